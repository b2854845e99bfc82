/*
 * Binds each ranking entry in a square header list: avatar, reward icon, optional rank icon,
 * nickname, reward title and reward description. The type field, set through setData, picks dark
 * or white text for the nickname and title. It is read only at bind time, so it should be set
 * before rows bind or followed by a refresh.
 */
package com.calvonex.petsns.main.tab3.adapter;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.calvonex.petsns.R;
import com.calvonex.petsns.entity.RankingNoticeListEntity;

import java.util.List;

public class SquareHeadAdapter extends BaseQuickAdapter<RankingNoticeListEntity.UserRankOneBean, BaseViewHolder> {

    public SquareHeadAdapter(List<RankingNoticeListEntity.UserRankOneBean> data) {
        super(R.layout.item_head_tab3_square_list_1, data);
        // Taps on ll_person and ll_rk go to the base adapter's child-click listener set by the
        // owner.
        addChildClickViewIds( R.id.ll_person, R.id.ll_rk);
    }
    int type= 0;
    public void setData(int i){
        type=i;
    }
    @Override
    protected void convert(BaseViewHolder helper, RankingNoticeListEntity.UserRankOneBean item) {
        //头像
        Glide.with(getContext())
                .load(item.getOrdinary_avatar())
                .error(R.mipmap.ic_launcher)
                .into((ImageView) helper.getView(R.id.iv_head));
        //图片
        Glide.with(getContext())
                .load(item.getReward_icon())
                .error(R.drawable.head_yuanbao)
                .into((ImageView) helper.getView(R.id.iv_img));
        // Both branches set visibility because recycled views keep the previous row's state; an
        // empty rank icon hides the view.
        if (TextUtils.isEmpty(item.getRank_icon())){
            helper.getView(R.id.iv_ib).setVisibility(View.GONE);
        }else {
            helper.getView(R.id.iv_ib).setVisibility(View.VISIBLE);
            Glide.with(getContext())
                    .load(item.getRank_icon())
                    .error(R.mipmap.ic_launcher)
                    .into((ImageView) helper.getView(R.id.iv_ib));
        }
        //昵称
        helper.setText(R.id.tv_nickname, item.getNickname());
        //勋章名称
        helper.setText(R.id.tv_jb_name, item.getReward_title());
        //勋章数量
        helper.setText(R.id.tv_count_num, item.getReward_desc());


        // Only type 2 gives dark #333333 text; any other value, including the default 0, gives
        // white.
        if (type==2){
            helper.setTextColor(R.id.tv_nickname, Color.parseColor("#333333"));
            helper.setTextColor(R.id.tv_jb_name, Color.parseColor("#333333"));
        }else {
            helper.setTextColor(R.id.tv_nickname,Color.parseColor("#ffffff"));
            helper.setTextColor(R.id.tv_jb_name,Color.parseColor("#ffffff"));
        }

    }

}
