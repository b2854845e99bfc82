/*
 * Shows one tile of a shared picture grid, sizing tiles from the total picture count given through
 * setPicNum. It uses the same tile layout as the feed picture adapter, but lays out three columns
 * and puts the hidden-count overlay on the third tile. Images load through Glide center-cropped
 * with rounded corners and a default placeholder.
 */
package com.calvonex.petsns.main.tab3.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.calvonex.petsns.R;
import com.calvonex.petsns.entity.CategoryEntity;
import com.calvonex.petsns.utils.ScreenUtils;

import java.util.List;

/**
 * 广场动态图文分享
 */
public class SquareListSharePicAdapter extends BaseQuickAdapter<CategoryEntity, BaseViewHolder> {

    /**
     * Holds the total picture count; the default of 1 selects the single 200 dp square tile.
     */
    private int pic_num = 1;

    public SquareListSharePicAdapter(@Nullable List<CategoryEntity> data) {
        super(R.layout.item_tab3_square_list_pic, data);
        addChildClickViewIds(R.id.mIvPic);
    }

    @Override
    protected void convert(BaseViewHolder holder, CategoryEntity item) {

        TextView mTvNum = holder.getView(R.id.mTvNum);
        // The overlay appears only on the tile at position 2 and only when there are more than
        // three pictures; 7 pictures give "+4".
        if (pic_num > 3 && holder.getAbsoluteAdapterPosition() == 2) {
            mTvNum.setText("+" + (pic_num - 3));
            mTvNum.setVisibility(View.VISIBLE);
        } else {
            mTvNum.setVisibility(View.GONE);
        }

        ImageView mIvPic = holder.getView(R.id.mIvPic);
        ViewGroup.LayoutParams layoutParams = mIvPic.getLayoutParams();
        if (pic_num == 1) {
            layoutParams.width = ScreenUtils.dp2px(200);
            layoutParams.height = ScreenUtils.dp2px(200);
        } else {
            // With more than one picture, each tile is a square one third of the screen width
            // minus 50 dp. If dp2px(50) returned 150 on a 1080 px screen, each side would be (1080
            // − 150) / 3 = 310 px.
            layoutParams.width = (ScreenUtils.getScreenWidth() - ScreenUtils.dp2px(50)) / 3;
            layoutParams.height = layoutParams.width;
        }
        mIvPic.setLayoutParams(layoutParams);
        mTvNum.setLayoutParams(layoutParams);

        Glide.with(getContext())
                .load(item.getUrl())
                .transform(new CenterCrop(), new RoundedCorners(ScreenUtils.dp2px(8)))
                .placeholder(R.drawable.icon_default_list)
                .error(R.drawable.icon_default_list)
                .into(mIvPic);
    }

    public void setPicNum(int pic_num) {
        this.pic_num = pic_num;
    }
}
