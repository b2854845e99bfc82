/*
 * Finds the activity's toolbar, title and list views in a root view and assigns them to its
 * fields, then nulls them again on unbind. The one-argument constructor uses the window's decor
 * view as that root. findRequiredViewAsType fails when an id is missing or the view has the wrong
 * type.
 */
package com.calvonex.petsns.main.tab3.addSquare.nearbyLocation;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calvonex.petsns.R;

public class NearbyLocationActivity_ViewBinding implements Unbinder {
    private NearbyLocationActivity target;

    public NearbyLocationActivity_ViewBinding(NearbyLocationActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public NearbyLocationActivity_ViewBinding(NearbyLocationActivity target, View source) {
        this.target = target;

        target.mToolbar = Utils.findRequiredViewAsType(source, R.id.mToolbar, "field 'mToolbar'", Toolbar.class);
        target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.mTvTitle, "field 'mTvTitle'", TextView.class);
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.mRecyclerView, "field 'mRecyclerView'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        NearbyLocationActivity target = this.target;
        // Because target is set to null on the first unbind, a second call throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mToolbar = null;
        target.mTvTitle = null;
        target.mRecyclerView = null;
    }
}
