/*
 * Binds one horizontal tab title per category, with the down arrow always hidden and a larger,
 * white, bold title for the selected tab. Taps on ll_layout go to the adapter's item-child click
 * listener.
 */
package com.calvonex.petsns.main.tab1.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.calvonex.petsns.R;
import com.calvonex.petsns.entity.CategoryEntity;

import java.util.List;

public class RankingListTabAdapter extends BaseQuickAdapter<CategoryEntity, BaseViewHolder> {

    public RankingListTabAdapter(List<CategoryEntity> list) {
        super(R.layout.item_tab3_square_title_index, list);
        addChildClickViewIds(R.id.ll_layout);
    }

    @Override
    protected void convert(BaseViewHolder holder, CategoryEntity item) {
        TextView tv_title = holder.getView(R.id.tv_title);
        ImageView iv_down = holder.getView(R.id.iv_down);

        // The shared square-title layout has an arrow that these tabs never use.
        iv_down.setVisibility(View.GONE);

        tv_title.setText(item.getTitle());

        // Both branches set size, colour and bold together, so a recycled view cannot keep styling
        // from its previous row.
        if (item.isSelect()) {
            tv_title.setTextSize(20);
            tv_title.setTextColor(ContextCompat.getColor(getContext(), R.color.white));
            tv_title.getPaint().setFakeBoldText(true);
        } else {
            tv_title.setTextSize(16);
            tv_title.setTextColor(ContextCompat.getColor(getContext(), R.color.translucent_50_white_color));
            tv_title.getPaint().setFakeBoldText(false);
        }
    }
}
