/*
 * Fills ItemBabyGoHomeBinding rows from SquareListEntity posts that carry a variety, colour,
 * reward, loss location and a status. onCreateViewHolder inflates one binding per holder.
 * onBindViewHolder writes the text fields and picks one of two status badges from extra_status.
 * Row taps are forwarded to the base adapter's listener with the holder's live position.
 */
package com.calvonex.petsns.module.wander.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.calvonex.petsns.R;
import com.calvonex.petsns.databinding.ItemBabyGoHomeBinding;
import com.calvonex.petsns.entity.SquareListEntity;
import com.calvonex.petsns.main.gift.adapter.BaseRecycleAdapter;
import com.calvonex.petsns.main.gift.adapter.BaseRecycleHolder;

public class BabyAdapter extends BaseRecycleAdapter<SquareListEntity, ItemBabyGoHomeBinding> {


    public BabyAdapter(Context context) {
        super(context);
    }

    @Override
    public BaseRecycleHolder<ItemBabyGoHomeBinding> onCreateViewHolder(ViewGroup parent, int viewType) {
        return new BaseRecycleHolder<ItemBabyGoHomeBinding>(ItemBabyGoHomeBinding.inflate(LayoutInflater.from(mContext), parent, false));
    }

    @Override
    public void onBindViewHolder(BaseRecycleHolder<ItemBabyGoHomeBinding> holder, int position) {
        SquareListEntity bean=getBean(position);
        ItemBabyGoHomeBinding binding=holder.binding;
        // Only the first picture URL is used, with icon_head shown if the load fails. An empty
        // list skips the load.
        if (!bean.getPic_url_list().isEmpty()){
            Glide.with(mContext).load(bean.getPic_url_list().get(0)).error(R.drawable.icon_head).into(binding.ivIcon);
        }
        binding.tvTitle.setText(bean.getContent());
        binding.tvPz.setText(bean.getExtra_variety());
        // Colour is written only when the string is non-empty; otherwise tvYs is not touched.
        if (!bean.getExtra_color().isEmpty()){
            binding.tvYs.setText(bean.getExtra_color());
        }
        if (!bean.getExtra_reward_money().isEmpty()){
            // The reward is shown with a unit suffix appended, so "50" is displayed as "50元". An
            // empty reward skips tvCx entirely.
            binding.tvCx.setText(bean.getExtra_reward_money()+"元");
        }
        binding.tvAddress.setText(bean.getExtra_loss_location());
        // Only the exact string "2" selects ic_lost_status_finded. Every other value, including
        // codes not listed here, falls through to ic_lost_status_finding.
        if (bean.getExtra_status().equals("2")){//已找回
            binding.ivLostStatus.setBackgroundResource(R.drawable.ic_lost_status_finded);
        }else {
            //寻找中
            binding.ivLostStatus.setBackgroundResource(R.drawable.ic_lost_status_finding);
        }
        binding.getRoot().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Reading the holder's position at click time avoids acting on a stale bind
                // position. NO_POSITION means the row is no longer in the adapter, so the tap is
                // ignored.
                int position=holder.getBindingAdapterPosition();
                if (position!= RecyclerView.NO_POSITION){
                    listener.onCLick(view,position);
                }
            }
        });holder.binding.getRoot().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Same live-position check as above, so a tap on a removed row never reaches the
                // listener.
                int position=holder.getBindingAdapterPosition();
                if (position!= RecyclerView.NO_POSITION){
                    listener.onCLick(view,position);
                }
            }
        });
    }
}
