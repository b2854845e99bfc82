/*
 * Lists CategoryEntity options, each with its title and a check icon that is visible only for
 * selected entries; the host reacts to row taps through the registered child-click id.
 */
package com.calvonex.petsns.main.tab2.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.calvonex.petsns.R;
import com.calvonex.petsns.entity.CategoryEntity;

import java.util.List;

public class PostDetailsCancelAdapter extends BaseQuickAdapter<CategoryEntity, BaseViewHolder> {

    public PostDetailsCancelAdapter(List<CategoryEntity> data) {
        super(R.layout.item_tab2_post_details_cancel, data);
        // Taps on ll_layout reach the adapter's item-child-click listener rather than the plain
        // item click listener.
        addChildClickViewIds(R.id.ll_layout);
    }

    @Override
    protected void convert(BaseViewHolder helper, CategoryEntity item) {

        helper.setVisible(R.id.iv_select, item.isSelect())
                .setText(R.id.tv_title, item.getTitle());
    }
}
