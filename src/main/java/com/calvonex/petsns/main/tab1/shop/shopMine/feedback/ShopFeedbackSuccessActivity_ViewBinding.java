/*
 * Wires ShopFeedbackSuccessActivity's toolbar and title fields to their views by id, throwing if
 * either is missing or of the wrong type. The one-argument constructor searches the window's decor
 * view. unbind nulls both fields, and a second call throws IllegalStateException because target is
 * cleared first.
 */
package com.calvonex.petsns.main.tab1.shop.shopMine.feedback;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calvonex.petsns.R;

public class ShopFeedbackSuccessActivity_ViewBinding implements Unbinder {

  private ShopFeedbackSuccessActivity target;

  public ShopFeedbackSuccessActivity_ViewBinding(ShopFeedbackSuccessActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ShopFeedbackSuccessActivity_ViewBinding(ShopFeedbackSuccessActivity target, View source) {
    this.target = target;

    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.mToolbar, "field 'mToolbar'", Toolbar.class);
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.mTvTitle, "field 'mTvTitle'", TextView.class);
  }

  @Override
  public void unbind() {
    ShopFeedbackSuccessActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mToolbar = null;
    target.mTvTitle = null;
  }
}
