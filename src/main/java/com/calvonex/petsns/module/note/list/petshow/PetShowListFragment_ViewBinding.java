/*
 * Finds the fragment's four views by id in its inflated layout and assigns them to its fields,
 * stopping at once if one is missing or has the wrong type. unbind clears the fields again.
 */
package com.calvonex.petsns.module.note.list.petshow;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calvonex.petsns.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class PetShowListFragment_ViewBinding implements Unbinder {
    private PetShowListFragment target;

    public PetShowListFragment_ViewBinding(PetShowListFragment target, View source) {
        this.target = target;

        // findRequiredViewAsType throws with the quoted field name if the id is absent or the view
        // cannot be cast.
        target.srlRefresh = Utils.findRequiredViewAsType(source, R.id.srl_refresh, "field 'srlRefresh'", SmartRefreshLayout.class);
        target.rvList = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rvList'", RecyclerView.class);
        target.llCategoryBar = Utils.findRequiredViewAsType(source, R.id.ll_category_bar, "field 'llCategoryBar'", LinearLayout.class);
        target.llCategoryContainer = Utils.findRequiredViewAsType(source, R.id.ll_category_container, "field 'llCategoryContainer'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        PetShowListFragment target = this.target;
        // Bindings can be cleared only once, and a second unbind throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Drops the fragment reference first, so this binding keeps nothing alive after unbind.
        this.target = null;

        target.srlRefresh = null;
        target.rvList = null;
        target.llCategoryBar = null;
        target.llCategoryContainer = null;
    }
}
