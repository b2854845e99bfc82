/*
 * Typed holder for the item_select_friend_more layout: a row with a CircleImageView, an ImageView
 * bound from iv_select and a nickname TextView under a LinearLayout root. bind resolves iv_head
 * and iv_select, uses the root itself as llLayout, then resolves tv_nickname. Any missing child
 * stops the sequence and throws a NullPointerException with the resource name. inflate builds the
 * tree and delegates to bind.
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

public final class ItemSelectFriendMoreBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CircleImageView ivHead;

  @NonNull
  public final ImageView ivSelect;

  /**
   * Same object as rootView; it is obtained by a cast in bind, not by a lookup.
   */
  @NonNull
  public final LinearLayout llLayout;

  @NonNull
  public final TextView tvNickname;

  private ItemSelectFriendMoreBinding(@NonNull LinearLayout rootView,
      @NonNull CircleImageView ivHead, @NonNull ImageView ivSelect, @NonNull LinearLayout llLayout,
      @NonNull TextView tvNickname) {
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
  public static ItemSelectFriendMoreBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the layout params declared on the root in XML are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSelectFriendMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with parent but not attaching, then calling addView when asked, requires parent to
    // be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_select_friend_more, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSelectFriendMoreBinding bind(@NonNull View rootView) {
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

      // This is a cast of the root, not a lookup, so it cannot take the missing-id path, though a
      // root of another type throws ClassCastException.
      LinearLayout llLayout = (LinearLayout) rootView;

      id = R.id.tv_nickname;
      TextView tvNickname = ViewBindings.findChildViewById(rootView, id);
      if (tvNickname == null) {
        break missingId;
      }

      return new ItemSelectFriendMoreBinding((LinearLayout) rootView, ivHead, ivSelect, llLayout,
          tvNickname);
    }
    // id holds iv_head, iv_select or tv_nickname, whichever lookup failed first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
