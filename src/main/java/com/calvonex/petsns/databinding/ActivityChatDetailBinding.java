/*
 * Binds the activity_chat_detail layout, a RelativeLayout root with two children found by ID,
 * emptyView and vTop. rlBackground is not looked up: bind assigns it the root itself, so it and
 * getRoot return the same view. bind checks empty_view first and v_top second, and reports the
 * first one that is missing.
 */
package com.calvonex.petsns.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calvonex.petsns.R;

public final class ActivityChatDetailBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout emptyView;

  @NonNull
  public final RelativeLayout rlBackground;

  /**
   * Typed as plain View, so a view of any class with this ID is accepted without a cast failure.
   */
  @NonNull
  public final View vTop;

  private ActivityChatDetailBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout emptyView, @NonNull RelativeLayout rlBackground, @NonNull View vTop) {
    this.rootView = rootView;
    this.emptyView = emptyView;
    this.rlBackground = rlBackground;
    this.vTop = vTop;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChatDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChatDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so that bind receives the layout root; when attachToParent is true, parent
    // must be non-null for addView.
    View root = inflater.inflate(R.layout.activity_chat_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChatDetailBinding bind(@NonNull View rootView) {
    // On a missing child view, id holds the ID reported in the exception.
    int id;
    missingId: {
      id = R.id.empty_view;
      RelativeLayout emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      // The root is taken directly rather than searched for, since findChildViewById only looks at
      // descendants. This step therefore cannot take the missing-view path, but it throws
      // ClassCastException if the root is not a RelativeLayout.
      RelativeLayout rlBackground = (RelativeLayout) rootView;

      // Reached only when empty_view exists, so if both views are missing, the exception names
      // empty_view.
      id = R.id.v_top;
      View vTop = ViewBindings.findChildViewById(rootView, id);
      if (vTop == null) {
        break missingId;
      }

      return new ActivityChatDetailBinding((RelativeLayout) rootView, emptyView, rlBackground,
          vTop);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
