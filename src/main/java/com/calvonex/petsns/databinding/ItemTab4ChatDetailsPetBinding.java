/*
 * Binds the item_tab4_chat_details_pet layout to typed fields for its image, two LinearLayout
 * containers and two text views. inflate creates the tree and defers to bind. bind checks five ids
 * in a fixed order and builds the binding only if every one resolves; otherwise it throws
 * NullPointerException with the resource name of the first missing id.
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

public final class ItemTab4ChatDetailsPetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivPic;

  @NonNull
  public final LinearLayout llCoins;

  @NonNull
  public final LinearLayout llGutouDabi;

  @NonNull
  public final TextView tvCoins;

  @NonNull
  public final TextView tvGiftName;

  /**
   * Private, so instances come only from bind, which has already null-checked every argument.
   */
  private ItemTab4ChatDetailsPetBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivPic,
      @NonNull LinearLayout llCoins, @NonNull LinearLayout llGutouDabi,
      @NonNull TextView tvCoins, @NonNull TextView tvGiftName) {
    this.rootView = rootView;
    this.ivPic = ivPic;
    this.llCoins = llCoins;
    this.llGutouDabi = llGutouDabi;
    this.tvCoins = tvCoins;
    this.tvGiftName = tvGiftName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTab4ChatDetailsPetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTab4ChatDetailsPetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is passed with attachToRoot false so its layout params apply without attaching.
    // Attaching is left to addView, which requires a non-null parent.
    View root = inflater.inflate(R.layout.item_tab4_chat_details_pet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTab4ChatDetailsPetBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.iv_pic;
      ImageView ivPic = ViewBindings.findChildViewById(rootView, id);
      if (ivPic == null) {
        break missingId;
      }

      id = R.id.ll_coins;
      LinearLayout llCoins = ViewBindings.findChildViewById(rootView, id);
      if (llCoins == null) {
        break missingId;
      }

      id = R.id.llGutouDabi;
      LinearLayout llGutouDabi = ViewBindings.findChildViewById(rootView, id);
      if (llGutouDabi == null) {
        break missingId;
      }

      id = R.id.tv_coins;
      TextView tvCoins = ViewBindings.findChildViewById(rootView, id);
      if (tvCoins == null) {
        break missingId;
      }

      id = R.id.tv_gift_name;
      TextView tvGiftName = ViewBindings.findChildViewById(rootView, id);
      if (tvGiftName == null) {
        break missingId;
      }

      // The root is cast only here, after all lookups succeed. A root that is not a LinearLayout
      // therefore fails with ClassCastException rather than the missing-view error.
      return new ItemTab4ChatDetailsPetBinding((LinearLayout) rootView, ivPic, llCoins, llGutouDabi,
          tvCoins, tvGiftName);
    }
    // getResourceName returns the full package:type/entry name of the id left by the failed step.
    // For example, it gives the ll_coins name if iv_pic was found and ll_coins was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
