/*
 * Shows the user's head images as a row of thumbnails, where an entry without an id becomes the
 * add button. Taps on the image reach the host as child clicks.
 */
package com.calvonex.petsns.main.tab5.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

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

public class MineHeadAdapter extends BaseQuickAdapter<CategoryEntity, BaseViewHolder> {

    public MineHeadAdapter(@Nullable List<CategoryEntity> data) {
        super(R.layout.item_tab5_mine_head, data);
        addChildClickViewIds(R.id.iv_head);
    }

    @Override
    protected void convert(BaseViewHolder helper, CategoryEntity item) {
        // Only the row at absolute adapter position 0 shows v_left. Every other row hides it with
        // GONE.
        helper.getView(R.id.v_left).setVisibility(helper.getAbsoluteAdapterPosition() == 0 ? View.VISIBLE : View.GONE);
        ImageView iv_head = helper.getView(R.id.iv_head);
        // 没有 id 的条目为“添加”按钮，title 为图片地址
        if (TextUtils.isEmpty(item.getId())) {
            iv_head.setImageResource(R.drawable.icon_mine_head_add);
        } else {
            // The image URL comes from the title. The image is center-cropped and then rounded
            // with radius ScreenUtils.dp2px(3), and a failed load shows the default list icon.
            Glide.with(getContext()).load(item.getTitle())
                    .error(R.drawable.icon_default_list)
                    .transform(new CenterCrop(), new RoundedCorners(ScreenUtils.dp2px(3)))
                    .into(iv_head);
        }
    }
}
