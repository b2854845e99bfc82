/*
 * Binds top category entries to icon-and-name items. The selected entry shows its selected icon
 * and a color looked up from its id, and the others show the plain icon in faded gray. Images load
 * through Glide, with a default list icon on failure. Taps are forwarded to the listener with the
 * row position; selection state is only read from the beans, never changed here.
 */
package com.calvonex.petsns.main.gift.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.calvonex.petsns.R;
import com.calvonex.petsns.databinding.LayoutTopClassifyBinding;
import com.calvonex.petsns.entity.TopClassifyInfo;
import com.calvonex.petsns.utils.ColorUtil;

/**
 * 顶部分类
 */
public class ClassifyAdapter extends BaseRecycleAdapter<TopClassifyInfo, LayoutTopClassifyBinding> {


    public ClassifyAdapter(Context context) {
        super(context);
    }


    @NonNull
    @Override
    public BaseRecycleHolder<LayoutTopClassifyBinding> onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new BaseRecycleHolder<>(LayoutTopClassifyBinding.inflate(LayoutInflater.from(mContext), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull BaseRecycleHolder<LayoutTopClassifyBinding> holder, int position) {

        holder.binding.tvContent.setText(getBean(position).getName());

        if (getBean(position).isSelect()) {
            Glide.with(mContext).load(getBean(position).getIcon_selected())
                    .error(R.drawable.icon_default_list).into(holder.binding.ivContent);
            // The id must be non-null, because it is unboxed to an int to pick the color.
            holder.binding.tvContent.setTextColor(ColorUtil.newInstance().getColor(getBean(position).getId().intValue()));
        } else {
            Glide.with(mContext).load(getBean(position).getIcon())
                    .error(R.drawable.icon_default_list).into(holder.binding.ivContent);
            // The 80 alpha prefix makes this dark gray about half transparent.
            holder.binding.tvContent.setTextColor(Color.parseColor("#80333333"));
        }
        holder.binding.getRoot().setOnClickListener(v -> {
            if (listener != null)
                listener.onCLick(v, position);
        });


    }

}
