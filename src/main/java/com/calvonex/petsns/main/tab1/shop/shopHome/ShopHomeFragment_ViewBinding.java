/*
 * Binds ShopHomeFragment's five annotated view fields from the given root view and clears them
 * again. The constructor looks up each id and casts the view to the field's type. The lookup fails
 * if a view is missing or has another type. unbind nulls the fields and the stored target, so a
 * second unbind throws IllegalStateException.
 */
package com.calvonex.petsns.main.tab1.shop.shopHome;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calvonex.petsns.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class ShopHomeFragment_ViewBinding implements Unbinder {
  private ShopHomeFragment target;

  public ShopHomeFragment_ViewBinding(ShopHomeFragment target, View source) {
    this.target = target;

    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.mToolbar, "field 'mToolbar'", Toolbar.class);
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.mTvTitle, "field 'mTvTitle'", TextView.class);
    target.mIvRight = Utils.findRequiredViewAsType(source, R.id.mIvRight, "field 'mIvRight'", ImageView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.mRecyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    ShopHomeFragment target = this.target;
    // Catches a second unbind. The target is cleared on the next line, so only the first call gets
    // past this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mToolbar = null;
    target.mTvTitle = null;
    target.mIvRight = null;
    target.mRecyclerView = null;
    target.refreshLayout = null;
  }
}
