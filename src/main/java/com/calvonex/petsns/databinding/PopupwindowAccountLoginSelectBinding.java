/*
 * Binds the popupwindow_account_login_select layout, whose root is a RelativeLayout, to an
 * ImageView and a RecyclerView found by id. inflate builds the tree and hands it to bind, which
 * checks iv_close and then rv_account. If either is absent, bind throws a NullPointerException
 * naming the first one missing. The popupwindow field is not looked up; it is the root itself, so
 * popupwindow and getRoot() return the same object.
 */
package com.calvonex.petsns.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calvonex.petsns.R;

public final class PopupwindowAccountLoginSelectBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final RelativeLayout popupwindow;

  @NonNull
  public final RecyclerView rvAccount;

  private PopupwindowAccountLoginSelectBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivClose, @NonNull RelativeLayout popupwindow,
      @NonNull RecyclerView rvAccount) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.popupwindow = popupwindow;
    this.rvAccount = rvAccount;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupwindowAccountLoginSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupwindowAccountLoginSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies LayoutParams here. Attachment happens through addView, so bind
    // always gets the inflated root.
    View root = inflater.inflate(R.layout.popupwindow_account_login_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupwindowAccountLoginSelectBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    // A break leaves id at the lookup that failed; for example, with iv_close present and
    // rv_account absent, the message names rv_account.
    missingId: {
      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      // The root is reused with no id lookup, so this step fails only with a ClassCastException
      // when the root is not a RelativeLayout, never through the missing-view path.
      RelativeLayout popupwindow = (RelativeLayout) rootView;

      id = R.id.rv_account;
      RecyclerView rvAccount = ViewBindings.findChildViewById(rootView, id);
      if (rvAccount == null) {
        break missingId;
      }

      return new PopupwindowAccountLoginSelectBinding((RelativeLayout) rootView, ivClose,
          popupwindow, rvAccount);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
