/*
 * Draws the page-indicator dots for the home banner: each item gets a solid white circle when its
 * isSelect flag is set and a translucent white circle otherwise.
 */
package com.calvonex.petsns.main.tab1.adapter;

import android.util.Log;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.calvonex.petsns.R;
import com.calvonex.petsns.entity.HomeBannerEntity;

import java.util.List;

public class BannerHomeIndexAdapter extends BaseQuickAdapter<HomeBannerEntity, BaseViewHolder> {

    private static final String TAG = "BannerHomeIndexAdapter";

    public BannerHomeIndexAdapter(@Nullable List<HomeBannerEntity> data) {
        super(R.layout.item_tab1_banner_index, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, HomeBannerEntity item) {
        try {
            // Selection is read from the entity, so the flags must change and the row be rebound
            // to move the highlight. Any exception is logged under TAG and the row is left as it
            // was.
            helper.setBackgroundResource(R.id.mView, item.isSelect() ? R.drawable.circle_white_bg : R.drawable.circle_trans20_white_bg);
        } catch (Exception e) {
            Log.e(TAG, "convert处理失败: " + e.getMessage());
        }
    }
}
