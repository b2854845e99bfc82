/*
 * Binds GroupPostEntity items to group cards in item_tab2_post_group. Each card gets a rounded
 * cover image, a title, a group number and a fixed join label on tv_add, whose taps go to the
 * child-click listener. When the group has members, the card also builds a nested horizontal
 * HeadOverlayAdapter that shows up to four member avatars with a member count. Finally it styles
 * the type label from the item's type code.
 */
package com.calvonex.petsns.main.tab2.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.calvonex.petsns.R;
import com.calvonex.petsns.entity.CategoryEntity;
import com.calvonex.petsns.entity.GroupPostEntity;
import com.calvonex.petsns.utils.ScreenUtils;

import java.util.ArrayList;
import java.util.List;

public class MyActivitiesGroupAdapter extends BaseQuickAdapter<GroupPostEntity, BaseViewHolder> {
    public MyActivitiesGroupAdapter(List<GroupPostEntity> data) {
        super(R.layout.item_tab2_post_group, data);
        addChildClickViewIds(R.id.tv_add);
    }

    @Override
    protected void convert(BaseViewHolder helper, GroupPostEntity item) {

        // CenterCrop runs before RoundedCorners, so the image fills the view before its corners
        // are cut with an 8 dp radius converted to pixels.
        Glide.with(getContext())
                .load(item.getPic_url())
                .transform(new CenterCrop(), new RoundedCorners(ScreenUtils.dp2px(8f)))
                .placeholder(R.drawable.icon_default_list)
                .error(R.drawable.icon_default_list)
                .into((ImageView) helper.getView(R.id.iv_cover));

        // tv_add always shows the same join-chat text. The group number line is a fixed prefix
        // followed by the item id.
        helper.setText(R.id.tv_title, item.getTitle())
                .setText(R.id.tv_add, "进入群聊")
                .setText(R.id.tv_group_num, "群号：" + item.getId());

        RecyclerView recyclerView = helper.getView(R.id.rv_head);
        TextView userNumTv = helper.getView(R.id.tv_user_num);

        // A count of zero or less hides both the avatar strip and the count text. Views are
        // recycled, so this branch must set both visible again.
        if(item.getUser_num()>0) {
            recyclerView.setVisibility(View.VISIBLE);
            userNumTv.setVisibility(View.VISIBLE);
            userNumTv.setText(item.getUser_num()+"人已进群");
            //孩子从队列末尾排列
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext(),LinearLayoutManager.HORIZONTAL,false);
            // Stacking from the end places the avatars against the end edge of the strip, so a
            // short list does not start at the left.
            linearLayoutManager.setStackFromEnd(true);
            recyclerView.setLayoutManager(linearLayoutManager);

            // A new layout manager and adapter are made on every bind, so the nested list never
            // keeps avatars from the card that used this view before.
            HeadOverlayAdapter headEntityAdapter = new HeadOverlayAdapter(null);
            recyclerView.setAdapter(headEntityAdapter);

            // Each URL is wrapped in a CategoryEntity, along with "0" and an empty string, because
            // HeadOverlayAdapter accepts only that type.
            List entityList = new ArrayList<>();
            // The URL list is read whenever the count is above zero, so it must not be null in
            // that case.
            for (int i=0;i<item.getUser_pic_url_list().size();i++){
                entityList.add(new CategoryEntity("0",item.getUser_pic_url_list().get(i),""));
            }

            // At most four avatars are shown: six URLs give the first four, and three give all
            // three. subList returns a view of entityList, not a copy.
            headEntityAdapter.setList(entityList.size() >= 4 ? entityList.subList(0, 4) : entityList);
        } else {
            recyclerView.setVisibility(View.GONE);
            userNumTv.setVisibility(View.GONE);
        }

        TextView typeTv = helper.getView(R.id.tv_type);
        // The font resource is fetched on every bind before type_name is set.
        typeTv.setTypeface(ResourcesCompat.getFont(getContext(), R.font.alimama_shu_hei_ti_bold));
        typeTv.setText(item.getType_name());

        // Type codes "1" to "8" each pick a text colour and a matching background; any other code
        // reuses the style of "5". A null type throws here, because a String switch calls hashCode
        // on the value.
        switch (item.getType()){
            case "1":
                typeTv.setTextColor(ContextCompat.getColor(getContext(),R.color.cDB7291));
                typeTv.setBackgroundResource(R.drawable.post_type_hun_bg2);
                break;
            case "2":
                typeTv.setTextColor(ContextCompat.getColor(getContext(),R.color.c6B77B9));
                typeTv.setBackgroundResource(R.drawable.post_type_wan_bg2);
                break;
            case "3":
                typeTv.setTextColor(ContextCompat.getColor(getContext(),R.color.c955BB8));
                typeTv.setBackgroundResource(R.drawable.post_type_house_bg2);
                break;
            case "4":
                typeTv.setTextColor(ContextCompat.getColor(getContext(),R.color.c53B76F));
                typeTv.setBackgroundResource(R.drawable.post_type_lvyou_bg2);
                break;
            case "5":
                typeTv.setTextColor(ContextCompat.getColor(getContext(),R.color.c6AB7D7));
                typeTv.setBackgroundResource(R.drawable.post_type_yundong_bg2);
                break;
            case "6":
                typeTv.setTextColor(ContextCompat.getColor(getContext(),R.color.cEA7A4A));
                typeTv.setBackgroundResource(R.drawable.post_type_fan_bg2);
                break;
            case "7":
                typeTv.setTextColor(ContextCompat.getColor(getContext(),R.color.cDA63B9));
                typeTv.setBackgroundResource(R.drawable.post_type_pet_bg2);
                break;
            case "8":
                typeTv.setTextColor(ContextCompat.getColor(getContext(),R.color.c76829A));
                typeTv.setBackgroundResource(R.drawable.post_type_game_bg2);
                break;
            default:
                typeTv.setTextColor(ContextCompat.getColor(getContext(),R.color.c6AB7D7));
                typeTv.setBackgroundResource(R.drawable.post_type_yundong_bg2);
                break;
        }
    }
}
