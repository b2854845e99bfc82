/*
 * Recycler adapter over string items that inflates ItemSearchResultUserBinding rows; binding
 * leaves each row as inflated, so the item string is never shown.
 */
package com.calvonex.petsns.module.search.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.calvonex.petsns.databinding.ItemSearchResultUserBinding;
import com.calvonex.petsns.main.gift.adapter.BaseRecycleAdapter;
import com.calvonex.petsns.main.gift.adapter.BaseRecycleHolder;

public class SearchResultUserAdapter extends BaseRecycleAdapter<String, ItemSearchResultUserBinding> {
    public SearchResultUserAdapter(Context context) {
        super(context);
    }

    @Override
    public BaseRecycleHolder<ItemSearchResultUserBinding> onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new BaseRecycleHolder<>(ItemSearchResultUserBinding.inflate(LayoutInflater.from(mContext), parent, false));
    }

    @Override
    public void onBindViewHolder(BaseRecycleHolder<ItemSearchResultUserBinding> holder, int position) {

    }
}
