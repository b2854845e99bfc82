/*
 * Wraps the views of the layout_pop_goods layout, whose LinearLayout root is also exposed as the
 * llRoot field, together with a ShapeableImageView, a close image, a time container and seven text
 * views. inflate builds the tree and delegates to bind. bind fills llRoot from the root itself and
 * looks up the other children in order, throwing on the first missing one, so a returned binding
 * has no null fields.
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

import com.google.android.material.imageview.ShapeableImageView;
import com.calvonex.petsns.R;

public final class LayoutPopGoodsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ShapeableImageView ivCorver;

  /**
   * Refers to the same object as rootView and getRoot.
   */
  @NonNull
  public final LinearLayout llRoot;

  @NonNull
  public final LinearLayout llTime;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvFrom;

  @NonNull
  public final TextView tvGoodsName;

  @NonNull
  public final TextView tvOrderNoStatus;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvTag;

  @NonNull
  public final TextView tvTime;

  /**
   * Called only from bind once every child lookup has returned a view.
   */
  private LayoutPopGoodsBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivClose,
      @NonNull ShapeableImageView ivCorver, @NonNull LinearLayout llRoot,
      @NonNull LinearLayout llTime, @NonNull TextView tvDesc, @NonNull TextView tvFrom,
      @NonNull TextView tvGoodsName, @NonNull TextView tvOrderNoStatus, @NonNull TextView tvStatus,
      @NonNull TextView tvTag, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.ivCorver = ivCorver;
    this.llRoot = llRoot;
    this.llTime = llTime;
    this.tvDesc = tvDesc;
    this.tvFrom = tvFrom;
    this.tvGoodsName = tvGoodsName;
    this.tvOrderNoStatus = tvOrderNoStatus;
    this.tvStatus = tvStatus;
    this.tvTag = tvTag;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPopGoodsBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPopGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Keeps attachToRoot false so that the root, not the parent, reaches bind; a given parent
    // still informs the layout parameters.
    View root = inflater.inflate(R.layout.layout_pop_goods, parent, false);
    // A null parent combined with attachToParent true throws NullPointerException here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPopGoodsBinding bind(@NonNull View rootView) {
    int id;
    // On a failed lookup, control leaves this block with id naming the absent view, and no later
    // lookup runs.
    missingId: {
      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_corver;
      // The generic lookup result is cast to ShapeableImageView on assignment, so a view of
      // another class under this ID throws ClassCastException.
      ShapeableImageView ivCorver = ViewBindings.findChildViewById(rootView, id);
      if (ivCorver == null) {
        break missingId;
      }

      // llRoot is the root view itself, taken by cast rather than by ID because findChildViewById
      // searches only descendants. This cast also makes a root that is not a LinearLayout fail
      // here, before the remaining lookups.
      LinearLayout llRoot = (LinearLayout) rootView;

      id = R.id.ll_time;
      LinearLayout llTime = ViewBindings.findChildViewById(rootView, id);
      if (llTime == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_from;
      TextView tvFrom = ViewBindings.findChildViewById(rootView, id);
      if (tvFrom == null) {
        break missingId;
      }

      id = R.id.tv_goods_name;
      TextView tvGoodsName = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsName == null) {
        break missingId;
      }

      id = R.id.tv_order_no_status;
      TextView tvOrderNoStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderNoStatus == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tv_tag;
      TextView tvTag = ViewBindings.findChildViewById(rootView, id);
      if (tvTag == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // Only reached when all ten ID lookups succeed; llRoot and the first constructor argument
      // are the same LinearLayout.
      return new LayoutPopGoodsBinding((LinearLayout) rootView, ivClose, ivCorver, llRoot, llTime,
          tvDesc, tvFrom, tvGoodsName, tvOrderNoStatus, tvStatus, tvTag, tvTime);
    }
    // Example: if tv_tag is absent, every lookup through tv_status succeeds, id is left at
    // R.id.tv_tag, and the message ends with that ID's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
