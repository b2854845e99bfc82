/*
 * Binds CategoryEntity titles as gift category tabs. The selected tab gets white, bold text and a
 * visible indicator; the others get translucent white text, normal weight and an INVISIBLE
 * indicator that keeps its space. Taps are reported as child clicks on ll_layout.
 */
package com.calvonex.petsns.main.tab5.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.calvonex.petsns.R;
import com.calvonex.petsns.entity.CategoryEntity;

import java.util.List;

public class GiftIndexAdapter extends BaseQuickAdapter<CategoryEntity, BaseViewHolder> {

    public GiftIndexAdapter(List<CategoryEntity> list) {
        super(R.layout.item_tab5_gift_index, list);
        addChildClickViewIds(R.id.ll_layout);
    }

    @Override
    protected void convert(BaseViewHolder holder, CategoryEntity item) {

        TextView tv_title = holder.getView(R.id.tv_title);
        View v_index = holder.getView(R.id.v_index);
        tv_title.setText(item.getTitle());
        // Both branches set the colour, weight and indicator, so a recycled tab never keeps the
        // previous selection state.
        if (item.isSelect()) {
            tv_title.setTextColor(ContextCompat.getColor(getContext(), R.color.white));
            tv_title.getPaint().setFakeBoldText(true);
            v_index.setVisibility(View.VISIBLE);
        } else {
            tv_title.setTextColor(ContextCompat.getColor(getContext(), R.color.translucent_50_white_color));
            tv_title.getPaint().setFakeBoldText(false);
            v_index.setVisibility(View.INVISIBLE);
        }
    }
}
