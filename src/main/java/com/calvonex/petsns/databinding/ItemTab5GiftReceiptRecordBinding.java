/*
 * Binds the gift receipt record row so callers get typed access to the gift image, sender avatar,
 * time, gift name and nickname. inflate inflates the layout and passes the root to bind, which can
 * also be used on a recycled view. bind resolves the five children in a fixed order and constructs
 * the binding only when all exist, so none of its fields are null.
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

public final class ItemTab5GiftReceiptRecordBinding implements ViewBinding {
  /**
   * getRoot returns this view; bind casts the root to it, so the layout's top element has to be a
   * LinearLayout.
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
  public final TextView tvGiftName;

  @NonNull
  public final TextView tvNickname;

  private ItemTab5GiftReceiptRecordBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivGift, @NonNull CircleImageView ivHead, @NonNull TextView tvCreateTime,
      @NonNull TextView tvGiftName, @NonNull TextView tvNickname) {
    this.rootView = rootView;
    this.ivGift = ivGift;
    this.ivHead = ivHead;
    this.tvCreateTime = tvCreateTime;
    this.tvGiftName = tvGiftName;
    this.tvNickname = tvNickname;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTab5GiftReceiptRecordBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to passing a null parent and false, giving a detached row.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTab5GiftReceiptRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached; parent is passed only so the root's layout params match that
    // container.
    View root = inflater.inflate(R.layout.item_tab5_gift_receipt_record, parent, false);
    // Calls addView on parent unchecked, so true requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTab5GiftReceiptRecordBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.iv_gift;
      // Looks only below the root; the generic result is cast to the assigned type, so a
      // mismatched view class under iv_gift throws ClassCastException.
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

      id = R.id.tv_gift_name;
      TextView tvGiftName = ViewBindings.findChildViewById(rootView, id);
      if (tvGiftName == null) {
        break missingId;
      }

      id = R.id.tv_nickname;
      TextView tvNickname = ViewBindings.findChildViewById(rootView, id);
      if (tvNickname == null) {
        break missingId;
      }

      // All five lookups succeeded; only the root cast can still fail.
      return new ItemTab5GiftReceiptRecordBinding((LinearLayout) rootView, ivGift, ivHead,
          tvCreateTime, tvGiftName, tvNickname);
    }
    // Reached after a break, with id set to the first lookup that failed. For example, missing
    // tv_create_time and tv_nickname reports tv_create_time.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
