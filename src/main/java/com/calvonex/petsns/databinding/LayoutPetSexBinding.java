/*
 * Binds the layout_pet_sex layout: a RelativeLayout root with a close image and three TextViews
 * found by id. inflate inflates the layout, optionally attaches it, and passes the root to bind.
 * bind looks up iv_close, mTvConfirm_sex, rly_boy and rly_girl in that order and throws a
 * NullPointerException naming the first one absent.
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

public final class LayoutPetSexBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView mTvConfirmSex;

  /**
   * Refers to the same RelativeLayout object as the private rootView field, so changes made
   * through either reference affect one view.
   */
  @NonNull
  public final RelativeLayout popupwindow;

  /**
   * Must be a TextView or subclass under rly_boy, as with rlyGirl below, or bind throws
   * ClassCastException.
   */
  @NonNull
  public final TextView rlyBoy;

  @NonNull
  public final TextView rlyGirl;

  private LayoutPetSexBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivClose,
      @NonNull TextView mTvConfirmSex, @NonNull RelativeLayout popupwindow,
      @NonNull TextView rlyBoy, @NonNull TextView rlyGirl) {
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
  public static LayoutPetSexBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPetSexBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the layout's own root is returned; parent must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.layout_pet_sex, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPetSexBinding bind(@NonNull View rootView) {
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

      // Taken from the root itself instead of looked up, so it needs no missing-id check; a root
      // that is not a RelativeLayout throws ClassCastException here.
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

      // The root is passed twice, once as rootView and once as popupwindow, so both fields hold
      // the same object.
      return new LayoutPetSexBinding((RelativeLayout) rootView, ivClose, mTvConfirmSex, popupwindow,
          rlyBoy, rlyGirl);
    }
    // id holds whichever lookup failed first, and its resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
