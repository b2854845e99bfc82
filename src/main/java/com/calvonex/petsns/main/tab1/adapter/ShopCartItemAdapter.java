/*
 * Binds the options of a cart entry to item_tab1_shop_item tiles: a square rounded cover sized to
 * fit three per row, the option name, and a background and text colour driven by isSelect(). Taps
 * on a tile reach the host through the ll_layout child click.
 */
package com.calvonex.petsns.main.tab1.adapter;

import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.calvonex.petsns.R;
import com.calvonex.petsns.entity.ShopCartEntity;
import com.calvonex.petsns.utils.ScreenUtils;

import java.util.List;

public class ShopCartItemAdapter extends BaseQuickAdapter<ShopCartEntity.DatalistBean.ItemListBean, BaseViewHolder> {

    public ShopCartItemAdapter(List<ShopCartEntity.DatalistBean.ItemListBean> list) {
        super(R.layout.item_tab1_shop_item, list);
        addChildClickViewIds(R.id.ll_layout);
    }

    @Override
    protected void convert(BaseViewHolder holder, ShopCartEntity.DatalistBean.ItemListBean item) {
        ImageView iv_cover = holder.getView(R.id.iv_cover);
        ViewGroup.LayoutParams layoutParams = iv_cover.getLayoutParams();
        // The width is the screen width less 78 dp, split in three with integer division, and the
        // height copies it so the tile stays square. For example, a 1080 px screen where dp2px(78)
        // gives 234 yields (1080 - 234) / 3 = 282 px.
        layoutParams.width = ((ScreenUtils.getScreenWidth() - ScreenUtils.dp2px(78)) / 3);
        layoutParams.height = layoutParams.width;
        iv_cover.setLayoutParams(layoutParams);

        Glide.with(getContext())
                .load(item.getPic_url())
                .transform(new CenterCrop(), new RoundedCorners(ScreenUtils.dp2px(8)))
                .into(iv_cover);
        LinearLayout ll_layout = holder.getView(R.id.ll_layout);
        TextView tv_title = holder.getView(R.id.tv_title);
        tv_title.setText(item.getItem_name());
        // Both branches set the background and the text colour, because a recycled tile would
        // otherwise keep the look of its previous item.
        if (item.isSelect()) {
            ll_layout.setBackgroundResource(R.drawable.button_shop_item_select_bg);
            tv_title.setTextColor(ContextCompat.getColor(getContext(), R.color.text_bg));
        } else {
            ll_layout.setBackgroundResource(R.drawable.button_shop_item_un_select_bg);
            tv_title.setTextColor(ContextCompat.getColor(getContext(), R.color.c_333));
        }
    }
}
