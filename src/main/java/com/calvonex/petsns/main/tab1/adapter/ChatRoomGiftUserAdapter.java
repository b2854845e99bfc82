/*
 * Shows the row of chosen gift recipients as circular avatars, each with a delete button whose
 * taps go to the child-click listener.
 */
package com.calvonex.petsns.main.tab1.adapter;

import android.view.View;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.calvonex.petsns.App;
import com.calvonex.petsns.R;
import com.calvonex.petsns.entity.ChatRoomSeatEntity;
import com.calvonex.petsns.widget.CircleImageView;

import java.util.List;

public class ChatRoomGiftUserAdapter extends BaseQuickAdapter<ChatRoomSeatEntity, BaseViewHolder> {

    public ChatRoomGiftUserAdapter(List<ChatRoomSeatEntity> data) {
        super(R.layout.item_tab1_chat_room_gift_user, data);
        addChildClickViewIds(R.id.iv_del);
    }

    @Override
    protected void convert(BaseViewHolder helper, ChatRoomSeatEntity item) {
        Glide.with(App.getContext())
                .load(item.getOrdinary_avatar())
                .error(R.drawable.icon_head)
                .into((CircleImageView) helper.getView(R.id.iv_head));

        View v_left = helper.getView(R.id.v_left);
        // The left spacer is shown only for the item at absolute position 0, giving the row a
        // leading gap and none between avatars.
        v_left.setVisibility(helper.getAbsoluteAdapterPosition() == 0 ? View.VISIBLE : View.GONE);

    }
}
