/*
 * Shows selectable tag chips used when creating a chat room; each CategoryEntity title becomes a
 * chip whose colours follow its isSelect flag. Taps on the chip go to the child-click listener,
 * and the selection state lives in the entities.
 */
package com.calvonex.petsns.main.tab1.adapter;

import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.calvonex.petsns.R;
import com.calvonex.petsns.entity.CategoryEntity;

import java.util.List;

public class ChatRoomAddAdapter extends BaseQuickAdapter<CategoryEntity, BaseViewHolder> {
    public ChatRoomAddAdapter(List<CategoryEntity> data) {
        super(R.layout.item_tab1_chat_room_add, data);
        addChildClickViewIds(R.id.tv_title);
    }

    @Override
    protected void convert(BaseViewHolder helper, CategoryEntity item) {
        TextView tv_title = helper.getView(R.id.tv_title);
        tv_title.setText(item.getTitle());
        // Selected chips get a white background with text_bg coloured text; unselected ones get a
        // translucent white background with white text.
        if (item.isSelect()) {
            tv_title.setTextColor(ContextCompat.getColor(getContext(), R.color.text_bg));
            tv_title.setBackgroundResource(R.drawable.button_white_bg6);
        } else {
            tv_title.setTextColor(ContextCompat.getColor(getContext(), R.color.white));
            tv_title.setBackgroundResource(R.drawable.button_trans30_white_bg6);
        }
    }
}
