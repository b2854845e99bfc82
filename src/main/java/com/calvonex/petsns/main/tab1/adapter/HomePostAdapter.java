/*
 * Shows home section cards, two per row, as images sized from the screen width and labelled with
 * the section name in a bundled bold font.
 */
package com.calvonex.petsns.main.tab1.adapter;

import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.res.ResourcesCompat;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.calvonex.petsns.R;
import com.calvonex.petsns.entity.PostCategoryEntity;
import com.calvonex.petsns.utils.ScreenUtils;

import java.util.List;

/**
 * 首页版块
 */
public class HomePostAdapter extends BaseQuickAdapter<PostCategoryEntity, BaseViewHolder> {

    public HomePostAdapter(List<PostCategoryEntity> data) {
        super(R.layout.item_tab1_home_post, data);
        // Registering iv_bg lets taps on the image reach the adapter's child click listener.
        addChildClickViewIds(R.id.iv_bg);
    }

    @Override
    protected void convert(BaseViewHolder helper, PostCategoryEntity item) {
        ImageView iv_cover = helper.getView(R.id.iv_bg);
        ViewGroup.LayoutParams layoutParams = iv_cover.getLayoutParams();
        // Subtracts 51dp of margins and halves the rest. For example, on a 1080px screen where
        // 51dp is 153px, the card is (1080-153)/2 = 463px wide and 463*217/487 = 206px high;
        // multiplying first lets integer division keep the 217:487 ratio.
        int itemWidth = (ScreenUtils.getScreenWidth() - ScreenUtils.dp2px((10F + 15F) * 2 + 1)) / 2;
        layoutParams.width = itemWidth;
        layoutParams.height = itemWidth * 217 / 487;
        iv_cover.setLayoutParams(layoutParams);
        Glide.with(getContext()).load(item.getPic_index()).into(iv_cover);

        TextView tv_type = helper.getView(R.id.tv_type);
        tv_type.setText(item.getName());
        tv_type.setTypeface(ResourcesCompat.getFont(getContext(), R.font.alimama_shu_hei_ti_bold));
    }
}
