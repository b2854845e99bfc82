/*
 * Binds the item_tab4_chat_gift_list layout under a root LinearLayout: a cover image, a selection
 * background container, and text views for name, count and price. inflate and bind share one path.
 * bind returns a binding only when five child ids all resolve; otherwise it throws
 * NullPointerException naming the first id not found.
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

public final class ItemTab4ChatGiftListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivCover;

  /**
   * Holds the root itself, so it and getRoot() return the same view.
   */
  @NonNull
  public final LinearLayout llLayout;

  @NonNull
  public final LinearLayout llSelectBg;

  @NonNull
  public final TextView tvGiftName;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvSelectPrice;

  private ItemTab4ChatGiftListBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivCover,
      @NonNull LinearLayout llLayout, @NonNull LinearLayout llSelectBg,
      @NonNull TextView tvGiftName, @NonNull TextView tvNum, @NonNull TextView tvSelectPrice) {
    this.rootView = rootView;
    this.ivCover = ivCover;
    this.llLayout = llLayout;
    this.llSelectBg = llSelectBg;
    this.tvGiftName = tvGiftName;
    this.tvNum = tvNum;
    this.tvSelectPrice = tvSelectPrice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTab4ChatGiftListBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so the caller gets a detached row to place
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTab4ChatGiftListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot must stay false here. With true, the inflater would return parent instead of
    // the row, and bind would search the wrong view.
    View root = inflater.inflate(R.layout.item_tab4_chat_gift_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTab4ChatGiftListBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.iv_cover;
      ImageView ivCover = ViewBindings.findChildViewById(rootView, id);
      if (ivCover == null) {
        break missingId;
      }

      // The root doubles as llLayout; the cast throws ClassCastException if the layout root is not
      // a LinearLayout.
      LinearLayout llLayout = (LinearLayout) rootView;

      id = R.id.ll_select_bg;
      LinearLayout llSelectBg = ViewBindings.findChildViewById(rootView, id);
      if (llSelectBg == null) {
        break missingId;
      }

      id = R.id.tv_gift_name;
      TextView tvGiftName = ViewBindings.findChildViewById(rootView, id);
      if (tvGiftName == null) {
        break missingId;
      }

      id = R.id.tv_num;
      TextView tvNum = ViewBindings.findChildViewById(rootView, id);
      if (tvNum == null) {
        break missingId;
      }

      id = R.id.tv_select_price;
      TextView tvSelectPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectPrice == null) {
        break missingId;
      }

      return new ItemTab4ChatGiftListBinding((LinearLayout) rootView, ivCover, llLayout, llSelectBg,
          tvGiftName, tvNum, tvSelectPrice);
    }
    // If iv_cover and ll_select_bg resolve but tv_gift_name does not, the break leaves id at
    // tv_gift_name and that name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
