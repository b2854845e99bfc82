/*
 * Binds the activity_confirm_an_order layout to typed references for ten of its views and its
 * RelativeLayout root. Both inflate overloads end in bind. bind resolves each required id below
 * the root in a fixed order and calls the private constructor only after all ten are found. The
 * first absent id stops the work with a NullPointerException that names it. Callers keep the
 * returned object and read its public fields or getRoot, with no further lookups.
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

public final class ActivityConfirmAnOrderBinding implements ViewBinding {
  /**
   * Private so the root is reached through getRoot, which returns it typed as RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btBuy;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final Toolbar mToolbar;

  @NonNull
  public final ImageView mTvConfirm;

  @NonNull
  public final TextView mTvTitle;

  @NonNull
  public final RelativeLayout rlBack;

  @NonNull
  public final LinearLayout rlRight;

  @NonNull
  public final RecyclerView rvContent;

  @NonNull
  public final TextView tvHj;

  @NonNull
  public final TextView tvHjPrice;

  /**
   * Only bind calls this, and it passes only views it has already checked for null.
   */
  private ActivityConfirmAnOrderBinding(@NonNull RelativeLayout rootView, @NonNull Button btBuy,
      @NonNull ImageView ivBack, @NonNull Toolbar mToolbar, @NonNull ImageView mTvConfirm,
      @NonNull TextView mTvTitle, @NonNull RelativeLayout rlBack, @NonNull LinearLayout rlRight,
      @NonNull RecyclerView rvContent, @NonNull TextView tvHj, @NonNull TextView tvHjPrice) {
    this.rootView = rootView;
    this.btBuy = btBuy;
    this.ivBack = ivBack;
    this.mToolbar = mToolbar;
    this.mTvConfirm = mTvConfirm;
    this.mTvTitle = mTvTitle;
    this.rlBack = rlBack;
    this.rlRight = rlRight;
    this.rvContent = rvContent;
    this.tvHj = tvHj;
    this.tvHjPrice = tvHjPrice;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityConfirmAnOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container until one adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityConfirmAnOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false makes the call return the layout's own root rather than parent.
    // A non-null parent still shapes the root's layout params, and attaching is done by hand
    // below.
    View root = inflater.inflate(R.layout.activity_confirm_an_order, parent, false);
    if (attachToParent) {
      // A true attachToParent needs a non-null parent, because addView is called on it directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityConfirmAnOrderBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id set, for the error below.
    int id;
    missingId: {
      // Ids are checked in this order. If bt_buy resolves but iv_back does not, id holds
      // R.id.iv_back at the break, and the error names iv_back even when later views are missing
      // too.
      id = R.id.bt_buy;
      Button btBuy = ViewBindings.findChildViewById(rootView, id);
      if (btBuy == null) {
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

      id = R.id.tv_hj;
      TextView tvHj = ViewBindings.findChildViewById(rootView, id);
      if (tvHj == null) {
        break missingId;
      }

      id = R.id.tv_hj_price;
      TextView tvHjPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvHjPrice == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. The cast throws ClassCastException if the
      // layout's root is not a RelativeLayout.
      return new ActivityConfirmAnOrderBinding((RelativeLayout) rootView, btBuy, ivBack, mToolbar,
          mTvConfirm, mTvTitle, rlBack, rlRight, rvContent, tvHj, tvHjPrice);
    }
    // getResourceName turns the int id into its package:type/entry name, so the message ends in
    // something like id/tv_hj_price.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
