/*
 * Shows login-protection records, one row per LoginProtectEntity with its device name and login
 * time. The whole row layout is registered as a clickable child view.
 */
package com.calvonex.petsns.main.tab5.adapter;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.calvonex.petsns.R;
import com.calvonex.petsns.entity.LoginProtectEntity;

import java.util.List;

/**
 * 描述：安全防护记录
 */
public class LoginProtectAdapter extends BaseQuickAdapter<LoginProtectEntity, BaseViewHolder> {

    public LoginProtectAdapter(@Nullable List<LoginProtectEntity> data) {
        super(R.layout.item_tab5_setting_login_protect, data);
        // Taps on ll_layout reach the child-click listener rather than the item-click listener.
        addChildClickViewIds(R.id.ll_layout);
    }

    @Override
    protected void convert(BaseViewHolder helper, LoginProtectEntity item) {
        // The login time is create_time shown unchanged.
        helper.setText(R.id.tv_phone_type, item.getDevice_name())//手机类型
                .setText(R.id.tv_login_time, item.getCreate_time());
    }
}
