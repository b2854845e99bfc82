/*
 * Holds typed references to the location info window layout: a LinearLayout root and one address
 * TextView. Callers get an instance from inflate, which builds the view tree and hands it to bind,
 * or from bind alone on a tree built elsewhere. Bind checks that the required child exists before
 * the private constructor runs, so both fields are always set.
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

public final class LayoutLocationInfoWindowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvInfoWindowAddress;

  private LayoutLocationInfoWindowBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvInfoWindowAddress) {
    this.rootView = rootView;
    this.tvInfoWindowAddress = tvInfoWindowAddress;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutLocationInfoWindowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutLocationInfoWindowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent without attaching lets the inflater size the root from parent's layout
    // params, yet still return the inflated root rather than parent.
    View root = inflater.inflate(R.layout.layout_location_info_window, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutLocationInfoWindowBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id for the error below.
    int id;
    missingId: {
      id = R.id.tv_info_window_address;
      TextView tvInfoWindowAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvInfoWindowAddress == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a LinearLayout, even when the
      // address view was found.
      return new LayoutLocationInfoWindowBinding((LinearLayout) rootView, tvInfoWindowAddress);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
