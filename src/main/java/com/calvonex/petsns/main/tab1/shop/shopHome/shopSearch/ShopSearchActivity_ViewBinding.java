/*
 * Binds the activity's views for ButterKnife. The constructor looks up each annotated field by id
 * under a root view and assigns it, and findRequiredViewAsType throws if a view is missing or has
 * the wrong type. unbind nulls every bound field and drops the target, so any later call throws.
 */
package com.calvonex.petsns.main.tab1.shop.shopHome.shopSearch;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calvonex.petsns.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class ShopSearchActivity_ViewBinding implements Unbinder {
  private ShopSearchActivity target;

  @UiThread
  public ShopSearchActivity_ViewBinding(ShopSearchActivity target) {
    // With no root given, views are searched under the window's decor view, so the content view
    // must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ShopSearchActivity_ViewBinding(ShopSearchActivity target, View source) {
    // The target is kept so unbind can clear the same fields later.
    this.target = target;

    // The description string names the field in the exception message when the id is absent or the
    // view's class does not match.
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.mToolbar, "field 'mToolbar'", Toolbar.class);
    target.et_search = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'et_search'", EditText.class);
    target.iv_clean = Utils.findRequiredViewAsType(source, R.id.iv_clean, "field 'iv_clean'", ImageView.class);
    target.tv_cancel = Utils.findRequiredViewAsType(source, R.id.tv_cancel, "field 'tv_cancel'", TextView.class);
    target.ll_search = Utils.findRequiredViewAsType(source, R.id.ll_search, "field 'll_search'", LinearLayout.class);
    target.rv_hint = Utils.findRequiredViewAsType(source, R.id.rv_hint, "field 'rv_hint'", RecyclerView.class);
    target.ll_data = Utils.findRequiredViewAsType(source, R.id.ll_data, "field 'll_data'", LinearLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.mRecyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.ll_no_data = Utils.findRequiredViewAsType(source, R.id.ll_no_data, "field 'll_no_data'", LinearLayout.class);
    target.tv_no_data_text = Utils.findRequiredViewAsType(source, R.id.tv_no_data_text, "field 'tv_no_data_text'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShopSearchActivity target = this.target;
    // A second unbind finds target already null and fails instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field releases the views from the activity once it is unbound.
    target.mToolbar = null;
    target.et_search = null;
    target.iv_clean = null;
    target.tv_cancel = null;
    target.ll_search = null;
    target.rv_hint = null;
    target.ll_data = null;
    target.mRecyclerView = null;
    target.refreshLayout = null;
    target.ll_no_data = null;
    target.tv_no_data_text = null;
  }
}
