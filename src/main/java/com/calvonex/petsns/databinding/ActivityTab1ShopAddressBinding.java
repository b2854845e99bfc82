/*
 * Binds a layout whose root RelativeLayout holds an empty-state layout, a data RelativeLayout, a
 * RecyclerView, a pull-to-refresh container from the SmartRefreshLayout library and two
 * add-address text views. inflate builds the tree and passes it to bind. bind demands every id,
 * including both the empty-state and data views, so all six are present at once in any instance.
 * The fields are final and never null after construction.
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
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivityTab1ShopAddressBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Required like the rest, even though it stands for the empty state; a layout without it cannot
   * be bound.
   */
  @NonNull
  public final LinearLayout llNoData;

  @NonNull
  public final RecyclerView mRecyclerView;

  /**
   * Pull-to-refresh container from the SmartRefreshLayout library, bound like the other views.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RelativeLayout rlyData;

  @NonNull
  public final TextView tvAddAddress;

  @NonNull
  public final TextView tvAddAddress2;

  private ActivityTab1ShopAddressBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout llNoData, @NonNull RecyclerView mRecyclerView,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull RelativeLayout rlyData,
      @NonNull TextView tvAddAddress, @NonNull TextView tvAddAddress2) {
    this.rootView = rootView;
    this.llNoData = llNoData;
    this.mRecyclerView = mRecyclerView;
    this.refreshLayout = refreshLayout;
    this.rlyData = rlyData;
    this.tvAddAddress = tvAddAddress;
    this.tvAddAddress2 = tvAddAddress2;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTab1ShopAddressBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root is not attached and takes no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTab1ShopAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false in every case. Attaching, if asked for, is the addView step just
    // below.
    View root = inflater.inflate(R.layout.activity_tab1_shop_address, parent, false);
    // A null parent together with attachToParent set to true throws NullPointerException here.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after attaching, so a missing view throws with the root already in parent.
    return bind(root);
  }

  @NonNull
  public static ActivityTab1ShopAddressBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Views are checked in declaration order and the first absent one ends the search. If
    // tv_add_address2 alone is missing, every earlier lookup succeeds and id is
    // R.id.tv_add_address2 at exit.
    missingId: {
      id = R.id.ll_no_data;
      LinearLayout llNoData = ViewBindings.findChildViewById(rootView, id);
      if (llNoData == null) {
        break missingId;
      }

      id = R.id.mRecyclerView;
      RecyclerView mRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (mRecyclerView == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rly_data;
      RelativeLayout rlyData = ViewBindings.findChildViewById(rootView, id);
      if (rlyData == null) {
        break missingId;
      }

      id = R.id.tv_add_address;
      TextView tvAddAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddAddress == null) {
        break missingId;
      }

      id = R.id.tv_add_address2;
      TextView tvAddAddress2 = ViewBindings.findChildViewById(rootView, id);
      if (tvAddAddress2 == null) {
        break missingId;
      }

      // Reached only when all six views were found. The cast throws ClassCastException if the top
      // element is not a RelativeLayout.
      return new ActivityTab1ShopAddressBinding((RelativeLayout) rootView, llNoData, mRecyclerView,
          refreshLayout, rlyData, tvAddAddress, tvAddAddress2);
    }
    // Uses the id's resource name in the message so the absent view can be found in the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
