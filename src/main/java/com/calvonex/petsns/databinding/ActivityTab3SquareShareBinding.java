/*
 * Collects the eleven views of the share layout under a LinearLayout root: an EditText, several
 * ImageViews and TextViews, a Toolbar and a LinearLayout. The inflate overloads inflate
 * R.layout.activity_tab3_square_share and pass the root to bind. bind fetches each view by id in
 * declaration order and only then calls the private constructor, which stores them in public final
 * fields for callers to read. Any absent id ends the process with a NullPointerException naming
 * it, so a binding never holds a null view.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calvonex.petsns.R;

public final class ActivityTab3SquareShareBinding implements ViewBinding {
  /**
   * Exposed only through getRoot; it is the view a caller attaches or sets as content.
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
  public final TextView tvContents;

  @NonNull
  public final TextView tvNickname;

  @NonNull
  public final TextView tvTextNum;

  /**
   * Takes eleven views plus the root, in the order bind finds them. Swapping two same-typed
   * parameters, such as two TextViews, would compile but would attach fields to the wrong views.
   */
  private ActivityTab3SquareShareBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etComments, @NonNull ImageView ivPic, @NonNull ImageView ivSelect,
      @NonNull LinearLayout llSelect, @NonNull ImageView mIvTitle, @NonNull Toolbar mToolbar,
      @NonNull TextView mTvConfirm, @NonNull TextView mTvTitle, @NonNull TextView tvContents,
      @NonNull TextView tvNickname, @NonNull TextView tvTextNum) {
    this.rootView = rootView;
    this.etComments = etComments;
    this.ivPic = ivPic;
    this.ivSelect = ivSelect;
    this.llSelect = llSelect;
    this.mIvTitle = mIvTitle;
    this.mToolbar = mToolbar;
    this.mTvConfirm = mTvConfirm;
    this.mTvTitle = mTvTitle;
    this.tvContents = tvContents;
    this.tvNickname = tvNickname;
    this.tvTextNum = tvTextNum;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTab3SquareShareBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and no attach, so the root carries no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTab3SquareShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; passing the parent only lets it build layout params, and the
    // addView below attaches when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_tab3_square_share, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTab3SquareShareBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Example: with a layout lacking only tv_nickname, the first nine lookups succeed, id is
    // R.id.tv_nickname at the break, and tv_text_num is never searched for.
    missingId: {
      id = R.id.et_comments;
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

      // The lookup is typed as the appcompat Toolbar, so a view of another class under this id
      // throws ClassCastException here instead of reaching the null check.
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

      id = R.id.tv_contents;
      TextView tvContents = ViewBindings.findChildViewById(rootView, id);
      if (tvContents == null) {
        break missingId;
      }

      id = R.id.tv_nickname;
      TextView tvNickname = ViewBindings.findChildViewById(rootView, id);
      if (tvNickname == null) {
        break missingId;
      }

      id = R.id.tv_text_num;
      TextView tvTextNum = ViewBindings.findChildViewById(rootView, id);
      if (tvTextNum == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a LinearLayout.
      return new ActivityTab3SquareShareBinding((LinearLayout) rootView, etComments, ivPic,
          ivSelect, llSelect, mIvTitle, mToolbar, mTvConfirm, mTvTitle, tvContents, tvNickname,
          tvTextNum);
    }
    // Converts the int id into its resource name so the message identifies which view the layout
    // lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
