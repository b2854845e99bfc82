/*
 * Assigns the five views of WanderLocationActivity's layout to its fields by resource id, and
 * clears them again when unbound.
 */
package com.calvonex.petsns.main.tab3.addSquare.wanderLocation;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.baidu.mapapi.map.MapView;
import com.calvonex.petsns.R;

public class WanderLocationActivity_ViewBinding implements Unbinder {

    private WanderLocationActivity target;

    @UiThread
    public WanderLocationActivity_ViewBinding(WanderLocationActivity target) {
        // Without an explicit root, the window's decor view is searched, so the content view must
        // already be set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public WanderLocationActivity_ViewBinding(WanderLocationActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the id is missing or the view is not of the given
        // class, naming the field in its message.
        target.mToolbar = Utils.findRequiredViewAsType(source, R.id.mToolbar, "field 'mToolbar'", Toolbar.class);
        target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.mTvTitle, "field 'mTvTitle'", TextView.class);
        target.ll_bottom = Utils.findRequiredViewAsType(source, R.id.ll_bottom, "field 'll_bottom'", LinearLayout.class);
        target.mMapView = Utils.findRequiredViewAsType(source, R.id.bmapView, "field 'mMapView'", MapView.class);
        target.tv_location_address = Utils.findRequiredViewAsType(source, R.id.tv_location_address, "field 'tv_location_address'", TextView.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        WanderLocationActivity target = this.target;
        // A second unbind throws because target was nulled by the first one.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mToolbar = null;
        target.mTvTitle = null;
        target.ll_bottom = null;
        target.mMapView = null;
        target.tv_location_address = null;
    }
}
