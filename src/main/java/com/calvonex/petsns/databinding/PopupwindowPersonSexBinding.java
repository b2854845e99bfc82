/*
 * Holds typed references to the views of the popupwindow_person_sex layout, so callers reach them
 * without repeated lookups. Both inflate methods build the view tree and pass its root to bind.
 * bind looks up each required child by id and calls the private constructor only when every one is
 * found; otherwise it throws, naming the first id it could not find. The root RelativeLayout is
 * kept twice, as rootView (returned by getRoot) and as the public popupwindow field, and both
 * refer to the same object.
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

public final class PopupwindowPersonSexBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivClose;

  /**
   * Same object as rootView, because bind fills it by casting the root itself rather than by a
   * child lookup.
   */
  @NonNull
  public final RelativeLayout popupwindow;

  @NonNull
  public final RelativeLayout rlyBoy;

  @NonNull
  public final RelativeLayout rlyGirl;

  @NonNull
  public final View vBoy;

  @NonNull
  public final View vGirl;

  private PopupwindowPersonSexBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivClose,
      @NonNull RelativeLayout popupwindow, @NonNull RelativeLayout rlyBoy,
      @NonNull RelativeLayout rlyGirl, @NonNull View vBoy, @NonNull View vGirl) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.popupwindow = popupwindow;
    this.rlyBoy = rlyBoy;
    this.rlyGirl = rlyGirl;
    this.vBoy = vBoy;
    this.vGirl = vGirl;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupwindowPersonSexBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root's XML layout params are not resolved against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupwindowPersonSexBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false even when attachToParent is true, so bind always gets the
    // layout root and not the parent; a given parent only supplies layout params. When
    // attachToParent is true, parent must be non-null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.popupwindow_person_sex, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupwindowPersonSexBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    missingId: {
      // Each id is stored before its lookup, so after a break, id still names the view that
      // failed. For example, if rly_boy is absent, iv_close was found and id ends as R.id.rly_boy.
      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a RelativeLayout.
      RelativeLayout popupwindow = (RelativeLayout) rootView;

      id = R.id.rly_boy;
      RelativeLayout rlyBoy = ViewBindings.findChildViewById(rootView, id);
      if (rlyBoy == null) {
        break missingId;
      }

      id = R.id.rly_girl;
      RelativeLayout rlyGirl = ViewBindings.findChildViewById(rootView, id);
      if (rlyGirl == null) {
        break missingId;
      }

      id = R.id.v_boy;
      View vBoy = ViewBindings.findChildViewById(rootView, id);
      if (vBoy == null) {
        break missingId;
      }

      id = R.id.v_girl;
      View vGirl = ViewBindings.findChildViewById(rootView, id);
      if (vGirl == null) {
        break missingId;
      }

      return new PopupwindowPersonSexBinding((RelativeLayout) rootView, ivClose, popupwindow,
          rlyBoy, rlyGirl, vBoy, vGirl);
    }
    // getResourceName turns the int id into a readable name of the form package:id/entry for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
