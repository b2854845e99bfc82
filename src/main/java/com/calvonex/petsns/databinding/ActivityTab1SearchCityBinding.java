/*
 * Exposes the root LinearLayout of a city search layout and its seven child views: a search field,
 * a clear icon, two layouts, a toolbar, a hint RecyclerView and a cancel text. inflate builds the
 * view tree from the layout resource and then calls bind. bind can also be used alone on a tree
 * that already exists. bind finds every required id or throws, so a returned instance carries all
 * seven views.
 */
package com.calvonex.petsns.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calvonex.petsns.R;

public final class ActivityTab1SearchCityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final ImageView ivClean;

  @NonNull
  public final LinearLayout llSearch;

  @NonNull
  public final LinearLayout mLaySearch;

  @NonNull
  public final Toolbar mToolbar;

  @NonNull
  public final RecyclerView rvHint;

  @NonNull
  public final TextView tvCancel;

  private ActivityTab1SearchCityBinding(@NonNull LinearLayout rootView, @NonNull EditText etSearch,
      @NonNull ImageView ivClean, @NonNull LinearLayout llSearch,
      @NonNull LinearLayout mLaySearch, @NonNull Toolbar mToolbar, @NonNull RecyclerView rvHint,
      @NonNull TextView tvCancel) {
    this.rootView = rootView;
    this.etSearch = etSearch;
    this.ivClean = ivClean;
    this.llSearch = llSearch;
    this.mLaySearch = mLaySearch;
    this.mToolbar = mToolbar;
    this.rvHint = rvHint;
    this.tvCancel = tvCancel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTab1SearchCityBinding inflate(@NonNull LayoutInflater inflater) {
    // The one-argument form has no parent, so nothing is attached and no container layout params
    // reach the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTab1SearchCityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false in every case, so the same root can be bound whether or not
    // it is later attached.
    View root = inflater.inflate(R.layout.activity_tab1_search_city, parent, false);
    // parent must be non-null when attachToParent is true, since it is dereferenced here.
    if (attachToParent) {
      parent.addView(root);
    }
    // Any missing-view exception from bind arrives after the root has already joined parent.
    return bind(root);
  }

  @NonNull
  public static ActivityTab1SearchCityBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Lookups run in the order the fields are declared. The first absent view stops the search, so
    // a layout lacking both iv_clean and tv_cancel reports iv_clean.
    missingId: {
      id = R.id.et_search;
      EditText etSearch = ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.iv_clean;
      ImageView ivClean = ViewBindings.findChildViewById(rootView, id);
      if (ivClean == null) {
        break missingId;
      }

      id = R.id.ll_search;
      LinearLayout llSearch = ViewBindings.findChildViewById(rootView, id);
      if (llSearch == null) {
        break missingId;
      }

      id = R.id.mLaySearch;
      LinearLayout mLaySearch = ViewBindings.findChildViewById(rootView, id);
      if (mLaySearch == null) {
        break missingId;
      }

      id = R.id.mToolbar;
      Toolbar mToolbar = ViewBindings.findChildViewById(rootView, id);
      if (mToolbar == null) {
        break missingId;
      }

      id = R.id.rv_hint;
      RecyclerView rvHint = ViewBindings.findChildViewById(rootView, id);
      if (rvHint == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      // Only reached after every lookup found its view. The root must be a LinearLayout, or the
      // cast throws ClassCastException.
      return new ActivityTab1SearchCityBinding((LinearLayout) rootView, etSearch, ivClean,
          llSearch, mLaySearch, mToolbar, rvHint, tvCancel);
    }
    // Builds the message from the id's resource name so the missing view can be identified in the
    // layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
