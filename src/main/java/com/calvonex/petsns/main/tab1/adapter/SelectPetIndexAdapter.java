/*
 * Binds the side letter index for pet breed sections, reusing the city index layout, with taps on
 * the letter reported through the item-child listener.
 */
package com.calvonex.petsns.main.tab1.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.calvonex.petsns.R;
import com.calvonex.petsns.entity.SelectPetEntity;

import java.util.List;

public class SelectPetIndexAdapter extends BaseQuickAdapter<SelectPetEntity.DatalistBean, BaseViewHolder> {

    public SelectPetIndexAdapter(List<SelectPetEntity.DatalistBean> list) {
        super(R.layout.item_tab1_select_city_index, list);
        // Callers match on tv_letter and use the position to find the section with that letter.
        addChildClickViewIds(R.id.tv_letter);
    }

    @Override
    protected void convert(BaseViewHolder holder, SelectPetEntity.DatalistBean item) {
        holder.setText(R.id.tv_letter,item.getLetter());
    }
}
