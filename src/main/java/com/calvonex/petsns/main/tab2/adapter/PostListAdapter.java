/*
 * Binds post entries into list rows. Each row shows a category label colored from the entry's own
 * color string, a category-specific background, the author's avatar, nickname, time and distance,
 * the title, a real-name badge, a VIP badge and a nested picture grid. The grid is driven by a new
 * PostListPicAdapter on every bind and shows at most two thumbnails, and it is given the total
 * picture count so the second cell can show how many are left. Tapping a thumbnail opens a preview
 * over all of the post's pictures, and tapping the avatar opens the author's homepage.
 */
package com.calvonex.petsns.main.tab2.adapter;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.calvonex.petsns.App;
import com.calvonex.petsns.R;
import com.calvonex.petsns.entity.CategoryEntity;
import com.calvonex.petsns.entity.PostListEntity;
import com.calvonex.petsns.utils.ActivityStartUtils;
import com.calvonex.petsns.widget.CircleImageView;
import com.calvonex.petsns.widget.pictureView.LookPictureUtils;

import java.util.ArrayList;
import java.util.List;

public class PostListAdapter extends BaseQuickAdapter<PostListEntity, BaseViewHolder> {

    /**
     * Registering ll_layout as a child-click view sends row taps to whatever listener the host
     * sets with setOnItemChildClickListener.
     */
    public PostListAdapter(List<PostListEntity> data) {
        super(R.layout.item_tab2_post_list, data);
        addChildClickViewIds(R.id.ll_layout);
    }

    @Override
    protected void convert(BaseViewHolder helper, PostListEntity item) {
        TextView tvType = (TextView) helper.getView(R.id.tv_type);
        ImageView ivBg = (ImageView) helper.getView(R.id.iv_list_bg);
        RelativeLayout layout = (RelativeLayout) helper.getView(R.id.ll_layout);
        // The font is looked up again on every bind, because the views may be recycled from any
        // earlier row.
        tvType.setTypeface(ResourcesCompat.getFont(getContext(), R.font.alimama_shu_hei_ti_bold));
        tvType.setText(item.getType_name());
        // Only a string of exactly seven characters, the length of "#RRGGBB", is passed to
        // Color.parseColor. Null, empty or any other length, such as the nine characters of
        // "#AARRGGBB", falls back to translucent black.
        if (!TextUtils.isEmpty(item.getType_color()) && item.getType_color().length() == 7){
            tvType.setTextColor(Color.parseColor(item.getType_color()));
        }else{
            tvType.setTextColor(ContextCompat.getColor(getContext(), R.color.translucent_50_black_color));
        }
        // Type codes "1" through "8" each pick their own background, and every other code gets the
        // default background. Because every case sets a background, a recycled row never keeps an
        // old one.
        switch (item.getType()) {
            case "1":
                layout.setBackgroundResource(R.drawable.icon_post_list_bg_hun);
                break;
            case "2":
                layout.setBackgroundResource(R.drawable.iv_type_chwl);
                break;
            case "3":
                layout.setBackgroundResource(R.drawable.iv_type_pfpc);
                break;
            case "4":
                layout.setBackgroundResource(R.drawable.iv_type_lydz);
                break;
            case "5":
                layout.setBackgroundResource(R.drawable.iv_type_shyl);
                break;
            case "6":
                layout.setBackgroundResource(R.drawable.icon_post_list_bg_fan);
                break;
            case "7":
                layout.setBackgroundResource(R.drawable.iv_type_cwdz);
                break;
            case "8":
                layout.setBackgroundResource(R.drawable.iv_type_yxdz);
                break;
            default:
                layout.setBackgroundResource(R.drawable.icon_post_list_bg_yundong);
                break;

        }

        Glide.with(getContext()).load(item.getOrdinary_avatar()).into((CircleImageView) helper.getView(R.id.iv_head));
        // Times and distance are joined by a middle dot, so "2h" and "1km" show as "2h·1km". The
        // badge is the verified icon only when is_authentication_name is exactly "1".
        helper.setText(R.id.tv_nickname, item.getNickname())
                .setText(R.id.tv_times, item.getTimes() + "·" + item.getDistance())
                .setText(R.id.tv_title, item.getTitle())
                .setImageResource(R.id.iv_is_authentication, TextUtils.equals(item.getIs_authentication_name(), "1") ? R.drawable.icon_post_shiming : R.drawable.icon_post_un_shiming);
        //头像-VIP
        ImageView iv_vip_pic = helper.getView(R.id.iv_vip_pic);
        // Any positive vip_type shows the icon that App.getVipTypePic returns for that value. Zero
        // or a negative value hides the icon, which also clears the badge from a recycled row.
        if (item.getVip_type() > 0){
            iv_vip_pic.setVisibility(View.VISIBLE);
            iv_vip_pic.setImageResource(App.getVipTypePic(item.getVip_type()));
        }else{
            iv_vip_pic.setVisibility(View.GONE);
        }
        RecyclerView rvPic = (RecyclerView) helper.getView(R.id.rv_pic);
        // Nested scrolling is turned off so the inner grid does not take scroll gestures from the
        // outer list.
        rvPic.setNestedScrollingEnabled(false);
        // picList keeps every picture URL, wrapped in a CategoryEntity, so the preview can page
        // through all of them even though the grid shows at most two.
        List<CategoryEntity> picList = new ArrayList<>();
        if (item.getPic_url_list().size() > 0) {
            for (int i = 0; i < item.getPic_url_list().size(); i++) {
                picList.add(new CategoryEntity(item.getPic_url_list().get(i), "", "",""));
            }
            rvPic.setVisibility(View.VISIBLE);
            // A new adapter is made on every bind, so no picture state carries over from whatever
            // row this holder showed before.
            PostListPicAdapter adapter = new PostListPicAdapter(null);
            // A single picture uses a plain vertical list, where PostListPicAdapter sizes it to
            // 200dp. Two or more pictures use a two-column staggered grid.
            if (picList.size() == 1) {
                rvPic.setLayoutManager(new LinearLayoutManager(getContext()));
            } else {
                StaggeredGridLayoutManager staggeredGridLayoutManager =
                        new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
                rvPic.setLayoutManager(staggeredGridLayoutManager);
            }
            rvPic.setAdapter(adapter);
            if (picList.size() > 0) {
                // The total count is set before setList so that convert already sees it when the
                // cells bind. For example, with 5 pictures the first two are shown and the second
                // cell reads "+3".
                adapter.setPicNum(picList.size());
                if (picList.size() > 2) {
                    // subList returns a view of picList, not a copy, and holds only the first two
                    // entries.
                    List<CategoryEntity> newPicList = picList.subList(0, 2);
                    adapter.setList(newPicList);
                } else {
                    adapter.setList(picList);
                }
            } else {
                adapter.setList(null);
            }
            adapter.setOnItemChildClickListener(new OnItemChildClickListener() {
                @Override
                public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                    switch (view.getId()) {
                        case R.id.mIvPic:
                            // position is the index among the shown cells (0 or 1). The shown
                            // cells are the first two pictures, so the same index opens the right
                            // picture in the full picList.
                            LookPictureUtils.previewPhoto(getContext(), picList, position);
                            break;
                    }
                }
            });
        } else {
            // A post with no pictures hides the grid, which also hides a grid left over from a
            // recycled row.
            rvPic.setVisibility(View.GONE);
        }
        // The listener captures this bind's item, so a recycled avatar view opens the homepage of
        // the row's current author.
        helper.getView(R.id.iv_head).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ActivityStartUtils.startOtherHomepage(getContext(), item.getUser_id());
            }
        });
    }
}
