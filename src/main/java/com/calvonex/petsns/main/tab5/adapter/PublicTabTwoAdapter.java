/*
 * Renders selectable tab titles from CategoryEntity items, styled by each item's isSelect flag.
 * Taps on ll_layout are reported to the host's child-click listener.
 */
package com.calvonex.petsns.main.tab5.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.calvonex.petsns.R;
import com.calvonex.petsns.entity.CategoryEntity;

import java.util.List;

public class PublicTabTwoAdapter extends BaseQuickAdapter<CategoryEntity, BaseViewHolder> {

  public PublicTabTwoAdapter(List<CategoryEntity> list) {
    super(R.layout.item_tab_buy_id, list);
    addChildClickViewIds(R.id.ll_layout);
  }

  @Override
  protected void convert(BaseViewHolder holder, CategoryEntity item) {

    TextView tv_title = holder.getView(R.id.tv_title);
    View v_index = holder.getView(R.id.v_index);

    // Title and sub_title are joined with no separator; for example, "Tab" and "(3)" give
    // "Tab(3)".
    tv_title.setText(item.getTitle() + item.getSub_title());
    // Both branches set colour, bold and indicator because holders are reused; the unselected
    // indicator is INVISIBLE rather than GONE, so the row keeps the same layout in both states.
    if (item.isSelect()) {
      tv_title.setTextColor(ContextCompat.getColor(getContext(), R.color.c_333));
      tv_title.getPaint().setFakeBoldText(true);
      v_index.setVisibility(View.VISIBLE);
    } else {
      tv_title.setTextColor(ContextCompat.getColor(getContext(), R.color.translucent_50_black_color));
      tv_title.getPaint().setFakeBoldText(false);
      v_index.setVisibility(View.INVISIBLE);
    }
  }
}
