/*
 * Binds the views of the joined-people screen's layout into the activity's fields and later clears
 * them. The one-argument constructor searches under the activity window's decor view, and the
 * two-argument one searches under any root it is given. Each lookup fails at once if an id is
 * missing or holds a view of another class. Call unbind at most once after binding, because it
 * drops the target and a second call throws.
 */
package com.calvonex.petsns.main.tab2.details.enterPeople;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calvonex.petsns.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class PostEnterPeopleMineActivity_ViewBinding implements Unbinder {

    private PostEnterPeopleMineActivity target;

    public PostEnterPeopleMineActivity_ViewBinding(PostEnterPeopleMineActivity target) {
        // Uses the whole window as the search root, so the activity's content view must already be
        // set when this runs.
        this(target, target.getWindow().getDecorView());
    }

    public PostEnterPeopleMineActivity_ViewBinding(PostEnterPeopleMineActivity target, View source) {
        // Stored so that unbind can reach the same activity later, and so it can tell whether
        // unbinding already happened.
        this.target = target;

        // The quoted field description is used only in the exception message when the view is
        // absent or has the wrong type.
        target.mToolbar = Utils.findRequiredViewAsType(source, R.id.mToolbar, "field 'mToolbar'", Toolbar.class);
        target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.mTvTitle, "field 'mTvTitle'", TextView.class);
        target.mTvConfirm = Utils.findRequiredViewAsType(source, R.id.mTvConfirm, "field 'mTvConfirm'", TextView.class);
        target.rv_tab = Utils.findRequiredViewAsType(source, R.id.rv_tab, "field 'rv_tab'", RecyclerView.class);
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.mRecyclerView, "field 'mRecyclerView'", RecyclerView.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
        target.ll_no_data = Utils.findRequiredViewAsType(source, R.id.ll_no_data, "field 'll_no_data'", LinearLayout.class);
        target.tv_no_data_text = Utils.findRequiredViewAsType(source, R.id.tv_no_data_text, "field 'tv_no_data_text'", TextView.class);
        target.ll_bottom = Utils.findRequiredViewAsType(source, R.id.ll_bottom, "field 'll_bottom'", LinearLayout.class);
        target.iv_all_select = Utils.findRequiredViewAsType(source, R.id.iv_all_select, "field 'iv_all_select'", ImageView.class);

    }

    @Override
    public void unbind() {
        // The stored target doubles as the bound flag: null here means unbind already ran.
        PostEnterPeopleMineActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        // Nulling every field drops the activity's references to its views, so they can be
        // collected even while the activity object is still reachable.
        target.mToolbar = null;
        target.mTvTitle = null;
        target.mTvConfirm = null;
        target.rv_tab = null;
        target.mRecyclerView = null;
        target.refreshLayout = null;
        target.ll_no_data = null;
        target.tv_no_data_text = null;
        target.ll_bottom = null;
        target.iv_all_select = null;
    }
}
