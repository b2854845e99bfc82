/*
 * Holds direct references to the views of the layout_mine resource, so callers read fields instead
 * of looking views up by ID. A caller can use either inflate method, which builds the tree and
 * hands it to bind. A caller can also pass a tree it already has straight to bind. bind looks up
 * all thirty child views in a fixed order. It either builds the binding from all of them or
 * throws, naming the first ID it could not find. Because of that, every public view field of a
 * built instance is non-null, and getRoot returns the LinearLayout that contains them all.
 */
package com.calvonex.petsns.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calvonex.petsns.R;

public final class LayoutMineBinding implements ViewBinding {
  /**
   * Top of the inflated tree and the view getRoot returns. Every public view field was found by
   * searching beneath it.
   */
  private final LinearLayout rootView;

  public final ImageView ivBg;

  public final ImageView ivId;

  public final ImageView ivIsAuthentication;

  public final ImageView ivIsOnline;

  public final ImageView ivIsRealPic;

  public final ImageView ivSex;

  public final ImageView ivVipPic;

  public final LinearLayout llAttention;

  public final LinearLayout llDistance;

  public final LinearLayout llFans;

  public final LinearLayout llId;

  public final LinearLayout llIp;

  public final LinearLayout llIsOnline;

  public final LinearLayout llPerson;

  public final LinearLayout llSex;

  public final RelativeLayout rlyHead;

  public final RecyclerView rvHead;

  public final TextView tvAppId;

  public final TextView tvConstellation;

  public final TextView tvDian;

  public final TextView tvDian2;

  public final TextView tvDistance;

  public final TextView tvFansNum;

  public final TextView tvFollowNum;

  public final TextView tvIp;

  public final TextView tvIsOnline;

  public final TextView tvJuli;

  public final TextView tvNickname;

  public final TextView tvSignature;

  public final VideoView videoView;

  /**
   * Private, so the only way to get an instance is through bind, which calls this only after every
   * argument has passed its null check. The parameters are positional and many share a type, so
   * swapping two at the call in bind would still compile but wire the wrong views.
   */
  private LayoutMineBinding(LinearLayout rootView, ImageView ivBg, ImageView ivId,
      ImageView ivIsAuthentication, ImageView ivIsOnline, ImageView ivIsRealPic, ImageView ivSex,
      ImageView ivVipPic, LinearLayout llAttention, LinearLayout llDistance, LinearLayout llFans,
      LinearLayout llId, LinearLayout llIp, LinearLayout llIsOnline, LinearLayout llPerson,
      LinearLayout llSex, RelativeLayout rlyHead, RecyclerView rvHead, TextView tvAppId,
      TextView tvConstellation, TextView tvDian, TextView tvDian2, TextView tvDistance,
      TextView tvFansNum, TextView tvFollowNum, TextView tvIp, TextView tvIsOnline, TextView tvJuli,
      TextView tvNickname, TextView tvSignature, VideoView videoView) {
    this.rootView = rootView;
    this.ivBg = ivBg;
    this.ivId = ivId;
    this.ivIsAuthentication = ivIsAuthentication;
    this.ivIsOnline = ivIsOnline;
    this.ivIsRealPic = ivIsRealPic;
    this.ivSex = ivSex;
    this.ivVipPic = ivVipPic;
    this.llAttention = llAttention;
    this.llDistance = llDistance;
    this.llFans = llFans;
    this.llId = llId;
    this.llIp = llIp;
    this.llIsOnline = llIsOnline;
    this.llPerson = llPerson;
    this.llSex = llSex;
    this.rlyHead = rlyHead;
    this.rvHead = rvHead;
    this.tvAppId = tvAppId;
    this.tvConstellation = tvConstellation;
    this.tvDian = tvDian;
    this.tvDian2 = tvDian2;
    this.tvDistance = tvDistance;
    this.tvFansNum = tvFansNum;
    this.tvFollowNum = tvFollowNum;
    this.tvIp = tvIp;
    this.tvIsOnline = tvIsOnline;
    this.tvJuli = tvJuli;
    this.tvNickname = tvNickname;
    this.tvSignature = tvSignature;
    this.videoView = videoView;
  }

  /**
   * Narrows the ViewBinding return type to LinearLayout, so callers can use LinearLayout methods
   * on the root without casting.
   */
  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for no parent and no attach. With no container, the inflater builds no layout
   * parameters for the root, so they come from whatever container it is later added to.
   */
  @NonNull
  public static LayoutMineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while forcing false lets the inflater build the root's layout parameters from
    // parent, and leaves attaching to the step below.
    View root = inflater.inflate(R.layout.layout_mine, parent, false);
    // When attachToParent is true, parent must not be null, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the attach, so if a required view is missing, the exception is thrown with
    // the tree already added to parent.
    return bind(root);
  }

  @NonNull
  public static LayoutMineBinding bind(@NonNull View rootView) {
    // id is set before each lookup, so when a lookup breaks out of the block, id still holds the
    // ID that was not found.
    int id;
    // Labelled block: a missing view breaks to the error path after it, and reaching the return at
    // its end means every view was found.
    missingId: {
      id = R.id.iv_bg;
      // Lookups run in this order and stop at the first miss, so later IDs are never checked. For
      // example, if iv_bg is found but iv_id is not, the error names iv_id even if tv_nickname is
      // also absent.
      ImageView ivBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.iv_id;
      ImageView ivId = ViewBindings.findChildViewById(rootView, id);
      if (ivId == null) {
        break missingId;
      }

      id = R.id.iv_is_authentication;
      ImageView ivIsAuthentication = ViewBindings.findChildViewById(rootView, id);
      if (ivIsAuthentication == null) {
        break missingId;
      }

      id = R.id.iv_is_online;
      ImageView ivIsOnline = ViewBindings.findChildViewById(rootView, id);
      if (ivIsOnline == null) {
        break missingId;
      }

      id = R.id.iv_is_real_pic;
      ImageView ivIsRealPic = ViewBindings.findChildViewById(rootView, id);
      if (ivIsRealPic == null) {
        break missingId;
      }

      id = R.id.iv_sex;
      ImageView ivSex = ViewBindings.findChildViewById(rootView, id);
      if (ivSex == null) {
        break missingId;
      }

      id = R.id.iv_vip_pic;
      ImageView ivVipPic = ViewBindings.findChildViewById(rootView, id);
      if (ivVipPic == null) {
        break missingId;
      }

      id = R.id.ll_attention;
      LinearLayout llAttention = ViewBindings.findChildViewById(rootView, id);
      if (llAttention == null) {
        break missingId;
      }

      id = R.id.ll_distance;
      LinearLayout llDistance = ViewBindings.findChildViewById(rootView, id);
      if (llDistance == null) {
        break missingId;
      }

      id = R.id.ll_fans;
      LinearLayout llFans = ViewBindings.findChildViewById(rootView, id);
      if (llFans == null) {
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

      id = R.id.ll_person;
      LinearLayout llPerson = ViewBindings.findChildViewById(rootView, id);
      if (llPerson == null) {
        break missingId;
      }

      id = R.id.ll_sex;
      LinearLayout llSex = ViewBindings.findChildViewById(rootView, id);
      if (llSex == null) {
        break missingId;
      }

      id = R.id.rly_head;
      RelativeLayout rlyHead = ViewBindings.findChildViewById(rootView, id);
      if (rlyHead == null) {
        break missingId;
      }

      id = R.id.rv_head;
      RecyclerView rvHead = ViewBindings.findChildViewById(rootView, id);
      if (rvHead == null) {
        break missingId;
      }

      id = R.id.tv_app_id;
      TextView tvAppId = ViewBindings.findChildViewById(rootView, id);
      if (tvAppId == null) {
        break missingId;
      }

      id = R.id.tv_constellation;
      TextView tvConstellation = ViewBindings.findChildViewById(rootView, id);
      if (tvConstellation == null) {
        break missingId;
      }

      id = R.id.tv_dian;
      TextView tvDian = ViewBindings.findChildViewById(rootView, id);
      if (tvDian == null) {
        break missingId;
      }

      id = R.id.tv_dian_2;
      TextView tvDian2 = ViewBindings.findChildViewById(rootView, id);
      if (tvDian2 == null) {
        break missingId;
      }

      id = R.id.tv_distance;
      TextView tvDistance = ViewBindings.findChildViewById(rootView, id);
      if (tvDistance == null) {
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

      id = R.id.tv_juli;
      TextView tvJuli = ViewBindings.findChildViewById(rootView, id);
      if (tvJuli == null) {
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

      id = R.id.video_view;
      VideoView videoView = ViewBindings.findChildViewById(rootView, id);
      if (videoView == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayout. Any other root type throws
      // ClassCastException here, only after all thirty lookups have succeeded.
      return new LayoutMineBinding((LinearLayout) rootView, ivBg, ivId, ivIsAuthentication,
          ivIsOnline, ivIsRealPic, ivSex, ivVipPic, llAttention, llDistance, llFans, llId, llIp,
          llIsOnline, llPerson, llSex, rlyHead, rvHead, tvAppId, tvConstellation, tvDian, tvDian2,
          tvDistance, tvFansNum, tvFollowNum, tvIp, tvIsOnline, tvJuli, tvNickname, tvSignature,
          videoView);
    }
    // getResourceName turns the numeric ID into its package:type/entry name, so the message ends
    // in something like id/iv_id instead of a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure is reported as NullPointerException, so code that wants to catch a bind failure
    // must catch that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
