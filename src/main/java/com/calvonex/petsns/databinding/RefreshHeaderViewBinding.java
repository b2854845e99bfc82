/*
 * Wraps refresh_header_view, a RelativeLayout holding a ProgressBar and a TextView, in one object
 * with typed fields. inflate inflates the layout and passes its root to bind, which confirms both
 * children exist before constructing, so an instance never holds a null field and a missing child
 * ends in an exception naming it.
 */
package com.calvonex.petsns.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calvonex.petsns.R;

public final class RefreshHeaderViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ProgressBar ivRefreshHeader;

  @NonNull
  public final TextView tvHeader;

  private RefreshHeaderViewBinding(@NonNull RelativeLayout rootView,
      @NonNull ProgressBar ivRefreshHeader, @NonNull TextView tvHeader) {
    this.rootView = rootView;
    this.ivRefreshHeader = ivRefreshHeader;
    this.tvHeader = tvHeader;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RefreshHeaderViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RefreshHeaderViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the returned view is the layout root rather than the parent;
    // if attachToParent is true it is added to parent by hand, which throws when parent is null.
    View root = inflater.inflate(R.layout.refresh_header_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RefreshHeaderViewBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported if that view is missing.
    int id;
    // Breaking out of this block skips the return and reaches the throw, with id holding the
    // lookup that failed; only the first absent child is reported.
    missingId: {
      id = R.id.iv_refresh_header;
      ProgressBar ivRefreshHeader = ViewBindings.findChildViewById(rootView, id);
      if (ivRefreshHeader == null) {
        break missingId;
      }

      id = R.id.tv_header;
      TextView tvHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvHeader == null) {
        break missingId;
      }

      // The cast requires the layout root to be a RelativeLayout; any other root type throws
      // ClassCastException.
      return new RefreshHeaderViewBinding((RelativeLayout) rootView, ivRefreshHeader, tvHeader);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
