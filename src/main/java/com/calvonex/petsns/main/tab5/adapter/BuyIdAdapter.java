/*
 * Shows purchasable ID numbers as a grid of square tiles, three across, each with its number and
 * price. A selected tile gets a highlighted background. Taps on the tile reach the owner as child
 * clicks.
 */
package com.calvonex.petsns.main.tab5.adapter;

import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.calvonex.petsns.R;
import com.calvonex.petsns.entity.BuyIdEntity;
import com.calvonex.petsns.utils.ScreenUtils;

import java.util.List;

public class BuyIdAdapter extends BaseQuickAdapter<BuyIdEntity.ListBean, BaseViewHolder> {

    public BuyIdAdapter(List<BuyIdEntity.ListBean> list) {
        super(R.layout.item_tab5_buy_id, list);
        addChildClickViewIds(R.id.ll_layout);
    }

    @Override
    protected void convert(BaseViewHolder holder, BuyIdEntity.ListBean item) {

        LinearLayout ll_layout = (LinearLayout) holder.getView(R.id.ll_layout);
        ViewGroup.LayoutParams vl = ll_layout.getLayoutParams();
        // Takes 68dp of margins off the screen width and splits the rest three ways. On a 1080px
        // screen where dp2px(68) is 204, each tile is (1080 - 204) / 3 = 292px.
        vl.width = (ScreenUtils.getScreenWidth() - ScreenUtils.dp2px(34 * 2))/3;
        vl.height = vl.width;
        ll_layout.setLayoutParams(vl);
        // Both branches set the background, so a recycled tile never keeps the old selection look.
        if (item.isSelect()){
            ll_layout.setBackgroundResource(R.drawable.button_text_line_translucent_text5_bg10);
        }else {
            ll_layout.setBackgroundResource(R.drawable.button_white_line_bg10);
        }
        holder.setText(R.id.tv_num, item.getId_no())
                .setText(R.id.tv_price,"¥ "+ item.getCoins());
    }
}
