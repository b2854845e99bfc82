/*
 * Binds the young_setting layout: a RelativeLayout root with a single ImageView, young_switch.
 * inflate passes the new tree to bind. bind throws a NullPointerException naming the id if that
 * view is absent.
 */
package com.calvonex.petsns.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calvonex.petsns.R;

public final class YoungSettingBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView youngSwitch;

  private YoungSettingBinding(@NonNull RelativeLayout rootView, @NonNull ImageView youngSwitch) {
    this.rootView = rootView;
    this.youngSwitch = youngSwitch;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static YoungSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static YoungSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; it is attached just below, and must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.young_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static YoungSettingBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.young_switch;
      ImageView youngSwitch = ViewBindings.findChildViewById(rootView, id);
      if (youngSwitch == null) {
        break missingId;
      }

      return new YoungSettingBinding((RelativeLayout) rootView, youngSwitch);
    }
    // There is only one lookup, so id here is always R.id.young_switch.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
