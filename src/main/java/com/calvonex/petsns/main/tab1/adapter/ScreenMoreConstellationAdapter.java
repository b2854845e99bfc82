/*
 * Binds one constellation option per row: title, icon from the item's res_id, and a tv_select
 * marker shown only for selected items, with taps on rly_layout reported to the item-child
 * listener.
 */
package com.calvonex.petsns.main.tab1.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.calvonex.petsns.R;
import com.calvonex.petsns.entity.CategoryEntity;

import java.util.List;

public class ScreenMoreConstellationAdapter extends BaseQuickAdapter<CategoryEntity, BaseViewHolder> {

    public ScreenMoreConstellationAdapter(List<CategoryEntity> list) {
        super(R.layout.item_screen_more_constellation, list);
        addChildClickViewIds(R.id.rly_layout);
    }

    @Override
    protected void convert(BaseViewHolder holder, CategoryEntity item) {

        // setVisible keeps the marker's space when hidden, so rows do not shift as selection
        // changes.
        holder
                .setVisible(R.id.tv_select, item.isSelect())
                .setText(R.id.tv_title, item.getTitle())
                .setImageResource(R.id.iv_icon, item.getRes_id());
    }
}
