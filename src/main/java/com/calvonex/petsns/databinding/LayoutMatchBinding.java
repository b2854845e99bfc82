/*
 * Binds the match layout, a RelativeLayout root with seven required children: two CircleImageView
 * avatars, two ImageViews and three TextViews. Names pair a my side with a to_user side, each with
 * an ordinary avatar and a vip_pic image. Both inflate methods end in bind, which looks the seven
 * views up in declaration order and constructs the binding only once none is missing. Callers then
 * set content through the public fields.
 */
package com.calvonex.petsns.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calvonex.petsns.R;
import com.calvonex.petsns.widget.CircleImageView;

public final class LayoutMatchBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * This is declared as the app's CircleImageView, so the view at iv_my_ordinary_avatar must be
   * that type or bind throws ClassCastException.
   */
  @NonNull
  public final CircleImageView ivMyOrdinaryAvatar;

  @NonNull
  public final CircleImageView ivToUserOrdinaryAvatar;

  @NonNull
  public final ImageView ivToUserVipPic;

  @NonNull
  public final ImageView ivVipPic;

  @NonNull
  public final TextView tvMatchRate;

  @NonNull
  public final TextView tvMatchTips1;

  @NonNull
  public final TextView tvMatchTips2;

  /**
   * Parameters arrive in the order bind looks them up. Swapping two of the same type, such as the
   * two ImageViews, would compile but bind each field to the other view.
   */
  private LayoutMatchBinding(@NonNull RelativeLayout rootView,
      @NonNull CircleImageView ivMyOrdinaryAvatar,
      @NonNull CircleImageView ivToUserOrdinaryAvatar, @NonNull ImageView ivToUserVipPic,
      @NonNull ImageView ivVipPic, @NonNull TextView tvMatchRate, @NonNull TextView tvMatchTips1,
      @NonNull TextView tvMatchTips2) {
    this.rootView = rootView;
    this.ivMyOrdinaryAvatar = ivMyOrdinaryAvatar;
    this.ivToUserOrdinaryAvatar = ivToUserOrdinaryAvatar;
    this.ivToUserVipPic = ivToUserVipPic;
    this.ivVipPic = ivVipPic;
    this.tvMatchRate = tvMatchRate;
    this.tvMatchTips1 = tvMatchTips1;
    this.tvMatchTips2 = tvMatchTips2;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMatchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater gets attachToParent false regardless of the argument. When the argument is true,
   * addView appends the root afterwards, so getRoot returns the inflated RelativeLayout and never
   * parent.
   */
  @NonNull
  public static LayoutMatchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_match, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMatchBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id for the error below.
    int id;
    // For example, with iv_vip_pic absent, the first three lookups succeed and id is left at
    // R.id.iv_vip_pic. The remaining three lookups are skipped, and the exception names
    // iv_vip_pic.
    missingId: {
      id = R.id.iv_my_ordinary_avatar;
      CircleImageView ivMyOrdinaryAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivMyOrdinaryAvatar == null) {
        break missingId;
      }

      id = R.id.iv_to_user_ordinary_avatar;
      CircleImageView ivToUserOrdinaryAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivToUserOrdinaryAvatar == null) {
        break missingId;
      }

      id = R.id.iv_to_user_vip_pic;
      ImageView ivToUserVipPic = ViewBindings.findChildViewById(rootView, id);
      if (ivToUserVipPic == null) {
        break missingId;
      }

      id = R.id.iv_vip_pic;
      ImageView ivVipPic = ViewBindings.findChildViewById(rootView, id);
      if (ivVipPic == null) {
        break missingId;
      }

      id = R.id.tv_match_rate;
      TextView tvMatchRate = ViewBindings.findChildViewById(rootView, id);
      if (tvMatchRate == null) {
        break missingId;
      }

      id = R.id.tv_match_tips1;
      TextView tvMatchTips1 = ViewBindings.findChildViewById(rootView, id);
      if (tvMatchTips1 == null) {
        break missingId;
      }

      id = R.id.tv_match_tips2;
      TextView tvMatchTips2 = ViewBindings.findChildViewById(rootView, id);
      if (tvMatchTips2 == null) {
        break missingId;
      }

      return new LayoutMatchBinding((RelativeLayout) rootView, ivMyOrdinaryAvatar,
          ivToUserOrdinaryAvatar, ivToUserVipPic, ivVipPic, tvMatchRate, tvMatchTips1,
          tvMatchTips2);
    }
    // The resource name is looked up only on this failure path, so a successful bind never pays
    // for it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
