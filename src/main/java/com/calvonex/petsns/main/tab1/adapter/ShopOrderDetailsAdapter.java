/*
 * Binds each goods line of an order's details to item_tab1_shop_settlement: cover, title, option,
 * unit points, count, and amount and point totals. It also shows a freight figure that every row
 * shares rather than reading it from the item.
 */
package com.calvonex.petsns.main.tab1.adapter;

import android.text.TextUtils;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.calvonex.petsns.R;
import com.calvonex.petsns.entity.ShopOrderDetailsEntity;
import com.calvonex.petsns.utils.ScreenUtils;

import java.util.List;

public class ShopOrderDetailsAdapter extends BaseQuickAdapter<ShopOrderDetailsEntity.GoodsListBean, BaseViewHolder> {

    /**
     * Freight applies to all rows. It starts empty, so rows bound before setFreight show "¥ " with
     * no figure.
     */
    private String freight = "";

    public ShopOrderDetailsAdapter(List<ShopOrderDetailsEntity.GoodsListBean> list) {
        super(R.layout.item_tab1_shop_settlement, list);
    }

    @Override
    protected void convert(BaseViewHolder holder, ShopOrderDetailsEntity.GoodsListBean item) {
        ImageView iv_cover = holder.getView(R.id.iv_cover);
        Glide.with(getContext())
                .load(item.getGoods_cover())
                .error(R.drawable.icon_default_list)
                .placeholder(R.drawable.icon_default_list)
                .transform(new CenterCrop(), new RoundedCorners(ScreenUtils.dp2px(8)))
                .into(iv_cover);
        holder.setText(R.id.tv_title, item.getGoods_title())
                .setText(R.id.tv_attributes_value, item.getItem_title())
                .setVisible(R.id.tv_attributes_value, !TextUtils.isEmpty(item.getItem_title()))
                .setText(R.id.tv_points, item.getGoods_points() + "积分")
                .setText(R.id.tv_num, "x" + item.getGoods_count())
                .setText(R.id.tv_total_amount, "¥ " + item.getTotal_amount())
                .setText(R.id.tv_total_points_hint, "积分抵扣 " + item.getTotal_points() + "积分")
                .setText(R.id.tv_total_amount_hint, "- ¥ " + item.getTotal_amount())
                .setText(R.id.tv_total_points, item.getTotal_points())
                .setText(R.id.tv_freight, "¥ " + freight);
    }

    /**
     * Stores the value but does not refresh any rows. Call it before the list is set, or follow it
     * with a notify call so rows already on screen pick it up.
     */
    public void setFreight(String freight) {
        this.freight = freight;
    }
}
