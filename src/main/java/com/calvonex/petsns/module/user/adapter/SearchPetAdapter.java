/*
 * Shows grouped breed entries, each group row holding a nested vertical list driven by
 * SearchPetSubAdapter. A tap on a nested row's ll_layout becomes a call to the registered
 * OnEditClickListener with that entry's breed name, id, lat and lng. This outer adapter registers
 * no child clicks of its own.
 */
package com.calvonex.petsns.module.user.adapter;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.calvonex.petsns.R;
import com.calvonex.petsns.entity.SelectPetEntity;

import org.jetbrains.annotations.NotNull;

import java.util.List;

public class SearchPetAdapter extends BaseQuickAdapter<SelectPetEntity.DatalistBean, BaseViewHolder> {


    public SearchPetAdapter(List<SelectPetEntity.DatalistBean> tabList) {
        super(R.layout.item_tab1_search_city, tabList);

    }

    @Override
    protected void convert(@NotNull BaseViewHolder helper, SelectPetEntity.DatalistBean item) {
        // A fresh sub-adapter and layout manager are made on every bind, so a recycled row never
        // keeps the previous group's entries; the adapter starts empty and is then filled with the
        // group's city_list.
        SearchPetSubAdapter searchPetSubAdapter = new SearchPetSubAdapter(null);
        RecyclerView rv_sub = helper.getView(R.id.rv_sub);
        rv_sub.setLayoutManager(new LinearLayoutManager(getContext()));
        rv_sub.setAdapter(searchPetSubAdapter);
        searchPetSubAdapter.setList(item.getCity_list());


        searchPetSubAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NotNull BaseQuickAdapter<?, ?> adapter, @NotNull View view, int position) {
                // The data comes from the nested adapter, so position indexes this group's list,
                // not the outer one; nothing is sent when no listener is set.
                List<SelectPetEntity.DatalistBean.CityListBean> list = ((List<SelectPetEntity.DatalistBean.CityListBean>) adapter.getData());
                //选中品种
                if (view.getId() == R.id.ll_layout) {
                    if (mOnEditClickListener != null) {
                        mOnEditClickListener.onEditClick(list.get(position).getBreed_name(), list.get(position).getId(), list.get(position).getLat(), list.get(position).getLng());
                    }
                }
            }
        });
    }

    public interface OnEditClickListener {
        void onEditClick(String name, String id, String lat, String lng);
    }

    /**
     * Read only when a nested row is tapped, so it may be set after rows are bound.
     */
    private SearchPetAdapter.OnEditClickListener mOnEditClickListener;

    public void setOnEditClickListener(SearchPetAdapter.OnEditClickListener listener) {
        mOnEditClickListener = listener;
    }
}
