/*
 * Inflates or binds item_wander, keeping its ConstraintLayout root under two fields plus nine
 * child views found by ID. bind casts the root first and then looks up each child in order,
 * stopping at the first missing one. In that case it throws a NullPointerException carrying the
 * missing ID's resource name. The private constructor is reached only when all nine children are
 * present, so no field is null.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.calvonex.petsns.R;
import com.calvonex.petsns.widget.IndividualCornerImageView;

public final class ItemWanderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The same object as rootView, taken by casting the root in bind rather than by lookup.
   */
  @NonNull
  public final ConstraintLayout clRoot;

  @NonNull
  public final ShapeableImageView ivHead;

  @NonNull
  public final ImageView ivLike;

  @NonNull
  public final ImageView ivPlay;

  @NonNull
  public final IndividualCornerImageView ivVideo;

  @NonNull
  public final LinearLayout llCollect;

  /**
   * Typed as ImageView and looked up with that type under tv_cs, so callers get ImageView methods
   * only, whatever the prefix suggests.
   */
  @NonNull
  public final ImageView tvCs;

  @NonNull
  public final TextView tvLikeNum;

  @NonNull
  public final TextView tvNickname;

  @NonNull
  public final TextView tvTitle;

  private ItemWanderBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout clRoot,
      @NonNull ShapeableImageView ivHead, @NonNull ImageView ivLike, @NonNull ImageView ivPlay,
      @NonNull IndividualCornerImageView ivVideo, @NonNull LinearLayout llCollect,
      @NonNull ImageView tvCs, @NonNull TextView tvLikeNum, @NonNull TextView tvNickname,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.clRoot = clRoot;
    this.ivHead = ivHead;
    this.ivLike = ivLike;
    this.ivPlay = ivPlay;
    this.ivVideo = ivVideo;
    this.llCollect = llCollect;
    this.tvCs = tvCs;
    this.tvLikeNum = tvLikeNum;
    this.tvNickname = tvNickname;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWanderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWanderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false in the inflater call, so the explicit addView below is the only
    // attach. With attachToParent true, a null parent throws at addView.
    View root = inflater.inflate(R.layout.item_wander, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWanderBinding bind(@NonNull View rootView) {
    // Cast before the labeled block, so a root of another type fails with ClassCastException
    // before any ID is tried.
    ConstraintLayout clRoot = (ConstraintLayout) rootView;

    int id;
    // Each lookup sets id first, so after a break id names the missing view. For example, if tv_cs
    // is gone, the sixth lookup breaks with id = R.id.tv_cs, and tv_like_num onward are never
    // searched.
    missingId: {
      id = R.id.iv_head;
      ShapeableImageView ivHead = ViewBindings.findChildViewById(rootView, id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.iv_like;
      ImageView ivLike = ViewBindings.findChildViewById(rootView, id);
      if (ivLike == null) {
        break missingId;
      }

      id = R.id.iv_play;
      ImageView ivPlay = ViewBindings.findChildViewById(rootView, id);
      if (ivPlay == null) {
        break missingId;
      }

      id = R.id.iv_video;
      IndividualCornerImageView ivVideo = ViewBindings.findChildViewById(rootView, id);
      if (ivVideo == null) {
        break missingId;
      }

      id = R.id.ll_collect;
      LinearLayout llCollect = ViewBindings.findChildViewById(rootView, id);
      if (llCollect == null) {
        break missingId;
      }

      id = R.id.tv_cs;
      ImageView tvCs = ViewBindings.findChildViewById(rootView, id);
      if (tvCs == null) {
        break missingId;
      }

      id = R.id.tv_like_num;
      TextView tvLikeNum = ViewBindings.findChildViewById(rootView, id);
      if (tvLikeNum == null) {
        break missingId;
      }

      id = R.id.tv_nickname;
      TextView tvNickname = ViewBindings.findChildViewById(rootView, id);
      if (tvNickname == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ItemWanderBinding((ConstraintLayout) rootView, clRoot, ivHead, ivLike, ivPlay,
          ivVideo, llCollect, tvCs, tvLikeNum, tvNickname, tvTitle);
    }
    // Runs only after a break. getResourceName converts the int ID to its readable resource name
    // for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
