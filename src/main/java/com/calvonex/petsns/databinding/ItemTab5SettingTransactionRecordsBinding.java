/*
 * Provides typed access to the item_tab5_setting_transaction_records layout: a LinearLayout root
 * holding four TextViews. inflate turns the layout resource into a view tree, optionally adds it
 * to a parent, and hands the root to bind. bind resolves tv_create_time, tv_label, tv_money and
 * tv_title one after another. It builds the holder only when all four are found and otherwise
 * throws a NullPointerException for the first missing ID.
 */
package com.calvonex.petsns.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calvonex.petsns.R;

public final class ItemTab5SettingTransactionRecordsBinding implements ViewBinding {

  @NonNull private final LinearLayout rootView;

  @NonNull public final TextView tvCreateTime;

  @NonNull public final TextView tvLabel;

  @NonNull public final TextView tvMoney;

  @NonNull public final TextView tvTitle;

  private ItemTab5SettingTransactionRecordsBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvCreateTime, @NonNull TextView tvLabel, @NonNull TextView tvMoney,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.tvCreateTime = tvCreateTime;
    this.tvLabel = tvLabel;
    this.tvMoney = tvMoney;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTab5SettingTransactionRecordsBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Delegates with no parent, so the root is built without parent layout params and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTab5SettingTransactionRecordsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent here affects only the layout params the root receives, because attach is
    // false; attachment is done by addView below.
    View root = inflater.inflate(R.layout.item_tab5_setting_transaction_records, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTab5SettingTransactionRecordsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // id is overwritten before every lookup, so after a break it holds the last ID assigned,
      // which is the one that failed.
      id = R.id.tv_create_time;
      TextView tvCreateTime = ViewBindings.findChildViewById(rootView, id);
      if (tvCreateTime == null) {
        break missingId;
      }

      id = R.id.tv_label;
      TextView tvLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvLabel == null) {
        break missingId;
      }

      id = R.id.tv_money;
      TextView tvMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvMoney == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reaching this line means none of the four lookups returned null; the unchecked cast of
      // rootView still requires a LinearLayout root.
      return new ItemTab5SettingTransactionRecordsBinding((LinearLayout) rootView, tvCreateTime,
          tvLabel, tvMoney, tvTitle);
    }
    // id names the view that failed, for example "com.calvonex.petsns:id/tv_money" when only
    // tv_money is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
