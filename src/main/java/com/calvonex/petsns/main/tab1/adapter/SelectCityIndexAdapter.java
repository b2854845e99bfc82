/*
 * Binds the side letter index, one letter per city section, with taps on the letter reported
 * through the item-child listener.
 */
package com.calvonex.petsns.main.tab1.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.calvonex.petsns.R;
import com.calvonex.petsns.entity.SelectCityEntity;

import java.util.List;

public class SelectCityIndexAdapter extends BaseQuickAdapter<SelectCityEntity.DatalistBean, BaseViewHolder> {

    public SelectCityIndexAdapter(List<SelectCityEntity.DatalistBean> list) {
        super(R.layout.item_tab1_select_city_index, list);
        // The letter view itself is the click target, so callers match on tv_letter.
        addChildClickViewIds(R.id.tv_letter);
    }

    @Override
    protected void convert(BaseViewHolder holder, SelectCityEntity.DatalistBean item) {
        holder.setText(R.id.tv_letter,item.getLetter());
    }
}
