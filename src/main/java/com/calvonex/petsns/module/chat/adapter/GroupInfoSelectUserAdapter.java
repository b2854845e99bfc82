/*
 * Binds group members in a pick list with an avatar, a name and a check icon driven by each
 * entity's isSelect. Taps on a row go to the screen's child click listener, which toggles the flag
 * and refreshes.
 */
package com.calvonex.petsns.module.chat.adapter;

import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.calvonex.petsns.R;
import com.calvonex.petsns.entity.GroupInfoUserEntity;
import com.calvonex.petsns.widget.CircleImageView;

import java.util.List;

public class GroupInfoSelectUserAdapter extends BaseQuickAdapter<GroupInfoUserEntity, BaseViewHolder> {

    public GroupInfoSelectUserAdapter(@Nullable List<GroupInfoUserEntity> data) {
        super(R.layout.item_tab4_group_info_select_user, data);
        addChildClickViewIds(R.id.ll_layout);
    }

    @Override
    protected void convert(BaseViewHolder helper, GroupInfoUserEntity item) {
        Glide.with(getContext()).load(item.getOrdinary_avatar()).error(R.drawable.icon_head).into((CircleImageView) helper.getView(R.id.iv_head));

        // A non-empty group nickname replaces the account nickname. The icon switches between the
        // selected and unselected drawables on every bind, so recycled rows show the current flag.
        helper
                .setText(R.id.tv_nickname, TextUtils.isEmpty(item.getGroup_nickname()) ? item.getNickname() : item.getGroup_nickname())
                .setImageResource(R.id.iv_select, item.isSelect() ? R.drawable.icon_select : R.drawable.icon_un_select);
    }
}
