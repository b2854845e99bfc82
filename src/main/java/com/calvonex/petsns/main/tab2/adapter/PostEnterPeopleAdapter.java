/*
 * Renders one row per DatalistBean with nickname, two counts, IP city and avatar, plus an action
 * button whose label and style depend on whose row it is and on the fans flag. The avatar and the
 * action button are registered as child-click views, so the host's child-click listener receives
 * taps on them and can tell them apart by view id.
 */
package com.calvonex.petsns.main.tab2.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.calvonex.petsns.App;
import com.calvonex.petsns.R;
import com.calvonex.petsns.entity.PostEnterPeopleEntity;
import com.calvonex.petsns.widget.CircleImageView;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import java.util.List;

public class PostEnterPeopleAdapter extends BaseQuickAdapter<PostEnterPeopleEntity.DatalistBean, BaseViewHolder> {

    public PostEnterPeopleAdapter(@Nullable List<PostEnterPeopleEntity.DatalistBean> data) {
        super(R.layout.item_tab2_post_enter_people, data);
        addChildClickViewIds(R.id.tv_attention, R.id.iv_head);
    }

    @Override
    protected void convert(@NotNull BaseViewHolder viewHolder, PostEnterPeopleEntity.DatalistBean item) {
        // The city is appended straight after the literal "IP" prefix, with no separator between
        // them.
        viewHolder
                .setText(R.id.tv_nickname, item.getNickname())
                .setText(R.id.tv_good_num, item.getGood_num())
                .setText(R.id.tv_play_num, item.getOther_user_num())
                .setText(R.id.tv_ip, "IP" + item.getIp_city());
        // Glide ties the request to the adapter's context and shows icon_head if the avatar fails
        // to load.
        Glide.with(getContext()).load(item.getOrdinary_avatar()).error(R.drawable.icon_head).into((CircleImageView) viewHolder.getView(R.id.iv_head));
        TextView view = viewHolder.getView(R.id.tv_attention);
        // The button is hidden on the row whose user_id equals App.getUserId_2(). TextUtils.equals
        // treats two nulls as equal, so a null id on both sides hides it too.
        if (TextUtils.equals(App.getUserId_2(), item.getUser_id())) {
            view.setVisibility(View.GONE);
        } else {
            view.setVisibility(View.VISIBLE);
            // When is_fans is "1", the button becomes a filled 私聊 (private chat) button. Any other
            // value, null included, gives an outlined 关注 (follow) button. Visibility, text, colour
            // and background are reset on every bind, so recycled views carry nothing over.
            if (TextUtils.equals(item.getIs_fans(), "1")) {
                view.setText("私聊");
                view.setTextColor(ContextCompat.getColor(getContext(), R.color.white));
                view.setBackgroundResource(R.drawable.button_text_bg20);
            } else {
                view.setText("关注");
                view.setTextColor(ContextCompat.getColor(getContext(), R.color.text_bg));
                view.setBackgroundResource(R.drawable.button_text_line_bg20);
            }
        }

    }
}
