/*
 * Shows location search results, each with its name and address, and gives a selected entry an
 * accent colour and bold name. Taps on an item's ll_layout are reported as child clicks. It also
 * keeps a search keyword set through setKeyword.
 */
package com.calvonex.petsns.module.location.adapter;

import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.calvonex.petsns.R;
import com.calvonex.petsns.entity.LocationPoiEntity;

import java.util.List;

public class LocationSearchAdapter extends BaseQuickAdapter<LocationPoiEntity, BaseViewHolder> {

    /**
     * Never null: it starts empty and setKeyword stores null as the empty string.
     */
    private String keyword = "";

    public LocationSearchAdapter(List<LocationPoiEntity> list) {
        super(R.layout.item_tab1_location_search_poi, list);

        this.addChildClickViewIds(R.id.ll_layout);
    }

    public void setKeyword(String keyword) {
        if (keyword == null) {
            this.keyword = "";
        } else {
            this.keyword = keyword;
        }
    }

    @Override
    protected void convert(BaseViewHolder helper, LocationPoiEntity item) {
        TextView tvLocationName = helper.getView(R.id.tv_name);
        tvLocationName.setText(item.getName());
        // Both branches reset the colour and the bold flag. A recycled row would otherwise keep
        // the style of a previously selected item.
        if (item.isSelect()) {
            tvLocationName.setTextColor(ContextCompat.getColor(getContext(), R.color.text_bg));
            tvLocationName.getPaint().setFakeBoldText(true);
        } else {
            tvLocationName.setTextColor(ContextCompat.getColor(getContext(), R.color.c_333));
            tvLocationName.getPaint().setFakeBoldText(false);
        }
        helper.setText(R.id.tv_address, item.getAddress());
    }

}
