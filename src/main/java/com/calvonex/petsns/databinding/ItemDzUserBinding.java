/*
 * Binds a layout whose whole tree is a single ImageView, so the root and the one public view are
 * the same object. No child lookups take place, so bind can fail only on a null root or a root of
 * the wrong type.
 */
package com.calvonex.petsns.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.calvonex.petsns.R;

/**
 * Binds item_dz_user, a single avatar; its root is the mIvPic field.
 */
public final class ItemDzUserBinding implements ViewBinding {
  @NonNull
  private final ImageView rootView;

  /**
   * Same reference as rootView, so setting an image or a click listener here changes the root
   * itself.
   */
  @NonNull
  public final ImageView mIvPic;

  private ItemDzUserBinding(@NonNull ImageView rootView, @NonNull ImageView mIvPic) {
    this.rootView = rootView;
    this.mIvPic = mIvPic;
  }

  @Override
  @NonNull
  public ImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDzUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDzUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Precondition: parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_dz_user, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDzUserBinding bind(@NonNull View rootView) {
    // With no child lookups a null root would not fail early, so it is checked here.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root is the mIvPic field.
    ImageView mIvPic = (ImageView) rootView;

    // The earlier cast already failed for any root that is not an ImageView, so this second cast
    // of the same object cannot throw.
    return new ItemDzUserBinding((ImageView) rootView, mIvPic);
  }
}
