/*
 * Shows share options as rows with an icon and a title, loading each icon from a drawable resource
 * id stored as text in the entity. Taps on ll_layout reach the host through the base adapter's
 * child-click listener.
 */
package com.calvonex.petsns.main.tab3.adapter;

import android.os.Handler;
import android.os.Looper;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.calvonex.petsns.R;
import com.calvonex.petsns.entity.CategoryEntity;

import java.util.List;

public class SquareDetailsShareAdapter extends BaseQuickAdapter<CategoryEntity, BaseViewHolder>  {

    public SquareDetailsShareAdapter(List<CategoryEntity> data) {
        super(R.layout.item_tab3_square_details_share, data);

        addChildClickViewIds(R.id.ll_layout);
    }
    boolean showBianJi = false;

    public void setShowBianJi(boolean showBianJi) {
        this.showBianJi = showBianJi;
    }

    @Override
    protected void convert(BaseViewHolder holder, CategoryEntity entity) {
        // On the main thread the icon loads at once; on any other thread the load is posted to the
        // main looper. getRes_id must parse as an integer, or Integer.valueOf throws
        // NumberFormatException.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            Glide.with(getContext()).load(Integer.valueOf(entity.getRes_id())).into((ImageView) holder.getView(R.id.iv_logo));
        } else {
            new Handler(Looper.getMainLooper()).post(() -> {
                Glide.with(getContext()).load(Integer.valueOf(entity.getRes_id())).into((ImageView) holder.getView(R.id.iv_logo));
            });
        }
        holder.setText(R.id.tv_logo_name, entity.getTitle());
    }
}
