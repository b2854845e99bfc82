/*
 * Binds the activity_order_notes layout to ten typed view fields under a RelativeLayout root.
 * inflate builds the view tree and passes it to bind, and bind can also wrap a tree inflated
 * elsewhere. bind resolves the fields by resource ID in a fixed order and throws a
 * NullPointerException naming the first ID that is not found, so a returned binding never has a
 * null field.
 */
package com.calvonex.petsns.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calvonex.petsns.R;

public final class ActivityOrderNotesBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btSubmit;

  @NonNull
  public final EditText etContent;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivClean;

  @NonNull
  public final Toolbar mToolbar;

  /**
   * An ImageView, so text calls such as setText are not available on it.
   */
  @NonNull
  public final ImageView mTvConfirm;

  @NonNull
  public final TextView mTvTitle;

  @NonNull
  public final RelativeLayout rlBack;

  /**
   * A LinearLayout, while rlBack is a RelativeLayout.
   */
  @NonNull
  public final LinearLayout rlRight;

  @NonNull
  public final TextView tvNum;

  /**
   * Private; instances exist only through bind, after every view has been found.
   */
  private ActivityOrderNotesBinding(@NonNull RelativeLayout rootView, @NonNull Button btSubmit,
      @NonNull EditText etContent, @NonNull ImageView ivBack, @NonNull ImageView ivClean,
      @NonNull Toolbar mToolbar, @NonNull ImageView mTvConfirm, @NonNull TextView mTvTitle,
      @NonNull RelativeLayout rlBack, @NonNull LinearLayout rlRight, @NonNull TextView tvNum) {
    this.rootView = rootView;
    this.btSubmit = btSubmit;
    this.etContent = etContent;
    this.ivBack = ivBack;
    this.ivClean = ivClean;
    this.mToolbar = mToolbar;
    this.mTvConfirm = mTvConfirm;
    this.mTvTitle = mTvTitle;
    this.rlBack = rlBack;
    this.rlRight = rlRight;
    this.tvNum = tvNum;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOrderNotesBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root is neither attached nor given container layout params; the caller
    // must attach getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOrderNotesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only for layout params; the false flag makes inflate return the layout
    // root, which bind then checks.
    View root = inflater.inflate(R.layout.activity_order_notes, parent, false);
    // parent must be non-null when attachToParent is true, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOrderNotesBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores its ID in id before searching, so the break carries the missing view's ID
    // out; for example, if iv_clean is missing, bt_submit, et_content and iv_back were found, and
    // mToolbar onward is skipped.
    missingId: {
      id = R.id.bt_submit;
      Button btSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btSubmit == null) {
        break missingId;
      }

      id = R.id.et_content;
      EditText etContent = ViewBindings.findChildViewById(rootView, id);
      if (etContent == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_clean;
      ImageView ivClean = ViewBindings.findChildViewById(rootView, id);
      if (ivClean == null) {
        break missingId;
      }

      id = R.id.mToolbar;
      Toolbar mToolbar = ViewBindings.findChildViewById(rootView, id);
      if (mToolbar == null) {
        break missingId;
      }

      id = R.id.mTvConfirm;
      ImageView mTvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (mTvConfirm == null) {
        break missingId;
      }

      id = R.id.mTvTitle;
      TextView mTvTitle = ViewBindings.findChildViewById(rootView, id);
      if (mTvTitle == null) {
        break missingId;
      }

      id = R.id.rl_back;
      RelativeLayout rlBack = ViewBindings.findChildViewById(rootView, id);
      if (rlBack == null) {
        break missingId;
      }

      id = R.id.rl_right;
      LinearLayout rlRight = ViewBindings.findChildViewById(rootView, id);
      if (rlRight == null) {
        break missingId;
      }

      id = R.id.tv_num;
      TextView tvNum = ViewBindings.findChildViewById(rootView, id);
      if (tvNum == null) {
        break missingId;
      }

      // Throws a ClassCastException if the layout root is not a RelativeLayout.
      return new ActivityOrderNotesBinding((RelativeLayout) rootView, btSubmit, etContent, ivBack,
          ivClean, mToolbar, mTvConfirm, mTvTitle, rlBack, rlRight, tvNum);
    }
    // Converts the numeric ID to its resource name, so an absent tv_num produces a message ending
    // in ":id/tv_num".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
