/*
 * Binds the update_dialog layout: a LinearLayout root with eight child views, namely five
 * TextViews, a Button, an ImageView and a ProgressBar. inflate builds the tree and delegates to
 * bind. bind looks up each child by id in a fixed order and throws as soon as one is absent, so a
 * binding it returns has every field set to a found view. The fields are public and final, so
 * callers reach the views directly for the binding's lifetime.
 */
package com.calvonex.petsns.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calvonex.petsns.R;

public final class UpdateDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvVersion;

  @NonNull
  public final Button updateButton;

  /**
   * Declared as a TextView rather than a Button, so only TextView methods are available on it
   * without a cast.
   */
  @NonNull
  public final TextView updateClose;

  @NonNull
  public final ImageView updateIcon;

  @NonNull
  public final TextView updateMessage;

  @NonNull
  public final ProgressBar updateProgress;

  @NonNull
  public final TextView updateProgressText;

  @NonNull
  public final TextView updateTitle;

  private UpdateDialogBinding(@NonNull LinearLayout rootView, @NonNull TextView tvVersion,
      @NonNull Button updateButton, @NonNull TextView updateClose, @NonNull ImageView updateIcon,
      @NonNull TextView updateMessage, @NonNull ProgressBar updateProgress,
      @NonNull TextView updateProgressText, @NonNull TextView updateTitle) {
    this.rootView = rootView;
    this.tvVersion = tvVersion;
    this.updateButton = updateButton;
    this.updateClose = updateClose;
    this.updateIcon = updateIcon;
    this.updateMessage = updateMessage;
    this.updateProgress = updateProgress;
    this.updateProgressText = updateProgressText;
    this.updateTitle = updateTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UpdateDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UpdateDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching lets the parent generate layout params for
    // the root. Attaching happens afterwards, and requires a non-null parent whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.update_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UpdateDialogBinding bind(@NonNull View rootView) {
    // id is reassigned before each lookup, so when one returns null it still names the view that
    // failed. For example, if update_close was found but update_icon is absent, the break happens
    // with id equal to R.id.update_icon and the exception reports that name.
    int id;
    missingId: {
      id = R.id.tv_version;
      TextView tvVersion = ViewBindings.findChildViewById(rootView, id);
      if (tvVersion == null) {
        break missingId;
      }

      id = R.id.update_button;
      Button updateButton = ViewBindings.findChildViewById(rootView, id);
      if (updateButton == null) {
        break missingId;
      }

      id = R.id.update_close;
      TextView updateClose = ViewBindings.findChildViewById(rootView, id);
      if (updateClose == null) {
        break missingId;
      }

      id = R.id.update_icon;
      ImageView updateIcon = ViewBindings.findChildViewById(rootView, id);
      if (updateIcon == null) {
        break missingId;
      }

      id = R.id.update_message;
      TextView updateMessage = ViewBindings.findChildViewById(rootView, id);
      if (updateMessage == null) {
        break missingId;
      }

      id = R.id.update_progress;
      // findChildViewById is generic, so its result is cast to the declared type at this
      // assignment. A view of the wrong type under this id throws ClassCastException here instead
      // of producing null.
      ProgressBar updateProgress = ViewBindings.findChildViewById(rootView, id);
      if (updateProgress == null) {
        break missingId;
      }

      id = R.id.update_progress_text;
      TextView updateProgressText = ViewBindings.findChildViewById(rootView, id);
      if (updateProgressText == null) {
        break missingId;
      }

      id = R.id.update_title;
      TextView updateTitle = ViewBindings.findChildViewById(rootView, id);
      if (updateTitle == null) {
        break missingId;
      }

      return new UpdateDialogBinding((LinearLayout) rootView, tvVersion, updateButton, updateClose,
          updateIcon, updateMessage, updateProgress, updateProgressText, updateTitle);
    }
    // getResourceName turns the numeric id into its package:type/entry form, so the message names
    // the layout id instead of a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
