/*
 * Wraps the popupwindow_fans_cancel_attention layout, whose root is a RelativeLayout holding one
 * required child, ll_cancel. inflate passes the built tree to bind, which checks for ll_cancel,
 * uses the root as popupwindow and throws a NullPointerException naming ll_cancel if it is
 * missing.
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

public final class PopupwindowFansCancelAttentionBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout llCancel;

  /**
   * Holds the root view, not a child, so it is the same object getRoot returns.
   */
  @NonNull
  public final RelativeLayout popupwindow;

  private PopupwindowFansCancelAttentionBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout llCancel, @NonNull RelativeLayout popupwindow) {
    this.rootView = rootView;
    this.llCancel = llCancel;
    this.popupwindow = popupwindow;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupwindowFansCancelAttentionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupwindowFansCancelAttentionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never left to the inflater; parent only supplies layout params, and addView
    // below attaches when asked.
    View root = inflater.inflate(R.layout.popupwindow_fans_cancel_attention, parent, false);
    // parent must not be null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupwindowFansCancelAttentionBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the failure message can name the missing view.
    int id;
    // ll_cancel is the only lookup, so a break always means ll_cancel was missing.
    missingId: {
      id = R.id.ll_cancel;
      LinearLayout llCancel = ViewBindings.findChildViewById(rootView, id);
      if (llCancel == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a RelativeLayout, but only after ll_cancel
      // was found.
      RelativeLayout popupwindow = (RelativeLayout) rootView;

      return new PopupwindowFansCancelAttentionBinding((RelativeLayout) rootView, llCancel,
          popupwindow);
    }
    // With a single lookup id can only be the ll_cancel id, so the message always ends with
    // id/ll_cancel.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
