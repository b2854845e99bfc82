/*
 * Binds the order details activity's annotated view fields to their layout views and clears them
 * again. The one-argument constructor searches the window's decor view, and the two-argument one
 * searches any given root. Each field is looked up by id through Utils.findRequiredViewAsType,
 * which fails if the view is absent or has the wrong type. unbind nulls every field and the stored
 * target, so a binding can be cleared only once.
 */
package com.calvonex.petsns.main.tab1.shop.shopMine.order.details;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calvonex.petsns.R;

public class ShopOrderDetailsActivity_ViewBinding implements Unbinder {
  /**
   * Holds the activity until unbind. A null value marks the binding as already cleared.
   */
  private ShopOrderDetailsActivity target;

  public ShopOrderDetailsActivity_ViewBinding(ShopOrderDetailsActivity target) {
    // Uses the whole window as the search root, so the activity's content view must already be set
    // when this runs.
    this(target, target.getWindow().getDecorView());
  }

  public ShopOrderDetailsActivity_ViewBinding(ShopOrderDetailsActivity target, View source) {
    this.target = target;

    // The description string names the field in the error raised when the id is missing or the
    // view is not a Toolbar. The lines that follow do the same for each of their fields.
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.mToolbar, "field 'mToolbar'", Toolbar.class);
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.mTvTitle, "field 'mTvTitle'", TextView.class);
    target.mIvRight = Utils.findRequiredViewAsType(source, R.id.mIvRight, "field 'mIvRight'", ImageView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.mRecyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    target.tv_address = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tv_address'", TextView.class);
    target.ll_logistics = Utils.findRequiredViewAsType(source, R.id.ll_logistics, "field 'll_logistics'", LinearLayout.class);
    target.iv_logistics_pic_url = Utils.findRequiredViewAsType(source, R.id.iv_logistics_pic_url, "field 'iv_logistics_pic_url'", ImageView.class);
    target.tv_state = Utils.findRequiredViewAsType(source, R.id.tv_state, "field 'tv_state'", TextView.class);
    target.tv_time = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tv_time'", TextView.class);
    target.tv_context = Utils.findRequiredViewAsType(source, R.id.tv_context, "field 'tv_context'", TextView.class);
    target.tv_order_no = Utils.findRequiredViewAsType(source, R.id.tv_order_no, "field 'tv_order_no'", TextView.class);
    target.tv_create_time = Utils.findRequiredViewAsType(source, R.id.tv_create_time, "field 'tv_create_time'", TextView.class);
    target.tv_create_time2 = Utils.findRequiredViewAsType(source, R.id.tv_create_time2, "field 'tv_create_time2'", TextView.class);
    target.tv_status = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tv_status'", TextView.class);
    target.tv_hint = Utils.findRequiredViewAsType(source, R.id.tv_hint, "field 'tv_hint'", TextView.class);
  }

  @Override
  public void unbind() {
    ShopOrderDetailsActivity target = this.target;
    // A second unbind call throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the fields, so the activity is no longer referenced from here
    // after unbind.
    this.target = null;

    target.mToolbar = null;
    target.mTvTitle = null;
    target.mIvRight = null;
    target.mRecyclerView = null;
    target.tv_name = null;
    target.tv_address = null;
    target.ll_logistics = null;
    target.iv_logistics_pic_url = null;
    target.tv_state = null;
    target.tv_time = null;
    target.tv_context = null;
    target.tv_order_no = null;
    target.tv_create_time = null;
    target.tv_create_time2 = null;
    target.tv_status = null;
    target.tv_hint = null;
  }
}
