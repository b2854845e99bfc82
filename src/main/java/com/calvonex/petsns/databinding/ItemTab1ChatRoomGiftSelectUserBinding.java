/*
 * Binds one entry in the gift recipient picker, made of a circular head image, a select icon and a
 * nickname label inside a LinearLayout root. inflate creates the entry and calls bind, which
 * checks three ids in order and returns a binding or throws, naming the first missing one. The
 * root is stored both as rootView and as llLayout.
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
import com.calvonex.petsns.widget.CircleImageView;

/**
 * 项目名称：petsns
 * 类描述: 礼物 选择用户
 */
public final class ItemTab1ChatRoomGiftSelectUserBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as the app's CircleImageView, so the view found under iv_head must be that class or the
   * assignment in bind fails.
   */
  @NonNull
  public final CircleImageView ivHead;

  @NonNull
  public final ImageView ivSelect;

  @NonNull
  public final LinearLayout llLayout;

  @NonNull
  public final TextView tvNickname;

  private ItemTab1ChatRoomGiftSelectUserBinding(@NonNull LinearLayout rootView,
      @NonNull CircleImageView ivHead, @NonNull ImageView ivSelect,
      @NonNull LinearLayout llLayout, @NonNull TextView tvNickname) {
    this.rootView = rootView;
    this.ivHead = ivHead;
    this.ivSelect = ivSelect;
    this.llLayout = llLayout;
    this.tvNickname = tvNickname;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTab1ChatRoomGiftSelectUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTab1ChatRoomGiftSelectUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached and added to parent only when attachToParent is true, in
    // which case parent must be non-null.
    View root = inflater.inflate(R.layout.item_tab1_chat_room_gift_select_user, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTab1ChatRoomGiftSelectUserBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block lets each failed lookup jump straight to the error path with id still
    // naming the view that was not found.
    missingId: {
      id = R.id.iv_head;
      CircleImageView ivHead = ViewBindings.findChildViewById(rootView, id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.iv_select;
      ImageView ivSelect = ViewBindings.findChildViewById(rootView, id);
      if (ivSelect == null) {
        break missingId;
      }

      // Not looked up: the root is cast and reused, so a root of any other type throws
      // ClassCastException.
      LinearLayout llLayout = (LinearLayout) rootView;

      id = R.id.tv_nickname;
      TextView tvNickname = ViewBindings.findChildViewById(rootView, id);
      if (tvNickname == null) {
        break missingId;
      }

      return new ItemTab1ChatRoomGiftSelectUserBinding((LinearLayout) rootView, ivHead, ivSelect,
          llLayout, tvNickname);
    }
    // For example, an entry with head and select icon but no nickname label reports an id ending
    // in id/tv_nickname.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
