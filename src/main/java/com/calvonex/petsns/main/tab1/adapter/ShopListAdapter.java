/*
 * Lays out shop products as two-column cards, each with a square rounded cover, a title and
 * points. Tapping a card opens ShopDetailsActivity with the product id.
 */
package com.calvonex.petsns.main.tab1.adapter;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.calvonex.petsns.R;
import com.calvonex.petsns.entity.ShopEntity;
import com.calvonex.petsns.main.tab1.shop.shopHome.details.ShopDetailsActivity;
import com.calvonex.petsns.utils.ScreenUtils;

import java.util.List;

public class ShopListAdapter extends BaseQuickAdapter<ShopEntity, BaseViewHolder> {

    public ShopListAdapter(List<ShopEntity> list) {
        super(R.layout.item_tab1_shop_list, list);
        addChildClickViewIds(R.id.ll_layout);
    }

    @Override
    protected void convert(BaseViewHolder holder, ShopEntity item) {
        ImageView iv_cover = holder.getView(R.id.iv_cover);
        ViewGroup.LayoutParams layoutParams = iv_cover.getLayoutParams();
        // Two covers fit per row after 53 dp of spacing, truncated by integer division. For
        // example, a 1080 px screen with dp2px(53) = 159 gives 921 / 2 = 460 px, used for both
        // width and height.
        layoutParams.width = (ScreenUtils.getScreenWidth() - ScreenUtils.dp2px(53)) / 2;
        layoutParams.height = layoutParams.width;
        iv_cover.setLayoutParams(layoutParams);

        Glide.with(getContext())
                .load(item.getPic_url())
                .error(R.drawable.icon_default_list)
                .placeholder(R.drawable.icon_default_list)
                .transform(new CenterCrop(), new RoundedCorners(ScreenUtils.dp2px(12)))
                .into(iv_cover);
        holder.setText(R.id.tv_title, item.getTitle())
                .setText(R.id.tv_point, item.getPoints());

        // A View holds one OnClickListener, so this listener takes the place of the child-click
        // hook registered for ll_layout in the constructor. It is replaced on every bind, so it
        // always carries the current item's id.
        holder.getView(R.id.ll_layout).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                getContext().startActivity(new Intent(getContext(), ShopDetailsActivity.class)
                        .putExtra("id", item.getId())
                );
            }
        });
    }
}
