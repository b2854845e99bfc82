/*
 * Binds each CategoryEntity to one item view in a list. The item's select flag picks the
 * background drawable and the text color of all three labels. Whether the title is empty picks
 * between showing the two fixed labels and showing the title label. Taps on the ll_layout
 * container are reported through the adapter's child-click callback rather than as item clicks.
 */
package com.calvonex.petsns.main.tab2.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.calvonex.petsns.R;
import com.calvonex.petsns.entity.CategoryEntity;

import java.util.List;

public class PostTypeVicinityAdapter extends BaseQuickAdapter<CategoryEntity, BaseViewHolder> {


    public PostTypeVicinityAdapter(List<CategoryEntity> mList) {
        super(R.layout.item_tab2_post_type_vicinity, mList);
        // Registers ll_layout for child clicks, so a listener set with setOnItemChildClickListener
        // receives taps on that container.
        addChildClickViewIds(R.id.ll_layout);
    }

    @Override
    protected void convert(BaseViewHolder holder, CategoryEntity item) {

        View mViewLeft = holder.getView(R.id.v_left);
        // Only the holder at absolute adapter position 0 shows the left view, so it appears once,
        // before the first item, and is hidden on every other item.
        mViewLeft.setVisibility(holder.getAbsoluteAdapterPosition() == 0 ? View.VISIBLE : View.GONE);

        LinearLayout ll_layout = holder.getView(R.id.ll_layout);
        TextView tv_text = holder.getView(R.id.tv_text);
        TextView tv_text2 = holder.getView(R.id.tv_text2);
        TextView tv_vicinity = holder.getView(R.id.tv_vicinity);

        tv_vicinity.setText(item.getTitle());

        ll_layout.setBackgroundResource(item.isSelect() ? R.drawable.button_trans5_text_bg20 : R.drawable.button_trans5_black_bg20);
        // Both branches set the background and all three text colors, so a recycled holder never
        // keeps the look of the item it showed before.
        if (item.isSelect()) {
            ll_layout.setBackgroundResource(R.drawable.button_trans5_text_bg20);
            tv_text.setTextColor(ContextCompat.getColor(getContext(), R.color.text_bg));
            tv_text2.setTextColor(ContextCompat.getColor(getContext(), R.color.text_bg));
            tv_vicinity.setTextColor(ContextCompat.getColor(getContext(), R.color.text_bg));
        } else {
            ll_layout.setBackgroundResource(R.drawable.button_trans5_black_bg20);
            tv_text.setTextColor(ContextCompat.getColor(getContext(), R.color.c_333));
            tv_text2.setTextColor(ContextCompat.getColor(getContext(), R.color.c_333));
            tv_vicinity.setTextColor(ContextCompat.getColor(getContext(), R.color.c_333));
        }

        // An empty or null title shows tv_text and tv_text2 and hides tv_vicinity. Any non-empty
        // title, for example "abc", shows only tv_vicinity, which carries that text from the
        // earlier setText.
        if (TextUtils.isEmpty(item.getTitle())) {
            tv_text.setVisibility(View.VISIBLE);
            tv_text2.setVisibility(View.VISIBLE);
            tv_vicinity.setVisibility(View.GONE);
        } else {
            tv_text.setVisibility(View.GONE);
            tv_text2.setVisibility(View.GONE);
            tv_vicinity.setVisibility(View.VISIBLE);
        }

    }

}
