/*
 * Binds a title bar layout: a LinearLayout root containing a Toolbar, two image buttons, an image
 * view and two text views. bind checks the six children in a fixed order inside a labelled block
 * and builds the binding only when all are found; otherwise the first missing ID becomes the
 * exception message. The fields are public and final, so callers read views straight from the
 * binding once bind returns.
 */
package com.calvonex.petsns.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calvonex.petsns.R;

public final class IncludeTitleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Looked up as ImageButton here, whereas the same ID is read as a plain ImageView in
   * IncludeTitleTransBinding.
   */
  @NonNull
  public final ImageButton mIvRight;

  @NonNull
  public final ImageButton mIvShare;

  @NonNull
  public final ImageView mIvTitle;

  /**
   * Not a child but the root LinearLayout itself, so this field and getRoot return the same
   * object.
   */
  @NonNull
  public final LinearLayout mLayTitle;

  @NonNull
  public final Toolbar mToolbar;

  @NonNull
  public final TextView mTvConfirm;

  @NonNull
  public final TextView mTvTitle;

  private IncludeTitleBinding(@NonNull LinearLayout rootView, @NonNull ImageButton mIvRight,
      @NonNull ImageButton mIvShare, @NonNull ImageView mIvTitle,
      @NonNull LinearLayout mLayTitle, @NonNull Toolbar mToolbar, @NonNull TextView mTvConfirm,
      @NonNull TextView mTvTitle) {
    this.rootView = rootView;
    this.mIvRight = mIvRight;
    this.mIvShare = mIvShare;
    this.mIvTitle = mIvTitle;
    this.mLayTitle = mLayTitle;
    this.mToolbar = mToolbar;
    this.mTvConfirm = mTvConfirm;
    this.mTvTitle = mTvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater give the root the parent's layout
    // parameters without adding it; the explicit addView is the only attach step.
    View root = inflater.inflate(R.layout.include_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeTitleBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order mIvRight, mIvShare, mIvTitle, mToolbar, mTvConfirm, mTvTitle, so
    // when several views are absent only the earliest in this order is reported.
    missingId: {
      id = R.id.mIvRight;
      ImageButton mIvRight = ViewBindings.findChildViewById(rootView, id);
      if (mIvRight == null) {
        break missingId;
      }

      id = R.id.mIvShare;
      ImageButton mIvShare = ViewBindings.findChildViewById(rootView, id);
      if (mIvShare == null) {
        break missingId;
      }

      id = R.id.mIvTitle;
      ImageView mIvTitle = ViewBindings.findChildViewById(rootView, id);
      if (mIvTitle == null) {
        break missingId;
      }

      LinearLayout mLayTitle = (LinearLayout) rootView;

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

      // Reached only when all six lookups succeeded; this root cast cannot fail because mLayTitle
      // was already cast from the same view.
      return new IncludeTitleBinding((LinearLayout) rootView, mIvRight, mIvShare, mIvTitle,
          mLayTitle, mToolbar, mTvConfirm, mTvTitle);
    }
    // getResourceName gives a full name such as com.calvonex.petsns:id/mToolbar for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
