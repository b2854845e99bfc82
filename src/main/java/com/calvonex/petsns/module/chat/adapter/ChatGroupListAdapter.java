/*
 * Binds group chat entries: a shortened title, a "my group" badge for groups owned by the
 * logged-in user, one avatar or two member avatars, and an optional colored type tag. The tag
 * shows only after the screen calls setIs_pals("1"). That field is shared by all rows, so changing
 * it reaches rows already drawn only after a refresh. Tapping a row opens the group chat details
 * with the group's id, title and picture.
 */
package com.calvonex.petsns.module.chat.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.calvonex.petsns.App;
import com.calvonex.petsns.R;
import com.calvonex.petsns.entity.GroupPostEntity;
import com.calvonex.petsns.utils.ActivityStartUtils;
import com.calvonex.petsns.widget.CircleImageView;

import java.util.List;

public class ChatGroupListAdapter extends BaseQuickAdapter<GroupPostEntity, BaseViewHolder> {

    /**
     * Starts empty, so type tags stay hidden until the value is set to "1".
     */
    private String is_pals = "";

    public ChatGroupListAdapter(@Nullable List<GroupPostEntity> data) {
        super(R.layout.item_tab4_chat_group_list, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, GroupPostEntity item) {

        // A title over 10 characters becomes its first 8 plus "...", so 12 characters show 8 then
        // "..."; an empty or null title passes through unchanged. The badge is hidden unless the
        // group's user id equals App.getUserId_2().
        helper
                .setText(R.id.tv_title, TextUtils.isEmpty(item.getTitle()) ? item.getTitle() : item.getTitle().length() > 10 ? item.getTitle().substring(0, 8) + "..." : item.getTitle())
                .setGone(R.id.tv_my_group, !TextUtils.equals(item.getUser_id(), App.getUserId_2()));

        CircleImageView ivHead = helper.getView(R.id.iv_head);
        RelativeLayout rlyGroup = helper.getView(R.id.rly_group);

        // With more than one member the picture list must hold at least two URLs, since indexes 0
        // and 1 are read directly. With one member or none, the group picture goes on the single
        // avatar.
        if (item.getUser_num() > 1) {
            ivHead.setVisibility(View.GONE);
            rlyGroup.setVisibility(View.VISIBLE);
            //群聊用前两个头像显示
            Glide.with(getContext()).load(item.getUser_pic_url_list().get(0)).error(R.drawable.icon_head).into((CircleImageView) helper.getView(R.id.iv_group1));
            Glide.with(getContext()).load(item.getUser_pic_url_list().get(1)).error(R.drawable.icon_head).into((CircleImageView) helper.getView(R.id.iv_group2));

        } else {
            ivHead.setVisibility(View.VISIBLE);
            rlyGroup.setVisibility(View.GONE);
            Glide.with(getContext()).load(item.getPic_url()).error(R.drawable.icon_head).into(ivHead);
        }

        // Set on each bind so the recycled view captures the current item.
        helper.getView(R.id.ll_layout).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ActivityStartUtils.startGroupChatDetails(getContext(), item.getId(), item.getTitle(), item.getPic_url());
            }
        });

        TextView tvType = helper.getView(R.id.tv_type);
        // Only is_pals "1" shows the tag. A switch on a String needs a non-null type.
        if (TextUtils.equals(is_pals, "1")) {
            tvType.setVisibility(View.VISIBLE);
            tvType.setTypeface(ResourcesCompat.getFont(getContext(), R.font.alimama_shu_hei_ti_bold));

            tvType.setText(item.getType_name());
            // Types "1" to "8" each pick a text color and a matching background; any other value
            // hides the tag even though its text was set above.
            switch (item.getType()) {
                case "1":
                    tvType.setTextColor(ContextCompat.getColor(getContext(), R.color.cDB7291));
                    tvType.setBackgroundResource(R.drawable.post_type_hun_bg2);
                    break;
                case "2":
                    tvType.setTextColor(ContextCompat.getColor(getContext(), R.color.c6B77B9));
                    tvType.setBackgroundResource(R.drawable.post_type_wan_bg2);
                    break;
                case "3":
                    tvType.setTextColor(ContextCompat.getColor(getContext(), R.color.c955BB8));
                    tvType.setBackgroundResource(R.drawable.post_type_house_bg2);
                    break;
                case "4":
                    tvType.setTextColor(ContextCompat.getColor(getContext(), R.color.c53B76F));
                    tvType.setBackgroundResource(R.drawable.post_type_lvyou_bg2);
                    break;
                case "5":
                    tvType.setTextColor(ContextCompat.getColor(getContext(), R.color.c6AB7D7));
                    tvType.setBackgroundResource(R.drawable.post_type_yundong_bg2);
                    break;
                case "6":
                    tvType.setTextColor(ContextCompat.getColor(getContext(), R.color.cEA7A4A));
                    tvType.setBackgroundResource(R.drawable.post_type_fan_bg2);
                    break;
                case "7":
                    tvType.setTextColor(ContextCompat.getColor(getContext(), R.color.cDA63B9));
                    tvType.setBackgroundResource(R.drawable.post_type_pet_bg2);
                    break;
                case "8":
                    tvType.setTextColor(ContextCompat.getColor(getContext(), R.color.c76829A));
                    tvType.setBackgroundResource(R.drawable.post_type_game_bg2);
                    break;
                default:
                    tvType.setVisibility(View.GONE);
                    break;
            }
        } else {
            tvType.setVisibility(View.GONE);
        }
    }

    /**
     * Only stores the value; rows already on screen show it after the caller notifies the adapter.
     */
    public void setIs_pals(String is_pals) {
        this.is_pals = is_pals;
    }
}
