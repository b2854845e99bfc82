/*
 * Shows membership price cards, each with a month count, current price, struck-through original
 * price and an optional one-month tag. select_position names the tier (0, 1 or 2) and picks the
 * selected card background, the tag background and the price colours. Each item's select flag
 * decides whether its card gets the tier background or the neutral one. The rly_layout card is
 * registered for child clicks so the owner can move the selection.
 */
package com.calvonex.petsns.main.tab1.adapter;

import android.graphics.Paint;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.calvonex.petsns.R;
import com.calvonex.petsns.entity.VipPriceEntity;

import java.util.List;

/**
 * 会员价格
 */
public class MemberWindowPriceAdapter extends BaseQuickAdapter<VipPriceEntity, BaseViewHolder> {

    /**
     * Tier index; values outside 0 to 2 match no case below and leave the tier styling as the
     * reused view had it.
     */
    private int select_position = 0;

    public MemberWindowPriceAdapter(List<VipPriceEntity> data) {
        super(R.layout.item_main_member_window_price, data);
        addChildClickViewIds(R.id.rly_layout);
    }

    @Override
    protected void convert(BaseViewHolder holder, VipPriceEntity item) {
        // A month value of 3, for example, reads "3个月".
        holder.setText(R.id.tv_month, item.getMonth() + "个月");
        RelativeLayout rly_layout = holder.getView(R.id.rly_layout);
        TextView tv_one_month = holder.getView(R.id.tv_one_month);
        TextView tv_price_text = holder.getView(R.id.tv_price_text);
        TextView tv_price = holder.getView(R.id.tv_price);
        tv_price.setText(item.getPreferential_price());
        // Only the selected card takes the tier-coloured background; the others share
        // button_cfa_bg10.
        if (item.isSelect()) {
            switch (select_position) {
                case 0:
                    rly_layout.setBackgroundResource(R.drawable.button_member_baijin_price_select_bg10);
                    break;
                case 1:
                    rly_layout.setBackgroundResource(R.drawable.button_member_heijin_price_select_bg10);
                    break;
                case 2:
                    rly_layout.setBackgroundResource(R.drawable.button_member_super_price_select_bg10);
                    break;
            }
        } else {
            rly_layout.setBackgroundResource(R.drawable.button_cfa_bg10);
        }
        // TextUtils.equals accepts null, so a missing indulgence value hides the tag.
        if (TextUtils.equals(item.getIndulgence(), "1")) {
            tv_one_month.setVisibility(View.VISIBLE);
        } else {
            tv_one_month.setVisibility(View.GONE);
        }

        // Tag and price colours follow the tier on every card, selected or not.
        switch (select_position) {
            case 0:
                tv_one_month.setBackgroundResource(R.drawable.button_member_baijin_on_month_bg);
                tv_price_text.setTextColor(ContextCompat.getColor(getContext(), R.color.member_baijin_bg));
                tv_price.setTextColor(ContextCompat.getColor(getContext(), R.color.member_baijin_bg));
                break;
            case 1:
                tv_one_month.setBackgroundResource(R.drawable.button_member_heijin_on_month_bg);
                tv_price_text.setTextColor(ContextCompat.getColor(getContext(), R.color.member_heijin_bg));
                tv_price.setTextColor(ContextCompat.getColor(getContext(), R.color.member_heijin_bg));
                break;
            case 2:
                tv_one_month.setBackgroundResource(R.drawable.button_member_super_on_month_bg);
                tv_price_text.setTextColor(ContextCompat.getColor(getContext(), R.color.member_super_bg));
                tv_price.setTextColor(ContextCompat.getColor(getContext(), R.color.member_super_bg));
                break;
        }
        TextView tv_old_price = holder.getView(R.id.tv_old_price);
        // setFlags replaces all of the paint's flags, so anti-aliasing is included here alongside
        // strike-through.
        tv_old_price.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
        // An original price of 98, for example, reads "¥98".
        tv_old_price.setText("¥" + item.getOriginal_price());
    }

    /**
     * Read only in convert; the list must be rebound for a new tier to show.
     */
    public void setSelect_position(int select_position) {
        this.select_position = select_position;
    }
}
