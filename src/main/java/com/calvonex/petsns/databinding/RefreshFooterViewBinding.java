/*
 * Wraps refresh_footer_view, a LinearLayout holding a ProgressBar and a TextView, in one object
 * with typed fields. inflate inflates the layout and passes its root to bind; bind checks that
 * both children exist before building the object, so neither field is ever null.
 */
package com.calvonex.petsns.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calvonex.petsns.R;

public final class RefreshFooterViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ProgressBar ivRefreshFooter;

  @NonNull
  public final TextView tvFooter;

  private RefreshFooterViewBinding(@NonNull LinearLayout rootView,
      @NonNull ProgressBar ivRefreshFooter, @NonNull TextView tvFooter) {
    this.rootView = rootView;
    this.ivRefreshFooter = ivRefreshFooter;
    this.tvFooter = tvFooter;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RefreshFooterViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RefreshFooterViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached so the layout root, not the parent, is handed to bind; a true
    // attachToParent then adds it by hand and needs a non-null parent.
    View root = inflater.inflate(R.layout.refresh_footer_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RefreshFooterViewBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported if that view is missing.
    int id;
    // id tracks the current lookup so that, on breaking out, the error names the first absent
    // child, for example iv_refresh_footer before tv_footer.
    missingId: {
      id = R.id.iv_refresh_footer;
      ProgressBar ivRefreshFooter = ViewBindings.findChildViewById(rootView, id);
      if (ivRefreshFooter == null) {
        break missingId;
      }

      id = R.id.tv_footer;
      TextView tvFooter = ViewBindings.findChildViewById(rootView, id);
      if (tvFooter == null) {
        break missingId;
      }

      // The root cast throws ClassCastException unless the layout root is a LinearLayout.
      return new RefreshFooterViewBinding((LinearLayout) rootView, ivRefreshFooter, tvFooter);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
