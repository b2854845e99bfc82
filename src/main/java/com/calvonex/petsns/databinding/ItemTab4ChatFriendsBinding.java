/*
 * Binds the item_tab4_chat_friends row layout, whose root LinearLayout holds an avatar, three icon
 * images and three text views. inflate produces the view tree and always routes through bind,
 * which resolves seven child ids one by one and reuses the root as llLayout. The private
 * constructor runs only when all lookups succeed. Otherwise bind reports the first missing id, in
 * the order iv_fans to tv_times, through a NullPointerException.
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

public final class ItemTab4ChatFriendsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivFans;

  @NonNull
  public final CircleImageView ivHead;

  @NonNull
  public final ImageView ivMore;

  @NonNull
  public final ImageView ivOnline;

  /**
   * Refers to the root view, the same instance as rootView.
   */
  @NonNull
  public final LinearLayout llLayout;

  @NonNull
  public final TextView tvChat;

  @NonNull
  public final TextView tvNickname;

  @NonNull
  public final TextView tvTimes;

  private ItemTab4ChatFriendsBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivFans,
      @NonNull CircleImageView ivHead, @NonNull ImageView ivMore, @NonNull ImageView ivOnline,
      @NonNull LinearLayout llLayout, @NonNull TextView tvChat, @NonNull TextView tvNickname,
      @NonNull TextView tvTimes) {
    this.rootView = rootView;
    this.ivFans = ivFans;
    this.ivHead = ivHead;
    this.ivMore = ivMore;
    this.ivOnline = ivOnline;
    this.llLayout = llLayout;
    this.tvChat = tvChat;
    this.tvNickname = tvNickname;
    this.tvTimes = tvTimes;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTab4ChatFriendsBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the row comes back unattached, and LayoutInflater creates no layout
    // params from the root's layout_ attributes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTab4ChatFriendsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A non-null parent lets the inflater build matching layout params while attachToRoot stays
    // false. Attaching is done separately, so bind always receives the row root.
    View root = inflater.inflate(R.layout.item_tab4_chat_friends, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTab4ChatFriendsBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.iv_fans;
      ImageView ivFans = ViewBindings.findChildViewById(rootView, id);
      if (ivFans == null) {
        break missingId;
      }

      id = R.id.iv_head;
      CircleImageView ivHead = ViewBindings.findChildViewById(rootView, id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.iv_more;
      ImageView ivMore = ViewBindings.findChildViewById(rootView, id);
      if (ivMore == null) {
        break missingId;
      }

      id = R.id.iv_online;
      ImageView ivOnline = ViewBindings.findChildViewById(rootView, id);
      if (ivOnline == null) {
        break missingId;
      }

      // Taken before tv_chat is looked up. A root that is not a LinearLayout throws
      // ClassCastException here, before the remaining checks run.
      LinearLayout llLayout = (LinearLayout) rootView;

      id = R.id.tv_chat;
      TextView tvChat = ViewBindings.findChildViewById(rootView, id);
      if (tvChat == null) {
        break missingId;
      }

      id = R.id.tv_nickname;
      TextView tvNickname = ViewBindings.findChildViewById(rootView, id);
      if (tvNickname == null) {
        break missingId;
      }

      id = R.id.tv_times;
      TextView tvTimes = ViewBindings.findChildViewById(rootView, id);
      if (tvTimes == null) {
        break missingId;
      }

      return new ItemTab4ChatFriendsBinding((LinearLayout) rootView, ivFans, ivHead, ivMore,
          ivOnline, llLayout, tvChat, tvNickname, tvTimes);
    }
    // Reached only through a break, with id naming the lookup that returned null. For a row
    // missing iv_online, the three earlier ids pass and the message names iv_online.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
