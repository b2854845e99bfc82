/*
 * Shows UserEntity rows with a round avatar, a nickname and the app id prefixed with "ID: ". No
 * child clicks are registered here.
 */
package com.calvonex.petsns.main.tab5.adapter;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.calvonex.petsns.R;
import com.calvonex.petsns.entity.UserEntity;
import com.calvonex.petsns.widget.CircleImageView;

import java.util.List;

public class RealNameQueryAdapter extends BaseQuickAdapter<UserEntity, BaseViewHolder> {

  public RealNameQueryAdapter(List<UserEntity> list) {
    super(R.layout.item_tab5_real_name_query, list);
  }

  @Override
  protected void convert(BaseViewHolder holder, UserEntity item) {

    // If the avatar URL fails to load or is null, Glide shows the icon_head drawable in its place.
    Glide.with(getContext()).load(item.getOrdinary_avatar())
        .error(R.drawable.icon_head)
        .into((CircleImageView) holder.getView(R.id.iv_head));

    holder.setText(R.id.tv_nickname,item.getNickname())
        .setText(R.id.tv_app_id,"ID: "+item.getApp_id());
  }
}
