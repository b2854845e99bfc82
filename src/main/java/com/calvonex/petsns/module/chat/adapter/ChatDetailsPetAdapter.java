/*
 * Binds gift entries into a grid with picture, name and price. Taps on the coin area go to the
 * screen's child click listener together with the row position.
 */
package com.calvonex.petsns.module.chat.adapter;

import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.calvonex.petsns.R;
import com.calvonex.petsns.entity.GiftListEntity;

import java.util.List;

public class ChatDetailsPetAdapter extends BaseQuickAdapter<GiftListEntity, BaseViewHolder> {

    public ChatDetailsPetAdapter(@Nullable List<GiftListEntity> data) {
        super(R.layout.item_tab4_chat_details_pet, data);
        addChildClickViewIds(R.id.ll_coins);
    }

    @Override
    protected void convert(BaseViewHolder helper, GiftListEntity item) {
        Glide.with(getContext()).load(item.getPic_url()).into((ImageView) helper.getView(R.id.iv_pic));

        // The price is the coin count followed by a space and the 搭币 unit, so 10 becomes "10 搭币".
        helper
                .setText(R.id.tv_gift_name, item.getGift_name())
                .setText(R.id.tv_coins, item.getCoins() + " 搭币");

    }
}
