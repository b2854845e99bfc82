/*
 * Shows CategoryEntity URLs as images through view binding, built on BaseRecycleAdapter. Image
 * taps are passed, with their position, to the listener field inherited from that base class.
 */
package com.calvonex.petsns.main.tab2.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.bumptech.glide.Glide;
import com.calvonex.petsns.databinding.ItemPicBinding;
import com.calvonex.petsns.entity.CategoryEntity;
import com.calvonex.petsns.main.gift.adapter.BaseRecycleAdapter;
import com.calvonex.petsns.main.gift.adapter.BaseRecycleHolder;

public class PicAdapter extends BaseRecycleAdapter<CategoryEntity, ItemPicBinding> {

    public PicAdapter(Context context) {
        super(context);
    }

    @Override
    public BaseRecycleHolder<ItemPicBinding> onCreateViewHolder(ViewGroup parent, int viewType) {
        return new BaseRecycleHolder<>(ItemPicBinding.inflate(LayoutInflater.from(mContext), parent, false));
    }

    @Override
    public void onBindViewHolder(BaseRecycleHolder<ItemPicBinding> holder, int position) {
        // getBean and mContext come from the base class. The image is loaded with no placeholder
        // and no transform.
        Glide.with(mContext).load(getBean(position).getUrl()).into(holder.binding.mIvPic);

        // The position is captured at bind time. The null check lets the adapter run when no
        // listener is set.
        holder.binding.mIvPic.setOnClickListener(v -> {
            if (listener != null) {
                listener.onCLick(v, position);
            }
        });
    }
}
