/*
 * Wraps the emoji grid layout, whose root is a FrameLayout holding one GridView. Inflation runs
 * through the two inflate overloads into bind, which finds the grid by ID and returns a holder
 * with final fields; getRoot hands back the frame so it can be added to a parent.
 */
package com.calvonex.petsns.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.GridView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calvonex.petsns.R;

public final class EmojiGridLayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final GridView emoji;

  private EmojiGridLayoutBinding(@NonNull FrameLayout rootView, @NonNull GridView emoji) {
    this.rootView = rootView;
    this.emoji = emoji;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EmojiGridLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EmojiGridLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.emoji_grid_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EmojiGridLayoutBinding bind(@NonNull View rootView) {
    // On a missing child view, break out and report its ID.
    int id;
    // Only one child is required, so a missing grid makes the error name the emoji ID; a root that
    // is not a FrameLayout fails instead with a ClassCastException at the cast.
    missingId: {
      id = R.id.emoji;
      GridView emoji = ViewBindings.findChildViewById(rootView, id);
      if (emoji == null) {
        break missingId;
      }

      return new EmojiGridLayoutBinding((FrameLayout) rootView, emoji);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
