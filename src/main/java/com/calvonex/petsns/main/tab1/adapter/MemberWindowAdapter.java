/*
 * Lists membership privileges, each as an image loaded from the item's res_id, plus a title and
 * subtitle.
 */
package com.calvonex.petsns.main.tab1.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.calvonex.petsns.R;
import com.calvonex.petsns.entity.CategoryEntity;

import java.util.List;

/**
 * 会员特权
 */
public class MemberWindowAdapter extends BaseQuickAdapter<CategoryEntity, BaseViewHolder> {

    public MemberWindowAdapter(List<CategoryEntity> data) {
        super(R.layout.item_main_member_window, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, CategoryEntity item) {
        ImageView iv_cover = helper.getView(R.id.iv_cover);
        // Glide loads the value in res_id and shows icon_default_list if the load fails.
        Glide.with(getContext()).load(item.getRes_id()).error(R.drawable.icon_default_list).into(iv_cover);
        helper.setText(R.id.tv_title, item.getTitle())
                .setText(R.id.tv_sub_title, item.getSub_title());
    }
}
