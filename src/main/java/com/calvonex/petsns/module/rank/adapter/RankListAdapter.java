/*
 * Binds each ranking entry to an item_rank_list row: the rank number and score in the Barlow Black
 * font, the nickname, and the avatar loaded with Glide. Tapping the avatar opens that user's
 * homepage by user id. The type given at construction picks the score wording: 0 uses the donated
 * label and any other value uses the helped label.
 */
package com.calvonex.petsns.module.rank.adapter;

import android.graphics.Typeface;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.res.ResourcesCompat;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.calvonex.petsns.R;
import com.calvonex.petsns.module.wander.bean.LoveDonateBean;
import com.calvonex.petsns.utils.ActivityStartUtils;
import com.calvonex.petsns.widget.CircleImageView;

import java.util.List;

/**
 * 描述：爱心榜适配器
 */

public class RankListAdapter extends BaseQuickAdapter<LoveDonateBean.RankingListInfo, BaseViewHolder> {
    /**
     * 0 selects the donation wording for the score; every other value selects the help wording.
     */
    private int type;

    public RankListAdapter(List<LoveDonateBean.RankingListInfo> data, int type) {
        super(R.layout.item_rank_list, data);
        this.type = type;
    }

    @Override
    protected void convert(BaseViewHolder helper, final LoveDonateBean.RankingListInfo info) {
        TextView tv_rank_num = helper.getView(R.id.tv_rank_num);
        // The font is looked up on every bind and shared by the rank and score views.
        Typeface typeface = ResourcesCompat.getFont(getContext(), R.font.barlow_black);
        tv_rank_num.setTypeface(typeface);
        tv_rank_num.setText(String.valueOf(info.getRank()));
        helper.setText(R.id.tv_nickname, info.getNickname());
        TextView tv_score = helper.getView(R.id.tv_score);
        tv_score.setTypeface(typeface);
        // Both branches format the same total_love_value and differ only in the label text.
        if (type == 0) {
            tv_score.setText(String.format("捐%s个", info.getTotal_love_value()));
        } else {
            tv_score.setText(String.format("帮%s个", info.getTotal_love_value()));
        }
        CircleImageView iv_avatar = helper.getView(R.id.iv_avatar);
        iv_avatar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //启动他人主页
                ActivityStartUtils.startOtherHomepage(getContext(), info.getUser_id());
            }
        });
        // If the avatar URL fails to load, the row falls back to the icon_head drawable.
        Glide.with(getContext()).load(info.getOrdinary_avatar())
            .error(R.drawable.icon_head).into(iv_avatar);
        helper.getView(R.id.iv_avatar).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //启动他人主页
                ActivityStartUtils.startOtherHomepage(getContext(), info.getUser_id());
            }
        });
    }

}
