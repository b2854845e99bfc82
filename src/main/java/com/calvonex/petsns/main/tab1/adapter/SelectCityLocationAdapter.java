/*
 * Binds the current-location entry using the hot-city layout, showing the city name and a location
 * icon only while the item is selected; taps on ll_layout go to the item-child listener.
 */
package com.calvonex.petsns.main.tab1.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.calvonex.petsns.R;
import com.calvonex.petsns.entity.CategoryEntity;

import java.util.List;

public class SelectCityLocationAdapter extends BaseQuickAdapter<CategoryEntity, BaseViewHolder> {

    public SelectCityLocationAdapter(List<CategoryEntity> list) {
        super(R.layout.item_tab1_select_city_hot, list);
        addChildClickViewIds(R.id.ll_layout);
    }

    @Override
    protected void convert(BaseViewHolder holder, CategoryEntity item) {
        // setGone removes the icon entirely when the item is not selected, so the name takes its
        // space.
        holder
                .setText(R.id.tv_city_name, item.getCity_name())
                .setGone(R.id.iv_location, !item.isSelect());
    }
}
