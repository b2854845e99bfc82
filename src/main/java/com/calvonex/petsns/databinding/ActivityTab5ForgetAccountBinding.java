/*
 * Binds the activity_tab5_forget_account layout, a LinearLayout root holding a WebView and seven
 * other children: two ImageViews, two LinearLayouts and three TextViews. inflate builds the tree
 * from the layout and passes it to bind. bind looks up all eight children by id in a fixed order
 * and hands them, with the root, to the private constructor. If any lookup fails, bind throws
 * instead of returning a binding.
 */
package com.calvonex.petsns.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calvonex.petsns.R;

public final class ActivityTab5ForgetAccountBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivCai;

  @NonNull
  public final ImageView ivZan;

  @NonNull
  public final LinearLayout llCai;

  @NonNull
  public final LinearLayout llZan;

  /**
   * Typed as WebView, so the lookup throws ClassCastException if mWebView resolves to a different
   * class.
   */
  @NonNull
  public final WebView mWebView;

  @NonNull
  public final TextView tvCai;

  @NonNull
  public final TextView tvLineService;

  @NonNull
  public final TextView tvZan;

  /**
   * Private, so every instance has passed the eight checks in bind.
   */
  private ActivityTab5ForgetAccountBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivCai,
      @NonNull ImageView ivZan, @NonNull LinearLayout llCai, @NonNull LinearLayout llZan,
      @NonNull WebView mWebView, @NonNull TextView tvCai, @NonNull TextView tvLineService,
      @NonNull TextView tvZan) {
    this.rootView = rootView;
    this.ivCai = ivCai;
    this.ivZan = ivZan;
    this.llCai = llCai;
    this.llZan = llZan;
    this.mWebView = mWebView;
    this.tvCai = tvCai;
    this.tvLineService = tvLineService;
    this.tvZan = tvZan;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTab5ForgetAccountBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the root's layout_ attributes unused and the tree unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTab5ForgetAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching; the addView below does it, and it needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_tab5_forget_account, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTab5ForgetAccountBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Order is iv_cai, iv_zan, ll_cai, ll_zan, mWebView, tv_cai, tv_line_service, tv_zan. For
    // example, with the first four present and mWebView absent, the break carries R.id.mWebView,
    // and the three TextView lookups never run.
    missingId: {
      id = R.id.iv_cai;
      ImageView ivCai = ViewBindings.findChildViewById(rootView, id);
      if (ivCai == null) {
        break missingId;
      }

      id = R.id.iv_zan;
      ImageView ivZan = ViewBindings.findChildViewById(rootView, id);
      if (ivZan == null) {
        break missingId;
      }

      id = R.id.ll_cai;
      LinearLayout llCai = ViewBindings.findChildViewById(rootView, id);
      if (llCai == null) {
        break missingId;
      }

      id = R.id.ll_zan;
      LinearLayout llZan = ViewBindings.findChildViewById(rootView, id);
      if (llZan == null) {
        break missingId;
      }

      id = R.id.mWebView;
      WebView mWebView = ViewBindings.findChildViewById(rootView, id);
      if (mWebView == null) {
        break missingId;
      }

      id = R.id.tv_cai;
      TextView tvCai = ViewBindings.findChildViewById(rootView, id);
      if (tvCai == null) {
        break missingId;
      }

      id = R.id.tv_line_service;
      TextView tvLineService = ViewBindings.findChildViewById(rootView, id);
      if (tvLineService == null) {
        break missingId;
      }

      id = R.id.tv_zan;
      TextView tvZan = ViewBindings.findChildViewById(rootView, id);
      if (tvZan == null) {
        break missingId;
      }

      // The LinearLayout cast throws ClassCastException for any other root type, even after every
      // child is found.
      return new ActivityTab5ForgetAccountBinding((LinearLayout) rootView, ivCai, ivZan, llCai,
          llZan, mWebView, tvCai, tvLineService, tvZan);
    }
    // The exception message uses the resource name of the id held when the block was left.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
