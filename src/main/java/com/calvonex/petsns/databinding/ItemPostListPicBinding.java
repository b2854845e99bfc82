/*
 * Binds the item_post_list_pic layout, giving typed access to its RelativeLayout root, an
 * ImageView mIvPic and a TextView mTvNum. Both inflate overloads end in bind, which resolves the
 * two children in order and either builds the binding or throws.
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

public final class ItemPostListPicBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView mIvPic;

  @NonNull
  public final TextView mTvNum;

  private ItemPostListPicBinding(@NonNull RelativeLayout rootView, @NonNull ImageView mIvPic,
      @NonNull TextView mTvNum) {
    this.rootView = rootView;
    this.mIvPic = mIvPic;
    this.mTvNum = mTvNum;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPostListPicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPostListPicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the returned view is the item root rather than the parent, and bind
    // relies on that when it casts it.
    View root = inflater.inflate(R.layout.item_post_list_pic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPostListPicBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The ids are spelled mIvPic and mTvNum, the same as the fields. mIvPic is looked up first,
      // so if both are missing only mIvPic is reported.
      id = R.id.mIvPic;
      ImageView mIvPic = ViewBindings.findChildViewById(rootView, id);
      if (mIvPic == null) {
        break missingId;
      }

      id = R.id.mTvNum;
      TextView mTvNum = ViewBindings.findChildViewById(rootView, id);
      if (mTvNum == null) {
        break missingId;
      }

      return new ItemPostListPicBinding((RelativeLayout) rootView, mIvPic, mTvNum);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
