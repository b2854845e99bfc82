/*
 * Binds rows that each hold a nested vertical list, filled from the row entity's getList() through
 * a new PostDetailsHunSubAdapter; taps on ll_layout reach the host through the item-child-click
 * listener.
 */
package com.calvonex.petsns.main.tab2.adapter;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.calvonex.petsns.R;
import com.calvonex.petsns.entity.PostDetailsHunEntity;

import java.util.List;

public class PostDetailsHunAdapter extends BaseQuickAdapter<PostDetailsHunEntity, BaseViewHolder> {

    public PostDetailsHunAdapter(List<PostDetailsHunEntity> data) {
        super(R.layout.item_tab2_post_details_hun, data);
        addChildClickViewIds(R.id.ll_layout);
    }

    @Override
    protected void convert(BaseViewHolder helper, PostDetailsHunEntity item) {
        RecyclerView rv_sub = helper.getView(R.id.rv_sub);
        // A fresh sub-adapter and layout manager on every bind keep a recycled row from showing
        // another row's list.
        PostDetailsHunSubAdapter subAdapter = new PostDetailsHunSubAdapter(null);
        rv_sub.setLayoutManager(new LinearLayoutManager(getContext()));
        rv_sub.setAdapter(subAdapter);
        subAdapter.setList(item.getList());
    }
}
