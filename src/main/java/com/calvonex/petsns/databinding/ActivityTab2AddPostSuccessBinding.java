/*
 * Wraps the activity_tab2_add_post_success layout, whose root must be a LinearLayout, and exposes
 * two TextViews found by ID. Both inflate overloads end in bind, the single place that validates
 * the view tree and builds the instance.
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

public final class ActivityTab2AddPostSuccessBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvDetails;

  @NonNull
  public final TextView tvHome;

  private ActivityTab2AddPostSuccessBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvDetails, @NonNull TextView tvHome) {
    this.rootView = rootView;
    this.tvDetails = tvDetails;
    this.tvHome = tvHome;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTab2AddPostSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTab2AddPostSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Calling with attachToParent true and a null parent throws at addView. Passing false leaves
    // adding the view to the caller.
    View root = inflater.inflate(R.layout.activity_tab2_add_post_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTab2AddPostSuccessBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tv_details;
      TextView tvDetails = ViewBindings.findChildViewById(rootView, id);
      if (tvDetails == null) {
        break missingId;
      }

      id = R.id.tv_home;
      TextView tvHome = ViewBindings.findChildViewById(rootView, id);
      if (tvHome == null) {
        break missingId;
      }

      return new ActivityTab2AddPostSuccessBinding((LinearLayout) rootView, tvDetails, tvHome);
    }
    // Reached only by a break, with id still set to the failed lookup. For example, if tv_details
    // exists but tv_home does not, the message ends with id/tv_home.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
