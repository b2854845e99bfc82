/*
 * Binds six views of ShopPointFragment from its root view, routes clicks on ll_date to
 * onViewClicked, and undoes both on unbind.
 */
package com.calvonex.petsns.main.tab1.shop.shopMine.point;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calvonex.petsns.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class ShopPointFragment_ViewBinding implements Unbinder {
  private ShopPointFragment target;

  private View llDateView;

  public ShopPointFragment_ViewBinding(final ShopPointFragment target, View source) {
    this.target = target;

    View view;
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.mRecyclerView, "field 'mRecyclerView'", RecyclerView.class);
    // ll_date is found once and cast separately because the same view also receives a click
    // listener.
    view = Utils.findRequiredView(source, R.id.ll_date, "field 'll_date' and method 'onViewClicked'");
    target.ll_date = Utils.castView(view, R.id.ll_date, "field 'll_date'", LinearLayout.class);
    // Kept so unbind can detach the listener after target's fields are cleared.
    llDateView = view;
    // Butterknife's DebouncingOnClickListener ignores further clicks until the next frame, so a
    // quick double tap opens a single picker.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tv_date = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tv_date'", TextView.class);
    target.ll_no_data = Utils.findRequiredViewAsType(source, R.id.ll_no_data, "field 'll_no_data'", LinearLayout.class);
    target.tv_no_data_text = Utils.findRequiredViewAsType(source, R.id.tv_no_data_text, "field 'tv_no_data_text'", TextView.class);
  }

  @Override
  public void unbind() {
    ShopPointFragment target = this.target;
    // Unbinding twice throws, because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.refreshLayout = null;
    target.mRecyclerView = null;
    target.ll_date = null;
    target.tv_date = null;
    target.ll_no_data = null;
    target.tv_no_data_text = null;

    // Removing the listener stops the view calling into a fragment whose fields are now null.
    llDateView.setOnClickListener(null);
    llDateView = null;
  }
}
