/*
 * Wires AskListActivity to its layout: the constructor looks up the top bar, tab layout and pager
 * into the activity's fields and attaches debouncing click listeners to the back, publish and
 * search views, all forwarding to onViewClick. The clicked views are kept in fields so unbind can
 * detach their listeners; unbind then nulls every reference and works only once.
 */
package com.calvonex.petsns.module.note.list.ask;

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

public class AskListActivity_ViewBinding implements Unbinder {
  private AskListActivity target;

  private View view7f0a0394;

  private View view7f0a0465;

  private View view7f0a0c01;

  @UiThread
  public AskListActivity_ViewBinding(AskListActivity target) {
    // Without an explicit root, views are searched for in the whole window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AskListActivity_ViewBinding(final AskListActivity target, View source) {
    this.target = target;

    View view;
    // The findRequired lookups throw if a view is missing from the layout or has the wrong type,
    // so each of these ids must exist in the inflated layout.
    target.llTopBar = Utils.findRequiredViewAsType(source, R.id.ll_top_bar, "field 'llTopBar'", LinearLayout.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'tabLayout'", TabLayout.class);
    target.vp2List = Utils.findRequiredViewAsType(source, R.id.vp2_list, "field 'vp2List'", ViewPager2.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClick'");
    view7f0a0394 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_publish, "method 'onViewClick'");
    view7f0a0c01 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_search, "method 'onViewClick'");
    view7f0a0465 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
  }

  @CallSuper
  @Override
  public void unbind() {
    AskListActivity target = this.target;
    // A second unbind fails fast instead of touching fields that are already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llTopBar = null;
    target.tabLayout = null;
    target.vp2List = null;

    view7f0a0394.setOnClickListener(null);
    view7f0a0394 = null;
    view7f0a0c01.setOnClickListener(null);
    view7f0a0c01 = null;
    view7f0a0465.setOnClickListener(null);
    view7f0a0465 = null;
  }
}
