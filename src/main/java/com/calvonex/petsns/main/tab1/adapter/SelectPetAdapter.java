/*
 * Lists pet breeds in letter sections, reusing the city section layout, with each section's breeds
 * bound by a nested SelectPetSubAdapter. A tap on a breed's ll_layout becomes one onEditClick call
 * with that breed's name and id, sent to the listener set through setOnEditClickListener.
 */
package com.calvonex.petsns.main.tab1.adapter;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.calvonex.petsns.R;
import com.calvonex.petsns.entity.SelectPetEntity;

import java.util.List;

public class SelectPetAdapter extends BaseQuickAdapter<SelectPetEntity.DatalistBean, BaseViewHolder> {

    public SelectPetAdapter(List<SelectPetEntity.DatalistBean> list) {
        super(R.layout.item_tab1_select_city, list);
    }

    @Override
    protected void convert(BaseViewHolder holder, SelectPetEntity.DatalistBean item) {
        holder
                .setText(R.id.tv_letter, item.getLetter());

        // A new child adapter is built on each bind and filled from item.getCity_list(), so a
        // recycled section never keeps the previous section's breeds.
        SelectPetSubAdapter adapter = new SelectPetSubAdapter(null);
        RecyclerView rv_sub = holder.getView(R.id.rv_sub);
        rv_sub.setLayoutManager(new LinearLayoutManager(getContext()));
        rv_sub.setAdapter(adapter);

        adapter.setList(item.getCity_list());

        adapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // This is the tapped child adapter's data, so position indexes breeds within one
                // section; the listener field is read at tap time and taps are ignored while it is
                // null.
                List<SelectPetEntity.DatalistBean.CityListBean> data = adapter.getData();

                switch (view.getId()) {
                    case R.id.ll_layout:
                        if (mOnEditClickListener != null) {
                            mOnEditClickListener.onEditClick(data.get(position).getBreed_name(), data.get(position).getId());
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
         * Receives the breed name and id as the entity's getters return them.
         */
        void onEditClick(String breed_name, String breed_id);
    }
}
