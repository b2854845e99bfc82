/*
 * Renders order cards with a status label, a colour and action buttons chosen from the order's
 * status code, plus the order number, the total points and a nested goods list built with
 * ShopOrderSubAdapter. The cancel, submit, service and share views are child-click targets handled
 * by the host, and their meaning depends on the status drawn here: tv_cancel, for example, reads
 * as cancel, view logistics or delete. Tapping the card or any goods row opens
 * ShopOrderDetailsActivity with the order id, unless DoubleUtils.isFastDoubleClick() returns true.
 */
package com.calvonex.petsns.main.tab1.adapter;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.calvonex.petsns.R;
import com.calvonex.petsns.entity.ShopOrderEntity;
import com.calvonex.petsns.main.tab1.shop.shopMine.order.details.ShopOrderDetailsActivity;
import com.calvonex.petsns.utils.DoubleUtils;

import java.util.List;

public class ShopOrderAdapter extends BaseQuickAdapter<ShopOrderEntity, BaseViewHolder> {

    public ShopOrderAdapter(List<ShopOrderEntity> list) {
        super(R.layout.item_tab1_shop_order, list);
        addChildClickViewIds(R.id.tv_service, R.id.tv_cancel, R.id.tv_submit, R.id.ll_share);
    }

    @Override
    protected void convert(BaseViewHolder holder, ShopOrderEntity item) {
        TextView tv_status = holder.getView(R.id.tv_status);
        TextView tv_cancel = holder.getView(R.id.tv_cancel);
        TextView tv_submit = holder.getView(R.id.tv_submit);
        ImageView iv_jiantou = holder.getView(R.id.iv_jiantou);
        LinearLayout ll_share = holder.getView(R.id.ll_share);
        // getStatus() must not be null, because a switch on a null String throws
        // NullPointerException. Each branch sets the visibility of tv_cancel, tv_submit,
        // iv_jiantou and ll_share, so a recycled card never keeps the buttons of another status.
        switch (item.getStatus()) {
            case "10":// 待兑换
                tv_status.setText("待兑换");
                tv_status.setTextColor(ContextCompat.getColor(getContext(), R.color.c5A8FF3));
                tv_cancel.setVisibility(View.VISIBLE);
                tv_cancel.setText("取消订单");
                tv_submit.setVisibility(View.VISIBLE);
                tv_submit.setText("立即兑换");
                iv_jiantou.setVisibility(View.GONE);
                ll_share.setVisibility(View.GONE);
                break;
            case "20":// 待发货
                tv_status.setText("待发货");
                tv_status.setTextColor(ContextCompat.getColor(getContext(), R.color.text_bg));
                tv_cancel.setVisibility(View.GONE);
                tv_submit.setVisibility(View.VISIBLE);
                tv_submit.setText("提醒发货");
                iv_jiantou.setVisibility(View.GONE);
                ll_share.setVisibility(View.GONE);
                break;
            case "30":// 待收货
                tv_status.setText("待收货");
                tv_status.setTextColor(ContextCompat.getColor(getContext(), R.color.text_bg));
                tv_cancel.setVisibility(View.VISIBLE);
                tv_cancel.setText("查看物流");
                tv_submit.setVisibility(View.VISIBLE);
                tv_submit.setText("确认收货");
                // The share row and its arrow appear only for status "30" orders whose is_share is
                // not "1". A null is_share counts as not shared, so the row shows.
                if (TextUtils.equals(item.getIs_share(), "1")) {
                    iv_jiantou.setVisibility(View.GONE);
                    ll_share.setVisibility(View.GONE);
                } else {
                    iv_jiantou.setVisibility(View.VISIBLE);
                    ll_share.setVisibility(View.VISIBLE);
                }
                break;
            case "40":// 已完成
                tv_status.setText("已完成");
                tv_status.setTextColor(ContextCompat.getColor(getContext(), R.color.text_bg));
                tv_cancel.setVisibility(View.VISIBLE);
                tv_cancel.setText("删除订单");
                tv_submit.setVisibility(View.GONE);
                iv_jiantou.setVisibility(View.GONE);
                ll_share.setVisibility(View.GONE);
                break;
            // Every code other than "10", "20", "30" and "40", unknown ones included, is drawn as
            // cancelled with no action buttons.
            default:// 已取消
                tv_status.setText("已取消");
                tv_status.setTextColor(ContextCompat.getColor(getContext(), R.color.translucent_50_black_color));
                tv_cancel.setVisibility(View.GONE);
                tv_submit.setVisibility(View.GONE);
                iv_jiantou.setVisibility(View.GONE);
                ll_share.setVisibility(View.GONE);
                break;
        }
        holder.setText(R.id.tv_order_no, "订单编号:" + item.getOrder_no())
                .setText(R.id.tv_total_points, item.getTotal_points());
        // A new sub-adapter and LinearLayoutManager are attached on every bind. The goods list
        // therefore always holds this order's goods_list, and its listener captures this item.
        ShopOrderSubAdapter shopOrderSubAdapter = new ShopOrderSubAdapter(null);
        RecyclerView rv_sub = holder.getView(R.id.rv_sub);
        rv_sub.setLayoutManager(new LinearLayoutManager(getContext()));
        rv_sub.setAdapter(shopOrderSubAdapter);
        shopOrderSubAdapter.setList(item.getGoods_list());
        shopOrderSubAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter<?, ?> baseQuickAdapter, @NonNull View view, int i) {
                // Only ll_layout taps inside a goods row open the details. The position i is
                // ignored because every goods row leads to the same order.
                if (view.getId() == R.id.ll_layout && !DoubleUtils.isFastDoubleClick()) {
                    getContext().startActivity(new Intent(getContext(), ShopOrderDetailsActivity.class).putExtra("id", item.getId()));
                }
            }
        });

        // ll_layout on the card is not among the child-click ids registered in the constructor, so
        // card taps are handled only by this listener.
        holder.getView(R.id.ll_layout).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!DoubleUtils.isFastDoubleClick()) {
                    getContext().startActivity(new Intent(getContext(), ShopOrderDetailsActivity.class).putExtra("id", item.getId()));
                }
            }
        });
    }
}
