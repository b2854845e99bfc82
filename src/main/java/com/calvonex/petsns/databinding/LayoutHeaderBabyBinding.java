/*
 * Wraps the layout_header_baby layout; the binding has no child fields and keeps only its
 * ConstraintLayout root.
 */
package com.calvonex.petsns.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.calvonex.petsns.R;

@SuppressWarnings("ALL")
public final class LayoutHeaderBabyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private LayoutHeaderBabyBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutHeaderBabyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutHeaderBabyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_header_baby, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutHeaderBabyBinding bind(@NonNull View rootView) {
    // Casting null would not fail, so without this check bind(null) would return a binding whose
    // getRoot gives null despite its non-null annotation.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other view type fails here with ClassCastException.
    return new LayoutHeaderBabyBinding((ConstraintLayout) rootView);
  }
}
