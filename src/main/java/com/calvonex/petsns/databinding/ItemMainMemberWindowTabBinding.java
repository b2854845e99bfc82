/*
 * Wraps one inflated item layout and keeps typed references to its LinearLayout root and four
 * required children. Both inflate overloads build the view tree and pass it to bind; bind can also
 * be called on a tree inflated elsewhere. bind finds each child by id once and stores it in a
 * final field, so callers need no further lookups.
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

public final class ItemMainMemberWindowTabBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivMemberType;

  @NonNull
  public final LinearLayout llLayout;

  @NonNull
  public final TextView tvMemberNum;

  @NonNull
  public final View vLeft;

  @NonNull
  public final View vRight;

  private ItemMainMemberWindowTabBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivMemberType, @NonNull LinearLayout llLayout,
      @NonNull TextView tvMemberNum, @NonNull View vLeft, @NonNull View vRight) {
    this.rootView = rootView;
    this.ivMemberType = ivMemberType;
    this.llLayout = llLayout;
    this.tvMemberNum = tvMemberNum;
    this.vLeft = vLeft;
    this.vRight = vRight;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMainMemberWindowTabBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMainMemberWindowTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so inflate returns the item root rather than the parent, and the
    // parent only supplies layout params. Attaching is done by hand below. If attachToParent is
    // true, parent must be non-null.
    View root = inflater.inflate(R.layout.item_main_member_window_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMainMemberWindowTabBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the error message.
    int id;
    missingId: {
      // Each id is set before its lookup, so after a break, id names the missing view. Lookups run
      // in source order: if both tv_member_num and v_right are absent, the message names
      // tv_member_num.
      id = R.id.iv_member_type;
      ImageView ivMemberType = ViewBindings.findChildViewById(rootView, id);
      if (ivMemberType == null) {
        break missingId;
      }

      // The root itself serves as llLayout. If the layout root is not a LinearLayout, this cast
      // throws ClassCastException instead of the missing-view error.
      LinearLayout llLayout = (LinearLayout) rootView;

      id = R.id.tv_member_num;
      TextView tvMemberNum = ViewBindings.findChildViewById(rootView, id);
      if (tvMemberNum == null) {
        break missingId;
      }

      id = R.id.v_left;
      View vLeft = ViewBindings.findChildViewById(rootView, id);
      if (vLeft == null) {
        break missingId;
      }

      id = R.id.v_right;
      View vRight = ViewBindings.findChildViewById(rootView, id);
      if (vRight == null) {
        break missingId;
      }

      return new ItemMainMemberWindowTabBinding((LinearLayout) rootView, ivMemberType, llLayout,
          tvMemberNum, vLeft, vRight);
    }
    // Reached only through a break; getResourceName turns the int id into its full resource name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
