/*
 * Lists gift-giving records. Each row shows the giver's avatar, the gift picture, the nickname and
 * the creation time, all taken from one GiftGiveEntity.
 */
package com.calvonex.petsns.main.tab5.adapter;

import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.calvonex.petsns.R;
import com.calvonex.petsns.entity.GiftGiveEntity;
import com.calvonex.petsns.widget.CircleImageView;

import java.util.List;

public class GiftTwoAdapter extends BaseQuickAdapter<GiftGiveEntity, BaseViewHolder> {

    public GiftTwoAdapter(@Nullable List<GiftGiveEntity> data) {
        super(R.layout.item_tab5_gift_two, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, GiftGiveEntity item) {
        CircleImageView iv_head = helper.getView(R.id.iv_head);
        // The avatar loads into a CircleImageView, and a failed load falls back to the default
        // head icon.
        Glide.with(getContext()).load(item.getOrdinary_avatar())
                .error(R.drawable.icon_head).into(iv_head);
        ImageView iv_gift = helper.getView(R.id.iv_gift);
        // The gift picture also falls back to the head icon on error, so a gift URL that fails to
        // load shows a head placeholder.
        Glide.with(getContext()).load(item.getPic_url())
                .error(R.drawable.icon_head).into(iv_gift);

        // The nickname and creation time are shown exactly as the entity returns them, with no
        // formatting.
        helper.setText(R.id.tv_nickname, item.getNickname())
                .setText(R.id.tv_create_time, item.getCreate_time());
    }
}
