/*
 * Shows one received gift per row: its picture, the gift name and a count label.
 */
package com.calvonex.petsns.main.tab5.adapter;

import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.calvonex.petsns.R;
import com.calvonex.petsns.entity.PersonGodEntity;

import org.jetbrains.annotations.NotNull;

import java.util.List;

public class PersonGodGiftAdapter extends BaseQuickAdapter<PersonGodEntity, BaseViewHolder> {


    public PersonGodGiftAdapter(@Nullable List<PersonGodEntity> data) {
        super(R.layout.item_tab5_person_god_gift, data);
    }

    @Override
    protected void convert(@NotNull BaseViewHolder holder, PersonGodEntity item) {
        // A failed or missing picture falls back to the default list image.
        Glide.with(getContext())
                .load(item.getPic_url())
                .error(R.drawable.icon_default_list)
                .into((ImageView) holder.getView(R.id.iv_pic));
        // The count label puts the number after "收到 x", so num 3 shows "收到 x3".
        holder.setText(R.id.tv_gift_name, item.getGift_name())
                .setText(R.id.tv_num, "收到 x" + item.getNum());
    }
}
