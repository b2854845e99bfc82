/*
 * Binds the activity's top bar, tab strip and pager fields from a root view and sends clicks on
 * the back, publish and search views to the activity's single onViewClick handler, which tells
 * them apart by the view passed in. The one-argument constructor uses the window's decor view as
 * the root. unbind clears the fields and the three click listeners, and may run only once.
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

public class PetHighLightListActivity_ViewBinding implements Unbinder {
  private PetHighLightListActivity target;

  /**
   * Kept so unbind can detach the back view's listener; the two fields below do the same for the
   * publish and search views.
   */
  private View view7f0a0394;

  private View view7f0a0c01;

  private View view7f0a0465;

  public PetHighLightListActivity_ViewBinding(PetHighLightListActivity target) {
    // Only works after the activity's content is set, since the lookups search the decor view.
    this(target, target.getWindow().getDecorView());
  }

  public PetHighLightListActivity_ViewBinding(final PetHighLightListActivity target, View source) {
    this.target = target;

    View view;
    // Throws if the id is missing or the view has another type; the quoted text names the field in
    // that error.
    target.llTopBar = Utils.findRequiredViewAsType(source, R.id.ll_top_bar, "field 'llTopBar'", LinearLayout.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'tabLayout'", TabLayout.class);
    target.vp2List = Utils.findRequiredViewAsType(source, R.id.vp2_list, "field 'vp2List'", ViewPager2.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClick'");
    view7f0a0394 = view;
    // The debouncing listener drops a second click that arrives before the first has been handled,
    // so rapid taps run onViewClick once.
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

  @Override
  public void unbind() {
    PetHighLightListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the fields, so a repeated call hits the check above.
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
