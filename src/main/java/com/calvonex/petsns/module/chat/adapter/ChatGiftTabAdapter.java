/*
 * Draws gift category tabs with the room-ranking tab layout; each tab shows title plus subtitle,
 * and the selected one is dark, bold and marked by an indicator. Taps on a tab go to the screen's
 * child click listener, which flips isSelect on the entities and refreshes.
 */
package com.calvonex.petsns.module.chat.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.calvonex.petsns.R;
import com.calvonex.petsns.entity.CategoryEntity;

import java.util.List;

public class ChatGiftTabAdapter extends BaseQuickAdapter<CategoryEntity, BaseViewHolder> {

    public ChatGiftTabAdapter(@Nullable List<CategoryEntity> data) {
        super(R.layout.item_tab_room_ranking, data);
        addChildClickViewIds(R.id.ll_layout);
    }

    @Override
    protected void convert(BaseViewHolder helper, CategoryEntity item) {
        TextView tvTitle = helper.getView(R.id.tv_title);
        View vIndex = helper.getView(R.id.v_index);
        vIndex.setBackgroundResource(R.drawable.button_chat_room_ranking_tab);

        // Title and subtitle are joined with no separator; a null part would appear as the text
        // "null".
        tvTitle.setText(item.getTitle() + item.getSub_title());

        // Both branches set color, weight and indicator so recycled tabs never mix states.
        if (item.isSelect()) {
            //选中后颜色
            tvTitle.setTextColor(ContextCompat.getColor(getContext(), R.color.c_333));
            tvTitle.getPaint().setFakeBoldText(true);//字体加粗
            vIndex.setVisibility(View.VISIBLE);
        } else {
            //未选中后颜色
            tvTitle.setTextColor(ContextCompat.getColor(getContext(), R.color.translucent_50_black_color));
            tvTitle.getPaint().setFakeBoldText(false);//取消加粗
            // INVISIBLE rather than GONE keeps the indicator's space, so tabs keep their height
            // when the selection moves.
            vIndex.setVisibility(View.INVISIBLE);
        }

    }
}
