/*
 * Binds the no-data layout: a LinearLayout root holding an image view and a text view. bind looks
 * up each required child by ID inside a labelled block. The first missing child breaks out with id
 * still set to its resource ID, and that ID is turned into a resource name for the exception. Both
 * inflate methods end in bind.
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

public final class IncludeLayoutNoDataBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivNoDataPic;

  /**
   * Same object as the root view; bind sets it by casting the root, not by an ID lookup.
   */
  @NonNull
  public final LinearLayout llNoData;

  @NonNull
  public final TextView tvNoDataText;

  private IncludeLayoutNoDataBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivNoDataPic, @NonNull LinearLayout llNoData,
      @NonNull TextView tvNoDataText) {
    this.rootView = rootView;
    this.ivNoDataPic = ivNoDataPic;
    this.llNoData = llNoData;
    this.tvNoDataText = tvNoDataText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeLayoutNoDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeLayoutNoDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.include_layout_no_data, parent, false);
    // attachToParent true with a null parent fails at addView with NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeLayoutNoDataBinding bind(@NonNull View rootView) {
    int id;
    // id is assigned just before each lookup so that, after a break, it names the child that was
    // not found.
    missingId: {
      id = R.id.iv_no_data_pic;
      ImageView ivNoDataPic = ViewBindings.findChildViewById(rootView, id);
      if (ivNoDataPic == null) {
        break missingId;
      }

      // A root that is not a LinearLayout fails here with ClassCastException rather than with the
      // missing-view exception.
      LinearLayout llNoData = (LinearLayout) rootView;

      id = R.id.tv_no_data_text;
      TextView tvNoDataText = ViewBindings.findChildViewById(rootView, id);
      if (tvNoDataText == null) {
        break missingId;
      }

      return new IncludeLayoutNoDataBinding((LinearLayout) rootView, ivNoDataPic, llNoData,
          tvNoDataText);
    }
    // Resource name has the form package:type/entry, for example
    // com.calvonex.petsns:id/tv_no_data_text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
