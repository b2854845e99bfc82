/*
 * Binds the activity_order_exchange layout to ten typed view fields plus its RelativeLayout root.
 * inflate creates the view tree and hands it to bind; bind can also be called on a tree inflated
 * elsewhere. bind finds each field by resource ID, one after another, and throws a
 * NullPointerException with the resource name of the first ID that is absent, so no field of a
 * returned binding is null.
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

public final class ActivityOrderExchangeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btBuy;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final Toolbar mToolbar;

  /**
   * Typed as ImageView, so it is used as an image, not as a TextView.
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
   * Held as a LinearLayout, while rlBack is a RelativeLayout.
   */
  @NonNull
  public final LinearLayout rlRight;

  @NonNull
  public final RecyclerView rvContent;

  @NonNull
  public final TextView tvContent;

  /**
   * Private so that only bind can build an instance, and only after every view was found.
   */
  private ActivityOrderExchangeBinding(@NonNull RelativeLayout rootView, @NonNull Button btBuy,
      @NonNull ImageView ivBack, @NonNull Toolbar mToolbar, @NonNull ImageView mTvConfirm,
      @NonNull TextView mTvTitle, @NonNull RelativeLayout rela, @NonNull RelativeLayout rlBack,
      @NonNull LinearLayout rlRight, @NonNull RecyclerView rvContent, @NonNull TextView tvContent) {
    this.rootView = rootView;
    this.btBuy = btBuy;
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
  public static ActivityOrderExchangeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached and without container layout params; adding getRoot() to the screen is
    // left to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOrderExchangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving parent but passing false yields layout params that suit parent, while inflate still
    // returns the layout root that bind needs.
    View root = inflater.inflate(R.layout.activity_order_exchange, parent, false);
    // Attaching is done by hand here, so a true attachToParent with a null parent throws a
    // NullPointerException from addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOrderExchangeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Setting id before each lookup means the break leaves the offending ID in id; for example, if
    // rela is absent, bt_buy through mTvTitle were found, id equals R.id.rela, and rl_back onward
    // is never searched.
    missingId: {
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

      // The cast to RelativeLayout throws a ClassCastException if the layout's root is some other
      // view type.
      return new ActivityOrderExchangeBinding((RelativeLayout) rootView, btBuy, ivBack, mToolbar,
          mTvConfirm, mTvTitle, rela, rlBack, rlRight, rvContent, tvContent);
    }
    // Resolves the ID to its package:type/entry name so that the exception text shows the missing
    // view by name, not by number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
