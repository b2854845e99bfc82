/*
 * Wraps the popupwindow_group_edit_user_del layout, a RelativeLayout root with two required
 * TextViews, tv_cancel and tv_del. inflate builds the tree and calls bind, which casts the root
 * first, then looks up both children and throws a NullPointerException naming the first one
 * missing.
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

public final class PopupwindowGroupEditUserDelBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Set from the root, not from a lookup, so it equals getRoot().
   */
  @NonNull
  public final RelativeLayout popupwindow;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvDel;

  private PopupwindowGroupEditUserDelBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout popupwindow, @NonNull TextView tvCancel, @NonNull TextView tvDel) {
    this.rootView = rootView;
    this.popupwindow = popupwindow;
    this.tvCancel = tvCancel;
    this.tvDel = tvDel;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupwindowGroupEditUserDelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupwindowGroupEditUserDelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false stops the inflater from attaching; parent supplies layout params only, and addView
    // below attaches when asked.
    View root = inflater.inflate(R.layout.popupwindow_group_edit_user_del, parent, false);
    // parent must be non-null if attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupwindowGroupEditUserDelBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the failure message can name the missing view.
    int id;
    missingId: {
      // The cast runs before any lookup, so a root that is not a RelativeLayout throws
      // ClassCastException even when both children are present, and id is still unassigned at this
      // point.
      RelativeLayout popupwindow = (RelativeLayout) rootView;

      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      // Reached only after tv_cancel was found.
      id = R.id.tv_del;
      TextView tvDel = ViewBindings.findChildViewById(rootView, id);
      if (tvDel == null) {
        break missingId;
      }

      return new PopupwindowGroupEditUserDelBinding((RelativeLayout) rootView, popupwindow,
          tvCancel, tvDel);
    }
    // If tv_cancel is found but tv_del is not, id holds the tv_del id and the message ends with
    // id/tv_del.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
