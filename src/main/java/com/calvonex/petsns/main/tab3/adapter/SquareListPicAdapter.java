/*
 * Shows one tile of a post's image grid inside a square feed row, with the tile size chosen by the
 * total picture count that the caller passes in. The caller sets that total with setPicNum before
 * setting the list, which holds at most the first two pictures. The second tile then shows an
 * overlay with how many pictures are hidden. Tile images load through Glide center-cropped with
 * rounded corners and a default placeholder.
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

public class SquareListPicAdapter extends BaseQuickAdapter<CategoryEntity, BaseViewHolder> {

    /**
     * Holds the post's total picture count, not the number of tiles bound. It defaults to 1, which
     * selects the large single-image size.
     */
    private int pic_num = 1;

    public SquareListPicAdapter(@Nullable List<CategoryEntity> data) {
        super(R.layout.item_tab3_square_list_pic, data);
        addChildClickViewIds(R.id.mIvPic);
    }

    @Override
    protected void convert(BaseViewHolder holder, CategoryEntity item) {

        TextView mTvNum = holder.getView(R.id.mTvNum);
        // The overlay appears only on the tile at position 1 and only when there are more than two
        // pictures in total; 4 pictures give "+2".
        if (pic_num > 2 && holder.getAbsoluteAdapterPosition() == 1) {
            mTvNum.setText("+" + (pic_num - 2));
            mTvNum.setVisibility(View.VISIBLE);
        } else {
            mTvNum.setVisibility(View.GONE);
        }

        ImageView mIvPic = holder.getView(R.id.mIvPic);
        ViewGroup.LayoutParams layoutParams = mIvPic.getLayoutParams();
        // A single picture gets a fixed 240 by 288 dp tile. Otherwise each tile is a square half
        // of the screen width minus 113 dp; if dp2px(113) returned 339 on a 1080 px screen, each
        // side would be (1080 − 339) / 2 = 370 px.
        if (pic_num == 1) {
            layoutParams.width = ScreenUtils.dp2px(240);
            layoutParams.height = ScreenUtils.dp2px(288);
        } else {
            layoutParams.width = (ScreenUtils.getScreenWidth() - ScreenUtils.dp2px(113)) / 2;
            layoutParams.height = layoutParams.width;
        }
        mIvPic.setLayoutParams(layoutParams);
        // The overlay gets the same layout params object as the image, so it covers exactly the
        // image tile.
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
