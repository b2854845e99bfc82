/*
 * Connects the activity's eleven view fields to views in the inflated layout and clears them
 * again. Each lookup uses findRequiredViewAsType, which throws at once, naming the field, if the
 * id is missing or the view has another type. unbind may run once; after that target is null and a
 * second call throws.
 */
package com.calvonex.petsns.main.tab1.shop.shopMine.address.details;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calvonex.petsns.R;

public class ShopAddressDetailsActivity_ViewBinding implements Unbinder {
    private ShopAddressDetailsActivity target;

    public ShopAddressDetailsActivity_ViewBinding(ShopAddressDetailsActivity target) {
        // Uses the window's decor view as the search root, so the activity's content view must
        // already be set.
        this(target, target.getWindow().getDecorView());
    }

    public ShopAddressDetailsActivity_ViewBinding(ShopAddressDetailsActivity target, View source) {
        // Kept so unbind knows which activity to clear; null marks the binding as already cleared.
        this.target = target;

        target.mToolbar = Utils.findRequiredViewAsType(source, R.id.mToolbar, "field 'mToolbar'", Toolbar.class);
        target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.mTvTitle, "field 'mTvTitle'", TextView.class);
        target.et_distinguish = Utils.findRequiredViewAsType(source, R.id.et_distinguish, "field 'et_distinguish'", EditText.class);
        target.tv_distinguish = Utils.findRequiredViewAsType(source, R.id.tv_distinguish, "field 'tv_distinguish'", TextView.class);
        target.iv_default = Utils.findRequiredViewAsType(source, R.id.iv_default, "field 'iv_default'", ImageView.class);
        target.et_name = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'et_name'", EditText.class);
        target.et_phone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'et_phone'", EditText.class);
        target.tv_area = Utils.findRequiredViewAsType(source, R.id.tv_area, "field 'tv_area'", TextView.class);
        target.et_address = Utils.findRequiredViewAsType(source, R.id.et_address, "field 'et_address'", EditText.class);
        target.tv_submit = Utils.findRequiredViewAsType(source, R.id.tv_submit, "field 'tv_submit'", TextView.class);
        target.ll_bottom = Utils.findRequiredViewAsType(source, R.id.ll_bottom, "field 'll_bottom'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        ShopAddressDetailsActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the view fields, so any later call hits the check above.
        this.target = null;

        target.mToolbar = null;
        target.mTvTitle = null;
        target.et_distinguish = null;
        target.tv_distinguish = null;
        target.iv_default = null;
        target.et_name = null;
        target.et_phone = null;
        target.tv_area = null;
        target.et_address = null;
        target.tv_submit = null;
        target.ll_bottom = null;
    }
}
