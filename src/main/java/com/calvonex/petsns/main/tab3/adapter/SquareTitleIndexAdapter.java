/*
 * Draws the category tab titles. The selected tab is larger, darker and underlined, and shows a
 * down arrow only when it has a sub_title; unselected tabs are smaller and lighter. The selected
 * flag lives in each CategoryEntity, so the caller sets flags and refreshes the adapter to move
 * the selection.
 */
package com.calvonex.petsns.main.tab3.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.base.small_width.SmallWidthHelper;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.calvonex.petsns.R;
import com.calvonex.petsns.entity.CategoryEntity;

import java.util.List;

public class SquareTitleIndexAdapter extends BaseQuickAdapter<CategoryEntity, BaseViewHolder> {
    public SquareTitleIndexAdapter(List<CategoryEntity> data) {
        super(R.layout.item_tab3_square_title_index, data);
        addChildClickViewIds(R.id.ll_layout);
    }

    @Override
    protected void convert(BaseViewHolder helper, CategoryEntity item) {
        TextView tvTitle = helper.getView(R.id.tv_title);
        View iLine = helper.getView(R.id.underline);
        ImageView iDown = helper.getView(R.id.iv_down);

        tvTitle.setText(item.getTitle());
        if (item.isSelect()) {
            // Sizes pass through SmallWidthHelper.getDpOrSp, 15 when selected against 14
            // otherwise, so the selected title grows a little.
            tvTitle.setTextSize(SmallWidthHelper.getDpOrSp(15));
            tvTitle.setTextColor(ContextCompat.getColor(getContext(), R.color.c_333));
            iLine.setVisibility(View.VISIBLE);
            // An empty or null sub_title removes the arrow even on the selected tab.
            if (TextUtils.isEmpty(item.getSub_title())) {
                iDown.setVisibility(View.GONE);
            } else {
                iDown.setVisibility(View.VISIBLE);
            }
        } else {
            tvTitle.setTextSize(SmallWidthHelper.getDpOrSp(14));
            tvTitle.setTextColor(ContextCompat.getColor(getContext(), R.color.c_333_80));
            iLine.setVisibility(View.INVISIBLE);

            // the third tab keeps the arrow's space so its title doesn't shift when selected
            if(getItemPosition(item) == 2){
                iDown.setVisibility(View.INVISIBLE);

            }else {
                iDown.setVisibility(View.GONE);
            }
        }
    }
}
