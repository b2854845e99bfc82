/*
 * Lists SquareNearbyEntity users with avatar and display name, and reports taps on the delete icon
 * to the host's child-click listener.
 */
package com.calvonex.petsns.main.tab5.adapter;

import android.text.TextUtils;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.calvonex.petsns.R;
import com.calvonex.petsns.entity.SquareNearbyEntity;

import java.util.List;

public class PrivacyStealthUsersAdapter extends BaseQuickAdapter<SquareNearbyEntity, BaseViewHolder> {

  public PrivacyStealthUsersAdapter(List<SquareNearbyEntity> list) {
    super(R.layout.item_tab5_setting_privacy_stealth_users, list);
    addChildClickViewIds(R.id.iv_del);
  }

  @Override
  protected void convert(BaseViewHolder holder, SquareNearbyEntity item) {

    Glide.with(getContext()).load(item.getOrdinary_avatar())
        .placeholder(R.drawable.icon_head)
        .error(R.drawable.icon_head)
        .into((ImageView) holder.getView(R.id.iv_head));

    // A non-empty remark replaces the nickname as the shown name; a null or empty remark falls
    // back to the nickname.
    holder.setText(R.id.tv_nickname,TextUtils.isEmpty(item.getRemark()) ? item.getNickname() : item.getRemark());
  }
}
