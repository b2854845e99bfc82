/*
 * Binds a popup layout whose RelativeLayout root has ten required children, one ImageView and nine
 * LinearLayouts, each kept in a final field. inflate creates the view tree and passes its root to
 * bind. bind looks the children up one by one in a fixed order, stops at the first one that is
 * absent, and builds the binding only when all are present. The root is stored twice, as rootView
 * for getRoot and as popupwindow.
 */
package com.calvonex.petsns.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calvonex.petsns.R;

/**
 * All fields are final and are set once by the private constructor, which only bind calls, so the
 * view references never change after binding.
 */
public final class PopupwindowChatRoomMoreBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivUnName;

  @NonNull
  public final LinearLayout llEmpty;

  @NonNull
  public final LinearLayout llExit;

  @NonNull
  public final LinearLayout llFeedback;

  @NonNull
  public final LinearLayout llGiftUn;

  @NonNull
  public final LinearLayout llReport;

  @NonNull
  public final LinearLayout llShare;

  @NonNull
  public final LinearLayout llSmall;

  @NonNull
  public final LinearLayout llUnName;

  @NonNull
  public final LinearLayout llUnSpeak;

  @NonNull
  public final RelativeLayout popupwindow;

  private PopupwindowChatRoomMoreBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivUnName, @NonNull LinearLayout llEmpty, @NonNull LinearLayout llExit,
      @NonNull LinearLayout llFeedback, @NonNull LinearLayout llGiftUn,
      @NonNull LinearLayout llReport, @NonNull LinearLayout llShare, @NonNull LinearLayout llSmall,
      @NonNull LinearLayout llUnName, @NonNull LinearLayout llUnSpeak,
      @NonNull RelativeLayout popupwindow) {
    this.rootView = rootView;
    this.ivUnName = ivUnName;
    this.llEmpty = llEmpty;
    this.llExit = llExit;
    this.llFeedback = llFeedback;
    this.llGiftUn = llGiftUn;
    this.llReport = llReport;
    this.llShare = llShare;
    this.llSmall = llSmall;
    this.llUnName = llUnName;
    this.llUnSpeak = llUnSpeak;
    this.popupwindow = popupwindow;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupwindowChatRoomMoreBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, layout_ attributes on the layout's root element are not turned into layout
    // params, so whoever adds the view later must supply them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupwindowChatRoomMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the return value as the inflated root; passing true would return the parent,
    // which bind cannot use as this layout's root.
    View root = inflater.inflate(R.layout.popupwindow_chat_room_more, parent, false);
    if (attachToParent) {
      // This line is reached only when attachToParent is true; a null parent then throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupwindowChatRoomMoreBinding bind(@NonNull View rootView) {
    int id;
    // Each id is assigned before its lookup, so breaking out leaves id pointing at the view that
    // was missing, and the lookups later in the order are never tried.
    missingId: {
      id = R.id.iv_un_name;
      ImageView ivUnName = ViewBindings.findChildViewById(rootView, id);
      if (ivUnName == null) {
        break missingId;
      }

      id = R.id.ll_empty;
      LinearLayout llEmpty = ViewBindings.findChildViewById(rootView, id);
      if (llEmpty == null) {
        break missingId;
      }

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

      id = R.id.ll_report;
      LinearLayout llReport = ViewBindings.findChildViewById(rootView, id);
      if (llReport == null) {
        break missingId;
      }

      id = R.id.ll_share;
      LinearLayout llShare = ViewBindings.findChildViewById(rootView, id);
      if (llShare == null) {
        break missingId;
      }

      id = R.id.ll_small;
      LinearLayout llSmall = ViewBindings.findChildViewById(rootView, id);
      if (llSmall == null) {
        break missingId;
      }

      id = R.id.ll_un_name;
      LinearLayout llUnName = ViewBindings.findChildViewById(rootView, id);
      if (llUnName == null) {
        break missingId;
      }

      id = R.id.ll_un_speak;
      LinearLayout llUnSpeak = ViewBindings.findChildViewById(rootView, id);
      if (llUnSpeak == null) {
        break missingId;
      }

      // The cast comes after all the lookups, so a missing child is reported before a root of the
      // wrong type is; a root that is not a RelativeLayout throws ClassCastException here.
      RelativeLayout popupwindow = (RelativeLayout) rootView;

      return new PopupwindowChatRoomMoreBinding((RelativeLayout) rootView, ivUnName, llEmpty, llExit,
          llFeedback, llGiftUn, llReport, llShare, llSmall, llUnName, llUnSpeak, popupwindow);
    }
    // getResourceName turns the int into a readable name, such as one ending in id/ll_share, so
    // the message names the view instead of a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
