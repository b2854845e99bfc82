/*
 * Holds the views of the friend-selection layout under a LinearLayout root: a search EditText, an
 * ImageView, a bottom LinearLayout, two RecyclerViews and a SmartRefreshLayout. bind looks each
 * one up by id in a fixed order and builds the binding only when all six are present. Otherwise it
 * throws, naming the first absent id. The inflate overloads inflate
 * R.layout.activity_tab3_square_select_friend and pass the result into bind.
 */
package com.calvonex.petsns.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calvonex.petsns.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivityTab3SquareSelectFriendBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final ImageView ivClean;

  @NonNull
  public final LinearLayout llBottom;

  /**
   * mRecyclerView and rvSelect share a type but come from different ids, so each field points at
   * its own list.
   */
  @NonNull
  public final RecyclerView mRecyclerView;

  /**
   * Typed as the scwang SmartRefreshLayout, so the view under R.id.refreshLayout must be that
   * class or a subclass for the assignment in bind to succeed.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvSelect;

  private ActivityTab3SquareSelectFriendBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etSearch, @NonNull ImageView ivClean, @NonNull LinearLayout llBottom,
      @NonNull RecyclerView mRecyclerView, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull RecyclerView rvSelect) {
    this.rootView = rootView;
    this.etSearch = etSearch;
    this.ivClean = ivClean;
    this.llBottom = llBottom;
    this.mRecyclerView = mRecyclerView;
    this.refreshLayout = refreshLayout;
    this.rvSelect = rvSelect;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTab3SquareSelectFriendBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and attachToParent false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTab3SquareSelectFriendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so the returned view is the layout root that bind expects;
    // attaching happens only through the explicit addView.
    View root = inflater.inflate(R.layout.activity_tab3_square_select_friend, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTab3SquareSelectFriendBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Example: if only refreshLayout is missing, the four checks before it pass, id equals
    // R.id.refreshLayout at the break, and rv_select is never searched for.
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

      id = R.id.ll_bottom;
      LinearLayout llBottom = ViewBindings.findChildViewById(rootView, id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.mRecyclerView;
      RecyclerView mRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (mRecyclerView == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rv_select;
      RecyclerView rvSelect = ViewBindings.findChildViewById(rootView, id);
      if (rvSelect == null) {
        break missingId;
      }

      // Arguments must match the constructor order. The two RecyclerViews have the same type, so
      // swapping them would still compile but would assign each list to the other's field.
      return new ActivityTab3SquareSelectFriendBinding((LinearLayout) rootView, etSearch, ivClean,
          llBottom, mRecyclerView, refreshLayout, rvSelect);
    }
    // Execution gets here only by a break, so id holds the id whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
