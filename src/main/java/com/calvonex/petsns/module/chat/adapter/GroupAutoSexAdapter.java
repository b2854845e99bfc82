/*
 * Binds selectable option chips, each showing an entity's title. A selected chip gets the filled
 * background with white text, the others the outlined background with dark text. Taps on a chip go
 * to the screen's child click listener, which sets isSelect on the entities and refreshes.
 */
package com.calvonex.petsns.module.chat.adapter;

import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.calvonex.petsns.R;
import com.calvonex.petsns.entity.CategoryEntity;

import java.util.List;

public class GroupAutoSexAdapter extends BaseQuickAdapter<CategoryEntity, BaseViewHolder> {

    public GroupAutoSexAdapter(@Nullable List<CategoryEntity> data) {
        super(R.layout.item_tab4_group_auto_sex, data);
        addChildClickViewIds(R.id.ll_layout);
    }

    @Override
    protected void convert(BaseViewHolder helper, CategoryEntity item) {
        LinearLayout llLayout = helper.getView(R.id.ll_layout);
        TextView tvTitle = helper.getView(R.id.tv_title);
        tvTitle.setText(item.getTitle());

        // Both states set background and text color so a recycled chip never keeps an earlier
        // look.
        if (item.isSelect()) {
            llLayout.setBackgroundResource(R.drawable.button_text_bg20);
            tvTitle.setTextColor(ContextCompat.getColor(getContext(), R.color.white));
        } else {
            llLayout.setBackgroundResource(R.drawable.button_white_line_bg20);
            tvTitle.setTextColor(ContextCompat.getColor(getContext(), R.color.c_333));
        }
    }
}
