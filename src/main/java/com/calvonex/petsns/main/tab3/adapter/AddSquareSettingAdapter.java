/*
 * Lists categories with a checkmark on each selected one and a divider under every row except the
 * last.
 */
package com.calvonex.petsns.main.tab3.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.calvonex.petsns.R;
import com.calvonex.petsns.entity.CategoryEntity;

import java.util.List;

public class AddSquareSettingAdapter extends BaseQuickAdapter<CategoryEntity, BaseViewHolder> {

    /**
     * Set this through setList_size to the data count. While it stays 0, no position equals -1, so
     * no row counts as last and every divider shows.
     */
    private int list_size = 0;

    public AddSquareSettingAdapter(List<CategoryEntity> data) {
        super(R.layout.item_tab3_square_nearby_setting, data);
        addChildClickViewIds(R.id.ll_layout);
    }


    @Override
    protected void convert(BaseViewHolder holder, CategoryEntity item) {
        holder.setText(R.id.tv_category_name, item.getCategory_name());
        holder.setVisible(R.id.iv_select, item.isSelect())
                .setGone(R.id.v_line, holder.getAbsoluteAdapterPosition() == list_size - 1);
    }

    public void setList_size(int size) {
        this.list_size = size;
    }
}
