/*
 * Lists chat friends for multiple selection, each row showing an avatar, a display name and a
 * checkbox image that follows the entity's select flag.
 */
package com.calvonex.petsns.main.tab3.adapter;

import android.text.TextUtils;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.calvonex.petsns.R;
import com.calvonex.petsns.entity.ChatFriendsEntity;
import com.calvonex.petsns.widget.CircleImageView;

import java.util.List;

public class SelectFriendMoreAdapter extends BaseQuickAdapter<ChatFriendsEntity, BaseViewHolder> {
    public SelectFriendMoreAdapter(List<ChatFriendsEntity> data) {
        super(R.layout.item_select_friend_more, data);
        // Row taps reach the child-click listener through ll_layout. The adapter itself never
        // changes isSelect, so the handler has to flip it and refresh the row.
        addChildClickViewIds(R.id.ll_layout);
    }

    @Override
    protected void convert(BaseViewHolder holder, ChatFriendsEntity item) {
        Glide.with(getContext()).load(item.getOrdinary_avatar()).error(R.drawable.icon_head).into((CircleImageView) holder.getView(R.id.iv_head));
        // A non-empty remark replaces the nickname as the shown name; a null or empty remark falls
        // back to the nickname.
        holder.setText(R.id.tv_nickname, TextUtils.isEmpty(item.getRemark()) ? item.getNickname() : item.getRemark())
                .setImageResource(R.id.iv_select, item.isSelect() ? R.drawable.icon_select : R.drawable.icon_un_select);
    }
}
