/*
 * Adapter over a list of strings that inflates one ItemOrderTypeSearchBinding row per item through
 * the shared BaseRecycleAdapter.
 */
package com.calvonex.petsns.main.gift.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.calvonex.petsns.databinding.ItemOrderTypeSearchBinding;

public class OrderTypeSearchAdapter extends BaseRecycleAdapter<String, ItemOrderTypeSearchBinding> {
    public OrderTypeSearchAdapter(Context context) {
        super(context);
    }

    @Override
    public BaseRecycleHolder<ItemOrderTypeSearchBinding> onCreateViewHolder(ViewGroup parent, int viewType) {
        // The row is inflated without attaching it to the parent, because the RecyclerView adds
        // the view itself.
        return new BaseRecycleHolder<>(ItemOrderTypeSearchBinding.inflate(LayoutInflater.from(mContext), parent, false));
    }

    @Override
    public void onBindViewHolder(BaseRecycleHolder<ItemOrderTypeSearchBinding> holder, int position) {

    }
}
