/*
 * Shows a row of square, round-cornered thumbnails for CategoryEntity URLs, sizing four tiles to
 * the screen width. Taps on the image are reported as child clicks.
 */
package com.calvonex.petsns.main.tab5.adapter;

import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.calvonex.petsns.R;
import com.calvonex.petsns.entity.CategoryEntity;
import com.calvonex.petsns.utils.ScreenUtils;

import java.util.List;

public class AppealDetailsPicAdapter extends BaseQuickAdapter<CategoryEntity, BaseViewHolder> {

    public AppealDetailsPicAdapter(List<CategoryEntity> list) {
        super(R.layout.item_tab5_setting_appeal_details_pic, list);
        addChildClickViewIds(R.id.mIvPic);
    }

    @Override
    protected void convert(BaseViewHolder holder, CategoryEntity item) {

        ImageView View = holder.getView(R.id.mIvPic);
        ViewGroup.LayoutParams vl = View.getLayoutParams();
        // Subtracts 96dp of margins and splits the rest four ways. On a 1080px screen where
        // dp2px(96) is 288, each tile is (1080 - 288) / 4 = 198px.
        vl.width = (ScreenUtils.getScreenWidth()- ScreenUtils.dp2px(24 * 4))/4;
        // Height copies the width, so every tile is square.
        vl.height = vl.width;
        View.setLayoutParams(vl);

        // Glide applies the transforms in order, so the image first fills the square and then its
        // corners are rounded by 4dp. Placeholder and error use the same default image.
        Glide.with(getContext()).load(item.getUrl())
                .transform(new CenterCrop(), new RoundedCorners(ScreenUtils.dp2px(4)))
                .placeholder(R.drawable.icon_default_list)
                .error(R.drawable.icon_default_list)
                .into((ImageView)holder.getView(R.id.mIvPic));
    }
}
