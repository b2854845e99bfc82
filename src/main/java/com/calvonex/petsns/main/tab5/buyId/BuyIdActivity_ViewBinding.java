/*
 * Fills the six view fields of BuyIdActivity from its layout by id and type, and clears them
 * again. The activity constructor uses the window's decor view as the root; unbind nulls every
 * field and may only run once.
 */
package com.calvonex.petsns.main.tab5.buyId;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calvonex.petsns.R;

public class BuyIdActivity_ViewBinding implements Unbinder {
    private BuyIdActivity target;

    public BuyIdActivity_ViewBinding(BuyIdActivity target) {
        // Looks up the views from the whole window content, so the layout must already be set when
        // this binding is created.
        this(target, target.getWindow().getDecorView());
    }

    public BuyIdActivity_ViewBinding(BuyIdActivity target, View source) {
        this.target = target;

        target.mToolbar = Utils.findRequiredViewAsType(source, R.id.mToolbar, "field 'mToolbar'", Toolbar.class);
        target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.mTvTitle, "field 'mTvTitle'", TextView.class);
        target.rv_tab = Utils.findRequiredViewAsType(source, R.id.rv_tab, "field 'rv_tab'", RecyclerView.class);
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.mRecyclerView, "field 'mRecyclerView'", RecyclerView.class);
        target.tv_amount = Utils.findRequiredViewAsType(source, R.id.tv_amount, "field 'tv_amount'", TextView.class);
        target.tv_pay = Utils.findRequiredViewAsType(source, R.id.tv_pay, "field 'tv_pay'", TextView.class);
    }

    @Override
    public void unbind() {
        BuyIdActivity target = this.target;
        // A second unbind throws, because target is cleared on the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mToolbar = null;
        target.mTvTitle = null;
        target.rv_tab = null;
        target.mRecyclerView = null;
        target.tv_amount = null;
        target.tv_pay = null;
    }
}
