/*
 * Supplies pages to a Banner: each GoodsBannerInfo becomes one page whose image is loaded from its
 * url by Glide into the inflated binding.
 */
package com.calvonex.petsns.main.gift.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.bumptech.glide.Glide;
import com.calvonex.petsns.databinding.ItemGoodsBannerBinding;
import com.calvonex.petsns.main.gift.bean.GoodsBannerInfo;
import com.youth.banner.adapter.BannerAdapter;

import java.util.List;

public class GoodsBanner extends BannerAdapter<GoodsBannerInfo, BaseRecycleHolder<ItemGoodsBannerBinding>> {

    Context mContext;

    /**
     * The list is passed untyped to the base class, and each element must be a GoodsBannerInfo for
     * onBindView.
     */
    public GoodsBanner(Context context, List data) {
        super(data);
        mContext = context;
    }

    @Override
    public BaseRecycleHolder<ItemGoodsBannerBinding> onCreateHolder(ViewGroup parent, int viewType) {
        BaseRecycleHolder<ItemGoodsBannerBinding>  holder;
        holder = new BaseRecycleHolder<>(ItemGoodsBannerBinding.inflate(LayoutInflater.from(mContext), parent, false));
        return holder;
    }

    @Override
    public void onBindView(BaseRecycleHolder<ItemGoodsBannerBinding> holder, GoodsBannerInfo data, int position, int size) {
        // Glide is bound to the item view rather than mContext, so the request follows that view's
        // lifecycle. No error image is set.
        Glide.with(holder.itemView).load(data.getUrl()).into(holder.binding.ivCover);
    }
}
