/*
 * Gives typed access to the gender-choice popup: a close icon, a confirm label and two choice
 * labels. inflate loads the layout, attaches it to a parent only on request, and then calls bind.
 * bind finds each child by id in order, and fails with an exception on the first one missing. The
 * layout root is a RelativeLayout that backs both getRoot() and popupwindow.
 */
package com.calvonex.petsns.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calvonex.petsns.R;

public final class PopupwindowPersonNewSexBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView mTvConfirmSex;

  /**
   * Same object as rootView; bind obtains it by casting the root, not by id lookup.
   */
  @NonNull
  public final RelativeLayout popupwindow;

  @NonNull
  public final TextView rlyBoy;

  @NonNull
  public final TextView rlyGirl;

  private PopupwindowPersonNewSexBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivClose, @NonNull TextView mTvConfirmSex,
      @NonNull RelativeLayout popupwindow, @NonNull TextView rlyBoy, @NonNull TextView rlyGirl) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.mTvConfirmSex = mTvConfirmSex;
    this.popupwindow = popupwindow;
    this.rlyBoy = rlyBoy;
    this.rlyGirl = rlyGirl;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupwindowPersonNewSexBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupwindowPersonNewSexBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A non-null parent is needed when attachToParent is true; inflation itself never attaches,
    // the addView below does.
    View root = inflater.inflate(R.layout.popupwindow_person_new_sex, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupwindowPersonNewSexBinding bind(@NonNull View rootView) {
    // Breaking out of the block reports the id of the first missing view.
    int id;
    missingId: {
      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.mTvConfirm_sex;
      TextView mTvConfirmSex = ViewBindings.findChildViewById(rootView, id);
      if (mTvConfirmSex == null) {
        break missingId;
      }

      // Casting the root means a non-RelativeLayout root throws ClassCastException here, after
      // iv_close and mTvConfirm_sex were already found.
      RelativeLayout popupwindow = (RelativeLayout) rootView;

      id = R.id.rly_boy;
      TextView rlyBoy = ViewBindings.findChildViewById(rootView, id);
      if (rlyBoy == null) {
        break missingId;
      }

      id = R.id.rly_girl;
      TextView rlyGirl = ViewBindings.findChildViewById(rootView, id);
      if (rlyGirl == null) {
        break missingId;
      }

      return new PopupwindowPersonNewSexBinding((RelativeLayout) rootView, ivClose, mTvConfirmSex,
          popupwindow, rlyBoy, rlyGirl);
    }
    // With rly_boy and rly_girl both missing, lookups stop at rly_boy, so only that id is named.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
