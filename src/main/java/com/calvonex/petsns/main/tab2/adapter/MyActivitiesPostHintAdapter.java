/*
 * Shows one row for each string in the list. Every row's cover is loaded from App.getPicUrlOne(),
 * center-cropped and rounded by 10dp. Taps on ll_layout go to the owner's item-child click
 * listener.
 */
package com.calvonex.petsns.main.tab2.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.calvonex.petsns.App;
import com.calvonex.petsns.R;
import com.calvonex.petsns.utils.ScreenUtils;

import java.util.List;

public class MyActivitiesPostHintAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    public MyActivitiesPostHintAdapter(List<String> data) {
        super(R.layout.item_tab2_my_activities_post_hint, data);
        addChildClickViewIds(R.id.ll_layout);
    }

    /**
     * Each row uses the same cover source, with the placeholder shown while it loads and the error
     * drawable shown on failure.
     */
    @Override
    protected void convert(BaseViewHolder holder, String info) {
        //封面
        Glide.with(getContext())
                .load(App.getPicUrlOne())
                .transform(new CenterCrop(), new RoundedCorners(ScreenUtils.dp2px(10)))
                .placeholder(R.drawable.icon_default_list)
                .error(R.drawable.icon_default_list)
                .into((ImageView) holder.getView(R.id.iv_cover));
    }
}
