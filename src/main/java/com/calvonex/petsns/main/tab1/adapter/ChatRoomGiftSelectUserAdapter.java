/*
 * Lists chat-room users who can receive a gift, each with avatar, nickname and a check icon that
 * mirrors the entity's isSelect flag. Taps on the row layout are delivered to the child-click
 * listener.
 */
package com.calvonex.petsns.main.tab1.adapter;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.calvonex.petsns.App;
import com.calvonex.petsns.R;
import com.calvonex.petsns.entity.ChatRoomUserEntity;
import com.calvonex.petsns.widget.CircleImageView;

import java.util.List;

public class ChatRoomGiftSelectUserAdapter extends BaseQuickAdapter<ChatRoomUserEntity, BaseViewHolder> {

    public ChatRoomGiftSelectUserAdapter(List<ChatRoomUserEntity> data) {
        super(R.layout.item_tab1_chat_room_gift_select_user, data);
        addChildClickViewIds(R.id.ll_layout);
    }

    @Override
    protected void convert(BaseViewHolder helper, ChatRoomUserEntity item) {
        // Glide is tied to the application context from App rather than the adapter's context; a
        // failed avatar load shows the head icon.
        Glide.with(App.getContext())
                .load(item.getOrdinary_avatar())
                .error(R.drawable.icon_head)
                .into((CircleImageView) helper.getView(R.id.iv_head));

        helper.setText(R.id.tv_nickname, item.getNickname());

        // Unselected users get the translucent white unchecked icon.
        helper.setImageResource(R.id.iv_select, item.isSelect() ? R.drawable.icon_select : R.drawable.icon_un_select_trans_white20);
    }
}
