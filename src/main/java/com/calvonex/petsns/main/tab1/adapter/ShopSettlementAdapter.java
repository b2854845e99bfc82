/*
 * Binds each goods line of a checkout list: cover, title, optional attributes, unit points,
 * quantity, amount and points deduction, plus one freight figure shared by all rows.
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
import com.calvonex.petsns.entity.ShopSettlementEntity;
import com.calvonex.petsns.utils.ScreenUtils;

import java.util.List;

public class ShopSettlementAdapter extends BaseQuickAdapter<ShopSettlementEntity.GoodsListBean, BaseViewHolder> {
    /**
     * One freight value serves the whole list; setFreight only stores it, so rows already bound
     * keep the old text until the list is refreshed.
     */
    private String freight = "";

    public ShopSettlementAdapter(List<ShopSettlementEntity.GoodsListBean> data) {
        super(R.layout.item_tab1_shop_settlement, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, ShopSettlementEntity.GoodsListBean item) {
        ImageView iv_cover = holder.getView(R.id.iv_cover);
        Glide.with(getContext()).load(item.getCover()).error(R.drawable.icon_default_list).placeholder(R.drawable.icon_default_list).transform(new CenterCrop(), new RoundedCorners(ScreenUtils.dp2px(8f))).into(iv_cover);

        // setVisible(false) makes the attributes view invisible rather than gone, so an empty
        // value leaves a blank gap of the same size. The total amount is used twice: total_amount
        // "12.50" gives "¥ 12.50" and the deduction line "- ¥ 12.50", while total_points "300"
        // gives "积分抵扣 300积分".
        holder.setText(R.id.tv_title, item.getTitle())
                .setText(R.id.tv_attributes_value, item.getAttributes_value())
                .setVisible(R.id.tv_attributes_value, !TextUtils.isEmpty(item.getAttributes_value()))
                .setText(R.id.tv_points, item.getPoints() + "积分")
                .setText(R.id.tv_num, "x" + item.getNum())
                .setText(R.id.tv_total_amount, "¥ " + item.getTotal_amount())
                .setText(R.id.tv_total_points_hint, "积分抵扣 " + item.getTotal_points() + "积分")
                .setText(R.id.tv_total_amount_hint, "- ¥ " + item.getTotal_amount())
                .setText(R.id.tv_total_points, item.getTotal_points())
                .setText(R.id.tv_freight, "¥ " + freight);
    }

    public void setFreight(String freight) {
        this.freight = freight;
    }
}
