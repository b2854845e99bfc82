/*
 * Loads a list of avatar URL strings with Glide into the rows of item_head_overlay_small. For the
 * first item it removes the margins of the ff container so the strip starts flush. Taps on
 * ll_layout go through the child-click listener.
 */
package com.calvonex.petsns.main.tab2.adapter;

import android.view.ViewGroup;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.calvonex.petsns.R;
import com.calvonex.petsns.widget.CircleImageView;

import java.util.List;

public class HeadOverlaySmallAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    public HeadOverlaySmallAdapter(List<String> items) {
        super(R.layout.item_head_overlay_small, items);
        addChildClickViewIds(R.id.ll_layout);
    }

    @Override
    protected void convert(BaseViewHolder holder, String item) {

        // getItemPosition finds the string by lookup in the data list, so the first occurrence
        // decides. A later duplicate of the first URL also gets zero margins.
        if(getItemPosition(item) ==0){
            ViewGroup.MarginLayoutParams p = (ViewGroup.MarginLayoutParams) holder.getView(R.id.ff).getLayoutParams();
            p.setMargins(0, 0, 0, 0);
            holder.getView(R.id.ff).setLayoutParams(p);
        }

        ((CircleImageView)holder.getView(R.id.iv_head)).setImageResource(0);
        // The image is cleared before loading so a recycled view does not briefly show its
        // previous avatar.
        Glide.with(getContext())
                .load(item)
                .placeholder(R.drawable.icon_head)
                .error(R.drawable.icon_head)
                .into((CircleImageView) holder.getView(R.id.iv_head));
    }


}
