/*
 * Provides typed access to the views of the pay popup that has coin, price and submit fields. The
 * two inflate overloads load the layout and then call bind. bind resolves four children by id in a
 * fixed order, and the first one not found stops the bind with an exception. The root view is the
 * RelativeLayout that backs both getRoot() and popupwindow.
 */
package com.calvonex.petsns.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calvonex.petsns.R;

public final class PopupwindowPayDaBiBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivClose;

  /**
   * Holds the root itself, not a separate child, so it and getRoot() return one object.
   */
  @NonNull
  public final RelativeLayout popupwindow;

  @NonNull
  public final TextView tvCoins;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvSubmit;

  private PopupwindowPayDaBiBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivClose,
      @NonNull RelativeLayout popupwindow, @NonNull TextView tvCoins, @NonNull TextView tvPrice,
      @NonNull TextView tvSubmit) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.popupwindow = popupwindow;
    this.tvCoins = tvCoins;
    this.tvPrice = tvPrice;
    this.tvSubmit = tvSubmit;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupwindowPayDaBiBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload gives no parent and does not attach; the returned root has no layout params
    // from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupwindowPayDaBiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // If attachToParent is true, parent must not be null; the view is attached by addView after
    // inflation, not by the inflater.
    View root = inflater.inflate(R.layout.popupwindow_pay_da_bi, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupwindowPayDaBiBinding bind(@NonNull View rootView) {
    // Breaking out of the block reports the id of the first missing view.
    int id;
    missingId: {
      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      // This is a cast of the root rather than a lookup, so a layout whose root is not a
      // RelativeLayout fails here with ClassCastException.
      RelativeLayout popupwindow = (RelativeLayout) rootView;

      id = R.id.tv_coins;
      TextView tvCoins = ViewBindings.findChildViewById(rootView, id);
      if (tvCoins == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_submit;
      TextView tvSubmit = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmit == null) {
        break missingId;
      }

      return new PopupwindowPayDaBiBinding((RelativeLayout) rootView, ivClose, popupwindow,
          tvCoins, tvPrice, tvSubmit);
    }
    // The lookups run in the order iv_close, tv_coins, tv_price, tv_submit, so a layout lacking
    // tv_price and tv_submit reports only tv_price.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
