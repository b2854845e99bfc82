/*
 * Binds ShopOrderFragment's list, refresh layout and empty-state views from its inflated root by
 * id, and clears them on unbind.
 */
package com.calvonex.petsns.main.tab1.shop.shopMine.order;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calvonex.petsns.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class ShopOrderFragment_ViewBinding implements Unbinder {
  private ShopOrderFragment target;

  /**
   * The fragment has no window of its own, so the only constructor takes the inflated root view in
   * which the ids are looked up.
   */
  public ShopOrderFragment_ViewBinding(ShopOrderFragment target, View source) {
    this.target = target;

    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.mRecyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.ll_no_data = Utils.findRequiredViewAsType(source, R.id.ll_no_data, "field 'll_no_data'", LinearLayout.class);
    target.tv_no_data_text = Utils.findRequiredViewAsType(source, R.id.tv_no_data_text, "field 'tv_no_data_text'", TextView.class);
  }

  @Override
  public void unbind() {
    ShopOrderFragment target = this.target;
    // Unbinding works once; a second call throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this the fields are null, so fragment code that uses them, such as showNoDataView,
    // must not run once unbound.
    target.mRecyclerView = null;
    target.refreshLayout = null;
    target.ll_no_data = null;
    target.tv_no_data_text = null;
  }
}
