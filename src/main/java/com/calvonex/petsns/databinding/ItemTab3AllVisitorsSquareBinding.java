/*
 * Wraps the item_tab3_all_visitors_square layout in a holder for eleven views. They include a
 * cover image, an avatar, gender and VIP images, three layouts and four text views. inflate builds
 * the tree, and bind looks up all eleven by ID under the root, in field order. The first absent
 * view aborts with an exception naming it. Every field of a returned instance is therefore
 * non-null.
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

public final class ItemTab3AllVisitorsSquareBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivCover;

  @NonNull
  public final CircleImageView ivHead;

  @NonNull
  public final ImageView ivSex;

  @NonNull
  public final ImageView ivVipPic;

  @NonNull
  public final LinearLayout llInfo;

  @NonNull
  public final LinearLayout llSex;

  @NonNull
  public final LinearLayout llToSq;

  @NonNull
  public final TextView tvDistance;

  @NonNull
  public final TextView tvNickname;

  @NonNull
  public final TextView tvSex;

  @NonNull
  public final TextView tvTime;

  private ItemTab3AllVisitorsSquareBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivCover, @NonNull CircleImageView ivHead, @NonNull ImageView ivSex,
      @NonNull ImageView ivVipPic, @NonNull LinearLayout llInfo, @NonNull LinearLayout llSex,
      @NonNull LinearLayout llToSq, @NonNull TextView tvDistance, @NonNull TextView tvNickname,
      @NonNull TextView tvSex, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.ivCover = ivCover;
    this.ivHead = ivHead;
    this.ivSex = ivSex;
    this.ivVipPic = ivVipPic;
    this.llInfo = llInfo;
    this.llSex = llSex;
    this.llToSq = llToSq;
    this.tvDistance = tvDistance;
    this.tvNickname = tvNickname;
    this.tvSex = tvSex;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTab3AllVisitorsSquareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTab3AllVisitorsSquareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with parent but attach set to false gives the root layout params fitted to the
    // parent. The optional addView follows only when attachToParent is true, and then parent must
    // not be null.
    View root = inflater.inflate(R.layout.item_tab3_all_visitors_square, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTab3AllVisitorsSquareBinding bind(@NonNull View rootView) {
    // id always holds the ID of the current lookup. A null result breaks out of the labelled
    // block, and the code after it turns that id into the view's name for the error.
    int id;
    missingId: {
      id = R.id.iv_cover;
      ImageView ivCover = ViewBindings.findChildViewById(rootView, id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.iv_head;
      CircleImageView ivHead = ViewBindings.findChildViewById(rootView, id);
      if (ivHead == null) {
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

      // Here llInfo is a child found by ID, not the root, so it is a different view from the one
      // getRoot returns.
      id = R.id.ll_info;
      LinearLayout llInfo = ViewBindings.findChildViewById(rootView, id);
      if (llInfo == null) {
        break missingId;
      }

      id = R.id.ll_sex;
      LinearLayout llSex = ViewBindings.findChildViewById(rootView, id);
      if (llSex == null) {
        break missingId;
      }

      // Like every lookup in this method, this one must succeed, or nothing is built. For example,
      // if ll_to_sq is absent, the later text views are never looked up and the error names
      // ll_to_sq.
      id = R.id.ll_to_sq;
      LinearLayout llToSq = ViewBindings.findChildViewById(rootView, id);
      if (llToSq == null) {
        break missingId;
      }

      id = R.id.tv_distance;
      TextView tvDistance = ViewBindings.findChildViewById(rootView, id);
      if (tvDistance == null) {
        break missingId;
      }

      id = R.id.tv_nickname;
      TextView tvNickname = ViewBindings.findChildViewById(rootView, id);
      if (tvNickname == null) {
        break missingId;
      }

      id = R.id.tv_sex;
      TextView tvSex = ViewBindings.findChildViewById(rootView, id);
      if (tvSex == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // Runs only when all eleven lookups succeed. The root cast throws ClassCastException if the
      // top view is not a LinearLayout.
      return new ItemTab3AllVisitorsSquareBinding((LinearLayout) rootView, ivCover, ivHead, ivSex,
          ivVipPic, llInfo, llSex, llToSq, tvDistance, tvNickname, tvSex, tvTime);
    }
    // Reached only by a break, with id left at the ID whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
