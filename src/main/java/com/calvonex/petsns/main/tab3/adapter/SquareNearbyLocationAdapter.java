/*
 * Shows each location point's name and address as one selectable row; the tapped point reaches the
 * screen through the adapter's child-click listener on ll_layout.
 */
package com.calvonex.petsns.main.tab3.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.calvonex.petsns.R;
import com.calvonex.petsns.entity.LocationPoiEntity;

import java.util.List;

public class SquareNearbyLocationAdapter extends BaseQuickAdapter<LocationPoiEntity, BaseViewHolder> {
    public SquareNearbyLocationAdapter(List<LocationPoiEntity> data) {
        super(R.layout.item_tab3_square_select_nearby_location, data);
        addChildClickViewIds(R.id.ll_layout);
    }

    @Override
    protected void convert(BaseViewHolder helper, LocationPoiEntity item) {
        // Name and address are set as given, with no fallback for empty values.
        helper.setText(R.id.tv_name, item.getName())
                .setText(R.id.tv_address, item.getAddress());
    }
}
