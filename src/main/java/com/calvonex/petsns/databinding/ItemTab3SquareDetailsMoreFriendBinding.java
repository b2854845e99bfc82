/*
 * Wraps the item_tab3_square_details_more_friend layout. The views are three circular images, a
 * RelativeLayout, a name text view and the root LinearLayout. inflate builds the tree, and bind
 * finds the five child views by ID and takes llLayout from the root itself. If any child is
 * absent, bind throws an exception naming it, so the public fields are non-null in any instance.
 */
package com.calvonex.petsns.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calvonex.petsns.R;
import com.calvonex.petsns.widget.CircleImageView;

public final class ItemTab3SquareDetailsMoreFriendBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CircleImageView ivGroup1;

  @NonNull
  public final CircleImageView ivGroup2;

  @NonNull
  public final CircleImageView ivHead;

  @NonNull
  public final LinearLayout llLayout;

  @NonNull
  public final RelativeLayout rlyGroup;

  @NonNull
  public final TextView tvName;

  private ItemTab3SquareDetailsMoreFriendBinding(@NonNull LinearLayout rootView,
      @NonNull CircleImageView ivGroup1, @NonNull CircleImageView ivGroup2,
      @NonNull CircleImageView ivHead, @NonNull LinearLayout llLayout,
      @NonNull RelativeLayout rlyGroup, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.ivGroup1 = ivGroup1;
    this.ivGroup2 = ivGroup2;
    this.ivHead = ivHead;
    this.llLayout = llLayout;
    this.rlyGroup = rlyGroup;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTab3SquareDetailsMoreFriendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTab3SquareDetailsMoreFriendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root gets layout params from parent but is not attached yet. It is added below only when
    // attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_tab3_square_details_more_friend, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTab3SquareDetailsMoreFriendBinding bind(@NonNull View rootView) {
    // id holds the ID of the lookup in progress, so a null result can break out and still report
    // which view was absent. Only the first absent view in field order is named.
    int id;
    missingId: {
      id = R.id.iv_group1;
      CircleImageView ivGroup1 = ViewBindings.findChildViewById(rootView, id);
      if (ivGroup1 == null) {
        break missingId;
      }

      id = R.id.iv_group2;
      CircleImageView ivGroup2 = ViewBindings.findChildViewById(rootView, id);
      if (ivGroup2 == null) {
        break missingId;
      }

      id = R.id.iv_head;
      CircleImageView ivHead = ViewBindings.findChildViewById(rootView, id);
      if (ivHead == null) {
        break missingId;
      }

      // The root serves as llLayout, so no lookup or null check is needed, and llLayout is the
      // same object getRoot returns. The cast throws ClassCastException if the top view is not a
      // LinearLayout.
      LinearLayout llLayout = (LinearLayout) rootView;

      id = R.id.rly_group;
      RelativeLayout rlyGroup = ViewBindings.findChildViewById(rootView, id);
      if (rlyGroup == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // Runs only after all five child lookups succeed. The root is passed twice: once as rootView
      // and once as llLayout.
      return new ItemTab3SquareDetailsMoreFriendBinding((LinearLayout) rootView, ivGroup1,
          ivGroup2, ivHead, llLayout, rlyGroup, tvName);
    }
    // Reached only through a break. getResourceName turns the last id into the view's
    // package:type/name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
