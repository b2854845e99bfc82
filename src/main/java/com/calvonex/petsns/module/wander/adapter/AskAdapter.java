/*
 * Binds SquareListEntity posts into rows of the ItemAskAnswerBinding layout for a RecyclerView.
 * onCreateViewHolder inflates one binding per holder, and onBindViewHolder fills that binding's
 * image, title, variety, age, sex and comment count from the item at the given position. Row
 * clicks go to the listener held by the base adapter, using the holder's live position rather than
 * the one passed to the bind.
 */
package com.calvonex.petsns.module.wander.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.calvonex.petsns.R;
import com.calvonex.petsns.databinding.ItemAskAnswerBinding;
import com.calvonex.petsns.entity.SquareListEntity;
import com.calvonex.petsns.main.gift.adapter.BaseRecycleAdapter;
import com.calvonex.petsns.main.gift.adapter.BaseRecycleHolder;

public class AskAdapter extends BaseRecycleAdapter<SquareListEntity, ItemAskAnswerBinding> {


    public AskAdapter(Context context) {
        super(context);
    }

    @Override
    public BaseRecycleHolder<ItemAskAnswerBinding> onCreateViewHolder(ViewGroup parent, int viewType) {
        return new BaseRecycleHolder<ItemAskAnswerBinding>(ItemAskAnswerBinding.inflate(LayoutInflater.from(mContext), parent, false));
    }

    @Override
    public void onBindViewHolder(BaseRecycleHolder<ItemAskAnswerBinding> holder, int position) {
        SquareListEntity bean=getBean(position);
        // Only the first picture URL is loaded, and if that load fails Glide shows icon_head in
        // its place. With an empty list no load is started at all.
        ItemAskAnswerBinding binding=holder.binding; if (!bean.getPic_url_list().isEmpty()){
            Glide.with(mContext).load(bean.getPic_url_list().get(0)).error(R.drawable.icon_head).into(binding.ivIcon);
        }
        binding.tvTitle.setText(bean.getContent());
        binding.tvPz.setText(bean.getExtra_variety());
        binding.tvAge.setText(bean.getExtra_age());
        binding.tvCx.setText(bean.getExtra_sex());
        binding.tvCommentNum.setText(bean.getComment_num());
        binding.getRoot().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The position handed to onBindViewHolder can be out of date by the time of the
                // tap, so the holder's current adapter position is read here. It is NO_POSITION
                // when the row has been removed or is not bound, and such clicks are dropped.
                int position=holder.getBindingAdapterPosition();
                if (position!= RecyclerView.NO_POSITION){
                    listener.onCLick(view,position);
                }
            }
        });


    }
}
