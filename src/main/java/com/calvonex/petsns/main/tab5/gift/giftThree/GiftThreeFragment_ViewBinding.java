/*
 * Looks up GiftThreeFragment's RecyclerView and SmartRefreshLayout by id in the inflated view and
 * assigns them to its fields, failing with the quoted field name if a view is missing or has the
 * wrong type; unbind clears both.
 */
package com.calvonex.petsns.main.tab5.gift.giftThree;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calvonex.petsns.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class GiftThreeFragment_ViewBinding implements Unbinder {
    private GiftThreeFragment target;

    public GiftThreeFragment_ViewBinding(GiftThreeFragment target, View source) {
        this.target = target;

        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.mRecyclerView, "field 'mRecyclerView'", RecyclerView.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    }

    @Override
    public void unbind() {
        GiftThreeFragment target = this.target;
        // A second unbind finds target already null and throws instead of clearing the fields
        // again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mRecyclerView = null;
        target.refreshLayout = null;
    }
}
