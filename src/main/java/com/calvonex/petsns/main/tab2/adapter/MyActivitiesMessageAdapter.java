/*
 * Binds each activity-message row from a MyActivitiesMessageEntity. The entity's own fields fill
 * the header texts and the avatar. Its nested pals_data object supplies the activity title, time
 * range, address, cover and type badge. Taps on ll_layout go to the item-child click listener
 * registered by the owner, so no navigation happens in this class. Because convert runs on every
 * bind, it resets each view it touches for the row being shown.
 */
package com.calvonex.petsns.main.tab2.adapter;

import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.calvonex.petsns.R;
import com.calvonex.petsns.entity.MyActivitiesMessageEntity;
import com.calvonex.petsns.utils.ScreenUtils;
import com.calvonex.petsns.widget.CircleImageView;

import java.util.List;

public class MyActivitiesMessageAdapter extends BaseQuickAdapter<MyActivitiesMessageEntity, BaseViewHolder> {
    /**
     * Registering ll_layout as a child click view makes BaseQuickAdapter pass its taps, with the
     * row position, to the owner's item-child click listener.
     */
    public MyActivitiesMessageAdapter(List<MyActivitiesMessageEntity> data) {
        super(R.layout.item_tab2_my_activities_message, data);
        addChildClickViewIds(R.id.ll_layout);
    }

    /**
     * Called for each bind. The avatar falls back to icon_head when its load fails. The cover is
     * center-cropped, then rounded by 8dp, and shows icon_default_list while it loads or if it
     * fails.
     */
    @Override
    protected void convert(BaseViewHolder holder, MyActivitiesMessageEntity info) {
        // setGone hides v_is_read when is_read equals "1" and shows it for any other value,
        // including null, since TextUtils.equals compares nulls without throwing. getPals_data()
        // must be non-null here and in the rest of this method. The time line joins start and end
        // with " - ", so "10:00" and "12:00" give "10:00 - 12:00".
        holder.setText(R.id.tv_create_time, info.getCreate_time())
                .setText(R.id.tv_nickname, info.getNickname())
                .setText(R.id.tv_title, info.getTitle())
                .setGone(R.id.v_is_read,TextUtils.equals(info.getIs_read(),"1"))
                .setText(R.id.tv_post_title, info.getPals_data().getTitle())
                .setText(R.id.tv_time, info.getPals_data().getStart_time() + " - " + info.getPals_data().getEnd_time())
                .setText(R.id.tv_address, info.getPals_data().getAddress());

        //头像
        Glide.with(getContext())
                .load(info.getOrdinary_avatar())
                .error(R.drawable.icon_head)
                .into((CircleImageView) holder.getView(R.id.iv_head));

        //封面
        Glide.with(getContext())
                .load(info.getPals_data().getPic_url())
                .transform(new CenterCrop(), new RoundedCorners(ScreenUtils.dp2px(8)))
                .placeholder(R.drawable.icon_default_list)
                .error(R.drawable.icon_default_list)
                .into((ImageView) holder.getView(R.id.iv_cover));

        //类型
        TextView mTvType = holder.getView(R.id.tv_type);
        // The badge text is the server-supplied type_name, so the switch below only chooses its
        // text colour and background.
        mTvType.setTypeface(ResourcesCompat.getFont(getContext(),R.font.alimama_shu_hei_ti_bold));
        mTvType.setText(info.getPals_data().getType_name());
        // Type codes "1" to "8" each select a text colour and a background drawable. Any other
        // code falls to default, which uses the same pair as "5". Switching on a String needs a
        // non-null type, because a null value throws NullPointerException.
        switch (info.getPals_data().getType()) {
            case "1":
                mTvType.setTextColor(ContextCompat.getColor(getContext(), R.color.cDB7291));
                mTvType.setBackgroundResource(R.drawable.post_type_hun_bg2);
                break;
            case "2":
                mTvType.setTextColor(ContextCompat.getColor(getContext(), R.color.c6B77B9));
                mTvType.setBackgroundResource(R.drawable.post_type_wan_bg2);
                break;
            case "3":
                mTvType.setTextColor(ContextCompat.getColor(getContext(), R.color.c955BB8));
                mTvType.setBackgroundResource(R.drawable.post_type_house_bg2);
                break;
            case "4":
                mTvType.setTextColor(ContextCompat.getColor(getContext(), R.color.c53B76F));
                mTvType.setBackgroundResource(R.drawable.post_type_lvyou_bg2);
                break;
            case "5":
                mTvType.setTextColor(ContextCompat.getColor(getContext(), R.color.c6AB7D7));
                mTvType.setBackgroundResource(R.drawable.post_type_yundong_bg2);
                break;
            case "6":
                mTvType.setTextColor(ContextCompat.getColor(getContext(), R.color.cEA7A4A));
                mTvType.setBackgroundResource(R.drawable.post_type_fan_bg2);
                break;
            case "7":
                mTvType.setTextColor(ContextCompat.getColor(getContext(), R.color.cDA63B9));
                mTvType.setBackgroundResource(R.drawable.post_type_pet_bg2);
                break;
            case "8":
                mTvType.setTextColor(ContextCompat.getColor(getContext(), R.color.c76829A));
                mTvType.setBackgroundResource(R.drawable.post_type_game_bg2);
                break;
            default:
                mTvType.setTextColor(ContextCompat.getColor(getContext(), R.color.c6AB7D7));
                mTvType.setBackgroundResource(R.drawable.post_type_yundong_bg2);
                break;
        }
    }
}
