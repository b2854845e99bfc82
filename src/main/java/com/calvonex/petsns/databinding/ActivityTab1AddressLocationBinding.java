/*
 * Binds the activity_tab1_address_location layout, whose RelativeLayout root holds a Baidu map SDK
 * MapView and nine other required views. inflate builds the tree without attaching it during
 * inflation, then bind resolves each id in a fixed order. The holder is built only when all ten
 * ids are found; the first absent one aborts the bind with a NullPointerException carrying its
 * resource name. Every field is final and set once in the private constructor, so the holder keeps
 * the references found at bind time even if the tree changes later.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.baidu.mapapi.map.MapView;
import com.calvonex.petsns.R;

public final class ActivityTab1AddressLocationBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The holder makes no calls on any view, including this MapView. It only keeps the reference
   * that bind found.
   */
  @NonNull
  public final MapView bmapView;

  @NonNull
  public final ImageView ivLocation;

  @NonNull
  public final LinearLayout llAddressCenter;

  @NonNull
  public final LinearLayout llSearch;

  @NonNull
  public final ImageView mIvTitle;

  @NonNull
  public final Toolbar mToolbar;

  @NonNull
  public final TextView mTvTitle;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final TextView tvAddressCenter;

  @NonNull
  public final TextView tvSubmit;

  private ActivityTab1AddressLocationBinding(@NonNull RelativeLayout rootView,
      @NonNull MapView bmapView, @NonNull ImageView ivLocation,
      @NonNull LinearLayout llAddressCenter, @NonNull LinearLayout llSearch,
      @NonNull ImageView mIvTitle, @NonNull Toolbar mToolbar, @NonNull TextView mTvTitle,
      @NonNull RecyclerView rvList, @NonNull TextView tvAddressCenter, @NonNull TextView tvSubmit) {
    this.rootView = rootView;
    this.bmapView = bmapView;
    this.ivLocation = ivLocation;
    this.llAddressCenter = llAddressCenter;
    this.llSearch = llSearch;
    this.mIvTitle = mIvTitle;
    this.mToolbar = mToolbar;
    this.mTvTitle = mTvTitle;
    this.rvList = rvList;
    this.tvAddressCenter = tvAddressCenter;
    this.tvSubmit = tvSubmit;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTab1AddressLocationBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for a detached inflate. The caller then places getRoot() wherever it is needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTab1AddressLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params here. The attach is a separate step, so this
    // returns the RelativeLayout root, not the parent.
    View root = inflater.inflate(R.layout.activity_tab1_address_location, parent, false);
    // Needs a non-null parent when true; with null, addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTab1AddressLocationBinding bind(@NonNull View rootView) {
    // On the first missing view, break out and report its id.
    int id;
    missingId: {
      // The lookups run in this order and stop at the first miss. Each search runs through the
      // root's descendants via their findViewById, not the root itself.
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

      id = R.id.ll_search;
      LinearLayout llSearch = ViewBindings.findChildViewById(rootView, id);
      if (llSearch == null) {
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

      id = R.id.rv_list;
      RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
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

      // Reaching this line means all ten lookups succeeded. The cast still requires a
      // RelativeLayout root.
      return new ActivityTab1AddressLocationBinding((RelativeLayout) rootView, bmapView, ivLocation,
          llAddressCenter, llSearch, mIvTitle, mToolbar, mTvTitle, rvList, tvAddressCenter,
          tvSubmit);
    }
    // If only tv_submit is missing, all nine earlier lookups pass and id ends as R.id.tv_submit.
    // The exception message is then the prefix followed by that id's package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
