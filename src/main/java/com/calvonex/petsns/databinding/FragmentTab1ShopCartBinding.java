/*
 * Gives typed access to the views of the fragment_tab1_shop_cart layout. Both inflate overloads
 * inflate that layout and hand its root to bind. bind looks up each child id in order and
 * constructs the binding only when all of them exist. Otherwise it throws a NullPointerException
 * naming the first missing id.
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
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calvonex.petsns.R;

public final class FragmentTab1ShopCartBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivAllSelect;

  @NonNull
  public final LinearLayout llAllSelect;

  /**
   * Under the id ll_no_data this layout holds a NestedScrollView, not a LinearLayout, so this
   * field's type matches only this layout. A different class at that id fails the assignment in
   * bind with a ClassCastException.
   */
  @NonNull
  public final NestedScrollView llNoData;

  @NonNull
  public final RecyclerView mRecyclerView;

  @NonNull
  public final RelativeLayout rlyData;

  @NonNull
  public final RecyclerView rvShop;

  @NonNull
  public final TextView tvGoHome;

  @NonNull
  public final TextView tvSubmit;

  @NonNull
  public final TextView tvTotalPrice;

  @NonNull
  public final TextView tvTotalText;

  /**
   * Private, so instances come only from bind, after every argument has been found.
   */
  private FragmentTab1ShopCartBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivAllSelect, @NonNull LinearLayout llAllSelect,
      @NonNull NestedScrollView llNoData, @NonNull RecyclerView mRecyclerView,
      @NonNull RelativeLayout rlyData, @NonNull RecyclerView rvShop, @NonNull TextView tvGoHome,
      @NonNull TextView tvSubmit, @NonNull TextView tvTotalPrice, @NonNull TextView tvTotalText) {
    this.rootView = rootView;
    this.ivAllSelect = ivAllSelect;
    this.llAllSelect = llAllSelect;
    this.llNoData = llNoData;
    this.mRecyclerView = mRecyclerView;
    this.rlyData = rlyData;
    this.rvShop = rvShop;
    this.tvGoHome = tvGoHome;
    this.tvSubmit = tvSubmit;
    this.tvTotalPrice = tvTotalPrice;
    this.tvTotalText = tvTotalText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the same RelativeLayout root on every call.
    return rootView;
  }

  @NonNull
  public static FragmentTab1ShopCartBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTab1ShopCartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent for layout params only, then attaches it explicitly below. attachToParent set
    // to true with a null parent throws a NullPointerException at addView.
    View root = inflater.inflate(R.layout.fragment_tab1_shop_cart, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTab1ShopCartBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out with its id to the exception below.
    int id;
    // Leaving the block by break skips the return and lands at the exception. id keeps the last id
    // tried, which is the one that failed.
    missingId: {
      id = R.id.iv_all_select;
      ImageView ivAllSelect = ViewBindings.findChildViewById(rootView, id);
      if (ivAllSelect == null) {
        break missingId;
      }

      id = R.id.ll_all_select;
      LinearLayout llAllSelect = ViewBindings.findChildViewById(rootView, id);
      if (llAllSelect == null) {
        break missingId;
      }

      // If this lookup fails, the lookups for mRecyclerView and every later id never run.
      id = R.id.ll_no_data;
      NestedScrollView llNoData = ViewBindings.findChildViewById(rootView, id);
      if (llNoData == null) {
        break missingId;
      }

      id = R.id.mRecyclerView;
      RecyclerView mRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (mRecyclerView == null) {
        break missingId;
      }

      id = R.id.rly_data;
      RelativeLayout rlyData = ViewBindings.findChildViewById(rootView, id);
      if (rlyData == null) {
        break missingId;
      }

      id = R.id.rv_shop;
      RecyclerView rvShop = ViewBindings.findChildViewById(rootView, id);
      if (rvShop == null) {
        break missingId;
      }

      id = R.id.tv_go_home;
      TextView tvGoHome = ViewBindings.findChildViewById(rootView, id);
      if (tvGoHome == null) {
        break missingId;
      }

      id = R.id.tv_submit;
      TextView tvSubmit = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmit == null) {
        break missingId;
      }

      id = R.id.tv_total_price;
      TextView tvTotalPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalPrice == null) {
        break missingId;
      }

      id = R.id.tv_total_text;
      TextView tvTotalText = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalText == null) {
        break missingId;
      }

      // The cast fails with a ClassCastException if the layout root is not a RelativeLayout.
      return new FragmentTab1ShopCartBinding((RelativeLayout) rootView, ivAllSelect, llAllSelect,
          llNoData, mRecyclerView, rlyData, rvShop, tvGoHome, tvSubmit, tvTotalPrice, tvTotalText);
    }
    // The message carries the full resource name, such as one ending in id/tv_submit, rather than
    // the integer id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
