/*
 * Binds BuyIdEntity categories as tab titles. The selected tab gets dark, bold text and a visible
 * indicator; the others get translucent black text and a hidden indicator. Taps are reported as
 * child clicks on ll_layout.
 */
package com.calvonex.petsns.main.tab5.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.calvonex.petsns.R;
import com.calvonex.petsns.entity.BuyIdEntity;

import java.util.List;

public class BuyIdTabAdapter extends BaseQuickAdapter<BuyIdEntity, BaseViewHolder> {

    public BuyIdTabAdapter(List<BuyIdEntity> list) {
        super(R.layout.item_tab_buy_id, list);
        addChildClickViewIds(R.id.ll_layout);
    }

    @Override
    protected void convert(BaseViewHolder holder, BuyIdEntity item) {

        TextView tv_title = holder.getView(R.id.tv_title);
        View v_index = holder.getView(R.id.v_index);
        tv_title.setText(item.getTitle());
        if (item.isSelect()) {
            tv_title.setTextColor(ContextCompat.getColor(getContext(), R.color.c_333));
            // Fake bold is set on the text's Paint and changed in both branches, so recycled tabs
            // never keep the wrong weight.
            tv_title.getPaint().setFakeBoldText(true);
            v_index.setVisibility(View.VISIBLE);
        } else {
            tv_title.setTextColor(ContextCompat.getColor(getContext(), R.color.translucent_50_black_color));
            tv_title.getPaint().setFakeBoldText(false);
            // INVISIBLE keeps the indicator's space, so tabs stay the same height whether selected
            // or not.
            v_index.setVisibility(View.INVISIBLE);
        }
    }
}
