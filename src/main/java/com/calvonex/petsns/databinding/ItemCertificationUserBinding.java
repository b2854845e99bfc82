/*
 * Turns an inflated item_certification_user tree into a binding with four required children, one
 * of them a nested LinearLayout. inflate always inflates detached, adds the root to parent only
 * when asked, and then delegates to bind. bind fails with a NullPointerException that names the
 * first id it cannot find, so a layout edit that drops or renames a view shows up the first time a
 * row is bound.
 */
package com.calvonex.petsns.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calvonex.petsns.R;

/**
 * Binds item_certification_user: avatar, name and the love value block.
 */
public final class ItemCertificationUserBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivIcon;

  /**
   * A container, not a leaf view. Its own children are not bound here, so code must reach them
   * through this layout.
   */
  @NonNull
  public final LinearLayout llRight;

  @NonNull
  public final TextView tvLoveNum;

  @NonNull
  public final TextView tvName;

  private ItemCertificationUserBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivIcon,
      @NonNull LinearLayout llRight, @NonNull TextView tvLoveNum, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.ivIcon = ivIcon;
    this.llRight = llRight;
    this.tvLoveNum = tvLoveNum;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCertificationUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCertificationUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed for layout params only. attachToParent true with a null parent is not
    // allowed.
    View root = inflater.inflate(R.layout.item_certification_user, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCertificationUserBinding bind(@NonNull View rootView) {
    // On a missing view, id names it in the exception below.
    int id;
    missingId: {
      // The order of checks decides which id is reported when several views are missing: iv_icon
      // first, tv_name last.
      id = R.id.iv_icon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.ll_right;
      LinearLayout llRight = ViewBindings.findChildViewById(rootView, id);
      if (llRight == null) {
        break missingId;
      }

      id = R.id.tv_love_num;
      TextView tvLoveNum = ViewBindings.findChildViewById(rootView, id);
      if (tvLoveNum == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout's root is not a LinearLayout; only
      // missing children produce the named error below.
      return new ItemCertificationUserBinding((LinearLayout) rootView, ivIcon, llRight, tvLoveNum,
          tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
