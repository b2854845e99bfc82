/*
 * Shows the visitors of the user's posts: cover image, avatar, nickname, VIP badge, sex tag, a
 * distance line with online state and visit count, and a caption chosen by status. Taps on the
 * avatar and on the info area both open the visitor's page through getTo_user_id, whatever the
 * status is.
 */
package com.calvonex.petsns.main.tab3.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.calvonex.petsns.App;
import com.calvonex.petsns.R;
import com.calvonex.petsns.entity.AllVisitorsEntity;
import com.calvonex.petsns.utils.ActivityStartUtils;
import com.calvonex.petsns.utils.ScreenUtils;
import com.calvonex.petsns.widget.CircleImageView;

import java.util.List;

/**
 * 全部访问用户-列表-动态
 */
public class AllVisitorsSquareListAdapter extends BaseQuickAdapter<AllVisitorsEntity.DatalistBean, BaseViewHolder> {

    /**
     * Only "2" selects 看过我的动态; every other value, including the default empty string, selects
     * 看过我的搭贴.
     */
    private String status = "";

    public AllVisitorsSquareListAdapter(List<AllVisitorsEntity.DatalistBean> data) {
        super(R.layout.item_tab3_all_visitors_square, data);
        // The avatar and ll_to_sq are registered for the adapter's child-click callbacks.
        addChildClickViewIds(R.id.iv_head, R.id.ll_to_sq);
    }

    @Override
    protected void convert(BaseViewHolder holder, AllVisitorsEntity.DatalistBean item) {
        // The cover is center-cropped and then given corners of 2dp converted to pixels. The
        // default image shows both while loading and on failure.
        Glide.with(getContext()).load(item.getPic_url()).
                transform(new CenterCrop(), new RoundedCorners(ScreenUtils.dp2px(2)))
                .placeholder(R.drawable.icon_default_list).error(R.drawable.icon_default_list)
                .into((ImageView) holder.getView(R.id.iv_cover));
        Glide.with(getContext()).load(item.getOrdinary_avatar()).error(R.drawable.icon_head).into((CircleImageView) holder.getView(R.id.iv_head));
        holder.setText(R.id.tv_nickname, item.getNickname());

        ImageView iv_vip_pic = holder.getView(R.id.iv_vip_pic);
        // A VIP type of 0 or below hides the badge.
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
            // Only the exact string 男 gets the boy style; every other non-empty value gets the
            // girl style.
            holder.setBackgroundResource(R.id.ll_sex, TextUtils.equals(item.getSex(), "男") ? R.drawable.button_sex_boy_bg : R.drawable.button_sex_girl_bg)
                    .setText(R.id.tv_sex, item.getSex()).setImageResource(R.id.iv_sex, TextUtils.equals(item.getSex(), "男") ? R.drawable.icon_square_nearby_sex_boy : R.drawable.icon_square_nearby_sex_girl);
        }

        TextView tv_distance = holder.getView(R.id.tv_distance);
        if (TextUtils.equals(item.getIs_online(), "1")) {
            // The count is appended with no empty check. For example, count "3" for an online
            // visitor reads "1.2km · 在线 · 3次".
            tv_distance.setText(item.getDistance() + " · 在线 · " + item.getCount_num() + "次");
        } else {
            tv_distance.setText(item.getDistance() + " · " + item.getCount_num() + "次");
        }

        TextView tv_time = holder.getView(R.id.tv_time);
        if (TextUtils.equals(status, "2")) {
            tv_time.setText(item.getTimes() + "看过我的动态");
        } else {
            tv_time.setText(item.getTimes() + "看过我的搭贴");
        }

        // Listeners set directly here replace any set earlier on these views, so each bind points
        // them at the current item's to_user_id.
        holder.getView(R.id.iv_head).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ActivityStartUtils.startOtherHomepage(getContext(), item.getTo_user_id());
            }
        });

        holder.getView(R.id.ll_info).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ActivityStartUtils.startOtherHomepage(getContext(), item.getTo_user_id());
            }
        });
    }

    public void setStatus(String status) {
        this.status = status;
    }

}
