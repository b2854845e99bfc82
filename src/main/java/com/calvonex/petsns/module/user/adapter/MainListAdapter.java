/*
 * Binds square feed posts into cards with author avatar, title or content, like count and state,
 * and a cover for either a picture post or a video. Each bind also adds the collect-button press
 * animation and an avatar click that opens the author's homepage, while ll_layout and ll_collect
 * clicks go to the host's child-click listener. Recycling a holder clears its cover drawable.
 */
package com.calvonex.petsns.module.user.adapter;

import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.calvonex.petsns.R;
import com.calvonex.petsns.entity.SquareListEntity;
import com.calvonex.petsns.utils.ActivityStartUtils;
import com.calvonex.petsns.utils.ViewUtils;
import com.calvonex.petsns.widget.CircleImageView;
import com.calvonex.petsns.widget.IndividualCornerImageView;

import org.jetbrains.annotations.NotNull;

import java.util.List;

public class MainListAdapter extends BaseQuickAdapter<SquareListEntity, BaseViewHolder> {

    public MainListAdapter(List<SquareListEntity> data) {
        super(R.layout.item_main_list, data);
        setHasStableIds(true);
        addChildClickViewIds(R.id.ll_layout,R.id.ll_collect);
    }

    @Override
    protected void convert(@NotNull BaseViewHolder helper, SquareListEntity item) {
        LinearLayout ll_layout =  helper.getView(R.id.ll_layout);
        View ll_collect =  helper.getView(R.id.ll_collect);
        ViewUtils.setClickScaleAnimation(ll_collect);
        //单数 并且 最后一个
        if (getItemCount() % 2 == 1 && getItemPosition(item) == (getItemCount() - 1)) {
            // With 5 items the count is odd and the item at index 4 is last, so its content is
            // aligned to the start; other items leave gravity untouched here.
            ll_layout.setGravity(Gravity.START);
        }
        if (item.isIs_competing_trend()){
            helper.setVisible(R.id.tv_cs, true);
        }else {
            helper.setVisible(R.id.tv_cs, false);
        }

        Glide.with(getContext()).load(item.getOrdinary_avatar()).error(R.drawable.icon_head).into(((CircleImageView) helper.getView(R.id.iv_head)));


        // An empty or null title falls back to the post content.
        if (!TextUtils.isEmpty(item.getTitle())) {
            helper.setText(R.id.tv_title, item.getTitle());
        } else {
            helper.setText(R.id.tv_title, item.getContent());
        }
        // The like icon shows the collected state only when is_like is exactly the string "1".
        helper.setText(R.id.tv_nickname, item.getNickname() + "")
                .setText(R.id.tv_like_num, item.getLike_num())
                .setImageResource(R.id.iv_like, TextUtils.equals(item.getIs_like(), "1") ? R.drawable.icon_square_list_collect : R.drawable.icon_square_list_un_collect);

        IndividualCornerImageView ivVideo = helper.getView(R.id.iv_video);
        ivVideo.adjustHeight(item.getWidth(), item.getHeight());
        //图片 else 视频
        if (TextUtils.isEmpty(item.getVideo_url())) {
            // A picture post hides the play icon and loads its first picture; with no pictures
            // nothing is loaded here.
            if (item.getPic_url_list() != null && !item.getPic_url_list().isEmpty()) {
                helper.setGone(R.id.iv_play, true);
                Glide.with(getContext())
                        .load(item.getPic_url_list().get(0))
                        .into(ivVideo);
            }
        } else {
            // A video post shows the play icon and uses pic_url as its cover.
            helper.setGone(R.id.iv_play, false);
            Glide.with(getContext())
                    .load(item.getPic_url())
                    .into(ivVideo);
        }

        // The listener is replaced on every bind so it opens the homepage of the item currently
        // shown.
        helper.getView(R.id.iv_head).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ActivityStartUtils.startOtherHomepage(getContext(),item.getUser_id());
            }
        });


    }

    @Override
    public void onViewRecycled(@NotNull BaseViewHolder holder) {
        // 回收时清空图片
        IndividualCornerImageView ivVideo = holder.getViewOrNull(R.id.iv_video);
        // getViewOrNull returns null if the layout lacks iv_video; clearing the drawable keeps the
        // old cover off the next item bound to this holder.
        if (ivVideo != null) {
            ivVideo.setImageDrawable(null);
        }
        super.onViewRecycled(holder);
    }
}
