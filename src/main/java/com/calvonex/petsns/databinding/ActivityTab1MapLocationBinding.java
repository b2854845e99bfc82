/*
 * Gives typed access to the root RelativeLayout and eight child views of one map screen layout, so
 * screen code needs no id lookups of its own. Each inflate overload inflates the layout and hands
 * the tree to bind, so any instance they return has passed bind's checks. bind can also wrap a
 * tree that was inflated elsewhere. Once construction succeeds, no field is null.
 */
package com.calvonex.petsns.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.baidu.mapapi.map.MapView;
import com.calvonex.petsns.R;

public final class ActivityTab1MapLocationBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Map view from the map SDK. Like every public field here, it is non-null after construction,
   * because bind refuses to build without it.
   */
  @NonNull
  public final MapView bmapView;

  @NonNull
  public final ImageView ivLocation;

  @NonNull
  public final LinearLayout llAddressCenter;

  @NonNull
  public final ImageView mIvTitle;

  @NonNull
  public final Toolbar mToolbar;

  @NonNull
  public final TextView mTvTitle;

  @NonNull
  public final TextView tvAddressCenter;

  @NonNull
  public final TextView tvSubmit;

  private ActivityTab1MapLocationBinding(@NonNull RelativeLayout rootView,
      @NonNull MapView bmapView, @NonNull ImageView ivLocation,
      @NonNull LinearLayout llAddressCenter, @NonNull ImageView mIvTitle,
      @NonNull Toolbar mToolbar, @NonNull TextView mTvTitle, @NonNull TextView tvAddressCenter,
      @NonNull TextView tvSubmit) {
    this.rootView = rootView;
    this.bmapView = bmapView;
    this.ivLocation = ivLocation;
    this.llAddressCenter = llAddressCenter;
    this.mIvTitle = mIvTitle;
    this.mToolbar = mToolbar;
    this.mTvTitle = mTvTitle;
    this.tvAddressCenter = tvAddressCenter;
    this.tvSubmit = tvSubmit;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTab1MapLocationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTab1MapLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false even when attaching. Here parent only supplies layout params during inflation,
    // and the addView below does the attaching.
    View root = inflater.inflate(R.layout.activity_tab1_map_location, parent, false);
    // A true attachToParent requires a non-null parent; otherwise addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after addView, so when a view is missing, the exception is thrown with the root
    // already added to parent.
    return bind(root);
  }

  @NonNull
  public static ActivityTab1MapLocationBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // id is set before each lookup, so on a break it still names the view that failed. If bmapView
    // is found but iv_location is not, id ends as R.id.iv_location.
    missingId: {
      id = R.id.bmapView;
      MapView bmapView = ViewBindings.findChildViewById(rootView, id);
      if (bmapView == null) {
        break missingId;
      }

      id = R.id.iv_location;
      ImageView ivLocation = ViewBindings.findChildViewById(rootView, id);
      if (ivLocation == null) {
        break missingId;
      }

      id = R.id.ll_address_center;
      LinearLayout llAddressCenter = ViewBindings.findChildViewById(rootView, id);
      if (llAddressCenter == null) {
        break missingId;
      }

      id = R.id.mIvTitle;
      ImageView mIvTitle = ViewBindings.findChildViewById(rootView, id);
      if (mIvTitle == null) {
        break missingId;
      }

      id = R.id.mToolbar;
      Toolbar mToolbar = ViewBindings.findChildViewById(rootView, id);
      if (mToolbar == null) {
        break missingId;
      }

      id = R.id.mTvTitle;
      TextView mTvTitle = ViewBindings.findChildViewById(rootView, id);
      if (mTvTitle == null) {
        break missingId;
      }

      id = R.id.tv_address_center;
      TextView tvAddressCenter = ViewBindings.findChildViewById(rootView, id);
      if (tvAddressCenter == null) {
        break missingId;
      }

      id = R.id.tv_submit;
      TextView tvSubmit = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmit == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeed. The cast throws ClassCastException unless the
      // layout's top element is a RelativeLayout.
      return new ActivityTab1MapLocationBinding((RelativeLayout) rootView, bmapView, ivLocation,
          llAddressCenter, mIvTitle, mToolbar, mTvTitle, tvAddressCenter, tvSubmit);
    }
    // getResourceName returns the package:type/entry form, so the message shows the id's name
    // rather than its number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
