/*
 * Binds fourteen required views of the activity_tab5_other_homepage_more layout to typed fields:
 * two ImageViews, three LinearLayouts and nine TextViews. inflate creates the view tree from that
 * layout and passes its root to bind. bind resolves each id in a fixed order and returns a binding
 * only when all are present; otherwise it throws with the missing resource name. bind is the only
 * caller of the private constructor, so no field of an instance is ever null.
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

public final class ActivityTab5OtherHomepageMoreBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the view it is given to LinearLayout, so the layout's top
   * element has to be a LinearLayout, or ClassCastException results.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivUnChat;

  @NonNull
  public final ImageView ivUnSquare;

  @NonNull
  public final LinearLayout llClean;

  @NonNull
  public final LinearLayout llRoomNotice;

  @NonNull
  public final LinearLayout llStealth;

  @NonNull
  public final TextView tvBlackList;

  @NonNull
  public final TextView tvFans;

  @NonNull
  public final TextView tvFh;

  @NonNull
  public final TextView tvFollow;

  @NonNull
  public final TextView tvJf;

  @NonNull
  public final TextView tvRecommend;

  @NonNull
  public final TextView tvReport;

  @NonNull
  public final TextView tvSetRemarks;

  @NonNull
  public final TextView tvUnSquare;

  private ActivityTab5OtherHomepageMoreBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivUnChat, @NonNull ImageView ivUnSquare, @NonNull LinearLayout llClean,
      @NonNull LinearLayout llRoomNotice, @NonNull LinearLayout llStealth,
      @NonNull TextView tvBlackList, @NonNull TextView tvFans, @NonNull TextView tvFh,
      @NonNull TextView tvFollow, @NonNull TextView tvJf, @NonNull TextView tvRecommend,
      @NonNull TextView tvReport, @NonNull TextView tvSetRemarks, @NonNull TextView tvUnSquare) {
    this.rootView = rootView;
    this.ivUnChat = ivUnChat;
    this.ivUnSquare = ivUnSquare;
    this.llClean = llClean;
    this.llRoomNotice = llRoomNotice;
    this.llStealth = llStealth;
    this.tvBlackList = tvBlackList;
    this.tvFans = tvFans;
    this.tvFh = tvFh;
    this.tvFollow = tvFollow;
    this.tvJf = tvJf;
    this.tvRecommend = tvRecommend;
    this.tvReport = tvReport;
    this.tvSetRemarks = tvSetRemarks;
    this.tvUnSquare = tvUnSquare;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTab5OtherHomepageMoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTab5OtherHomepageMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so inflate returns the layout's own root even when a
    // parent is supplied. The parent only contributes layout params, and attaching happens
    // separately below.
    View root = inflater.inflate(R.layout.activity_tab5_other_homepage_more, parent, false);
    if (attachToParent) {
      // A null parent combined with attachToParent true throws at this call, because addView is
      // invoked on the parent without a check.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTab5OtherHomepageMoreBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by name.
    int id;
    // Any failed lookup breaks out of this labelled block, skipping the constructor, and leaves id
    // set to the identifier that was not found. The error code after the block reads it from
    // there.
    missingId: {
      id = R.id.iv_un_chat;
      // findChildViewById is generic, so the assignment casts its result. A view with this id that
      // is not an ImageView throws ClassCastException here rather than reaching the missing-view
      // message.
      ImageView ivUnChat = ViewBindings.findChildViewById(rootView, id);
      if (ivUnChat == null) {
        break missingId;
      }

      id = R.id.iv_un_square;
      ImageView ivUnSquare = ViewBindings.findChildViewById(rootView, id);
      if (ivUnSquare == null) {
        break missingId;
      }

      id = R.id.ll_clean;
      LinearLayout llClean = ViewBindings.findChildViewById(rootView, id);
      if (llClean == null) {
        break missingId;
      }

      id = R.id.ll_room_notice;
      LinearLayout llRoomNotice = ViewBindings.findChildViewById(rootView, id);
      if (llRoomNotice == null) {
        break missingId;
      }

      id = R.id.ll_stealth;
      LinearLayout llStealth = ViewBindings.findChildViewById(rootView, id);
      if (llStealth == null) {
        break missingId;
      }

      id = R.id.tv_black_list;
      TextView tvBlackList = ViewBindings.findChildViewById(rootView, id);
      if (tvBlackList == null) {
        break missingId;
      }

      id = R.id.tv_fans;
      TextView tvFans = ViewBindings.findChildViewById(rootView, id);
      if (tvFans == null) {
        break missingId;
      }

      id = R.id.tv_fh;
      TextView tvFh = ViewBindings.findChildViewById(rootView, id);
      if (tvFh == null) {
        break missingId;
      }

      id = R.id.tv_follow;
      TextView tvFollow = ViewBindings.findChildViewById(rootView, id);
      if (tvFollow == null) {
        break missingId;
      }

      id = R.id.tv_jf;
      TextView tvJf = ViewBindings.findChildViewById(rootView, id);
      if (tvJf == null) {
        break missingId;
      }

      id = R.id.tv_recommend;
      TextView tvRecommend = ViewBindings.findChildViewById(rootView, id);
      if (tvRecommend == null) {
        break missingId;
      }

      id = R.id.tv_report;
      TextView tvReport = ViewBindings.findChildViewById(rootView, id);
      if (tvReport == null) {
        break missingId;
      }

      id = R.id.tv_set_remarks;
      TextView tvSetRemarks = ViewBindings.findChildViewById(rootView, id);
      if (tvSetRemarks == null) {
        break missingId;
      }

      id = R.id.tv_un_square;
      TextView tvUnSquare = ViewBindings.findChildViewById(rootView, id);
      if (tvUnSquare == null) {
        break missingId;
      }

      // Reached only after all fourteen lookups return non-null views. Arguments are passed in the
      // constructor's parameter order, which is the same order as the lookups.
      return new ActivityTab5OtherHomepageMoreBinding((LinearLayout) rootView, ivUnChat, ivUnSquare,
          llClean, llRoomNotice, llStealth, tvBlackList, tvFans, tvFh, tvFollow, tvJf, tvRecommend,
          tvReport, tvSetRemarks, tvUnSquare);
    }
    // Example: if ll_clean and tv_report are both missing, the third check breaks out first, so id
    // holds the ll_clean identifier. The message ends in id/ll_clean, and tv_report is never
    // reached.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
