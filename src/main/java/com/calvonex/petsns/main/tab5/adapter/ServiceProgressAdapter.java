/*
 * Lists AppealEntity records with their title and a labelled create time. Taps on tv_details are
 * reported to the host's child-click listener.
 */
package com.calvonex.petsns.main.tab5.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.calvonex.petsns.R;
import com.calvonex.petsns.entity.AppealEntity;

import java.util.List;

public class ServiceProgressAdapter extends BaseQuickAdapter<AppealEntity, BaseViewHolder> {

  public ServiceProgressAdapter(List<AppealEntity> list) {
    super(R.layout.item_tab5_setting_service_progress, list);
    addChildClickViewIds(R.id.tv_details);
  }

  @Override
  protected void convert(BaseViewHolder holder, AppealEntity item) {
    // create_time follows a fixed Chinese label meaning penalty time.
    holder.setText(R.id.tv_title,item.getTitle())
        .setText(R.id.tv_create_time,"处罚时间："+item.getCreate_time());
  }
}
