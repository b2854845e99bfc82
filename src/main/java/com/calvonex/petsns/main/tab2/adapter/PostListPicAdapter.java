/*
 * Binds thumbnail cells for a post's picture grid. pic_num holds the post's total picture count
 * and should be set with setPicNum before the list is supplied, because it drives both the cell
 * size and the overflow label on the second cell.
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

public class PostListPicAdapter extends BaseQuickAdapter<CategoryEntity, BaseViewHolder> {

    /**
     * Starts at 1, so an adapter that never gets setPicNum sizes its cells as a single 200dp
     * picture.
     */
    private int pic_num = 1;

    public PostListPicAdapter(List<CategoryEntity> data) {
        super(R.layout.item_post_list_pic, data);
        addChildClickViewIds(R.id.mIvPic);
    }

    @Override
    protected void convert(BaseViewHolder helper, CategoryEntity item) {
        TextView textView = (TextView) helper.getView(R.id.mTvNum);
        // The overflow label appears only on position 1, and only when there are more than two
        // pictures. For example, pic_num 5 shows "+3".
        if (pic_num > 2 && helper.getAbsoluteAdapterPosition() == 1) {
            textView.setText("+" + (pic_num - 2));
            textView.setVisibility(View.VISIBLE);
        } else {
            textView.setVisibility(View.GONE);
        }
        ImageView iv=helper.getView(R.id.mIvPic);
        ViewGroup.LayoutParams layoutParams=iv.getLayoutParams();
        // One picture gives a 200dp square. Otherwise each cell is half of the screen width minus
        // 144dp, so if dp2px(144) is 432 on a 1080-pixel-wide screen, each cell is 324 pixels
        // square.
        if (pic_num==1){
            layoutParams.width=ScreenUtils.dp2px(200);
            layoutParams.height=ScreenUtils.dp2px(200);
        }else {
            layoutParams.width=(ScreenUtils.getScreenWidth()-ScreenUtils.dp2px(144))/2;
            layoutParams.height=layoutParams.width;
        }
        iv.setLayoutParams(layoutParams);
        // The label gets the same size as the image so that it covers the whole thumbnail.
        textView.setLayoutParams(layoutParams);
        // The image is center-cropped before its corners are rounded by 6dp, and the default list
        // icon is shown while it loads and if it fails.
        Glide.with(getContext()).load(item.getUrl()).transform(new CenterCrop(),new RoundedCorners(ScreenUtils.dp2px(6))).placeholder(R.drawable.icon_default_list).error(R.drawable.icon_default_list).into(iv);
    }

    public void setPicNum(int pic_num) {
        this.pic_num = pic_num;
    }
}
