/*
 * Binds the fragment's top bar, tab layout and pager from the inflated view and routes clicks on
 * the publish button and the search icon to onViewClick. Both listeners are
 * DebouncingOnClickListener instances, which ignore a click arriving too soon after another.
 * unbind reverses all of this and may run only once.
 */
package com.calvonex.petsns.module.note.list.highlight;

import android.view.View;
import android.widget.LinearLayout;

import androidx.viewpager2.widget.ViewPager2;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.calvonex.petsns.R;

public class PetHighLightFragment_ViewBinding implements Unbinder {
  private PetHighLightFragment target;

  /**
   * Kept so unbind can remove the publish button's listener.
   */
  private View view2131364865;

  /**
   * Kept so unbind can remove the search icon's listener.
   */
  private View view2131362917;

  public PetHighLightFragment_ViewBinding(final PetHighLightFragment target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the view is missing or has another type, naming the field in the
    // message.
    target.llTopBar = Utils.findRequiredViewAsType(source, R.id.ll_top_bar, "field 'llTopBar'", LinearLayout.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'tabLayout'", TabLayout.class);
    target.vp2List = Utils.findRequiredViewAsType(source, R.id.vp2_list, "field 'vp2List'", ViewPager2.class);
    view = Utils.findRequiredView(source, R.id.tv_publish, "method 'onViewClick'");
    view2131364865 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_search, "method 'onViewClick'");
    view2131362917 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClick(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    PetHighLightFragment target = this.target;
    // A second call fails here instead of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields drops the fragment's references to the views.
    target.llTopBar = null;
    target.tabLayout = null;
    target.vp2List = null;

    view2131364865.setOnClickListener(null);
    view2131364865 = null;
    view2131362917.setOnClickListener(null);
    view2131362917 = null;
  }
}
