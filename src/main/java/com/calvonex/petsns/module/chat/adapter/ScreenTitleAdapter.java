/*
 * Binds filter options as rows showing the title and a check mark for the selected entry, with
 * taps on sub_item sent to the child click listener.
 */
package com.calvonex.petsns.module.chat.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.calvonex.petsns.R;
import com.calvonex.petsns.entity.CategoryEntity;

import org.jetbrains.annotations.NotNull;

import java.util.List;

public class ScreenTitleAdapter extends BaseQuickAdapter<CategoryEntity, BaseViewHolder> {

    public ScreenTitleAdapter(List<CategoryEntity> data) {
        super(R.layout.item_screen_title, data);
        // The listener gets sub_item taps with the row position and must flip isSelect itself.
        addChildClickViewIds(R.id.sub_item);
    }


    @Override
    protected void convert(@NotNull BaseViewHolder holder, CategoryEntity item) {
        // setVisible hides the check mark as INVISIBLE, so unselected rows keep its width and
        // titles stay aligned.
        holder.setText(R.id.tv_text , item.getTitle())
                .setVisible(R.id.iv_dui , item.isSelect());
    }
}
