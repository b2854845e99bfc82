/*
 * Binds the fragment's four view fields to views found by id in the given root, and clears them
 * again on unbind.
 */
package com.calvonex.petsns.module.note.list.highlight;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calvonex.petsns.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class PetHighLightListFragment_ViewBinding implements Unbinder {
  private PetHighLightListFragment target;

  public PetHighLightListFragment_ViewBinding(PetHighLightListFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws, naming the field, if the id is missing or the view has
    // another type.
    target.srlRefresh = Utils.findRequiredViewAsType(source, R.id.srl_refresh, "field 'srlRefresh'", SmartRefreshLayout.class);
    target.rvList = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rvList'", RecyclerView.class);
    target.llCategoryBar = Utils.findRequiredViewAsType(source, R.id.ll_category_bar, "field 'llCategoryBar'", LinearLayout.class);
    target.llCategoryContainer = Utils.findRequiredViewAsType(source, R.id.ll_category_container, "field 'llCategoryContainer'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    PetHighLightListFragment target = this.target;
    // A second unbind call throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields releases the fragment's references to these views.
    target.srlRefresh = null;
    target.rvList = null;
    target.llCategoryBar = null;
    target.llCategoryContainer = null;
  }
}
