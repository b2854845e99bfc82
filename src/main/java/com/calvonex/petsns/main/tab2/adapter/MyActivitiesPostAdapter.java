/*
 * Binds the user's own activity posts, one PostListEntity per row. The cover comes from the first
 * picture URL, followed by the title, the time range, the address and a type badge styled by the
 * type code. The message adapter leaves clicks to its owner, but here ll_layout gets its own
 * listener, which opens PostDetailsActivity with the post id.
 */
package com.calvonex.petsns.main.tab2.adapter;

import android.content.Intent;
import android.view.View;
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
import com.calvonex.petsns.entity.PostListEntity;
import com.calvonex.petsns.main.tab2.details.PostDetailsActivity;
import com.calvonex.petsns.utils.ScreenUtils;

import java.util.List;

public class MyActivitiesPostAdapter extends BaseQuickAdapter<PostListEntity, BaseViewHolder> {
    /**
     * No child click ids are registered, because taps are handled inside convert.
     */
    public MyActivitiesPostAdapter(List<PostListEntity> data) {
        super(R.layout.item_tab2_my_activities_post, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, PostListEntity info) {
        //封面
        String pic = "";
        // Only the first picture URL becomes the cover. The list must be non-null, since size() is
        // called on it directly.
        if (info.getPic_url_list().size() > 0) {
            pic = info.getPic_url_list().get(0);
        }
        // The cover is center-cropped, then given 14dp rounded corners. The placeholder shows
        // while it loads and the error drawable replaces a failed load.
        Glide.with(getContext())
                .load(pic)
                .transform(new CenterCrop(), new RoundedCorners(ScreenUtils.dp2px(14)))
                .placeholder(R.drawable.icon_default_list)
                .error(R.drawable.icon_default_list)
                .into((ImageView) holder.getView(R.id.iv_cover));

        // The time shows start and end joined by " - ".
        holder.setText(R.id.tv_title, info.getTitle())
                .setText(R.id.tv_time, info.getStart_time() + " - " + info.getEnd_time())
                .setText(R.id.tv_address, info.getAddress());

        //类型
        TextView mTvType = holder.getView(R.id.tv_type);
        mTvType.setTypeface(ResourcesCompat.getFont(getContext(),R.font.alimama_shu_hei_ti_bold));
        mTvType.setText(info.getType_name());
        // Uses the same code-to-style mapping as the message list: codes "1" to "8" each have a
        // pair, and any other code reuses the styling of "5". A null type throws here.
        switch (info.getType()) {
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

        //整体点击
        holder.getView(R.id.ll_layout).setOnClickListener(new View.OnClickListener() {
            // Each bind attaches a new listener, which replaces the one on a recycled view, so the
            // captured info always matches the row on screen. The listener starts
            // PostDetailsActivity from the adapter's context and passes the post id under the
            // extra key "id".
            @Override
            public void onClick(View v) {
                //帖子详情
                getContext().startActivity(new Intent(getContext(), PostDetailsActivity.class)
                        .putExtra("id",info.getId()));
            }
        });
    }
}
