/*
 * Binds gifts for the chat gift picker; each entity's selected flag decides whether the row shows
 * a highlight and the quantity view in place of the gift name. Selection lives in the entities, so
 * the screen changes isSelect and refreshes rows. Taps on the row and on the quantity go to its
 * child click listener.
 */
package com.calvonex.petsns.module.chat.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.calvonex.petsns.R;
import com.calvonex.petsns.entity.GiftListEntity;

import java.util.List;

public class ChatGiftListAdapter extends BaseQuickAdapter<GiftListEntity, BaseViewHolder> {

    public ChatGiftListAdapter(@Nullable List<GiftListEntity> data) {
        super(R.layout.item_tab4_chat_gift_list, data);
        addChildClickViewIds(R.id.ll_layout, R.id.tv_num);
    }

    @Override
    protected void convert(BaseViewHolder helper, GiftListEntity item) {
        Glide.with(getContext()).load(item.getPic_url()).error(R.drawable.icon_default_list).into((ImageView) helper.getView(R.id.iv_cover));

        LinearLayout llSelectBg = helper.getView(R.id.ll_select_bg);
        TextView tvNum = helper.getView(R.id.tv_num);
        TextView tvGiftName = helper.getView(R.id.tv_gift_name);

        tvGiftName.setText(item.getGift_name());
        // The price is the coins with no space before the unit, for example "5搭币".
        helper.setText(R.id.tv_select_price, item.getCoins() + "搭币");

        // Both branches set the background and both visibilities because holders are recycled, and
        // an unselected row would otherwise keep an earlier row's highlight. The name and the
        // quantity never show together.
        if (item.isSelect()) {
            llSelectBg.setBackgroundResource(R.drawable.button_trans10_text_bg_room_gift);
            tvNum.setVisibility(View.VISIBLE);
            tvGiftName.setVisibility(View.GONE);
        } else {
            llSelectBg.setBackground(null);
            tvNum.setVisibility(View.GONE);
            tvGiftName.setVisibility(View.VISIBLE);
        }
    }
}
