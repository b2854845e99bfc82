/*
 * Does the same binding as HeadOverlaySmallAdapter, but with the item_head_overlay_small_head
 * layout and no child-click views. Each URL string is loaded with Glide into a circular avatar,
 * using icon_head as both placeholder and error image.
 */
package com.calvonex.petsns.main.tab2.adapter;

import android.view.ViewGroup;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.calvonex.petsns.R;
import com.calvonex.petsns.widget.CircleImageView;

import java.util.List;

public class HeadOverlaySmallHeadAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    public HeadOverlaySmallHeadAdapter(List<String> items) {
        super(R.layout.item_head_overlay_small_head, items);
    }

    @Override
    protected void convert(BaseViewHolder holder, String item) {

        // Only the item found at index 0 has the ff container's margins zeroed so the first avatar
        // starts flush; the others keep the layout's margins.
        if(getItemPosition(item) ==0){
            ViewGroup.MarginLayoutParams p = (ViewGroup.MarginLayoutParams) holder.getView(R.id.ff).getLayoutParams();
            p.setMargins(0, 0, 0, 0);
            holder.getView(R.id.ff).setLayoutParams(p);
        }

        ((CircleImageView)holder.getView(R.id.iv_head)).setImageResource(0);
        // The image is cleared just before this load so a recycled row does not show the old
        // avatar.
        Glide.with(getContext())
                .load(item)
                .placeholder(R.drawable.icon_head)
                .error(R.drawable.icon_head)
                .into((CircleImageView) holder.getView(R.id.iv_head));
    }


}
