/*
 * Connects ShopMineFragment to its inflated layout. The constructor looks up each required view by
 * id, stores it in the fragment's fields, and attaches debouncing click listeners that all route
 * to onViewClicked. The clickable views are also kept in this object's own fields, so unbind can
 * remove their listeners and clear every reference. The binder needs the layout to exist before it
 * is built, and it can be unbound only once.
 */
package com.calvonex.petsns.main.tab1.shop.shopMine;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calvonex.petsns.R;
import com.calvonex.petsns.widget.CircleImageView;

public class ShopMineFragment_ViewBinding implements Unbinder {
  /**
   * Bound fragment; unbind sets it to null, which is how a second unbind call is detected.
   */
  private ShopMineFragment target;

  /**
   * Only views with a click listener are kept here. Views that are only fields, such as tv_points,
   * need no listener removal.
   */
  private View viewTvAppId;
  private View viewLlRecord;
  private View viewLlPoint;
  private View viewLlAddress;
  private View viewLlRule;
  private View viewLlFeedback;
  private View viewTvMoreOrder;
  private View viewMFly1;
  private View viewMFly2;
  private View viewMFly3;
  private View viewMFly4;

  /**
   * source is the root view to search. Each findRequiredView call throws if its id is absent and
   * names the field or method in the message, so a layout that lacks any of these ids fails here
   * rather than on first use.
   */
  public ShopMineFragment_ViewBinding(final ShopMineFragment target, View source) {
    this.target = target;

    // One local is reused for each clickable view before it is copied into its own field.
    View view;
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.mToolbar, "field 'mToolbar'", Toolbar.class);
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.mTvTitle, "field 'mTvTitle'", TextView.class);
    target.iv_head = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'iv_head'", CircleImageView.class);
    target.tv_nickname = Utils.findRequiredViewAsType(source, R.id.tv_nickname, "field 'tv_nickname'", TextView.class);
    // tv_app_id is both a field and a click target, so it is found once, cast to TextView, and
    // then given a listener; the description string names both uses for the error message.
    view = Utils.findRequiredView(source, R.id.tv_app_id, "field 'tv_app_id' and method 'onViewClicked'");
    target.tv_app_id = Utils.castView(view, R.id.tv_app_id, "field 'tv_app_id'", TextView.class);
    viewTvAppId = view;
    // DebouncingOnClickListener drops a second click that arrives before its posted reset runs, so
    // a double tap does not start two activities.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.tv_points = Utils.findRequiredViewAsType(source, R.id.tv_points, "field 'tv_points'", TextView.class);
    target.tv_order_num = Utils.findRequiredViewAsType(source, R.id.tv_order_num, "field 'tv_order_num'", TextView.class);
    target.tv_address_num = Utils.findRequiredViewAsType(source, R.id.tv_address_num, "field 'tv_address_num'", TextView.class);
    // ll_record and the rows after it are click targets only, so they are found without a cast and
    // never stored on the fragment.
    view = Utils.findRequiredView(source, R.id.ll_record, "method 'onViewClicked'");
    viewLlRecord = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_point, "method 'onViewClicked'");
    viewLlPoint = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_address, "method 'onViewClicked'");
    viewLlAddress = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_rule, "method 'onViewClicked'");
    viewLlRule = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_feedback, "method 'onViewClicked'");
    viewLlFeedback = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_more_order, "method 'onViewClicked'");
    viewTvMoreOrder = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // The four mFly order buttons are wired the same way; onViewClicked tells them apart by id.
    view = Utils.findRequiredView(source, R.id.mFly1, "method 'onViewClicked'");
    viewMFly1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.mFly2, "method 'onViewClicked'");
    viewMFly2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.mFly3, "method 'onViewClicked'");
    viewMFly3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.mFly4, "method 'onViewClicked'");
    viewMFly4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  /**
   * Throws IllegalStateException on a second call, because the first call nulls target.
   */
  @Override
  public void unbind() {
    ShopMineFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fragment's view fields lets the old view tree be released while the fragment
    // instance lives on.
    target.mToolbar = null;
    target.mTvTitle = null;
    target.iv_head = null;
    target.tv_nickname = null;
    target.tv_app_id = null;
    target.tv_points = null;
    target.tv_order_num = null;
    target.tv_address_num = null;

    // Each listener is removed before its stored view is dropped. Each listener captures target,
    // so leaving it in place would keep the fragment reachable from the view.
    viewTvAppId.setOnClickListener(null);
    viewTvAppId = null;
    viewLlRecord.setOnClickListener(null);
    viewLlRecord = null;
    viewLlPoint.setOnClickListener(null);
    viewLlPoint = null;
    viewLlAddress.setOnClickListener(null);
    viewLlAddress = null;
    viewLlRule.setOnClickListener(null);
    viewLlRule = null;
    viewLlFeedback.setOnClickListener(null);
    viewLlFeedback = null;
    viewTvMoreOrder.setOnClickListener(null);
    viewTvMoreOrder = null;
    viewMFly1.setOnClickListener(null);
    viewMFly1 = null;
    viewMFly2.setOnClickListener(null);
    viewMFly2 = null;
    viewMFly3.setOnClickListener(null);
    viewMFly3 = null;
    viewMFly4.setOnClickListener(null);
    viewMFly4 = null;
  }
}
