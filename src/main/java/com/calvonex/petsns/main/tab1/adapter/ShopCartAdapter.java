/*
 * Binds cart entries to item_tab1_shop_cart rows: a rounded cover, a checkbox icon, the title, the
 * chosen attributes, the points, and a quantity area that switches between a plain count and a
 * stepper. The checkbox, count, minus, plus and attribute views are child-click targets, so the
 * host changes the entity and the adapter only reflects its state.
 */
package com.calvonex.petsns.main.tab1.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.calvonex.petsns.R;
import com.calvonex.petsns.entity.ShopCartEntity;
import com.calvonex.petsns.utils.ScreenUtils;

import java.util.List;

public class ShopCartAdapter extends BaseQuickAdapter<ShopCartEntity.DatalistBean, BaseViewHolder> {

    public ShopCartAdapter(List<ShopCartEntity.DatalistBean> list) {
        super(R.layout.item_tab1_shop_cart, list);
        addChildClickViewIds(R.id.iv_select, R.id.tv_num, R.id.iv_jian, R.id.iv_add, R.id.ll_attributes);
    }

    @Override
    protected void convert(BaseViewHolder holder, ShopCartEntity.DatalistBean item) {
        ImageView iv_cover = holder.getView(R.id.iv_cover);
        Glide.with(getContext())
                .load(item.getCover())
                .error(R.drawable.icon_default_list)
                .placeholder(R.drawable.icon_default_list)
                .transform(new CenterCrop(), new RoundedCorners(ScreenUtils.dp2px(12)))
                .into(iv_cover);
        // The checkbox follows getSelected() equal to "1". That is a separate flag from the
        // boolean isSelect() used below for the quantity area.
        holder.setImageResource(R.id.iv_select, TextUtils.equals(item.getSelected(), "1") ? R.drawable.icon_select : R.drawable.icon_un_select)
                .setText(R.id.tv_title, item.getTitle())
                .setText(R.id.tv_attributes_value, item.getAttributes_value())
                .setText(R.id.tv_point, item.getPoints());
        ImageView iv_attributes_value = holder.getView(R.id.iv_attributes_value);
        // The attribute arrow shows only when item_list holds at least one option; a null list
        // counts as empty.
        if (item.getItem_list() != null && item.getItem_list().size() > 0) {
            iv_attributes_value.setVisibility(View.VISIBLE);
        } else {
            iv_attributes_value.setVisibility(View.GONE);
        }

        TextView tv_num = holder.getView(R.id.tv_num);
        LinearLayout ll_num = holder.getView(R.id.ll_num);
        // When isSelect() is true the stepper (ll_num) replaces the "xN" text, so exactly one of
        // the two is visible on every bind.
        if (item.isSelect()) {
            tv_num.setVisibility(View.GONE);
            ll_num.setVisibility(View.VISIBLE);
        } else {
            tv_num.setVisibility(View.VISIBLE);
            ll_num.setVisibility(View.GONE);
        }
        ImageView iv_jian = holder.getView(R.id.iv_jian);
        // The minus icon turns gray at a count of 1 or less. For example, num 1 gives the gray
        // icon, the text "x1" and the stepper value "1", while num 3 gives the normal icon.
        if (item.getNum() <= 1) {
            iv_jian.setImageResource(R.drawable.icon_cart_list_jian_gray);
        } else {
            iv_jian.setImageResource(R.drawable.icon_cart_list_jian);
        }
        tv_num.setText("x" + item.getNum());
        holder.setText(R.id.tv_cart_num, String.valueOf(item.getNum()));
    }
}
