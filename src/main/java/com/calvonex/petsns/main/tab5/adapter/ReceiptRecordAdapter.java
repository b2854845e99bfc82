/*
 * Lists received gift records from GiftGiveEntity: the sender's round avatar, the gift picture,
 * the nickname, the time and the gift name. All of these are bound straight from the entity with
 * no branching.
 */
package com.calvonex.petsns.main.tab5.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.calvonex.petsns.R;
import com.calvonex.petsns.entity.GiftGiveEntity;
import com.calvonex.petsns.widget.CircleImageView;

import java.util.List;

public class ReceiptRecordAdapter extends BaseQuickAdapter<GiftGiveEntity, BaseViewHolder> {

  public ReceiptRecordAdapter(List<GiftGiveEntity> list) {
    super(R.layout.item_tab5_gift_receipt_record, list);
  }

  @Override
  protected void convert(BaseViewHolder holder, GiftGiveEntity item) {

    Glide.with(getContext()).load(item.getOrdinary_avatar())
        .error(R.drawable.icon_head)
        .into((CircleImageView) holder.getView(R.id.iv_head));

    // The gift picture also falls back to icon_head on error, the same drawable used for avatars.
    Glide.with(getContext()).load(item.getPic_url())
        .error(R.drawable.icon_head)
        .into((ImageView) holder.getView(R.id.iv_gift));

    // The text fields are shown exactly as the entity gives them; create_time is not reformatted.
    holder.setText(R.id.tv_nickname,item.getNickname())
        .setText(R.id.tv_create_time,item.getCreate_time())
        .setText(R.id.tv_gift_name,item.getGift_name());
  }
}
