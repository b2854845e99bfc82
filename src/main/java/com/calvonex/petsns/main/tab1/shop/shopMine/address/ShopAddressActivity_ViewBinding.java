/*
 * Binds the six annotated views of the address screen to the activity's fields by looking each one
 * up by id under a root view, and clears those fields again on unbind.
 */
package com.calvonex.petsns.main.tab1.shop.shopMine.address;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calvonex.petsns.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class ShopAddressActivity_ViewBinding implements Unbinder {
  private ShopAddressActivity target;

  public ShopAddressActivity_ViewBinding(ShopAddressActivity target) {
    // Without an explicit root, views are looked up under the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  public ShopAddressActivity_ViewBinding(ShopAddressActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or of another type; the quoted text names
    // the field in that error.
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.mToolbar, "field 'mToolbar'", Toolbar.class);
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.mTvTitle, "field 'mTvTitle'", TextView.class);
    target.rly_data = Utils.findRequiredViewAsType(source, R.id.rly_data, "field 'rly_data'", RelativeLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.mRecyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.ll_no_data = Utils.findRequiredViewAsType(source, R.id.ll_no_data, "field 'll_no_data'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    ShopAddressActivity target = this.target;
    // A second unbind throws, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mToolbar = null;
    target.mTvTitle = null;
    target.rly_data = null;
    target.mRecyclerView = null;
    target.refreshLayout = null;
    target.ll_no_data = null;
  }
}
