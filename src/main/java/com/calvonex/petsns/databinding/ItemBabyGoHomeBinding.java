/*
 * Wraps one inflated item_baby_go_home row in an object that holds its root and seven required
 * children: two image views and five text views. Callers either inflate, which creates the tree
 * and hands it to bind, or call bind on a tree they already have. bind checks the children in
 * declaration order and stops at the first one missing. Each binding refers to exactly one tree
 * and caches nothing else.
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

/**
 * Binds item_baby_go_home: one lost pet with picture, breed, colour, reward, place and status.
 */
public final class ItemBabyGoHomeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final ImageView ivLostStatus;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvCx;

  @NonNull
  public final TextView tvPz;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvYs;

  private ItemBabyGoHomeBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivIcon,
      @NonNull ImageView ivLostStatus, @NonNull TextView tvAddress, @NonNull TextView tvCx,
      @NonNull TextView tvPz, @NonNull TextView tvTitle, @NonNull TextView tvYs) {
    this.rootView = rootView;
    this.ivIcon = ivIcon;
    this.ivLostStatus = ivLostStatus;
    this.tvAddress = tvAddress;
    this.tvCx = tvCx;
    this.tvPz = tvPz;
    this.tvTitle = tvTitle;
    this.tvYs = tvYs;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBabyGoHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds a detached row: with no parent, the row gets no layout params generated by a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBabyGoHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that adding the row is decided below and not by the inflater.
    // parent must not be null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_baby_go_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBabyGoHomeBinding bind(@NonNull View rootView) {
    // On a missing view, id names it in the exception below.
    int id;
    missingId: {
      // Lookups run from iv_icon to tv_ys. If iv_icon exists but iv_lost_status does not, id holds
      // iv_lost_status when the block breaks, and the exception reports that name.
      id = R.id.iv_icon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.iv_lost_status;
      ImageView ivLostStatus = ViewBindings.findChildViewById(rootView, id);
      if (ivLostStatus == null) {
        break missingId;
      }

      id = R.id.tv_address;
      TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_cx;
      TextView tvCx = ViewBindings.findChildViewById(rootView, id);
      if (tvCx == null) {
        break missingId;
      }

      id = R.id.tv_pz;
      TextView tvPz = ViewBindings.findChildViewById(rootView, id);
      if (tvPz == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_ys;
      TextView tvYs = ViewBindings.findChildViewById(rootView, id);
      if (tvYs == null) {
        break missingId;
      }

      // Reached only after all seven lookups returned non-null views; the cast also requires the
      // root to be a LinearLayout.
      return new ItemBabyGoHomeBinding((LinearLayout) rootView, ivIcon, ivLostStatus, tvAddress,
          tvCx, tvPz, tvTitle, tvYs);
    }
    // getResourceName turns the numeric id into its package:type/name form, which the message then
    // carries.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
