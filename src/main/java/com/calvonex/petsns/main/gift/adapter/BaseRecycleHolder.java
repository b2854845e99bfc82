/*
 * Generic view holder that keeps the inflated view binding, so adapters reach child views through
 * binding rather than view lookups.
 */
package com.calvonex.petsns.main.gift.adapter;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

public class BaseRecycleHolder<T extends ViewBinding> extends RecyclerView.ViewHolder {

    public  T binding;

    public BaseRecycleHolder(@NonNull T binding) {
        super(binding.getRoot());
        this.binding = binding;
    }


}
