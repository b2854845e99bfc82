/*
 * Binds the mobile-number popup layout: an input field, close and open icons, three text labels
 * and a submit control. inflate loads the layout and hands its root to bind, attaching it to a
 * parent only when asked. bind resolves each required child by id in a fixed order, and throws for
 * the first one it cannot find. The RelativeLayout root doubles as the popupwindow field.
 */
package com.calvonex.petsns.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calvonex.petsns.R;

public final class PopupwindowPersonMobileBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText etMobile;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivOpen;

  /**
   * This field and getRoot() return the same root object.
   */
  @NonNull
  public final RelativeLayout popupwindow;

  @NonNull
  public final TextView tvMobileName;

  @NonNull
  public final TextView tvModel;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvSubmit;

  private PopupwindowPersonMobileBinding(@NonNull RelativeLayout rootView,
      @NonNull EditText etMobile, @NonNull ImageView ivClose, @NonNull ImageView ivOpen,
      @NonNull RelativeLayout popupwindow, @NonNull TextView tvMobileName,
      @NonNull TextView tvModel, @NonNull TextView tvNum, @NonNull TextView tvSubmit) {
    this.rootView = rootView;
    this.etMobile = etMobile;
    this.ivClose = ivClose;
    this.ivOpen = ivOpen;
    this.popupwindow = popupwindow;
    this.tvMobileName = tvMobileName;
    this.tvModel = tvModel;
    this.tvNum = tvNum;
    this.tvSubmit = tvSubmit;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupwindowPersonMobileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupwindowPersonMobileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent requires a non-null parent; the inflater only uses the parent for layout
    // params, and addView does the attaching.
    View root = inflater.inflate(R.layout.popupwindow_person_mobile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupwindowPersonMobileBinding bind(@NonNull View rootView) {
    // Breaking out of the block reports the id of the first missing view.
    int id;
    missingId: {
      id = R.id.et_mobile;
      // findChildViewById is generic, so the result is cast to EditText on assignment; a view with
      // this id of another type throws ClassCastException here, not the missing-view error.
      EditText etMobile = ViewBindings.findChildViewById(rootView, id);
      if (etMobile == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_open;
      ImageView ivOpen = ViewBindings.findChildViewById(rootView, id);
      if (ivOpen == null) {
        break missingId;
      }

      // The root is cast, not searched for, so it must be a RelativeLayout or this line throws
      // ClassCastException.
      RelativeLayout popupwindow = (RelativeLayout) rootView;

      id = R.id.tv_mobile_name;
      TextView tvMobileName = ViewBindings.findChildViewById(rootView, id);
      if (tvMobileName == null) {
        break missingId;
      }

      id = R.id.tv_model;
      TextView tvModel = ViewBindings.findChildViewById(rootView, id);
      if (tvModel == null) {
        break missingId;
      }

      id = R.id.tv_num;
      TextView tvNum = ViewBindings.findChildViewById(rootView, id);
      if (tvNum == null) {
        break missingId;
      }

      id = R.id.tv_submit;
      TextView tvSubmit = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmit == null) {
        break missingId;
      }

      return new PopupwindowPersonMobileBinding((RelativeLayout) rootView, etMobile, ivClose, ivOpen,
          popupwindow, tvMobileName, tvModel, tvNum, tvSubmit);
    }
    // The message uses the last id assigned before the break; if et_mobile is missing, none of the
    // later ids are checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
