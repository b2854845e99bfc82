/*
 * Binds the top banner of the notes screen: each HomeNoteBannerBean's picture URL is loaded into
 * the slide's single image view, which is the only content a slide has. Slides are inflated from
 * item_home_top_banner in onCreateHolder.
 */
package com.calvonex.petsns.main.tab1.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.bumptech.glide.Glide;
import com.calvonex.petsns.R;
import com.calvonex.petsns.entity.HomeNoteBannerBean;
import com.youth.banner.adapter.BannerAdapter;

import java.util.List;

public class BannerHomeNoteAdapter extends BannerAdapter<HomeNoteBannerBean, HolderItemHomeNoteTopBanner> {

    /**
     * Context handed to Glide, kept from the constructor.
     */
    private Context mContext;

    public BannerHomeNoteAdapter(List<HomeNoteBannerBean> banners, Context mContext) {
        super(banners);
        this.mContext = mContext;
    }

    @Override
    public HolderItemHomeNoteTopBanner onCreateHolder(ViewGroup parent, int viewType) {
        return new HolderItemHomeNoteTopBanner(LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_home_top_banner, parent, false));
    }

    @Override
    public void onBindView(HolderItemHomeNoteTopBanner holder, HomeNoteBannerBean data, int position, int size) {
        // Only an error drawable is configured here, so a failed load shows the head icon and
        // nothing is shown in its place while loading.
        Glide.with(mContext)
                .load(data.getPic_url())
                .error(R.drawable.icon_head)
                .into(holder.iv_top);
    }
}
