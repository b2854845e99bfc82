/*
 * Shows recharge packages as square grid cells with a dacoin amount and a price. Selection is
 * shown only by the cell background. Taps on ll_layout are reported to the host's child-click
 * listener.
 */
package com.calvonex.petsns.main.tab5.adapter;

import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.calvonex.petsns.R;
import com.calvonex.petsns.entity.RechargeEntity;
import com.calvonex.petsns.utils.ScreenUtils;

import java.util.List;

public class RechargeAdapter extends BaseQuickAdapter<RechargeEntity, BaseViewHolder> {

  public RechargeAdapter(List<RechargeEntity> list) {
    super(R.layout.item_tab5_recharge, list);
    addChildClickViewIds(R.id.ll_layout);
  }

  @Override
  protected void convert(BaseViewHolder holder, RechargeEntity item) {

    LinearLayout ll_layout = holder.getView(R.id.ll_layout);
    ViewGroup.LayoutParams z_layoutParams = ll_layout.getLayoutParams();
    // The cell is a third of the screen width less dp2px(68); for example, 1080 px at density 3
    // gives (1080-204)/3 = 292 px, which is used as the height too. Integer division drops any
    // remainder.
    z_layoutParams.width = (ScreenUtils.getScreenWidth() - ScreenUtils.dp2px(68)) / 3;
    z_layoutParams.height = z_layoutParams.width;
    ll_layout.setLayoutParams(z_layoutParams);

    // Both branches set a background because recycled cells would otherwise keep the previous
    // selection's drawable.
    if (item.isSelect()){
      ll_layout.setBackgroundResource(R.drawable.button_text_line_translucent_text5_bg10);
    }else {
      ll_layout.setBackgroundResource(R.drawable.button_white_line_bg10);
    }

    // The price is shown after a yuan sign and a space, with buy_price inserted as given.
    holder.setText(R.id.tv_num,item.getDacoin())
        .setText(R.id.tv_price,"¥ "+item.getBuy_price());
  }
}
