/*
 * Inflates the activity_tab1_shop_order_search layout and exposes its LinearLayout root plus ten
 * typed child views. These include an appcompat Toolbar, a SmartRefreshLayout and two separate
 * RecyclerViews under the ids mRecyclerView and rv_hint. Both inflate overloads end in bind, which
 * resolves the ids one by one beneath the root and builds the binding only if all are present. The
 * first absent id raises a NullPointerException that names it.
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
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivityTab1ShopOrderSearchBinding implements ViewBinding {
  /**
   * Exposed through getRoot; bind casts the layout root to LinearLayout before storing it here.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final ImageView ivClean;

  @NonNull
  public final LinearLayout llData;

  @NonNull
  public final LinearLayout llSearch;

  @NonNull
  public final LinearLayout mLaySearch;

  @NonNull
  public final RecyclerView mRecyclerView;

  @NonNull
  public final Toolbar mToolbar;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvHint;

  @NonNull
  public final TextView tvCancel;

  /**
   * Reached only from bind once all ten lookups have succeeded, so every public field is non-null.
   */
  private ActivityTab1ShopOrderSearchBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etSearch, @NonNull ImageView ivClean, @NonNull LinearLayout llData,
      @NonNull LinearLayout llSearch, @NonNull LinearLayout mLaySearch,
      @NonNull RecyclerView mRecyclerView, @NonNull Toolbar mToolbar,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull RecyclerView rvHint,
      @NonNull TextView tvCancel) {
    this.rootView = rootView;
    this.etSearch = etSearch;
    this.ivClean = ivClean;
    this.llData = llData;
    this.llSearch = llSearch;
    this.mLaySearch = mLaySearch;
    this.mRecyclerView = mRecyclerView;
    this.mToolbar = mToolbar;
    this.refreshLayout = refreshLayout;
    this.rvHint = rvHint;
    this.tvCancel = tvCancel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root's layout_ attributes are dropped and nothing is
   * attached.
   */
  @NonNull
  public static ActivityTab1ShopOrderSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTab1ShopOrderSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach stays false so inflate returns the new root, not parent; parent is used only for
    // layout params here.
    View root = inflater.inflate(R.layout.activity_tab1_shop_order_search, parent, false);
    // parent must be non-null whenever attachToParent is true, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTab1ShopOrderSearchBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the first missing view can be reported by name.
    int id;
    // A break leaves this block, skipping the return, and reaches the throw with id naming the
    // failed lookup.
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

      id = R.id.ll_data;
      LinearLayout llData = ViewBindings.findChildViewById(rootView, id);
      if (llData == null) {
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

      id = R.id.mRecyclerView;
      RecyclerView mRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (mRecyclerView == null) {
        break missingId;
      }

      id = R.id.mToolbar;
      // Toolbar is the androidx.appcompat class; a view of another class under this id would cause
      // a ClassCastException rather than a null.
      Toolbar mToolbar = ViewBindings.findChildViewById(rootView, id);
      if (mToolbar == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rv_hint;
      // Example: if everything before rv_hint resolves but rv_hint does not, execution passes the
      // eight earlier checks, breaks here and reports rv_hint.
      RecyclerView rvHint = ViewBindings.findChildViewById(rootView, id);
      if (rvHint == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      // The cast requires a LinearLayout as the layout's root element, otherwise it throws
      // ClassCastException.
      return new ActivityTab1ShopOrderSearchBinding((LinearLayout) rootView, etSearch, ivClean,
          llData, llSearch, mLaySearch, mRecyclerView, mToolbar, refreshLayout, rvHint, tvCancel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
