/*
 * Binds each CityListBean to an item_tab1_select_city_sub row that shows the breed name and, when
 * one exists, a prefixed common name. Taps on ll_layout reach the host through the base adapter's
 * child-click listener.
 */
package com.calvonex.petsns.main.tab1.adapter;

import android.text.TextUtils;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.calvonex.petsns.R;
import com.calvonex.petsns.entity.SelectPetEntity;

import java.util.List;

public class SelectPetSubAdapter extends BaseQuickAdapter<SelectPetEntity.DatalistBean.CityListBean, BaseViewHolder> {

    public SelectPetSubAdapter(List<SelectPetEntity.DatalistBean.CityListBean> list) {
        super(R.layout.item_tab1_select_city_sub, list);
        addChildClickViewIds(R.id.ll_layout);
    }

    @Override
    protected void convert(BaseViewHolder holder, SelectPetEntity.DatalistBean.CityListBean item) {
        holder.setText(R.id.tv_city_name, item.getBreed_name());
        // A recycled row may still have common_name hidden from an earlier item, so the non-empty
        // branch must make it visible again. The else branch uses GONE so the row reserves no
        // space for the label.
        if (!TextUtils.isEmpty(item.getCommon_name())) {
            holder.setVisible(R.id.common_name, true)
                    .setText(R.id.common_name, "常用名：" + item.getCommon_name());
        } else {
            holder.getView(R.id.common_name).setVisibility(View.GONE);
        }
    }
}
