/*
 * Binds home-page advertising banner slides: each HomeBannerEntity's picture URL is loaded by
 * Glide into the slide's cover image with rounded corners. A bundled drawable is shown when
 * loading fails. The banner library calls onCreateHolder to inflate each slide from
 * banner_home_advertising and onBindView to fill it.
 */
package com.calvonex.petsns.main.tab1.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.calvonex.petsns.R;
import com.calvonex.petsns.entity.HomeBannerEntity;
import com.calvonex.petsns.utils.ScreenUtils;
import com.youth.banner.adapter.BannerAdapter;

import java.util.List;

public class BannerHomeAdvertisingAdapter extends BannerAdapter<HomeBannerEntity, HolderHomeAdvertising> {


    /**
     * Context used for every Glide request, kept from the constructor rather than taken from the
     * parent view.
     */
    private Context mContext;

    public BannerHomeAdvertisingAdapter(List<HomeBannerEntity> mDatas, Context mContext ) {
        super(mDatas);
        this.mContext=mContext;
    }

    @Override
    public HolderHomeAdvertising onCreateHolder(ViewGroup parent, int viewType) {
        return new HolderHomeAdvertising(LayoutInflater.from(parent.getContext())
                .inflate(R.layout.banner_home_advertising, parent, false));
    }

    @Override
    public void onBindView(HolderHomeAdvertising holder, HomeBannerEntity data, int position, int size) {
        try {
            // Both the source and the transformed image are cached on disk; the corner radius is
            // 14dp converted to pixels.
            Glide.with(mContext)
                    .load(data.getPic_url())
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .transform(new RoundedCorners(ScreenUtils.dp2px( 14)))
                    .error(R.drawable.icon_home_banner)
                    .into(holder.iv_cover);
        }catch (OutOfMemoryError e){
            e.printStackTrace();
            // If an OutOfMemoryError escapes while the load is being started, the fallback
            // drawable is set directly so the slide is not left blank.
            holder.iv_cover.setImageResource(R.drawable.icon_home_banner);
        }
    }
}
