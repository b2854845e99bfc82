/*
 * Connects PetShowListActivity to its layout. It looks up the three @BindView fields and sends
 * clicks on the back, publish and search views to onViewClick. The clickable views are kept in
 * fields so that unbind can later remove their listeners, and unbind also clears the activity's
 * view fields.
 */
package com.calvonex.petsns.module.note.list.petshow;

import android.view.View;
import android.widget.LinearLayout;

import androidx.viewpager2.widget.ViewPager2;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.calvonex.petsns.R;

public class PetShowListActivity_ViewBinding implements Unbinder {
  private PetShowListActivity target;

  private View viewIvBack;

  private View viewTvPublish;

  private View viewIvSearch;

  public PetShowListActivity_ViewBinding(PetShowListActivity target) {
    // When no view is given, the window's decor view is the root searched for every id.
    this(target, target.getWindow().getDecorView());
  }

  public PetShowListActivity_ViewBinding(final PetShowListActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is missing or the view has the wrong type, and the error
    // message names the field.
    target.llTopBar = Utils.findRequiredViewAsType(source, R.id.ll_top_bar, "field 'llTopBar'", LinearLayout.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'tabLayout'", TabLayout.class);
    target.vp2List = Utils.findRequiredViewAsType(source, R.id.vp2_list, "field 'vp2List'", ViewPager2.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClick'");
    viewIvBack = view;
    // The debouncing listener ignores a click that follows too closely on an earlier one, so a
    // double tap does not run onViewClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_publish, "method 'onViewClick'");
    viewTvPublish = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_search, "method 'onViewClick'");
    viewIvSearch = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClick(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    PetShowListActivity target = this.target;
    // Because the first call clears target, a second unbind fails straight away instead of
    // clearing the views again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llTopBar = null;
    target.tabLayout = null;
    target.vp2List = null;

    viewIvBack.setOnClickListener(null);
    viewIvBack = null;
    viewTvPublish.setOnClickListener(null);
    viewTvPublish = null;
    viewIvSearch.setOnClickListener(null);
    viewIvSearch = null;
  }
}
