/*
 * Binds the item_post_head_overlay_small_head layout: a FrameLayout root, exposed both as the root
 * and as ff, and a CircleImageView child ivHead. bind casts the root first and then looks up the
 * one child, throwing if it is absent.
 */
package com.calvonex.petsns.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calvonex.petsns.R;
import com.calvonex.petsns.widget.CircleImageView;

public final class ItemPostHeadOverlaySmallHeadBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout ff;

  @NonNull
  public final CircleImageView ivHead;

  private ItemPostHeadOverlaySmallHeadBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout ff, @NonNull CircleImageView ivHead) {
    this.rootView = rootView;
    this.ff = ff;
    this.ivHead = ivHead;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPostHeadOverlaySmallHeadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPostHeadOverlaySmallHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_post_head_overlay_small_head, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPostHeadOverlaySmallHeadBinding bind(@NonNull View rootView) {
    // ff is the root itself, taken by cast rather than lookup, so it cannot trigger the
    // missing-view path. A root that is not a FrameLayout throws ClassCastException before any
    // lookup.
    FrameLayout ff = (FrameLayout) rootView;

    int id;
    missingId: {
      id = R.id.iv_head;
      // iv_head is the only required child; if it is absent the break leaves id set to it for the
      // message below.
      CircleImageView ivHead = ViewBindings.findChildViewById(rootView, id);
      if (ivHead == null) {
        break missingId;
      }

      return new ItemPostHeadOverlaySmallHeadBinding((FrameLayout) rootView, ff, ivHead);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
