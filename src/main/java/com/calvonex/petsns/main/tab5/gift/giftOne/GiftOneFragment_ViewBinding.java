/*
 * Looks up GiftOneFragment's two RecyclerViews by id in the inflated view and assigns them to its
 * fields, failing with the quoted field name if a view is missing or has the wrong type; unbind
 * clears both fields.
 */
package com.calvonex.petsns.main.tab5.gift.giftOne;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calvonex.petsns.R;

public class GiftOneFragment_ViewBinding implements Unbinder {
    private GiftOneFragment target;

    public GiftOneFragment_ViewBinding(GiftOneFragment target, View source) {
        this.target = target;

        target.rv_tab = Utils.findRequiredViewAsType(source, R.id.rv_tab, "field 'rv_tab'", RecyclerView.class);
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.mRecyclerView, "field 'mRecyclerView'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        GiftOneFragment target = this.target;
        // A second unbind finds target already null and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rv_tab = null;
        target.mRecyclerView = null;
    }
}
