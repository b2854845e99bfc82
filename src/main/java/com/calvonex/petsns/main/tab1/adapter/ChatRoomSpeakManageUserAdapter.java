/*
 * Fills rows with users: a Glide-loaded avatar, the nickname and a button whose label, 取消 or 同意,
 * comes from one flag shared by all rows. Taps on tv_button go to the child-click listener.
 */
package com.calvonex.petsns.main.tab1.adapter;

import android.content.Context;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.calvonex.petsns.R;
import com.calvonex.petsns.entity.ChatRoomUserEntity;
import com.calvonex.petsns.widget.CircleImageView;

import java.util.List;

public class ChatRoomSpeakManageUserAdapter extends BaseQuickAdapter<ChatRoomUserEntity, BaseViewHolder> {
    private Context mContext;
    /**
     * Shared by every row; the default false shows 同意.
     */
    private boolean is_un_speak = false;

    public ChatRoomSpeakManageUserAdapter(Context context, List<ChatRoomUserEntity> list) {
        super(R.layout.item_tab1_chat_room_speak_manage_user, list);
        mContext = context;
        addChildClickViewIds(R.id.tv_button);
    }

    @Override
    protected void convert(BaseViewHolder holder, ChatRoomUserEntity item) {
        Glide.with(mContext)
                .load(item.getOrdinary_avatar())
                .error(R.drawable.icon_head)
                .into((CircleImageView) holder.getView(R.id.iv_head));
        holder.setText(R.id.tv_nickname, item.getNickname());
        holder.setText(R.id.tv_button, is_un_speak ? "取消" : "同意");
    }

    /**
     * Stores the value in is_un_speak; true makes every button read 取消 once the rows are bound
     * again.
     */
    public void setIs_on_speak(boolean is_on_speak) {
        this.is_un_speak = is_on_speak;
    }
}
