/*
 * Binds the goods of one order to item_tab1_shop_order_sub rows showing a rounded cover, title,
 * option, unit points and count. ShopOrderAdapter creates one of these per order card and listens
 * for the ll_layout child click registered here.
 */
package com.calvonex.petsns.main.tab1.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.calvonex.petsns.R;
import com.calvonex.petsns.entity.ShopOrderEntity;
import com.calvonex.petsns.utils.ScreenUtils;

import java.util.List;

public class ShopOrderSubAdapter extends BaseQuickAdapter<ShopOrderEntity.GoodsListBean, BaseViewHolder> {

    public ShopOrderSubAdapter(List<ShopOrderEntity.GoodsListBean> list) {
        super(R.layout.item_tab1_shop_order_sub, list);
        addChildClickViewIds(R.id.ll_layout);
    }

    @Override
    protected void convert(BaseViewHolder holder, ShopOrderEntity.GoodsListBean item) {
        ImageView iv_cover = holder.getView(R.id.iv_cover);
        Glide.with(getContext())
                .load(item.getGoods_cover())
                .error(R.drawable.icon_default_list)
                .placeholder(R.drawable.icon_default_list)
                .transform(new CenterCrop(), new RoundedCorners(ScreenUtils.dp2px(6)))
                .into(iv_cover);
        // Points get a " 积分" suffix and the count an "x" prefix. For example, goods_points "200"
        // and goods_count "2" show "200 积分" and "x2".
        holder.setText(R.id.tv_goods_title, item.getGoods_title())
                .setText(R.id.tv_item_title, item.getItem_title())
                .setText(R.id.tv_goods_points, item.getGoods_points() + " 积分")
                .setText(R.id.tv_goods_count, "x" + item.getGoods_count());
    }
}
