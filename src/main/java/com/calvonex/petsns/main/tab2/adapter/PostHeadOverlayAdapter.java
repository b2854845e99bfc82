/*
 * Shows a row of circular avatars from image URL strings, with the margins removed from the first
 * avatar's container.
 */
package com.calvonex.petsns.main.tab2.adapter;

import android.view.ViewGroup;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.calvonex.petsns.R;
import com.calvonex.petsns.widget.CircleImageView;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import java.util.List;

public class PostHeadOverlayAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public PostHeadOverlayAdapter(@Nullable List<String> data) {
        super(R.layout.item_post_head_overlay_small_head, data);
        addChildClickViewIds(R.id.ll_layout);
    }

    @Override
    protected void convert(@NotNull BaseViewHolder viewHolder, String item) {
        // The position comes from looking the item up in the data list, not from the view holder.
        if (getItemPosition(item) == 0) {
            ViewGroup.MarginLayoutParams lp = (ViewGroup.MarginLayoutParams) viewHolder.getView(R.id.ff).getLayoutParams();
            lp.setMargins(0, 0, 0, 0);
            viewHolder.getView(R.id.ff).setLayoutParams(lp);
        }
        ((CircleImageView) viewHolder.getView(R.id.iv_head)).setImageResource(0);
        Glide.with(getContext()).load(item).placeholder(R.drawable.icon_head).error(R.drawable.icon_head).into((CircleImageView) viewHolder.getView(R.id.iv_head));
    }

}
