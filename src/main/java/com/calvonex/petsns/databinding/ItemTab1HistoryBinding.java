/*
 * Binds the item_tab1_history row layout to a holder that exposes thirteen child views under a
 * LinearLayout root: a CircleImageView, three ImageViews, two LinearLayouts and seven TextViews.
 * Callers inflate through either overload, and both end in bind, which resolves the children by id
 * in the order the fields are declared. The holder is built only when all thirteen lookups
 * succeed; the first null result stops the search and becomes a NullPointerException naming that
 * id.
 */
package com.calvonex.petsns.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calvonex.petsns.R;
import com.calvonex.petsns.widget.CircleImageView;

public final class ItemTab1HistoryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as CircleImageView; the lookup result is cast on assignment, so a different widget under
   * iv_head makes bind throw a ClassCastException instead of the missing-view error.
   */
  @NonNull
  public final CircleImageView ivHead;

  @NonNull
  public final ImageView ivHuiyuan;

  @NonNull
  public final ImageView ivNum;

  @NonNull
  public final ImageView ivShiming;

  @NonNull
  public final LinearLayout llLll;

  @NonNull
  public final LinearLayout llPerson;

  @NonNull
  public final TextView rankTitle;

  @NonNull
  public final TextView tvAttention;

  @NonNull
  public final TextView tvLllTitle;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvNickname;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvTime;

  /**
   * The constructor is private so instances come only from bind, which ensures every argument has
   * been found; the arguments follow the field order.
   */
  private ItemTab1HistoryBinding(@NonNull LinearLayout rootView, @NonNull CircleImageView ivHead,
      @NonNull ImageView ivHuiyuan, @NonNull ImageView ivNum, @NonNull ImageView ivShiming,
      @NonNull LinearLayout llLll, @NonNull LinearLayout llPerson, @NonNull TextView rankTitle,
      @NonNull TextView tvAttention, @NonNull TextView tvLllTitle, @NonNull TextView tvMoney,
      @NonNull TextView tvNickname, @NonNull TextView tvNum, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.ivHead = ivHead;
    this.ivHuiyuan = ivHuiyuan;
    this.ivNum = ivNum;
    this.ivShiming = ivShiming;
    this.llLll = llLll;
    this.llPerson = llPerson;
    this.rankTitle = rankTitle;
    this.tvAttention = tvAttention;
    this.tvLllTitle = tvLllTitle;
    this.tvMoney = tvMoney;
    this.tvNickname = tvNickname;
    this.tvNum = tvNum;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTab1HistoryBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the root is returned unattached, and its XML layout_ attributes produce no layout
    // params until it is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTab1HistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached even when a parent is given, so bind gets the layout's own root rather
    // than the parent. The parent then only shapes layout params, and attachToParent true with a
    // null parent fails at addView.
    View root = inflater.inflate(R.layout.item_tab1_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTab1HistoryBinding bind(@NonNull View rootView) {
    // Breaks out to report the first required view that is missing.
    int id;
    // Lookups run in field order, and the last id set is the one reported. If tv_money and tv_time
    // are both absent, the nine lookups before tv_money succeed, id is R.id.tv_money at the break,
    // and tv_time is never checked.
    missingId: {
      id = R.id.iv_head;
      CircleImageView ivHead = ViewBindings.findChildViewById(rootView, id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.iv_huiyuan;
      ImageView ivHuiyuan = ViewBindings.findChildViewById(rootView, id);
      if (ivHuiyuan == null) {
        break missingId;
      }

      id = R.id.iv_num;
      ImageView ivNum = ViewBindings.findChildViewById(rootView, id);
      if (ivNum == null) {
        break missingId;
      }

      id = R.id.iv_shiming;
      ImageView ivShiming = ViewBindings.findChildViewById(rootView, id);
      if (ivShiming == null) {
        break missingId;
      }

      id = R.id.ll_lll;
      LinearLayout llLll = ViewBindings.findChildViewById(rootView, id);
      if (llLll == null) {
        break missingId;
      }

      id = R.id.ll_person;
      LinearLayout llPerson = ViewBindings.findChildViewById(rootView, id);
      if (llPerson == null) {
        break missingId;
      }

      id = R.id.rank_title;
      TextView rankTitle = ViewBindings.findChildViewById(rootView, id);
      if (rankTitle == null) {
        break missingId;
      }

      id = R.id.tv_attention;
      TextView tvAttention = ViewBindings.findChildViewById(rootView, id);
      if (tvAttention == null) {
        break missingId;
      }

      id = R.id.tv_lll_title;
      TextView tvLllTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvLllTitle == null) {
        break missingId;
      }

      id = R.id.tv_money;
      TextView tvMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvMoney == null) {
        break missingId;
      }

      id = R.id.tv_nickname;
      TextView tvNickname = ViewBindings.findChildViewById(rootView, id);
      if (tvNickname == null) {
        break missingId;
      }

      id = R.id.tv_num;
      TextView tvNum = ViewBindings.findChildViewById(rootView, id);
      if (tvNum == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      return new ItemTab1HistoryBinding((LinearLayout) rootView, ivHead, ivHuiyuan, ivNum, ivShiming,
          llLll, llPerson, rankTitle, tvAttention, tvLllTitle, tvMoney, tvNickname, tvNum, tvTime);
    }
    // Only reached through a break; the resource name in the message lets the failing layout entry
    // be found without decoding the integer id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
