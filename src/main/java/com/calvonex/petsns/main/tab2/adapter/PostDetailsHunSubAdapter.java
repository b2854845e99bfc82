/*
 * Binds each ListBean of a PostDetailsHunEntity to a row that shows its title and subtitle. Each
 * row's ll_layout is registered as a child-click view, so taps on an entry reach the host's
 * child-click listener.
 */
package com.calvonex.petsns.main.tab2.adapter;

import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.calvonex.petsns.R;
import com.calvonex.petsns.entity.PostDetailsHunEntity;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import java.util.List;

/**
 * 二级分类 内容
 */
public class PostDetailsHunSubAdapter extends BaseQuickAdapter<PostDetailsHunEntity.ListBean, BaseViewHolder> {


    public PostDetailsHunSubAdapter(@Nullable List<PostDetailsHunEntity.ListBean> data) {
        super(R.layout.item_tab2_post_details_hun_sub, data);
        addChildClickViewIds(R.id.ll_layout);
    }

    @Override
    protected void convert(@NotNull BaseViewHolder viewHolder, PostDetailsHunEntity.ListBean item) {
        // TextUtils.isEmpty is true for both null and empty strings, so tv_age_hint is hidden in
        // either case and shown only when the item has a non-empty id.
        viewHolder.setText(R.id.tv_title, item.getTitle())
                .setText(R.id.tv_sub_title, item.getSub_title())
                .setGone(R.id.tv_age_hint, TextUtils.isEmpty(item.getId()));

    }
}
