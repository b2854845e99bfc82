/*
 * Binds one cell of the gift list, with a cover image, a selection-background container, and name,
 * count and price labels. inflate builds the cell and calls bind, which looks up five ids in order
 * and returns a binding or throws, naming the first one missing. The LinearLayout root also fills
 * llLayout, so that field and getRoot return the same view.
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
 * 项目名称：petsns
 * 类描述: 礼物列表
 */
public final class ItemTab1ChatRoomGiftListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivCover;

  /**
   * Same object as rootView; bind casts the root instead of searching for it.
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

  private ItemTab1ChatRoomGiftListBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivCover, @NonNull LinearLayout llLayout,
      @NonNull LinearLayout llSelectBg, @NonNull TextView tvGiftName, @NonNull TextView tvNum,
      @NonNull TextView tvSelectPrice) {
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
  public static ItemTab1ChatRoomGiftListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTab1ChatRoomGiftListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach false and attached by hand, so a given parent supplies layout params,
    // and attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.item_tab1_chat_room_gift_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTab1ChatRoomGiftListBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the view being sought; a failed check breaks out with it still set, so the message
    // names that view.
    missingId: {
      id = R.id.iv_cover;
      ImageView ivCover = ViewBindings.findChildViewById(rootView, id);
      if (ivCover == null) {
        break missingId;
      }

      // This cast runs before ll_select_bg is checked, so a non-LinearLayout root throws
      // ClassCastException even when later views are missing.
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

      return new ItemTab1ChatRoomGiftListBinding((LinearLayout) rootView, ivCover, llLayout,
          llSelectBg, tvGiftName, tvNum, tvSelectPrice);
    }
    // For example, a cell with cover and select background but no tv_gift_name breaks at the third
    // check and reports an id ending in id/tv_gift_name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
