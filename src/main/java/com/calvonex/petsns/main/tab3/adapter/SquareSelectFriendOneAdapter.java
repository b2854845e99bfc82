/*
 * Lists categories by name only, reusing the friend-row layout; row taps arrive as child clicks on
 * ll_layout.
 */
package com.calvonex.petsns.main.tab3.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.calvonex.petsns.R;
import com.calvonex.petsns.entity.CategoryEntity;

import java.util.List;

public class SquareSelectFriendOneAdapter extends BaseQuickAdapter<CategoryEntity, BaseViewHolder> {
    public SquareSelectFriendOneAdapter(List<CategoryEntity> data) {
        super(R.layout.item_tab3_square_select_friend, data);
        addChildClickViewIds(R.id.ll_layout);
    }

    @Override
    protected void convert(BaseViewHolder helper, CategoryEntity item) {
        helper.setText(R.id.tv_category_name, item.getCategory_name());

        // The layout's selection icon is hidden on every row, since these rows carry no selected
        // state.
        helper.setGone(R.id.iv_select, true);
    }
}
