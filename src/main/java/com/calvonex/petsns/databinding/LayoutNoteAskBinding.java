/*
 * Binds the layout_note_ask tree to its root ConstraintLayout and nine TextViews found by ID.
 * Either inflate method creates the tree and hands it to bind, or a caller passes an existing tree
 * to bind directly. clAsk is not looked up: bind fills it by casting the root itself, so clAsk and
 * getRoot return the same object. The child lookups stop at the first missing ID, and the
 * exception thrown names that ID.
 */
package com.calvonex.petsns.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calvonex.petsns.R;

public final class LayoutNoteAskBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView. bind fills it by casting the root, not by an ID lookup, so it is
   * never a separate child.
   */
  public final ConstraintLayout clAsk;

  public final TextView tvAskDesc;

  public final TextView tvAskPetType;

  public final TextView tvAskTitle;

  public final TextView tvAskTitleStart;

  public final TextView tvAskTypeStart;

  public final TextView tvPetAge;

  public final TextView tvPetAgeStart;

  public final TextView tvPetSex;

  public final TextView tvPetSexStart;

  private LayoutNoteAskBinding(ConstraintLayout rootView, ConstraintLayout clAsk,
      TextView tvAskDesc, TextView tvAskPetType, TextView tvAskTitle, TextView tvAskTitleStart,
      TextView tvAskTypeStart, TextView tvPetAge, TextView tvPetAgeStart, TextView tvPetSex,
      TextView tvPetSexStart) {
    this.rootView = rootView;
    this.clAsk = clAsk;
    this.tvAskDesc = tvAskDesc;
    this.tvAskPetType = tvAskPetType;
    this.tvAskTitle = tvAskTitle;
    this.tvAskTitleStart = tvAskTitleStart;
    this.tvAskTypeStart = tvAskTypeStart;
    this.tvPetAge = tvPetAge;
    this.tvPetAgeStart = tvPetAgeStart;
    this.tvPetSex = tvPetSex;
    this.tvPetSexStart = tvPetSexStart;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutNoteAskBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutNoteAskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout parameters. If attachToParent is true and parent is null, the
    // addView below throws NullPointerException.
    View root = inflater.inflate(R.layout.layout_note_ask, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutNoteAskBinding bind(@NonNull View rootView) {
    // Holds the ID of the view being looked up, so after a miss, the code following the block
    // reports exactly that one.
    int id;
    missingId: {
      // clAsk gets no lookup and no null check. The cast throws ClassCastException at once if the
      // root is not a ConstraintLayout, before any child is searched.
      ConstraintLayout clAsk = (ConstraintLayout) rootView;

      // The order of these nine lookups decides the message. A tree lacking both tv_ask_title and
      // tv_pet_age reports tv_ask_title, because it is checked first and the search stops there.
      id = R.id.tv_ask_desc;
      TextView tvAskDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvAskDesc == null) {
        break missingId;
      }

      id = R.id.tv_ask_pet_type;
      TextView tvAskPetType = ViewBindings.findChildViewById(rootView, id);
      if (tvAskPetType == null) {
        break missingId;
      }

      id = R.id.tv_ask_title;
      TextView tvAskTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvAskTitle == null) {
        break missingId;
      }

      id = R.id.tv_ask_title_start;
      TextView tvAskTitleStart = ViewBindings.findChildViewById(rootView, id);
      if (tvAskTitleStart == null) {
        break missingId;
      }

      id = R.id.tv_ask_type_start;
      TextView tvAskTypeStart = ViewBindings.findChildViewById(rootView, id);
      if (tvAskTypeStart == null) {
        break missingId;
      }

      id = R.id.tv_pet_age;
      TextView tvPetAge = ViewBindings.findChildViewById(rootView, id);
      if (tvPetAge == null) {
        break missingId;
      }

      id = R.id.tv_pet_age_start;
      TextView tvPetAgeStart = ViewBindings.findChildViewById(rootView, id);
      if (tvPetAgeStart == null) {
        break missingId;
      }

      id = R.id.tv_pet_sex;
      TextView tvPetSex = ViewBindings.findChildViewById(rootView, id);
      if (tvPetSex == null) {
        break missingId;
      }

      id = R.id.tv_pet_sex_start;
      TextView tvPetSexStart = ViewBindings.findChildViewById(rootView, id);
      if (tvPetSexStart == null) {
        break missingId;
      }

      // The second cast of rootView cannot fail here, because the same cast already succeeded when
      // clAsk was filled.
      return new LayoutNoteAskBinding((ConstraintLayout) rootView, clAsk, tvAskDesc, tvAskPetType,
          tvAskTitle, tvAskTitleStart, tvAskTypeStart, tvPetAge, tvPetAgeStart, tvPetSex,
          tvPetSexStart);
    }
    // Turns the numeric ID back into its package:type/entry resource name so the message is
    // readable. The failure is thrown as NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
