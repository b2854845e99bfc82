/*
 * Binds one cell of the gift wall, with a cover image, a gift name label and a count label inside
 * a LinearLayout root. inflate builds the cell and calls bind, which checks the three ids in
 * order. bind returns the binding, or throws a NullPointerException naming the first id it could
 * not find.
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
 * 类描述: 礼物墙
 */
public final class ItemTab1ChatRoomGiftWallBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivCover;

  @NonNull
  public final TextView tvGiftName;

  @NonNull
  public final TextView tvNum;

  private ItemTab1ChatRoomGiftWallBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivCover, @NonNull TextView tvGiftName, @NonNull TextView tvNum) {
    this.rootView = rootView;
    this.ivCover = ivCover;
    this.tvGiftName = tvGiftName;
    this.tvNum = tvNum;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTab1ChatRoomGiftWallBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's own layout params are ignored and it is attached nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTab1ChatRoomGiftWallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach false so that parent still supplies layout params; attaching happens
    // below, and it needs a non-null parent.
    View root = inflater.inflate(R.layout.item_tab1_chat_room_gift_wall, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTab1ChatRoomGiftWallBinding bind(@NonNull View rootView) {
    int id;
    // Each check sets id first; a break carries that id to the error path.
    missingId: {
      id = R.id.iv_cover;
      ImageView ivCover = ViewBindings.findChildViewById(rootView, id);
      if (ivCover == null) {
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

      // All three children were found; the cast still throws ClassCastException if the root is not
      // a LinearLayout.
      return new ItemTab1ChatRoomGiftWallBinding((LinearLayout) rootView, ivCover, tvGiftName,
          tvNum);
    }
    // For example, a cell missing only tv_num passes two checks, breaks at the third, and the
    // message ends in id/tv_num.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
