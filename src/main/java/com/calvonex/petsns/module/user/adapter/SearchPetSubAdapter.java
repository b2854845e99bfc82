/*
 * Binds one breed row with its name and, when present, its common name, and reports ll_layout taps
 * for SearchPetAdapter to forward.
 */
package com.calvonex.petsns.module.user.adapter;

import android.text.TextUtils;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.calvonex.petsns.R;
import com.calvonex.petsns.entity.SelectPetEntity;

import org.jetbrains.annotations.NotNull;

import java.util.List;

public class SearchPetSubAdapter extends BaseQuickAdapter<SelectPetEntity.DatalistBean.CityListBean, BaseViewHolder> {


    public SearchPetSubAdapter(List<SelectPetEntity.DatalistBean.CityListBean> data) {
        super(R.layout.item_tab1_search_pet_sub, data);
        addChildClickViewIds(R.id.ll_layout);
    }


    @Override
    protected void convert(@NotNull BaseViewHolder helper, SelectPetEntity.DatalistBean.CityListBean item) {
        helper.setText(R.id.tv_city_name, item.getBreed_name());
        // A non-empty common name is shown with the 常用名： prefix; otherwise the view is GONE so the
        // row collapses, and setVisible(true) brings it back when a recycled row gets a name.
        if (!TextUtils.isEmpty(item.getCommon_name())) {
            helper.setVisible(R.id.tv_content, true);
            helper.setText(R.id.tv_content, "常用名：" + item.getCommon_name());
        } else {
            helper.getView(R.id.tv_content).setVisibility(View.GONE);
        }


    }
}
