/*
 * Binds the popupwindow_account_more layout: a RelativeLayout root with two TextViews,
 * tv_login_other and tv_register, found by id. inflate hands the new tree to bind, which checks
 * those two ids in that order and builds the binding only when both exist. popupwindow names the
 * root itself rather than a separate child, so it is the same object getRoot() returns.
 */
package com.calvonex.petsns.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calvonex.petsns.R;

public final class PopupwindowAccountMoreBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout popupwindow;

  @NonNull
  public final TextView tvLoginOther;

  @NonNull
  public final TextView tvRegister;

  private PopupwindowAccountMoreBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout popupwindow, @NonNull TextView tvLoginOther,
      @NonNull TextView tvRegister) {
    this.rootView = rootView;
    this.popupwindow = popupwindow;
    this.tvLoginOther = tvLoginOther;
    this.tvRegister = tvRegister;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupwindowAccountMoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupwindowAccountMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching lets the parent supply only LayoutParams; the optional addView
    // then attaches the view, and bind still receives the layout's own root.
    View root = inflater.inflate(R.layout.popupwindow_account_more, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupwindowAccountMoreBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    missingId: {
      // This cast runs before any lookup and before id is set. That compiles because every break
      // below follows an assignment to id. A root that is not a RelativeLayout fails here with
      // ClassCastException, not with the message below.
      RelativeLayout popupwindow = (RelativeLayout) rootView;

      id = R.id.tv_login_other;
      TextView tvLoginOther = ViewBindings.findChildViewById(rootView, id);
      if (tvLoginOther == null) {
        break missingId;
      }

      id = R.id.tv_register;
      TextView tvRegister = ViewBindings.findChildViewById(rootView, id);
      if (tvRegister == null) {
        break missingId;
      }

      return new PopupwindowAccountMoreBinding((RelativeLayout) rootView, popupwindow, tvLoginOther,
          tvRegister);
    }
    // For example, a layout that has tv_login_other but no tv_register breaks after the second
    // lookup, so the message names tv_register.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
