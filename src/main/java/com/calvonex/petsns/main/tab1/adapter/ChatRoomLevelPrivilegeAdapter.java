/*
 * Inflates item_tab1_chat_room_level_privilege once for each String in the list, and convert
 * changes nothing, so each row shows the layout exactly as inflated.
 */
package com.calvonex.petsns.main.tab1.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.calvonex.petsns.R;

import java.util.List;

public class ChatRoomLevelPrivilegeAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public ChatRoomLevelPrivilegeAdapter(List<String> list) {
        super(R.layout.item_tab1_chat_room_level_privilege, list);
    }

    @Override
    protected void convert(BaseViewHolder holder, String item) {
    }
}
