/*
 * Shows a list of image URLs, loading each into an icon with a default drawable when loading
 * fails, and reports row clicks to the inherited listener.
 */
package com.calvonex.petsns.module.wander.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.bumptech.glide.Glide;
import com.calvonex.petsns.R;
import com.calvonex.petsns.databinding.ItemAskAnswerBinding;
import com.calvonex.petsns.main.gift.adapter.BaseRecycleAdapter;
import com.calvonex.petsns.main.gift.adapter.BaseRecycleHolder;

public class WanderBabyAskAdapter extends BaseRecycleAdapter<String, ItemAskAnswerBinding> {

  public WanderBabyAskAdapter(Context context) {
    super(context);
  }

  @Override
  public BaseRecycleHolder<ItemAskAnswerBinding> onCreateViewHolder(ViewGroup parent, int viewType) {
    return new BaseRecycleHolder<>(ItemAskAnswerBinding.inflate(LayoutInflater.from(mContext), parent, false));
  }

  @Override
  public void onBindViewHolder(BaseRecycleHolder<ItemAskAnswerBinding> holder, int position) {
    // Each item is a plain string passed straight to Glide as the load source.
    String bean = getBean(position);
    Glide.with(mContext)
      .load(bean)
      .error(R.drawable.icon_default_list)
      .into(holder.binding.ivIcon);
    holder.binding.getRoot().setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        // The click reports the position captured when the row was bound, and does nothing when no
        // listener has been set.
        if (listener != null) listener.onCLick(v, position);
      }
    });
  }
}
