/*
 * Gives typed access to the popupwindow_square_add layout: a LinearLayout and a TextView under a
 * RelativeLayout root, also held as popupwindow. inflate produces the tree, and bind checks
 * ll_add, then tv_add, building the holder only when both are present.
 */
package com.calvonex.petsns.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calvonex.petsns.R;

public final class PopupwindowSquareAddBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout llAdd;

  @NonNull
  public final RelativeLayout popupwindow;

  @NonNull
  public final TextView tvAdd;

  private PopupwindowSquareAddBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout llAdd, @NonNull RelativeLayout popupwindow,
      @NonNull TextView tvAdd) {
    this.rootView = rootView;
    this.llAdd = llAdd;
    this.popupwindow = popupwindow;
    this.tvAdd = tvAdd;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupwindowSquareAddBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupwindowSquareAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed for layout parameters only; passing attachToRoot true would make inflate
    // return the parent instead of the layout root that bind expects.
    View root = inflater.inflate(R.layout.popupwindow_square_add, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupwindowSquareAddBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // ll_add is checked before tv_add, so if both are absent only ll_add is named in the
      // exception.
      id = R.id.ll_add;
      LinearLayout llAdd = ViewBindings.findChildViewById(rootView, id);
      if (llAdd == null) {
        break missingId;
      }

      RelativeLayout popupwindow = (RelativeLayout) rootView;

      id = R.id.tv_add;
      TextView tvAdd = ViewBindings.findChildViewById(rootView, id);
      if (tvAdd == null) {
        break missingId;
      }

      // rootView and popupwindow receive the same RelativeLayout.
      return new PopupwindowSquareAddBinding((RelativeLayout) rootView, llAdd, popupwindow, tvAdd);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message is the fixed prefix followed by the resource name; for a missing tv_add, for
    // example, the name ends in id/tv_add.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
