/*
 * Lists report categories, each row showing its name and a selected or unselected icon; row taps
 * arrive as child clicks on ll_layout.
 */
package com.calvonex.petsns.main.tab3.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.calvonex.petsns.R;
import com.calvonex.petsns.entity.CategoryEntity;

import java.util.List;

public class SquareReportAdapter extends BaseQuickAdapter<CategoryEntity, BaseViewHolder> {
    public SquareReportAdapter(List<CategoryEntity> data) {
        super(R.layout.item_tab3_square_report, data);
        addChildClickViewIds(R.id.ll_layout);
    }

    @Override
    protected void convert(BaseViewHolder helper, final CategoryEntity item) {
        // The icon only mirrors isSelect, so after changing a flag the caller must notify the
        // adapter before the row redraws.
        helper.setImageResource(R.id.iv_select, item.isSelect() ? R.drawable.icon_select : R.drawable.icon_un_select)
                .setText(R.id.tv_category_name, item.getCategory_name());
    }
}
