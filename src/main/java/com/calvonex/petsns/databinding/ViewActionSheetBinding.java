/*
 * Binds the view_action_sheet layout: a LinearLayout root with four TextViews found by id. inflate
 * creates the tree and calls bind. bind checks the children in declaration order and throws a
 * NullPointerException naming the first absent id; otherwise it returns a binding with every field
 * filled.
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

public final class ViewActionSheetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView camTextView;

  @NonNull
  public final TextView cancelTextView;

  @NonNull
  public final TextView picTextView;

  @NonNull
  public final TextView title;

  private ViewActionSheetBinding(@NonNull LinearLayout rootView, @NonNull TextView camTextView,
      @NonNull TextView cancelTextView, @NonNull TextView picTextView, @NonNull TextView title) {
    this.rootView = rootView;
    this.camTextView = camTextView;
    this.cancelTextView = cancelTextView;
    this.picTextView = picTextView;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewActionSheetBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the inflated root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewActionSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_action_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewActionSheetBinding bind(@NonNull View rootView) {
    int id;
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

      // The search runs only under this root, so a view with the same id elsewhere in the window
      // is not picked up.
      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // All child lookups run before this cast, so a missing child is reported first. A root that
      // is not a LinearLayout then fails here with ClassCastException.
      return new ViewActionSheetBinding((LinearLayout) rootView, camTextView, cancelTextView,
          picTextView, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
