/*
 * Binds the view_note_sheet layout, a LinearLayout root with three TextViews found by id. Both
 * inflate overloads route through bind. bind stops at the first id it cannot find and reports that
 * resource name in a NullPointerException.
 */
package com.calvonex.petsns.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calvonex.petsns.R;

public final class ViewNoteSheetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView camTextView;

  @NonNull
  public final TextView cancelTextView;

  @NonNull
  public final TextView picTextView;

  private ViewNoteSheetBinding(@NonNull LinearLayout rootView, @NonNull TextView camTextView,
      @NonNull TextView cancelTextView, @NonNull TextView picTextView) {
    this.rootView = rootView;
    this.camTextView = camTextView;
    this.cancelTextView = cancelTextView;
    this.picTextView = picTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewNoteSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewNoteSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides layout params at this point. The view is added to it just below,
    // which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.view_note_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewNoteSheetBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this labeled block with id still set to the view being
    // sought. This lets a single throw site report whichever of the three was absent.
    missingId: {
      id = R.id.camTextView;
      TextView camTextView = ViewBindings.findChildViewById(rootView, id);
      if (camTextView == null) {
        break missingId;
      }

      id = R.id.cancelTextView;
      TextView cancelTextView = ViewBindings.findChildViewById(rootView, id);
      if (cancelTextView == null) {
        break missingId;
      }

      id = R.id.picTextView;
      TextView picTextView = ViewBindings.findChildViewById(rootView, id);
      if (picTextView == null) {
        break missingId;
      }

      // The constructor only stores these references; the views stay where they are in the
      // inflated tree.
      return new ViewNoteSheetBinding((LinearLayout) rootView, camTextView, cancelTextView,
          picTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
