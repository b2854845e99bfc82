/*
 * Binds each ShopAddressEntity to an item_tab1_shop_address row. The edit, default, delete and row
 * views are registered as child-click targets, so the host handles those actions.
 */
package com.calvonex.petsns.main.tab1.adapter;

import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.calvonex.petsns.R;
import com.calvonex.petsns.entity.ShopAddressEntity;

import java.util.List;

public class ShopAddressAdapter extends BaseQuickAdapter<ShopAddressEntity, BaseViewHolder> {

    public ShopAddressAdapter(List<ShopAddressEntity> list) {
        super(R.layout.item_tab1_shop_address, list);
        addChildClickViewIds(R.id.iv_edit, R.id.ll_default, R.id.tv_del, R.id.ll_layout);
    }

    @Override
    protected void convert(BaseViewHolder holder, ShopAddressEntity item) {
        // The selected icon shows only when is_default equals the string "1"; null or any other
        // value gives the unselected icon. The address line joins province, city, area and street
        // with single spaces.
        holder.setImageResource(R.id.iv_select, TextUtils.equals(item.getIs_default(), "1") ? R.drawable.icon_select : R.drawable.icon_un_select)
                .setText(R.id.tv_name, item.getName())
                .setText(R.id.tv_phone, item.getPhone())
                .setText(R.id.tv_address, item.getProvince() + " " + item.getCity() + " " + item.getArea() + " " + item.getAddress());
    }
}
