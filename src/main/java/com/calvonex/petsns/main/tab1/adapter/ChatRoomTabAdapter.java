/*
 * Draws CategoryEntity tabs in the item_tab2_post_enter_people_tab layout. A selected tab gets the
 * white rounded background and text_bg text. An unselected tab gets no background and
 * half-transparent black text. Taps on rly_layout go to the child-click listener.
 */
package com.calvonex.petsns.main.tab1.adapter;

import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.calvonex.petsns.R;
import com.calvonex.petsns.entity.CategoryEntity;

import java.util.List;

public class ChatRoomTabAdapter extends BaseQuickAdapter<CategoryEntity, BaseViewHolder> {

    public ChatRoomTabAdapter(List<CategoryEntity> list) {
        super(R.layout.item_tab2_post_enter_people_tab, list);
        addChildClickViewIds(R.id.rly_layout);
    }

    @Override
    protected void convert(BaseViewHolder holder, CategoryEntity item) {
        RelativeLayout rly_layout = (RelativeLayout) holder.getView(R.id.rly_layout);
        TextView tv_text = (TextView) holder.getView(R.id.tv_text);
        tv_text.setText(item.getTitle());

        if (item.isSelect()) {
            rly_layout.setBackgroundResource(R.drawable.button_white_bg14);
            tv_text.setTextColor(ContextCompat.getColor(getContext(), R.color.text_bg));
        } else {
            // Clearing the background removes what an earlier selected bind left on a recycled
            // holder.
            rly_layout.setBackground(null);
            tv_text.setTextColor(ContextCompat.getColor(getContext(), R.color.translucent_50_black_color));
        }
    }
}
