/*
 * Exposes the root LinearLayout of a pet search layout and its seven child views. It reads the
 * same ids into the same view types as the city search binding, but inflates its own layout
 * resource. inflate always routes through bind. bind checks every id and throws on the first gap,
 * so a returned instance holds no null view.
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

public final class ActivityTab1SearchPetBinding implements ViewBinding {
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

  private ActivityTab1SearchPetBinding(@NonNull LinearLayout rootView, @NonNull EditText etSearch,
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
  public static ActivityTab1SearchPetBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root is neither attached nor given layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTab1SearchPetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. The parent, when given, only shapes layout params, and
    // attaching is left to the next step.
    View root = inflater.inflate(R.layout.activity_tab1_search_pet, parent, false);
    // Requires a non-null parent whenever attachToParent is true; a null parent throws
    // NullPointerException on addView.
    if (attachToParent) {
      parent.addView(root);
    }
    // Because attaching happens first, a failed bind leaves the root inside parent.
    return bind(root);
  }

  @NonNull
  public static ActivityTab1SearchPetBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Each step records its id before searching. If et_search and iv_clean are found but ll_search
    // is not, the block exits with id equal to R.id.ll_search.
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

      // Runs only when all seven views were found. The cast assumes the layout's top element is a
      // LinearLayout.
      return new ActivityTab1SearchPetBinding((LinearLayout) rootView, etSearch, ivClean, llSearch,
          mLaySearch, mToolbar, rvHint, tvCancel);
    }
    // The resource name, not the raw integer, goes into the message, so the log shows which id is
    // missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
