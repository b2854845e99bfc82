/*
 * Binds the popup_search layout to typed fields: one EditText, two ImageViews, two LinearLayouts,
 * a Toolbar, a SmartRefreshLayout, five RecyclerViews and two TextViews. Both inflate overloads
 * build the view tree and pass it to bind. bind looks up each required child by id in a fixed
 * order and calls the private constructor only after every lookup succeeds, so an instance always
 * holds all fifteen references non-null. The root must itself be a LinearLayout, because bind
 * casts it. The first missing child stops binding with a NullPointerException that names that id's
 * resource.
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

public final class PopupSearchBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final ImageView ivClean;

  @NonNull
  public final LinearLayout llNoData;

  @NonNull
  public final ImageView mIvTitle;

  @NonNull
  public final LinearLayout mLaySearch;

  @NonNull
  public final Toolbar mToolbar;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvIndex;

  @NonNull
  public final RecyclerView rvIndex1;

  @NonNull
  public final RecyclerView rvIndex2;

  @NonNull
  public final RecyclerView rvIndex3;

  @NonNull
  public final RecyclerView rvIndex4;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvNoDataText;

  /**
   * Private, so instances come only from bind once every lookup has returned non-null. It stores
   * the references as given and performs no checks of its own.
   */
  private PopupSearchBinding(@NonNull LinearLayout rootView, @NonNull EditText etSearch,
      @NonNull ImageView ivClean, @NonNull LinearLayout llNoData, @NonNull ImageView mIvTitle,
      @NonNull LinearLayout mLaySearch, @NonNull Toolbar mToolbar,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull RecyclerView rvIndex,
      @NonNull RecyclerView rvIndex1, @NonNull RecyclerView rvIndex2, @NonNull RecyclerView rvIndex3,
      @NonNull RecyclerView rvIndex4, @NonNull TextView tvCancel, @NonNull TextView tvNoDataText) {
    this.rootView = rootView;
    this.etSearch = etSearch;
    this.ivClean = ivClean;
    this.llNoData = llNoData;
    this.mIvTitle = mIvTitle;
    this.mLaySearch = mLaySearch;
    this.mToolbar = mToolbar;
    this.refreshLayout = refreshLayout;
    this.rvIndex = rvIndex;
    this.rvIndex1 = rvIndex1;
    this.rvIndex2 = rvIndex2;
    this.rvIndex3 = rvIndex3;
    this.rvIndex4 = rvIndex4;
    this.tvCancel = tvCancel;
    this.tvNoDataText = tvNoDataText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the layout_ attributes on the XML root are not turned into LayoutParams, and
   * the root is left unattached for the caller to place.
   */
  @NonNull
  public static PopupSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching, so the parent only supplies
    // LayoutParams. The explicit addView then attaches the view, and bind receives the inflated
    // root rather than the parent that attaching through the inflater would return.
    View root = inflater.inflate(R.layout.popup_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupSearchBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    // Each step sets id before its lookup, so a break leaves id holding exactly the lookup that
    // failed. For example, if et_search is found but iv_clean is not, the message names iv_clean
    // and none of the later ids are tried.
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

      id = R.id.ll_no_data;
      LinearLayout llNoData = ViewBindings.findChildViewById(rootView, id);
      if (llNoData == null) {
        break missingId;
      }

      id = R.id.mIvTitle;
      ImageView mIvTitle = ViewBindings.findChildViewById(rootView, id);
      if (mIvTitle == null) {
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

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rv_index;
      RecyclerView rvIndex = ViewBindings.findChildViewById(rootView, id);
      if (rvIndex == null) {
        break missingId;
      }

      id = R.id.rv_index1;
      RecyclerView rvIndex1 = ViewBindings.findChildViewById(rootView, id);
      if (rvIndex1 == null) {
        break missingId;
      }

      id = R.id.rv_index2;
      RecyclerView rvIndex2 = ViewBindings.findChildViewById(rootView, id);
      if (rvIndex2 == null) {
        break missingId;
      }

      id = R.id.rv_index3;
      RecyclerView rvIndex3 = ViewBindings.findChildViewById(rootView, id);
      if (rvIndex3 == null) {
        break missingId;
      }

      id = R.id.rv_index4;
      RecyclerView rvIndex4 = ViewBindings.findChildViewById(rootView, id);
      if (rvIndex4 == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_no_data_text;
      TextView tvNoDataText = ViewBindings.findChildViewById(rootView, id);
      if (tvNoDataText == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups returned non-null. The cast throws
      // ClassCastException if the root is not a LinearLayout.
      return new PopupSearchBinding((LinearLayout) rootView, etSearch, ivClean, llNoData, mIvTitle,
          mLaySearch, mToolbar, refreshLayout, rvIndex, rvIndex1, rvIndex2, rvIndex3, rvIndex4,
          tvCancel, tvNoDataText);
    }
    // getResourceName gives the full package:type/entry form, so the message ends in id/ followed
    // by the missing entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
