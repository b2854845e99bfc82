/*
 * Binds one popular-city name per row from the hot list, with taps on ll_layout reported through
 * the adapter's item-child listener.
 */
package com.calvonex.petsns.main.tab1.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.calvonex.petsns.R;
import com.calvonex.petsns.entity.SelectCityEntity;

import java.util.List;

public class SelectCityHotAdapter extends BaseQuickAdapter<SelectCityEntity.HotListBean, BaseViewHolder> {

    public SelectCityHotAdapter(List<SelectCityEntity.HotListBean> list) {
        super(R.layout.item_tab1_select_city_hot, list);
        // Callers match on ll_layout to tell which hot city was tapped by its position.
        addChildClickViewIds(R.id.ll_layout);
    }

    @Override
    protected void convert(BaseViewHolder holder, SelectCityEntity.HotListBean item) {
        holder.setText(R.id.tv_city_name, item.getCity_name());
    }
}
