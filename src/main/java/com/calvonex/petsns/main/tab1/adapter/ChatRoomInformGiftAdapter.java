/*
 * Shows a strip of gift images, one per TaGiftWallEntity.GiftListBean, loading each bean's picture
 * URL into the cell image with the default list drawable on failure. No text or click handling is
 * bound for the cells.
 */
package com.calvonex.petsns.main.tab1.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.calvonex.petsns.R;
import com.calvonex.petsns.entity.TaGiftWallEntity;

import java.util.List;

public class ChatRoomInformGiftAdapter extends BaseQuickAdapter<TaGiftWallEntity.GiftListBean, BaseViewHolder> {
    public ChatRoomInformGiftAdapter(List<TaGiftWallEntity.GiftListBean> data) {
        super(R.layout.item_tab1_chat_room_inform_gift, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, TaGiftWallEntity.GiftListBean item) {
        ImageView iv_gift = helper.getView(R.id.iv_gift);

        Glide.with(getContext())
                .load(item.getPic_url())
                .error(R.drawable.icon_default_list)
                .into(iv_gift);

    }
}
