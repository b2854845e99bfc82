/*
 * Binds tab labels from CategoryEntity rows: the text joins title and subtitle, and the selected
 * tab is dark and bold while the others are half-transparent black.
 */
package com.calvonex.petsns.module.chat.adapter;

import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.calvonex.petsns.R;
import com.calvonex.petsns.entity.CategoryEntity;

import org.jetbrains.annotations.NotNull;

import java.util.List;

public class PublicTabAdapter extends BaseQuickAdapter<CategoryEntity, BaseViewHolder> {

    public PublicTabAdapter(List<CategoryEntity> data) {
        super(R.layout.item_tab_public, data);
        // Taps on ll_layout reach the child click listener; convert only reads isSelect, so the
        // caller changes selection and refreshes.
        addChildClickViewIds(R.id.ll_layout);
    }


    @Override
    protected void convert( @NotNull BaseViewHolder holder, CategoryEntity item) {
        TextView tvTitle = holder.getView(R.id.tv_title);
        // Title "Cats" and subtitle " 12" show as "Cats 12"; no separator is added here.
        tvTitle.setText(item.getTitle() + item.getSub_title());

        if (item.isSelect()) {
            tvTitle.setTextColor(ContextCompat.getColor(getContext(), R.color.c_333));
            // Bold comes from the Paint's fake bold flag, which persists on a recycled view, so
            // both branches set it explicitly.
            tvTitle.getPaint().setFakeBoldText(true);
        } else {
            tvTitle.setTextColor(ContextCompat.getColor(getContext(), R.color.translucent_50_black_color));
            tvTitle.getPaint().setFakeBoldText(false);
        }
    }
}
