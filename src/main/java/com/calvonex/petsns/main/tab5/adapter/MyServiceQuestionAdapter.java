/*
 * Lists service question titles and hides the divider under the last row; taps on ll_layout reach
 * the host as child clicks.
 */
package com.calvonex.petsns.main.tab5.adapter;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.calvonex.petsns.R;
import com.calvonex.petsns.entity.MyServiceQuestionEntity;

import org.jetbrains.annotations.NotNull;

import java.util.List;

public class MyServiceQuestionAdapter extends BaseQuickAdapter<MyServiceQuestionEntity, BaseViewHolder> {
    /**
     * Must be set through setList_size to the item count; at its default of 0, no position equals
     * -1, so every row keeps its divider.
     */
    private int list_size = 0;

    public MyServiceQuestionAdapter(@Nullable List<MyServiceQuestionEntity> data) {
        super(R.layout.item_tab5_setting_my_service_question, data);
        addChildClickViewIds(R.id.ll_layout);
    }

    @Override
    protected void convert(@NotNull BaseViewHolder holder, MyServiceQuestionEntity item) {
        // With list_size 4, only the row at absolute position 3 hides v_line.
        holder.setText(R.id.tv_title, item.getTitle())
                .setGone(R.id.v_line, holder.getAbsoluteAdapterPosition() == list_size - 1);
    }

    public void setList_size(int list_size) {
        this.list_size = list_size;
    }
}
