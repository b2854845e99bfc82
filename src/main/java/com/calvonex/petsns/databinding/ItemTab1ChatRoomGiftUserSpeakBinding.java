/*
 * Binds a speaker entry in the gift user area: a circular head image, a selection-background
 * container, a selection RelativeLayout, a manage label and a left-side view under a LinearLayout
 * root. inflate creates the entry and passes its root to bind. bind tries five ids in a fixed
 * order and either returns a binding with every field non-null or throws, naming the first id it
 * could not find.
 */
package com.calvonex.petsns.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calvonex.petsns.R;
import com.calvonex.petsns.widget.CircleImageView;

public final class ItemTab1ChatRoomGiftUserSpeakBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CircleImageView ivHead;

  /**
   * Sought by id like any other child; unlike llLayout in the sibling bindings, it is never the
   * root.
   */
  @NonNull
  public final LinearLayout llSelectBg;

  @NonNull
  public final RelativeLayout rlySelect;

  @NonNull
  public final TextView tvManage;

  @NonNull
  public final View vLeft;

  private ItemTab1ChatRoomGiftUserSpeakBinding(@NonNull LinearLayout rootView,
      @NonNull CircleImageView ivHead, @NonNull LinearLayout llSelectBg,
      @NonNull RelativeLayout rlySelect, @NonNull TextView tvManage, @NonNull View vLeft) {
    this.rootView = rootView;
    this.ivHead = ivHead;
    this.llSelectBg = llSelectBg;
    this.rlySelect = rlySelect;
    this.tvManage = tvManage;
    this.vLeft = vLeft;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTab1ChatRoomGiftUserSpeakBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTab1ChatRoomGiftUserSpeakBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated unattached, then attached by hand, so a null parent with attachToParent true
    // throws NullPointerException.
    View root = inflater.inflate(R.layout.item_tab1_chat_room_gift_user_speak, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTab1ChatRoomGiftUserSpeakBinding bind(@NonNull View rootView) {
    int id;
    // Lookups follow field order, so when both rly_select and tv_manage are absent the error names
    // rly_select.
    missingId: {
      id = R.id.iv_head;
      CircleImageView ivHead = ViewBindings.findChildViewById(rootView, id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.ll_select_bg;
      LinearLayout llSelectBg = ViewBindings.findChildViewById(rootView, id);
      if (llSelectBg == null) {
        break missingId;
      }

      id = R.id.rly_select;
      // A view under rly_select that is not a RelativeLayout throws ClassCastException, not the
      // missing-view error.
      RelativeLayout rlySelect = ViewBindings.findChildViewById(rootView, id);
      if (rlySelect == null) {
        break missingId;
      }

      id = R.id.tv_manage;
      TextView tvManage = ViewBindings.findChildViewById(rootView, id);
      if (tvManage == null) {
        break missingId;
      }

      id = R.id.v_left;
      View vLeft = ViewBindings.findChildViewById(rootView, id);
      if (vLeft == null) {
        break missingId;
      }

      // The root is cast at this point, after all lookups, so a non-LinearLayout root that has
      // every child still throws ClassCastException.
      return new ItemTab1ChatRoomGiftUserSpeakBinding((LinearLayout) rootView, ivHead, llSelectBg,
          rlySelect, tvManage, vLeft);
    }
    // getResourceName turns the failing id into a string of the form package:id/entry for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
