/*
 * Binds a note item laid out in a ConstraintLayout and exposes fifteen required child views as
 * final fields, plus the root. Either inflate overload creates the tree and passes it to bind.
 * bind looks the children up in a fixed order and builds the holder only when every one is found.
 * Otherwise it throws with the first missing id. The holder does no lookups after construction.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.calvonex.petsns.R;
import com.calvonex.petsns.widget.IndividualCornerImageView;

public final class ItemNoteMineBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The same ConstraintLayout object as rootView.
   */
  @NonNull
  public final ConstraintLayout clRoot;

  @NonNull
  public final ImageView ivBabyStatus;

  /**
   * bind assigns the found view to this ShapeableImageView type, so a view of another class under
   * iv_head fails with ClassCastException.
   */
  @NonNull
  public final ShapeableImageView ivHead;

  @NonNull
  public final ImageView ivJz;

  @NonNull
  public final ImageView ivLike;

  @NonNull
  public final ImageView ivPl;

  @NonNull
  public final ImageView ivPlay;

  @NonNull
  public final IndividualCornerImageView ivVideo;

  @NonNull
  public final LinearLayout llLike;

  @NonNull
  public final LinearLayout llPl;

  @NonNull
  public final RelativeLayout rlRight;

  /**
   * Despite its tv prefix, tvCs is typed ImageView, and bind looks up tv_cs as one.
   */
  @NonNull
  public final ImageView tvCs;

  @NonNull
  public final TextView tvLikeNum;

  @NonNull
  public final TextView tvNickname;

  @NonNull
  public final TextView tvPlNum;

  @NonNull
  public final TextView tvTitle;

  /**
   * Parameters are positional and several share a type, so the call in bind must list them in
   * exactly this order.
   */
  private ItemNoteMineBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clRoot, @NonNull ImageView ivBabyStatus,
      @NonNull ShapeableImageView ivHead, @NonNull ImageView ivJz, @NonNull ImageView ivLike,
      @NonNull ImageView ivPl, @NonNull ImageView ivPlay,
      @NonNull IndividualCornerImageView ivVideo, @NonNull LinearLayout llLike,
      @NonNull LinearLayout llPl, @NonNull RelativeLayout rlRight, @NonNull ImageView tvCs,
      @NonNull TextView tvLikeNum, @NonNull TextView tvNickname, @NonNull TextView tvPlNum,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.clRoot = clRoot;
    this.ivBabyStatus = ivBabyStatus;
    this.ivHead = ivHead;
    this.ivJz = ivJz;
    this.ivLike = ivLike;
    this.ivPl = ivPl;
    this.ivPlay = ivPlay;
    this.ivVideo = ivVideo;
    this.llLike = llLike;
    this.llPl = llPl;
    this.rlRight = rlRight;
    this.tvCs = tvCs;
    this.tvLikeNum = tvLikeNum;
    this.tvNickname = tvNickname;
    this.tvPlNum = tvPlNum;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNoteMineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNoteMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the item root, which bind needs. Attaching happens
    // separately and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_note_mine, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNoteMineBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the error message.
    int id;
    missingId: {
      // The root doubles as clRoot. This cast runs first, so a non-ConstraintLayout root throws
      // ClassCastException before any lookup.
      ConstraintLayout clRoot = (ConstraintLayout) rootView;

      // Fifteen lookups follow, each setting id first. The first null breaks out with id naming
      // that view. For example, if iv_play is missing, iv_video and every later id are never
      // searched.
      id = R.id.iv_baby_status;
      ImageView ivBabyStatus = ViewBindings.findChildViewById(rootView, id);
      if (ivBabyStatus == null) {
        break missingId;
      }

      id = R.id.iv_head;
      ShapeableImageView ivHead = ViewBindings.findChildViewById(rootView, id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.iv_jz;
      ImageView ivJz = ViewBindings.findChildViewById(rootView, id);
      if (ivJz == null) {
        break missingId;
      }

      id = R.id.iv_like;
      ImageView ivLike = ViewBindings.findChildViewById(rootView, id);
      if (ivLike == null) {
        break missingId;
      }

      id = R.id.iv_pl;
      ImageView ivPl = ViewBindings.findChildViewById(rootView, id);
      if (ivPl == null) {
        break missingId;
      }

      id = R.id.iv_play;
      ImageView ivPlay = ViewBindings.findChildViewById(rootView, id);
      if (ivPlay == null) {
        break missingId;
      }

      id = R.id.iv_video;
      // The result is assigned to the custom IndividualCornerImageView type. A plain ImageView
      // under iv_video would throw ClassCastException here rather than the missing-view error.
      IndividualCornerImageView ivVideo = ViewBindings.findChildViewById(rootView, id);
      if (ivVideo == null) {
        break missingId;
      }

      id = R.id.ll_like;
      LinearLayout llLike = ViewBindings.findChildViewById(rootView, id);
      if (llLike == null) {
        break missingId;
      }

      id = R.id.ll_pl;
      LinearLayout llPl = ViewBindings.findChildViewById(rootView, id);
      if (llPl == null) {
        break missingId;
      }

      id = R.id.rl_right;
      RelativeLayout rlRight = ViewBindings.findChildViewById(rootView, id);
      if (rlRight == null) {
        break missingId;
      }

      id = R.id.tv_cs;
      // Looked up as an ImageView, matching the field type, despite the tv prefix.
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

      id = R.id.tv_pl_num;
      TextView tvPlNum = ViewBindings.findChildViewById(rootView, id);
      if (tvPlNum == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Arguments follow the constructor order. Swapping two same-typed ones, such as tvLikeNum
      // and tvPlNum, would still compile but bind the wrong views.
      return new ItemNoteMineBinding((ConstraintLayout) rootView, clRoot, ivBabyStatus, ivHead, ivJz,
          ivLike, ivPl, ivPlay, ivVideo, llLike, llPl, rlRight, tvCs, tvLikeNum, tvNickname,
          tvPlNum, tvTitle);
    }
    // Reached only by a break; the id becomes its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
