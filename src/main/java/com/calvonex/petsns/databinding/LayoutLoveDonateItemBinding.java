/*
 * Binds the love donate item layout: a RelativeLayout root with five required children. They are
 * an icon image, the LinearLayout rlPm, the app's LoveDonateView tvLoveDonate and two TextViews.
 * Inflate builds the tree from layout_love_donate_item and defers to bind, which resolves the five
 * children by id and only then constructs the binding, so callers always get non-null fields.
 */
package com.calvonex.petsns.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.calvonex.petsns.R;
import com.calvonex.petsns.module.wander.ui.view.LoveDonateView;

public final class LayoutLoveDonateItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ShapeableImageView ivIcon;

  /**
   * The view at rl_pm must be a LinearLayout or a subclass. The lookup result is not type-checked,
   * so a mismatch throws ClassCastException when bind assigns it.
   */
  @NonNull
  public final LinearLayout rlPm;

  /**
   * The same type rule holds here: tv_love_donate must resolve to a LoveDonateView in the layout.
   */
  @NonNull
  public final LoveDonateView tvLoveDonate;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPosition;

  private LayoutLoveDonateItemBinding(@NonNull RelativeLayout rootView,
      @NonNull ShapeableImageView ivIcon, @NonNull LinearLayout rlPm,
      @NonNull LoveDonateView tvLoveDonate, @NonNull TextView tvName,
      @NonNull TextView tvPosition) {
    this.rootView = rootView;
    this.ivIcon = ivIcon;
    this.rlPm = rlPm;
    this.tvLoveDonate = tvLoveDonate;
    this.tvName = tvName;
    this.tvPosition = tvPosition;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutLoveDonateItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutLoveDonateItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_love_donate_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutLoveDonateItemBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id for the error below.
    int id;
    // Checks run ivIcon, rlPm, tvLoveDonate, tvName, tvPosition. For example, a layout missing
    // both tv_name and tv_position reports tv_name, the earlier check.
    missingId: {
      id = R.id.iv_icon;
      ShapeableImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.rl_pm;
      LinearLayout rlPm = ViewBindings.findChildViewById(rootView, id);
      if (rlPm == null) {
        break missingId;
      }

      id = R.id.tv_love_donate;
      LoveDonateView tvLoveDonate = ViewBindings.findChildViewById(rootView, id);
      if (tvLoveDonate == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_position;
      TextView tvPosition = ViewBindings.findChildViewById(rootView, id);
      if (tvPosition == null) {
        break missingId;
      }

      // This is reached only with all five children found. The RelativeLayout cast of the root is
      // the last step that can still fail.
      return new LayoutLoveDonateItemBinding((RelativeLayout) rootView, ivIcon, rlPm, tvLoveDonate,
          tvName, tvPosition);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
