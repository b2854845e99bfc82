/*
 * Inflates a plain list of strings into item_tab4_group_manage_inactive rows, with the delete
 * button's taps sent to the child click listener.
 */
package com.calvonex.petsns.module.chat.adapter;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.calvonex.petsns.R;

import org.jetbrains.annotations.NotNull;

import java.util.List;

public class GroupManageInactiveAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public GroupManageInactiveAdapter(@Nullable List<String> data) {
        super(R.layout.item_tab4_group_manage_inactive, data);
        // Each row's tv_del taps arrive at the adapter's child click listener with the row
        // position.
        addChildClickViewIds(R.id.tv_del);
    }

    @Override
    protected void convert(@NotNull BaseViewHolder holder, String item) {

    }
}
