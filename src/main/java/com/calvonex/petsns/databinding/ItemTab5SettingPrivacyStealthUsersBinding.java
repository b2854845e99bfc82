/*
 * Holds typed references into the item_tab5_setting_privacy_stealth_users layout: its LinearLayout
 * root, an ImageView, a CircleImageView and a TextView. inflate builds the tree, optionally adds
 * it to a parent, and calls bind. bind searches rootView's descendants by ID for iv_del, iv_head
 * and tv_nickname, in that order, and either constructs the holder or throws a
 * NullPointerException.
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

public final class ItemTab5SettingPrivacyStealthUsersBinding implements ViewBinding {

  @NonNull private final LinearLayout rootView;

  @NonNull public final ImageView ivDel;

  @NonNull public final CircleImageView ivHead;

  @NonNull public final TextView tvNickname;

  private ItemTab5SettingPrivacyStealthUsersBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivDel, @NonNull CircleImageView ivHead, @NonNull TextView tvNickname) {
    this.rootView = rootView;
    this.ivDel = ivDel;
    this.ivHead = ivHead;
    this.tvNickname = tvNickname;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTab5SettingPrivacyStealthUsersBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTab5SettingPrivacyStealthUsersBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The one-argument inflate reaches this with a null parent and false, so the root is created
    // with no parent layout params and is not attached.
    View root = inflater.inflate(R.layout.item_tab5_setting_privacy_stealth_users, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTab5SettingPrivacyStealthUsersBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Each lookup leaves the block as soon as it yields null, so later IDs are not searched once
      // one is missing.
      id = R.id.iv_del;
      ImageView ivDel = ViewBindings.findChildViewById(rootView, id);
      if (ivDel == null) {
        break missingId;
      }

      id = R.id.iv_head;
      CircleImageView ivHead = ViewBindings.findChildViewById(rootView, id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.tv_nickname;
      TextView tvNickname = ViewBindings.findChildViewById(rootView, id);
      if (tvNickname == null) {
        break missingId;
      }

      return new ItemTab5SettingPrivacyStealthUsersBinding((LinearLayout) rootView, ivDel, ivHead,
          tvNickname);
    }
    // For example, if only tv_nickname is absent, id still holds R.id.tv_nickname and its full
    // name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
