/*
 * Binds user search results: avatar, nickname, an ID line built from app_id, a follow button
 * styled by relation and a sex tag holding the age. Taps on the follow button and on the row come
 * to the child click listener, so that listener decides from the row's follow state what a tap
 * does.
 */
package com.calvonex.petsns.module.chat.adapter;

import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.calvonex.petsns.R;
import com.calvonex.petsns.entity.SearchUserEntity;
import com.calvonex.petsns.widget.CircleImageView;

import org.jetbrains.annotations.NotNull;

import java.util.List;

/**
 *搜索
 */
public class SearchUserAdapter extends BaseQuickAdapter<SearchUserEntity, BaseViewHolder> {

    public SearchUserAdapter( List<SearchUserEntity> data) {
        super(R.layout.item_tab4_search_user, data);
        // Two targets are registered: tv_add for the follow action and ll_layout for the whole
        // row.
        addChildClickViewIds(R.id.tv_add , R.id.ll_layout);
    }

    @Override
    protected void convert(@NotNull BaseViewHolder holder, SearchUserEntity item) {
        Glide.with(getContext())
                .load(item.getOrdinary_avatar())
                .error(R.drawable.icon_head)
                .into((CircleImageView) holder.getView(R.id.iv_head));

        // The second line shows "ID:" followed by app_id; with app_id 1024 it reads "ID:1024".
        holder.setText(R.id.tv_nickname, item.getNickname())
                .setText(R.id.tv_distance, "ID:" + item.getApp_id());

        //  关注或好友
        TextView tvAdd = holder.getView(R.id.tv_add);

        LinearLayout llSex = holder.getView(R.id.ll_sex);
        ImageView ivSex = holder.getView(R.id.iv_sex);
        TextView tvConstellation = holder.getView(R.id.tv_constellation);


        // Mutual follow is tested before plain follow because any row with is_follow 1 would
        // otherwise match the "followed" branch and never be shown as a mutual pair.
        if (item.getIs_follow() == 1 && item.getIs_fans() == 1) {
            //双方好友
            tvAdd.setText("去聊聊");
            tvAdd.setBackgroundResource(R.drawable.button_trans10_text_bg20);
            tvAdd.setTextColor(ContextCompat.getColor(getContext(), R.color.text_bg));
        } else if (item.getIs_follow() == 1) {
            //已关注
            tvAdd.setText("已关注");
            tvAdd.setBackgroundResource(R.drawable.button_trans10_text_bg20);
            tvAdd.setTextColor(ContextCompat.getColor(getContext(), R.color.text_bg));
        } else {
            //未关注
            tvAdd.setText("关注");
            tvAdd.setBackgroundResource(R.drawable.button_text_bg20);
            tvAdd.setTextColor(ContextCompat.getColor(getContext(), R.color.white));
        }


        // Only the male string gets the boy styling; every other value, null or empty included,
        // gets the girl background and icon.
        if (TextUtils.equals(item.getSex(), "男")) {
            llSex.setBackgroundResource(R.drawable.button_sex_boy_bg);
            ivSex.setImageResource(R.drawable.icon_square_nearby_sex_boy);
        } else {
            llSex.setBackgroundResource(R.drawable.button_sex_girl_bg);
            ivSex.setImageResource(R.drawable.icon_square_nearby_sex_girl);
        }

        // Appending an empty string hands setText a String, so the age is shown as text and never
        // looked up as a resource id.
        tvConstellation.setText(item.getAge() + "");


    }
}
