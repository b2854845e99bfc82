/*
 * Binds a popup layout whose RelativeLayout root has eight required LinearLayout children, each
 * kept in a final field. Both inflate overloads produce a root and hand it to bind. bind checks
 * each child in declaration order and builds the binding only if none is missing; otherwise it
 * throws with the name of the first absent id. popupwindow and getRoot return the same root
 * object.
 */
package com.calvonex.petsns.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calvonex.petsns.R;

/**
 * Compared with the popup bound by PopupwindowChatRoomMoreBinding, this one has no ImageView. It
 * adds ll_no_speak, ll_set_bg and ll_speak_manage and lacks ll_empty, ll_small, ll_un_name and
 * ll_un_speak.
 */
public final class PopupwindowChatRoomMoreFangZhuBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout llExit;

  @NonNull
  public final LinearLayout llFeedback;

  @NonNull
  public final LinearLayout llGiftUn;

  @NonNull
  public final LinearLayout llNoSpeak;

  @NonNull
  public final LinearLayout llReport;

  @NonNull
  public final LinearLayout llSetBg;

  @NonNull
  public final LinearLayout llShare;

  @NonNull
  public final LinearLayout llSpeakManage;

  @NonNull
  public final RelativeLayout popupwindow;

  private PopupwindowChatRoomMoreFangZhuBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout llExit, @NonNull LinearLayout llFeedback,
      @NonNull LinearLayout llGiftUn, @NonNull LinearLayout llNoSpeak,
      @NonNull LinearLayout llReport, @NonNull LinearLayout llSetBg,
      @NonNull LinearLayout llShare, @NonNull LinearLayout llSpeakManage,
      @NonNull RelativeLayout popupwindow) {
    this.rootView = rootView;
    this.llExit = llExit;
    this.llFeedback = llFeedback;
    this.llGiftUn = llGiftUn;
    this.llNoSpeak = llNoSpeak;
    this.llReport = llReport;
    this.llSetBg = llSetBg;
    this.llShare = llShare;
    this.llSpeakManage = llSpeakManage;
    this.popupwindow = popupwindow;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupwindowChatRoomMoreFangZhuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupwindowChatRoomMoreFangZhuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false and adding the view by hand means the returned view is
    // this layout's root, whichever way attachToParent is set.
    View root = inflater.inflate(R.layout.popupwindow_chat_room_more_fang_zhu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupwindowChatRoomMoreFangZhuBinding bind(@NonNull View rootView) {
    int id;
    // For example, if ll_exit through ll_report resolve but ll_set_bg does not, id was last set to
    // R.id.ll_set_bg. The break then skips the two remaining lookups, and the exception names
    // ll_set_bg.
    missingId: {
      id = R.id.ll_exit;
      LinearLayout llExit = ViewBindings.findChildViewById(rootView, id);
      if (llExit == null) {
        break missingId;
      }

      id = R.id.ll_feedback;
      LinearLayout llFeedback = ViewBindings.findChildViewById(rootView, id);
      if (llFeedback == null) {
        break missingId;
      }

      id = R.id.ll_gift_un;
      LinearLayout llGiftUn = ViewBindings.findChildViewById(rootView, id);
      if (llGiftUn == null) {
        break missingId;
      }

      id = R.id.ll_no_speak;
      LinearLayout llNoSpeak = ViewBindings.findChildViewById(rootView, id);
      if (llNoSpeak == null) {
        break missingId;
      }

      id = R.id.ll_report;
      LinearLayout llReport = ViewBindings.findChildViewById(rootView, id);
      if (llReport == null) {
        break missingId;
      }

      id = R.id.ll_set_bg;
      LinearLayout llSetBg = ViewBindings.findChildViewById(rootView, id);
      if (llSetBg == null) {
        break missingId;
      }

      id = R.id.ll_share;
      LinearLayout llShare = ViewBindings.findChildViewById(rootView, id);
      if (llShare == null) {
        break missingId;
      }

      id = R.id.ll_speak_manage;
      LinearLayout llSpeakManage = ViewBindings.findChildViewById(rootView, id);
      if (llSpeakManage == null) {
        break missingId;
      }

      // Casting after the lookups means the root type is checked only once every child has been
      // found.
      RelativeLayout popupwindow = (RelativeLayout) rootView;

      return new PopupwindowChatRoomMoreFangZhuBinding((RelativeLayout) rootView, llExit,
          llFeedback, llGiftUn, llNoSpeak, llReport, llSetBg, llShare, llSpeakManage,
          popupwindow);
    }
    // Missing views show up as a NullPointerException here rather than as null fields, so every
    // field is non-null whenever a binding exists.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
