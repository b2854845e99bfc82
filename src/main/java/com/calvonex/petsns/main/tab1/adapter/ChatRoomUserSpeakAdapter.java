/*
 * Turns CategoryEntity items into avatar tags. Id "1" gets the qunzhu background with 群主, "2" gets
 * the manage background with 管理, and any other id is shown as its own text on button_text_bg20.
 * Taps on iv_head go to the child-click listener.
 */
package com.calvonex.petsns.main.tab1.adapter;

import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.calvonex.petsns.R;
import com.calvonex.petsns.entity.CategoryEntity;

import java.util.List;

/**
 * 用户发言 管理头像标签
 */
public class ChatRoomUserSpeakAdapter extends BaseQuickAdapter<CategoryEntity, BaseViewHolder> {

    public ChatRoomUserSpeakAdapter(List<CategoryEntity> list) {
        super(R.layout.item_tab1_chat_room_user_speak, list);
        addChildClickViewIds(R.id.iv_head);
    }

    @Override
    protected void convert(BaseViewHolder holder, CategoryEntity item) {
        LinearLayout ll_select_bg = (LinearLayout) holder.getView(R.id.ll_select_bg);
        TextView tv_manage = (TextView) holder.getView(R.id.tv_manage);
        // A null id would make this String switch throw a NullPointerException.
        switch (item.getId()) {
            case "1":
                ll_select_bg.setBackgroundResource(R.drawable.chat_room_qunzhu_bg);
                tv_manage.setText("群主");
                break;
            case "2":
                ll_select_bg.setBackgroundResource(R.drawable.chat_room_manage_bg);
                tv_manage.setText("管理");
                break;
            default:
                ll_select_bg.setBackgroundResource(R.drawable.button_text_bg20);
                // Other ids are shown as they are, so id "5" shows "5".
                tv_manage.setText(item.getId());
                break;
        }
    }
}
