/*
 * Wraps the member pay-type popup layout in typed view references. inflate loads the layout,
 * optionally adds it to a parent, and passes the root to bind. bind looks up five required
 * children by id and either builds the binding or throws. The root must be a RelativeLayout, and
 * that same object is returned by getRoot() and stored in popupwindow.
 */
package com.calvonex.petsns.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calvonex.petsns.R;

public final class PopupwindowMemberPayTypeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivAli;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final LinearLayout llAli;

  /**
   * Same object as rootView: bind casts the root view rather than searching for a child with this
   * id.
   */
  @NonNull
  public final RelativeLayout popupwindow;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvSubmit;

  private PopupwindowMemberPayTypeBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivAli,
      @NonNull ImageView ivClose, @NonNull LinearLayout llAli, @NonNull RelativeLayout popupwindow,
      @NonNull TextView tvAmount, @NonNull TextView tvSubmit) {
    this.rootView = rootView;
    this.ivAli = ivAli;
    this.ivClose = ivClose;
    this.llAli = llAli;
    this.popupwindow = popupwindow;
    this.tvAmount = tvAmount;
    this.tvSubmit = tvSubmit;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupwindowMemberPayTypeBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent no layout params come from a parent and nothing is attached, so the
    // caller must add getRoot() to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupwindowMemberPayTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attach set to false so the inflater can derive layout params from
    // it while attaching happens on the next line; parent must be non-null whenever attachToParent
    // is true, or addView throws.
    View root = inflater.inflate(R.layout.popupwindow_member_pay_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupwindowMemberPayTypeBinding bind(@NonNull View rootView) {
    // Breaking out of the block reports the id of the first missing view.
    int id;
    missingId: {
      id = R.id.iv_ali;
      ImageView ivAli = ViewBindings.findChildViewById(rootView, id);
      if (ivAli == null) {
        break missingId;
      }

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

      // The root is not checked by id; if the layout root is not a RelativeLayout this cast throws
      // ClassCastException instead of the missing-view error below.
      RelativeLayout popupwindow = (RelativeLayout) rootView;

      id = R.id.tv_amount;
      TextView tvAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvAmount == null) {
        break missingId;
      }

      id = R.id.tv_submit;
      TextView tvSubmit = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmit == null) {
        break missingId;
      }

      return new PopupwindowMemberPayTypeBinding((RelativeLayout) rootView, ivAli, ivClose, llAli,
          popupwindow, tvAmount, tvSubmit);
    }
    // id still holds the last id tried, so if both iv_close and tv_amount are absent, only
    // iv_close appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
