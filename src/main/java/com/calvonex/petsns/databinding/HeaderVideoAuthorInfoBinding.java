/*
 * Binds header_video_author_info into typed references: an avatar image, a comment container and
 * several text views. bind looks up each child id in order, stops at the first one missing and
 * throws with its resource name; otherwise it builds the binding. The root LinearLayout is not
 * looked up but reused as llAuthorInfo, so that field and getRoot return the same view.
 */
package com.calvonex.petsns.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calvonex.petsns.R;
import com.calvonex.petsns.widget.CircleImageView;

public final class HeaderVideoAuthorInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CircleImageView ivHead;

  /**
   * Same object as rootView; bind assigns the root here rather than searching for a child.
   */
  @NonNull
  public final LinearLayout llAuthorInfo;

  @NonNull
  public final LinearLayout llComment;

  @NonNull
  public final TextView tvContents;

  @NonNull
  public final TextView tvExpand;

  @NonNull
  public final TextView tvIsIssue;

  @NonNull
  public final TextView tvNickname;

  @NonNull
  public final TextView tvTimes;

  @NonNull
  public final TextView tvTitle;

  /**
   * Only bind calls this, so all fields are non-null views found in the same tree.
   */
  private HeaderVideoAuthorInfoBinding(@NonNull LinearLayout rootView,
      @NonNull CircleImageView ivHead, @NonNull LinearLayout llAuthorInfo,
      @NonNull LinearLayout llComment, @NonNull TextView tvContents, @NonNull TextView tvExpand,
      @NonNull TextView tvIsIssue, @NonNull TextView tvNickname, @NonNull TextView tvTimes,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivHead = ivHead;
    this.llAuthorInfo = llAuthorInfo;
    this.llComment = llComment;
    this.tvContents = tvContents;
    this.tvExpand = tvExpand;
    this.tvIsIssue = tvIsIssue;
    this.tvNickname = tvNickname;
    this.tvTimes = tvTimes;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HeaderVideoAuthorInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates against parent for layout params but keeps the layout root as the result. When
   * attachToParent is true it adds the root to parent itself, which requires parent to be
   * non-null.
   */
  @NonNull
  public static HeaderVideoAuthorInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.header_video_author_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeaderVideoAuthorInfoBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Checked in the order iv_head, ll_comment, tv_contents, tv_expand, tv_is_issue,
      // tv_nickname, tv_times, tv_title. If both tv_expand and tv_title were absent, only
      // tv_expand would be named in the exception.
      id = R.id.iv_head;
      CircleImageView ivHead = ViewBindings.findChildViewById(rootView, id);
      if (ivHead == null) {
        break missingId;
      }

      // Cast from the root; a root of any other class throws ClassCastException here, after
      // iv_head has already been found.
      LinearLayout llAuthorInfo = (LinearLayout) rootView;

      id = R.id.ll_comment;
      LinearLayout llComment = ViewBindings.findChildViewById(rootView, id);
      if (llComment == null) {
        break missingId;
      }

      id = R.id.tv_contents;
      TextView tvContents = ViewBindings.findChildViewById(rootView, id);
      if (tvContents == null) {
        break missingId;
      }

      id = R.id.tv_expand;
      TextView tvExpand = ViewBindings.findChildViewById(rootView, id);
      if (tvExpand == null) {
        break missingId;
      }

      id = R.id.tv_is_issue;
      TextView tvIsIssue = ViewBindings.findChildViewById(rootView, id);
      if (tvIsIssue == null) {
        break missingId;
      }

      id = R.id.tv_nickname;
      TextView tvNickname = ViewBindings.findChildViewById(rootView, id);
      if (tvNickname == null) {
        break missingId;
      }

      id = R.id.tv_times;
      TextView tvTimes = ViewBindings.findChildViewById(rootView, id);
      if (tvTimes == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is cast once more for rootView, so llAuthorInfo and rootView end up as the same
      // reference.
      return new HeaderVideoAuthorInfoBinding((LinearLayout) rootView, ivHead, llAuthorInfo,
          llComment, tvContents, tvExpand, tvIsIssue, tvNickname, tvTimes, tvTitle);
    }
    // Reached only by break, when id holds the failing lookup; its resource name goes into the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
