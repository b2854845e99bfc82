/*
 * Marks the selected entry of a head-picker list; clicks are reported from rly_layout.
 */
package com.calvonex.petsns.main.tab1.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.calvonex.petsns.R;
import com.calvonex.petsns.entity.CategoryEntity;

import java.util.List;

public class UnNameSelectHeadAdapter extends BaseQuickAdapter<CategoryEntity, BaseViewHolder> {

    public UnNameSelectHeadAdapter(List<CategoryEntity> data) {
        super(R.layout.item_tab1_un_name_select_head, data);
        addChildClickViewIds(R.id.rly_layout);
    }

    @Override
    protected void convert(BaseViewHolder holder, CategoryEntity item) {
        // The background and the check icon both follow isSelect, and unselected rows become
        // invisible rather than gone, so the row size stays fixed.
        holder.setVisible(R.id.v_bg, item.isSelect())
                .setVisible(R.id.iv_select, item.isSelect());
    }
}
