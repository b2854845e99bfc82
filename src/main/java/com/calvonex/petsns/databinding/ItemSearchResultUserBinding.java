/*
 * Binds the item_search_result_user layout: a CircleImageView and four TextViews inside a
 * LinearLayout root. bind checks the avatar first, then takes llLayout as the root itself, then
 * checks the text views in order. The first absent view aborts with a NullPointerException naming
 * its id. The two inflate overloads only create the tree and pass it to bind.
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

public final class ItemSearchResultUserBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CircleImageView ivHead;

  /**
   * Refers to the same LinearLayout as rootView, not to a child.
   */
  @NonNull
  public final LinearLayout llLayout;

  @NonNull
  public final TextView tvAdd;

  @NonNull
  public final TextView tvDistance;

  @NonNull
  public final TextView tvNickname;

  @NonNull
  public final TextView user;

  private ItemSearchResultUserBinding(@NonNull LinearLayout rootView,
      @NonNull CircleImageView ivHead, @NonNull LinearLayout llLayout, @NonNull TextView tvAdd,
      @NonNull TextView tvDistance, @NonNull TextView tvNickname, @NonNull TextView user) {
    this.rootView = rootView;
    this.ivHead = ivHead;
    this.llLayout = llLayout;
    this.tvAdd = tvAdd;
    this.tvDistance = tvDistance;
    this.tvNickname = tvNickname;
    this.user = user;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSearchResultUserBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root's XML layout params are not applied and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSearchResultUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Detached inflation keeps parent-based layout params; attachToParent true then needs a
    // non-null parent for addView.
    View root = inflater.inflate(R.layout.item_search_result_user, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSearchResultUserBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_head;
      CircleImageView ivHead = ViewBindings.findChildViewById(rootView, id);
      if (ivHead == null) {
        break missingId;
      }

      // No lookup happens here, so id still holds iv_head; every later failure sets id again
      // before breaking, so the message stays accurate.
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

      // The field is named user, but the resource id it is bound from is user_.
      id = R.id.user_;
      TextView user = ViewBindings.findChildViewById(rootView, id);
      if (user == null) {
        break missingId;
      }

      // Reached only after all five lookups succeed; rootView and llLayout are passed as the same
      // object.
      return new ItemSearchResultUserBinding((LinearLayout) rootView, ivHead, llLayout, tvAdd,
          tvDistance, tvNickname, user);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
