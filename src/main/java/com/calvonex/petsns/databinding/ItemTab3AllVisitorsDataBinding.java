/*
 * Wraps the item_tab3_all_visitors_data layout in a holder with ten view fields: an avatar, gender
 * and VIP images, two layouts and five text views. inflate creates the tree, and bind validates
 * it. bind looks up nine fields as descendants of the root by ID and takes llInfo from the root
 * itself. Any absent view stops construction with an exception naming it, so an instance always
 * has every field set.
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

public final class ItemTab3AllVisitorsDataBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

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
  public final TextView tvCountNum;

  @NonNull
  public final TextView tvDistance;

  @NonNull
  public final TextView tvNickname;

  @NonNull
  public final TextView tvSex;

  @NonNull
  public final TextView tvTime;

  /**
   * Private, so instances come only from bind, which guarantees every argument was found first.
   */
  private ItemTab3AllVisitorsDataBinding(@NonNull LinearLayout rootView,
      @NonNull CircleImageView ivHead, @NonNull ImageView ivSex, @NonNull ImageView ivVipPic,
      @NonNull LinearLayout llInfo, @NonNull LinearLayout llSex, @NonNull TextView tvCountNum,
      @NonNull TextView tvDistance, @NonNull TextView tvNickname, @NonNull TextView tvSex,
      @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.ivHead = ivHead;
    this.ivSex = ivSex;
    this.ivVipPic = ivVipPic;
    this.llInfo = llInfo;
    this.llSex = llSex;
    this.tvCountNum = tvCountNum;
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
  public static ItemTab3AllVisitorsDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTab3AllVisitorsDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent decides whether the new root joins parent. When it is false, as in the
    // one-argument overload, parent may be null and the caller adds the root itself.
    View root = inflater.inflate(R.layout.item_tab3_all_visitors_data, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTab3AllVisitorsDataBinding bind(@NonNull View rootView) {
    // id tracks the ID being looked up, so a failed check can break out with it and report which
    // view is absent. The order of the lookups sets which view is named when several are absent.
    int id;
    missingId: {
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

      // No lookup here, because the root itself is llInfo. That is why llInfo and getRoot refer to
      // the same view, and why this step cannot fail the null check.
      LinearLayout llInfo = (LinearLayout) rootView;

      id = R.id.ll_sex;
      LinearLayout llSex = ViewBindings.findChildViewById(rootView, id);
      if (llSex == null) {
        break missingId;
      }

      id = R.id.tv_count_num;
      TextView tvCountNum = ViewBindings.findChildViewById(rootView, id);
      if (tvCountNum == null) {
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

      // The root is cast a second time for the rootView field. Both casts throw ClassCastException
      // if the layout's top view is not a LinearLayout.
      return new ItemTab3AllVisitorsDataBinding((LinearLayout) rootView, ivHead, ivSex, ivVipPic,
          llInfo, llSex, tvCountNum, tvDistance, tvNickname, tvSex, tvTime);
    }
    // getResourceName maps the numeric ID to its package:type/name form, so the error names the
    // view that failed the check.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
