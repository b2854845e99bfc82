/*
 * Binds the views of the activity_tab5_gift_receipt_record layout to typed public fields. Either
 * inflate overload builds the view tree from that layout and hands its root to bind. bind finds
 * five required children by id and then calls the private constructor, or throws a
 * NullPointerException naming the first id it could not find. Because bind is the only caller of
 * the constructor, every field of an instance is non-null and comes from one inflated tree.
 */
package com.calvonex.petsns.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calvonex.petsns.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivityTab5GiftReceiptRecordBinding implements ViewBinding {
  /**
   * Root of the bound tree, returned by getRoot. bind casts its argument to LinearLayout, so the
   * layout's top element must be a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llDate;

  @NonNull
  public final RecyclerView mRecyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvTotalNum;

  private ActivityTab5GiftReceiptRecordBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llDate, @NonNull RecyclerView mRecyclerView,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull TextView tvDate,
      @NonNull TextView tvTotalNum) {
    this.rootView = rootView;
    this.llDate = llDate;
    this.mRecyclerView = mRecyclerView;
    this.refreshLayout = refreshLayout;
    this.tvDate = tvDate;
    this.tvTotalNum = tvTotalNum;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTab5GiftReceiptRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTab5GiftReceiptRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so it can supply layout params for the root. attachToRoot stays
    // false so that inflate returns the layout's own root; if inflate attached it, inflate would
    // return the parent and bind would receive the wrong view.
    View root = inflater.inflate(R.layout.activity_tab5_gift_receipt_record, parent, false);
    if (attachToParent) {
      // When attachToParent is true the parent must be non-null, because addView is called on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTab5GiftReceiptRecordBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by name.
    int id;
    missingId: {
      id = R.id.ll_date;
      LinearLayout llDate = ViewBindings.findChildViewById(rootView, id);
      if (llDate == null) {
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

      id = R.id.tv_date;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_total_num;
      TextView tvTotalNum = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalNum == null) {
        break missingId;
      }

      // Reached only after all five lookups succeed. The cast throws ClassCastException if the
      // view passed to bind is not a LinearLayout.
      return new ActivityTab5GiftReceiptRecordBinding((LinearLayout) rootView, llDate, mRecyclerView,
          refreshLayout, tvDate, tvTotalNum);
    }
    // Example: if ll_date, mRecyclerView and refreshLayout are found but tv_date is not, id still
    // holds the tv_date identifier here. The message then ends in id/tv_date, and tv_total_num is
    // never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
