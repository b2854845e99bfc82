/*
 * Binds search category tabs, each with a title and an icon picked by selection state and by the
 * is_main flag. Selected tabs always use res_id with dark text; unselected ones use grey text and
 * either res_id3 or res_id2.
 */
package com.calvonex.petsns.main.tab1.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.calvonex.petsns.R;
import com.calvonex.petsns.entity.CategoryEntity;

import java.util.List;

/**
 * 搜索选项
 */


public class SearchTabAdapter extends BaseQuickAdapter<CategoryEntity, BaseViewHolder> {

    /**
     * Chooses which unselected icon set is used; the constructor sets it to false.
     */
    private boolean is_main;

    public SearchTabAdapter(List<CategoryEntity> list) {
        super(R.layout.item_seach_tab, list);
        addChildClickViewIds(R.id.fly_layout);
        is_main = false;
    }

    @Override
    protected void convert(BaseViewHolder holder, CategoryEntity item) {
        ImageView icon = holder.getView(R.id.icon);
        TextView tv_content = holder.getView(R.id.tv_content);

        tv_content.setText(item.getTitle());

        // Only unselected icons differ by is_main: res_id3 when true and res_id2 when false.
        if (is_main) {
            if (item.isSelect()) {
                holder.setTextColor(R.id.tv_content, ContextCompat.getColor(getContext(), R.color.c_333));
                icon.setImageResource(item.getRes_id());
            } else {
                holder.setTextColor(R.id.tv_content, ContextCompat.getColor(getContext(), R.color.c_999));
                icon.setImageResource(item.getRes_id3());
            }
        } else {
            if (item.isSelect()) {
                holder.setTextColor(R.id.tv_content, ContextCompat.getColor(getContext(), R.color.c_333));
                icon.setImageResource(item.getRes_id());
            } else {
                holder.setTextColor(R.id.tv_content, ContextCompat.getColor(getContext(), R.color.c_999));
                icon.setImageResource(item.getRes_id2());
            }
        }
    }
}
