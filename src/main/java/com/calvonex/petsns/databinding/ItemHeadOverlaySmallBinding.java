/*
 * Binds the item_head_overlay_small layout, a FrameLayout root holding a CircleImageView, to a
 * holder whose ff field is the root itself. Both inflate methods pass the inflated root to bind,
 * which casts it and then looks up iv_head, throwing a NullPointerException with that ID if it is
 * absent.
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

public final class ItemHeadOverlaySmallBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout ff;

  @NonNull
  public final CircleImageView ivHead;

  private ItemHeadOverlaySmallBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout ff,
      @NonNull CircleImageView ivHead) {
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
  public static ItemHeadOverlaySmallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHeadOverlaySmallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so bind gets the FrameLayout root. A true attachToParent needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.item_head_overlay_small, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHeadOverlaySmallBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    FrameLayout ff = (FrameLayout) rootView;

    // ff was cast before any lookup, so a root that is not a FrameLayout throws ClassCastException
    // before iv_head is searched.
    int id;
    missingId: {
      id = R.id.iv_head;
      CircleImageView ivHead = ViewBindings.findChildViewById(rootView, id);
      if (ivHead == null) {
        break missingId;
      }

      // ff and the root argument are the same object, so ff and getRoot return the same view.
      return new ItemHeadOverlaySmallBinding((FrameLayout) rootView, ff, ivHead);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
