/*
 * Binds the view_square_details_sheet layout: a LinearLayout root with three TextViews. inflate
 * builds the tree and passes it to bind. bind resolves the children in order and throws a
 * NullPointerException carrying the resource name of the first one absent.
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

public final class ViewSquareDetailsSheetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView camTextView;

  @NonNull
  public final TextView cancelTextView;

  @NonNull
  public final TextView picTextView;

  private ViewSquareDetailsSheetBinding(@NonNull LinearLayout rootView,
      @NonNull TextView camTextView, @NonNull TextView cancelTextView,
      @NonNull TextView picTextView) {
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
  public static ViewSquareDetailsSheetBinding inflate(@NonNull LayoutInflater inflater) {
    // The root is created detached and without parent-derived layout params; the caller decides
    // where it goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewSquareDetailsSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_square_details_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewSquareDetailsSheetBinding bind(@NonNull View rootView) {
    int id;
    // Lookup order decides which id is reported. If camTextView is found but cancelTextView is
    // absent, the break leaves id as R.id.cancelTextView, and the message is "Missing required
    // view with ID: " followed by that resource name.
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

      return new ViewSquareDetailsSheetBinding((LinearLayout) rootView, camTextView, cancelTextView,
          picTextView);
    }
    // Reached only through a break, so id always holds a lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
