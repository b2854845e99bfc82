/*
 * Gives typed access to the popupwindow_select layout: its RelativeLayout root and three
 * TextViews. Both inflate overloads end in bind, which looks up each required child by id in a
 * fixed order and either builds the holder or throws, naming the first id not found.
 */
package com.calvonex.petsns.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calvonex.petsns.R;

public final class PopupwindowSelectBinding implements ViewBinding {
  /**
   * Same object as popupwindow; getRoot returns it.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout popupwindow;

  @NonNull
  public final TextView tvCamera;

  @NonNull
  public final TextView tvPhoto;

  @NonNull
  public final TextView tvTitle;

  private PopupwindowSelectBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout popupwindow, @NonNull TextView tvCamera,
      @NonNull TextView tvPhoto, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.popupwindow = popupwindow;
    this.tvCamera = tvCamera;
    this.tvPhoto = tvPhoto;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupwindowSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * If attachToParent is true, parent must be non-null because it receives addView; otherwise
   * parent, when given, only supplies layout parameters for inflation.
   */
  @NonNull
  public static PopupwindowSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.popupwindow_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupwindowSelectBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // The root needs no lookup, but the cast requires the layout's top element to be a
      // RelativeLayout, or a ClassCastException is thrown instead.
      RelativeLayout popupwindow = (RelativeLayout) rootView;

      id = R.id.tv_camera;
      TextView tvCamera = ViewBindings.findChildViewById(rootView, id);
      if (tvCamera == null) {
        break missingId;
      }

      id = R.id.tv_photo;
      TextView tvPhoto = ViewBindings.findChildViewById(rootView, id);
      if (tvPhoto == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new PopupwindowSelectBinding((RelativeLayout) rootView, popupwindow, tvCamera,
          tvPhoto, tvTitle);
    }
    // Example: with tv_camera present and tv_photo absent, id still holds R.id.tv_photo, so the
    // message names that entry and tv_title is never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
