/*
 * Gives typed access to the sixteen required views of the shop details layout under a
 * RelativeLayout root. These include a Banner from the com.youth.banner library, a
 * NestedScrollView and a RecyclerView. The two inflate overloads build the view tree and pass it
 * to bind, and bind can also be called on a tree inflated elsewhere. bind resolves the children
 * one at a time in a fixed order, and the private constructor receives only views bind has found,
 * so every public field is non-null once constructed. A missing child stops construction with a
 * NullPointerException naming its resource.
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
import com.youth.banner.Banner;

public final class ActivityTab1ShopDetailsBinding implements ViewBinding {
  /**
   * Kept private; callers reach the root only through getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayout llAddress;

  @NonNull
  public final LinearLayout llCart;

  @NonNull
  public final LinearLayout llShare;

  @NonNull
  public final Banner mBanner;

  @NonNull
  public final LinearLayout mLayTitle;

  @NonNull
  public final RecyclerView rvIndex;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvContents;

  @NonNull
  public final TextView tvHint;

  @NonNull
  public final TextView tvOldPrice;

  @NonNull
  public final TextView tvPoint;

  @NonNull
  public final TextView tvSaleNum;

  @NonNull
  public final TextView tvSubmit;

  @NonNull
  public final TextView tvTitle;

  /**
   * Parameters follow the same order as the lookups in bind. Adding a view means adding a field, a
   * parameter and a lookup together.
   */
  private ActivityTab1ShopDetailsBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivBack, @NonNull LinearLayout llAddress, @NonNull LinearLayout llCart,
      @NonNull LinearLayout llShare, @NonNull Banner mBanner, @NonNull LinearLayout mLayTitle,
      @NonNull RecyclerView rvIndex, @NonNull NestedScrollView scrollView,
      @NonNull TextView tvAddress, @NonNull TextView tvContents, @NonNull TextView tvHint,
      @NonNull TextView tvOldPrice, @NonNull TextView tvPoint, @NonNull TextView tvSaleNum,
      @NonNull TextView tvSubmit, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.llAddress = llAddress;
    this.llCart = llCart;
    this.llShare = llShare;
    this.mBanner = mBanner;
    this.mLayTitle = mLayTitle;
    this.rvIndex = rvIndex;
    this.scrollView = scrollView;
    this.tvAddress = tvAddress;
    this.tvContents = tvContents;
    this.tvHint = tvHint;
    this.tvOldPrice = tvOldPrice;
    this.tvPoint = tvPoint;
    this.tvSaleNum = tvSaleNum;
    this.tvSubmit = tvSubmit;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTab1ShopDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attachment, for callers that place the root themselves.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTab1ShopDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout params here. When attachToParent is true, the root is added
    // to parent by hand, so parent must then be non-null.
    View root = inflater.inflate(R.layout.activity_tab1_shop_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTab1ShopDetailsBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one breaks out and its ID is reported.
    int id;
    // A break lands just after this block and skips the return, so reaching the lines after it
    // always means a lookup failed.
    missingId: {
      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ll_address;
      LinearLayout llAddress = ViewBindings.findChildViewById(rootView, id);
      if (llAddress == null) {
        break missingId;
      }

      id = R.id.ll_cart;
      LinearLayout llCart = ViewBindings.findChildViewById(rootView, id);
      if (llCart == null) {
        break missingId;
      }

      id = R.id.ll_share;
      LinearLayout llShare = ViewBindings.findChildViewById(rootView, id);
      if (llShare == null) {
        break missingId;
      }

      // findChildViewById is generic, and the result is cast to the variable's type on assignment.
      // A view with this ID that is not a Banner throws a ClassCastException.
      id = R.id.mBanner;
      Banner mBanner = ViewBindings.findChildViewById(rootView, id);
      if (mBanner == null) {
        break missingId;
      }

      id = R.id.mLayTitle;
      LinearLayout mLayTitle = ViewBindings.findChildViewById(rootView, id);
      if (mLayTitle == null) {
        break missingId;
      }

      id = R.id.rv_index;
      RecyclerView rvIndex = ViewBindings.findChildViewById(rootView, id);
      if (rvIndex == null) {
        break missingId;
      }

      id = R.id.scrollView;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.tv_address;
      TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_contents;
      TextView tvContents = ViewBindings.findChildViewById(rootView, id);
      if (tvContents == null) {
        break missingId;
      }

      id = R.id.tv_hint;
      TextView tvHint = ViewBindings.findChildViewById(rootView, id);
      if (tvHint == null) {
        break missingId;
      }

      id = R.id.tv_old_price;
      TextView tvOldPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvOldPrice == null) {
        break missingId;
      }

      id = R.id.tv_point;
      TextView tvPoint = ViewBindings.findChildViewById(rootView, id);
      if (tvPoint == null) {
        break missingId;
      }

      id = R.id.tv_sale_num;
      TextView tvSaleNum = ViewBindings.findChildViewById(rootView, id);
      if (tvSaleNum == null) {
        break missingId;
      }

      id = R.id.tv_submit;
      TextView tvSubmit = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmit == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast requires the layout root to be a RelativeLayout.
      return new ActivityTab1ShopDetailsBinding((RelativeLayout) rootView, ivBack, llAddress,
          llCart, llShare, mBanner, mLayTitle, rvIndex, scrollView, tvAddress, tvContents, tvHint,
          tvOldPrice, tvPoint, tvSaleNum, tvSubmit, tvTitle);
    }
    // Example: if every view is present except tv_hint, the lookups succeed through tv_contents,
    // id is left at R.id.tv_hint, and getResourceName turns it into the resource's full name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers never receive a partly bound object.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
