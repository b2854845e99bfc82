/*
 * Gives typed access to a custom player control layout: a LinearLayout root and the DefaultTimeBar
 * under the exo_progress ID. The inflate overloads inflate that layout and route it through bind.
 * bind finds the time bar and throws with the missing ID's resource name if it is absent;
 * otherwise it returns a holder with final fields.
 */
package com.calvonex.petsns.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.exoplayer2.ui.DefaultTimeBar;
import com.calvonex.petsns.R;

public final class ExoCustomPlayerControlViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final DefaultTimeBar exoProgress;

  private ExoCustomPlayerControlViewBinding(@NonNull LinearLayout rootView,
      @NonNull DefaultTimeBar exoProgress) {
    this.rootView = rootView;
    this.exoProgress = exoProgress;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ExoCustomPlayerControlViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExoCustomPlayerControlViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false makes the inflater use the parent's layout params while
    // leaving the view detached; the explicit addView then attaches it only on request.
    View root = inflater.inflate(R.layout.exo_custom_player_control_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExoCustomPlayerControlViewBinding bind(@NonNull View rootView) {
    // On a missing child view, break out and report its ID.
    int id;
    // The time bar is required; without it, id still holds exo_progress and the error names that
    // resource.
    missingId: {
      id = R.id.exo_progress;
      DefaultTimeBar exoProgress = ViewBindings.findChildViewById(rootView, id);
      if (exoProgress == null) {
        break missingId;
      }

      return new ExoCustomPlayerControlViewBinding((LinearLayout) rootView, exoProgress);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
