/*
 * Wraps the activity_tab2_my_activities layout: a RelativeLayout root holding two ImageViews, a
 * TabLayout, a Toolbar, a nested RelativeLayout, a TextView and a ViewPager. bind fetches all
 * seven by ID and builds the binding only when every one is present. The class itself links none
 * of them, so pairing the tab layout with the pager, or setting up the toolbar, falls to whoever
 * holds the binding.
 */
package com.calvonex.petsns.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.calvonex.petsns.R;

public final class ActivityTab2MyActivitiesBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivScreen;

  @NonNull
  public final TabLayout mTabLayout;

  @NonNull
  public final Toolbar mToolbar;

  /**
   * A second RelativeLayout found among the children. It is distinct from rootView, which bind
   * takes from its argument rather than by ID.
   */
  @NonNull
  public final RelativeLayout rlyMessage;

  @NonNull
  public final TextView tvMessageCount;

  @NonNull
  public final ViewPager viewPager;

  private ActivityTab2MyActivitiesBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivBack, @NonNull ImageView ivScreen, @NonNull TabLayout mTabLayout,
      @NonNull Toolbar mToolbar, @NonNull RelativeLayout rlyMessage,
      @NonNull TextView tvMessageCount, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.ivScreen = ivScreen;
    this.mTabLayout = mTabLayout;
    this.mToolbar = mToolbar;
    this.rlyMessage = rlyMessage;
    this.tvMessageCount = tvMessageCount;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTab2MyActivitiesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTab2MyActivitiesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is this layout's root. When attachToParent is
    // set, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.activity_tab2_my_activities, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTab2MyActivitiesBinding bind(@NonNull View rootView) {
    int id;
    // All seven lookups share one failure path. Each sets id first, so breaking out leaves the
    // offending ID for the message. Searching starts below rootView, so an ID on the root element
    // itself would not match.
    missingId: {
      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_screen;
      ImageView ivScreen = ViewBindings.findChildViewById(rootView, id);
      if (ivScreen == null) {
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

      id = R.id.rly_message;
      RelativeLayout rlyMessage = ViewBindings.findChildViewById(rootView, id);
      if (rlyMessage == null) {
        break missingId;
      }

      id = R.id.tv_message_count;
      TextView tvMessageCount = ViewBindings.findChildViewById(rootView, id);
      if (tvMessageCount == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // A layout whose root is not a RelativeLayout fails here with ClassCastException, even after
      // all seven lookups succeed.
      return new ActivityTab2MyActivitiesBinding((RelativeLayout) rootView, ivBack, ivScreen,
          mTabLayout, mToolbar, rlyMessage, tvMessageCount, viewPager);
    }
    // For example, if iv_back and iv_screen exist but mTabLayout is missing, the message ends in
    // id/mTabLayout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
