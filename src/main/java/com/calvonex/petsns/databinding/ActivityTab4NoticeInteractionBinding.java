/*
 * Holds typed references to the views of the activity_tab4_notice_interaction layout: a
 * RelativeLayout root and fifteen child views, among them a Toolbar, a SmartRefreshLayout, a
 * RecyclerView and an AitEditText. inflate builds the tree from the layout and hands it to bind.
 * bind looks up each child by id and passes the lot, with the root, to the private constructor.
 * bind can also be called directly on a tree inflated elsewhere, provided its root is a
 * RelativeLayout that holds every id. All fields are final, so a binding stays tied to the one
 * tree it was built from.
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
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calvonex.petsns.R;
import com.calvonex.petsns.widget.aitEditText.AitEditText;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivityTab4NoticeInteractionBinding implements ViewBinding {
  /**
   * Kept private and reached only through getRoot, whose RelativeLayout return type narrows the
   * plain View of the ViewBinding contract.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Typed as AitEditText, so the lookup in bind throws ClassCastException at its assignment if the
   * view under et_contents is of another class.
   */
  @NonNull
  public final AitEditText etContents;

  @NonNull
  public final ImageView ivAddPic;

  @NonNull
  public final ImageView ivAite;

  @NonNull
  public final ImageView ivCommentPic;

  @NonNull
  public final ImageView ivDelPic;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final ImageView mIvTitle;

  @NonNull
  public final LinearLayout mLayTitle;

  @NonNull
  public final RecyclerView mRecyclerView;

  @NonNull
  public final Toolbar mToolbar;

  @NonNull
  public final TextView mTvTitle;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RelativeLayout rlyCommentPic;

  @NonNull
  public final TextView tvSend;

  @NonNull
  public final View vView;

  /**
   * Private, so instances come only from bind, after every one of the fifteen lookups has
   * succeeded.
   */
  private ActivityTab4NoticeInteractionBinding(@NonNull RelativeLayout rootView,
      @NonNull AitEditText etContents, @NonNull ImageView ivAddPic, @NonNull ImageView ivAite,
      @NonNull ImageView ivCommentPic, @NonNull ImageView ivDelPic, @NonNull LinearLayout llBottom,
      @NonNull ImageView mIvTitle, @NonNull LinearLayout mLayTitle,
      @NonNull RecyclerView mRecyclerView, @NonNull Toolbar mToolbar, @NonNull TextView mTvTitle,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull RelativeLayout rlyCommentPic,
      @NonNull TextView tvSend, @NonNull View vView) {
    this.rootView = rootView;
    this.etContents = etContents;
    this.ivAddPic = ivAddPic;
    this.ivAite = ivAite;
    this.ivCommentPic = ivCommentPic;
    this.ivDelPic = ivDelPic;
    this.llBottom = llBottom;
    this.mIvTitle = mIvTitle;
    this.mLayTitle = mLayTitle;
    this.mRecyclerView = mRecyclerView;
    this.mToolbar = mToolbar;
    this.mTvTitle = mTvTitle;
    this.refreshLayout = refreshLayout;
    this.rlyCommentPic = rlyCommentPic;
    this.tvSend = tvSend;
    this.vView = vView;
  }

  /**
   * Returns the root stored at construction; every call gives the same instance.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent, LayoutInflater ignores the layout_ attributes on the root element, and the
   * returned tree is left detached for the caller to place.
   */
  @NonNull
  public static ActivityTab4NoticeInteractionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTab4NoticeInteractionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so attaching happens in one place below; a
    // non-null parent still supplies the root's layout params.
    View root = inflater.inflate(R.layout.activity_tab4_notice_interaction, parent, false);
    // When attachToParent is true, parent must not be null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so if a view is missing the exception is thrown with the root
    // already added to parent.
    return bind(root);
  }

  @NonNull
  public static ActivityTab4NoticeInteractionBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Ids are checked in a fixed order. For example, if et_contents and iv_add_pic are found but
    // iv_aite is not, the break runs with id holding R.id.iv_aite, and the later twelve lookups
    // are skipped.
    missingId: {
      id = R.id.et_contents;
      AitEditText etContents = ViewBindings.findChildViewById(rootView, id);
      if (etContents == null) {
        break missingId;
      }

      id = R.id.iv_add_pic;
      ImageView ivAddPic = ViewBindings.findChildViewById(rootView, id);
      if (ivAddPic == null) {
        break missingId;
      }

      id = R.id.iv_aite;
      ImageView ivAite = ViewBindings.findChildViewById(rootView, id);
      if (ivAite == null) {
        break missingId;
      }

      id = R.id.iv_comment_pic;
      ImageView ivCommentPic = ViewBindings.findChildViewById(rootView, id);
      if (ivCommentPic == null) {
        break missingId;
      }

      id = R.id.iv_del_pic;
      ImageView ivDelPic = ViewBindings.findChildViewById(rootView, id);
      if (ivDelPic == null) {
        break missingId;
      }

      id = R.id.ll_bottom;
      LinearLayout llBottom = ViewBindings.findChildViewById(rootView, id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.mIvTitle;
      ImageView mIvTitle = ViewBindings.findChildViewById(rootView, id);
      if (mIvTitle == null) {
        break missingId;
      }

      id = R.id.mLayTitle;
      LinearLayout mLayTitle = ViewBindings.findChildViewById(rootView, id);
      if (mLayTitle == null) {
        break missingId;
      }

      id = R.id.mRecyclerView;
      RecyclerView mRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (mRecyclerView == null) {
        break missingId;
      }

      id = R.id.mToolbar;
      Toolbar mToolbar = ViewBindings.findChildViewById(rootView, id);
      if (mToolbar == null) {
        break missingId;
      }

      id = R.id.mTvTitle;
      TextView mTvTitle = ViewBindings.findChildViewById(rootView, id);
      if (mTvTitle == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rly_comment_pic;
      RelativeLayout rlyCommentPic = ViewBindings.findChildViewById(rootView, id);
      if (rlyCommentPic == null) {
        break missingId;
      }

      id = R.id.tv_send;
      TextView tvSend = ViewBindings.findChildViewById(rootView, id);
      if (tvSend == null) {
        break missingId;
      }

      id = R.id.v_view;
      View vView = ViewBindings.findChildViewById(rootView, id);
      if (vView == null) {
        break missingId;
      }

      // Reached only when all fifteen lookups returned non-null; the cast throws
      // ClassCastException if the root given to bind is not a RelativeLayout.
      return new ActivityTab4NoticeInteractionBinding((RelativeLayout) rootView, etContents,
          ivAddPic, ivAite, ivCommentPic, ivDelPic, llBottom, mIvTitle, mLayTitle, mRecyclerView,
          mToolbar, mTvTitle, refreshLayout, rlyCommentPic, tvSend, vView);
    }
    // Turns the int id of the first missing view into its resource name, so the message names the
    // view instead of showing a number.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws instead of returning null, so a half-filled binding never reaches a caller.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
