/*
 * Binds the toolbar, pager and tab layout of ShopPointActivity, searching from its window's decor
 * view, and clears them again on unbind.
 */
package com.calvonex.petsns.main.tab1.shop.shopMine.point;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.calvonex.petsns.R;

public class ShopPointActivity_ViewBinding implements Unbinder {
  private ShopPointActivity target;

  public ShopPointActivity_ViewBinding(ShopPointActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ShopPointActivity_ViewBinding(ShopPointActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent from the layout or if the view has another
    // type.
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.mToolbar, "field 'mToolbar'", Toolbar.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.mTabLayout, "field 'tabLayout'", TabLayout.class);
  }

  @Override
  public void unbind() {
    ShopPointActivity target = this.target;
    // A second unbind throws, since the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mToolbar = null;
    target.viewPager = null;
    target.tabLayout = null;
  }
}
