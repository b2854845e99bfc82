/*
 * Feeds TopBannerInfo items to a banner carousel, inflating a cover-image layout for each page and
 * loading the item's pic_url into it with Glide.
 */
package com.calvonex.petsns.main.gift.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.bumptech.glide.Glide;
import com.calvonex.petsns.databinding.ItemGoodsBannerBinding;
import com.calvonex.petsns.entity.TopBannerInfo;
import com.youth.banner.adapter.BannerAdapter;

import java.util.List;

public class ClassifyBanner extends BannerAdapter<TopBannerInfo, BaseRecycleHolder<ItemGoodsBannerBinding>> {


    Context mContext;

    /**
     * The list is passed to the banner base class untyped, so its elements must be TopBannerInfo
     * for onBindView to receive them.
     */
    public ClassifyBanner(Context mContext, List datas) {
        // 设置数据，也可以调用banner提供的方法,或者自己在adapter中实现
        super(datas);
        this.mContext = mContext;
    }

    @Override
    public BaseRecycleHolder<ItemGoodsBannerBinding> onCreateHolder(ViewGroup parent, int viewType) {
        return new BaseRecycleHolder<>(ItemGoodsBannerBinding.inflate(LayoutInflater.from(mContext), parent, false));
    }

    /**
     * Glide is bound to the page view, so each load follows that view's lifecycle.
     */
    @Override
    public void onBindView(BaseRecycleHolder<ItemGoodsBannerBinding> holder, TopBannerInfo data, int position, int size) {
        //图片加载自己实现
        Glide.with(holder.itemView)
                .load(data.getPic_url()).into(holder.binding.ivCover);
    }

}
