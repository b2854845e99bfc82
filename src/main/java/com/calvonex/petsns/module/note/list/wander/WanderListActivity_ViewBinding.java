/*
 * Binds WanderListActivity's top bar, tab layout and pager fields and routes taps on the back,
 * publish and search views to onViewClick, then undoes all of it in unbind. The one-argument
 * constructor looks views up by id in the window's decor view, so it must run after the content
 * view is set.
 */
package com.calvonex.petsns.module.note.list.wander;

import android.view.View;
import android.widget.LinearLayout;

import androidx.viewpager2.widget.ViewPager2;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.calvonex.petsns.R;

public class WanderListActivity_ViewBinding implements Unbinder {
  private WanderListActivity target;

  private View ivBackView;

  private View tvPublishView;

  private View ivSearchView;

  public WanderListActivity_ViewBinding(WanderListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each lookup is a required one, so a layout without that id fails here, with the field or
   * method named in the message.
   */
  public WanderListActivity_ViewBinding(final WanderListActivity target, View source) {
    this.target = target;

    View view;
    target.llTopBar = Utils.findRequiredViewAsType(source, R.id.ll_top_bar, "field 'llTopBar'", LinearLayout.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'tabLayout'", TabLayout.class);
    target.vp2List = Utils.findRequiredViewAsType(source, R.id.vp2_list, "field 'vp2List'", ViewPager2.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClick'");
    ivBackView = view;
    // The debouncing listener drops repeated taps that arrive before the main thread re-enables
    // clicks after the previous one.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_publish, "method 'onViewClick'");
    tvPublishView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_search, "method 'onViewClick'");
    ivSearchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    WanderListActivity target = this.target;
    // A second call throws, because target is cleared on the first; the view references are kept
    // only so their listeners can be removed here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llTopBar = null;
    target.tabLayout = null;
    target.vp2List = null;

    ivBackView.setOnClickListener(null);
    ivBackView = null;
    tvPublishView.setOnClickListener(null);
    tvPublishView = null;
    ivSearchView.setOnClickListener(null);
    ivSearchView = null;
  }
}
