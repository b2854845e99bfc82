/*
 * Holds typed references to the views of the popupwindow_pet_type layout: a close view, a
 * RadioGroup, three RadioButtons and a confirm view. Each inflate method inflates that layout and
 * passes the root to bind. bind looks up the six children in a fixed order and builds the instance
 * only when all exist; otherwise it throws with the name of the first absent id. getRoot and the
 * popupwindow field give the same root RelativeLayout.
 */
package com.calvonex.petsns.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calvonex.petsns.R;

public final class PopupwindowPetTypeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Typed as a TextView, so the view declared as iv_close in this layout must be a TextView.
   */
  @NonNull
  public final TextView ivClose;

  /**
   * Same object as rootView, filled by casting the root in bind.
   */
  @NonNull
  public final RelativeLayout popupwindow;

  @NonNull
  public final RadioGroup radioGroupPetType;

  @NonNull
  public final RadioButton rbPetSexBoy;

  @NonNull
  public final RadioButton rbPetSexGirl;

  @NonNull
  public final RadioButton rbPetSexOther;

  @NonNull
  public final TextView tvConfirm;

  private PopupwindowPetTypeBinding(@NonNull RelativeLayout rootView, @NonNull TextView ivClose,
      @NonNull RelativeLayout popupwindow, @NonNull RadioGroup radioGroupPetType,
      @NonNull RadioButton rbPetSexBoy, @NonNull RadioButton rbPetSexGirl,
      @NonNull RadioButton rbPetSexOther, @NonNull TextView tvConfirm) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.popupwindow = popupwindow;
    this.radioGroupPetType = radioGroupPetType;
    this.rbPetSexBoy = rbPetSexBoy;
    this.rbPetSexGirl = rbPetSexGirl;
    this.rbPetSexOther = rbPetSexOther;
    this.tvConfirm = tvConfirm;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupwindowPetTypeBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attach, so the root's XML layout params are not applied against
    // any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupwindowPetTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching and attaches manually afterwards, so bind receives the layout
    // root in both cases; a true attachToParent needs a non-null parent, or addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.popupwindow_pet_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupwindowPetTypeBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.iv_close;
      // If the iv_close view is not a TextView, the generic lookup throws ClassCastException here
      // instead of the block breaking.
      TextView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      // Throws ClassCastException when the layout root is not a RelativeLayout.
      RelativeLayout popupwindow = (RelativeLayout) rootView;

      // Lookups run in this order, so when several ids are absent the message names the earliest;
      // for example, with both rb_pet_sex_girl and tv_confirm absent, it names rb_pet_sex_girl.
      id = R.id.radioGroupPetType;
      RadioGroup radioGroupPetType = ViewBindings.findChildViewById(rootView, id);
      if (radioGroupPetType == null) {
        break missingId;
      }

      id = R.id.rb_pet_sex_boy;
      RadioButton rbPetSexBoy = ViewBindings.findChildViewById(rootView, id);
      if (rbPetSexBoy == null) {
        break missingId;
      }

      id = R.id.rb_pet_sex_girl;
      RadioButton rbPetSexGirl = ViewBindings.findChildViewById(rootView, id);
      if (rbPetSexGirl == null) {
        break missingId;
      }

      id = R.id.rb_pet_sex_other;
      RadioButton rbPetSexOther = ViewBindings.findChildViewById(rootView, id);
      if (rbPetSexOther == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      return new PopupwindowPetTypeBinding((RelativeLayout) rootView, ivClose, popupwindow,
          radioGroupPetType, rbPetSexBoy, rbPetSexGirl, rbPetSexOther, tvConfirm);
    }
    // Turns the id left by the break into a name of the form package:id/entry for the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
