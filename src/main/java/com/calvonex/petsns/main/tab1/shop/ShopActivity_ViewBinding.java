/*
 * Looks up the activity's four bound views by id and assigns them to its fields, throwing if any
 * is missing or, for the typed ones, of the wrong class; unbind clears them again.
 */
package com.calvonex.petsns.main.tab1.shop;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calvonex.petsns.R;
import com.calvonex.petsns.widget.pageNavigationView.NoTouchViewPager;

public class ShopActivity_ViewBinding implements Unbinder {
    private ShopActivity target;

    public ShopActivity_ViewBinding(ShopActivity target) {
        // With only an activity given, the window's decor view is the root searched for the ids.
        this(target, target.getWindow().getDecorView());
    }

    public ShopActivity_ViewBinding(ShopActivity target, View source) {
        this.target = target;

        target.rv_tab = Utils.findRequiredViewAsType(source, R.id.rv_tab, "field 'rv_tab'", RecyclerView.class);
        target.mNoTouchViewPager = Utils.findRequiredViewAsType(source, R.id.mNoTouchViewPager, "field 'mNoTouchViewPager'", NoTouchViewPager.class);
        target.v_bottom = Utils.findRequiredView(source, R.id.v_bottom, "field 'v_bottom'");
        target.mViewTranslucent = Utils.findRequiredView(source, R.id.mViewTranslucent, "field 'mViewTranslucent'");
    }

    @Override
    public void unbind() {
        ShopActivity target = this.target;
        // A second unbind throws, because the first call nulls target before clearing the fields.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rv_tab = null;
        target.mNoTouchViewPager = null;
        target.v_bottom = null;
        target.mViewTranslucent = null;
    }
}
