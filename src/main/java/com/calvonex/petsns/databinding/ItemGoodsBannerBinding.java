/*
 * Binds the item_goods_banner layout, whose root is a single ShapeableImageView, to a holder. Both
 * inflate methods end in bind, which only checks and casts the root.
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

public final class ItemGoodsBannerBinding implements ViewBinding {
  @NonNull
  private final ShapeableImageView rootView;

  @NonNull
  public final ShapeableImageView ivCover;

  private ItemGoodsBannerBinding(@NonNull ShapeableImageView rootView,
      @NonNull ShapeableImageView ivCover) {
    this.rootView = rootView;
    this.ivCover = ivCover;
  }

  @Override
  @NonNull
  public ShapeableImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGoodsBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGoodsBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand after inflation so bind receives the image view itself. A true
    // attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.item_goods_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGoodsBannerBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No child lookup is needed: ivCover is the root, so ivCover and getRoot return the same
    // object, and a root of another type throws ClassCastException.
    ShapeableImageView ivCover = (ShapeableImageView) rootView;

    return new ItemGoodsBannerBinding((ShapeableImageView) rootView, ivCover);
  }
}
