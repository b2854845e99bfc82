/*
 * Lists nearby location results with a name and address each, and marks the entry whose select
 * flag is set with a highlight colour, bold name and check icon. The ll_layout row is registered
 * for child clicks so the owner can change which entry is selected.
 */
package com.calvonex.petsns.main.tab1.adapter;

import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.calvonex.petsns.R;
import com.calvonex.petsns.entity.LocationPoiEntity;

import java.util.List;

/**
 * 定位地址信息适配器
 */
public class LocationPoiAdapter extends BaseQuickAdapter<LocationPoiEntity, BaseViewHolder> {

    public LocationPoiAdapter(List<LocationPoiEntity> data) {
        super(R.layout.item_tab1_location_poi, data);
        addChildClickViewIds(R.id.ll_layout);
    }

    @Override
    protected void convert(BaseViewHolder helper, LocationPoiEntity item) {
        TextView tv_name = helper.getView(R.id.tv_name);
        tv_name.setText(item.getName());
        // Both branches reset colour and bold, since a recycled row may still carry the selected
        // style.
        if (item.isSelect()) {
            tv_name.setTextColor(ContextCompat.getColor(getContext(), R.color.text_bg));
            tv_name.getPaint().setFakeBoldText(true);
        } else {
            tv_name.setTextColor(ContextCompat.getColor(getContext(), R.color.c_333));
            tv_name.getPaint().setFakeBoldText(false);
        }
        helper.setText(R.id.tv_address, item.getAddress())
                .setVisible(R.id.iv_select, item.isSelect());
    }
}
