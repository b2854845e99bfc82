/*
 * Binds the activity_location_detail layout: a LinearLayout root with a Toolbar and a MapView that
 * bind resolves by id before building the object. inflate either leaves the root detached or adds
 * it to the given parent, then calls bind, which throws NullPointerException naming whichever of
 * mToolbar or mapView it cannot find first.
 */
package com.calvonex.petsns.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.baidu.mapapi.map.MapView;
import com.calvonex.petsns.R;

public final class ActivityLocationDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Toolbar mToolbar;

  /**
   * Typed as the map library's MapView, so the mapView element in the layout must be that class or
   * a subclass, or bind fails on the assignment with ClassCastException.
   */
  @NonNull
  public final MapView mapView;

  private ActivityLocationDetailBinding(@NonNull LinearLayout rootView, @NonNull Toolbar mToolbar,
      @NonNull MapView mapView) {
    this.rootView = rootView;
    this.mToolbar = mToolbar;
    this.mapView = mapView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLocationDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLocationDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_location_detail, parent, false);
    // With attachToParent true the parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLocationDetailBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.mToolbar;
      Toolbar mToolbar = ViewBindings.findChildViewById(rootView, id);
      if (mToolbar == null) {
        break missingId;
      }

      id = R.id.mapView;
      MapView mapView = ViewBindings.findChildViewById(rootView, id);
      if (mapView == null) {
        break missingId;
      }

      return new ActivityLocationDetailBinding((LinearLayout) rootView, mToolbar, mapView);
    }
    // For instance, a layout lacking the map view gives the name com.calvonex.petsns:id/mapView in
    // the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
