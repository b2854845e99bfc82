/*
 * Inflates the gift-three item layout once for each string in the list but binds no data, so every
 * row shows the layout as it is defined.
 */
package com.calvonex.petsns.main.tab5.adapter;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.calvonex.petsns.R;

import java.util.List;

public class GiftThreeAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public GiftThreeAdapter(@Nullable List<String> data) {
        super(R.layout.item_tab5_gift_three, data);
    }

    /**
     * The body is empty, so the string item is ignored and the row's views stay as inflated.
     */
    @Override
    protected void convert(BaseViewHolder helper, String item) {

    }
}
