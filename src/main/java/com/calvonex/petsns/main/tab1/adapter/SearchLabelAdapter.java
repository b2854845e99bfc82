/*
 * Binds one search-history label per row, shortening long labels; taps on the title are reported
 * through the item-child listener.
 */
package com.calvonex.petsns.main.tab1.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.calvonex.petsns.R;

import java.util.List;

public class SearchLabelAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public SearchLabelAdapter(List<String> list) {
        super(R.layout.item_search_history, list);
        addChildClickViewIds(R.id.tv_title);
    }

    @Override
    protected void convert(BaseViewHolder holder, String item) {
        // Strings longer than 8 characters show their first 5 plus "...", so a 10-character label
        // shows 8 characters; a label of exactly 8 is shown in full and null is passed through
        // unchanged.
        holder.setText(R.id.tv_title, (item != null && item.length() > 8) ? item.substring(0, 5) + "..." : item);
    }
}
