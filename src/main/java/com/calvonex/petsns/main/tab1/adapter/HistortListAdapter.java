/*
 * Binds each ranking entry into an item_tab1_history row, which shows a time, rank icon, nickname,
 * amount, optional count line, award title, avatar, verification badge, membership badge and a tap
 * target. Most views are set on both branches of their checks, because rows are reused and a view
 * left untouched would keep the previous user's state.
 */
package com.calvonex.petsns.main.tab1.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.calvonex.petsns.R;
import com.calvonex.petsns.main.tab1.chatRoom.rankingList.HistoryListBean;
import com.calvonex.petsns.utils.ActivityStartUtils;
import com.calvonex.petsns.widget.CircleImageView;

import java.util.List;

/**
 * 排行榜
 */
public class HistortListAdapter extends BaseQuickAdapter<HistoryListBean.UserBean, BaseViewHolder> {

    public HistortListAdapter(List<HistoryListBean.UserBean> data) {
        super(R.layout.item_tab1_history, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, HistoryListBean.UserBean item) {

        // A null or empty create_time hides the time view instead of leaving it blank, so the row
        // collapses.
        if (!TextUtils.isEmpty(item.getCreate_time())) {
            helper.setText(R.id.tv_time, item.getCreate_time());
            helper.getView(R.id.tv_time).setVisibility(View.VISIBLE);
        } else {
            helper.getView(R.id.tv_time).setVisibility(View.GONE);
        }
        // If the rank icon fails to load, the launcher icon is shown instead.
        Glide.with(getContext()).load(item.getRank_icon()).error(R.mipmap.ic_launcher).into((ImageView) helper.getView(R.id.iv_num));
        helper.setText(R.id.tv_nickname, item.getNickname());
        // Concatenating with "" turns the price into text before it reaches setText.
        helper.setText(R.id.tv_money, item.getPrice() + "");//金额


        // The ll_lll group appears only when num has text; its title is written with one trailing
        // space, and cleared when absent so a reused row drops an old title.
        if (TextUtils.isEmpty(item.getNum())) {
            helper.getView(R.id.ll_lll).setVisibility(View.GONE);
        } else {
            helper.getView(R.id.ll_lll).setVisibility(View.VISIBLE);
            helper.setText(R.id.tv_num, item.getNum());
            if (!TextUtils.isEmpty(item.getNum_title())) {
                helper.setText(R.id.tv_lll_title, item.getNum_title() + " ");
            } else {
                helper.setText(R.id.tv_lll_title, "");
            }
        }
        helper.setText(R.id.rank_title, item.getAward_title() + "（价值");//等级

        Glide.with(getContext()).load(item.getOrdinary_avatar()).error(R.drawable.icon_head).into((CircleImageView) helper.getView(R.id.iv_head));
        //1已认证，0未认证

        if (item.getIs_authentication_name() == 1) {
            helper.setImageResource(R.id.iv_shiming, R.drawable.icon_post_shiming);
        } else {
            helper.setImageResource(R.id.iv_shiming, R.drawable.icon_post_un_shiming);
        }

        //用户会员类型：0=不是会员，1=白金会员，2=黑金会员，3=超级会员
        switch (item.getVip_type()) {
            // A vip_type outside 0 to 3 matches no case and leaves the badge as the reused row
            // last had it.
            case 0:
                helper.getView(R.id.iv_huiyuan).setVisibility(View.GONE);
                break;
            case 1:
                helper.getView(R.id.iv_huiyuan).setVisibility(View.VISIBLE);
                helper.setImageResource(R.id.iv_huiyuan, R.drawable.icon_member_baijin);
                break;
            case 2:
                helper.getView(R.id.iv_huiyuan).setVisibility(View.VISIBLE);
                helper.setImageResource(R.id.iv_huiyuan, R.drawable.icon_member_heijin);
                break;
            case 3:
                helper.getView(R.id.iv_huiyuan).setVisibility(View.VISIBLE);
                helper.setImageResource(R.id.iv_huiyuan, R.drawable.icon_member_super);
                break;
        }

        // The listener is replaced on every bind, so a reused row opens the homepage of the user
        // it now shows; the user id is passed as a string.
        helper.getView(R.id.ll_person).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ActivityStartUtils.startOtherHomepage(getContext(), String.valueOf(item.getUser_id()));
            }
        });
    }
}
