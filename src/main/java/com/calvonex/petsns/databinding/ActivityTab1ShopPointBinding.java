/*
 * Inflates the activity_tab1_shop_point layout and binds its LinearLayout root and six views:
 * three ImageViews, a material TabLayout, an appcompat Toolbar and an androidx ViewPager. Both
 * inflate overloads funnel into bind, which resolves the six ids in a fixed order. It builds the
 * binding only if every one is found, and otherwise throws a NullPointerException naming the first
 * missing id.
 */
package com.calvonex.petsns.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.calvonex.petsns.R;

public final class ActivityTab1ShopPointBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivSearch;

  @NonNull
  public final ImageView ivService;

  @NonNull
  public final TabLayout mTabLayout;

  @NonNull
  public final Toolbar mToolbar;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Used only by bind once all six lookups have returned views, so every field is non-null.
   */
  private ActivityTab1ShopPointBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivBack,
      @NonNull ImageView ivSearch, @NonNull ImageView ivService, @NonNull TabLayout mTabLayout,
      @NonNull Toolbar mToolbar, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.ivSearch = ivSearch;
    this.ivService = ivService;
    this.mTabLayout = mTabLayout;
    this.mToolbar = mToolbar;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTab1ShopPointBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent means the root's layout_ attributes are ignored and the root is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTab1ShopPointBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false so the returned view is the layout root, which bind needs, rather
    // than parent.
    View root = inflater.inflate(R.layout.activity_tab1_shop_point, parent, false);
    // Requires a non-null parent when attachToParent is true; addView on null throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTab1ShopPointBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the first missing view can be reported by name.
    int id;
    // Each break skips the return below and drops to the throw, with id left at the failed lookup.
    missingId: {
      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_search;
      ImageView ivSearch = ViewBindings.findChildViewById(rootView, id);
      if (ivSearch == null) {
        break missingId;
      }

      id = R.id.iv_service;
      ImageView ivService = ViewBindings.findChildViewById(rootView, id);
      if (ivService == null) {
        break missingId;
      }

      id = R.id.mTabLayout;
      TabLayout mTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (mTabLayout == null) {
        break missingId;
      }

      id = R.id.mToolbar;
      Toolbar mToolbar = ViewBindings.findChildViewById(rootView, id);
      if (mToolbar == null) {
        break missingId;
      }

      id = R.id.viewPager;
      // ViewPager here is the androidx.viewpager class, not ViewPager2; a view of another class
      // under this id would throw ClassCastException.
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      return new ActivityTab1ShopPointBinding((LinearLayout) rootView, ivBack, ivSearch, ivService,
          mTabLayout, mToolbar, viewPager);
    }
    // Names the first failed lookup, e.g. com.calvonex.petsns:id/mTabLayout when that view is
    // missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
