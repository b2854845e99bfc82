/*
 * Binds the fragment's refresh layout, list and two category bars to its fields by view id, and
 * clears those fields again on unbind.
 */
package com.calvonex.petsns.module.note.list.wander;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calvonex.petsns.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class WanderListFragment_ViewBinding implements Unbinder {
  private WanderListFragment target;

  /**
   * Each lookup throws if the view is missing or has another type, so the layout must contain all
   * four ids.
   */
  public WanderListFragment_ViewBinding(WanderListFragment target, View source) {
    this.target = target;

    target.srlRefresh = Utils.findRequiredViewAsType(source, R.id.srl_refresh, "field 'srlRefresh'", SmartRefreshLayout.class);
    target.rvList = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rvList'", RecyclerView.class);
    target.llCategoryBar = Utils.findRequiredViewAsType(source, R.id.ll_category_bar, "field 'llCategoryBar'", LinearLayout.class);
    target.llCategoryContainer = Utils.findRequiredViewAsType(source, R.id.ll_category_container, "field 'llCategoryContainer'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    WanderListFragment target = this.target;
    // A second unbind fails; the target is cleared before its fields so the binder keeps no
    // reference to the fragment.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.srlRefresh = null;
    target.rvList = null;
    target.llCategoryBar = null;
    target.llCategoryContainer = null;
  }
}
