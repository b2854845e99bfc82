/*
 * Wraps the activity_tab1_shop_settlement layout. inflate builds the view tree and hands its root
 * to bind, which finds eight child views by ID and passes them to the private constructor, with
 * the root cast to RelativeLayout. A returned instance therefore has every field set and non-null.
 * If any view is absent, bind throws and no instance is created.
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

import com.calvonex.petsns.R;

public final class ActivityTab1ShopSettlementBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout llAddress;

  @NonNull
  public final LinearLayout llSelectAddress;

  @NonNull
  public final RecyclerView mRecyclerView;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPay;

  @NonNull
  public final TextView tvTotalPoints;

  @NonNull
  public final TextView tvUnAddress;

  private ActivityTab1ShopSettlementBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout llAddress, @NonNull LinearLayout llSelectAddress,
      @NonNull RecyclerView mRecyclerView, @NonNull TextView tvAddress, @NonNull TextView tvName,
      @NonNull TextView tvPay, @NonNull TextView tvTotalPoints, @NonNull TextView tvUnAddress) {
    this.rootView = rootView;
    this.llAddress = llAddress;
    this.llSelectAddress = llSelectAddress;
    this.mRecyclerView = mRecyclerView;
    this.tvAddress = tvAddress;
    this.tvName = tvName;
    this.tvPay = tvPay;
    this.tvTotalPoints = tvTotalPoints;
    this.tvUnAddress = tvUnAddress;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTab1ShopSettlementBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a container and stays detached
    // until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTab1ShopSettlementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so inflate returns the layout's own root, which is what bind
    // needs. When attaching is requested, it happens on the next lines instead. Passing
    // attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_tab1_shop_settlement, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTab1ShopSettlementBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup writes its ID before searching, so a break out of this labelled block leaves id
    // holding the first missing view, and later views are not searched.
    missingId: {
      id = R.id.ll_address;
      LinearLayout llAddress = ViewBindings.findChildViewById(rootView, id);
      if (llAddress == null) {
        break missingId;
      }

      id = R.id.ll_select_address;
      LinearLayout llSelectAddress = ViewBindings.findChildViewById(rootView, id);
      if (llSelectAddress == null) {
        break missingId;
      }

      id = R.id.mRecyclerView;
      RecyclerView mRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (mRecyclerView == null) {
        break missingId;
      }

      id = R.id.tv_address;
      TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_pay;
      TextView tvPay = ViewBindings.findChildViewById(rootView, id);
      if (tvPay == null) {
        break missingId;
      }

      id = R.id.tv_total_points;
      TextView tvTotalPoints = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalPoints == null) {
        break missingId;
      }

      id = R.id.tv_un_address;
      TextView tvUnAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvUnAddress == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's root element is not a RelativeLayout.
      return new ActivityTab1ShopSettlementBinding((RelativeLayout) rootView, llAddress,
          llSelectAddress, mRecyclerView, tvAddress, tvName, tvPay, tvTotalPoints, tvUnAddress);
    }
    // getResourceName yields the package:type/entry form. For example, if the first four views
    // exist but tv_name does not, the message ends in id/tv_name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
