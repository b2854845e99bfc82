/*
 * Renders profile label rows, each with a title and an icon resource. The whole row layout is
 * registered for child clicks.
 */
package com.calvonex.petsns.main.tab5.adapter;

import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.calvonex.petsns.R;
import com.calvonex.petsns.entity.CategoryEntity;

import java.util.List;

public class MineLabelAdapter extends BaseQuickAdapter<CategoryEntity, BaseViewHolder> {

    public MineLabelAdapter(@Nullable List<CategoryEntity> data) {
        super(R.layout.item_tab5_mine_label, data);
        addChildClickViewIds(R.id.ll_layout);
    }

    @Override
    protected void convert(BaseViewHolder helper, CategoryEntity item) {
        // iv_right shows only when sub_title equals "会员" exactly. TextUtils.equals treats a null
        // sub_title as not equal, so the arrow is hidden in that case. The value from getRes_id is
        // used directly as the drawable resource id.
        helper.setGone(R.id.iv_right, !TextUtils.equals("会员", item.getSub_title()))
                .setText(R.id.tv_title, item.getTitle())
                .setImageResource(R.id.iv_icon, item.getRes_id());
    }
}
