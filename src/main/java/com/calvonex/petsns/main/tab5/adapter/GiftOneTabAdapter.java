/*
 * Renders category tabs as text labels whose color and background follow each item's select flag.
 * The title view is registered for child clicks so the host can react when a tab is tapped.
 */
package com.calvonex.petsns.main.tab5.adapter;

import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.calvonex.petsns.R;
import com.calvonex.petsns.entity.CategoryEntity;

import java.util.List;

public class GiftOneTabAdapter extends BaseQuickAdapter<CategoryEntity, BaseViewHolder> {

    public GiftOneTabAdapter(@Nullable List<CategoryEntity> data) {
        super(R.layout.item_tab5_gift_one_tab, data);
        // Taps on the title reach the adapter's child-click listener, not its item-click listener.
        addChildClickViewIds(R.id.tv_title);
    }

    @Override
    protected void convert(BaseViewHolder helper, CategoryEntity item) {
        TextView tv_title = helper.getView(R.id.tv_title);
        // The label is the title followed by the subtitle in parentheses and a trailing space, for
        // example "Gifts(12) ".
        tv_title.setText(item.getTitle() + "(" + item.getSub_title() + ") ");
        // Both branches set the text color and the background, so a recycled view never keeps the
        // previous row's styling.
        if (item.isSelect()) {
            tv_title.setTextColor(ContextCompat.getColor(getContext(), R.color.text_bg));
            tv_title.setBackgroundResource(R.drawable.button_white_bg14);
        } else {
            tv_title.setTextColor(ContextCompat.getColor(getContext(), R.color.translucent_50_white_color));
            tv_title.setBackground(null);
        }
    }
}
