/*
 * Holds typed references to the views of the layout_note_other_head layout, so callers reach them
 * without repeated id lookups. An instance comes from either inflate overload, which inflates the
 * layout and passes its root to bind. It can also come from calling bind directly on a root
 * already inflated from that layout. bind looks up every child in a fixed order and builds the
 * object only when all are present; the first absent one ends the search and raises a
 * NullPointerException naming its resource. Every field is final and set once in the private
 * constructor.
 */
package com.calvonex.petsns.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calvonex.petsns.R;
import com.calvonex.petsns.widget.CircleImageView;

/**
 * Each public field refers to a view inside the tree returned by getRoot, and the object keeps no
 * other state, so every inflate or bind call yields a separate set of references.
 */
public final class LayoutNoteOtherHeadBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, whose return type is narrowed from View to
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout flHead;

  @NonNull
  public final ImageView ivBg;

  /**
   * Typed as the app's CircleImageView, so the view under iv_head must be that class or a subclass
   * for bind to succeed.
   */
  @NonNull
  public final CircleImageView ivHead;

  @NonNull
  public final ImageView ivIsOnline;

  @NonNull
  public final ImageView ivPet;

  @NonNull
  public final ImageView ivPet1;

  @NonNull
  public final ImageView ivSex;

  @NonNull
  public final LinearLayout llAttention;

  @NonNull
  public final LinearLayout llChatFollow;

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
  public final LinearLayout llIsOnline;

  @NonNull
  public final LinearLayout llSex;

  @NonNull
  public final LinearLayout llUserInfo;

  @NonNull
  public final LinearLayout llZan;

  /**
   * Only the reference is held; nothing here sets an adapter or layout manager on it, so callers
   * must configure it before it can show items.
   */
  @NonNull
  public final RecyclerView rvChong;

  @NonNull
  public final TextView tvAppId;

  @NonNull
  public final TextView tvApplyBaseHome;

  @NonNull
  public final TextView tvConstellation;

  @NonNull
  public final TextView tvFansNum;

  @NonNull
  public final TextView tvFollowNum;

  @NonNull
  public final TextView tvIp;

  @NonNull
  public final TextView tvIsOnline;

  @NonNull
  public final TextView tvNickname;

  @NonNull
  public final TextView tvSignature;

  @NonNull
  public final TextView tvZanNum;

  /**
   * Private so that instances come only from bind, which has already checked each child for null
   * before passing it; parameters arrive in the same order as the fields.
   */
  private LayoutNoteOtherHeadBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout flHead,
      @NonNull ImageView ivBg, @NonNull CircleImageView ivHead, @NonNull ImageView ivIsOnline,
      @NonNull ImageView ivPet, @NonNull ImageView ivPet1, @NonNull ImageView ivSex,
      @NonNull LinearLayout llAttention, @NonNull LinearLayout llChatFollow,
      @NonNull LinearLayout llFans, @NonNull LinearLayout llFollowFans,
      @NonNull LinearLayout llIcons, @NonNull LinearLayout llId, @NonNull LinearLayout llIp,
      @NonNull LinearLayout llIsOnline, @NonNull LinearLayout llSex,
      @NonNull LinearLayout llUserInfo, @NonNull LinearLayout llZan, @NonNull RecyclerView rvChong,
      @NonNull TextView tvAppId, @NonNull TextView tvApplyBaseHome,
      @NonNull TextView tvConstellation, @NonNull TextView tvFansNum,
      @NonNull TextView tvFollowNum, @NonNull TextView tvIp, @NonNull TextView tvIsOnline,
      @NonNull TextView tvNickname, @NonNull TextView tvSignature, @NonNull TextView tvZanNum) {
    this.rootView = rootView;
    this.flHead = flHead;
    this.ivBg = ivBg;
    this.ivHead = ivHead;
    this.ivIsOnline = ivIsOnline;
    this.ivPet = ivPet;
    this.ivPet1 = ivPet1;
    this.ivSex = ivSex;
    this.llAttention = llAttention;
    this.llChatFollow = llChatFollow;
    this.llFans = llFans;
    this.llFollowFans = llFollowFans;
    this.llIcons = llIcons;
    this.llId = llId;
    this.llIp = llIp;
    this.llIsOnline = llIsOnline;
    this.llSex = llSex;
    this.llUserInfo = llUserInfo;
    this.llZan = llZan;
    this.rvChong = rvChong;
    this.tvAppId = tvAppId;
    this.tvApplyBaseHome = tvApplyBaseHome;
    this.tvConstellation = tvConstellation;
    this.tvFansNum = tvFansNum;
    this.tvFollowNum = tvFollowNum;
    this.tvIp = tvIp;
    this.tvIsOnline = tvIsOnline;
    this.tvNickname = tvNickname;
    this.tvSignature = tvSignature;
    this.tvZanNum = tvZanNum;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same LinearLayout on every call; it is attached to a parent only if inflate was
    // asked to attach it or the caller adds it.
    return rootView;
  }

  @NonNull
  public static LayoutNoteOtherHeadBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root's layout_ attributes are not turned into LayoutParams, and the view
    // is returned detached.
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null because addView is called on it; with
   * false, parent may be null and only shapes the root's LayoutParams.
   */
  @NonNull
  public static LayoutNoteOtherHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false as attachToRoot makes inflate return the layout's own root rather than parent,
    // which is the view bind must receive; attaching is done separately below.
    View root = inflater.inflate(R.layout.layout_note_other_head, parent, false);
    if (attachToParent) {
      // Adds the root as the last child of parent, using the LayoutParams built from parent during
      // inflation.
      parent.addView(root);
    }
    // bind may still throw if the inflated layout lacks any expected id.
    return bind(root);
  }

  /**
   * Accepts any root inflated from layout_note_other_head; the root must be a LinearLayout, or the
   * cast at construction throws ClassCastException.
   */
  @NonNull
  public static LayoutNoteOtherHeadBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so when a lookup fails the code after the block
    // knows which view was absent.
    int id;
    // A failed lookup breaks out of this labeled block instead of returning, skipping construction
    // and falling through to the error path. Because the lookups run in a fixed order, only the
    // first missing id is reported: if both iv_pet and tv_ip are absent, iv_pet is checked first
    // and is the one named.
    missingId: {
      id = R.id.fl_head;
      // The generic result is cast to the declared local type at this assignment, so a view of
      // another class under fl_head throws ClassCastException instead of taking the missing-id
      // path.
      FrameLayout flHead = ViewBindings.findChildViewById(rootView, id);
      if (flHead == null) {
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

      id = R.id.iv_is_online;
      ImageView ivIsOnline = ViewBindings.findChildViewById(rootView, id);
      if (ivIsOnline == null) {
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

      id = R.id.ll_chat_follow;
      LinearLayout llChatFollow = ViewBindings.findChildViewById(rootView, id);
      if (llChatFollow == null) {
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

      id = R.id.ll_is_online;
      LinearLayout llIsOnline = ViewBindings.findChildViewById(rootView, id);
      if (llIsOnline == null) {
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

      id = R.id.ll_zan;
      LinearLayout llZan = ViewBindings.findChildViewById(rootView, id);
      if (llZan == null) {
        break missingId;
      }

      // The RecyclerView is only located here; its setup is left to whoever uses the binding.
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

      id = R.id.tv_is_online;
      TextView tvIsOnline = ViewBindings.findChildViewById(rootView, id);
      if (tvIsOnline == null) {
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

      // Reached only when every lookup above returned non-null; the root itself is cast, not
      // looked up or null-checked.
      return new LayoutNoteOtherHeadBinding((LinearLayout) rootView, flHead, ivBg, ivHead,
          ivIsOnline, ivPet, ivPet1, ivSex, llAttention, llChatFollow, llFans, llFollowFans,
          llIcons, llId, llIp, llIsOnline, llSex, llUserInfo, llZan, rvChong, tvAppId,
          tvApplyBaseHome, tvConstellation, tvFansNum, tvFollowNum, tvIp, tvIsOnline, tvNickname,
          tvSignature, tvZanNum);
    }
    // getResourceName turns the numeric id into its full resource name, so a missing iv_sex gives
    // a name ending in id/iv_sex.
    String missingId = rootView.getResources().getResourceName(id);
    // No partial binding is ever returned: callers get either all references or this exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
