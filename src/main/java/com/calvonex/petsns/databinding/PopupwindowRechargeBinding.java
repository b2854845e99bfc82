/*
 * Inflates the popupwindow_recharge layout and binds its root RelativeLayout and five children to
 * final fields: an EditText, an ImageView, a RecyclerView and two TextViews. Either inflate
 * overload hands the view to bind. bind resolves the children by id in declaration order and
 * throws a NullPointerException naming the first one that is absent.
 */
package com.calvonex.petsns.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calvonex.petsns.R;

public final class PopupwindowRechargeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText etAmount;

  @NonNull
  public final ImageView ivClose;

  /**
   * Matches the layout id mRecyclerView used in bind, unlike the snake_case ids the other fields
   * come from.
   */
  @NonNull
  public final RecyclerView mRecyclerView;

  @NonNull
  public final RelativeLayout popupwindow;

  @NonNull
  public final TextView tvPay;

  @NonNull
  public final TextView tvRechargeUrl;

  private PopupwindowRechargeBinding(@NonNull RelativeLayout rootView, @NonNull EditText etAmount,
      @NonNull ImageView ivClose, @NonNull RecyclerView mRecyclerView,
      @NonNull RelativeLayout popupwindow, @NonNull TextView tvPay,
      @NonNull TextView tvRechargeUrl) {
    this.rootView = rootView;
    this.etAmount = etAmount;
    this.ivClose = ivClose;
    this.mRecyclerView = mRecyclerView;
    this.popupwindow = popupwindow;
    this.tvPay = tvPay;
    this.tvRechargeUrl = tvRechargeUrl;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupwindowRechargeBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling the three-argument overload with a null parent and attachToParent false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupwindowRechargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never passed to the inflater. The root is attached by addView instead,
    // which needs a non-null parent.
    View root = inflater.inflate(R.layout.popupwindow_recharge, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupwindowRechargeBinding bind(@NonNull View rootView) {
    // A missing required view breaks out to the error below.
    int id;
    // Lookup order is et_amount, iv_close, mRecyclerView, tv_pay, tv_recharge_url. If both
    // et_amount and tv_pay are absent, id still holds et_amount at the break, and only et_amount
    // is reported.
    missingId: {
      id = R.id.et_amount;
      EditText etAmount = ViewBindings.findChildViewById(rootView, id);
      if (etAmount == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.mRecyclerView;
      RecyclerView mRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (mRecyclerView == null) {
        break missingId;
      }

      // Taken from the root by a cast, not by a lookup, so it cannot trigger the missing-view
      // error.
      RelativeLayout popupwindow = (RelativeLayout) rootView;

      id = R.id.tv_pay;
      TextView tvPay = ViewBindings.findChildViewById(rootView, id);
      if (tvPay == null) {
        break missingId;
      }

      id = R.id.tv_recharge_url;
      TextView tvRechargeUrl = ViewBindings.findChildViewById(rootView, id);
      if (tvRechargeUrl == null) {
        break missingId;
      }

      return new PopupwindowRechargeBinding((RelativeLayout) rootView, etAmount, ivClose,
          mRecyclerView, popupwindow, tvPay, tvRechargeUrl);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
