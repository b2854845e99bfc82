/*
 * Shows a toggle row for each entry, with the on or off icon chosen by its select flag, and hides
 * the divider on the last row; iv_open taps reach the host as child clicks.
 */
package com.calvonex.petsns.main.tab5.adapter;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.calvonex.petsns.R;
import com.calvonex.petsns.entity.CategoryEntity;

import org.jetbrains.annotations.NotNull;

import java.util.List;

public class NotifyChatStartAdapter extends BaseQuickAdapter<CategoryEntity, BaseViewHolder> {
    /**
     * Must be set through setList_size to the item count; at its default of 0, no row hides its
     * divider.
     */
    private int list_size = 0;

    public NotifyChatStartAdapter(@Nullable List<CategoryEntity> data) {
        super(R.layout.item_tab5_setting_notify_chat_start, data);
        addChildClickViewIds(R.id.iv_open);
    }

    @Override
    protected void convert(@NotNull BaseViewHolder holder, CategoryEntity item) {
        // With list_size 3, only position 2 drops v_line, and each row's icon follows isSelect on
        // every bind.
        holder.setGone(R.id.v_line, holder.getAbsoluteAdapterPosition() == list_size - 1)
                .setImageResource(R.id.iv_open, item.isSelect() ? R.drawable.icon_open : R.drawable.icon_off);
    }

    public void setList_size(int list_size) {
        this.list_size = list_size;
    }
}
