/*
 * Binds the toolbar and map view fields of LocationDetailActivity by looking up required views of
 * the expected types by id. The one-argument constructor uses the activity's decor view as the
 * root. unbind clears both fields and the target, and a second call to unbind throws
 * IllegalStateException.
 */
package com.calvonex.petsns.module.location;

import android.view.View;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.baidu.mapapi.map.MapView;
import com.calvonex.petsns.R;

public class LocationDetailActivity_ViewBinding implements Unbinder {
  private LocationDetailActivity target;

  public LocationDetailActivity_ViewBinding(LocationDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public LocationDetailActivity_ViewBinding(LocationDetailActivity target, View source) {
    this.target = target;

    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.mToolbar, "field 'mToolbar'", androidx.appcompat.widget.Toolbar.class);
    target.mMapView = Utils.findRequiredViewAsType(source, R.id.mapView, "field 'mMapView'", MapView.class);
  }

  @Override
  public void unbind() {
    LocationDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mToolbar = null;
    target.mMapView = null;
  }
}
