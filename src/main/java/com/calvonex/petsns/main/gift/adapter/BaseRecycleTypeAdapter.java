/*
 * Base adapter for lists whose rows may use different view bindings, since its holder stores an
 * untyped ViewBinding that subclasses cast per view type. Rows live in dataList, and every
 * mutation, including addItems, ends with notifyDataSetChanged, so the whole list rebinds.
 */
package com.calvonex.petsns.main.gift.adapter;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseRecycleTypeAdapter<D> extends RecyclerView.Adapter<BaseRecycleTypeHolder> {

    List<D> dataList = new ArrayList<>();
    public Context mContext;
    /**
     * Package-private, unlike the field in BaseRecycleAdapter, so subclasses outside this package
     * cannot read it directly.
     */
    OnClickListener listener;

    public BaseRecycleTypeAdapter(Context mContext) {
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

    public void addItems(List<D> newList) {
        dataList.addAll(newList);
        notifyDataSetChanged();
    }

    public void setNewData(List<D> newList) {
        dataList.clear();
        dataList.addAll(newList);
        notifyDataSetChanged();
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
