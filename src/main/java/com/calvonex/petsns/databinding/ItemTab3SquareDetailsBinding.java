/*
 * Wraps the item_tab3_square_details layout in a holder for thirteen views. They include an
 * avatar, like and picture images, like and comment layouts, a nested RecyclerView and seven text
 * views. inflate builds the tree and hands it to bind. bind looks up each view by ID in field
 * order and stops at the first one that is absent, throwing an exception that names it. A returned
 * instance therefore has every field set, and callers set content and listeners on those fields.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calvonex.petsns.R;
import com.calvonex.petsns.widget.CircleImageView;

public final class ItemTab3SquareDetailsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CircleImageView ivHead;

  @NonNull
  public final ImageView ivLike;

  @NonNull
  public final ImageView ivPic;

  @NonNull
  public final LinearLayout llComment;

  @NonNull
  public final LinearLayout llLike;

  /**
   * A RecyclerView nested inside this item. This holder only exposes it. Any adapter or layout
   * manager must be set by whoever binds the item.
   */
  @NonNull
  public final RecyclerView rvSub;

  @NonNull
  public final TextView tvClose;

  @NonNull
  public final TextView tvContents;

  @NonNull
  public final TextView tvIsIssue;

  @NonNull
  public final TextView tvLike;

  @NonNull
  public final TextView tvMore;

  @NonNull
  public final TextView tvNickname;

  @NonNull
  public final TextView tvTimes;

  /**
   * Private, so instances come only from bind, after every view has passed its null check.
   */
  private ItemTab3SquareDetailsBinding(@NonNull LinearLayout rootView,
      @NonNull CircleImageView ivHead, @NonNull ImageView ivLike, @NonNull ImageView ivPic,
      @NonNull LinearLayout llComment, @NonNull LinearLayout llLike, @NonNull RecyclerView rvSub,
      @NonNull TextView tvClose, @NonNull TextView tvContents, @NonNull TextView tvIsIssue,
      @NonNull TextView tvLike, @NonNull TextView tvMore, @NonNull TextView tvNickname,
      @NonNull TextView tvTimes) {
    this.rootView = rootView;
    this.ivHead = ivHead;
    this.ivLike = ivLike;
    this.ivPic = ivPic;
    this.llComment = llComment;
    this.llLike = llLike;
    this.rvSub = rvSub;
    this.tvClose = tvClose;
    this.tvContents = tvContents;
    this.tvIsIssue = tvIsIssue;
    this.tvLike = tvLike;
    this.tvMore = tvMore;
    this.tvNickname = tvNickname;
    this.tvTimes = tvTimes;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTab3SquareDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTab3SquareDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is false here even when attachToParent is true, so the root is added exactly once, by
    // the addView below. parent must be non-null in that case.
    View root = inflater.inflate(R.layout.item_tab3_square_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTab3SquareDetailsBinding bind(@NonNull View rootView) {
    // id records the ID being looked up at each step. A failed check breaks out with it, and the
    // code below turns it into the view's name.
    int id;
    missingId: {
      id = R.id.iv_head;
      CircleImageView ivHead = ViewBindings.findChildViewById(rootView, id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.iv_like;
      ImageView ivLike = ViewBindings.findChildViewById(rootView, id);
      if (ivLike == null) {
        break missingId;
      }

      id = R.id.iv_pic;
      ImageView ivPic = ViewBindings.findChildViewById(rootView, id);
      if (ivPic == null) {
        break missingId;
      }

      id = R.id.ll_comment;
      LinearLayout llComment = ViewBindings.findChildViewById(rootView, id);
      if (llComment == null) {
        break missingId;
      }

      id = R.id.ll_like;
      LinearLayout llLike = ViewBindings.findChildViewById(rootView, id);
      if (llLike == null) {
        break missingId;
      }

      // The lookup casts to RecyclerView. A view of another type under rv_sub throws
      // ClassCastException rather than reaching the null check.
      id = R.id.rv_sub;
      RecyclerView rvSub = ViewBindings.findChildViewById(rootView, id);
      if (rvSub == null) {
        break missingId;
      }

      id = R.id.tv_close;
      TextView tvClose = ViewBindings.findChildViewById(rootView, id);
      if (tvClose == null) {
        break missingId;
      }

      id = R.id.tv_contents;
      TextView tvContents = ViewBindings.findChildViewById(rootView, id);
      if (tvContents == null) {
        break missingId;
      }

      id = R.id.tv_is_issue;
      TextView tvIsIssue = ViewBindings.findChildViewById(rootView, id);
      if (tvIsIssue == null) {
        break missingId;
      }

      id = R.id.tv_like;
      TextView tvLike = ViewBindings.findChildViewById(rootView, id);
      if (tvLike == null) {
        break missingId;
      }

      id = R.id.tv_more;
      TextView tvMore = ViewBindings.findChildViewById(rootView, id);
      if (tvMore == null) {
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

      // Reached only after all thirteen lookups succeed. The root cast throws ClassCastException
      // if the top view is not a LinearLayout.
      return new ItemTab3SquareDetailsBinding((LinearLayout) rootView, ivHead, ivLike, ivPic,
          llComment, llLike, rvSub, tvClose, tvContents, tvIsIssue, tvLike, tvMore, tvNickname,
          tvTimes);
    }
    // For example, if tv_is_issue is absent, the earlier eight views were found, id holds
    // R.id.tv_is_issue, and the message ends with that resource's full name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
