/*
 * Binds group cards: a rounded cover, the title, the group number, a member count with up to four
 * member avatars in a nested horizontal list, and a type badge coloured by category code. Each
 * bind builds a fresh layout manager and HeadOverlaySmallHeadAdapter for the nested RecyclerView,
 * so the strip always reflects the current item. Taps on ll_layout and tv_add go to the host's
 * child-click listener.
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
import com.calvonex.petsns.entity.GroupPostEntity;
import com.calvonex.petsns.utils.ScreenUtils;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import java.util.ArrayList;
import java.util.List;

/**
 * 帖子群组 Adapter
 */
public class PostGroupAdapter extends BaseQuickAdapter<GroupPostEntity, BaseViewHolder> {


    public PostGroupAdapter(@Nullable List<GroupPostEntity> data) {
        super(R.layout.item_tab2_post_group, data);
        addChildClickViewIds(R.id.ll_layout, R.id.tv_add);
    }

    @Override
    protected void convert(@NotNull BaseViewHolder viewHolder, GroupPostEntity item) {
        // CenterCrop runs before RoundedCorners, so the image is cropped to the view first and the
        // 8dp corners are cut from the cropped result. icon_default_list shows while loading and
        // on failure.
        Glide.with(getContext()).load(item.getPic_url())
                .transform(new CenterCrop(), new RoundedCorners(ScreenUtils.dp2px(8)))
                .placeholder(R.drawable.icon_default_list).error(R.drawable.icon_default_list).into((ImageView) viewHolder.getView(R.id.iv_cover));
        // The group number shown is the item's id, after the 群号 (group number) prefix.
        viewHolder.setText(R.id.tv_title, item.getTitle())
                .setText(R.id.tv_group_num, "群号：" + item.getId());
        TextView addTextView = viewHolder.getView(R.id.tv_add);
        addTextView.setTypeface(ResourcesCompat.getFont(getContext(), R.font.alimama_shu_hei_ti_bold));
        RecyclerView recyclerView = viewHolder.getView(R.id.rv_head);
        TextView user_num = viewHolder.getView(R.id.tv_user_num);
        // A count of zero or less hides the avatar strip. The count text is made INVISIBLE rather
        // than GONE, so it still takes up its space.
        if (item.getUser_num() > 0) {
            recyclerView.setVisibility(View.VISIBLE);
            user_num.setVisibility(View.VISIBLE);
            // For a count of 12 the text reads "12人已进群" (12 people have joined).
            user_num.setText(item.getUser_num() + "人已进群");
            recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.HORIZONTAL, false));
            // The adapter is created with null data and filled by setList below. Because a new one
            // is made per bind, nothing from a previously bound group survives recycling.
            HeadOverlaySmallHeadAdapter headOverlaySmallHeadAdapter = new HeadOverlaySmallHeadAdapter(null);
            recyclerView.setAdapter(headOverlaySmallHeadAdapter);
            List<String> headList = new ArrayList<>();
            // user_pic_url_list must be non-null whenever user_num is positive, since its size is
            // read here. The URLs are copied into a new list, so the subList below never touches
            // the entity's own list.
            for (int i = 0; i < item.getUser_pic_url_list().size(); i++) {
                headList.add(item.getUser_pic_url_list().get(i));
            }
            // This caps the strip at four avatars: with 6 URLs only indexes 0 to 3 are kept, and
            // with 3 URLs all are kept.
            if (headList.size() >= 4) {
                headList = headList.subList(0, 4);
            }
            headOverlaySmallHeadAdapter.setList(headList);
        } else {
            recyclerView.setVisibility(View.GONE);
            user_num.setVisibility(View.INVISIBLE);
        }
        TextView tv_type = viewHolder.getView(R.id.tv_type);
        tv_type.setTypeface(ResourcesCompat.getFont(getContext(), R.font.alimama_shu_hei_ti_bold));
        tv_type.setText(item.getType_name());
        // The string in type picks only the badge's colour and background; the badge text comes
        // separately from type_name. A switch on a String requires type to be non-null.
        switch (item.getType()) {
            //魂分类
            case "1":
                tv_type.setTextColor(ContextCompat.getColor(getContext(), R.color.cDB7291));
                tv_type.setBackgroundResource(R.drawable.post_type_hun_bg2);
                break;
            //宠物玩伴分类
            case "2":
                tv_type.setTextColor(ContextCompat.getColor(getContext(), R.color.c6B77B9));
                tv_type.setBackgroundResource(R.drawable.post_type_wan_bg2);
                break;
            //主子公寓分类
            case "3":
                tv_type.setTextColor(ContextCompat.getColor(getContext(), R.color.c955BB8));
                tv_type.setBackgroundResource(R.drawable.post_type_house_bg2);
                break;
            //旅行分类
            case "4":
                tv_type.setTextColor(ContextCompat.getColor(getContext(), R.color.c53B76F));
                tv_type.setBackgroundResource(R.drawable.post_type_lvyou_bg2);
                break;
            //运动分类
            case "5":
                tv_type.setTextColor(ContextCompat.getColor(getContext(), R.color.c6AB7D7));
                tv_type.setBackgroundResource(R.drawable.post_type_yundong_bg2);
                break;
            //爪饭分类
            case "6":
                tv_type.setTextColor(ContextCompat.getColor(getContext(), R.color.cEA7A4A));
                tv_type.setBackgroundResource(R.drawable.post_type_fan_bg2);
                break;
            //萌宠分类
            case "7":
                tv_type.setTextColor(ContextCompat.getColor(getContext(), R.color.cDA63B9));
                tv_type.setBackgroundResource(R.drawable.post_type_pet_bg2);
                break;
            //游戏分类
            case "8":
                tv_type.setTextColor(ContextCompat.getColor(getContext(), R.color.c76829A));
                tv_type.setBackgroundResource(R.drawable.post_type_game_bg2);
                break;
            // Any unknown code falls back to the same colour and background as case "5".
            default:
                tv_type.setTextColor(ContextCompat.getColor(getContext(), R.color.c6AB7D7));
                tv_type.setBackgroundResource(R.drawable.post_type_yundong_bg2);
                break;

        }
    }
}
