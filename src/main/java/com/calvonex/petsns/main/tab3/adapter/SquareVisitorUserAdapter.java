/*
 * Backs a list of visitor rows with plain strings; row taps arrive as child clicks on ll_layout.
 */
package com.calvonex.petsns.main.tab3.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.calvonex.petsns.R;

import java.util.List;

public class SquareVisitorUserAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    public SquareVisitorUserAdapter(List<String> data) {
        super(R.layout.item_tab3_square_visitor_user, data);
        addChildClickViewIds(R.id.ll_layout);
    }

    /**
     * convert binds nothing, so every row shows the layout exactly as inflated, whatever its
     * string.
     */
    @Override
    protected void convert(BaseViewHolder helper, String item) {
    }
}
