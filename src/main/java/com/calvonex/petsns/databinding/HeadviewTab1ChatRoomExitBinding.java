/*
 * Binds headview_tab1_chat_room_exit to typed fields: an avatar, two inner LinearLayouts and a set
 * of text views. inflate builds the tree from the layout and hands its root to bind. bind searches
 * for each child id in a fixed order and keeps the id being tried in a local. It leaves the
 * labeled block at the first miss, so the thrown NullPointerException names that id. When every id
 * is found it calls the private constructor. The root must be a LinearLayout and is exposed only
 * through getRoot.
 */
package com.calvonex.petsns.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calvonex.petsns.R;
import com.calvonex.petsns.widget.CircleImageView;

/**
 * Instances come only from bind, so every field of one refers to a view found under the same root.
 */
public final class HeadviewTab1ChatRoomExitBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CircleImageView ivHead;

  @NonNull
  public final LinearLayout llLayout1;

  @NonNull
  public final LinearLayout llLayout2;

  @NonNull
  public final TextView tvBack;

  @NonNull
  public final TextView tvFansNum;

  @NonNull
  public final TextView tvFollow;

  @NonNull
  public final TextView tvGiftNum;

  @NonNull
  public final TextView tvMaxOnline;

  @NonNull
  public final TextView tvNickname;

  @NonNull
  public final TextView tvPeopleNum;

  /**
   * A separate view with its own id, tv_people_num2, looked up right after tv_people_num; tvTime2
   * pairs with tvTime the same way.
   */
  @NonNull
  public final TextView tvPeopleNum2;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTime2;

  private HeadviewTab1ChatRoomExitBinding(@NonNull LinearLayout rootView,
      @NonNull CircleImageView ivHead, @NonNull LinearLayout llLayout1,
      @NonNull LinearLayout llLayout2, @NonNull TextView tvBack, @NonNull TextView tvFansNum,
      @NonNull TextView tvFollow, @NonNull TextView tvGiftNum, @NonNull TextView tvMaxOnline,
      @NonNull TextView tvNickname, @NonNull TextView tvPeopleNum, @NonNull TextView tvPeopleNum2,
      @NonNull TextView tvTime, @NonNull TextView tvTime2) {
    this.rootView = rootView;
    this.ivHead = ivHead;
    this.llLayout1 = llLayout1;
    this.llLayout2 = llLayout2;
    this.tvBack = tvBack;
    this.tvFansNum = tvFansNum;
    this.tvFollow = tvFollow;
    this.tvGiftNum = tvGiftNum;
    this.tvMaxOnline = tvMaxOnline;
    this.tvNickname = tvNickname;
    this.tvPeopleNum = tvPeopleNum;
    this.tvPeopleNum2 = tvPeopleNum2;
    this.tvTime = tvTime;
    this.tvTime2 = tvTime2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent, so the root's layout_ attributes get no parent layout params and nothing
   * is attached.
   */
  @NonNull
  public static HeadviewTab1ChatRoomExitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeadviewTab1ChatRoomExitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only; the inflater returns the layout root, which bind
    // requires, and attaching happens by hand below.
    View root = inflater.inflate(R.layout.headview_tab1_chat_room_exit, parent, false);
    // parent is dereferenced when attachToParent is true, so a null parent is only allowed with
    // false.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeadviewTab1ChatRoomExitBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // If several ids are missing, only the earliest in this order is reported; for example, with
    // both tv_back and tv_time absent, the message names tv_back.
    missingId: {
      id = R.id.iv_head;
      CircleImageView ivHead = ViewBindings.findChildViewById(rootView, id);
      if (ivHead == null) {
        break missingId;
      }

      // Both inner layouts are looked up as children; no field here aliases the root, which only
      // getRoot returns.
      id = R.id.ll_layout1;
      LinearLayout llLayout1 = ViewBindings.findChildViewById(rootView, id);
      if (llLayout1 == null) {
        break missingId;
      }

      id = R.id.ll_layout2;
      LinearLayout llLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (llLayout2 == null) {
        break missingId;
      }

      id = R.id.tv_back;
      TextView tvBack = ViewBindings.findChildViewById(rootView, id);
      if (tvBack == null) {
        break missingId;
      }

      id = R.id.tv_fans_num;
      TextView tvFansNum = ViewBindings.findChildViewById(rootView, id);
      if (tvFansNum == null) {
        break missingId;
      }

      id = R.id.tv_follow;
      TextView tvFollow = ViewBindings.findChildViewById(rootView, id);
      if (tvFollow == null) {
        break missingId;
      }

      id = R.id.tv_gift_num;
      TextView tvGiftNum = ViewBindings.findChildViewById(rootView, id);
      if (tvGiftNum == null) {
        break missingId;
      }

      id = R.id.tv_max_online;
      TextView tvMaxOnline = ViewBindings.findChildViewById(rootView, id);
      if (tvMaxOnline == null) {
        break missingId;
      }

      id = R.id.tv_nickname;
      TextView tvNickname = ViewBindings.findChildViewById(rootView, id);
      if (tvNickname == null) {
        break missingId;
      }

      id = R.id.tv_people_num;
      TextView tvPeopleNum = ViewBindings.findChildViewById(rootView, id);
      if (tvPeopleNum == null) {
        break missingId;
      }

      id = R.id.tv_people_num2;
      TextView tvPeopleNum2 = ViewBindings.findChildViewById(rootView, id);
      if (tvPeopleNum2 == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_time2;
      TextView tvTime2 = ViewBindings.findChildViewById(rootView, id);
      if (tvTime2 == null) {
        break missingId;
      }

      // Reached only after all lookups succeed; a root that is not a LinearLayout throws
      // ClassCastException at this cast, after all the searches.
      return new HeadviewTab1ChatRoomExitBinding((LinearLayout) rootView, ivHead, llLayout1,
          llLayout2, tvBack, tvFansNum, tvFollow, tvGiftNum, tvMaxOnline, tvNickname, tvPeopleNum,
          tvPeopleNum2, tvTime, tvTime2);
    }
    // Only reached by break; getResourceName gives the readable name of the id that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
