/*
 * Holds typed references to the popupwindow_pet_tips layout, which needs only one child,
 * iv_closes, plus its RelativeLayout root. Both inflate methods inflate that layout and hand the
 * root to bind. bind builds the instance when iv_closes is found and throws otherwise. getRoot and
 * the popupwindow field return the same root object.
 */
package com.calvonex.petsns.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calvonex.petsns.R;

public final class PopupwindowPetTipsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivCloses;

  /**
   * Same object as rootView; bind fills it by casting the root.
   */
  @NonNull
  public final RelativeLayout popupwindow;

  private PopupwindowPetTipsBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivCloses,
      @NonNull RelativeLayout popupwindow) {
    this.rootView = rootView;
    this.ivCloses = ivCloses;
    this.popupwindow = popupwindow;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupwindowPetTipsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupwindowPetTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so bind always receives the layout root; if attachToParent is
    // true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.popupwindow_pet_tips, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupwindowPetTipsBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    missingId: {
      // The only required child; if it is absent, id still holds R.id.iv_closes when the block is
      // left.
      id = R.id.iv_closes;
      ImageView ivCloses = ViewBindings.findChildViewById(rootView, id);
      if (ivCloses == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a RelativeLayout.
      RelativeLayout popupwindow = (RelativeLayout) rootView;

      return new PopupwindowPetTipsBinding((RelativeLayout) rootView, ivCloses, popupwindow);
    }
    // getResourceName yields a name of the form package:id/iv_closes for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
