/*
 * Fills each nearby-user row from a SquareNearbyEntity: avatar, name, signature, distance, online
 * state, VIP badge and sex/age tag. Rows are reused, so every branch sets both the shown and the
 * hidden state. Taps on ll_layout go to the adapter's child-click listener, while a tap on the
 * avatar opens that user's homepage.
 */
package com.calvonex.petsns.main.tab3.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.calvonex.petsns.App;
import com.calvonex.petsns.R;
import com.calvonex.petsns.entity.SquareNearbyEntity;
import com.calvonex.petsns.utils.ActivityStartUtils;
import com.calvonex.petsns.widget.CircleImageView;

import java.util.List;

public class SquareNearbyAdapter extends BaseQuickAdapter<SquareNearbyEntity, BaseViewHolder> {
    public SquareNearbyAdapter(List<SquareNearbyEntity> data) {
        super(R.layout.item_tab3_square_nearby, data);
        addChildClickViewIds(R.id.ll_layout);
    }

    @Override
    protected void convert(BaseViewHolder helper, final SquareNearbyEntity item) {
        Glide.with(getContext()).load(item.getOrdinary_avatar()).error(R.drawable.icon_head).into((CircleImageView) helper.getView(R.id.iv_head));
        // A non-empty remark replaces the nickname. A user counts as online only when is_online
        // equals "1" exactly. Then the iv_line marker shows and the online suffix is added, so a
        // distance of "500m" becomes "500m·在线". Any other value, null included, leaves just the
        // distance.
        helper.setText(R.id.tv_nickname, TextUtils.isEmpty(item.getRemark()) ? item.getNickname() : item.getRemark())
                .setGone(R.id.iv_line, !TextUtils.equals(item.getIs_online(), "1"))
                .setText(R.id.tv_moods, TextUtils.isEmpty(item.getSignature()) ? "" : item.getSignature())
                .setText(R.id.tv_distance, item.getDistance() + (TextUtils.equals(item.getIs_online(), "1") ? "·在线" : ""));

        if (TextUtils.isEmpty(item.getSignature())) {
            helper.setVisible(R.id.tv_moods, false);
        } else {
            helper.setVisible(R.id.tv_moods, true);
        }

        ImageView dVip = helper.getView(R.id.iv_vip_pic);
        // Only a positive vip_type shows the badge; zero or below hides it.
        if (item.getVip_type() > 0) {
            dVip.setVisibility(View.VISIBLE);
            dVip.setImageResource(App.getVipTypePic(item.getVip_type()));
        } else {
            dVip.setVisibility(View.GONE);
        }

        LinearLayout llSex = helper.getView(R.id.ll_sex);
        if (TextUtils.isEmpty(item.getSex())) {
            llSex.setVisibility(View.GONE);
        } else {
            llSex.setVisibility(View.VISIBLE);
            // Exactly "男" picks the boy background and icon, and any other non-empty sex gets the
            // girl ones. An empty sex hides the whole tag, age included.
            helper.setBackgroundResource(R.id.ll_sex, TextUtils.equals(item.getSex(), "男") ? R.drawable.button_sex_boy_bg : R.drawable.button_sex_girl_bg)
                    .setText(R.id.tv_age, item.getAge())
                    .setImageResource(R.id.iv_sex, TextUtils.equals(item.getSex(), "男") ? R.drawable.icon_square_nearby_sex_boy : R.drawable.icon_square_nearby_sex_girl);
        }

        // The listener is set anew on each bind, so a reused row opens the user it now shows.
        helper.getView(R.id.iv_head).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ActivityStartUtils.startOtherHomepage(getContext(), item.getUser_id());
            }
        });

    }
}
