/*
 * Fills ShopSettlementActivity's nine bound view fields from a source view and clears them on
 * unbind. The one-argument constructor uses the activity window's decor view as the source, so it
 * must run after the layout has been set. Every field except mViewTranslucent is looked up with a
 * type check, and mViewTranslucent only has to exist because it is kept as a plain View.
 */
package com.calvonex.petsns.main.tab1.shop.shopHome.settlement;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calvonex.petsns.R;

public class ShopSettlementActivity_ViewBinding implements Unbinder {
  private ShopSettlementActivity target;

  @UiThread
  public ShopSettlementActivity_ViewBinding(ShopSettlementActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ShopSettlementActivity_ViewBinding(ShopSettlementActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing from the source or the view is not of the named
    // class, and the quoted field name is used in that error message.
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.mToolbar, "field 'mToolbar'", Toolbar.class);
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.mTvTitle, "field 'mTvTitle'", TextView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.mRecyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.ll_address = Utils.findRequiredViewAsType(source, R.id.ll_address, "field 'll_address'", LinearLayout.class);
    target.tv_un_address = Utils.findRequiredViewAsType(source, R.id.tv_un_address, "field 'tv_un_address'", TextView.class);
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    target.tv_address = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tv_address'", TextView.class);
    target.tv_total_points = Utils.findRequiredViewAsType(source, R.id.tv_total_points, "field 'tv_total_points'", TextView.class);
    target.mViewTranslucent = Utils.findRequiredView(source, R.id.mViewTranslucent, "field 'mViewTranslucent'");
  }

  @Override
  public void unbind() {
    ShopSettlementActivity target = this.target;
    // A second unbind throws because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mToolbar = null;
    target.mTvTitle = null;
    target.mRecyclerView = null;
    target.ll_address = null;
    target.tv_un_address = null;
    target.tv_name = null;
    target.tv_address = null;
    target.tv_total_points = null;
    target.mViewTranslucent = null;
  }
}
