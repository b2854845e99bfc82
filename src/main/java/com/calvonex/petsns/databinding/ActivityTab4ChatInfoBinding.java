/*
 * Binds the activity_tab4_chat_info layout to fourteen typed views under a LinearLayout root: a
 * CircleImageView from the app's widget package, five ImageViews, three LinearLayouts and five
 * TextViews. inflate creates the tree and delegates to bind. bind resolves each view by id in a
 * fixed order, then passes them all to the private constructor. If any view is absent, bind throws
 * with the missing id's resource name instead of returning a binding.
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

/**
 * Each public field is assigned once in the constructor, and bind has already checked it is
 * non-null, so callers can use the fields without null checks.
 */
public final class ActivityTab4ChatInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as CircleImageView rather than ImageView. A view with id iv_head of any other type makes
   * the assignment in bind throw ClassCastException, not the missing-view exception.
   */
  @NonNull
  public final CircleImageView ivHead;

  @NonNull
  public final ImageView ivIsStealth;

  @NonNull
  public final ImageView ivMessageHint;

  @NonNull
  public final ImageView ivSex;

  @NonNull
  public final ImageView ivTop;

  @NonNull
  public final ImageView ivVipPic;

  @NonNull
  public final LinearLayout llSex;

  @NonNull
  public final LinearLayout llSynchronize;

  @NonNull
  public final LinearLayout llUserInfo;

  @NonNull
  public final TextView tvAge;

  @NonNull
  public final TextView tvBackground;

  @NonNull
  public final TextView tvBlackList;

  @NonNull
  public final TextView tvNickname;

  @NonNull
  public final TextView tvReport;

  /**
   * Private, so instances come only through bind after all fourteen lookups succeed.
   */
  private ActivityTab4ChatInfoBinding(@NonNull LinearLayout rootView,
      @NonNull CircleImageView ivHead, @NonNull ImageView ivIsStealth,
      @NonNull ImageView ivMessageHint, @NonNull ImageView ivSex, @NonNull ImageView ivTop,
      @NonNull ImageView ivVipPic, @NonNull LinearLayout llSex,
      @NonNull LinearLayout llSynchronize, @NonNull LinearLayout llUserInfo, @NonNull TextView tvAge,
      @NonNull TextView tvBackground, @NonNull TextView tvBlackList, @NonNull TextView tvNickname,
      @NonNull TextView tvReport) {
    this.rootView = rootView;
    this.ivHead = ivHead;
    this.ivIsStealth = ivIsStealth;
    this.ivMessageHint = ivMessageHint;
    this.ivSex = ivSex;
    this.ivTop = ivTop;
    this.ivVipPic = ivVipPic;
    this.llSex = llSex;
    this.llSynchronize = llSynchronize;
    this.llUserInfo = llUserInfo;
    this.tvAge = tvAge;
    this.tvBackground = tvBackground;
    this.tvBlackList = tvBlackList;
    this.tvNickname = tvNickname;
    this.tvReport = tvReport;
  }

  /**
   * Returns the same LinearLayout the constructor stored, narrowing the ViewBinding return type.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Equivalent to calling the three-argument overload with no parent and no attaching, so the root
   * gets no layout params from a container.
   */
  @NonNull
  public static ActivityTab4ChatInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTab4ChatInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here keeps the returned view as the layout's own root, which bind needs. With
    // true, the inflater would return the parent instead.
    View root = inflater.inflate(R.layout.activity_tab4_chat_info, parent, false);
    // Attaching is done by hand when requested, which needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTab4ChatInfoBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first one missing leaves its id in "id".
    int id;
    // A break jumps past the constructor call to the error path, with id holding the view that was
    // not found.
    missingId: {
      // Lookups stop at the first gap. If iv_sex and tv_report are both missing, id is left at
      // R.id.iv_sex, and the error mentions only that view.
      id = R.id.iv_head;
      CircleImageView ivHead = ViewBindings.findChildViewById(rootView, id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.iv_is_stealth;
      ImageView ivIsStealth = ViewBindings.findChildViewById(rootView, id);
      if (ivIsStealth == null) {
        break missingId;
      }

      id = R.id.iv_message_hint;
      ImageView ivMessageHint = ViewBindings.findChildViewById(rootView, id);
      if (ivMessageHint == null) {
        break missingId;
      }

      id = R.id.iv_sex;
      ImageView ivSex = ViewBindings.findChildViewById(rootView, id);
      if (ivSex == null) {
        break missingId;
      }

      id = R.id.iv_top;
      ImageView ivTop = ViewBindings.findChildViewById(rootView, id);
      if (ivTop == null) {
        break missingId;
      }

      id = R.id.iv_vip_pic;
      ImageView ivVipPic = ViewBindings.findChildViewById(rootView, id);
      if (ivVipPic == null) {
        break missingId;
      }

      id = R.id.ll_sex;
      LinearLayout llSex = ViewBindings.findChildViewById(rootView, id);
      if (llSex == null) {
        break missingId;
      }

      id = R.id.ll_synchronize;
      LinearLayout llSynchronize = ViewBindings.findChildViewById(rootView, id);
      if (llSynchronize == null) {
        break missingId;
      }

      id = R.id.ll_user_info;
      LinearLayout llUserInfo = ViewBindings.findChildViewById(rootView, id);
      if (llUserInfo == null) {
        break missingId;
      }

      id = R.id.tv_age;
      TextView tvAge = ViewBindings.findChildViewById(rootView, id);
      if (tvAge == null) {
        break missingId;
      }

      id = R.id.tv_background;
      TextView tvBackground = ViewBindings.findChildViewById(rootView, id);
      if (tvBackground == null) {
        break missingId;
      }

      id = R.id.tv_black_list;
      TextView tvBlackList = ViewBindings.findChildViewById(rootView, id);
      if (tvBlackList == null) {
        break missingId;
      }

      id = R.id.tv_nickname;
      TextView tvNickname = ViewBindings.findChildViewById(rootView, id);
      if (tvNickname == null) {
        break missingId;
      }

      id = R.id.tv_report;
      TextView tvReport = ViewBindings.findChildViewById(rootView, id);
      if (tvReport == null) {
        break missingId;
      }

      // Reached only when all fourteen views were found. The cast requires the root element to be
      // a LinearLayout, otherwise it throws ClassCastException.
      return new ActivityTab4ChatInfoBinding((LinearLayout) rootView, ivHead, ivIsStealth,
          ivMessageHint, ivSex, ivTop, ivVipPic, llSex, llSynchronize, llUserInfo, tvAge,
          tvBackground, tvBlackList, tvNickname, tvReport);
    }
    // getResourceName maps the int id back to its package:type/name string, such as one ending in
    // id/iv_sex.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing NullPointerException makes a layout that lacks a required view fail here, at bind
    // time, rather than later when the field is first used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
