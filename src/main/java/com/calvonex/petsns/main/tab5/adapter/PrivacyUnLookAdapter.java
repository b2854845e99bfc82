/*
 * Lists users with avatar, nickname and a labelled operation time. Tapping the avatar opens that
 * user's homepage through to_user_id. The host-set is_del flag decides whether each row shows its
 * delete icon, whose taps go to the child-click listener.
 */
package com.calvonex.petsns.main.tab5.adapter;

import android.view.View;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.calvonex.petsns.R;
import com.calvonex.petsns.entity.SquareNearbyEntity;
import com.calvonex.petsns.utils.ActivityStartUtils;
import com.calvonex.petsns.widget.CircleImageView;

import java.util.List;

public class PrivacyUnLookAdapter extends BaseQuickAdapter<SquareNearbyEntity, BaseViewHolder> {

  /**
   * The edit-mode flag; while it is false every row's delete icon is hidden.
   */
  private boolean is_del = false;

  public PrivacyUnLookAdapter(List<SquareNearbyEntity> list) {
    super(R.layout.item_tab5_privacy_un_look, list);
    addChildClickViewIds(R.id.iv_del);
  }

  @Override
  protected void convert(BaseViewHolder holder, SquareNearbyEntity item) {

    Glide.with(getContext()).load(item.getOrdinary_avatar())
        .error(R.drawable.icon_head)
        .into((CircleImageView) holder.getView(R.id.iv_head));

    // setGone with !is_del hides the delete icon unless is_del is true.
    holder.setGone(R.id.iv_del,!is_del)
        .setText(R.id.tv_nickname,item.getNickname())
        .setText(R.id.tv_time, "操作时间："+item.getCreate_time());

    // The listener is replaced on each bind, so a recycled row always opens the homepage of the
    // item it currently shows.
    holder.getView(R.id.iv_head).setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View view) {
        ActivityStartUtils.startOtherHomepage(getContext(),item.getTo_user_id());
      }
    });
  }

  /**
   * This affects only rows bound after the call; rows already on screen keep their icon state
   * until the host refreshes the adapter.
   */
  public void setIs_del(boolean is_del) {
    this.is_del = is_del;
  }
}
