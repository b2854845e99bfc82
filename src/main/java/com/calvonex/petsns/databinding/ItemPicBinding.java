/*
 * Binds the item_pic layout, a single ShapeableImageView that is both the root and the mIvPic
 * field. Inflation goes through the three-argument inflate, which hands the new view to bind.
 */
package com.calvonex.petsns.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.calvonex.petsns.R;

public final class ItemPicBinding implements ViewBinding {
  @NonNull
  private final ShapeableImageView rootView;

  @NonNull
  public final ShapeableImageView mIvPic;

  private ItemPicBinding(@NonNull ShapeableImageView rootView, @NonNull ShapeableImageView mIvPic) {
    this.rootView = rootView;
    this.mIvPic = mIvPic;
  }

  @Override
  @NonNull
  public ShapeableImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPicBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_pic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPicBinding bind(@NonNull View rootView) {
    // The null check runs even though the parameter is annotated @NonNull, so a null root fails
    // here with the message rootView rather than at a later use.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No lookup is needed since the root is the image view; a root of a different type throws
    // ClassCastException.
    ShapeableImageView mIvPic = (ShapeableImageView) rootView;

    return new ItemPicBinding((ShapeableImageView) rootView, mIvPic);
  }
}
