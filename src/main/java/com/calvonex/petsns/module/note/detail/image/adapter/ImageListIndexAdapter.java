/*
 * Renders one indicator view per CategoryEntity, whose background circle on mView shows whether
 * that entry is currently selected.
 */
package com.calvonex.petsns.module.note.detail.image.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.calvonex.petsns.R;
import com.calvonex.petsns.entity.CategoryEntity;

import java.util.List;

public class ImageListIndexAdapter extends BaseQuickAdapter<CategoryEntity, BaseViewHolder> {
    public ImageListIndexAdapter(List<CategoryEntity> data) {
        super(R.layout.item_tab3_banner_index,data);
    }

    @Override
    protected void convert(BaseViewHolder helper, CategoryEntity item) {
        // Selected entries use circle_text_bg and all others circle_ccc_bg; moving the highlight
        // means changing isSelect on the entries and rebinding them.
        helper.setBackgroundResource(R.id.mView, item.isSelect() ? R.drawable.circle_text_bg : R.drawable.circle_ccc_bg);
    }
}
