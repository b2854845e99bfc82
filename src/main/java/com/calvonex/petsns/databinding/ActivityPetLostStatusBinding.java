/*
 * Wraps the lost-status screen's view tree: a yes row and a no row, each with a checkbox image,
 * plus an included title bar. inflate builds the tree and hands it to bind. bind finds each
 * required child by id and wraps the included title bar in its own IncludeTitleTransBinding before
 * building this object. Callers therefore reach the title bar's inner views through titleBar, not
 * through fields on this class.
 */
package com.calvonex.petsns.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calvonex.petsns.R;

public final class ActivityPetLostStatusBinding implements ViewBinding {
  /**
   * Top view returned by getRoot. bind casts the root to LinearLayout, so a root of any other type
   * throws ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout rlSelectNo;

  @NonNull
  public final RelativeLayout rlSelectYes;

  @NonNull
  public final ImageView selectCheckboxNo;

  @NonNull
  public final ImageView selectCheckboxYes;

  /**
   * A nested binding for the included title layout rather than a plain View. It is created inside
   * bind from the view found under title_bar.
   */
  @NonNull
  public final IncludeTitleTransBinding titleBar;

  private ActivityPetLostStatusBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout rlSelectNo, @NonNull RelativeLayout rlSelectYes,
      @NonNull ImageView selectCheckboxNo, @NonNull ImageView selectCheckboxYes,
      @NonNull IncludeTitleTransBinding titleBar) {
    this.rootView = rootView;
    this.rlSelectNo = rlSelectNo;
    this.rlSelectYes = rlSelectYes;
    this.selectCheckboxNo = selectCheckboxNo;
    this.selectCheckboxYes = selectCheckboxYes;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPetLostStatusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPetLostStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach false so that addView below is the single place the view joins parent.
    // parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_pet_lost_status, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPetLostStatusBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup sets id first, so a break leaves id naming the first missing view, checked in
    // the order rl_select_no, rl_select_yes, the two checkboxes, then title_bar.
    missingId: {
      id = R.id.rl_select_no;
      RelativeLayout rlSelectNo = ViewBindings.findChildViewById(rootView, id);
      if (rlSelectNo == null) {
        break missingId;
      }

      id = R.id.rl_select_yes;
      RelativeLayout rlSelectYes = ViewBindings.findChildViewById(rootView, id);
      if (rlSelectYes == null) {
        break missingId;
      }

      id = R.id.select_checkbox_no;
      ImageView selectCheckboxNo = ViewBindings.findChildViewById(rootView, id);
      if (selectCheckboxNo == null) {
        break missingId;
      }

      id = R.id.select_checkbox_yes;
      ImageView selectCheckboxYes = ViewBindings.findChildViewById(rootView, id);
      if (selectCheckboxYes == null) {
        break missingId;
      }

      id = R.id.title_bar;
      // Fetched as a plain View because only its presence is checked here. Typed access to its
      // children comes from the nested bind on the next line.
      View titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }
      IncludeTitleTransBinding binding_titleBar = IncludeTitleTransBinding.bind(titleBar);

      // Reached only when all five lookups succeeded and the nested title binding was built.
      return new ActivityPetLostStatusBinding((LinearLayout) rootView, rlSelectNo, rlSelectYes,
          selectCheckboxNo, selectCheckboxYes, binding_titleBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
