/*
 * Binds the users the current user follows (AttentionEntity) into the fans row layout. The shown
 * name is the remark when it is non-empty, otherwise the nickname. The badge and the action button
 * change with is_friend. Tapping the head block opens that user's homepage by to_user_id, while
 * tv_attention and iv_more are handled by the owner through child clicks.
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
import com.calvonex.petsns.entity.AttentionEntity;
import com.calvonex.petsns.utils.ActivityStartUtils;
import com.calvonex.petsns.widget.CircleImageView;

import java.util.List;

public class AttentionAdapter extends BaseQuickAdapter<AttentionEntity, BaseViewHolder> {

    public AttentionAdapter(List<AttentionEntity> list) {
        super(R.layout.item_tab5_fans, list);
        // Taps on these two views reach the owner's child-click listener rather than being handled
        // here.
        addChildClickViewIds(R.id.tv_attention,R.id.iv_more);
    }

    @Override
    protected void convert(BaseViewHolder holder, AttentionEntity item) {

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

        // Each branch sets the visibility, text, colour and background of these views, so a
        // recycled row keeps nothing from the item it showed before.
        if (TextUtils.equals(item.getIs_friend(),"1")){
            iv_fans.setVisibility(View.VISIBLE);
            iv_fans.setImageResource(R.drawable.icon_fans_friend);
            tv_attention.setText("聊一聊");
            tv_attention.setTextColor(ContextCompat.getColor(getContext(), R.color.text_bg));
            tv_attention.setBackgroundResource(R.drawable.translucent_10_text_color_bg5);
        }else {
            iv_fans.setVisibility(View.GONE);
            tv_attention.setText("已关注");
            tv_attention.setTextColor(ContextCompat.getColor(getContext(),R.color.white));
            tv_attention.setBackgroundResource(R.drawable.icon_fans_list_huguan);
            tv_attention.setBackgroundResource(R.drawable.button_text_bg5);
        }

        // The listener is replaced on each bind and holds the current item, so a recycled row
        // opens the user it now shows.
        holder.getView(R.id.ll_head).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ActivityStartUtils.startOtherHomepage(getContext(),item.getTo_user_id());
            }
        });
    }
}
