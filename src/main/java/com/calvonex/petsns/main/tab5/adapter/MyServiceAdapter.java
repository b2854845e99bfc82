/*
 * Binds each service entry to a row with an icon from a local resource id and a title; taps on
 * ll_layout reach the host as child clicks.
 */
package com.calvonex.petsns.main.tab5.adapter;

import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.calvonex.petsns.R;
import com.calvonex.petsns.entity.CategoryEntity;

import org.jetbrains.annotations.NotNull;

import java.util.List;

public class MyServiceAdapter extends BaseQuickAdapter<CategoryEntity, BaseViewHolder> {


    public MyServiceAdapter(@Nullable List<CategoryEntity> data) {
        super(R.layout.item_tab5_setting_my_service, data);
        addChildClickViewIds(R.id.ll_layout);
    }

    @Override
    protected void convert(@NotNull BaseViewHolder holder, CategoryEntity item) {
        // Glide is given an Integer model, which it loads as a drawable resource id, not as a URL.
        Glide.with(getContext())
                .load(Integer.valueOf(item.getRes_id()))
                .into((ImageView) holder.getView(R.id.iv_icon));
        holder.setText(R.id.tv_title, item.getTitle());
    }
}
