/*
 * Binds reminder options as rows with a title, a subtitle and a check mark shown for the selected
 * entry. The divider is hidden on the row whose position equals list_size minus one, so the caller
 * has to supply the count through setList_size.
 */
package com.calvonex.petsns.module.chat.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.calvonex.petsns.R;
import com.calvonex.petsns.entity.CategoryEntity;

import org.jetbrains.annotations.NotNull;

import java.util.List;

/**
 * 群消息提醒
 */
public class GroupMessageReminderAdapter extends BaseQuickAdapter<CategoryEntity, BaseViewHolder> {


    /**
     * Defaults to 0, which makes the target position -1, so no bound row hides its divider until a
     * real count is set.
     */
    private int list_size = 0;

    public GroupMessageReminderAdapter(List<CategoryEntity> data) {
        super(R.layout.item_tab4_group_message_reminder, data);
        addChildClickViewIds(R.id.ll_layout);
    }

    @Override
    protected void convert(@NotNull BaseViewHolder holder, CategoryEntity item) {
        // Example: with list_size 3, the row at position 2 hides v_line and rows 0 and 1 keep it.
        // The check mark uses setVisible, so an unselected row keeps the mark's space.
        holder.setText(R.id.tv_title, item.getTitle())
                .setText(R.id.tv_sub_title, item.getSub_title())
                .setVisible(R.id.iv_select, item.isSelect())
                .setGone(R.id.v_line, holder.getAbsoluteAdapterPosition() == list_size - 1);
    }

    /**
     * Rows already on screen are not redrawn here; the value applies to rows bound afterwards.
     */
    public void setList_size(int list_size) {
        this.list_size = list_size;
    }
}
