/*
 * Binds the popupwindow_chat_gift layout, whose root is a RelativeLayout, to typed fields: an
 * ImageView, a CircleImageView, a RelativeLayout, two RecyclerViews and two TextViews, with
 * popupwindow again being the root. inflate builds the tree, and bind checks seven ids in
 * declaration order. It stops at the first absent one with a NullPointerException that names it.
 * Because ViewBindings.findChildViewById returns its result as the type of the receiving variable,
 * a view of another class under one of these ids fails with ClassCastException at that assignment
 * instead of producing the missing-view message.
 */
package com.calvonex.petsns.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calvonex.petsns.R;
import com.calvonex.petsns.widget.CircleImageView;

public final class PopupwindowChatGiftBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final CircleImageView ivHead;

  @NonNull
  public final RelativeLayout popupwindow;

  @NonNull
  public final RelativeLayout rlyDabi;

  @NonNull
  public final RecyclerView rvGift;

  @NonNull
  public final RecyclerView rvTab;

  @NonNull
  public final TextView tvCoins;

  @NonNull
  public final TextView tvNickname;

  /**
   * Private, so every instance comes from bind after all seven lookups have succeeded and the root
   * cast has passed.
   */
  private PopupwindowChatGiftBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivClose,
      @NonNull CircleImageView ivHead, @NonNull RelativeLayout popupwindow,
      @NonNull RelativeLayout rlyDabi, @NonNull RecyclerView rvGift, @NonNull RecyclerView rvTab,
      @NonNull TextView tvCoins, @NonNull TextView tvNickname) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.ivHead = ivHead;
    this.popupwindow = popupwindow;
    this.rlyDabi = rlyDabi;
    this.rvGift = rvGift;
    this.rvTab = rvTab;
    this.tvCoins = tvCoins;
    this.tvNickname = tvNickname;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupwindowChatGiftBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupwindowChatGiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so that the parent contributes only LayoutParams; addView attaches the
    // view afterwards when requested, and bind gets the layout root either way.
    View root = inflater.inflate(R.layout.popupwindow_chat_gift, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupwindowChatGiftBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    // id is reassigned before each lookup, so a break reports exactly the view that was missing;
    // for example, a missing rv_tab leaves tv_coins and tv_nickname unchecked.
    missingId: {
      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_head;
      // The view under iv_head must be the widget package's CircleImageView; a plain ImageView
      // there fails the implicit cast on this assignment.
      CircleImageView ivHead = ViewBindings.findChildViewById(rootView, id);
      if (ivHead == null) {
        break missingId;
      }

      // The root doubles as popupwindow without a lookup; a root that is not a RelativeLayout
      // throws ClassCastException here.
      RelativeLayout popupwindow = (RelativeLayout) rootView;

      id = R.id.rly_dabi;
      RelativeLayout rlyDabi = ViewBindings.findChildViewById(rootView, id);
      if (rlyDabi == null) {
        break missingId;
      }

      id = R.id.rv_gift;
      RecyclerView rvGift = ViewBindings.findChildViewById(rootView, id);
      if (rvGift == null) {
        break missingId;
      }

      id = R.id.rv_tab;
      RecyclerView rvTab = ViewBindings.findChildViewById(rootView, id);
      if (rvTab == null) {
        break missingId;
      }

      id = R.id.tv_coins;
      TextView tvCoins = ViewBindings.findChildViewById(rootView, id);
      if (tvCoins == null) {
        break missingId;
      }

      id = R.id.tv_nickname;
      TextView tvNickname = ViewBindings.findChildViewById(rootView, id);
      if (tvNickname == null) {
        break missingId;
      }

      return new PopupwindowChatGiftBinding((RelativeLayout) rootView, ivClose, ivHead, popupwindow,
          rlyDabi, rvGift, rvTab, tvCoins, tvNickname);
    }
    // Reached only through a break, so id is always the last id assigned, the one whose lookup
    // returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
