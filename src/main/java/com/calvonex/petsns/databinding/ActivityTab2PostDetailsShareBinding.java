/*
 * Binds the views of the activity_tab2_post_details_share layout, whose root is a LinearLayout, to
 * twelve typed fields. inflate builds the tree and passes it to bind. bind looks up each id in
 * turn and builds the object only when all are present; otherwise it throws, naming the first
 * missing id. Callers then read the public fields and use getRoot as the view to show.
 */
package com.calvonex.petsns.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calvonex.petsns.R;

public final class ActivityTab2PostDetailsShareBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the given root to LinearLayout, so a root of any other layout
   * type is rejected with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etComments;

  @NonNull
  public final ImageView ivPic;

  @NonNull
  public final ImageView ivSelect;

  @NonNull
  public final LinearLayout llSelect;

  @NonNull
  public final ImageView mIvTitle;

  @NonNull
  public final Toolbar mToolbar;

  @NonNull
  public final TextView mTvConfirm;

  @NonNull
  public final TextView mTvTitle;

  @NonNull
  public final RecyclerView rvHead;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvTextNum;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so bind is the only way in, and every field it receives has already passed a null
   * check.
   */
  private ActivityTab2PostDetailsShareBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etComments, @NonNull ImageView ivPic, @NonNull ImageView ivSelect,
      @NonNull LinearLayout llSelect, @NonNull ImageView mIvTitle, @NonNull Toolbar mToolbar,
      @NonNull TextView mTvConfirm, @NonNull TextView mTvTitle, @NonNull RecyclerView rvHead,
      @NonNull TextView tvNum, @NonNull TextView tvTextNum, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.etComments = etComments;
    this.ivPic = ivPic;
    this.ivSelect = ivSelect;
    this.llSelect = llSelect;
    this.mIvTitle = mIvTitle;
    this.mToolbar = mToolbar;
    this.mTvConfirm = mTvConfirm;
    this.mTvTitle = mTvTitle;
    this.rvHead = rvHead;
    this.tvNum = tvNum;
    this.tvTextNum = tvTextNum;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * No parent is given, so the returned root has no layout params from a container and is not
   * attached; the caller must add it.
   */
  @NonNull
  public static ActivityTab2PostDetailsShareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTab2PostDetailsShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here and calling addView afterwards keeps parent's layout params on the root,
    // while bind still receives the inflated root rather than parent.
    View root = inflater.inflate(R.layout.activity_tab2_post_details_share, parent, false);
    // Requires a non-null parent when true, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTab2PostDetailsShareBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // id is written before each lookup, so after a break it holds the first absent id in this
    // order: et_comments, iv_pic, and so on down to tv_title.
    missingId: {
      id = R.id.et_comments;
      // findChildViewById searches only below rootView, so the root's own id is never matched by
      // these lookups.
      EditText etComments = ViewBindings.findChildViewById(rootView, id);
      if (etComments == null) {
        break missingId;
      }

      id = R.id.iv_pic;
      ImageView ivPic = ViewBindings.findChildViewById(rootView, id);
      if (ivPic == null) {
        break missingId;
      }

      id = R.id.iv_select;
      ImageView ivSelect = ViewBindings.findChildViewById(rootView, id);
      if (ivSelect == null) {
        break missingId;
      }

      id = R.id.ll_select;
      LinearLayout llSelect = ViewBindings.findChildViewById(rootView, id);
      if (llSelect == null) {
        break missingId;
      }

      id = R.id.mIvTitle;
      ImageView mIvTitle = ViewBindings.findChildViewById(rootView, id);
      if (mIvTitle == null) {
        break missingId;
      }

      id = R.id.mToolbar;
      Toolbar mToolbar = ViewBindings.findChildViewById(rootView, id);
      if (mToolbar == null) {
        break missingId;
      }

      id = R.id.mTvConfirm;
      TextView mTvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (mTvConfirm == null) {
        break missingId;
      }

      id = R.id.mTvTitle;
      TextView mTvTitle = ViewBindings.findChildViewById(rootView, id);
      if (mTvTitle == null) {
        break missingId;
      }

      id = R.id.rv_head;
      RecyclerView rvHead = ViewBindings.findChildViewById(rootView, id);
      if (rvHead == null) {
        break missingId;
      }

      id = R.id.tv_num;
      TextView tvNum = ViewBindings.findChildViewById(rootView, id);
      if (tvNum == null) {
        break missingId;
      }

      id = R.id.tv_text_num;
      TextView tvTextNum = ViewBindings.findChildViewById(rootView, id);
      if (tvTextNum == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only after all twelve lookups returned a view.
      return new ActivityTab2PostDetailsShareBinding((LinearLayout) rootView, etComments, ivPic,
          ivSelect, llSelect, mIvTitle, mToolbar, mTvConfirm, mTvTitle, rvHead, tvNum, tvTextNum,
          tvTitle);
    }
    // The message carries the full resource name of the first absent id, for example
    // "com.calvonex.petsns:id/tv_num".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
