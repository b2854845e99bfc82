/*
 * Shows a user's gifts from UserEntity.GiftListBean items, one row each with a cover, a name and a
 * count. iv_head is registered for child clicks.
 */
package com.calvonex.petsns.main.tab5.adapter;

import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.calvonex.petsns.R;
import com.calvonex.petsns.entity.UserEntity;

import java.util.List;

public class MineGiftAdapter extends BaseQuickAdapter<UserEntity.GiftListBean, BaseViewHolder> {

    public MineGiftAdapter(@Nullable List<UserEntity.GiftListBean> data) {
        super(R.layout.item_tab5_mine_gift, data);
        addChildClickViewIds(R.id.iv_head);
    }

    @Override
    protected void convert(BaseViewHolder helper, UserEntity.GiftListBean item) {
        ImageView iv = helper.getView(R.id.iv_cover);
        // A positive count loads pic_url, while a count of zero or below loads black_pic_url. A
        // failed load shows the default list icon.
        Glide.with(getContext()).load(item.getNum() > 0 ? item.getPic_url() : item.getBlack_pic_url())
                .error(R.drawable.icon_default_list)
                .into(iv);
        // The count gets an "x" prefix, so num 2 reads "x2".
        helper.setText(R.id.tv_gift_name, item.getGift_name())
                .setText(R.id.tv_num, "x" + item.getNum());
    }
}
