/*
 * Binds one avatar in the gift user list: a LinearLayout root holding a delete icon, a circular
 * head image and a left-side view. inflate builds the item and calls bind, which checks the three
 * ids in order. bind returns a binding whose fields are all non-null, or throws a
 * NullPointerException naming the first id it could not find.
 */
package com.calvonex.petsns.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calvonex.petsns.R;
import com.calvonex.petsns.widget.CircleImageView;

/**
 * 项目名称：petsns
 * 类描述: 礼物用户列表
 */
public final class ItemTab1ChatRoomGiftUserBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivDel;

  @NonNull
  public final CircleImageView ivHead;

  /**
   * Only its id is checked, so any View subclass is accepted here.
   */
  @NonNull
  public final View vLeft;

  private ItemTab1ChatRoomGiftUserBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivDel, @NonNull CircleImageView ivHead, @NonNull View vLeft) {
    this.rootView = rootView;
    this.ivDel = ivDel;
    this.ivHead = ivHead;
    this.vLeft = vLeft;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTab1ChatRoomGiftUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTab1ChatRoomGiftUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach false and added by hand, so parent must be non-null when attachToParent
    // is true.
    View root = inflater.inflate(R.layout.item_tab1_chat_room_gift_user, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTab1ChatRoomGiftUserBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup so that a break leaves the missing view's id ready for the
    // message.
    missingId: {
      id = R.id.iv_del;
      ImageView ivDel = ViewBindings.findChildViewById(rootView, id);
      if (ivDel == null) {
        break missingId;
      }

      id = R.id.iv_head;
      // Assigned to CircleImageView, so a view under iv_head of another class throws
      // ClassCastException here.
      CircleImageView ivHead = ViewBindings.findChildViewById(rootView, id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.v_left;
      View vLeft = ViewBindings.findChildViewById(rootView, id);
      if (vLeft == null) {
        break missingId;
      }

      // Assumes the root is a LinearLayout; any other root throws ClassCastException.
      return new ItemTab1ChatRoomGiftUserBinding((LinearLayout) rootView, ivDel, ivHead, vLeft);
    }
    // For example, if iv_del is present but iv_head is not, the second check breaks and the
    // message ends in id/iv_head.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
