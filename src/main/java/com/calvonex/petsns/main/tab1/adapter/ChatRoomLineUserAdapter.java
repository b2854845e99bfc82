/*
 * Fills ranking rows with chat room users: a Glide-loaded avatar, the nickname and a rank marker
 * chosen from the user's id. Ids "1" to "3" show a medal image, and any other id is shown as text
 * in the barlow_black font. Taps on ll_layout go to the child-click listener.
 */
package com.calvonex.petsns.main.tab1.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.res.ResourcesCompat;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.calvonex.petsns.R;
import com.calvonex.petsns.entity.ChatRoomUserEntity;
import com.calvonex.petsns.widget.CircleImageView;

import java.util.List;

public class ChatRoomLineUserAdapter extends BaseQuickAdapter<ChatRoomUserEntity, BaseViewHolder> {
    /**
     * The caller's context, used for Glide.with, so image loads follow that context's lifecycle
     * rather than the adapter's own context.
     */
    private Context mContext;

    public ChatRoomLineUserAdapter(Context context, List<ChatRoomUserEntity> list) {
        super(R.layout.item_tab1_chat_room_ranking_list, list);
        mContext = context;
        addChildClickViewIds(R.id.ll_layout);
    }

    @Override
    protected void convert(BaseViewHolder holder, ChatRoomUserEntity item) {
        // If the avatar fails to load, icon_head is shown instead.
        Glide.with(mContext)
                .load(item.getOrdinary_avatar())
                .error(R.drawable.icon_head)
                .into((CircleImageView) holder.getView(R.id.iv_head));
        holder.setText(R.id.tv_nickname, item.getNickname());
        TextView tv_num = (TextView) holder.getView(R.id.tv_num);
        ImageView iv_num = (ImageView) holder.getView(R.id.iv_num);
        tv_num.setTypeface(ResourcesCompat.getFont(getContext(), R.font.barlow_black));
        // Each branch sets the visibility of both iv_num and tv_num, because recycled holders keep
        // whatever state the last bind left. For example, id "2" shows the second medal and hides
        // the text, while id "7" hides the image and shows "7".
        switch (item.getId()) {
            case "1":
                iv_num.setVisibility(View.VISIBLE);
                iv_num.setImageResource(R.drawable.icon_chat_room_ranking_list_one);
                tv_num.setVisibility(View.GONE);
                break;
            case "2":
                iv_num.setVisibility(View.VISIBLE);
                iv_num.setImageResource(R.drawable.icon_chat_room_ranking_list_two);
                tv_num.setVisibility(View.GONE);
                break;
            case "3":
                iv_num.setVisibility(View.VISIBLE);
                iv_num.setImageResource(R.drawable.icon_chat_room_ranking_list_three);
                tv_num.setVisibility(View.GONE);
                break;
            default:
                iv_num.setVisibility(View.GONE);
                tv_num.setVisibility(View.VISIBLE);
                tv_num.setText(item.getId());
                break;
        }
    }
}
