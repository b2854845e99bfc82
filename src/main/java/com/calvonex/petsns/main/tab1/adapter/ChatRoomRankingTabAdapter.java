/*
 * Draws ranking tabs whose label is the title followed by the sub_title. A selected tab gets white
 * bold text and a visible indicator. Other tabs get half-transparent plain text and a hidden
 * indicator. Taps on ll_layout go to the child-click listener.
 */
package com.calvonex.petsns.main.tab1.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.calvonex.petsns.R;
import com.calvonex.petsns.entity.CategoryEntity;

import java.util.List;

public class ChatRoomRankingTabAdapter extends BaseQuickAdapter<CategoryEntity, BaseViewHolder> {

    public ChatRoomRankingTabAdapter(List<CategoryEntity> list) {
        super(R.layout.item_tab_room_ranking, list);
        addChildClickViewIds(R.id.ll_layout);
    }

    @Override
    protected void convert(BaseViewHolder holder, CategoryEntity item) {
        TextView tv_title = (TextView) holder.getView(R.id.tv_title);
        View v_index = holder.getView(R.id.v_index);
        v_index.setBackgroundResource(R.drawable.button_chat_room_ranking_tab);
        // The two parts are joined with no separator, so "A" and "B" show as "AB"; a null part
        // appears as the text "null".
        tv_title.setText(item.getTitle() + item.getSub_title());
        if (item.isSelect()) {
            tv_title.setTextColor(ContextCompat.getColor(getContext(), R.color.white));
            tv_title.getPaint().setFakeBoldText(true);
            v_index.setVisibility(View.VISIBLE);
        } else {
            tv_title.setTextColor(ContextCompat.getColor(getContext(), R.color.translucent_50_white_color));
            tv_title.getPaint().setFakeBoldText(false);
            // INVISIBLE rather than GONE keeps the indicator's space, so selected and unselected
            // tabs take the same height.
            v_index.setVisibility(View.INVISIBLE);
        }
    }
}
