/*
 * Binds the views of the layout_note_mine layout to typed final fields, so callers reach each
 * child without searching for it again. Either inflate overload builds the view tree and hands its
 * root to bind. bind looks up 36 child ids below that root, in a fixed order, and passes them to
 * the private constructor. If any id is not found, bind throws instead of returning a partly
 * filled object. Every binding obtained from these factories therefore holds the root plus all 36
 * views, none of them null.
 */
package com.calvonex.petsns.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calvonex.petsns.R;
import com.calvonex.petsns.widget.CircleImageView;

/**
 * Each instance belongs to one inflated tree. The fields are final, so a new layout instance needs
 * a new binding from inflate or bind.
 */
public final class LayoutNoteMineBinding implements ViewBinding {
  /**
   * Private and reachable only through getRoot, which returns it typed as LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout flHead;

  @NonNull
  public final HorizontalScrollView hsvEntrance;

  @NonNull
  public final ImageView ivBg;

  /**
   * Typed as the project's CircleImageView rather than ImageView, so a view with this id that is
   * any other type fails at bind time.
   */
  @NonNull
  public final CircleImageView ivHead;

  @NonNull
  public final ImageView ivPet;

  @NonNull
  public final ImageView ivPet1;

  @NonNull
  public final ImageView ivSetting;

  @NonNull
  public final ImageView ivSex;

  @NonNull
  public final LinearLayout llAttention;

  @NonNull
  public final LinearLayout llCoins;

  @NonNull
  public final LinearLayout llEditSetting;

  @NonNull
  public final LinearLayout llFans;

  @NonNull
  public final LinearLayout llFollowFans;

  @NonNull
  public final LinearLayout llIcons;

  @NonNull
  public final LinearLayout llId;

  @NonNull
  public final LinearLayout llIp;

  @NonNull
  public final LinearLayout llLoveValue;

  @NonNull
  public final LinearLayout llMyWallet;

  @NonNull
  public final LinearLayout llPerson;

  @NonNull
  public final LinearLayout llSet;

  @NonNull
  public final LinearLayout llSex;

  @NonNull
  public final LinearLayout llUserInfo;

  /**
   * Typed as ConstraintLayout, unlike the other ll fields, which are LinearLayout. Code that needs
   * its layout params or constraints must use the ConstraintLayout types.
   */
  @NonNull
  public final ConstraintLayout llUserInfoTop;

  @NonNull
  public final LinearLayout llZan;

  /**
   * Only the reference is held here. Nothing in this class sets an adapter or layout manager on
   * it.
   */
  @NonNull
  public final RecyclerView rvChong;

  @NonNull
  public final TextView tvAppId;

  @NonNull
  public final TextView tvApplyBaseHome;

  @NonNull
  public final TextView tvCoinsNum;

  @NonNull
  public final TextView tvConstellation;

  @NonNull
  public final TextView tvFansNum;

  @NonNull
  public final TextView tvFollowNum;

  @NonNull
  public final TextView tvIp;

  @NonNull
  public final TextView tvLoveValueNum;

  @NonNull
  public final TextView tvNickname;

  @NonNull
  public final TextView tvSignature;

  @NonNull
  public final TextView tvZanNum;

  /**
   * Private, so instances come only from bind. The non-null contract on the fields rests on bind's
   * null checks, since the constructor checks nothing itself.
   */
  private LayoutNoteMineBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout flHead,
      @NonNull HorizontalScrollView hsvEntrance, @NonNull ImageView ivBg,
      @NonNull CircleImageView ivHead, @NonNull ImageView ivPet, @NonNull ImageView ivPet1,
      @NonNull ImageView ivSetting, @NonNull ImageView ivSex, @NonNull LinearLayout llAttention,
      @NonNull LinearLayout llCoins, @NonNull LinearLayout llEditSetting,
      @NonNull LinearLayout llFans, @NonNull LinearLayout llFollowFans,
      @NonNull LinearLayout llIcons, @NonNull LinearLayout llId, @NonNull LinearLayout llIp,
      @NonNull LinearLayout llLoveValue, @NonNull LinearLayout llMyWallet,
      @NonNull LinearLayout llPerson, @NonNull LinearLayout llSet, @NonNull LinearLayout llSex,
      @NonNull LinearLayout llUserInfo, @NonNull ConstraintLayout llUserInfoTop,
      @NonNull LinearLayout llZan, @NonNull RecyclerView rvChong, @NonNull TextView tvAppId,
      @NonNull TextView tvApplyBaseHome, @NonNull TextView tvCoinsNum,
      @NonNull TextView tvConstellation, @NonNull TextView tvFansNum,
      @NonNull TextView tvFollowNum, @NonNull TextView tvIp, @NonNull TextView tvLoveValueNum,
      @NonNull TextView tvNickname, @NonNull TextView tvSignature, @NonNull TextView tvZanNum) {
    this.rootView = rootView;
    this.flHead = flHead;
    this.hsvEntrance = hsvEntrance;
    this.ivBg = ivBg;
    this.ivHead = ivHead;
    this.ivPet = ivPet;
    this.ivPet1 = ivPet1;
    this.ivSetting = ivSetting;
    this.ivSex = ivSex;
    this.llAttention = llAttention;
    this.llCoins = llCoins;
    this.llEditSetting = llEditSetting;
    this.llFans = llFans;
    this.llFollowFans = llFollowFans;
    this.llIcons = llIcons;
    this.llId = llId;
    this.llIp = llIp;
    this.llLoveValue = llLoveValue;
    this.llMyWallet = llMyWallet;
    this.llPerson = llPerson;
    this.llSet = llSet;
    this.llSex = llSex;
    this.llUserInfo = llUserInfo;
    this.llUserInfoTop = llUserInfoTop;
    this.llZan = llZan;
    this.rvChong = rvChong;
    this.tvAppId = tvAppId;
    this.tvApplyBaseHome = tvApplyBaseHome;
    this.tvCoinsNum = tvCoinsNum;
    this.tvConstellation = tvConstellation;
    this.tvFansNum = tvFansNum;
    this.tvFollowNum = tvFollowNum;
    this.tvIp = tvIp;
    this.tvLoveValueNum = tvLoveValueNum;
    this.tvNickname = tvNickname;
    this.tvSignature = tvSignature;
    this.tvZanNum = tvZanNum;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same LinearLayout that bind received, cast from View.
    return rootView;
  }

  @NonNull
  public static LayoutNoteMineBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent. The root's layout_ attributes therefore have no parent LayoutParams to be
    // resolved against until the caller adds the view somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutNoteMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false even when the caller asked to attach. With true,
    // LayoutInflater returns the parent instead of the new root, and bind would then search and
    // cast the wrong view.
    View root = inflater.inflate(R.layout.layout_note_mine, parent, false);
    // When attachToParent is true, parent must not be null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // If bind throws for a missing id, the root has already been added to parent when
    // attachToParent was true.
    return bind(root);
  }

  /**
   * rootView must be the LinearLayout root of this layout. Each lookup searches its descendants by
   * id. The first id that resolves to null stops the search, so only one missing id is reported,
   * even when several are absent.
   */
  @NonNull
  public static LayoutNoteMineBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labeled block lets any failed lookup jump straight to the error code below with a single
    // break.
    missingId: {
      // id is written before every lookup, so after a break it still holds the id that failed. For
      // example, if ll_coins is missing, id equals R.id.ll_coins when control leaves the block.
      id = R.id.fl_head;
      // findChildViewById is generic, and the result is cast to the declared type on assignment. A
      // view with the right id but a different class raises ClassCastException here rather than
      // the missing-view error.
      FrameLayout flHead = ViewBindings.findChildViewById(rootView, id);
      if (flHead == null) {
        break missingId;
      }

      id = R.id.hsv_entrance;
      HorizontalScrollView hsvEntrance = ViewBindings.findChildViewById(rootView, id);
      if (hsvEntrance == null) {
        break missingId;
      }

      id = R.id.iv_bg;
      ImageView ivBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.iv_head;
      CircleImageView ivHead = ViewBindings.findChildViewById(rootView, id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.iv_pet;
      ImageView ivPet = ViewBindings.findChildViewById(rootView, id);
      if (ivPet == null) {
        break missingId;
      }

      id = R.id.iv_pet_1;
      ImageView ivPet1 = ViewBindings.findChildViewById(rootView, id);
      if (ivPet1 == null) {
        break missingId;
      }

      id = R.id.iv_setting;
      ImageView ivSetting = ViewBindings.findChildViewById(rootView, id);
      if (ivSetting == null) {
        break missingId;
      }

      id = R.id.iv_sex;
      ImageView ivSex = ViewBindings.findChildViewById(rootView, id);
      if (ivSex == null) {
        break missingId;
      }

      id = R.id.ll_attention;
      LinearLayout llAttention = ViewBindings.findChildViewById(rootView, id);
      if (llAttention == null) {
        break missingId;
      }

      id = R.id.ll_coins;
      LinearLayout llCoins = ViewBindings.findChildViewById(rootView, id);
      if (llCoins == null) {
        break missingId;
      }

      id = R.id.ll_edit_setting;
      LinearLayout llEditSetting = ViewBindings.findChildViewById(rootView, id);
      if (llEditSetting == null) {
        break missingId;
      }

      id = R.id.ll_fans;
      LinearLayout llFans = ViewBindings.findChildViewById(rootView, id);
      if (llFans == null) {
        break missingId;
      }

      id = R.id.ll_follow_fans;
      LinearLayout llFollowFans = ViewBindings.findChildViewById(rootView, id);
      if (llFollowFans == null) {
        break missingId;
      }

      id = R.id.ll_icons;
      LinearLayout llIcons = ViewBindings.findChildViewById(rootView, id);
      if (llIcons == null) {
        break missingId;
      }

      id = R.id.ll_id;
      LinearLayout llId = ViewBindings.findChildViewById(rootView, id);
      if (llId == null) {
        break missingId;
      }

      id = R.id.ll_ip;
      LinearLayout llIp = ViewBindings.findChildViewById(rootView, id);
      if (llIp == null) {
        break missingId;
      }

      id = R.id.ll_love_value;
      LinearLayout llLoveValue = ViewBindings.findChildViewById(rootView, id);
      if (llLoveValue == null) {
        break missingId;
      }

      id = R.id.ll_my_wallet;
      LinearLayout llMyWallet = ViewBindings.findChildViewById(rootView, id);
      if (llMyWallet == null) {
        break missingId;
      }

      id = R.id.ll_person;
      LinearLayout llPerson = ViewBindings.findChildViewById(rootView, id);
      if (llPerson == null) {
        break missingId;
      }

      id = R.id.ll_set;
      LinearLayout llSet = ViewBindings.findChildViewById(rootView, id);
      if (llSet == null) {
        break missingId;
      }

      id = R.id.ll_sex;
      LinearLayout llSex = ViewBindings.findChildViewById(rootView, id);
      if (llSex == null) {
        break missingId;
      }

      id = R.id.ll_user_info;
      LinearLayout llUserInfo = ViewBindings.findChildViewById(rootView, id);
      if (llUserInfo == null) {
        break missingId;
      }

      id = R.id.ll_user_info_top;
      // Must be a ConstraintLayout in the layout file, or this assignment throws
      // ClassCastException.
      ConstraintLayout llUserInfoTop = ViewBindings.findChildViewById(rootView, id);
      if (llUserInfoTop == null) {
        break missingId;
      }

      id = R.id.ll_zan;
      LinearLayout llZan = ViewBindings.findChildViewById(rootView, id);
      if (llZan == null) {
        break missingId;
      }

      id = R.id.rv_chong;
      RecyclerView rvChong = ViewBindings.findChildViewById(rootView, id);
      if (rvChong == null) {
        break missingId;
      }

      id = R.id.tv_app_id;
      TextView tvAppId = ViewBindings.findChildViewById(rootView, id);
      if (tvAppId == null) {
        break missingId;
      }

      id = R.id.tv_apply_base_home;
      TextView tvApplyBaseHome = ViewBindings.findChildViewById(rootView, id);
      if (tvApplyBaseHome == null) {
        break missingId;
      }

      id = R.id.tv_coins_num;
      TextView tvCoinsNum = ViewBindings.findChildViewById(rootView, id);
      if (tvCoinsNum == null) {
        break missingId;
      }

      id = R.id.tv_constellation;
      TextView tvConstellation = ViewBindings.findChildViewById(rootView, id);
      if (tvConstellation == null) {
        break missingId;
      }

      id = R.id.tv_fans_num;
      TextView tvFansNum = ViewBindings.findChildViewById(rootView, id);
      if (tvFansNum == null) {
        break missingId;
      }

      id = R.id.tv_follow_num;
      TextView tvFollowNum = ViewBindings.findChildViewById(rootView, id);
      if (tvFollowNum == null) {
        break missingId;
      }

      id = R.id.tv_ip;
      TextView tvIp = ViewBindings.findChildViewById(rootView, id);
      if (tvIp == null) {
        break missingId;
      }

      id = R.id.tv_love_value_num;
      TextView tvLoveValueNum = ViewBindings.findChildViewById(rootView, id);
      if (tvLoveValueNum == null) {
        break missingId;
      }

      id = R.id.tv_nickname;
      TextView tvNickname = ViewBindings.findChildViewById(rootView, id);
      if (tvNickname == null) {
        break missingId;
      }

      id = R.id.tv_signature;
      TextView tvSignature = ViewBindings.findChildViewById(rootView, id);
      if (tvSignature == null) {
        break missingId;
      }

      id = R.id.tv_zan_num;
      TextView tvZanNum = ViewBindings.findChildViewById(rootView, id);
      if (tvZanNum == null) {
        break missingId;
      }

      // Reached only when all 36 lookups succeeded. Casting rootView to LinearLayout throws
      // ClassCastException if bind was given a view of another type, even when every child id was
      // found.
      return new LayoutNoteMineBinding((LinearLayout) rootView, flHead, hsvEntrance, ivBg, ivHead,
          ivPet, ivPet1, ivSetting, ivSex, llAttention, llCoins, llEditSetting, llFans,
          llFollowFans, llIcons, llId, llIp, llLoveValue, llMyWallet, llPerson, llSet, llSex,
          llUserInfo, llUserInfoTop, llZan, rvChong, tvAppId, tvApplyBaseHome, tvCoinsNum,
          tvConstellation, tvFansNum, tvFollowNum, tvIp, tvLoveValueNum, tvNickname, tvSignature,
          tvZanNum);
    }
    // Reached only by a break, with id holding the lookup that returned null. getResourceName
    // gives a readable form such as com.calvonex.petsns:id/fl_head for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as a NullPointerException, so callers see the same exception type as the one from a
    // null parent in inflate.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
