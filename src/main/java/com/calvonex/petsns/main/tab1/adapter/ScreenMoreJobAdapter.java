/*
 * Binds one job option per row as a pill-shaped title whose background and text colour switch on
 * the item's selected flag. Taps on the title itself are reported through the adapter's item-child
 * click listener.
 */
package com.calvonex.petsns.main.tab1.adapter;

import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.calvonex.petsns.R;
import com.calvonex.petsns.entity.CategoryEntity;

import java.util.List;

public class ScreenMoreJobAdapter extends BaseQuickAdapter<CategoryEntity, BaseViewHolder> {

    public ScreenMoreJobAdapter(List<CategoryEntity> list) {
        super(R.layout.item_screen_more_job, list);
        // The title view is the click target, so the whole pill responds to taps.
        addChildClickViewIds(R.id.tv_title);
    }

    @Override
    protected void convert(BaseViewHolder holder, CategoryEntity item) {
        TextView tv_title = holder.getView(R.id.tv_title);
        tv_title.setText(item.getTitle());

        // Selected titles get the filled background and white text; others get the outlined
        // background and dark text, so each bind resets both values.
        if (item.isSelect()) {
            tv_title.setBackgroundResource(R.drawable.button_text_bg20);
            tv_title.setTextColor(ContextCompat.getColor(getContext(), R.color.white));
        } else {
            tv_title.setBackgroundResource(R.drawable.button_white_line_bg20);
            tv_title.setTextColor(ContextCompat.getColor(getContext(), R.color.c_333));
        }
    }
}
