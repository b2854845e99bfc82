/*
 * Binds the item_head_overlay_small_head layout, a FrameLayout root with one CircleImageView
 * child, to a holder in which ff refers to the root itself. inflate produces the root and hands it
 * to bind, which casts it, finds iv_head by ID and builds the holder, or throws a
 * NullPointerException naming iv_head.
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

public final class ItemHeadOverlaySmallHeadBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout ff;

  @NonNull
  public final CircleImageView ivHead;

  private ItemHeadOverlaySmallHeadBinding(@NonNull FrameLayout rootView,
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
  public static ItemHeadOverlaySmallHeadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHeadOverlaySmallHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached so its root reaches bind. When attachToParent is true the
    // parent must be non-null for addView.
    View root = inflater.inflate(R.layout.item_head_overlay_small_head, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHeadOverlaySmallHeadBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    FrameLayout ff = (FrameLayout) rootView;

    // A failed cast of the root to FrameLayout, done above, throws ClassCastException before
    // iv_head is ever searched for.
    int id;
    missingId: {
      id = R.id.iv_head;
      CircleImageView ivHead = ViewBindings.findChildViewById(rootView, id);
      if (ivHead == null) {
        break missingId;
      }

      // ff and getRoot refer to the same FrameLayout.
      return new ItemHeadOverlaySmallHeadBinding((FrameLayout) rootView, ff, ivHead);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
