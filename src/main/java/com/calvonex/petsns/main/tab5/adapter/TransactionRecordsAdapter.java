/*
 * Lists transaction records with the remarks as title, the time, a type tag and a signed amount.
 * The types value picks both the tag and the sign.
 */
package com.calvonex.petsns.main.tab5.adapter;

import android.text.TextUtils;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.calvonex.petsns.R;
import com.calvonex.petsns.entity.TransactionRecordsEntity;

import java.util.List;

public class TransactionRecordsAdapter extends BaseQuickAdapter<TransactionRecordsEntity, BaseViewHolder> {

  public TransactionRecordsAdapter(List<TransactionRecordsEntity> list) {
    super(R.layout.item_tab5_setting_transaction_records, list);
  }

  @Override
  protected void convert(BaseViewHolder holder, TransactionRecordsEntity item) {
    holder.setText(R.id.tv_title,item.getRemarks())
        .setText(R.id.tv_create_time,item.getCreate_time());

    TextView tv_label = holder.getView(R.id.tv_label);

    // types "2" gives the orange "搭币" tag and a plus sign; any other value, null included, gives
    // the "会员" tag and a minus sign. For example, money 30 with types "2" reads "+30".
    if (TextUtils.equals(item.getTypes(),"2")){
      tv_label.setBackgroundResource(R.drawable.button_orange_bg2);
      tv_label.setText("搭币");

      holder.setText(R.id.tv_money,"+"+item.getMoney());
    }else {
      tv_label.setBackgroundResource(R.drawable.button_text_bg2);
      tv_label.setText("会员");

      holder.setText(R.id.tv_money,"-"+item.getMoney());
    }
  }
}
