/*
 * Renders group member cells from GroupInfoUserEntity rows, where a row is either a member or an
 * action tile. convert checks more_type first and is_leader second, then sets the avatar, the role
 * label and whether the nickname shows. Taps on the avatar go to the adapter's child click
 * listener.
 */
package com.calvonex.petsns.module.chat.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.calvonex.petsns.R;
import com.calvonex.petsns.entity.GroupInfoUserEntity;
import com.calvonex.petsns.widget.CircleImageView;

import org.jetbrains.annotations.NotNull;

import java.util.List;

public class GroupInfoUserAdapter extends BaseQuickAdapter<GroupInfoUserEntity, BaseViewHolder> {


    public GroupInfoUserAdapter(List<GroupInfoUserEntity> data) {
        super(R.layout.item_tab4_group_info_user, data);
        // Only the avatar is registered, so tiles and member avatars report the same view id and
        // the listener has to tell them apart from the row's data.
        addChildClickViewIds(R.id.iv_head);
    }

    @Override
    protected void convert(@NotNull BaseViewHolder holder, GroupInfoUserEntity item) {
        CircleImageView ivHead = holder.getView(R.id.iv_head);
        TextView tvType = holder.getView(R.id.tv_type);
        TextView tvNickname = holder.getView(R.id.tv_nickname);
        // A null or empty group nickname falls back to the account nickname; the text is set on
        // every row, even tiles that then hide it.
        tvNickname.setText(TextUtils.isEmpty(item.getGroup_nickname()) ?
                item.getNickname() : item.getGroup_nickname());

        // Tiles hide the nickname with INVISIBLE rather than GONE, so the text's space stays in
        // the layout and tile cells keep the same height as member cells.
        if (TextUtils.equals(item.getMore_type(), "1")) {
            Glide.with(getContext()).load(R.drawable.icon_group_info_user_add).into(ivHead);
            tvType.setVisibility(View.GONE);
            tvNickname.setVisibility(View.INVISIBLE);
        } else if (TextUtils.equals(item.getMore_type(), "2")) {
            Glide.with(getContext()).load(R.drawable.icon_group_info_user_jian).into(ivHead);
            tvType.setVisibility(View.GONE);
            tvNickname.setVisibility(View.INVISIBLE);
        } else {
            // Each branch sets the visibility of both the label and the nickname, because recycled
            // holders would otherwise keep the previous row's state. Any is_leader value other
            // than 3 or 2 gets no label.
            if (item.getIs_leader() == 3) {
                Glide.with(getContext()).load(item.getOrdinary_avatar()).into(ivHead);
                tvType.setVisibility(View.VISIBLE);
                //等于3 是群主,等于2才是管理
                tvType.setText("群主");
                tvType.setBackgroundResource(R.drawable.group_info_qunzhu_bg15);
                tvNickname.setVisibility(View.VISIBLE);
            } else if (item.getIs_leader() == 2) {
                Glide.with(getContext()).load(item.getOrdinary_avatar()).into(ivHead);
                tvType.setVisibility(View.VISIBLE);
                //等于3 是群主,等于2才是管理
                tvType.setText("管理");
                tvType.setBackgroundResource(R.drawable.group_info_manage_bg15);
                tvNickname.setVisibility(View.VISIBLE);
            } else {
                Glide.with(getContext()).load(item.getOrdinary_avatar()).into(ivHead);
                tvType.setVisibility(View.GONE);
                tvNickname.setVisibility(View.VISIBLE);
            }
        }
    }
}
