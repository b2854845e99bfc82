/*
 * Binds GoHomeListActivity's views to its fields and sends clicks on back, publish and search to
 * onViewClick. The constructor looks up each required view in the source view and fails when one
 * is missing. It keeps the clickable views so that unbind can detach their listeners and clear
 * every reference, and unbind can succeed only once.
 */
package com.calvonex.petsns.module.note.list.gohome;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager2.widget.ViewPager2;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.calvonex.petsns.R;

public class GoHomeListActivity_ViewBinding implements Unbinder {
  private GoHomeListActivity target;

  private View ivBack;

  private View tvPublish;

  private View ivSearch;

  @UiThread
  public GoHomeListActivity_ViewBinding(GoHomeListActivity target) {
    // With no source given, views are searched from the window's decor view, so this must run
    // after the content view is set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GoHomeListActivity_ViewBinding(final GoHomeListActivity target, View source) {
    this.target = target;

    target.llTopBar = Utils.findRequiredViewAsType(source, R.id.ll_top_bar, "field 'llTopBar'", LinearLayout.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'tabLayout'", TabLayout.class);
    target.vp2List = Utils.findRequiredViewAsType(source, R.id.vp2_list, "field 'vp2List'", ViewPager2.class);
    View view;
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClick'");
    ivBack = view;
    // The debouncing listener filters rapid repeat taps before forwarding the clicked view to
    // onViewClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_publish, "method 'onViewClick'");
    tvPublish = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_search, "method 'onViewClick'");
    ivSearch = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClick(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    GoHomeListActivity target = this.target;
    // A second unbind throws, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llTopBar = null;
    target.tabLayout = null;
    target.vp2List = null;

    ivBack.setOnClickListener(null);
    ivBack = null;
    tvPublish.setOnClickListener(null);
    tvPublish = null;
    ivSearch.setOnClickListener(null);
    ivSearch = null;
  }
}
