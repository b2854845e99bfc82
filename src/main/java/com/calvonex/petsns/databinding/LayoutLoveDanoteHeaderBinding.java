/*
 * Holds typed references to thirteen child views of the header layout under its ConstraintLayout
 * root. Inflate builds the tree and passes it to bind. Bind looks up each child by id in a fixed
 * order and calls the private constructor only once all thirteen are found, so no public field is
 * ever null. The one, two and three views each come as an icon, a LinearLayout and two TextViews,
 * with a Guideline alongside.
 */
package com.calvonex.petsns.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.calvonex.petsns.R;

public final class LayoutLoveDanoteHeaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Required by bind like the other views, so a layout without this Guideline fails to bind even
   * though a Guideline draws nothing.
   */
  @NonNull
  public final Guideline guideline;

  @NonNull
  public final ShapeableImageView ivOneIcon;

  @NonNull
  public final ShapeableImageView ivThreeIcon;

  @NonNull
  public final ShapeableImageView ivTwoIcon;

  @NonNull
  public final LinearLayout llOne;

  @NonNull
  public final LinearLayout llThree;

  @NonNull
  public final LinearLayout llTwo;

  @NonNull
  public final TextView tvOneJzNum;

  @NonNull
  public final TextView tvOnePm;

  @NonNull
  public final TextView tvThreeJzNum;

  @NonNull
  public final TextView tvThreePm;

  @NonNull
  public final TextView tvTwoJzNum;

  @NonNull
  public final TextView tvTwoPm;

  /**
   * Only bind calls this, after every argument has been checked for null. Its three-before-two
   * parameter order matches the lookup order in bind, and arguments of the same type must not be
   * swapped.
   */
  private LayoutLoveDanoteHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline guideline, @NonNull ShapeableImageView ivOneIcon,
      @NonNull ShapeableImageView ivThreeIcon, @NonNull ShapeableImageView ivTwoIcon,
      @NonNull LinearLayout llOne, @NonNull LinearLayout llThree, @NonNull LinearLayout llTwo,
      @NonNull TextView tvOneJzNum, @NonNull TextView tvOnePm, @NonNull TextView tvThreeJzNum,
      @NonNull TextView tvThreePm, @NonNull TextView tvTwoJzNum, @NonNull TextView tvTwoPm) {
    this.rootView = rootView;
    this.guideline = guideline;
    this.ivOneIcon = ivOneIcon;
    this.ivThreeIcon = ivThreeIcon;
    this.ivTwoIcon = ivTwoIcon;
    this.llOne = llOne;
    this.llThree = llThree;
    this.llTwo = llTwo;
    this.tvOneJzNum = tvOneJzNum;
    this.tvOnePm = tvOnePm;
    this.tvThreeJzNum = tvThreeJzNum;
    this.tvThreePm = tvThreePm;
    this.tvTwoJzNum = tvTwoJzNum;
    this.tvTwoPm = tvTwoPm;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutLoveDanoteHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, the root is appended to parent as its last child after inflation,
   * and the binding still wraps the inflated root rather than parent.
   */
  @NonNull
  public static LayoutLoveDanoteHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_love_danote_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutLoveDanoteHeaderBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id for the error below.
    int id;
    // Lookups run in the order listed, so the first absent id wins. If both iv_three_icon and
    // iv_two_icon are missing, id stops at R.id.iv_three_icon because that check comes first, and
    // the later checks never run.
    missingId: {
      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.iv_one_icon;
      ShapeableImageView ivOneIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivOneIcon == null) {
        break missingId;
      }

      id = R.id.iv_three_icon;
      ShapeableImageView ivThreeIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivThreeIcon == null) {
        break missingId;
      }

      id = R.id.iv_two_icon;
      ShapeableImageView ivTwoIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivTwoIcon == null) {
        break missingId;
      }

      id = R.id.ll_one;
      LinearLayout llOne = ViewBindings.findChildViewById(rootView, id);
      if (llOne == null) {
        break missingId;
      }

      id = R.id.ll_three;
      LinearLayout llThree = ViewBindings.findChildViewById(rootView, id);
      if (llThree == null) {
        break missingId;
      }

      id = R.id.ll_two;
      LinearLayout llTwo = ViewBindings.findChildViewById(rootView, id);
      if (llTwo == null) {
        break missingId;
      }

      id = R.id.tv_one_jz_num;
      TextView tvOneJzNum = ViewBindings.findChildViewById(rootView, id);
      if (tvOneJzNum == null) {
        break missingId;
      }

      id = R.id.tv_one_pm;
      TextView tvOnePm = ViewBindings.findChildViewById(rootView, id);
      if (tvOnePm == null) {
        break missingId;
      }

      id = R.id.tv_three_jz_num;
      TextView tvThreeJzNum = ViewBindings.findChildViewById(rootView, id);
      if (tvThreeJzNum == null) {
        break missingId;
      }

      id = R.id.tv_three_pm;
      TextView tvThreePm = ViewBindings.findChildViewById(rootView, id);
      if (tvThreePm == null) {
        break missingId;
      }

      id = R.id.tv_two_jz_num;
      TextView tvTwoJzNum = ViewBindings.findChildViewById(rootView, id);
      if (tvTwoJzNum == null) {
        break missingId;
      }

      id = R.id.tv_two_pm;
      TextView tvTwoPm = ViewBindings.findChildViewById(rootView, id);
      if (tvTwoPm == null) {
        break missingId;
      }

      // Casting to ConstraintLayout throws ClassCastException when bind receives a root of another
      // type, even if all thirteen children were found.
      return new LayoutLoveDanoteHeaderBinding((ConstraintLayout) rootView, guideline, ivOneIcon,
          ivThreeIcon, ivTwoIcon, llOne, llThree, llTwo, tvOneJzNum, tvOnePm, tvThreeJzNum,
          tvThreePm, tvTwoJzNum, tvTwoPm);
    }
    // getResourceName turns the int id into a package:id/name string, so a missing tv_two_pm is
    // reported with a name ending in id/tv_two_pm. An id unknown to these resources throws
    // Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
