/*
 * Binds the item_tab4_add_friends layout, rooted at a LinearLayout, to typed view fields. Both
 * inflate overloads build the view tree and pass it to bind. bind finds each required child by id
 * and calls the private constructor only after all of them are found, so no public field is ever
 * null. The first id missing in lookup order ends bind with a NullPointerException that names it.
 */
package com.calvonex.petsns.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calvonex.petsns.R;
import com.calvonex.petsns.widget.CircleImageView;

public final class ItemTab4AddFriendsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CircleImageView ivHead;

  /**
   * Not a separate child: bind assigns the root itself, so this is the same object getRoot()
   * returns.
   */
  @NonNull
  public final LinearLayout llLayout;

  @NonNull
  public final TextView tvAdd;

  @NonNull
  public final TextView tvDistance;

  @NonNull
  public final TextView tvNickname;

  private ItemTab4AddFriendsBinding(@NonNull LinearLayout rootView, @NonNull CircleImageView ivHead,
      @NonNull LinearLayout llLayout, @NonNull TextView tvAdd, @NonNull TextView tvDistance,
      @NonNull TextView tvNickname) {
    this.rootView = rootView;
    this.ivHead = ivHead;
    this.llLayout = llLayout;
    this.tvAdd = tvAdd;
    this.tvDistance = tvDistance;
    this.tvNickname = tvNickname;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTab4AddFriendsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTab4AddFriendsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so parent only supplies layout params. The addView below does the
    // attaching, and it needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_tab4_add_friends, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTab4AddFriendsBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.iv_head;
      CircleImageView ivHead = ViewBindings.findChildViewById(rootView, id);
      if (ivHead == null) {
        break missingId;
      }

      // This is a cast rather than a lookup, so it has no null check; a root that is not a
      // LinearLayout throws ClassCastException instead.
      LinearLayout llLayout = (LinearLayout) rootView;

      id = R.id.tv_add;
      TextView tvAdd = ViewBindings.findChildViewById(rootView, id);
      if (tvAdd == null) {
        break missingId;
      }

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

      return new ItemTab4AddFriendsBinding((LinearLayout) rootView, ivHead, llLayout, tvAdd,
          tvDistance, tvNickname);
    }
    // id still holds the failed lookup. If iv_head and tv_add are found but tv_distance is absent,
    // the message names tv_distance.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
