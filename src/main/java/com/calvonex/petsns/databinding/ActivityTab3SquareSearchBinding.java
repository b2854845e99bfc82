/*
 * Wraps the search screen layout. Its LinearLayout root holds an EditText, two ImageViews, three
 * LinearLayouts, a Toolbar, a RecyclerView and a TextView. inflate inflates
 * R.layout.activity_tab3_square_search and delegates to bind, which resolves the nine views one at
 * a time by id and constructs the binding only if every lookup succeeds. Because the constructor
 * is private, bind is the only place where a binding is made and where a missing view is reported.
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

public final class ActivityTab3SquareSearchBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final ImageView ivClean;

  @NonNull
  public final ImageView ivCleanHistory;

  @NonNull
  public final LinearLayout llHistory;

  @NonNull
  public final LinearLayout llSearch;

  @NonNull
  public final LinearLayout mLaySearch;

  /**
   * This is the androidx.appcompat Toolbar; a view of another class under R.id.mToolbar would fail
   * the typed lookup in bind with ClassCastException.
   */
  @NonNull
  public final Toolbar mToolbar;

  @NonNull
  public final RecyclerView rvHistory;

  @NonNull
  public final TextView tvCancel;

  /**
   * Parameters follow field order, and each argument is stored unchanged. No null check is needed
   * here because bind passes only views it has found.
   */
  private ActivityTab3SquareSearchBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etSearch, @NonNull ImageView ivClean, @NonNull ImageView ivCleanHistory,
      @NonNull LinearLayout llHistory, @NonNull LinearLayout llSearch,
      @NonNull LinearLayout mLaySearch, @NonNull Toolbar mToolbar,
      @NonNull RecyclerView rvHistory, @NonNull TextView tvCancel) {
    this.rootView = rootView;
    this.etSearch = etSearch;
    this.ivClean = ivClean;
    this.ivCleanHistory = ivCleanHistory;
    this.llHistory = llHistory;
    this.llSearch = llSearch;
    this.mLaySearch = mLaySearch;
    this.mToolbar = mToolbar;
    this.rvHistory = rvHistory;
    this.tvCancel = tvCancel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTab3SquareSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to calling the three-argument form with a null parent and attachToParent set to
    // false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTab3SquareSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When a parent is given, here it only supplies layout params; the view is added to it below
    // only if attachToParent is true.
    View root = inflater.inflate(R.layout.activity_tab3_square_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTab3SquareSearchBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // There are nine lookups in a fixed order, from et_search to tv_cancel. If iv_clean_history
    // and rv_history are both absent, the break after iv_clean_history fires first, so only that
    // id is named.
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

      id = R.id.iv_clean_history;
      ImageView ivCleanHistory = ViewBindings.findChildViewById(rootView, id);
      if (ivCleanHistory == null) {
        break missingId;
      }

      id = R.id.ll_history;
      LinearLayout llHistory = ViewBindings.findChildViewById(rootView, id);
      if (llHistory == null) {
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

      // If a view with the mToolbar id exists but is not an appcompat Toolbar, this assignment
      // throws ClassCastException rather than the NullPointerException below.
      id = R.id.mToolbar;
      Toolbar mToolbar = ViewBindings.findChildViewById(rootView, id);
      if (mToolbar == null) {
        break missingId;
      }

      id = R.id.rv_history;
      RecyclerView rvHistory = ViewBindings.findChildViewById(rootView, id);
      if (rvHistory == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      return new ActivityTab3SquareSearchBinding((LinearLayout) rootView, etSearch, ivClean,
          ivCleanHistory, llHistory, llSearch, mLaySearch, mToolbar, rvHistory, tvCancel);
    }
    // The name is resolved through rootView's Resources, so the message shows the id's resource
    // name rather than its raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
