/*
 * Lays out the gift picker of a chat room: each gift shows its picture, name and coin price, and
 * the selected gift is highlighted. Selection comes from each GiftListEntity's isSelect flag, and
 * taps on the cell layout go to the child-click listener.
 */
package com.calvonex.petsns.main.tab1.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.calvonex.petsns.R;
import com.calvonex.petsns.entity.GiftListEntity;

import java.util.List;

public class ChatRoomGiftListAdapter extends BaseQuickAdapter<GiftListEntity, BaseViewHolder> {

    public ChatRoomGiftListAdapter(List<GiftListEntity> data) {
        super(R.layout.item_tab1_chat_room_gift_list, data);
        addChildClickViewIds(R.id.ll_layout);
    }

    @Override
    protected void convert(BaseViewHolder helper, GiftListEntity item) {
        LinearLayout ll_select_bg = helper.getView(R.id.ll_select_bg);
        TextView tv_num = helper.getView(R.id.tv_num);
        TextView tv_gift_name = helper.getView(R.id.tv_gift_name);

        tv_gift_name.setText(item.getGift_name());
        // The price line is the coin count followed by a fixed currency suffix.
        helper.setText(R.id.tv_select_price, item.getCoins() + "搭币");

        Glide.with(getContext())
                .load(item.getPic_url())
                .error(R.drawable.icon_default_list)
                .into((ImageView) helper.getView(R.id.iv_cover));

        // A selected cell gets the highlight background and swaps the name for the count view; an
        // unselected one clears the background and shows the name again. Both branches set all
        // three views so recycled cells carry over no old state.
        if (item.isSelect()) {
            ll_select_bg.setBackgroundResource(R.drawable.button_trans10_text_bg_room_gift);
            tv_num.setVisibility(View.VISIBLE);
            tv_gift_name.setVisibility(View.GONE);
        } else {
            ll_select_bg.setBackground(null);
            tv_num.setVisibility(View.GONE);
            tv_gift_name.setVisibility(View.VISIBLE);
        }
    }
}
