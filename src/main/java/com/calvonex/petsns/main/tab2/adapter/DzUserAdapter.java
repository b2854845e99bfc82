/*
 * Shows a horizontal strip of user avatars from PostListEntity.UserListBean items. Each avatar is
 * loaded with Glide, and a tap reports the view and its row position to the adapter's listener.
 */
package com.calvonex.petsns.main.tab2.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.calvonex.petsns.databinding.ItemDzUserBinding;
import com.calvonex.petsns.entity.PostListEntity;
import com.calvonex.petsns.main.gift.adapter.BaseRecycleAdapter;
import com.calvonex.petsns.main.gift.adapter.BaseRecycleHolder;

public class DzUserAdapter extends BaseRecycleAdapter<PostListEntity.UserListBean, ItemDzUserBinding> {


    public DzUserAdapter(Context context) {
        super(context);
    }

    @Override
    public BaseRecycleHolder<ItemDzUserBinding> onCreateViewHolder(ViewGroup parent, int viewType) {
        return new BaseRecycleHolder<>(ItemDzUserBinding.inflate(LayoutInflater.from(mContext),parent,false));
    }

    @Override
    public void onBindViewHolder(BaseRecycleHolder<ItemDzUserBinding> holder, int position) {
        // Every avatar after the first gets a -12 px left margin, so it overlaps its left
        // neighbour by 12 px. Position 0 is set back to 0 because a recycled holder may still
        // carry the negative margin.
        RecyclerView.LayoutParams layoutParams=(RecyclerView.LayoutParams)holder.binding.mIvPic.getLayoutParams();
        if (position==0){
            layoutParams.leftMargin=0;

        }else {
            layoutParams.leftMargin=-12;
        }
        Glide.with(mContext).load(getBean(position).getOrdinary_avatar()).into(holder.binding.mIvPic);
        // The lambda captures position at bind time; if listener is null, taps do nothing.
        holder.binding.mIvPic.setOnClickListener(v -> {
            if (listener!=null){
                listener.onCLick(v,position);
            }
        });
    }
}
