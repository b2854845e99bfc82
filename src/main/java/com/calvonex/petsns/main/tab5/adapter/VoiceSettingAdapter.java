/*
 * Shows voice setting rows, each with a title and a check icon when selected. A divider is drawn
 * under every row except the last, judged by list_size. Taps on ll_layout are reported to the
 * host's child-click listener.
 */
package com.calvonex.petsns.main.tab5.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.calvonex.petsns.R;
import com.calvonex.petsns.entity.VoiceSettingEntity;

import java.util.List;

public class VoiceSettingAdapter extends BaseQuickAdapter<VoiceSettingEntity, BaseViewHolder> {

  /**
   * The host must set this to the item count; while it is 0, position -1 never matches, so every
   * divider shows.
   */
  private int list_size = 0;

  public VoiceSettingAdapter(List<VoiceSettingEntity> list) {
    super(R.layout.item_tab5_voice_setting, list);
    addChildClickViewIds(R.id.ll_layout);
  }

  @Override
  protected void convert(BaseViewHolder holder, VoiceSettingEntity item) {

    // setVisible keeps the check icon's space when unselected, so titles stay aligned across rows.
    holder.setText(R.id.tv_title,item.getTitle())
        .setVisible(R.id.iv_select,item.isSelect())
        .setGone(R.id.v_line,holder.getAbsoluteAdapterPosition() == list_size-1);
  }

  public void setList_size(int list_size) {
    this.list_size = list_size;
  }
}
