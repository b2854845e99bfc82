/*
 * Binds one picture cell of an evaluation's preview grid. The cell's size depends on the total
 * picture count set through setPicNum. When there are more pictures than the two cells shown, a
 * "+N" count is laid over the second cell.
 */
package com.calvonex.petsns.main.tab2.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.calvonex.petsns.R;
import com.calvonex.petsns.entity.CategoryEntity;
import com.calvonex.petsns.utils.ScreenUtils;

import java.util.List;

public class MyActivitiesPostEvaluatePicAdapter extends BaseQuickAdapter<CategoryEntity, BaseViewHolder> {
    /**
     * Holds the total number of pictures, not the number of items shown. It defaults to 1 and must
     * be set before the list is bound.
     */
    private int pic_num = 1;

    public MyActivitiesPostEvaluatePicAdapter(List<CategoryEntity> data) {
        super(R.layout.item_post_list_pic, data);
        addChildClickViewIds(R.id.mIvPic);
    }

    @Override
    protected void convert(BaseViewHolder holder, CategoryEntity info) {
        TextView mTvNum = holder.getView(R.id.mTvNum);
        // The badge appears only at position 1, the last of at most two shown cells. With pic_num
        // 5 it reads "+3".
        if (pic_num > 2 && holder.getAbsoluteAdapterPosition() == 1) {
            mTvNum.setText("+" + (pic_num - 2));
            mTvNum.setVisibility(View.VISIBLE);
        } else {
            mTvNum.setVisibility(View.GONE);
        }

        ImageView imageView = holder.getView(R.id.mIvPic);
        ViewGroup.LayoutParams layoutParams = imageView.getLayoutParams();
        // A single picture gets a fixed 200dp square. Otherwise the side is half of the screen
        // width minus 113dp. For example, on a 1080px screen where 113dp is 339px, the side is
        // (1080 - 339) / 2 = 370px.
        if (pic_num == 1) {
            layoutParams.width = ScreenUtils.dp2px(200);
            layoutParams.height = ScreenUtils.dp2px(200);
        } else {
            layoutParams.width = (ScreenUtils.getScreenWidth() - ScreenUtils.dp2px(113)) / 2;
            layoutParams.height = layoutParams.width;
        }
        imageView.setLayoutParams(layoutParams);
        // The count overlay is given the same layout params, so it takes the picture's width and
        // height.
        mTvNum.setLayoutParams(layoutParams);

        Glide.with(getContext())
                .load(info.getUrl())
                .transform(new CenterCrop(), new RoundedCorners(ScreenUtils.dp2px(6)))
                .placeholder(R.drawable.icon_default_list)
                .error(R.drawable.icon_default_list)
                .into(imageView);
    }

    public void setPicNum(int pic_num) {
        this.pic_num = pic_num;
    }
}
