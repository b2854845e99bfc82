/*
 * Binds the views of the headview_tab5_mine_person layout, whose root is a LinearLayout, to final
 * fields so callers can reach them without repeated lookups. Callers either inflate the layout
 * through one of the two inflate methods, which both end in bind, or pass an already inflated root
 * straight to bind. bind looks up each of the nineteen required child views by id in a fixed
 * order. On the first one that is absent it throws rather than return a partly filled binding.
 * Once built, the fields never change, and getRoot returns the same root view each time.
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

/**
 * Holds one reference per required view, and instances come only from bind because the constructor
 * is private.
 */
public final class HeadviewTab5MinePersonBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llDabi;

  @NonNull
  public final LinearLayout llDingdan;

  @NonNull
  public final LinearLayout llGift;

  @NonNull
  public final LinearLayout llLiwu;

  @NonNull
  public final LinearLayout llMoney;

  @NonNull
  public final LinearLayout llTixian;

  /**
   * Both RecyclerViews are bound as they are: this class sets no adapter or layout manager, so the
   * caller must do that before they show anything.
   */
  @NonNull
  public final RecyclerView rvLabel;

  @NonNull
  public final RecyclerView rvTips;

  @NonNull
  public final TextView tvCoins;

  @NonNull
  public final TextView tvDingdan;

  @NonNull
  public final TextView tvGoTips;

  @NonNull
  public final TextView tvJifen;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvReceiveGiftNum;

  @NonNull
  public final TextView tvTab;

  @NonNull
  public final TextView tvTotalGiftNum;

  /**
   * vLine, view1 and viewLine2 are typed as plain View, so bind only requires that a view with
   * each id exists, whatever its class.
   */
  @NonNull
  public final View vLine;

  @NonNull
  public final View view1;

  @NonNull
  public final View viewLine2;

  /**
   * Private so that only bind can build an instance, after all nineteen lookups have succeeded; it
   * just stores the arguments.
   */
  private HeadviewTab5MinePersonBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llDabi, @NonNull LinearLayout llDingdan, @NonNull LinearLayout llGift,
      @NonNull LinearLayout llLiwu, @NonNull LinearLayout llMoney, @NonNull LinearLayout llTixian,
      @NonNull RecyclerView rvLabel, @NonNull RecyclerView rvTips, @NonNull TextView tvCoins,
      @NonNull TextView tvDingdan, @NonNull TextView tvGoTips, @NonNull TextView tvJifen,
      @NonNull TextView tvMoney, @NonNull TextView tvReceiveGiftNum, @NonNull TextView tvTab,
      @NonNull TextView tvTotalGiftNum, @NonNull View vLine, @NonNull View view1,
      @NonNull View viewLine2) {
    this.rootView = rootView;
    this.llDabi = llDabi;
    this.llDingdan = llDingdan;
    this.llGift = llGift;
    this.llLiwu = llLiwu;
    this.llMoney = llMoney;
    this.llTixian = llTixian;
    this.rvLabel = rvLabel;
    this.rvTips = rvTips;
    this.tvCoins = tvCoins;
    this.tvDingdan = tvDingdan;
    this.tvGoTips = tvGoTips;
    this.tvJifen = tvJifen;
    this.tvMoney = tvMoney;
    this.tvReceiveGiftNum = tvReceiveGiftNum;
    this.tvTab = tvTab;
    this.tvTotalGiftNum = tvTotalGiftNum;
    this.vLine = vLine;
    this.view1 = view1;
    this.viewLine2 = viewLine2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HeadviewTab5MinePersonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeadviewTab5MinePersonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed even when attaching: with true the inflater would return the parent rather
    // than the new root, and bind needs the root, while the parent still supplies the root's
    // layout params.
    View root = inflater.inflate(R.layout.headview_tab5_mine_person, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeadviewTab5MinePersonBinding bind(@NonNull View rootView) {
    // Leaving the block early reports the id of the first missing view.
    int id;
    // Each lookup sets id first, so after a break the variable holds the id that was not found;
    // lookups run in declaration order, so only the first absent view is reported even when
    // several are missing.
    missingId: {
      id = R.id.ll_dabi;
      // findChildViewById searches below rootView and returns null when no descendant carries the
      // id, which is the signal for the break.
      LinearLayout llDabi = ViewBindings.findChildViewById(rootView, id);
      if (llDabi == null) {
        break missingId;
      }

      id = R.id.ll_dingdan;
      LinearLayout llDingdan = ViewBindings.findChildViewById(rootView, id);
      if (llDingdan == null) {
        break missingId;
      }

      id = R.id.ll_gift;
      LinearLayout llGift = ViewBindings.findChildViewById(rootView, id);
      if (llGift == null) {
        break missingId;
      }

      id = R.id.ll_liwu;
      LinearLayout llLiwu = ViewBindings.findChildViewById(rootView, id);
      if (llLiwu == null) {
        break missingId;
      }

      id = R.id.ll_money;
      LinearLayout llMoney = ViewBindings.findChildViewById(rootView, id);
      if (llMoney == null) {
        break missingId;
      }

      id = R.id.ll_tixian;
      LinearLayout llTixian = ViewBindings.findChildViewById(rootView, id);
      if (llTixian == null) {
        break missingId;
      }

      id = R.id.rv_label;
      RecyclerView rvLabel = ViewBindings.findChildViewById(rootView, id);
      if (rvLabel == null) {
        break missingId;
      }

      id = R.id.rv_tips;
      RecyclerView rvTips = ViewBindings.findChildViewById(rootView, id);
      if (rvTips == null) {
        break missingId;
      }

      id = R.id.tv_coins;
      TextView tvCoins = ViewBindings.findChildViewById(rootView, id);
      if (tvCoins == null) {
        break missingId;
      }

      id = R.id.tv_dingdan;
      TextView tvDingdan = ViewBindings.findChildViewById(rootView, id);
      if (tvDingdan == null) {
        break missingId;
      }

      id = R.id.tv_go_tips;
      TextView tvGoTips = ViewBindings.findChildViewById(rootView, id);
      if (tvGoTips == null) {
        break missingId;
      }

      id = R.id.tv_jifen;
      TextView tvJifen = ViewBindings.findChildViewById(rootView, id);
      if (tvJifen == null) {
        break missingId;
      }

      id = R.id.tv_money;
      TextView tvMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvMoney == null) {
        break missingId;
      }

      id = R.id.tv_receive_gift_num;
      TextView tvReceiveGiftNum = ViewBindings.findChildViewById(rootView, id);
      if (tvReceiveGiftNum == null) {
        break missingId;
      }

      id = R.id.tv_tab;
      TextView tvTab = ViewBindings.findChildViewById(rootView, id);
      if (tvTab == null) {
        break missingId;
      }

      id = R.id.tv_total_gift_num;
      TextView tvTotalGiftNum = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalGiftNum == null) {
        break missingId;
      }

      id = R.id.v_line;
      View vLine = ViewBindings.findChildViewById(rootView, id);
      if (vLine == null) {
        break missingId;
      }

      id = R.id.view1;
      View view1 = ViewBindings.findChildViewById(rootView, id);
      if (view1 == null) {
        break missingId;
      }

      id = R.id.view_line2;
      View viewLine2 = ViewBindings.findChildViewById(rootView, id);
      if (viewLine2 == null) {
        break missingId;
      }

      // Reached only after all nineteen lookups found their views; the cast still requires the
      // root to be a LinearLayout.
      return new HeadviewTab5MinePersonBinding((LinearLayout) rootView, llDabi, llDingdan, llGift,
          llLiwu, llMoney, llTixian, rvLabel, rvTips, tvCoins, tvDingdan, tvGoTips, tvJifen,
          tvMoney, tvReceiveGiftNum, tvTab, tvTotalGiftNum, vLine, view1, viewLine2);
    }
    // getResourceName turns the numeric id into a readable name of the form package:type/entry,
    // for example one ending in id/ll_dabi when the very first lookup fails.
    String missingId = rootView.getResources().getResourceName(id);
    // No binding is returned in this case; the exception names the first required id the given
    // view tree lacks.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
