/*
 * Draws the page-indicator dots for a banner, one per category entry, using one background for the
 * selected entry and another for the rest.
 */
package com.calvonex.petsns.main.tab3.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.calvonex.petsns.R;
import com.calvonex.petsns.entity.CategoryEntity;

import java.util.List;

public class BannerIndexAdapter extends BaseQuickAdapter<CategoryEntity, BaseViewHolder> {

    public BannerIndexAdapter(List<CategoryEntity> list) {
        super(R.layout.item_tab3_banner_index, list);
    }

    @Override
    protected void convert(BaseViewHolder holder, CategoryEntity item) {
        // Selection is stored on the entity, so to move the dot the caller has to update isSelect
        // and refresh the adapter.
        holder.setBackgroundResource(R.id.mView, item.isSelect() ? R.drawable.circle_text_bg : R.drawable.circle_ccc_bg);
    }

}
