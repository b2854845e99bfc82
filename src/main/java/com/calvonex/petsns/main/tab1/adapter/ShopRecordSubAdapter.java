/*
 * Binds one ordered goods item inside an order card: cover image, goods and item titles, unit
 * points and quantity.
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

public class ShopRecordSubAdapter extends BaseQuickAdapter<ShopOrderEntity.GoodsListBean, BaseViewHolder> {

    public ShopRecordSubAdapter(List<ShopOrderEntity.GoodsListBean> data) {
        super(R.layout.item_tab1_shop_record_sub, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, ShopOrderEntity.GoodsListBean item) {
        // CenterCrop runs before RoundedCorners, so the 12dp corners are cut on the already
        // cropped image; the default list icon shows while loading and when loading fails.
        Glide.with(getContext()).load(item.getGoods_cover()).error(R.drawable.icon_default_list).placeholder(R.drawable.icon_default_list).transform(new CenterCrop(), new RoundedCorners(ScreenUtils.dp2px(12f))).into((ImageView) holder.getView(R.id.iv_cover));
        // Points and count are appended to fixed text, so points 50 and count 2 show as "50 积分"
        // and "x2".
        holder.setText(R.id.tv_goods_title, item.getGoods_title())
                .setText(R.id.tv_item_title, item.getItem_title())
                .setText(R.id.tv_goods_points, item.getGoods_points() + " 积分")
                .setText(R.id.tv_goods_count, "x" + item.getGoods_count());
    }

}
