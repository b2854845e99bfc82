/*
 * Binds each points-shop order to a card showing its number, total points and status, and lists
 * the order's goods in a nested vertical list.
 */
package com.calvonex.petsns.main.tab1.adapter;

import android.text.TextUtils;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.calvonex.petsns.R;
import com.calvonex.petsns.entity.ShopOrderEntity;

import java.util.List;

public class ShopRecordAdapter extends BaseQuickAdapter<ShopOrderEntity, BaseViewHolder> {

    public ShopRecordAdapter(List<ShopOrderEntity> data) {
        super(R.layout.item_tab1_shop_record, data);
        addChildClickViewIds(R.id.ll_layout);
    }

    @Override
    protected void convert(BaseViewHolder holder, ShopOrderEntity item) {
        // Status "40" shows as completed in the c33E088 colour; every other status, null included,
        // reads as in progress in c5A8FF3.
        holder.setText(R.id.tv_order_no, "订单编号:" + item.getOrder_no())
                .setText(R.id.tv_total_points, item.getTotal_points())
                .setText(R.id.tv_status, TextUtils.equals(item.getStatus(), "40") ? "已完成" : "处理中")
                .setTextColor(R.id.tv_status, TextUtils.equals(item.getStatus(), "40") ? ContextCompat.getColor(getContext(), R.color.c33E088) : ContextCompat.getColor(getContext(), R.color.c5A8FF3));

        // A new inner adapter and layout manager are made on every bind, so a recycled card never
        // keeps the goods of the order it showed before.
        ShopRecordSubAdapter subAdapter = new ShopRecordSubAdapter(null);
        RecyclerView rv_sub = holder.getView(R.id.rv_sub);
        rv_sub.setLayoutManager(new LinearLayoutManager(getContext()));
        rv_sub.setAdapter(subAdapter);
        subAdapter.setList(item.getGoods_list());
    }

}
