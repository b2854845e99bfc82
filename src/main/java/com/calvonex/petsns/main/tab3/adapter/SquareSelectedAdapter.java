/*
 * Shows a strip of selected entries as round avatars, one per CategoryEntity; row taps arrive as
 * child clicks on ll_layout.
 */
package com.calvonex.petsns.main.tab3.adapter;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.calvonex.petsns.R;
import com.calvonex.petsns.entity.CategoryEntity;
import com.calvonex.petsns.widget.CircleImageView;

import java.util.List;

public class SquareSelectedAdapter extends BaseQuickAdapter<CategoryEntity, BaseViewHolder> {
    public SquareSelectedAdapter(List<CategoryEntity> data) {
        super(R.layout.item_tab3_square_selected, data);
        addChildClickViewIds(R.id.ll_layout);
    }

    @Override
    protected void convert(BaseViewHolder helper, final CategoryEntity item) {
        // The image source is the item's sub_title; if loading fails, the default head drawable
        // shows instead.
        Glide.with(getContext()).load(item.getSub_title()).error(R.drawable.icon_head).into((CircleImageView) helper.getView(R.id.iv_head));
    }
}
