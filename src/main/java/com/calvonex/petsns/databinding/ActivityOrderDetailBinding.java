/*
 * Binds the activity_order_detail layout to ten typed view fields, built either through inflate,
 * which creates the tree and passes it to bind, or by calling bind on an existing tree. bind
 * resolves the fields by resource ID in a fixed order and throws a NullPointerException naming the
 * first ID not found, so a returned binding has no null fields. The layout root has to be a
 * RelativeLayout because bind casts it to one.
 */
package com.calvonex.petsns.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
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

public final class ActivityOrderDetailBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btSure;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final Toolbar mToolbar;

  /**
   * Declared as ImageView, so code using it gets image methods, not text ones.
   */
  @NonNull
  public final ImageView mTvConfirm;

  @NonNull
  public final TextView mTvTitle;

  @NonNull
  public final RelativeLayout rela;

  @NonNull
  public final RelativeLayout rlBack;

  /**
   * A LinearLayout, unlike rlBack, which is a RelativeLayout.
   */
  @NonNull
  public final LinearLayout rlRight;

  @NonNull
  public final RecyclerView rvContent;

  @NonNull
  public final TextView tvContent;

  /**
   * Private; bind is the only caller and passes views it has already checked against null.
   */
  private ActivityOrderDetailBinding(@NonNull RelativeLayout rootView, @NonNull Button btSure,
      @NonNull ImageView ivBack, @NonNull Toolbar mToolbar, @NonNull ImageView mTvConfirm,
      @NonNull TextView mTvTitle, @NonNull RelativeLayout rela, @NonNull RelativeLayout rlBack,
      @NonNull LinearLayout rlRight, @NonNull RecyclerView rvContent, @NonNull TextView tvContent) {
    this.rootView = rootView;
    this.btSure = btSure;
    this.ivBack = ivBack;
    this.mToolbar = mToolbar;
    this.mTvConfirm = mTvConfirm;
    this.mTvTitle = mTvTitle;
    this.rela = rela;
    this.rlBack = rlBack;
    this.rlRight = rlRight;
    this.rvContent = rvContent;
    this.tvContent = tvContent;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOrderDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means no container layout params and no attachment; the caller must place
    // getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here; attaching happens below, so inflate returns the
    // layout root rather than parent.
    View root = inflater.inflate(R.layout.activity_order_detail, parent, false);
    // parent must be non-null whenever attachToParent is true, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOrderDetailBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is overwritten before each search, so after a break it holds the ID that was missing; the
    // first failed lookup ends the block and skips the rest.
    missingId: {
      id = R.id.bt_sure;
      Button btSure = ViewBindings.findChildViewById(rootView, id);
      if (btSure == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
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

      id = R.id.rela;
      RelativeLayout rela = ViewBindings.findChildViewById(rootView, id);
      if (rela == null) {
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

      id = R.id.rv_content;
      RecyclerView rvContent = ViewBindings.findChildViewById(rootView, id);
      if (rvContent == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      // The cast throws a ClassCastException if the layout root is not a RelativeLayout.
      return new ActivityOrderDetailBinding((RelativeLayout) rootView, btSure, ivBack, mToolbar,
          mTvConfirm, mTvTitle, rela, rlBack, rlRight, rvContent, tvContent);
    }
    // Turns the numeric ID into its resource name, so a missing rv_content gives a message ending
    // in ":id/rv_content".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
