/*
 * Binds the gift row that shows a gift image, avatar, time and nickname. inflate inflates the
 * layout and hands the root to bind. bind finds the four children in a fixed order and builds the
 * binding only when all are present, so its fields are never null.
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

public final class ItemTab5GiftTwoBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the root to LinearLayout, so another root type cannot be
   * bound.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivGift;

  @NonNull
  public final CircleImageView ivHead;

  @NonNull
  public final TextView tvCreateTime;

  @NonNull
  public final TextView tvNickname;

  private ItemTab5GiftTwoBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivGift,
      @NonNull CircleImageView ivHead, @NonNull TextView tvCreateTime,
      @NonNull TextView tvNickname) {
    this.rootView = rootView;
    this.ivGift = ivGift;
    this.ivHead = ivHead;
    this.tvCreateTime = tvCreateTime;
    this.tvNickname = tvNickname;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTab5GiftTwoBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach, so the caller gets a detached row to add later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTab5GiftTwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false during inflation; parent only shapes the root's layout params, and the
    // branch below handles attaching.
    View root = inflater.inflate(R.layout.item_tab5_gift_two, parent, false);
    // A null parent with true throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTab5GiftTwoBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.iv_gift;
      // Searches below the root only; a view of a different class under iv_gift throws
      // ClassCastException on assignment.
      ImageView ivGift = ViewBindings.findChildViewById(rootView, id);
      if (ivGift == null) {
        break missingId;
      }

      id = R.id.iv_head;
      CircleImageView ivHead = ViewBindings.findChildViewById(rootView, id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.tv_create_time;
      TextView tvCreateTime = ViewBindings.findChildViewById(rootView, id);
      if (tvCreateTime == null) {
        break missingId;
      }

      id = R.id.tv_nickname;
      TextView tvNickname = ViewBindings.findChildViewById(rootView, id);
      if (tvNickname == null) {
        break missingId;
      }

      // Every lookup succeeded; the root cast is the remaining point of failure.
      return new ItemTab5GiftTwoBinding((LinearLayout) rootView, ivGift, ivHead, tvCreateTime,
          tvNickname);
    }
    // id is the first lookup that came back null; with iv_head and tv_nickname both missing, the
    // message names iv_head.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
