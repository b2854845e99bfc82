/*
 * Draws tab chips from CategoryEntity items. The selected chip sits on a white rounded background
 * and the others have none. Selection is read from each item's isSelect flag, so whoever changes
 * it must refresh the adapter, and taps on rly_layout go to the host's child-click listener.
 */
package com.calvonex.petsns.main.tab2.adapter;

import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.calvonex.petsns.R;
import com.calvonex.petsns.entity.CategoryEntity;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import java.util.List;

public class PostEnterPeopleTabAdapter extends BaseQuickAdapter<CategoryEntity, BaseViewHolder> {

    public PostEnterPeopleTabAdapter(@Nullable List<CategoryEntity> data) {
        super(R.layout.item_tab2_post_enter_people_tab, data);
        addChildClickViewIds(R.id.rly_layout);
    }

    @Override
    protected void convert(@NotNull BaseViewHolder viewHolder, CategoryEntity item) {
        RelativeLayout relativeLayout = viewHolder.getView(R.id.rly_layout);
        TextView textView = viewHolder.getView(R.id.tv_text);
        // The label is the title followed by the subtitle in parentheses: title "Members" with
        // sub_title "3" reads "Members (3)".
        textView.setText(item.getTitle() + " (" + item.getSub_title() + ")");
        if (item.isSelect()) {
            relativeLayout.setBackgroundResource(R.drawable.button_white_bg14);
            textView.setTextColor(ContextCompat.getColor(getContext(), R.color.text_bg));
        } else {
            // Clearing the background, rather than leaving it untouched, stops a recycled chip
            // from keeping the selected look.
            relativeLayout.setBackground(null);
            textView.setTextColor(ContextCompat.getColor(getContext(), R.color.translucent_50_black_color));
        }
    }
}
