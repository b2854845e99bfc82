/*
 * Binds the layout_note_baby_go_home tree to its root ConstraintLayout, one ImageView and eleven
 * TextViews found by ID. Either inflate method creates the tree and passes it to bind, or a caller
 * passes an existing tree to bind directly. bind first treats the root itself as clBaby. It then
 * looks up the twelve children in a fixed order, stopping at the first one that is missing and
 * throwing with its resource name. A built instance therefore holds a non-null view in every
 * field, and clBaby is the same object getRoot returns.
 */
package com.calvonex.petsns.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calvonex.petsns.R;

public final class LayoutNoteBabyGoHomeBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  /**
   * Filled from the root by a cast, not looked up by ID, so it is the root view rather than a
   * child of it.
   */
  public final ConstraintLayout clBaby;

  public final ImageView ivPetLostStatus;

  public final TextView tvBabyDesc;

  public final TextView tvBabyTitle;

  public final TextView tvLostAddress;

  public final TextView tvLostStart;

  public final TextView tvPetColor;

  public final TextView tvPetColorStart;

  public final TextView tvPetCx;

  public final TextView tvPetCxStart;

  public final TextView tvPetType;

  public final TextView tvPetTypeStart;

  public final TextView tvTitleStart;

  /**
   * Only bind calls this, and only after every argument has passed a null check. Eleven of the
   * parameters are TextViews, so swapping two at the call in bind would compile but bind the wrong
   * views.
   */
  private LayoutNoteBabyGoHomeBinding(ConstraintLayout rootView, ConstraintLayout clBaby,
      ImageView ivPetLostStatus, TextView tvBabyDesc, TextView tvBabyTitle, TextView tvLostAddress,
      TextView tvLostStart, TextView tvPetColor, TextView tvPetColorStart, TextView tvPetCx,
      TextView tvPetCxStart, TextView tvPetType, TextView tvPetTypeStart, TextView tvTitleStart) {
    this.rootView = rootView;
    this.clBaby = clBaby;
    this.ivPetLostStatus = ivPetLostStatus;
    this.tvBabyDesc = tvBabyDesc;
    this.tvBabyTitle = tvBabyTitle;
    this.tvLostAddress = tvLostAddress;
    this.tvLostStart = tvLostStart;
    this.tvPetColor = tvPetColor;
    this.tvPetColorStart = tvPetColorStart;
    this.tvPetCx = tvPetCx;
    this.tvPetCxStart = tvPetCxStart;
    this.tvPetType = tvPetType;
    this.tvPetTypeStart = tvPetTypeStart;
    this.tvTitleStart = tvTitleStart;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutNoteBabyGoHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for no parent and no attach. The root gets layout parameters only once the caller
    // adds getRoot to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutNoteBabyGoHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build the root's layout parameters from it
    // without adding the view yet.
    View root = inflater.inflate(R.layout.layout_note_baby_go_home, parent, false);
    // With attachToParent true, parent must not be null. The view is added before bind checks its
    // children, so a failed bind still leaves it attached.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutNoteBabyGoHomeBinding bind(@NonNull View rootView) {
    // Set just before each lookup, so when the block is left early, it holds the ID that was
    // missing.
    int id;
    missingId: {
      // The cast happens first, so a root of another type fails with ClassCastException before any
      // child lookup. On success, clBaby and the root are one object.
      ConstraintLayout clBaby = (ConstraintLayout) rootView;

      // Checks run in this order and stop at the first miss. If iv_pet_lost_status is present but
      // tv_baby_desc and tv_lost_address are both missing, id ends as tv_baby_desc, and that is
      // the name reported.
      id = R.id.iv_pet_lost_status;
      ImageView ivPetLostStatus = ViewBindings.findChildViewById(rootView, id);
      if (ivPetLostStatus == null) {
        break missingId;
      }

      id = R.id.tv_baby_desc;
      TextView tvBabyDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvBabyDesc == null) {
        break missingId;
      }

      id = R.id.tv_baby_title;
      TextView tvBabyTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvBabyTitle == null) {
        break missingId;
      }

      id = R.id.tv_lost_address;
      TextView tvLostAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvLostAddress == null) {
        break missingId;
      }

      id = R.id.tv_lost_start;
      TextView tvLostStart = ViewBindings.findChildViewById(rootView, id);
      if (tvLostStart == null) {
        break missingId;
      }

      id = R.id.tv_pet_color;
      TextView tvPetColor = ViewBindings.findChildViewById(rootView, id);
      if (tvPetColor == null) {
        break missingId;
      }

      id = R.id.tv_pet_color_start;
      TextView tvPetColorStart = ViewBindings.findChildViewById(rootView, id);
      if (tvPetColorStart == null) {
        break missingId;
      }

      id = R.id.tv_pet_cx;
      TextView tvPetCx = ViewBindings.findChildViewById(rootView, id);
      if (tvPetCx == null) {
        break missingId;
      }

      id = R.id.tv_pet_cx_start;
      TextView tvPetCxStart = ViewBindings.findChildViewById(rootView, id);
      if (tvPetCxStart == null) {
        break missingId;
      }

      id = R.id.tv_pet_type;
      TextView tvPetType = ViewBindings.findChildViewById(rootView, id);
      if (tvPetType == null) {
        break missingId;
      }

      id = R.id.tv_pet_type_start;
      TextView tvPetTypeStart = ViewBindings.findChildViewById(rootView, id);
      if (tvPetTypeStart == null) {
        break missingId;
      }

      id = R.id.tv_title_start;
      TextView tvTitleStart = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleStart == null) {
        break missingId;
      }

      // This cast of rootView cannot fail, because the same cast already succeeded when clBaby was
      // filled.
      return new LayoutNoteBabyGoHomeBinding((ConstraintLayout) rootView, clBaby, ivPetLostStatus,
          tvBabyDesc, tvBabyTitle, tvLostAddress, tvLostStart, tvPetColor, tvPetColorStart,
          tvPetCx, tvPetCxStart, tvPetType, tvPetTypeStart, tvTitleStart);
    }
    // getResourceName gives the package:type/entry form of the ID. The failure is then thrown as
    // NullPointerException rather than a type of its own.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
