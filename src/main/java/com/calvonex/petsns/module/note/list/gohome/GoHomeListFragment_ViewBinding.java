/*
 * Connects the four view fields of GoHomeListFragment to views in an inflated layout and clears
 * them again. The constructor looks up each id in the given root as a required view of the
 * declared type; unbind sets all four fields and the stored target to null.
 */
package com.calvonex.petsns.module.note.list.gohome;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calvonex.petsns.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class GoHomeListFragment_ViewBinding implements Unbinder {

    private GoHomeListFragment target;

    public GoHomeListFragment_ViewBinding(GoHomeListFragment target, View source) {
        this.target = target;

        // Each lookup throws with the field name in its message if the id is missing or the view
        // has another type.
        target.srlRefresh = Utils.findRequiredViewAsType(source, R.id.srl_refresh, "field 'srlRefresh'", SmartRefreshLayout.class);
        target.rvList = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rvList'", RecyclerView.class);
        target.llCategoryBar = Utils.findRequiredViewAsType(source, R.id.ll_category_bar, "field 'llCategoryBar'", LinearLayout.class);
        target.llCategoryContainer = Utils.findRequiredViewAsType(source, R.id.ll_category_container, "field 'llCategoryContainer'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        GoHomeListFragment target = this.target;
        // The target is cleared before the fields, so a second unbind call throws instead of
        // running again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.srlRefresh = null;
        target.rvList = null;
        target.llCategoryBar = null;
        target.llCategoryContainer = null;
    }
}
