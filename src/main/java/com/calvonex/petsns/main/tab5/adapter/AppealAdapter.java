/*
 * Lists AppealEntity records in the service-progress layout, showing each title and its creation
 * time after a fixed label. Taps on tv_details are reported as child clicks.
 */
package com.calvonex.petsns.main.tab5.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.calvonex.petsns.R;
import com.calvonex.petsns.entity.AppealEntity;

import java.util.List;

public class AppealAdapter extends BaseQuickAdapter<AppealEntity, BaseViewHolder> {

    public AppealAdapter(List<AppealEntity> list) {
        super(R.layout.item_tab5_setting_service_progress, list);
        addChildClickViewIds(R.id.tv_details);
    }

    @Override
    protected void convert(BaseViewHolder holder, AppealEntity item) {

        holder.setText(R.id.tv_title,item.getTitle())
                .setText(R.id.tv_create_time,"处罚时间："+item.getCreate_time());
    }
}
