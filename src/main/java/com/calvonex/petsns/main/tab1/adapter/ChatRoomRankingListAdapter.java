/*
 * Fills ranking rows with ranking entries: avatar, nickname, distance, real-name badge, VIP badge
 * and rank marker. It uses the same row layout as the line-user list. Ranks 1 to 3 become medal
 * images and every other rank is printed as a number. Taps on ll_layout go to the child-click
 * listener.
 */
package com.calvonex.petsns.main.tab1.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.res.ResourcesCompat;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.calvonex.petsns.App;
import com.calvonex.petsns.R;
import com.calvonex.petsns.entity.RankingListEntity;
import com.calvonex.petsns.widget.CircleImageView;

import java.util.List;

public class ChatRoomRankingListAdapter extends BaseQuickAdapter<RankingListEntity.DatalistBean, BaseViewHolder> {

    public ChatRoomRankingListAdapter(List<RankingListEntity.DatalistBean> list) {
        super(R.layout.item_tab1_chat_room_ranking_list, list);
        addChildClickViewIds(R.id.ll_layout);
    }

    @Override
    protected void convert(BaseViewHolder holder, RankingListEntity.DatalistBean item) {
        Glide.with(getContext())
                .load(item.getOrdinary_avatar())
                .error(R.drawable.icon_head)
                .into((CircleImageView) holder.getView(R.id.iv_head));
        // Distance is appended with "km" as it is, so 3.5 becomes "3.5km". TextUtils.equals is
        // null-safe, so only an exact "1" shows the shiming icon; null or any other value shows
        // the un_shiming icon.
        holder.setText(R.id.tv_nickname, item.getNickname())
                .setText(R.id.tv_distance, item.getDistance() + "km")
                .setImageResource(R.id.iv_is_authentication,
                        TextUtils.equals(item.getIs_authentication_name(), "1") ? R.drawable.icon_post_shiming : R.drawable.icon_post_un_shiming);

        ImageView iv_vip_pic = (ImageView) holder.getView(R.id.iv_vip_pic);
        // A VIP type of 0 or below hides the badge with INVISIBLE, which keeps its space so the
        // nickname line does not shift between rows.
        if (item.getVip_type() > 0) {
            iv_vip_pic.setVisibility(View.VISIBLE);
            iv_vip_pic.setImageResource(App.getVipTypePic(item.getVip_type()));
        } else {
            iv_vip_pic.setVisibility(View.INVISIBLE);
        }

        TextView tv_num = holder.getView(R.id.tv_num);
        ImageView iv_num = holder.getView(R.id.iv_num);
        tv_num.setTypeface(ResourcesCompat.getFont(getContext(), R.font.barlow_black));
        // Rank 3 shows the third medal and hides the text. Rank 12, and also 0 or a negative rank,
        // hides the image and prints the number.
        switch (item.getRank()) {
            case 1:
                iv_num.setVisibility(View.VISIBLE);
                iv_num.setImageResource(R.drawable.icon_chat_room_ranking_list_one);
                tv_num.setVisibility(View.GONE);
                break;
            case 2:
                iv_num.setVisibility(View.VISIBLE);
                iv_num.setImageResource(R.drawable.icon_chat_room_ranking_list_two);
                tv_num.setVisibility(View.GONE);
                break;
            case 3:
                iv_num.setVisibility(View.VISIBLE);
                iv_num.setImageResource(R.drawable.icon_chat_room_ranking_list_three);
                tv_num.setVisibility(View.GONE);
                break;
            default:
                iv_num.setVisibility(View.GONE);
                tv_num.setVisibility(View.VISIBLE);
                // The rank is turned into a String first, because TextView.setText(int) would
                // treat the number as a string resource id.
                tv_num.setText(item.getRank() + "");
                break;
        }
    }
}
