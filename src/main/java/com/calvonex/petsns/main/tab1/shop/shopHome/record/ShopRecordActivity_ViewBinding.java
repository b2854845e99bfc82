/*
 * Binds ShopRecordActivity's annotated view fields to views in a layout, in the ButterKnife
 * pattern. The constructor looks up each id under the given root and casts the view to the field's
 * type. unbind sets every field back to null, so the activity no longer holds the views.
 */
package com.calvonex.petsns.main.tab1.shop.shopHome.record;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calvonex.petsns.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class ShopRecordActivity_ViewBinding implements Unbinder {
  private ShopRecordActivity target;

  public ShopRecordActivity_ViewBinding(ShopRecordActivity target) {
    // With no root given, views are looked up from the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  public ShopRecordActivity_ViewBinding(ShopRecordActivity target, View source) {
    this.target = target;

    // Each lookup throws an exception naming the field if the id is missing or the view is of
    // another type.
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.mToolbar, "field 'mToolbar'", Toolbar.class);
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.mTvTitle, "field 'mTvTitle'", TextView.class);
    target.mIvRight = Utils.findRequiredViewAsType(source, R.id.mIvRight, "field 'mIvRight'", ImageView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.mRecyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.ll_no_data = Utils.findRequiredViewAsType(source, R.id.ll_no_data, "field 'll_no_data'", LinearLayout.class);
    target.tv_no_data_text = Utils.findRequiredViewAsType(source, R.id.tv_no_data_text, "field 'tv_no_data_text'", TextView.class);
  }

  @Override
  public void unbind() {
    ShopRecordActivity target = this.target;
    // A second unbind throws, because the first call clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mToolbar = null;
    target.mTvTitle = null;
    target.mIvRight = null;
    target.refreshLayout = null;
    target.mRecyclerView = null;
    target.ll_no_data = null;
    target.tv_no_data_text = null;
  }
}
