/*
 * Shows HelpUserInfo users as rows with an avatar and a nickname. A mode fixed in the constructor
 * decides whether each row also shows a love-value block. onBindViewHolder reads that mode on
 * every bind, and row taps are passed to the base adapter's listener when one is set.
 */
package com.calvonex.petsns.module.wander.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.bumptech.glide.Glide;
import com.calvonex.petsns.R;
import com.calvonex.petsns.databinding.ItemCertificationUserBinding;
import com.calvonex.petsns.main.gift.adapter.BaseRecycleAdapter;
import com.calvonex.petsns.main.gift.adapter.BaseRecycleHolder;
import com.calvonex.petsns.module.wander.bean.HelpUserInfo;

public class CertificationUSerAdapter extends BaseRecycleAdapter<HelpUserInfo, ItemCertificationUserBinding> {
    int type;//TYPE_HELP 或 TYPE_LOVE，TYPE_LOVE 时显示爱心值
    public static final int TYPE_HELP=0;
    public static final int TYPE_LOVE=1;

    /**
     * type is stored once and never changed, so all rows of one adapter share the same mode. Any
     * value other than 1 behaves like TYPE_HELP.
     */
    public CertificationUSerAdapter(Context context,int type) {
        super(context);
        this.type=type;
    }

    @Override
    public BaseRecycleHolder<ItemCertificationUserBinding> onCreateViewHolder(ViewGroup parent, int viewType) {
        return new BaseRecycleHolder<ItemCertificationUserBinding>(ItemCertificationUserBinding.inflate(LayoutInflater.from(mContext), parent, false));
    }

    @Override
    public void onBindViewHolder(BaseRecycleHolder<ItemCertificationUserBinding> holder, int position) {
        HelpUserInfo bean=getBean(position);
        ItemCertificationUserBinding binding=holder.binding;
        // A failed avatar load falls back to icon_head.
        Glide.with(mContext).load(bean.getOrdinary_avatar()).error(R.drawable.icon_head).into(binding.ivIcon);
        binding.tvName.setText(bean.getNickname());
        // The mode is compared with the literal 1, which is the value of TYPE_LOVE. Both branches
        // set llRight's visibility because holders are reused, and a reused row must not keep the
        // other mode's state. A love value of 5 shows as "X5".
        if (type==1){
            binding.llRight.setVisibility(View.VISIBLE);
            binding.tvLoveNum.setText("X"+bean.getLove_value());
        }else {
         binding.llRight.setVisibility(View.GONE);
        }
        // This lambda uses the position captured at bind time. The null check means taps do
        // nothing until a listener has been set.
        binding.getRoot().setOnClickListener(view -> {
            if (listener!=null){
                listener.onCLick(view,position);
            }
        });

    }
}
