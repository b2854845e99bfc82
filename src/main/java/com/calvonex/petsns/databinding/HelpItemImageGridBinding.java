/*
 * Binds the help_item_image_grid layout, whose only bound view is its AndroidX GridLayout root, so
 * bind needs no child lookups and has no missing-id failure.
 */
package com.calvonex.petsns.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.gridlayout.widget.GridLayout;
import androidx.viewbinding.ViewBinding;

import com.calvonex.petsns.R;

public final class HelpItemImageGridBinding implements ViewBinding {
  @NonNull
  private final GridLayout rootView;

  /**
   * The same object as rootView, since bind assigns the one cast root to both fields.
   */
  @NonNull
  public final GridLayout gridLayout;

  private HelpItemImageGridBinding(@NonNull GridLayout rootView,
      @NonNull GridLayout gridLayout) {
    this.rootView = rootView;
    this.gridLayout = gridLayout;
  }

  @Override
  @NonNull
  public GridLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HelpItemImageGridBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HelpItemImageGridBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.help_item_image_grid, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HelpItemImageGridBinding bind(@NonNull View rootView) {
    // Casting null succeeds, so without this check a null root would be stored; it gives a
    // NullPointerException named rootView instead, while a root that is not a GridLayout throws
    // ClassCastException on the cast below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    GridLayout gridLayout = (GridLayout) rootView;

    return new HelpItemImageGridBinding((GridLayout) rootView, gridLayout);
  }
}
