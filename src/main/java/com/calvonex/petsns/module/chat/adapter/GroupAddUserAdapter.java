/*
 * Binds members chosen for a group as small avatar items; the title field carries the avatar URL
 * and the subtitle the name.
 */
package com.calvonex.petsns.module.chat.adapter;

import android.text.TextUtils;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.calvonex.petsns.R;
import com.calvonex.petsns.entity.CategoryEntity;
import com.calvonex.petsns.widget.CircleImageView;

import java.util.List;

public class GroupAddUserAdapter extends BaseQuickAdapter<CategoryEntity, BaseViewHolder> {

    public GroupAddUserAdapter(@Nullable List<CategoryEntity> data) {
        super(R.layout.item_tab4_group_add, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, CategoryEntity item) {
        // The title is used as the image source, and a failed load falls back to the default head.
        Glide.with(getContext()).load(item.getTitle()).error(R.drawable.icon_head).into((CircleImageView) helper.getView(R.id.iv_head));

        TextView tvNickname = helper.getView(R.id.tv_nickname);

        // Names longer than 4 characters show their first 3 plus "...", so "abcde" becomes
        // "abc..."; names of up to 4 characters show whole, and the empty check keeps null away
        // from length().
        if (!TextUtils.isEmpty(item.getSub_title()) && item.getSub_title().length() > 4) {
            tvNickname.setText(item.getSub_title().substring(0, 3) + "...");
        } else {
            tvNickname.setText(item.getSub_title());
        }
    }
}
