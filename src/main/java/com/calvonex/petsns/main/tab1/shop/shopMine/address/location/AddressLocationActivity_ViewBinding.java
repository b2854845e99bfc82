/*
 * Connects an AddressLocationActivity to four views of its layout and later lets them go. The
 * constructor finds the toolbar, map view, list and centre-address text by id under a root view,
 * which is the window's decor view when none is given, and writes them into the activity's fields.
 * unbind sets those fields back to null and may run only once per binding.
 */
package com.calvonex.petsns.main.tab1.shop.shopMine.address.location;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.baidu.mapapi.map.MapView;
import com.calvonex.petsns.R;

public class AddressLocationActivity_ViewBinding implements Unbinder {
  private AddressLocationActivity target;

  /**
   * Searches from the decor view, so the activity's content view must already be set when this
   * runs.
   */
  public AddressLocationActivity_ViewBinding(AddressLocationActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public AddressLocationActivity_ViewBinding(AddressLocationActivity target, View source) {
    this.target = target;

    // ButterKnife's findRequiredViewAsType throws if the id is absent under source or the view has
    // another type.
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.mToolbar, "field 'mToolbar'", Toolbar.class);
    target.mMapView = Utils.findRequiredViewAsType(source, R.id.bmapView, "field 'mMapView'", MapView.class);
    target.rv_list = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rv_list'", RecyclerView.class);
    target.tv_address_center = Utils.findRequiredViewAsType(source, R.id.tv_address_center, "field 'tv_address_center'", TextView.class);
  }

  @Override
  public void unbind() {
    AddressLocationActivity target = this.target;
    // target is nulled below, so a second unbind call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mToolbar = null;
    target.mMapView = null;
    target.rv_list = null;
    target.tv_address_center = null;
  }
}
