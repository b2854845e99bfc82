/*
 * Binds each points-ledger entry to a row with its remarks, time, a label and a signed point
 * amount, the last two chosen by the adapter-wide type. convert reads type and list_size on every
 * bind, and setType does not notify the list, so call setType before setting data or refresh the
 * list afterwards.
 */
package com.calvonex.petsns.main.tab1.adapter;

import android.text.TextUtils;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.calvonex.petsns.R;
import com.calvonex.petsns.entity.ShopPointEntity;

import java.util.List;

public class ShopPointAdapter extends BaseQuickAdapter<ShopPointEntity, BaseViewHolder> {
    /**
     * Only "1" gives the gift label with a "+" sign; any other value, the empty default included,
     * gives the points-exchange label with a "-" sign.
     */
    private String type = "";
    private int list_size = 0;

    public ShopPointAdapter(List<ShopPointEntity> data) {
        super(R.layout.item_tab1_shop_point, data);
        addChildClickViewIds(R.id.ll_layout);
    }

    @Override
    protected void convert(BaseViewHolder holder, ShopPointEntity item) {
        TextView tv_label = holder.getView(R.id.tv_label);
        TextView tv_title = holder.getView(R.id.tv_title);
        TextView tv_point = holder.getView(R.id.tv_point);
        tv_title.setText(item.getRemarks());
        holder.setText(R.id.tv_time, item.getCreate_time());

        if (TextUtils.equals(type, "1")) {
            tv_label.setBackgroundResource(R.drawable.button_sex_boy_bg);
            tv_label.setText("礼物");
            tv_point.setText("+" + item.getPoints());
        } else {
            tv_label.setBackgroundResource(R.drawable.button_sex_girl_bg);
            tv_label.setText("积分兑换");
            tv_point.setText("-" + item.getPoints());
        }

        // With list_size 5, the row at position 4 hides its divider; with list_size 0, no row
        // matches -1, so every divider shows.
        holder.setGone(R.id.v_line, holder.getAbsoluteAdapterPosition() == list_size - 1);
    }

    /**
     * 设置类型
     *
     * @param type
     */
    public void setType(String type, int list_size) {
        this.type = type;
        this.list_size = list_size;
    }
}
