/*
 * Lists gifts as cards showing the picture, the name and the coin count prefixed with "x". The
 * selected gift's card is outlined, and taps on ll_layout are reported to the host's child-click
 * listener.
 */
package com.calvonex.petsns.main.tab2.adapter;

import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.calvonex.petsns.R;
import com.calvonex.petsns.entity.GiftListEntity;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import java.util.List;

public class PostEvaluateGiftAdapter extends BaseQuickAdapter<GiftListEntity, BaseViewHolder> {


    public PostEvaluateGiftAdapter(@Nullable List<GiftListEntity> data) {
        super(R.layout.item_tab2_post_evaluate_gift, data);
        addChildClickViewIds(R.id.ll_layout);
    }

    @Override
    protected void convert(@NotNull BaseViewHolder viewHolder, GiftListEntity item) {
        // If the picture fails to load, icon_default_list is shown instead.
        Glide.with(getContext()).load(item.getPic_url()).error(R.drawable.icon_default_list).into((ImageView) viewHolder.getView(R.id.iv_cover));
        viewHolder.setText(R.id.tv_gift_name, item.getGift_name())
                .setText(R.id.tv_coins, "x" + item.getCoins());
        // v_left is shown only on the card at adapter position 0 and hidden on every other card,
        // so a recycled view that came from the first slot loses it.
        viewHolder.getView(R.id.v_left).setVisibility(viewHolder.getAbsoluteAdapterPosition() == 0 ? View.VISIBLE : View.GONE);
        viewHolder.setBackgroundResource(R.id.rly_layout, item.isSelect() ? R.drawable.button_cfa_text_line_bg8 : R.drawable.button_cfa_bg8);

    }
}
