/*
 * Draws a row of index titles: the selected entry is dark, bold and shows its ll_index marker, and
 * the others are light and plain. Taps arrive as child clicks on ll_layout, and the selected flag
 * lives in each CategoryEntity.
 */
package com.calvonex.petsns.main.tab3.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.calvonex.petsns.R;
import com.calvonex.petsns.entity.CategoryEntity;

import java.util.List;

public class SquareSelectFriendIndexAdapter extends BaseQuickAdapter<CategoryEntity, BaseViewHolder> {
    public SquareSelectFriendIndexAdapter(List<CategoryEntity> data) {
        super(R.layout.item_tab3_square_select_friend_index, data);
        addChildClickViewIds(R.id.ll_layout);
    }

    @Override
    protected void convert(BaseViewHolder helper, CategoryEntity item) {
        TextView tvTitle = helper.getView(R.id.tv_title);
        LinearLayout llIndex = helper.getView(R.id.ll_index);

        tvTitle.setText(item.getTitle());
        // Both branches reset colour, boldness and marker, because a reused row may carry the
        // opposite state.
        if (item.isSelect()) {
            tvTitle.setTextColor(ContextCompat.getColor(getContext(), R.color.c_333));
            tvTitle.getPaint().setFakeBoldText(true);
            llIndex.setVisibility(View.VISIBLE);
        } else {
            tvTitle.setTextColor(ContextCompat.getColor(getContext(), R.color.c_AAA));
            tvTitle.getPaint().setFakeBoldText(false);
            // INVISIBLE rather than GONE keeps the marker's space, so titles don't move when the
            // selection changes.
            llIndex.setVisibility(View.INVISIBLE);
        }
    }
}
