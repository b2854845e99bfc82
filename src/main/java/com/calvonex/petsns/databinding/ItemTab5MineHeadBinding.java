/*
 * Binds the item_tab5_mine_head layout to a head image and a view with id v_left, which is held as
 * a plain View. bind resolves iv_head, then v_left, and stops at the first one missing, throwing a
 * NullPointerException with its resource name. The inflate overloads only create the view tree and
 * forward it to bind.
 */
package com.calvonex.petsns.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calvonex.petsns.R;

public final class ItemTab5MineHeadBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivHead;

  /**
   * Typed as View, so the lookup accepts a widget of any class under v_left.
   */
  @NonNull
  public final View vLeft;

  private ItemTab5MineHeadBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivHead,
      @NonNull View vLeft) {
    this.rootView = rootView;
    this.ivHead = ivHead;
    this.vLeft = vLeft;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTab5MineHeadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTab5MineHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only. The addView below does the attaching and fails with
    // NullPointerException if attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.item_tab5_mine_head, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTab5MineHeadBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_head;
      ImageView ivHead = ViewBindings.findChildViewById(rootView, id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.v_left;
      View vLeft = ViewBindings.findChildViewById(rootView, id);
      if (vLeft == null) {
        break missingId;
      }

      // Both children were found; the root must still be a LinearLayout, or the cast throws
      // ClassCastException.
      return new ItemTab5MineHeadBinding((LinearLayout) rootView, ivHead, vLeft);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
