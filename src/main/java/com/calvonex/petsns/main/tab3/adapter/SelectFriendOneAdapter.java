/*
 * Lists chat friends for picking a single one, showing an avatar and a name, with row taps
 * delivered through the child-click callback on ll_layout.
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

public class SelectFriendOneAdapter extends BaseQuickAdapter<ChatFriendsEntity, BaseViewHolder> {
    public SelectFriendOneAdapter(List<ChatFriendsEntity> data) {
        super(R.layout.item_select_friend_one, data);
        addChildClickViewIds(R.id.ll_layout);
    }

    @Override
    protected void convert(BaseViewHolder holder, ChatFriendsEntity item) {
        // If the avatar fails to load, the default head image shows instead.
        Glide.with(getContext()).load(item.getOrdinary_avatar()).error(R.drawable.icon_head).into((CircleImageView) holder.getView(R.id.iv_head));
        // A non-empty remark takes precedence over the nickname; null and empty both fall back to
        // the nickname.
        holder.setText(R.id.tv_nickname, TextUtils.isEmpty(item.getRemark()) ? item.getNickname() : item.getRemark());
    }
}
