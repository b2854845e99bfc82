/*
 * Draws one index marker per PostDetailsHunEntity, and the marker of any item flagged as selected
 * gets a different background from the rest.
 */
package com.calvonex.petsns.main.tab2.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.calvonex.petsns.R;
import com.calvonex.petsns.entity.PostDetailsHunEntity;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import java.util.List;

/**
 * 二级分类 索引
 */
public class PostDetailsHunIndexAdapter extends BaseQuickAdapter<PostDetailsHunEntity, BaseViewHolder> {


    public PostDetailsHunIndexAdapter(@Nullable List<PostDetailsHunEntity> data) {
        super(R.layout.item_tab3_banner_index, data);
    }

    @Override
    protected void convert(@NotNull BaseViewHolder viewHolder, PostDetailsHunEntity item) {
        // Both branches set a background, so a recycled row never keeps the highlight of an item
        // it showed earlier.
        viewHolder.setBackgroundResource(R.id.mView,item.isSelect()?R.drawable.circle_text_bg:R.drawable.circle_ccc_bg);
    }
}
