/*
 * Wires four views of MapLocationSelectActivity's layout into its fields: a toolbar, a map view, a
 * list and an address label. The view lookup must finish before the activity uses any of those
 * fields. unbind then clears them, so it may run only once after binding.
 */
package com.calvonex.petsns.module.location;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.baidu.mapapi.map.MapView;
import com.calvonex.petsns.R;

public class MapLocationSelectActivity_ViewBinding implements Unbinder {

    private MapLocationSelectActivity target;

    /**
     * Binds against the window's decor view, so the activity's content view must already be set
     * when this runs.
     */
    public MapLocationSelectActivity_ViewBinding(MapLocationSelectActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Each lookup throws if its id is missing or has the wrong type, and the error names the
     * field.
     */
    public MapLocationSelectActivity_ViewBinding(MapLocationSelectActivity target, View source) {
        this.target = target;

        target.mToolbar = Utils.findRequiredViewAsType(source, R.id.mToolbar, "field 'mToolbar'", Toolbar.class);
        target.mMapView = Utils.findRequiredViewAsType(source, R.id.bmapView, "field 'mMapView'", MapView.class);
        target.rvList = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rvList'", RecyclerView.class);
        target.tvAddressCenter = Utils.findRequiredViewAsType(source, R.id.tv_address_center, "field 'tvAddressCenter'", TextView.class);
    }

    @Override
    public void unbind() {
        MapLocationSelectActivity target = this.target;
        // target is nulled here, so a second unbind fails at this check instead of clearing the
        // fields twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mToolbar = null;
        target.mMapView = null;
        target.rvList = null;
        target.tvAddressCenter = null;
    }
}
