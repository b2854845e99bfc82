/*
 * Base adapter that keeps its rows in its own dataList and notifies RecyclerView after each
 * change; subclasses supply the view holders and binding and read rows through getBean. Whole-list
 * changes use notifyDataSetChanged, while remove and addItems send narrower notifications. A
 * single click listener can be stored for subclasses to fire.
 */
package com.calvonex.petsns.main.gift.adapter;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseRecycleAdapter<D, V extends ViewBinding> extends RecyclerView.Adapter<BaseRecycleHolder<V>> {
    List<D> dataList = new ArrayList<>();
    public Context mContext;
    public OnClickListener listener;

    public BaseRecycleAdapter(Context mContext) {
        this.mContext = mContext;
    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }


    public void addItem(D bean) {
        dataList.add(bean);
        notifyDataSetChanged();
    }

    public void setList(@NonNull List<D> newList) {
        if (newList != null) {
            dataList.clear();
            dataList.addAll(newList);
            notifyDataSetChanged();

        }

    }
    public void remove(int position) {
        // A position outside 0 to size-1 makes the list throw IndexOutOfBoundsException before any
        // notification is sent.
        dataList.remove(position);
        notifyItemRemoved(position);
    }

    public void addItems(@NonNull List<D> newList) {

        // The start index is taken before appending: with 3 rows and 2 new ones, the insert is
        // reported at start 3 with count 2, covering positions 3 and 4.
        int posStart = dataList.size();
        dataList.addAll(newList);
        notifyItemRangeInserted(posStart, newList.size());

    }

    public void clear() {

        dataList.clear();
        notifyDataSetChanged();
    }

    public D getBean(int position) {
        return dataList.get(position);
    }

    public List<D> getItems() {
        if (dataList == null) {
            dataList = new ArrayList<>();
        }
        return dataList;
    }

    public void setOnClickListener(OnClickListener listener) {
          this. listener = listener;
    }

    public interface OnClickListener {
        public void onCLick(View view, int position);
    }
}
