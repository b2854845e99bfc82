/*
 * Binds each gift-wall entry to a row of the gift list, showing its cover image, gift name and
 * count. BaseQuickAdapter calls convert once for every row it binds.
 */
package com.calvonex.petsns.main.tab5.adapter;

import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.calvonex.petsns.R;
import com.calvonex.petsns.entity.GiftWallEntityListEntity;

import java.util.List;

public class GiftOneAdapter extends BaseQuickAdapter<GiftWallEntityListEntity, BaseViewHolder> {

    public GiftOneAdapter(@Nullable List<GiftWallEntityListEntity> data) {
        super(R.layout.item_tab5_gift_one, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, GiftWallEntityListEntity item) {
        ImageView iv = helper.getView(R.id.iv_cover);
        // A positive count loads the normal picture, while a count of zero or below loads the
        // black picture. For example, num 0 shows the black image. A failed load shows the default
        // list icon.
        Glide.with(getContext()).load(item.getNum() > 0 ? item.getPic_url() : item.getBlack_pic_url())
                .error(R.drawable.icon_default_list)
                .into(iv);
        // The count gets an "x" prefix, so num 3 reads "x3".
        helper.setText(R.id.tv_gift_name, item.getGift_name())
                .setText(R.id.tv_num, "x" + item.getNum());
    }
}
