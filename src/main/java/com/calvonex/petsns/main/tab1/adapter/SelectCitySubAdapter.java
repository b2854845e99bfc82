/*
 * Binds one city name per nested row in SelectCityAdapter, registering ll_layout as the child
 * click target the outer adapter listens for.
 */
package com.calvonex.petsns.main.tab1.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.calvonex.petsns.R;
import com.calvonex.petsns.entity.SelectCityEntity;

import java.util.List;

public class SelectCitySubAdapter extends BaseQuickAdapter<SelectCityEntity.DatalistBean.CityListBean, BaseViewHolder> {

    public SelectCitySubAdapter(List<SelectCityEntity.DatalistBean.CityListBean> list) {
        super(R.layout.item_tab1_select_city_sub, list);
        // SelectCityAdapter only forwards taps from this id, so it must match there.
        addChildClickViewIds(R.id.ll_layout);
    }

    @Override
    protected void convert(BaseViewHolder holder, SelectCityEntity.DatalistBean.CityListBean item) {
        holder.setText(R.id.tv_city_name, item.getCity_name());
    }
}
