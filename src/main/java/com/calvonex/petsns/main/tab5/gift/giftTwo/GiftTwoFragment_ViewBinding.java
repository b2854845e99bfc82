/*
 * Wires GiftTwoFragment's two @BindView fields from its root view and clears them again on unbind.
 */
package com.calvonex.petsns.main.tab5.gift.giftTwo;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calvonex.petsns.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Binds mRecyclerView and refreshLayout of GiftTwoFragment from the inflated layout.
 */
public class GiftTwoFragment_ViewBinding implements Unbinder {
    private GiftTwoFragment target;

    public GiftTwoFragment_ViewBinding(GiftTwoFragment target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the id is missing or the view has another type, and
        // names the field in the message.
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.mRecyclerView, "field 'mRecyclerView'", RecyclerView.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    }

    @Override
    public void unbind() {
        GiftTwoFragment target = this.target;
        // A second unbind throws because the first one nulled target; nulling the fields drops the
        // fragment's hold on the old views.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mRecyclerView = null;
        target.refreshLayout = null;
    }
}
