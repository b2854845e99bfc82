/*
 * Shows a list of location points, each with its name and address. A selected item gets an accent
 * colour, bold text and a visible check icon. Taps on an item's ll_layout are reported as child
 * clicks.
 */
package com.calvonex.petsns.module.location.adapter;

import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.calvonex.petsns.R;
import com.calvonex.petsns.entity.LocationPoiEntity;

import java.util.List;

public class LocationPoiSelectAdapter extends BaseQuickAdapter<LocationPoiEntity, BaseViewHolder> {


    public LocationPoiSelectAdapter(List<LocationPoiEntity> list) {
        super(R.layout.item_tab1_location_poi, list);

        // Registers ll_layout so a tap on it goes to the adapter's child-click listener, not only
        // its item-click listener.
        this.addChildClickViewIds(R.id.ll_layout);
    }

    @Override
    protected void convert(BaseViewHolder helper, LocationPoiEntity item) {
        TextView tvLocationName = helper.getView(R.id.tv_name);
        tvLocationName.setText(item.getName());
        // Both branches set the colour and the bold flag. Recycled holders would otherwise keep
        // the selected style of an earlier item.
        if (item.isSelect()) {
            tvLocationName.setTextColor(ContextCompat.getColor(getContext(), R.color.text_bg));
            tvLocationName.getPaint().setFakeBoldText(true);
        } else {
            tvLocationName.setTextColor(ContextCompat.getColor(getContext(), R.color.c_333));
            tvLocationName.getPaint().setFakeBoldText(false);
        }
        // The check icon's visibility follows isSelect, the same flag that picks the name's style.
        helper.setText(R.id.tv_address, item.getAddress()).setVisible(R.id.iv_select, item.isSelect());
    }

}
