/*
 * Lists saved login accounts with avatar, nickname and an ID line, and reports taps on the delete
 * icon and on the row separately through the child-click listener.
 */
package com.calvonex.petsns.module.user.adapter;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.calvonex.petsns.R;
import com.calvonex.petsns.entity.UserLoginEntity;
import com.calvonex.petsns.widget.CircleImageView;

import java.util.List;

public class LoginAccountAdapter extends BaseQuickAdapter<UserLoginEntity, BaseViewHolder> {

    public LoginAccountAdapter(List<UserLoginEntity> data) {
        super(R.layout.item_user_login_account, data);
        addChildClickViewIds(R.id.iv_del,R.id.ll_layout);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, UserLoginEntity item) {
        // If the avatar fails to load, icon_head is shown instead.
        Glide.with(getContext()).load(item.getOrdinary_avatar()).error(R.drawable.icon_head).into(((CircleImageView) helper.getView(R.id.iv_head)));
        // The ID line is the app id prefixed with "ID: ".
        helper.setText(R.id.tv_nickname, item.getNickname())
                .setText(R.id.tv_app_id, "ID: " + item.getApp_id());
    }
}
