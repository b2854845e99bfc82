/*
 * Holds direct references to the three text views of the report-success layout, so callers do not
 * have to look them up again. Callers get an instance from an inflate overload, which inflates
 * R.layout.activity_tab3_square_report_success and hands its root to bind, or by calling bind on a
 * root inflated elsewhere. bind resolves each view by id and then either builds the binding or
 * throws.
 */
package com.calvonex.petsns.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calvonex.petsns.R;

public final class ActivityTab3SquareReportSuccessBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvSuccess;

  @NonNull
  public final TextView tvText;

  @NonNull
  public final TextView tvTextHint;

  private ActivityTab3SquareReportSuccessBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvSuccess, @NonNull TextView tvText, @NonNull TextView tvTextHint) {
    this.rootView = rootView;
    this.tvSuccess = tvSuccess;
    this.tvText = tvText;
    this.tvTextHint = tvTextHint;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTab3SquareReportSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no layout params from a container and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTab3SquareReportSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so bind receives the inflated layout root itself;
    // attaching is done by addView below, and only when asked.
    View root = inflater.inflate(R.layout.activity_tab3_square_report_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTab3SquareReportSuccessBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Example: if tv_success is found but tv_text is not, id still holds R.id.tv_text at the
    // break, so the message names tv_text and tv_text_hint is never searched for.
    missingId: {
      id = R.id.tv_success;
      TextView tvSuccess = ViewBindings.findChildViewById(rootView, id);
      if (tvSuccess == null) {
        break missingId;
      }

      id = R.id.tv_text;
      TextView tvText = ViewBindings.findChildViewById(rootView, id);
      if (tvText == null) {
        break missingId;
      }

      id = R.id.tv_text_hint;
      TextView tvTextHint = ViewBindings.findChildViewById(rootView, id);
      if (tvTextHint == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a LinearLayout.
      return new ActivityTab3SquareReportSuccessBinding((LinearLayout) rootView, tvSuccess, tvText,
          tvTextHint);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
