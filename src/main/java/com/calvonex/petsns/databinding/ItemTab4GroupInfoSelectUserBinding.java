/*
 * Binds the item_tab4_group_info_select_user layout: an avatar, a selection image and a nickname
 * text view under a LinearLayout root that also serves as llLayout. inflate leads into bind, which
 * checks iv_head, iv_select and tv_nickname in that order. The binding is constructed only when
 * all three resolve; the first unresolved id is reported through a NullPointerException.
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

public final class ItemTab4GroupInfoSelectUserBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CircleImageView ivHead;

  @NonNull
  public final ImageView ivSelect;

  /**
   * Set from the root in bind, so it is the same instance as getRoot().
   */
  @NonNull
  public final LinearLayout llLayout;

  @NonNull
  public final TextView tvNickname;

  private ItemTab4GroupInfoSelectUserBinding(@NonNull LinearLayout rootView,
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
  public static ItemTab4GroupInfoSelectUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTab4GroupInfoSelectUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so bind sees the row root. A true attachToParent with a null
    // parent fails at addView.
    View root = inflater.inflate(R.layout.item_tab4_group_info_select_user, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTab4GroupInfoSelectUserBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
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

      // This cast sits between lookups: a root that is not a LinearLayout throws
      // ClassCastException after iv_head and iv_select are found.
      LinearLayout llLayout = (LinearLayout) rootView;

      id = R.id.tv_nickname;
      TextView tvNickname = ViewBindings.findChildViewById(rootView, id);
      if (tvNickname == null) {
        break missingId;
      }

      return new ItemTab4GroupInfoSelectUserBinding((LinearLayout) rootView, ivHead, ivSelect,
          llLayout, tvNickname);
    }
    // id names the step that failed: a missing iv_select leaves id at iv_select, and tv_nickname
    // is never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
