/*
 * Lays out category tiles, fitting four across the screen width. Each tile is an image sized from
 * the screen width plus the category name. Taps on the image go to the host's child-click
 * listener.
 */
package com.calvonex.petsns.main.tab2.adapter;

import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.calvonex.petsns.R;
import com.calvonex.petsns.entity.PostCategoryEntity;
import com.calvonex.petsns.utils.ScreenUtils;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import java.util.List;

/**
 * 帖子首页 Adapter
 */
public class PostHomeTopAdapter extends BaseQuickAdapter<PostCategoryEntity, BaseViewHolder> {

    public PostHomeTopAdapter(@Nullable List<PostCategoryEntity> data) {
        super(R.layout.item_tab2_post_home_top, data);
        addChildClickViewIds(R.id.iv_pic);
    }

    @Override
    protected void convert(@NotNull BaseViewHolder viewHolder, PostCategoryEntity item) {
        ImageView imageView = viewHolder.getView(R.id.iv_pic);
        ViewGroup.LayoutParams lp = imageView.getLayoutParams();
        // The width is the screen width minus 64dp, split four ways: on a 1080px screen at 3x
        // density, that is (1080 - 192) / 4 = 222px.
        lp.width = (ScreenUtils.getScreenWidth() - ScreenUtils.dp2px(64)) / 4;
        // The height keeps a 152:88 width-to-height ratio; with integer math, 222 * 88 / 152 =
        // 128px.
        lp.height = lp.width * 88 / 152;
        imageView.setLayoutParams(lp);
        Glide.with(getContext()).load(item.getPic_small()).into(imageView);
        viewHolder.setText(R.id.tv_title, item.getName());
    }
}
