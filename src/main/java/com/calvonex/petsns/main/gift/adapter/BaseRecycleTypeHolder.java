/*
 * View holder keeping a binding of no fixed concrete type, which the adapter must cast to the
 * layout it inflated for the row's view type.
 */
package com.calvonex.petsns.main.gift.adapter;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

public class BaseRecycleTypeHolder extends RecyclerView.ViewHolder {

    public ViewBinding binding;

    public BaseRecycleTypeHolder(@NonNull ViewBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }
}
