/*
 * Binds the layout_note_new_type layout, which exposes no child views. The binding only holds its
 * root, returned by getRoot and typed as ConstraintLayout.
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

public final class LayoutNoteNewTypeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private LayoutNoteNewTypeBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutNoteNewTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutNoteNewTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // As in the sibling binding, it inflates without attaching, so bind receives the new root
    // rather than the parent.
    View root = inflater.inflate(R.layout.layout_note_new_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutNoteNewTypeBinding bind(@NonNull View rootView) {
    // There are no child ids to look up, so the only check is an explicit null test. It runs
    // before the cast below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the given root is not a ConstraintLayout.
    return new LayoutNoteNewTypeBinding((ConstraintLayout) rootView);
  }
}
