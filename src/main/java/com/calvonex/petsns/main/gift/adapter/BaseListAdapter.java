/*
 * Base for adapters built on RecyclerView's ListAdapter, which diffs each submitted list using the
 * DiffUtil callback given to the constructor. getBean and getItems read the current list, and a
 * click listener can be stored for subclasses to call.
 */
package com.calvonex.petsns.main.gift.adapter;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;
import androidx.viewbinding.ViewBinding;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseListAdapter<D, V extends ViewBinding> extends ListAdapter<D, BaseRecycleHolder<V>> {

    public OnClickListener listener;

    public BaseListAdapter(@NonNull DiffUtil.ItemCallback<D> diffCallback) {
        super(diffCallback);
    }

    public D getBean(int position) {
        return getItem(position);
    }

    public List<D> getItems() {
        // Falls back to a fresh empty list, so callers never receive null.
        List<D> currentList = getCurrentList();
        if (currentList != null) {
            return currentList;
        } else {
            return new ArrayList<>();
        }
    }


    public void setOnClickListener(OnClickListener listener) {
        this.listener = listener;
    }

    public interface OnClickListener {
        void onCLick(View view, int position);
    }
}
