/*
 * Wraps the popupwindow_group_invite_set layout, a RelativeLayout root with three required
 * TextViews: tv_cancel, tv_need and tv_un_need. inflate builds the tree and hands it to bind,
 * which casts the root first, then looks up the three children in that order and throws a
 * NullPointerException naming the first one that is absent.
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

public final class PopupwindowGroupInviteSetBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Holds the root view itself, so it is the same object getRoot returns.
   */
  @NonNull
  public final RelativeLayout popupwindow;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvNeed;

  @NonNull
  public final TextView tvUnNeed;

  private PopupwindowGroupInviteSetBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout popupwindow, @NonNull TextView tvCancel, @NonNull TextView tvNeed,
      @NonNull TextView tvUnNeed) {
    this.rootView = rootView;
    this.popupwindow = popupwindow;
    this.tvCancel = tvCancel;
    this.tvNeed = tvNeed;
    this.tvUnNeed = tvUnNeed;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupwindowGroupInviteSetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupwindowGroupInviteSetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; parent only gives the root its layout params, and addView below
    // attaches when asked.
    View root = inflater.inflate(R.layout.popupwindow_group_invite_set, parent, false);
    // Calling this with attachToParent set to true and a null parent fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupwindowGroupInviteSetBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the failure message can name the missing view.
    int id;
    missingId: {
      // The cast comes before every lookup, so a root of the wrong class fails with
      // ClassCastException before any id is checked.
      RelativeLayout popupwindow = (RelativeLayout) rootView;

      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_need;
      TextView tvNeed = ViewBindings.findChildViewById(rootView, id);
      if (tvNeed == null) {
        break missingId;
      }

      // Checked last; reaching it means tv_cancel and tv_need were both found.
      id = R.id.tv_un_need;
      TextView tvUnNeed = ViewBindings.findChildViewById(rootView, id);
      if (tvUnNeed == null) {
        break missingId;
      }

      return new PopupwindowGroupInviteSetBinding((RelativeLayout) rootView, popupwindow, tvCancel,
          tvNeed, tvUnNeed);
    }
    // If tv_cancel is found but tv_need is not, id holds the tv_need id, the message ends with
    // id/tv_need, and tv_un_need is never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
