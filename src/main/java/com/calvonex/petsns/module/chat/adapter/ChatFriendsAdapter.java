/*
 * Binds friend entries into rows with an avatar, a display name cut to fit, and last-online text.
 * The chat and more buttons go to the screen's child click listener, while a tap on the avatar
 * opens that user's homepage directly.
 */
package com.calvonex.petsns.module.chat.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.calvonex.petsns.R;
import com.calvonex.petsns.entity.ChatFriendsEntity;
import com.calvonex.petsns.utils.ActivityStartUtils;
import com.calvonex.petsns.widget.CircleImageView;

import java.util.List;

public class ChatFriendsAdapter extends BaseQuickAdapter<ChatFriendsEntity, BaseViewHolder> {

    public ChatFriendsAdapter(@Nullable List<ChatFriendsEntity> data) {
        super(R.layout.item_tab4_chat_friends, data);
        addChildClickViewIds(R.id.tv_chat, R.id.iv_more);
    }

    @Override
    protected void convert(BaseViewHolder helper, ChatFriendsEntity item) {
        Glide.with(getContext()).load(item.getOrdinary_avatar()).error(R.drawable.icon_head).into((CircleImageView) helper.getView(R.id.iv_head));

        TextView tvNickname = helper.getView(R.id.tv_nickname);
        String nickname;
        // A non-empty remark wins over the nickname.
        if (TextUtils.isEmpty(item.getRemark())) {
            nickname = item.getNickname();
        } else {
            nickname = item.getRemark();
        }

        // Names over 8 characters are cut to 6 plus "...", so a 10-character name shows its first
        // 6 characters then "..."; names of 7 or 8 characters show whole. The empty check also
        // keeps a null name from reaching length().
        if (!TextUtils.isEmpty(nickname) && nickname.length() > 8) {
            tvNickname.setText(nickname.substring(0, 6) + "...");
        } else {
            tvNickname.setText(nickname);
        }

        // The times text is followed by "在线" (online).
        helper
                .setText(R.id.tv_times, item.getTimes() + "在线");


        // The listener is set again on every bind, replacing the one from the row this holder
        // showed before, so the captured item is always the row being shown.
        helper.getView(R.id.iv_head).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ActivityStartUtils.startOtherHomepage(getContext(), item.getUser_id());
            }
        });

    }
}
