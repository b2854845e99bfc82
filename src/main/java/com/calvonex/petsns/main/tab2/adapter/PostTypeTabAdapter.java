/*
 * Binds category tabs whose look follows each entry's isSelect flag. Selected tabs are black, 20sp
 * and fake-bold, and the rest are translucent black, 16sp and regular weight. setType only stores
 * a string in type.
 */
package com.calvonex.petsns.main.tab2.adapter;

import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.calvonex.petsns.R;
import com.calvonex.petsns.entity.CategoryEntity;

import java.util.List;

public class PostTypeTabAdapter extends BaseQuickAdapter<CategoryEntity, BaseViewHolder> {
    private String type = "";

    public PostTypeTabAdapter(List<CategoryEntity> data) {
        super(R.layout.item_tab2_post_type_tab, data);
        // Registering ll_layout as a child-click view sends tab taps to the host's child-click
        // listener.
        addChildClickViewIds(R.id.ll_layout);
    }

    @Override
    protected void convert(BaseViewHolder helper, CategoryEntity item) {
        TextView tvTitle = (TextView) helper.getView(R.id.tv_title);
        tvTitle.setText(item.getTitle());
        tvTitle.setTypeface(ResourcesCompat.getFont(getContext(), R.font.alimama_shu_hei_ti_bold));
        // Both branches set the color, the size (given in sp by setTextSize) and the fake-bold
        // flag, so a recycled tab never keeps its previous selection styling.
        if (item.isSelect()) {
            tvTitle.setTextColor(ContextCompat.getColor(getContext(), R.color.black));
            tvTitle.setTextSize(20);
            tvTitle.getPaint().setFakeBoldText(true);
        } else {
            tvTitle.setTextColor(ContextCompat.getColor(getContext(), R.color.translucent_50_black_color));
            tvTitle.setTextSize(16);
            tvTitle.getPaint().setFakeBoldText(false);
        }

    }

    public void setType(String type) {
        this.type = type;
    }
}
