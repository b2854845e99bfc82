/*
 * Inflates the popupwindow_post_edit layout and exposes its root RelativeLayout as final fields,
 * together with an EditText, an ImageView and three TextViews. Control runs from either inflate
 * overload into bind. bind resolves every child by id and builds the instance only when all five
 * are found.
 */
package com.calvonex.petsns.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calvonex.petsns.R;

public final class PopupwindowPostEditBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText etEdit;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final RelativeLayout popupwindow;

  @NonNull
  public final TextView tvHint;

  @NonNull
  public final TextView tvSubmit;

  @NonNull
  public final TextView tvTitle;

  private PopupwindowPostEditBinding(@NonNull RelativeLayout rootView, @NonNull EditText etEdit,
      @NonNull ImageView ivClose, @NonNull RelativeLayout popupwindow, @NonNull TextView tvHint,
      @NonNull TextView tvSubmit, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.etEdit = etEdit;
    this.ivClose = ivClose;
    this.popupwindow = popupwindow;
    this.tvHint = tvHint;
    this.tvSubmit = tvSubmit;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupwindowPostEditBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand that inflates with no parent and no attaching, so no container supplies layout
    // params for the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupwindowPostEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches by itself. When attachToParent is true, the root is added here
    // by addView, which requires a non-null parent.
    View root = inflater.inflate(R.layout.popupwindow_post_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupwindowPostEditBinding bind(@NonNull View rootView) {
    // A missing required view breaks out to the error below.
    int id;
    // Lookups run in field order, starting with et_edit, and the block is left at the first null.
    // So a layout missing both et_edit and tv_title reports only et_edit.
    missingId: {
      id = R.id.et_edit;
      EditText etEdit = ViewBindings.findChildViewById(rootView, id);
      if (etEdit == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      // No lookup is needed here: popupwindow and the private rootView both point at the view
      // passed in, which must be a RelativeLayout.
      RelativeLayout popupwindow = (RelativeLayout) rootView;

      id = R.id.tv_hint;
      TextView tvHint = ViewBindings.findChildViewById(rootView, id);
      if (tvHint == null) {
        break missingId;
      }

      id = R.id.tv_submit;
      TextView tvSubmit = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmit == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new PopupwindowPostEditBinding((RelativeLayout) rootView, etEdit, ivClose, popupwindow,
          tvHint, tvSubmit, tvTitle);
    }
    // getResourceName turns the saved id into its resource name for the message. The error thrown
    // is a NullPointerException, not a resource exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
