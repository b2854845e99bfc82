/*
 * Binds five views of a SquareNearbyFragment from an inflated root to the fragment's fields, and
 * later clears them. The constructor looks up each id and fails fast if a view is missing or has
 * the wrong type. unbind nulls the same fields and can run only once per binding.
 */
package com.calvonex.petsns.main.tab3;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calvonex.petsns.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class SquareNearbyFragment_ViewBinding implements Unbinder {
    /**
     * Held until unbind; a null here means the bindings were already cleared.
     */
    private SquareNearbyFragment target;

    @UiThread
    public SquareNearbyFragment_ViewBinding(SquareNearbyFragment target, View source) {
        this.target = target;

        // Each lookup throws if the id is absent from source or the view is not the given class;
        // the quoted text names the field in that error.
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.mRecyclerView, "field 'mRecyclerView'", RecyclerView.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
        target.ll_no_data = Utils.findRequiredViewAsType(source, R.id.ll_no_data, "field 'll_no_data'", LinearLayout.class);
        target.tv_no_data_text = Utils.findRequiredViewAsType(source, R.id.tv_no_data_text, "field 'tv_no_data_text'", TextView.class);
        target.iv_no_data_pic = Utils.findRequiredViewAsType(source, R.id.iv_no_data_pic, "field 'iv_no_data_pic'", ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        SquareNearbyFragment target = this.target;
        // A second unbind throws instead of doing nothing, because the first call nulled target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mRecyclerView = null;
        target.refreshLayout = null;
        target.ll_no_data = null;
        target.tv_no_data_text = null;
        target.iv_no_data_pic = null;
    }
}
