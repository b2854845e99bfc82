/*
 * Binds group members for a management list: avatar, display name, VIP badge, sex tag, distance
 * with online state, and a manage button. The button's visibility comes from one adapter-wide flag
 * that setManage changes and convert reads each time it binds a row.
 */
package com.calvonex.petsns.module.chat.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.calvonex.petsns.App;
import com.calvonex.petsns.R;
import com.calvonex.petsns.entity.GroupInfoUserEntity;
import com.calvonex.petsns.widget.CircleImageView;

import org.jetbrains.annotations.NotNull;

import java.util.List;

public class GroupManageUserAdapter extends BaseQuickAdapter<GroupInfoUserEntity, BaseViewHolder> {

    /**
     * Shared by all rows; it starts false, so manage buttons stay hidden until setManage(true).
     */
    private boolean is_manage;

    public GroupManageUserAdapter( List<GroupInfoUserEntity> data) {
        super(R.layout.item_tab4_group_manage_user, data);
        is_manage = false;
        // Taps on tv_manage reach the child click listener, but only while the button is visible.
        addChildClickViewIds(R.id.tv_manage);
    }

    @Override
    protected void convert(@NotNull BaseViewHolder holder, GroupInfoUserEntity item) {

        Glide.with(getContext())
                .load(item.getOrdinary_avatar())
                .error(R.drawable.icon_head)
                .into((CircleImageView) holder.getView(R.id.iv_head));

        holder.setText(R.id.tv_nickname, TextUtils.isEmpty(item.getGroup_nickname()) ?
                item.getNickname() : item.getGroup_nickname());
        //  vip图标
        ImageView ivVip = holder.getView(R.id.iv_vip_pic);
        // Only a vip_type above zero shows a badge, whose drawable comes from App.getVipTypePic;
        // zero or negative hides it.
        if (item.getVip_type() > 0) {
            ivVip.setVisibility(View.VISIBLE);
            ivVip.setImageResource(App.getVipTypePic(item.getVip_type()));
        } else {
            ivVip.setVisibility(View.GONE);
        }
        //  性别
        LinearLayout ll_sex = holder.getView(R.id.ll_sex);
        // A null or empty sex hides the whole tag. Any non-empty value other than the male string
        // gets the girl background and icon, and the raw value is shown as the text.
        if (TextUtils.isEmpty(item.getSex())) {
            ll_sex.setVisibility(View.GONE);
        } else {
            ll_sex.setVisibility(View.VISIBLE);
            holder.setBackgroundResource(R.id.ll_sex, TextUtils.equals(item.getSex() , "男") ?
                    R.drawable.button_sex_boy_bg : R.drawable.button_sex_girl_bg)
                    .setText(R.id.tv_sex, item.getSex())
                    .setImageResource(R.id.iv_sex, TextUtils.equals(item.getSex() , "男") ?
                            R.drawable.icon_square_nearby_sex_boy : R.drawable.icon_square_nearby_sex_girl);
        }

        TextView tvDistance = holder.getView(R.id.tv_distance);
        // With is_online "1", a distance of "2km" is shown as "2km · 在线"; any other value shows
        // the distance alone.
        if (TextUtils.equals(item.getIs_online(), "1")) {
            tvDistance.setText(item.getDistance() + " · 在线");
        } else {
            tvDistance.setText(item.getDistance());
        }

        // Read at bind time, so rows already on screen keep their old button state until they are
        // rebound.
        holder.setGone(R.id.tv_manage, !is_manage);
    }

    /**
     * Sets the flag for rows bound after this call; the caller decides when to refresh the list.
     */
    public void setManage(boolean manage) {
        is_manage = manage;
    }
}
