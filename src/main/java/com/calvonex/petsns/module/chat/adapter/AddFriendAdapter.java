/*
 * Binds nearby-user entries into follow rows: each row loads the avatar, shows the remark or
 * nickname with distance and time, and sets the add button to one of three states from the follow
 * flags. Taps on the add button go to the screen's child click listener, which reads the same
 * flags to decide what the tap does.
 */
package com.calvonex.petsns.module.chat.adapter;

import android.text.TextUtils;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.calvonex.petsns.R;
import com.calvonex.petsns.entity.SquareNearbyEntity;
import com.calvonex.petsns.widget.CircleImageView;

import java.util.List;

public class AddFriendAdapter extends BaseQuickAdapter<SquareNearbyEntity, BaseViewHolder> {

    public AddFriendAdapter(@Nullable List<SquareNearbyEntity> data) {
        super(R.layout.item_tab4_add_friends, data);
        addChildClickViewIds(R.id.tv_add);
    }

    @Override
    protected void convert(BaseViewHolder helper, SquareNearbyEntity item) {
        // A failed avatar load falls back to the default head icon.
        Glide.with(getContext()).load(item.getOrdinary_avatar()).error(R.drawable.icon_head).into((CircleImageView) helper.getView(R.id.iv_head));
        // A non-empty remark takes the place of the nickname, and the second line reads like
        // "distance · time".
        helper
                .setText(R.id.tv_nickname, TextUtils.isEmpty(item.getRemark()) ? item.getNickname() : item.getRemark())
                .setText(R.id.tv_distance, item.getDistance() + " · " + item.getTimes());

        TextView tvAdd = helper.getView(R.id.tv_add);

        // Both flags "1" (mutual follow) shows the muted "go chat" label, only is_follow "1" shows
        // the muted "followed" label, and anything else, null flags included, shows the
        // highlighted "follow" button. Every branch sets text, background and color so a recycled
        // row never keeps the previous row's look.
        if (TextUtils.equals(item.getIs_follow(), "1") && TextUtils.equals(item.getIs_fans(), "1")) {
            tvAdd.setText("去聊聊");
            tvAdd.setBackgroundResource(R.drawable.button_trans10_text_bg20);
            tvAdd.setTextColor(ContextCompat.getColor(getContext(), R.color.text_bg));
        } else if (TextUtils.equals(item.getIs_follow(), "1")) {
            tvAdd.setText("已关注");
            tvAdd.setBackgroundResource(R.drawable.button_trans10_text_bg20);
            tvAdd.setTextColor(ContextCompat.getColor(getContext(), R.color.text_bg));

        }else {
            tvAdd.setText("关注");
            tvAdd.setBackgroundResource(R.drawable.button_text_bg20);
            tvAdd.setTextColor(ContextCompat.getColor(getContext(), R.color.white));
        }

    }
}
