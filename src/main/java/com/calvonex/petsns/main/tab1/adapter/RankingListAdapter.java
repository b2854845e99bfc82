/*
 * Binds ranking rows, each showing rank, avatar, nickname, verification badge, optional VIP badge
 * and a score line. The score line's label and colour come from the adapter-wide status string,
 * which setStatus changes and convert reads on every bind. Taps on the ll_layout child go to the
 * item-child click listener registered on the adapter. Taps on the head area open that user's
 * homepage directly.
 */
package com.calvonex.petsns.main.tab1.adapter;

import android.graphics.Typeface;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.calvonex.petsns.App;
import com.calvonex.petsns.R;
import com.calvonex.petsns.entity.RankingListEntity;
import com.calvonex.petsns.utils.ActivityStartUtils;
import com.calvonex.petsns.widget.CircleImageView;

import java.util.List;

public class RankingListAdapter extends BaseQuickAdapter<RankingListEntity.DatalistBean, BaseViewHolder> {

    /**
     * Starts empty, so rows fall into the default branch until setStatus is called; it must not be
     * null, because switching on a null String throws NullPointerException.
     */
    private String status = "";

    public RankingListAdapter(List<RankingListEntity.DatalistBean> list) {
        super(R.layout.item_tab1_ranking_list, list);
        addChildClickViewIds(R.id.ll_layout);
    }

    @Override
    protected void convert(BaseViewHolder holder, RankingListEntity.DatalistBean item) {
        TextView tv_num = holder.getView(R.id.tv_num);
        TextView tv_distance = holder.getView(R.id.tv_distance);

        // The font is looked up again on every bind and applied to both the rank and the score
        // views.
        Typeface typeFace_black = ResourcesCompat.getFont(getContext(), R.font.barlow_black);
        tv_num.setTypeface(typeFace_black);
        tv_distance.setTypeface(typeFace_black);

        // 根据榜单类型设置分数文字与颜色
        switch (status) {
            // Status values "1" to "4" each pick a colour and label prefix for item.getNum(); any
            // other value, including the initial empty string, takes the default colour with the
            // same label as cases "3" and "4".
            case "1":
                tv_distance.setTextColor(ContextCompat.getColor(getContext(), R.color.text_bg));
                tv_distance.setText("大饼分" + item.getNum());
                break;
            case "2":
                tv_distance.setTextColor(ContextCompat.getColor(getContext(), R.color.orange));
                tv_distance.setText("荣耀分" + item.getNum());
                break;
            case "3":
                tv_distance.setTextColor(ContextCompat.getColor(getContext(), R.color.cFA5687));
                tv_distance.setText("浏览量" + item.getNum());
                break;
            case "4":
                tv_distance.setTextColor(ContextCompat.getColor(getContext(), R.color.red));
                tv_distance.setText("浏览量" + item.getNum());
                break;
            default:
                tv_distance.setTextColor(ContextCompat.getColor(getContext(), R.color.c5A8FF3));
                tv_distance.setText("浏览量" + item.getNum());
                break;
        }

        // Concatenating with an empty string turns the rank into text, so setText takes a
        // CharSequence rather than treating the number as a resource id.
        tv_num.setText("" + item.getRank());

        // If the avatar fails to load, icon_head is shown instead.
        Glide.with(getContext())
                .load(item.getOrdinary_avatar())
                .error(R.drawable.icon_head)
                .into((CircleImageView) holder.getView(R.id.iv_head));

        holder
                .setText(R.id.tv_nickname, item.getNickname())
                .setImageResource(R.id.iv_is_authentication, TextUtils.equals(item.getIs_authentication_name(), "1") ? R.drawable.icon_post_shiming : R.drawable.icon_post_un_shiming);

        ImageView ivVipPic = holder.getView(R.id.iv_vip_pic);
        // Any vip_type above zero shows its badge from App.getVipTypePic; INVISIBLE keeps the
        // badge's layout space, so nicknames line up with or without one.
        if (item.getVip_type() > 0) {
            ivVipPic.setVisibility(View.VISIBLE);
            ivVipPic.setImageResource(App.getVipTypePic(item.getVip_type()));
        } else {
            ivVipPic.setVisibility(View.INVISIBLE);
        }

        // A new listener replaces the old one on each bind, so a recycled row always opens the
        // user bound to it last.
        holder
                .getView(R.id.rly_head)
                .setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        ActivityStartUtils.startOtherHomepage(getContext(), item.getUser_id());
                    }
                });
    }

    /**
     * Only rows bound after this call pick up the new status; rows already on screen keep their
     * old styling until they are bound again.
     */
    public void setStatus(String status) {
        this.status = status;
    }
}
