/*
 * Reuses the account-management row layout for CategoryEntity items without binding any item data.
 * It hides the delete button on every row and hides the divider on the row at position list_size -
 * 1.
 */
package com.calvonex.petsns.main.tab5.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.calvonex.petsns.R;
import com.calvonex.petsns.entity.CategoryEntity;

import java.util.List;

public class AccountManageUnRegisterAdapter extends BaseQuickAdapter<CategoryEntity, BaseViewHolder> {

    /**
     * Must be set by the caller. At the default 0 no row matches -1, so every divider shows.
     */
    private int list_size = 0;

    public AccountManageUnRegisterAdapter(List<CategoryEntity> list) {
        super(R.layout.item_tab5_account_manage, list);
    }

    @Override
    protected void convert(BaseViewHolder holder, CategoryEntity item) {
        holder.setGone(R.id.tv_del, true)
                .setGone(R.id.v_line, holder.getAbsoluteAdapterPosition() == list_size - 1);
    }

    public void setList_size(int list_size) {
        this.list_size = list_size;
    }
}
