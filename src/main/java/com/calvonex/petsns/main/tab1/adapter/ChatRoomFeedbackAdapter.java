/*
 * Shows a chat room's feedback options as outlined chips, one per CategoryEntity, each styled from
 * its isSelect flag. Taps on the chip title are delivered to the child-click listener.
 */
package com.calvonex.petsns.main.tab1.adapter;

import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.calvonex.petsns.R;
import com.calvonex.petsns.entity.CategoryEntity;

import java.util.List;

public class ChatRoomFeedbackAdapter extends BaseQuickAdapter<CategoryEntity, BaseViewHolder> {
    public ChatRoomFeedbackAdapter(List<CategoryEntity> data) {
        super(R.layout.item_tab1_chat_room_feedback, data);

        addChildClickViewIds(R.id.tv_title);
    }

    @Override
    protected void convert(BaseViewHolder helper, CategoryEntity item) {
        TextView tv_title = helper.getView(R.id.tv_title);
        tv_title.setText(item.getTitle());
        // Selected chips use the text_bg outline and text colour; others use a white outline with
        // c_333 text. Both branches set colour and background, so a recycled chip never keeps the
        // other state's look.
        if (item.isSelect()) {
            tv_title.setTextColor(ContextCompat.getColor(getContext(), R.color.text_bg));
            tv_title.setBackgroundResource(R.drawable.button_text_line_bg20);
        } else {
            tv_title.setTextColor(ContextCompat.getColor(getContext(), R.color.c_333));
            tv_title.setBackgroundResource(R.drawable.button_white_line_bg20);
        }
    }
}
