/*
 * Binds the activity_tab5_buy_id layout, whose RelativeLayout root holds two LinearLayouts, two
 * RecyclerViews and two TextViews. inflate builds the tree and passes it to bind. bind pulls the
 * six children out by id and hands them, with the root, to the private constructor. The fields are
 * final, so each binding stays fixed to the tree it was made from.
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

public final class ActivityTab5BuyIdBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final LinearLayout llPay;

  @NonNull
  public final RecyclerView mRecyclerView;

  @NonNull
  public final RecyclerView rvTab;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvPay;

  /**
   * Private, so the only way to get an instance is through bind, which first checks all six ids.
   */
  private ActivityTab5BuyIdBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout llBottom, @NonNull LinearLayout llPay,
      @NonNull RecyclerView mRecyclerView, @NonNull RecyclerView rvTab, @NonNull TextView tvAmount,
      @NonNull TextView tvPay) {
    this.rootView = rootView;
    this.llBottom = llBottom;
    this.llPay = llPay;
    this.mRecyclerView = mRecyclerView;
    this.rvTab = rvTab;
    this.tvAmount = tvAmount;
    this.tvPay = tvPay;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTab5BuyIdBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root's layout_ attributes are dropped and the tree comes back
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTab5BuyIdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, is used only for layout params here; attaching is left to addView
    // below, which needs parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_tab5_buy_id, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTab5BuyIdBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Lookups run ll_bottom, ll_pay, mRecyclerView, rv_tab, tv_amount, tv_pay. For example, if the
    // first three are present and rv_tab is absent, id holds R.id.rv_tab at the break and neither
    // TextView is looked up.
    missingId: {
      id = R.id.ll_bottom;
      LinearLayout llBottom = ViewBindings.findChildViewById(rootView, id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.ll_pay;
      LinearLayout llPay = ViewBindings.findChildViewById(rootView, id);
      if (llPay == null) {
        break missingId;
      }

      id = R.id.mRecyclerView;
      RecyclerView mRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (mRecyclerView == null) {
        break missingId;
      }

      id = R.id.rv_tab;
      RecyclerView rvTab = ViewBindings.findChildViewById(rootView, id);
      if (rvTab == null) {
        break missingId;
      }

      id = R.id.tv_amount;
      TextView tvAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvAmount == null) {
        break missingId;
      }

      id = R.id.tv_pay;
      TextView tvPay = ViewBindings.findChildViewById(rootView, id);
      if (tvPay == null) {
        break missingId;
      }

      // Even with every child found, this cast throws ClassCastException unless the root is a
      // RelativeLayout.
      return new ActivityTab5BuyIdBinding((RelativeLayout) rootView, llBottom, llPay, mRecyclerView,
          rvTab, tvAmount, tvPay);
    }
    // Resolves the id left by the break to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
