/*
 * Gives typed access to the popupwindow_select_pay_type layout: an ImageView, one LinearLayout and
 * the RelativeLayout root, which is exposed both through getRoot and the popupwindow field.
 * inflate produces the view tree, and bind checks the two required children in order before
 * building the holder.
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

public final class PopupwindowSelectPayTypeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final LinearLayout llAli;

  @NonNull
  public final RelativeLayout popupwindow;

  private PopupwindowSelectPayTypeBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivClose, @NonNull LinearLayout llAli,
      @NonNull RelativeLayout popupwindow) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.llAli = llAli;
    this.popupwindow = popupwindow;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupwindowSelectPayTypeBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and does not attach, so the root gets no layout parameters from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupwindowSelectPayTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here; attaching is done by addView below so that bind always
    // receives the inflated root rather than the parent.
    View root = inflater.inflate(R.layout.popupwindow_select_pay_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupwindowSelectPayTypeBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // iv_close is checked before ll_Ali, so when both are absent the exception names iv_close.
      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ll_Ali;
      LinearLayout llAli = ViewBindings.findChildViewById(rootView, id);
      if (llAli == null) {
        break missingId;
      }

      // Taken from the root only after both lookups succeed; a root that is not a RelativeLayout
      // fails this cast with ClassCastException.
      RelativeLayout popupwindow = (RelativeLayout) rootView;

      return new PopupwindowSelectPayTypeBinding((RelativeLayout) rootView, ivClose, llAli,
          popupwindow);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
