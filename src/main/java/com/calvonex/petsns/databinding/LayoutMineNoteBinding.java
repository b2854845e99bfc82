/*
 * Binds the layout_mine_note tree to its root LinearLayout plus one ImageView and one TextView,
 * each found by ID. The inflate methods create the tree and pass it to bind, which throws naming
 * the first ID it cannot find.
 */
package com.calvonex.petsns.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calvonex.petsns.R;

public final class LayoutMineNoteBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final ImageView titleIcon;

  public final TextView titleText;

  private LayoutMineNoteBinding(LinearLayout rootView, ImageView titleIcon, TextView titleText) {
    this.rootView = rootView;
    this.titleIcon = titleIcon;
    this.titleText = titleText;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMineNoteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMineNoteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only to build layout parameters. Attaching happens next, and needs a non-null
    // parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.layout_mine_note, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMineNoteBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // title_icon is checked before title_text, so if both are missing, the message names
      // title_icon.
      id = R.id.title_icon;
      ImageView titleIcon = ViewBindings.findChildViewById(rootView, id);
      if (titleIcon == null) {
        break missingId;
      }

      id = R.id.title_text;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // rootView must be a LinearLayout, or this cast throws ClassCastException after both lookups
      // have passed.
      return new LayoutMineNoteBinding((LinearLayout) rootView, titleIcon, titleText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
