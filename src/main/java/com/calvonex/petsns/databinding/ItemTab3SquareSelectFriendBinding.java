/*
 * Wraps R.layout.item_tab3_square_select_friend into an object holding the root LinearLayout, a
 * CircleImageView, an ImageView and two TextViews. Construction always goes through bind, reached
 * directly or after inflate. bind resolves iv_head, iv_select, tv_distance and tv_nickname in that
 * order, stops at the first absent id and reports it. llLayout is the cast root rather than a
 * looked-up child.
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

public final class ItemTab3SquareSelectFriendBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CircleImageView ivHead;

  @NonNull
  public final ImageView ivSelect;

  @NonNull
  public final LinearLayout llLayout;

  @NonNull
  public final TextView tvDistance;

  @NonNull
  public final TextView tvNickname;

  /**
   * Called only from bind after every lookup has succeeded, so no field is ever stored as null.
   */
  private ItemTab3SquareSelectFriendBinding(@NonNull LinearLayout rootView,
      @NonNull CircleImageView ivHead, @NonNull ImageView ivSelect, @NonNull LinearLayout llLayout,
      @NonNull TextView tvDistance, @NonNull TextView tvNickname) {
    this.rootView = rootView;
    this.ivHead = ivHead;
    this.ivSelect = ivSelect;
    this.llLayout = llLayout;
    this.tvDistance = tvDistance;
    this.tvNickname = tvNickname;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTab3SquareSelectFriendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTab3SquareSelectFriendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with false gives the root its layout params without attaching it.
    // The explicit addView then attaches it and needs a non-null parent when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.item_tab3_square_select_friend, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTab3SquareSelectFriendBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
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

      // The root doubles as llLayout with no id check, so a non-LinearLayout root throws
      // ClassCastException instead of the missing-view error.
      LinearLayout llLayout = (LinearLayout) rootView;

      id = R.id.tv_distance;
      TextView tvDistance = ViewBindings.findChildViewById(rootView, id);
      if (tvDistance == null) {
        break missingId;
      }

      id = R.id.tv_nickname;
      TextView tvNickname = ViewBindings.findChildViewById(rootView, id);
      if (tvNickname == null) {
        break missingId;
      }

      return new ItemTab3SquareSelectFriendBinding((LinearLayout) rootView, ivHead, ivSelect,
          llLayout, tvDistance, tvNickname);
    }
    // Example: if iv_head and iv_select are found but tv_distance is not, the search stops there,
    // and tv_nickname is never checked before tv_distance is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
