/*
 * Binds an item whose layout root is itself an OrderGoodsView, with no child lookups. inflate
 * builds the view and passes it to bind. bind checks for null and casts the root once, storing it
 * in both fields.
 */
package com.calvonex.petsns.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.calvonex.petsns.R;
import com.calvonex.petsns.main.gift.ui.view.OrderGoodsView;

public final class ItemOrderGoodsBinding implements ViewBinding {
  @NonNull
  private final OrderGoodsView rootView;

  /**
   * The same OrderGoodsView object as rootView.
   */
  @NonNull
  public final OrderGoodsView orderGoodsView;

  private ItemOrderGoodsBinding(@NonNull OrderGoodsView rootView,
      @NonNull OrderGoodsView orderGoodsView) {
    this.rootView = rootView;
    this.orderGoodsView = orderGoodsView;
  }

  @Override
  @NonNull
  public OrderGoodsView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOrderGoodsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOrderGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so bind gets the OrderGoodsView root; parent must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.item_order_goods, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOrderGoodsBinding bind(@NonNull View rootView) {
    // Without this check a null root would pass both casts, since casting null succeeds, and yield
    // a binding with null fields.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the layout root is not an OrderGoodsView.
    OrderGoodsView orderGoodsView = (OrderGoodsView) rootView;

    return new ItemOrderGoodsBinding((OrderGoodsView) rootView, orderGoodsView);
  }
}
