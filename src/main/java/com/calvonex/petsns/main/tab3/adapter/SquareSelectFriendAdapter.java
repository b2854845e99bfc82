/*
 * Shows the friends that can be picked, each row with an avatar, a nickname, a distance-and-time
 * line and a selection icon; row taps arrive as child clicks on ll_layout.
 */
package com.calvonex.petsns.main.tab3.adapter;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.calvonex.petsns.R;
import com.calvonex.petsns.entity.ChatFriendsEntity;
import com.calvonex.petsns.widget.CircleImageView;

import java.util.List;

public class SquareSelectFriendAdapter extends BaseQuickAdapter<ChatFriendsEntity, BaseViewHolder> {
    public SquareSelectFriendAdapter(List<ChatFriendsEntity> data) {
        super(R.layout.item_tab3_square_select_friend, data);
        addChildClickViewIds(R.id.ll_layout);
    }

    @Override
    protected void convert(BaseViewHolder helper, ChatFriendsEntity item) {
        Glide.with(getContext()).load(item.getOrdinary_avatar()).error(R.drawable.icon_head).into((CircleImageView) helper.getView(R.id.iv_head));
        // Distance and time are joined by " · ", so "2km" and "3 min ago" read "2km · 3 min ago".
        helper.setText(R.id.tv_nickname, item.getNickname())
                .setText(R.id.tv_distance, item.getDistance() + " · " + item.getTimes());
        // The icon is redrawn from isSelect on every bind, so the selection state lives in the
        // entity rather than in the view.
        helper.setImageResource(R.id.iv_select, item.isSelect() ? R.drawable.icon_select : R.drawable.icon_un_select);
    }
}
