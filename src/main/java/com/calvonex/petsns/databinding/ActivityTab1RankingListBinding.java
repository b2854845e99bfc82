/*
 * Holds the root RelativeLayout and four child views of one layout: a back image, a toolbar, a
 * RecyclerView and a ViewPager. Instances come only through bind, either directly or after inflate
 * builds the tree. bind rejects any tree lacking one of the four ids, so the public fields are
 * never null.
 */
package com.calvonex.petsns.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.calvonex.petsns.R;

public final class ActivityTab1RankingListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final Toolbar mToolbar;

  @NonNull
  public final RecyclerView rvTab;

  @NonNull
  public final ViewPager viewPager;

  private ActivityTab1RankingListBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivBack, @NonNull Toolbar mToolbar, @NonNull RecyclerView rvTab,
      @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.mToolbar = mToolbar;
    this.rvTab = rvTab;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTab1RankingListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTab1RankingListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root's layout params can be built; attachToRoot stays
    // false, and attaching happens just below.
    View root = inflater.inflate(R.layout.activity_tab1_ranking_list, parent, false);
    // Calling with attachToParent true and a null parent ends in a NullPointerException here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTab1RankingListBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // The views are checked in the order iv_back, mToolbar, rv_tab, viewPager. If both rv_tab and
    // viewPager are absent, only rv_tab is reported.
    missingId: {
      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.mToolbar;
      Toolbar mToolbar = ViewBindings.findChildViewById(rootView, id);
      if (mToolbar == null) {
        break missingId;
      }

      id = R.id.rv_tab;
      RecyclerView rvTab = ViewBindings.findChildViewById(rootView, id);
      if (rvTab == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // Needs all four lookups to succeed; the cast fails if the root is not a RelativeLayout.
      return new ActivityTab1RankingListBinding((RelativeLayout) rootView, ivBack, mToolbar, rvTab,
          viewPager);
    }
    // Turns the numeric id into its resource name for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
