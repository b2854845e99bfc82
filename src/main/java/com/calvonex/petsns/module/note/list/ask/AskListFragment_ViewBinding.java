/*
 * Finds the four views by id in the fragment's root view and assigns them to its fields.
 * Utils.findRequiredViewAsType fails at once if a view is missing or has the wrong type. unbind
 * clears the same fields and may be called only once.
 */
package com.calvonex.petsns.module.note.list.ask;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calvonex.petsns.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class AskListFragment_ViewBinding implements Unbinder {
    private AskListFragment target;

    public AskListFragment_ViewBinding(AskListFragment target, View source) {
        this.target = target;

        target.srlRefresh = Utils.findRequiredViewAsType(source, R.id.srl_refresh, "field 'srlRefresh'", SmartRefreshLayout.class);
        target.rvList = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rvList'", RecyclerView.class);
        target.llCategoryBar = Utils.findRequiredViewAsType(source, R.id.ll_category_bar, "field 'llCategoryBar'", LinearLayout.class);
        target.llCategoryContainer = Utils.findRequiredViewAsType(source, R.id.ll_category_container, "field 'llCategoryContainer'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        AskListFragment target = this.target;
        // A second unbind throws; target is cleared before the fields are nulled.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.srlRefresh = null;
        target.rvList = null;
        target.llCategoryBar = null;
        target.llCategoryContainer = null;
    }
}
