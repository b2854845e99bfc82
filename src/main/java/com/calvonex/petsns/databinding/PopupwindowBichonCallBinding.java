/*
 * Binds the popupwindow_bichon_call layout, whose root is a LinearLayout, to one ImageView, three
 * LinearLayouts, a RecyclerView and a TextView. It also exposes the root a second time as
 * popupwindow. Both inflate overloads inflate the layout without attaching it, optionally add it
 * to a parent, and pass it to bind. bind looks up the six children in a fixed order and builds the
 * binding only when all are found; the first missing one ends binding with a NullPointerException
 * naming its resource. As a result, the private constructor only ever receives non-null views.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calvonex.petsns.R;

public final class PopupwindowBichonCallBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final LinearLayout llGouliangDabi;

  @NonNull
  public final LinearLayout llGutouDabi;

  @NonNull
  public final LinearLayout llModiDabi;

  @NonNull
  public final LinearLayout popupwindow;

  @NonNull
  public final RecyclerView rvPet;

  @NonNull
  public final TextView tvRule;

  /**
   * Private, so it is called only from bind; popupwindow and rootView passed here are the same
   * object.
   */
  private PopupwindowBichonCallBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivClose,
      @NonNull LinearLayout llGouliangDabi, @NonNull LinearLayout llGutouDabi,
      @NonNull LinearLayout llModiDabi, @NonNull LinearLayout popupwindow,
      @NonNull RecyclerView rvPet, @NonNull TextView tvRule) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.llGouliangDabi = llGouliangDabi;
    this.llGutouDabi = llGutouDabi;
    this.llModiDabi = llModiDabi;
    this.popupwindow = popupwindow;
    this.rvPet = rvPet;
    this.tvRule = tvRule;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupwindowBichonCallBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means the root's layout_ attributes produce no LayoutParams until the caller
    // attaches the view somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupwindowBichonCallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns the layout's own root, which bind needs;
    // attachment is done separately through addView.
    View root = inflater.inflate(R.layout.popupwindow_bichon_call, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupwindowBichonCallBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    // The six lookups run in declaration order. If llGouliangDabi is found but llGutouDabi is
    // absent, id holds R.id.llGutouDabi at the break, and llModiDabi, rv_pet and tv_rule are never
    // looked up.
    missingId: {
      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.llGouliangDabi;
      LinearLayout llGouliangDabi = ViewBindings.findChildViewById(rootView, id);
      if (llGouliangDabi == null) {
        break missingId;
      }

      id = R.id.llGutouDabi;
      LinearLayout llGutouDabi = ViewBindings.findChildViewById(rootView, id);
      if (llGutouDabi == null) {
        break missingId;
      }

      id = R.id.llModiDabi;
      LinearLayout llModiDabi = ViewBindings.findChildViewById(rootView, id);
      if (llModiDabi == null) {
        break missingId;
      }

      // Taken from the root without a lookup, so it cannot trigger the missing-view path; a
      // non-LinearLayout root throws ClassCastException here.
      LinearLayout popupwindow = (LinearLayout) rootView;

      id = R.id.rv_pet;
      RecyclerView rvPet = ViewBindings.findChildViewById(rootView, id);
      if (rvPet == null) {
        break missingId;
      }

      id = R.id.tv_rule;
      TextView tvRule = ViewBindings.findChildViewById(rootView, id);
      if (tvRule == null) {
        break missingId;
      }

      return new PopupwindowBichonCallBinding((LinearLayout) rootView, ivClose, llGouliangDabi,
          llGutouDabi, llModiDabi, popupwindow, rvPet, tvRule);
    }
    // The resource name is resolved only on failure, so a successful bind never looks up any name
    // strings.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
