/*
 * Holds references into a footer layout with a LinearLayout root and five required children: two
 * ImageViews, a nested LinearLayout and two TextViews. Callers go through inflate, or through bind
 * for an already inflated view. bind resolves all five by ID before building a holder whose fields
 * are final. If any lookup fails, construction stops and a NullPointerException names that
 * resource, so a layout change that drops or renames one of these IDs surfaces at inflation time.
 */
package com.calvonex.petsns.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calvonex.petsns.R;

public final class FootviewTab5MineSquareBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivAdd;

  @NonNull
  public final ImageView ivNoData;

  @NonNull
  public final LinearLayout llNoData;

  @NonNull
  public final TextView tvNoDataText;

  @NonNull
  public final TextView tvSubmit;

  private FootviewTab5MineSquareBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivAdd,
      @NonNull ImageView ivNoData, @NonNull LinearLayout llNoData,
      @NonNull TextView tvNoDataText, @NonNull TextView tvSubmit) {
    this.rootView = rootView;
    this.ivAdd = ivAdd;
    this.ivNoData = ivNoData;
    this.llNoData = llNoData;
    this.tvNoDataText = tvNoDataText;
    this.tvSubmit = tvSubmit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FootviewTab5MineSquareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FootviewTab5MineSquareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params here; attaching happens in the next
    // step, which requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.footview_tab5_mine_square, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FootviewTab5MineSquareBinding bind(@NonNull View rootView) {
    // On a missing child view, break out and report its ID.
    int id;
    // Lookups run iv_add, iv_no_data, ll_no_data, tv_no_data_text, tv_submit, and id is reassigned
    // before each, so a break reports the first missing one; with iv_no_data and tv_submit both
    // absent, the message names iv_no_data.
    missingId: {
      id = R.id.iv_add;
      ImageView ivAdd = ViewBindings.findChildViewById(rootView, id);
      if (ivAdd == null) {
        break missingId;
      }

      id = R.id.iv_no_data;
      ImageView ivNoData = ViewBindings.findChildViewById(rootView, id);
      if (ivNoData == null) {
        break missingId;
      }

      id = R.id.ll_no_data;
      LinearLayout llNoData = ViewBindings.findChildViewById(rootView, id);
      if (llNoData == null) {
        break missingId;
      }

      id = R.id.tv_no_data_text;
      TextView tvNoDataText = ViewBindings.findChildViewById(rootView, id);
      if (tvNoDataText == null) {
        break missingId;
      }

      id = R.id.tv_submit;
      TextView tvSubmit = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmit == null) {
        break missingId;
      }

      return new FootviewTab5MineSquareBinding((LinearLayout) rootView, ivAdd, ivNoData, llNoData,
          tvNoDataText, tvSubmit);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
