/*
 * Binds a scrolling notice banner in which each CategoryEntity becomes one slide with an avatar, a
 * name line and a content line. The avatar is loaded from the entity's URL through Glide, with the
 * head icon on failure.
 */
package com.calvonex.petsns.main.tab1.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.bumptech.glide.Glide;
import com.calvonex.petsns.R;
import com.calvonex.petsns.entity.CategoryEntity;
import com.youth.banner.adapter.BannerAdapter;

import java.util.List;

public class BannerHomeNoticeAdapter extends BannerAdapter<CategoryEntity, HolderHomeNotice> {

    private Context mContext;

    public BannerHomeNoticeAdapter(List<CategoryEntity> list, Context mContext) {
        super(list);
        this.mContext=mContext;
    }

    @Override
    public HolderHomeNotice onCreateHolder(ViewGroup parent, int viewType) {
        return new HolderHomeNotice(LayoutInflater.from(parent.getContext())
                .inflate(R.layout.banner_home_notice, parent, false));
    }

    @Override
    public void onBindView(HolderHomeNotice holder, CategoryEntity data, int position, int size) {
        Glide.with(mContext).load(data.getUrl()).error(R.drawable.icon_head).into(holder.iv_head);
        // The entity's title fills the nickname view and its time field fills the content view, so
        // the texts follow this field mapping and not the view names.
        holder.tv_nickname.setText(data.getTitle());
        holder.tv_contents.setText(data.getTime());
    }
}
