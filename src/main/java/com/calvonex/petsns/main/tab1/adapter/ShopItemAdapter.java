/*
 * Shows a product's item options as tiles in item_tab1_shop_item, the same layout the cart option
 * picker uses. Each tile gets a square cover, the option name and a highlight that follows
 * isSelect(). The adapter only draws that flag; tile taps go to the host through the ll_layout
 * child click.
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
import com.calvonex.petsns.entity.ShopDetailsEntity;
import com.calvonex.petsns.utils.ScreenUtils;

import java.util.List;

public class ShopItemAdapter extends BaseQuickAdapter<ShopDetailsEntity.ItemListBean, BaseViewHolder> {

    public ShopItemAdapter(List<ShopDetailsEntity.ItemListBean> list) {
        super(R.layout.item_tab1_shop_item, list);
        addChildClickViewIds(R.id.ll_layout);
    }

    @Override
    protected void convert(BaseViewHolder holder, ShopDetailsEntity.ItemListBean item) {
        ImageView iv_cover = holder.getView(R.id.iv_cover);
        ViewGroup.LayoutParams layoutParams = iv_cover.getLayoutParams();
        // Three tiles fit across the screen after 78 dp of margins, and the division truncates.
        // For example, (1080 - 234) / 3 = 282 px if dp2px(78) is 234; the height is then set equal
        // to give a square cell.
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
        // Selected tiles use the select background and the text_bg colour, and others use the
        // unselected background and c_333. Both are set on every bind because holders are reused.
        if (item.isSelect()) {
            ll_layout.setBackgroundResource(R.drawable.button_shop_item_select_bg);
            tv_title.setTextColor(ContextCompat.getColor(getContext(), R.color.text_bg));
        } else {
            ll_layout.setBackgroundResource(R.drawable.button_shop_item_un_select_bg);
            tv_title.setTextColor(ContextCompat.getColor(getContext(), R.color.c_333));
        }
    }
}
