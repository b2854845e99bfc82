/*
 * Connects ShopPaySuccessActivity's four view fields to the views in its layout and releases them
 * again. The one-argument constructor searches the activity's decor view. Each lookup is required,
 * so a missing id or a wrong view type fails when binding instead of leaving a null field. unbind
 * clears the fields and the stored target, and a second call throws IllegalStateException.
 */
package com.calvonex.petsns.main.tab1.shop.shopHome.settlement;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calvonex.petsns.R;

public class ShopPaySuccessActivity_ViewBinding implements Unbinder {
  private ShopPaySuccessActivity target;

  @UiThread
  public ShopPaySuccessActivity_ViewBinding(ShopPaySuccessActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ShopPaySuccessActivity_ViewBinding(ShopPaySuccessActivity target, View source) {
    this.target = target;

    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.mToolbar, "field 'mToolbar'", Toolbar.class);
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.mTvTitle, "field 'mTvTitle'", TextView.class);
    target.tv_order_no = Utils.findRequiredViewAsType(source, R.id.tv_order_no, "field 'tv_order_no'", TextView.class);
    target.tv_time = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tv_time'", TextView.class);
  }

  @Override
  public void unbind() {
    ShopPaySuccessActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mToolbar = null;
    target.mTvTitle = null;
    target.tv_order_no = null;
    target.tv_time = null;
  }
}
