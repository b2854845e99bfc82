/*
 * Shows the visitors of a profile: avatar, nickname, visit count, VIP badge, sex tag, distance
 * with online state, and visit time. The status string chooses both the time caption and which
 * user id opens when the info area is tapped, so setStatus should be called before rows bind.
 */
package com.calvonex.petsns.main.tab3.adapter;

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
import com.calvonex.petsns.entity.AllVisitorsEntity;
import com.calvonex.petsns.utils.ActivityStartUtils;
import com.calvonex.petsns.widget.CircleImageView;

import java.util.List;

/**
 * 全部访问用户-列表-资料
 */
public class AllVisitorsDataListAdapter extends BaseQuickAdapter<AllVisitorsEntity.DatalistBean, BaseViewHolder> {

    /**
     * Only "1" is tested. It shows 看过我的资料 and opens getTo_user_id; any other value, including the
     * default empty string, opens user_id.
     */
    private String status = "";

    public AllVisitorsDataListAdapter(List<AllVisitorsEntity.DatalistBean> data) {
        super(R.layout.item_tab3_all_visitors_data, data);
        // Only the avatar is registered for child-click callbacks; the info area gets its own
        // listener in convert.
        addChildClickViewIds(R.id.iv_head);
    }


    @Override
    protected void convert(BaseViewHolder holder, AllVisitorsEntity.DatalistBean item) {
        Glide.with(getContext()).load(item.getOrdinary_avatar()).error(R.drawable.icon_head).into((CircleImageView) holder.getView(R.id.iv_head));
        holder.setText(R.id.tv_nickname, item.getNickname());
        // A null or empty count hides the view entirely; otherwise, for example, "3" shows as
        // "3次".
        if (!TextUtils.isEmpty(item.getCount_num())) {
            holder.setVisible(R.id.tv_count_num, true);
            holder.setText(R.id.tv_count_num, item.getCount_num() + "次");
        } else {
            holder.setGone(R.id.tv_count_num, true);
        }

        ImageView iv_vip_pic = holder.getView(R.id.iv_vip_pic);
        // A VIP type of 0 or below hides the badge; positive types map to an image through
        // App.getVipTypePic.
        if (item.getVip_type() > 0) {
            iv_vip_pic.setVisibility(View.VISIBLE);
            iv_vip_pic.setImageResource(App.getVipTypePic(item.getVip_type()));
        } else {
            iv_vip_pic.setVisibility(View.GONE);
        }

        LinearLayout ll_sex = holder.getView(R.id.ll_sex);
        if (TextUtils.isEmpty(item.getSex())) {
            ll_sex.setVisibility(View.GONE);
        } else {
            ll_sex.setVisibility(View.VISIBLE);
            // Only the exact string 男 gets the boy background and icon; any other non-empty value
            // gets the girl style.
            holder.setBackgroundResource(R.id.ll_sex, TextUtils.equals(item.getSex(), "男") ? R.drawable.button_sex_boy_bg : R.drawable.button_sex_girl_bg)
                    .setText(R.id.tv_sex, item.getSex()).setImageResource(R.id.iv_sex, TextUtils.equals(item.getSex(), "男") ? R.drawable.icon_square_nearby_sex_boy : R.drawable.icon_square_nearby_sex_girl);
        }

        TextView tv_distance = holder.getView(R.id.tv_distance);
        if (TextUtils.equals(item.getIs_online(), "1")) {
            // For example, distance "1.2km" with is_online "1" reads "1.2km · 在线".
            tv_distance.setText(item.getDistance() + " · 在线");
        } else {
            tv_distance.setText(item.getDistance());
        }

        TextView tv_time = holder.getView(R.id.tv_time);
        if (TextUtils.equals(status, "1")) {
            tv_time.setText(item.getTimes() + "看过我的资料");
        } else {
            tv_time.setText(item.getTimes() + "看过");
        }

        // A new listener is set on every bind, so a recycled row opens the user of the item it
        // currently shows.
        holder.getView(R.id.ll_info).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (status.equals("1")){
                    ActivityStartUtils.startOtherHomepage(getContext(), item.getTo_user_id());
                } else {
                    ActivityStartUtils.startOtherHomepage(getContext(), item.getUser_id());
                }
            }
        });
    }

    public void setStatus(String status) {
        this.status = status;
    }

}
