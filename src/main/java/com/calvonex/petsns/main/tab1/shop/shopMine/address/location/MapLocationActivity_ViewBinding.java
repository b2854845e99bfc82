package com.calvonex.petsns.main.tab1.shop.shopMine.address.location;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.baidu.mapapi.map.MapView;
import com.calvonex.petsns.R;

/**
 * Binds only the toolbar, map view and centre text; this screen has no list.
 */
public class MapLocationActivity_ViewBinding implements Unbinder {
  private MapLocationActivity target;

  public MapLocationActivity_ViewBinding(MapLocationActivity target) {
    // Uses the window's decor view as the root, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public MapLocationActivity_ViewBinding(MapLocationActivity target, View source) {
    this.target = target;

    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.mToolbar, "field 'mToolbar'", Toolbar.class);
    target.mMapView = Utils.findRequiredViewAsType(source, R.id.bmapView, "field 'mMapView'", MapView.class);
    target.tv_address_center = Utils.findRequiredViewAsType(source, R.id.tv_address_center, "field 'tv_address_center'", TextView.class);
  }

  @Override
  public void unbind() {
    MapLocationActivity target = this.target;
    // Unbinding is allowed once; a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mToolbar = null;
    // Clearing mMapView here also makes the location listener's null check return early.
    target.mMapView = null;
    target.tv_address_center = null;
  }
}
