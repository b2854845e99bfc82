/*
 * Binds the item_goods_address layout to typed fields: a RelativeLayout root holding one
 * ImageView, one LinearLayout and three TextViews. Both inflate methods end in bind, which finds
 * each required child by ID and builds the holder through the private constructor, so any returned
 * instance has all fields set. A missing child throws instead.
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

public final class ItemGoodsAddressBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivMore;

  @NonNull
  public final LinearLayout llTop;

  @NonNull
  public final RelativeLayout rlAddress;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvPhoneName;

  private ItemGoodsAddressBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivMore,
      @NonNull LinearLayout llTop, @NonNull RelativeLayout rlAddress, @NonNull TextView tvAddress,
      @NonNull TextView tvContent, @NonNull TextView tvPhoneName) {
    this.rootView = rootView;
    this.ivMore = ivMore;
    this.llTop = llTop;
    this.rlAddress = rlAddress;
    this.tvAddress = tvAddress;
    this.tvContent = tvContent;
    this.tvPhoneName = tvPhoneName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGoodsAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGoodsAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches during inflation, so the result is the layout root that bind expects. The
    // parent only supplies layout params, and when attachToParent is true it must be non-null for
    // addView.
    View root = inflater.inflate(R.layout.item_goods_address, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGoodsAddressBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Every lookup stores its ID in id first, so after a break id names the first missing view in
    // the order iv_more, ll_top, tv_address, tv_content, tv_phone_name.
    missingId: {
      id = R.id.iv_more;
      ImageView ivMore = ViewBindings.findChildViewById(rootView, id);
      if (ivMore == null) {
        break missingId;
      }

      id = R.id.ll_top;
      LinearLayout llTop = ViewBindings.findChildViewById(rootView, id);
      if (llTop == null) {
        break missingId;
      }

      // rlAddress is the root itself rather than a searched child, so it is the same object
      // getRoot returns.
      RelativeLayout rlAddress = (RelativeLayout) rootView;

      id = R.id.tv_address;
      TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_phone_name;
      TextView tvPhoneName = ViewBindings.findChildViewById(rootView, id);
      if (tvPhoneName == null) {
        break missingId;
      }

      return new ItemGoodsAddressBinding((RelativeLayout) rootView, ivMore, llTop, rlAddress,
          tvAddress, tvContent, tvPhoneName);
    }
    // A missing tv_content, for example, produces a message ending in :id/tv_content, prefixed by
    // the package name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
