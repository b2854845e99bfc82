/*
 * Binds pending join rows, showing each user's avatar and display name, and routes taps on the
 * agree and refuse buttons to the adapter's child click listener.
 */
package com.calvonex.petsns.module.chat.adapter;

import android.text.TextUtils;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.calvonex.petsns.R;
import com.calvonex.petsns.entity.GroupInfoUserEntity;
import com.calvonex.petsns.widget.CircleImageView;

import org.jetbrains.annotations.NotNull;

import java.util.List;

/**
 * 申请/邀请
 */
public class GroupManageApplyAdapter extends BaseQuickAdapter<GroupInfoUserEntity, BaseViewHolder> {

    public GroupManageApplyAdapter(List<GroupInfoUserEntity> data) {
        super(R.layout.item_tab4_group_manage_apply, data);
        // Both buttons are registered so one listener receives either tap and can branch on the
        // view id to decide the row's outcome.
        addChildClickViewIds(R.id.tv_agree , R.id.tv_refuse);
    }

    @Override
    protected void convert(@NotNull BaseViewHolder holder, GroupInfoUserEntity item) {

        // If the avatar fails to load, the icon_head drawable is shown instead.
        Glide.with(getContext())
                .load(item.getOrdinary_avatar())
                .error(R.drawable.icon_head)
                .into((CircleImageView) holder.getView(R.id.iv_head));

        // Uses the group nickname when it is non-empty, otherwise the account nickname.
        holder.setText(R.id.tv_nickname, TextUtils.isEmpty(item.getGroup_nickname()) ?
                item.getNickname() : item.getGroup_nickname());
    }
}
