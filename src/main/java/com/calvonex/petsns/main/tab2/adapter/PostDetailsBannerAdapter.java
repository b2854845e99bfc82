/*
 * Renders one indicator per CategoryEntity, showing either the selected or the unselected view
 * depending on isSelect().
 */
package com.calvonex.petsns.main.tab2.adapter;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.calvonex.petsns.R;
import com.calvonex.petsns.entity.CategoryEntity;

import java.util.List;

public class PostDetailsBannerAdapter extends BaseQuickAdapter<CategoryEntity, BaseViewHolder> {

    public PostDetailsBannerAdapter(List<CategoryEntity> data) {
        super(R.layout.item_post_details_banner, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, CategoryEntity item) {
        View mVUnSelect = helper.getView(R.id.v_un_select);
        View mVSelect = helper.getView(R.id.v_select);
        // Both views are set on every bind, so a recycled row never keeps the other state visible
        // and exactly one of the pair is shown.
        if (item.isSelect()) {
            mVUnSelect.setVisibility(View.GONE);
            mVSelect.setVisibility(View.VISIBLE);
        } else {
            mVUnSelect.setVisibility(View.VISIBLE);
            mVSelect.setVisibility(View.GONE);
        }

    }
}
