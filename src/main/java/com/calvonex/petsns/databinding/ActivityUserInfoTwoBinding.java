/*
 * Wraps the activity_user_info_two layout, a LinearLayout root with six required children, in an
 * object that exposes each child as a final field. Both inflate overloads lead to bind. bind
 * checks the children one by one and throws as soon as one is missing, so no instance ever holds a
 * null field.
 */
package com.calvonex.petsns.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calvonex.petsns.R;

public final class ActivityUserInfoTwoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivNext;

  @NonNull
  public final RelativeLayout rlyBoy;

  @NonNull
  public final RelativeLayout rlyGirl;

  @NonNull
  public final TextView tvAppName;

  @NonNull
  public final View vBoy;

  @NonNull
  public final View vGirl;

  private ActivityUserInfoTwoBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivNext,
      @NonNull RelativeLayout rlyBoy, @NonNull RelativeLayout rlyGirl, @NonNull TextView tvAppName,
      @NonNull View vBoy, @NonNull View vGirl) {
    this.rootView = rootView;
    this.ivNext = ivNext;
    this.rlyBoy = rlyBoy;
    this.rlyGirl = rlyGirl;
    this.tvAppName = tvAppName;
    this.vBoy = vBoy;
    this.vGirl = vGirl;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUserInfoTwoBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for a detached root with no parent supplying layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUserInfoTwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent false, inflate hands back the layout root itself, which bind casts. The
    // parent, if given, only shapes the root's layout params until addView attaches the root.
    // attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_user_info_two, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUserInfoTwoBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one breaks out to report its ID.
    int id;
    // The label and the local String declared after the block share the name missingId. Java keeps
    // labels and variables in separate namespaces, so both are legal.
    missingId: {
      id = R.id.iv_next;
      ImageView ivNext = ViewBindings.findChildViewById(rootView, id);
      if (ivNext == null) {
        break missingId;
      }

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

      id = R.id.tv_app_name;
      TextView tvAppName = ViewBindings.findChildViewById(rootView, id);
      if (tvAppName == null) {
        break missingId;
      }

      id = R.id.v_boy;
      // v_boy and v_girl are bound as plain View, so any view class under those IDs passes the
      // type check.
      View vBoy = ViewBindings.findChildViewById(rootView, id);
      if (vBoy == null) {
        break missingId;
      }

      id = R.id.v_girl;
      View vGirl = ViewBindings.findChildViewById(rootView, id);
      if (vGirl == null) {
        break missingId;
      }

      // This cast throws ClassCastException unless the root is a LinearLayout. It is reached only
      // after all six children are found.
      return new ActivityUserInfoTwoBinding((LinearLayout) rootView, ivNext, rlyBoy, rlyGirl,
          tvAppName, vBoy, vGirl);
    }
    // Checks stop at the first miss. If both rly_boy and v_girl are absent, the message names only
    // rly_boy, because it is checked earlier.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
