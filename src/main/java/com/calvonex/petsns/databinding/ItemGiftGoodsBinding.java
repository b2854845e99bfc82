/*
 * Binds one item_gift_goods cell, exposing its root as both rootView and clRoot, plus five
 * required children. inflate creates the tree and bind validates it. bind casts the root first,
 * then checks the children by id in declaration order, and throws a NullPointerException naming
 * the first one absent. No state is shared between bindings; each one belongs to one inflated
 * tree.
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
 * Binds item_gift_goods: a goods cell with send button; its root is the clRoot field.
 */
public final class ItemGiftGoodsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Refers to the very object returned by getRoot.
   */
  @NonNull
  public final LinearLayout clRoot;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPriceOrNum;

  @NonNull
  public final TextView tvSend;

  @NonNull
  public final TextView tvWm;

  private ItemGiftGoodsBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout clRoot,
      @NonNull ImageView ivIcon, @NonNull TextView tvName, @NonNull TextView tvPriceOrNum,
      @NonNull TextView tvSend, @NonNull TextView tvWm) {
    this.rootView = rootView;
    this.clRoot = clRoot;
    this.ivIcon = ivIcon;
    this.tvName = tvName;
    this.tvPriceOrNum = tvPriceOrNum;
    this.tvSend = tvSend;
    this.tvWm = tvWm;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGiftGoodsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGiftGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only shapes layout params here. Attaching happens below and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_gift_goods, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGiftGoodsBinding bind(@NonNull View rootView) {
    // On a missing view, id names it in the exception below.
    int id;
    missingId: {
      // The root is the clRoot field; a root of another type fails this cast.
      LinearLayout clRoot = (LinearLayout) rootView;

      // Checks run iv_icon, tv_name, tv_price_or_num, tv_send, tv_wm. With both tv_name and tv_wm
      // missing, only tv_name is reported, because the block breaks at the first failure.
      id = R.id.iv_icon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_price_or_num;
      TextView tvPriceOrNum = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceOrNum == null) {
        break missingId;
      }

      id = R.id.tv_send;
      TextView tvSend = ViewBindings.findChildViewById(rootView, id);
      if (tvSend == null) {
        break missingId;
      }

      id = R.id.tv_wm;
      TextView tvWm = ViewBindings.findChildViewById(rootView, id);
      if (tvWm == null) {
        break missingId;
      }

      // The root cast repeats the one above, so it cannot fail at this point.
      return new ItemGiftGoodsBinding((LinearLayout) rootView, clRoot, ivIcon, tvName, tvPriceOrNum,
          tvSend, tvWm);
    }
    // Builds the message from the failed id; the resource name it produces keeps the error
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
