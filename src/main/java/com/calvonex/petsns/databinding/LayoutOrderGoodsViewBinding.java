/*
 * Wraps the layout_order_goods_view layout in an object with final, typed references to its icon,
 * several TextViews, a RelativeLayout, a RecyclerView and a plain View. The inflate overloads
 * inflate the layout and pass its root to bind, and bind can also take a root inflated elsewhere.
 * bind looks up ten children in a fixed order and builds the binding only when all are found.
 * Otherwise it throws a NullPointerException naming the first absent id.
 */
package com.calvonex.petsns.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.calvonex.petsns.R;

public final class LayoutOrderGoodsViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as the Material ShapeableImageView, so the view under iv_icon must be that class or a
   * subclass for bind to succeed.
   */
  @NonNull
  public final ShapeableImageView ivIcon;

  @NonNull
  public final RelativeLayout rlTk;

  /**
   * Only the reference is held; no adapter or layout manager is set by this class.
   */
  @NonNull
  public final RecyclerView rvContent;

  @NonNull
  public final TextView tvDb;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvTk;

  @NonNull
  public final TextView tvZj;

  /**
   * Typed as plain View, so whatever widget class carries v_rv is accepted.
   */
  @NonNull
  public final View vRv;

  /**
   * Private so instances come only from bind after every child has been found.
   */
  private LayoutOrderGoodsViewBinding(@NonNull LinearLayout rootView,
      @NonNull ShapeableImageView ivIcon, @NonNull RelativeLayout rlTk,
      @NonNull RecyclerView rvContent, @NonNull TextView tvDb, @NonNull TextView tvName,
      @NonNull TextView tvNum, @NonNull TextView tvPrice, @NonNull TextView tvTk,
      @NonNull TextView tvZj, @NonNull View vRv) {
    this.rootView = rootView;
    this.ivIcon = ivIcon;
    this.rlTk = rlTk;
    this.rvContent = rvContent;
    this.tvDb = tvDb;
    this.tvName = tvName;
    this.tvNum = tvNum;
    this.tvPrice = tvPrice;
    this.tvTk = tvTk;
    this.tvZj = tvZj;
    this.vRv = vRv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutOrderGoodsViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutOrderGoodsViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returns the layout's own root rather than parent because attachToRoot is false; when
    // attachToParent is true, parent must be non-null since addView is called on it.
    View root = inflater.inflate(R.layout.layout_order_goods_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutOrderGoodsViewBinding bind(@NonNull View rootView) {
    // Set before each lookup so that, on failure, it names the view that was not found.
    int id;
    // Lookups run from iv_icon to v_rv, and any null breaks out to the error path. If tv_name and
    // tv_zj are both missing, tv_name is reached first and is the id reported.
    missingId: {
      id = R.id.iv_icon;
      ShapeableImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.rl_tk;
      RelativeLayout rlTk = ViewBindings.findChildViewById(rootView, id);
      if (rlTk == null) {
        break missingId;
      }

      id = R.id.rv_content;
      RecyclerView rvContent = ViewBindings.findChildViewById(rootView, id);
      if (rvContent == null) {
        break missingId;
      }

      id = R.id.tv_db;
      TextView tvDb = ViewBindings.findChildViewById(rootView, id);
      if (tvDb == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_num;
      TextView tvNum = ViewBindings.findChildViewById(rootView, id);
      if (tvNum == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_tk;
      TextView tvTk = ViewBindings.findChildViewById(rootView, id);
      if (tvTk == null) {
        break missingId;
      }

      id = R.id.tv_zj;
      TextView tvZj = ViewBindings.findChildViewById(rootView, id);
      if (tvZj == null) {
        break missingId;
      }

      id = R.id.v_rv;
      // Because the local is View, this lookup can fail only through absence, never through a
      // class mismatch.
      View vRv = ViewBindings.findChildViewById(rootView, id);
      if (vRv == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new LayoutOrderGoodsViewBinding((LinearLayout) rootView, ivIcon, rlTk, rvContent, tvDb,
          tvName, tvNum, tvPrice, tvTk, tvZj, vRv);
    }
    // Converts the failing id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
