/*
 * Renders selectable index tabs from CategoryEntity items. isSelect controls the highlight, and a
 * positive res_id appears as a count after the title. Taps on rly_layout go to the owner's
 * item-child click listener.
 */
package com.calvonex.petsns.main.tab2.adapter;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.calvonex.petsns.R;
import com.calvonex.petsns.entity.CategoryEntity;

import java.util.List;

public class MyActivitiesPostIndexAdapter extends BaseQuickAdapter<CategoryEntity, BaseViewHolder> {
    public MyActivitiesPostIndexAdapter(List<CategoryEntity> data) {
        super(R.layout.item_tab2_my_activities_post_index, data);
        addChildClickViewIds(R.id.rly_layout);
    }

    @Override
    protected void convert(BaseViewHolder holder, CategoryEntity info) {
        // v_left is visible only at the first position.
        holder.getView(R.id.v_left).setVisibility(holder.getAbsoluteAdapterPosition() == 0 ? View.VISIBLE : View.GONE);

        RelativeLayout mRlyTop = holder.getView(R.id.rly_layout);
        TextView mTvText = holder.getView(R.id.tv_text);
        // A res_id of zero or less shows the title alone. Otherwise the count is added in
        // parentheses, so the title "All" with 4 gives "All (4)".
        if (info.getRes_id() <= 0) {
            mTvText.setText(info.getTitle());
        } else {
            mTvText.setText(info.getTitle() + " (" + info.getRes_id() + ")");
        }
        // Both branches set the background and the text colour, so a recycled view never keeps the
        // highlight of the previous tab.
        if (info.isSelect()) {
            mRlyTop.setBackgroundResource(R.drawable.button_white_bg14);
            mTvText.setTextColor(ContextCompat.getColor(getContext(), R.color.text_bg));
        } else {
            mRlyTop.setBackground(null);
            mTvText.setTextColor(ContextCompat.getColor(getContext(), R.color.c_888));
        }
    }
}
