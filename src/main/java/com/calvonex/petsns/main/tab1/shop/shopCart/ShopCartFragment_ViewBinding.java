/*
 * Connects ShopCartFragment to its inflated layout. The constructor looks up each view by id and
 * assigns it to the matching fragment field. It also wires the four clickable views to
 * onViewClicked. unbind reverses all of this and may be called once.
 */
package com.calvonex.petsns.main.tab1.shop.shopCart;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calvonex.petsns.R;

public class ShopCartFragment_ViewBinding implements Unbinder {
    private ShopCartFragment target;

    /**
     * Click views are kept so unbind can remove their listeners.
     */
    private View mTvConfirmClickView;
    private View tvSubmitClickView;
    private View llAllSelectView;
    private View tvGoHomeView;

    public ShopCartFragment_ViewBinding(final ShopCartFragment target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the id is missing or the view has another type; the
        // description string names the field in that error.
        target.mToolbar = Utils.findRequiredViewAsType(source, R.id.mToolbar, "field 'mToolbar'", Toolbar.class);
        target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.mTvTitle, "field 'mTvTitle'", TextView.class);
        mTvConfirmClickView = Utils.findRequiredView(source, R.id.mTvConfirm, "field 'mTvConfirm' and method 'onViewClicked'");
        target.mTvConfirm = Utils.castView(mTvConfirmClickView, R.id.mTvConfirm, "field 'mTvConfirm'", TextView.class);
        // Butterknife's debouncing listener drops clicks that arrive in rapid succession before
        // forwarding to onViewClicked.
        mTvConfirmClickView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });

        target.rly_data = Utils.findRequiredViewAsType(source, R.id.rly_data, "field 'rly_data'", RelativeLayout.class);
        target.tv_total_text = Utils.findRequiredViewAsType(source, R.id.tv_total_text, "field 'tv_total_text'", TextView.class);
        target.tv_total_price = Utils.findRequiredViewAsType(source, R.id.tv_total_price, "field 'tv_total_price'", TextView.class);
        tvSubmitClickView = Utils.findRequiredView(source, R.id.tv_submit, "field 'tv_submit' and method 'onViewClicked'");
        target.tv_submit = Utils.castView(tvSubmitClickView, R.id.tv_submit, "field 'tv_submit'", TextView.class);
        tvSubmitClickView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });

        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.mRecyclerView, "field 'mRecyclerView'", RecyclerView.class);
        target.iv_all_select = Utils.findRequiredViewAsType(source, R.id.iv_all_select, "field 'iv_all_select'", ImageView.class);
        target.ll_no_data = Utils.findRequiredViewAsType(source, R.id.ll_no_data, "field 'll_no_data'", NestedScrollView.class);
        target.rv_shop = Utils.findRequiredViewAsType(source, R.id.rv_shop, "field 'rv_shop'", RecyclerView.class);

        // ll_all_select and tv_go_home have no fields in the fragment; only their views are kept,
        // so their listeners can be removed later.
        llAllSelectView = Utils.findRequiredView(source, R.id.ll_all_select, "method 'onViewClicked'");
        llAllSelectView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });

        tvGoHomeView = Utils.findRequiredView(source, R.id.tv_go_home, "method 'onViewClicked'");
        tvGoHomeView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
    }

    @Override
    public void unbind() {
        ShopCartFragment target = this.target;
        // A second call to unbind throws, because target is cleared on the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mToolbar = null;
        target.mTvTitle = null;
        target.mTvConfirm = null;
        target.rly_data = null;
        target.tv_total_text = null;
        target.tv_total_price = null;
        target.tv_submit = null;
        target.mRecyclerView = null;
        target.iv_all_select = null;
        target.ll_no_data = null;
        target.rv_shop = null;

        // Removing the listeners stops these views from holding references back to the fragment.
        mTvConfirmClickView.setOnClickListener(null);
        mTvConfirmClickView = null;
        tvSubmitClickView.setOnClickListener(null);
        tvSubmitClickView = null;
        llAllSelectView.setOnClickListener(null);
        llAllSelectView = null;
        tvGoHomeView.setOnClickListener(null);
        tvGoHomeView = null;
    }
}
