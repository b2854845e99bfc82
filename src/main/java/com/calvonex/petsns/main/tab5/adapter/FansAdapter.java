/*
 * Binds followers (FansEntity) into the shared fans row layout. It shows the remark or else the
 * nickname, and a badge and button that depend on whether the user follows the follower back.
 * Tapping the avatar opens the follower's homepage by user_id. tv_attention and iv_more are
 * handled by the owner through child clicks.
 */
package com.calvonex.petsns.main.tab5.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.calvonex.petsns.R;
import com.calvonex.petsns.entity.FansEntity;
import com.calvonex.petsns.utils.ActivityStartUtils;
import com.calvonex.petsns.widget.CircleImageView;

import java.util.List;

public class FansAdapter extends BaseQuickAdapter<FansEntity, BaseViewHolder> {

    public FansAdapter(List<FansEntity> list) {
        super(R.layout.item_tab5_fans, list);
        addChildClickViewIds(R.id.tv_attention,R.id.iv_more);
    }

    @Override
    protected void convert(BaseViewHolder holder, FansEntity item) {

        Glide.with(getContext()).
                load(item.getOrdinary_avatar())
                .error(R.drawable.icon_head)
                .into((CircleImageView) holder.getView(R.id.iv_head));

        // A non-empty remark replaces the nickname.
        holder.setText(R.id.tv_nickname, TextUtils.isEmpty(item.getRemark())?
                item.getNickname(): item.getRemark())
                .setText(R.id.tv_times,item.getTimes());

        ImageView iv_fans = holder.getView(R.id.iv_fans);
        TextView tv_attention = holder.getView(R.id.tv_attention);

        // is_follow "1" gives the mutual badge and the mutual label. Any other value, including
        // null, gives the follower badge and the follow-back label.
        if (TextUtils.equals(item.getIs_follow(),"1")){
            // Only the badge image changes here; its visibility is left to the layout.
            iv_fans.setImageResource(R.drawable.icon_fans_friend);
            tv_attention.setText("互关");
            tv_attention.setTextColor(ContextCompat.getColor(getContext(),R.color.text_bg));
            tv_attention.setBackgroundResource(R.drawable.translucent_10_text_color_bg5);

        }else {
            iv_fans.setImageResource(R.drawable.icon_fans_fans);
            tv_attention.setText("回关");
            tv_attention.setTextColor(ContextCompat.getColor(getContext(),R.color.white));
            tv_attention.setBackgroundResource(R.drawable.icon_fans_list_huguan);
            tv_attention.setBackgroundResource(R.drawable.button_text_bg5);
        }

        // The listener is replaced on each bind and holds the current item, so a recycled row
        // opens the follower it now shows.
        holder.getView(R.id.iv_head).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ActivityStartUtils.startOtherHomepage(getContext(),item.getUser_id());
            }
        });
    }
}
