/*
 * Binds the item_goods_progress layout to a holder of twelve child views under a LinearLayout
 * root: three LinearLayouts, plus a RelativeLayout, an ImageView and a TextView for each of the
 * suffixes cl, ps and sh. Both inflate methods hand the inflated root to bind, which searches for
 * every child by ID in a fixed order and builds the holder only after all twelve are found. Any
 * absent child aborts with a NullPointerException naming its ID, so no holder exists with a
 * missing field.
 */
package com.calvonex.petsns.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calvonex.petsns.R;

public final class ItemGoodsProgressBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivCl;

  @NonNull
  public final ImageView ivPs;

  @NonNull
  public final ImageView ivSh;

  @NonNull
  public final LinearLayout llCenter;

  @NonNull
  public final LinearLayout llEnd;

  @NonNull
  public final LinearLayout llStart;

  @NonNull
  public final RelativeLayout rlCl;

  @NonNull
  public final RelativeLayout rlPs;

  @NonNull
  public final RelativeLayout rlSh;

  @NonNull
  public final TextView tvCl;

  @NonNull
  public final TextView tvPs;

  @NonNull
  public final TextView tvSh;

  private ItemGoodsProgressBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivCl,
      @NonNull ImageView ivPs, @NonNull ImageView ivSh, @NonNull LinearLayout llCenter,
      @NonNull LinearLayout llEnd, @NonNull LinearLayout llStart, @NonNull RelativeLayout rlCl,
      @NonNull RelativeLayout rlPs, @NonNull RelativeLayout rlSh, @NonNull TextView tvCl,
      @NonNull TextView tvPs, @NonNull TextView tvSh) {
    this.rootView = rootView;
    this.ivCl = ivCl;
    this.ivPs = ivPs;
    this.ivSh = ivSh;
    this.llCenter = llCenter;
    this.llEnd = llEnd;
    this.llStart = llStart;
    this.rlCl = rlCl;
    this.rlPs = rlPs;
    this.rlSh = rlSh;
    this.tvCl = tvCl;
    this.tvPs = tvPs;
    this.tvSh = tvSh;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGoodsProgressBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing null and false means the root neither gets container layout params nor is attached
    // to anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGoodsProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment happens after inflation so the call returns the LinearLayout root that bind
    // expects. With attachToParent true, parent must be non-null.
    View root = inflater.inflate(R.layout.item_goods_progress, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGoodsProgressBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups check the image views first, then the LinearLayouts, RelativeLayouts and TextViews.
    // id is overwritten before each, so if iv_ps and tv_sh are both missing, the exception names
    // iv_ps, the earlier one.
    missingId: {
      id = R.id.iv_cl;
      // findChildViewById returns null rather than throwing when the ID is absent, which is what
      // lets each check break out of the block.
      ImageView ivCl = ViewBindings.findChildViewById(rootView, id);
      if (ivCl == null) {
        break missingId;
      }

      id = R.id.iv_ps;
      ImageView ivPs = ViewBindings.findChildViewById(rootView, id);
      if (ivPs == null) {
        break missingId;
      }

      id = R.id.iv_sh;
      ImageView ivSh = ViewBindings.findChildViewById(rootView, id);
      if (ivSh == null) {
        break missingId;
      }

      id = R.id.ll_center;
      LinearLayout llCenter = ViewBindings.findChildViewById(rootView, id);
      if (llCenter == null) {
        break missingId;
      }

      id = R.id.ll_end;
      LinearLayout llEnd = ViewBindings.findChildViewById(rootView, id);
      if (llEnd == null) {
        break missingId;
      }

      id = R.id.ll_start;
      LinearLayout llStart = ViewBindings.findChildViewById(rootView, id);
      if (llStart == null) {
        break missingId;
      }

      id = R.id.rl_cl;
      RelativeLayout rlCl = ViewBindings.findChildViewById(rootView, id);
      if (rlCl == null) {
        break missingId;
      }

      id = R.id.rl_ps;
      RelativeLayout rlPs = ViewBindings.findChildViewById(rootView, id);
      if (rlPs == null) {
        break missingId;
      }

      id = R.id.rl_sh;
      RelativeLayout rlSh = ViewBindings.findChildViewById(rootView, id);
      if (rlSh == null) {
        break missingId;
      }

      id = R.id.tv_cl;
      TextView tvCl = ViewBindings.findChildViewById(rootView, id);
      if (tvCl == null) {
        break missingId;
      }

      id = R.id.tv_ps;
      TextView tvPs = ViewBindings.findChildViewById(rootView, id);
      if (tvPs == null) {
        break missingId;
      }

      id = R.id.tv_sh;
      TextView tvSh = ViewBindings.findChildViewById(rootView, id);
      if (tvSh == null) {
        break missingId;
      }

      // Only reached after all twelve lookups succeed. The root is cast here, so a layout root of
      // another type throws ClassCastException instead of the missing-ID error.
      return new ItemGoodsProgressBinding((LinearLayout) rootView, ivCl, ivPs, ivSh, llCenter,
          llEnd, llStart, rlCl, rlPs, rlSh, tvCl, tvPs, tvSh);
    }
    // The resource name adds the package and type to the entry, giving a message such as one
    // ending in :id/rl_sh.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
