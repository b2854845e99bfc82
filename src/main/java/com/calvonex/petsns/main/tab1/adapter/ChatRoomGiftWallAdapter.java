/*
 * Displays a gift wall as a grid of gift cells, each with picture and name; the type field chooses
 * between a colour view with received counts and a monochrome view without them. setType changes
 * the mode for cells bound after the call.
 */
package com.calvonex.petsns.main.tab1.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.calvonex.petsns.R;
import com.calvonex.petsns.entity.TaGiftWallEntity;

import java.util.List;

public class ChatRoomGiftWallAdapter extends BaseQuickAdapter<TaGiftWallEntity.GiftListBean, BaseViewHolder> {
    private String type = "";//1，显示彩色   其他，显示黑白

    public ChatRoomGiftWallAdapter(List<TaGiftWallEntity.GiftListBean> data) {
        super(R.layout.item_tab1_chat_room_gift_wall, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, TaGiftWallEntity.GiftListBean item) {
        ImageView iv_cover = helper.getView(R.id.iv_cover);
        TextView tv_num = helper.getView(R.id.tv_num);

        // In colour mode the normal picture is loaded and the count shows as "x" plus the number,
        // so a num of 3 reads x3; otherwise the black-and-white picture is loaded and the count is
        // hidden.
        if (TextUtils.equals(type, "1")) {
            Glide.with(getContext())
                    .load(item.getPic_url())
                    .error(R.drawable.icon_default_list)
                    .into(iv_cover);
            tv_num.setVisibility(View.VISIBLE);
            tv_num.setText("x" + item.getNum());
        } else {
            Glide.with(getContext())
                    .load(item.getBlack_pic_url())
                    .error(R.drawable.icon_default_list)
                    .into(iv_cover);
            tv_num.setVisibility(View.GONE);
        }


        helper.setText(R.id.tv_gift_name, item.getGift_name());
    }

    /**
     * Takes effect only on cells bound after the call; rows already on screen keep their mode
     * until rebound.
     */
    public void setType(String type) {
        this.type = type;
    }
}
