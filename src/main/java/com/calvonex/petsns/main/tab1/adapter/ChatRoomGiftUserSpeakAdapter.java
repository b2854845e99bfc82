/*
 * Shows chat-room seat holders as gift targets: each avatar carries a badge with the holder's role
 * or seat number and an overlay when selected. The role comes from getIs_leader, selection from
 * isSelect, and taps on the avatar go to the child-click listener.
 */
package com.calvonex.petsns.main.tab1.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.calvonex.petsns.App;
import com.calvonex.petsns.R;
import com.calvonex.petsns.entity.ChatRoomSeatEntity;
import com.calvonex.petsns.widget.CircleImageView;

import java.util.List;

public class ChatRoomGiftUserSpeakAdapter extends BaseQuickAdapter<ChatRoomSeatEntity, BaseViewHolder> {

    public ChatRoomGiftUserSpeakAdapter(List<ChatRoomSeatEntity> data) {
        super(R.layout.item_tab1_chat_room_gift_user_speak, data);
        addChildClickViewIds(R.id.iv_head);
    }

    @Override
    protected void convert(BaseViewHolder helper, ChatRoomSeatEntity item) {
        Glide.with(App.getContext())
                .load(item.getOrdinary_avatar())
                .error(R.drawable.icon_head)
                .into((CircleImageView) helper.getView(R.id.iv_head));

        View v_left = helper.getView(R.id.v_left);
        // Only the first item shows the leading spacer.
        v_left.setVisibility(helper.getAbsoluteAdapterPosition() == 0 ? View.VISIBLE : View.GONE);

        // The selection overlay is hidden whenever the seat is not selected.
        helper.setGone(R.id.rly_select, !item.isSelect());

        LinearLayout ll_select_bg = helper.getView(R.id.ll_select_bg);
        TextView tv_manage = helper.getView(R.id.tv_manage);
        // Each case sets both the badge background and text, so a recycled badge never mixes two
        // roles.
        switch (item.getIs_leader()) {
            case "2"://2.群管理员
                ll_select_bg.setBackgroundResource(R.drawable.chat_room_manage_bg);
                tv_manage.setText("管理");
                break;
            case "3"://3.群主
                ll_select_bg.setBackgroundResource(R.drawable.chat_room_qunzhu_bg);
                tv_manage.setText("群主");
                break;
            // Any other role value shows the one-based position as the badge: the item at position
            // 0 reads "1" and position 2 reads "3".
            default://其他显示座位序号
                ll_select_bg.setBackgroundResource(R.drawable.button_text_bg20);
                tv_manage.setText((helper.getAbsoluteAdapterPosition()+1) + "");
                break;
        }

    }
}
