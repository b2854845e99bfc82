/*
 * Holds typed references to the views of the popupwindow_pet_type_help_add layout: a close view, a
 * confirm view and three groups of LinearLayout, ImageView and TextView. The two inflate methods
 * inflate the layout and hand the root to bind. bind looks up eleven children one by one and
 * creates the instance only if every one is present; otherwise it throws, naming the first absent
 * id. The root RelativeLayout is reachable through both getRoot and popupwindow, which hold the
 * same object.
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

public final class PopupwindowPetTypeHelpAddBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Typed as a TextView, so the view under iv_close in this layout must be a TextView.
   */
  @NonNull
  public final TextView ivClose;

  @NonNull
  public final ImageView ivPetCat;

  @NonNull
  public final ImageView ivPetDog;

  @NonNull
  public final ImageView ivPetOther;

  @NonNull
  public final LinearLayout llPetCat;

  @NonNull
  public final LinearLayout llPetDog;

  @NonNull
  public final LinearLayout llPetOther;

  /**
   * Same object as rootView; bind fills it by casting the root.
   */
  @NonNull
  public final RelativeLayout popupwindow;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvPetCat;

  @NonNull
  public final TextView tvPetDog;

  @NonNull
  public final TextView tvPetOther;

  private PopupwindowPetTypeHelpAddBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView ivClose, @NonNull ImageView ivPetCat, @NonNull ImageView ivPetDog,
      @NonNull ImageView ivPetOther, @NonNull LinearLayout llPetCat,
      @NonNull LinearLayout llPetDog, @NonNull LinearLayout llPetOther,
      @NonNull RelativeLayout popupwindow, @NonNull TextView tvConfirm, @NonNull TextView tvPetCat,
      @NonNull TextView tvPetDog, @NonNull TextView tvPetOther) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.ivPetCat = ivPetCat;
    this.ivPetDog = ivPetDog;
    this.ivPetOther = ivPetOther;
    this.llPetCat = llPetCat;
    this.llPetDog = llPetDog;
    this.llPetOther = llPetOther;
    this.popupwindow = popupwindow;
    this.tvConfirm = tvConfirm;
    this.tvPetCat = tvPetCat;
    this.tvPetDog = tvPetDog;
    this.tvPetOther = tvPetOther;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupwindowPetTypeHelpAddBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach; the root's layout params are then not resolved
    // against a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupwindowPetTypeHelpAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is never attached by the inflater itself, so bind always sees the layout root;
    // addView afterwards needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.popupwindow_pet_type_help_add, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupwindowPetTypeHelpAddBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.iv_close;
      // Uses the same iv_close id name as other popups; ids are resolved under this root only, so
      // a view with that id elsewhere does not count.
      TextView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      // The lookup order is the close view, image views, linear layouts, confirm view, then text
      // views. With several ids absent, the exception names the earliest; for example, if
      // ll_pet_dog and tv_pet_cat are both absent, it reports ll_pet_dog.
      id = R.id.iv_pet_cat;
      ImageView ivPetCat = ViewBindings.findChildViewById(rootView, id);
      if (ivPetCat == null) {
        break missingId;
      }

      id = R.id.iv_pet_dog;
      ImageView ivPetDog = ViewBindings.findChildViewById(rootView, id);
      if (ivPetDog == null) {
        break missingId;
      }

      id = R.id.iv_pet_other;
      ImageView ivPetOther = ViewBindings.findChildViewById(rootView, id);
      if (ivPetOther == null) {
        break missingId;
      }

      id = R.id.ll_pet_cat;
      LinearLayout llPetCat = ViewBindings.findChildViewById(rootView, id);
      if (llPetCat == null) {
        break missingId;
      }

      id = R.id.ll_pet_dog;
      LinearLayout llPetDog = ViewBindings.findChildViewById(rootView, id);
      if (llPetDog == null) {
        break missingId;
      }

      id = R.id.ll_pet_other;
      LinearLayout llPetOther = ViewBindings.findChildViewById(rootView, id);
      if (llPetOther == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a RelativeLayout.
      RelativeLayout popupwindow = (RelativeLayout) rootView;

      id = R.id.tv_confirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tv_pet_cat;
      TextView tvPetCat = ViewBindings.findChildViewById(rootView, id);
      if (tvPetCat == null) {
        break missingId;
      }

      id = R.id.tv_pet_dog;
      TextView tvPetDog = ViewBindings.findChildViewById(rootView, id);
      if (tvPetDog == null) {
        break missingId;
      }

      id = R.id.tv_pet_other;
      // A view under tv_pet_other of a class other than TextView throws ClassCastException at this
      // generic lookup rather than being reported as missing.
      TextView tvPetOther = ViewBindings.findChildViewById(rootView, id);
      if (tvPetOther == null) {
        break missingId;
      }

      return new PopupwindowPetTypeHelpAddBinding((RelativeLayout) rootView, ivClose, ivPetCat,
          ivPetDog, ivPetOther, llPetCat, llPetDog, llPetOther, popupwindow, tvConfirm, tvPetCat,
          tvPetDog, tvPetOther);
    }
    // The message carries the resource name of the id the break left set, in the form
    // package:id/entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
