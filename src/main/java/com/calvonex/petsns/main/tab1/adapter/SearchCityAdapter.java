/*
 * Lists city search results grouped into sections, each holding a nested vertical list of cities
 * bound by SearchCitySubAdapter. A tap on a city's ll_layout is turned into one onEditClick call
 * carrying that city's name, id, latitude and longitude.
 */
package com.calvonex.petsns.main.tab1.adapter;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.calvonex.petsns.R;
import com.calvonex.petsns.entity.SelectCityEntity;

import java.util.List;

public class SearchCityAdapter extends BaseQuickAdapter<SelectCityEntity.DatalistBean, BaseViewHolder> {

    public SearchCityAdapter(List<SelectCityEntity.DatalistBean> list) {
        super(R.layout.item_tab1_search_city, list);
    }

    @Override
    protected void convert(BaseViewHolder holder, SelectCityEntity.DatalistBean item) {
        // A fresh child adapter and layout manager are created on every bind, so a recycled row
        // never shows the previous section's cities.
        SearchCitySubAdapter adapter = new SearchCitySubAdapter(null);
        RecyclerView rv_sub = holder.getView(R.id.rv_sub);
        rv_sub.setLayoutManager(new LinearLayoutManager(getContext()));
        rv_sub.setAdapter(adapter);

        adapter.setList(item.getCity_list());
        adapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // The adapter parameter here is the child adapter, so data and position index the
                // tapped section's city list, not the outer sections.
                List<SelectCityEntity.DatalistBean.CityListBean> data = adapter.getData();
                switch (view.getId()) {
                    case R.id.ll_layout:
                        // The listener field is read when the tap happens, so
                        // setOnEditClickListener may be called after rows are bound; with no
                        // listener set, taps are ignored.
                        if (mOnEditClickListener != null) {
                            mOnEditClickListener.onEditClick(data.get(position).getCity_name(), data.get(position).getId(), data.get(position).getLat(), data.get(position).getLng());
                        }
                        break;
                }
            }
        });
    }

    private OnEditClickListener mOnEditClickListener;

    public void setOnEditClickListener(OnEditClickListener onEditClickListener) {
        mOnEditClickListener = onEditClickListener;
    }

    /**
     * 回调接口
     */
    public interface OnEditClickListener {

        /**
         * Receives the tapped city's name, id, lat and lng exactly as the entity's getters return
         * them.
         */
        void onEditClick(String city_name, String city_id, String lat, String lng);
    }
}
