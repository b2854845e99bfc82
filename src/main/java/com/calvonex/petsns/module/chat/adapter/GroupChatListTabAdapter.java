/*
 * Draws group chat list tabs from category titles. The tab whose entity is selected turns dark and
 * bold with its indicator shown; the rest are faded with the indicator hidden. Tab taps go to the
 * screen's child click listener, which owns the selection.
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

public class GroupChatListTabAdapter extends BaseQuickAdapter<CategoryEntity, BaseViewHolder> {

    public GroupChatListTabAdapter(@Nullable List<CategoryEntity> data) {
        super(R.layout.item_tab4_group_chat_tab, data);
        addChildClickViewIds(R.id.ll_layout);
    }

    @Override
    protected void convert(BaseViewHolder helper, CategoryEntity item) {
        TextView tvTitle = helper.getView(R.id.tv_title);
        View vIndex = helper.getView(R.id.v_index);
        tvTitle.setText(item.getTitle());

        // Every bind sets color, weight and indicator in both branches so recycled tabs show only
        // the current state.
        if (item.isSelect()) {
            //选中后颜色
            tvTitle.setTextColor(ContextCompat.getColor(getContext(), R.color.c_333));
            tvTitle.getPaint().setFakeBoldText(true);//字体加粗
            vIndex.setVisibility(View.VISIBLE);
        } else {
            //未选中后颜色
            tvTitle.setTextColor(ContextCompat.getColor(getContext(), R.color.translucent_50_black_color));
            tvTitle.getPaint().setFakeBoldText(false);//取消加粗
            // INVISIBLE rather than GONE keeps the indicator's space, so every tab keeps the same
            // height.
            vIndex.setVisibility(View.INVISIBLE);
        }
    }
}
