/*
 * Inflates the popupwindow_recharge_pay layout and binds its root RelativeLayout and seven
 * children to final fields: two ImageViews, a LinearLayout and four TextViews. The two inflate
 * overloads funnel into bind. bind resolves each child by id and constructs the binding only when
 * all seven are found, so a returned instance never has a null field. The root is held twice: as
 * the private rootView behind getRoot and as the public popupwindow.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calvonex.petsns.R;

public final class PopupwindowRechargePayBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivPayType;

  @NonNull
  public final LinearLayout llPayType;

  @NonNull
  public final RelativeLayout popupwindow;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvPay;

  @NonNull
  public final TextView tvPayType;

  private PopupwindowRechargePayBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivClose, @NonNull ImageView ivPayType, @NonNull LinearLayout llPayType,
      @NonNull RelativeLayout popupwindow, @NonNull TextView tvAmount, @NonNull TextView tvNum,
      @NonNull TextView tvPay, @NonNull TextView tvPayType) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.ivPayType = ivPayType;
    this.llPayType = llPayType;
    this.popupwindow = popupwindow;
    this.tvAmount = tvAmount;
    this.tvNum = tvNum;
    this.tvPay = tvPay;
    this.tvPayType = tvPayType;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupwindowRechargePayBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached: the parent is null and nothing is added.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupwindowRechargePayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets the parent only for layout params, and the addView below does any
    // attaching. So attachToParent true with a null parent throws there.
    View root = inflater.inflate(R.layout.popupwindow_recharge_pay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupwindowRechargePayBinding bind(@NonNull View rootView) {
    // A missing required view breaks out to the error below.
    int id;
    // Seven lookups run in field order from iv_close to tv_pay_type. For example, with only tv_pay
    // missing, the first five succeed, id becomes tv_pay, the block breaks, and tv_pay_type is
    // never searched.
    missingId: {
      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_pay_type;
      ImageView ivPayType = ViewBindings.findChildViewById(rootView, id);
      if (ivPayType == null) {
        break missingId;
      }

      id = R.id.ll_pay_type;
      LinearLayout llPayType = ViewBindings.findChildViewById(rootView, id);
      if (llPayType == null) {
        break missingId;
      }

      // The root cast doubles as the popupwindow field. A root that is not a RelativeLayout fails
      // with ClassCastException before any later lookup.
      RelativeLayout popupwindow = (RelativeLayout) rootView;

      id = R.id.tv_amount;
      TextView tvAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvAmount == null) {
        break missingId;
      }

      id = R.id.tv_num;
      TextView tvNum = ViewBindings.findChildViewById(rootView, id);
      if (tvNum == null) {
        break missingId;
      }

      id = R.id.tv_pay;
      TextView tvPay = ViewBindings.findChildViewById(rootView, id);
      if (tvPay == null) {
        break missingId;
      }

      id = R.id.tv_pay_type;
      TextView tvPayType = ViewBindings.findChildViewById(rootView, id);
      if (tvPayType == null) {
        break missingId;
      }

      return new PopupwindowRechargePayBinding((RelativeLayout) rootView, ivClose, ivPayType,
          llPayType, popupwindow, tvAmount, tvNum, tvPay, tvPayType);
    }
    // Reached only through a break, with id holding the missing view's id. getResourceName
    // supplies the readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
