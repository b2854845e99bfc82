/*
 * Binds screening-type chips. Each chip's tv_text is registered as a child-click view, and its
 * colors follow the entry's isSelect flag, so a change to that flag shows only after the item is
 * rebound.
 */
package com.calvonex.petsns.main.tab2.adapter;

import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.calvonex.petsns.R;
import com.calvonex.petsns.entity.CategoryEntity;

import java.util.List;

public class PostScreenTypeAdapter extends BaseQuickAdapter<CategoryEntity, BaseViewHolder> {

    public PostScreenTypeAdapter(List<CategoryEntity> data) {
        super(R.layout.item_tab2_post_screen_type, data);
        addChildClickViewIds(R.id.tv_text);
    }

    @Override
    protected void convert(BaseViewHolder helper, CategoryEntity item) {
        TextView tvText = (TextView) helper.getView(R.id.tv_text);
        tvText.setText(item.getTitle());
        // Selected chips show white text on the filled background. Unselected chips show dark text
        // on the outlined white background. Both branches set both properties, so a recycled chip
        // never keeps its old look.
        if (item.isSelect()) {
            tvText.setTextColor(ContextCompat.getColor(getContext(), R.color.white));
            tvText.setBackgroundResource(R.drawable.button_text_bg20);
        } else {
            tvText.setTextColor(ContextCompat.getColor(getContext(), R.color.c_333));
            tvText.setBackgroundResource(R.drawable.button_white_line_bg20);
        }
    }
}
