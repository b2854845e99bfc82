/*
 * Inflates the activity_tab1_shop_order_details layout and hands out typed references to sixteen
 * of its views plus its root. Both inflate overloads call bind, which looks up each view id
 * beneath the root in a fixed order. It returns a fully populated binding only when every lookup
 * succeeds. A missing id ends the lookups at once and raises a NullPointerException naming that
 * id, so a binding object never holds a null field. The fields are final and set once by the
 * private constructor, and getRoot returns the root cast to RelativeLayout.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calvonex.petsns.R;

public final class ActivityTab1ShopOrderDetailsBinding implements ViewBinding {
  /**
   * Private and read through getRoot; its type is RelativeLayout because bind casts the layout
   * root to it.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivLogisticsPicUrl;

  @NonNull
  public final LinearLayout llAddress;

  @NonNull
  public final LinearLayout llLogistics;

  @NonNull
  public final LinearLayout llSelectAddress;

  @NonNull
  public final RecyclerView mRecyclerView;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvContext;

  @NonNull
  public final TextView tvCreateTime;

  @NonNull
  public final TextView tvCreateTime2;

  @NonNull
  public final TextView tvHint;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvOrderNo;

  @NonNull
  public final TextView tvState;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvUnAddress;

  /**
   * Only bind calls this, after all sixteen lookups have returned non-null views, so callers can
   * read every field without a null check.
   */
  private ActivityTab1ShopOrderDetailsBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivLogisticsPicUrl, @NonNull LinearLayout llAddress,
      @NonNull LinearLayout llLogistics, @NonNull LinearLayout llSelectAddress,
      @NonNull RecyclerView mRecyclerView, @NonNull TextView tvAddress, @NonNull TextView tvContext,
      @NonNull TextView tvCreateTime, @NonNull TextView tvCreateTime2, @NonNull TextView tvHint,
      @NonNull TextView tvName, @NonNull TextView tvOrderNo, @NonNull TextView tvState,
      @NonNull TextView tvStatus, @NonNull TextView tvTime, @NonNull TextView tvUnAddress) {
    this.rootView = rootView;
    this.ivLogisticsPicUrl = ivLogisticsPicUrl;
    this.llAddress = llAddress;
    this.llLogistics = llLogistics;
    this.llSelectAddress = llSelectAddress;
    this.mRecyclerView = mRecyclerView;
    this.tvAddress = tvAddress;
    this.tvContext = tvContext;
    this.tvCreateTime = tvCreateTime;
    this.tvCreateTime2 = tvCreateTime2;
    this.tvHint = tvHint;
    this.tvName = tvName;
    this.tvOrderNo = tvOrderNo;
    this.tvState = tvState;
    this.tvStatus = tvStatus;
    this.tvTime = tvTime;
    this.tvUnAddress = tvUnAddress;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent, LayoutInflater ignores the root's layout_ attributes and leaves the
   * returned root unattached, so the caller has to place getRoot() itself.
   */
  @NonNull
  public static ActivityTab1ShopOrderDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTab1ShopOrderDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false, even when attachToParent is true: the parent still
    // supplies layout params, and inflate then returns the new root rather than the parent, which
    // is the view bind needs.
    View root = inflater.inflate(R.layout.activity_tab1_shop_order_details, parent, false);
    // Attaching is done by hand after inflation; a true attachToParent with a null parent makes
    // addView throw NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTab1ShopOrderDetailsBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the first missing view can be reported by name.
    int id;
    // Every break missingId skips the return at the end of this block and lands on the throw
    // below, with id still set to the lookup that failed.
    missingId: {
      id = R.id.iv_logistics_pic_url;
      // findChildViewById searches rootView's descendants and is generic, so a view found under
      // this id but of another class fails with ClassCastException here instead of breaking out.
      ImageView ivLogisticsPicUrl = ViewBindings.findChildViewById(rootView, id);
      if (ivLogisticsPicUrl == null) {
        break missingId;
      }

      id = R.id.ll_address;
      LinearLayout llAddress = ViewBindings.findChildViewById(rootView, id);
      if (llAddress == null) {
        break missingId;
      }

      id = R.id.ll_logistics;
      LinearLayout llLogistics = ViewBindings.findChildViewById(rootView, id);
      if (llLogistics == null) {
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

      id = R.id.tv_context;
      TextView tvContext = ViewBindings.findChildViewById(rootView, id);
      if (tvContext == null) {
        break missingId;
      }

      id = R.id.tv_create_time;
      TextView tvCreateTime = ViewBindings.findChildViewById(rootView, id);
      if (tvCreateTime == null) {
        break missingId;
      }

      id = R.id.tv_create_time2;
      TextView tvCreateTime2 = ViewBindings.findChildViewById(rootView, id);
      if (tvCreateTime2 == null) {
        break missingId;
      }

      // The order of checks decides the report: with tv_hint and tv_un_address both absent, only
      // tv_hint is named because it is checked first.
      id = R.id.tv_hint;
      TextView tvHint = ViewBindings.findChildViewById(rootView, id);
      if (tvHint == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_order_no;
      TextView tvOrderNo = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderNo == null) {
        break missingId;
      }

      id = R.id.tv_state;
      TextView tvState = ViewBindings.findChildViewById(rootView, id);
      if (tvState == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_un_address;
      TextView tvUnAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvUnAddress == null) {
        break missingId;
      }

      // The cast needs the layout's root element to be a RelativeLayout; a different root type
      // throws ClassCastException here.
      return new ActivityTab1ShopOrderDetailsBinding((RelativeLayout) rootView, ivLogisticsPicUrl,
          llAddress, llLogistics, llSelectAddress, mRecyclerView, tvAddress, tvContext, tvCreateTime,
          tvCreateTime2, tvHint, tvName, tvOrderNo, tvState, tvStatus, tvTime, tvUnAddress);
    }
    // Turns the failed numeric id into its full resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
