/*
 * Binds the avatar and four text views of the layout_gift layout, under a RelativeLayout root, to
 * final fields. Inflating and wrapping both go through bind. bind checks the views one by one in
 * the order iv_head, tv_charm_num, tv_gift_num, tv_give_gift_num, tv_nickname and stops at the
 * first absent one.
 */
package com.calvonex.petsns.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calvonex.petsns.R;
import com.calvonex.petsns.widget.CircleImageView;

@SuppressWarnings("ALL")
public final class LayoutGiftBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Typed as CircleImageView from this app's widget package, so the view under iv_head must be
   * that class or a subclass; any other type fails with ClassCastException during bind.
   */
  @NonNull
  public final CircleImageView ivHead;

  @NonNull
  public final TextView tvCharmNum;

  @NonNull
  public final TextView tvGiftNum;

  @NonNull
  public final TextView tvGiveGiftNum;

  @NonNull
  public final TextView tvNickname;

  private LayoutGiftBinding(@NonNull RelativeLayout rootView, @NonNull CircleImageView ivHead,
      @NonNull TextView tvCharmNum, @NonNull TextView tvGiftNum, @NonNull TextView tvGiveGiftNum,
      @NonNull TextView tvNickname) {
    this.rootView = rootView;
    this.ivHead = ivHead;
    this.tvCharmNum = tvCharmNum;
    this.tvGiftNum = tvGiftNum;
    this.tvGiveGiftNum = tvGiveGiftNum;
    this.tvNickname = tvNickname;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutGiftBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutGiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false keeps the layout root as the returned view. When
    // attachToParent is true, the root is then added to parent, which must not be null.
    View root = inflater.inflate(R.layout.layout_gift, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutGiftBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_head;
      // A null here means no descendant of rootView carries iv_head; the break skips the four
      // remaining lookups.
      CircleImageView ivHead = ViewBindings.findChildViewById(rootView, id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.tv_charm_num;
      TextView tvCharmNum = ViewBindings.findChildViewById(rootView, id);
      if (tvCharmNum == null) {
        break missingId;
      }

      id = R.id.tv_gift_num;
      TextView tvGiftNum = ViewBindings.findChildViewById(rootView, id);
      if (tvGiftNum == null) {
        break missingId;
      }

      id = R.id.tv_give_gift_num;
      TextView tvGiveGiftNum = ViewBindings.findChildViewById(rootView, id);
      if (tvGiveGiftNum == null) {
        break missingId;
      }

      id = R.id.tv_nickname;
      TextView tvNickname = ViewBindings.findChildViewById(rootView, id);
      if (tvNickname == null) {
        break missingId;
      }

      // Reached only after all five lookups succeed, so every field of the new object is non-null.
      return new LayoutGiftBinding((RelativeLayout) rootView, ivHead, tvCharmNum, tvGiftNum,
          tvGiveGiftNum, tvNickname);
    }
    // The name comes out as "package:id/entry", for example com.calvonex.petsns:id/tv_nickname, and
    // is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
