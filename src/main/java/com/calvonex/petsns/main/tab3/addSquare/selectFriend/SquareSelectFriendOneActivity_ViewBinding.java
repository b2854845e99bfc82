/*
 * Connects the activity's annotated view fields to views in its layout and releases them again.
 * The one-argument constructor searches the window's decor view. The two-argument constructor
 * looks up each id in the given root and stores the typed view in the matching field. unbind
 * clears the stored target and every field, and it can succeed only once per instance.
 */
package com.calvonex.petsns.main.tab3.addSquare.selectFriend;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calvonex.petsns.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class SquareSelectFriendOneActivity_ViewBinding implements Unbinder {

    /**
     * Kept until unbind. A null value means the bindings were already cleared.
     */
    private SquareSelectFriendOneActivity target;

    @UiThread
    public SquareSelectFriendOneActivity_ViewBinding(SquareSelectFriendOneActivity target) {
        // The decor view is the root of the whole window, so every id in the activity's layout is
        // in range of the lookups.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public SquareSelectFriendOneActivity_ViewBinding(SquareSelectFriendOneActivity target,
                                                     View source) {
        this.target = target;

        // findRequiredViewAsType fails with an error naming the field when the id is absent or the
        // view has another type. A layout missing any of these nine views therefore fails here
        // rather than later.
        target.mToolbar = Utils.findRequiredViewAsType(source, R.id.mToolbar, "field 'mToolbar'",
                Toolbar.class);
        target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.mTvTitle, "field 'mTvTitle'",
                TextView.class);
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.mRecyclerView,
                "field 'mRecyclerView'", RecyclerView.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout,
                "field 'refreshLayout'", SmartRefreshLayout.class);
        target.et_search = Utils.findRequiredViewAsType(source, R.id.et_search,
                "field 'et_search'", EditText.class);
        target.iv_clean = Utils.findRequiredViewAsType(source, R.id.iv_clean,
                "field 'iv_clean'", ImageView.class);
        target.ll_no_data = Utils.findRequiredViewAsType(source, R.id.ll_no_data,
                "field 'll_no_data'", LinearLayout.class);
        target.tv_no_data_text = Utils.findRequiredViewAsType(source, R.id.tv_no_data_text,
                "field 'tv_no_data_text'", TextView.class);
        target.iv_no_data_pic = Utils.findRequiredViewAsType(source, R.id.iv_no_data_pic,
                "field 'iv_no_data_pic'", ImageView.class);
    }

    @Override
    public void unbind() {
        SquareSelectFriendOneActivity target = this.target;
        // A second call to unbind throws instead of clearing fields again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The stored target is cleared before the fields, so the instance counts as unbound even
        // if a later line fails.
        this.target = null;

        // Drops each view reference so the activity no longer holds these views once unbound.
        target.mToolbar = null;
        target.mTvTitle = null;
        target.mRecyclerView = null;
        target.refreshLayout = null;
        target.et_search = null;
        target.iv_clean = null;
        target.ll_no_data = null;
        target.tv_no_data_text = null;
        target.iv_no_data_pic = null;
    }
}
