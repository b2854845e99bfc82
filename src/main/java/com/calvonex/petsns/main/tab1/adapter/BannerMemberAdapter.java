/*
 * Binds the membership-privilege carousel: each VipPrivilegeEntity slide shows its picture, title
 * and description. Slide views come from item_main_member_window, and the Context passed in is the
 * one used for image loading.
 */
package com.calvonex.petsns.main.tab1.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.bumptech.glide.Glide;
import com.calvonex.petsns.R;
import com.calvonex.petsns.entity.VipPrivilegeEntity;
import com.youth.banner.adapter.BannerAdapter;

import java.util.List;

public class BannerMemberAdapter extends BannerAdapter<VipPrivilegeEntity, HolderMemberWindow> {

    private Context mContext;

    public BannerMemberAdapter(List<VipPrivilegeEntity> mDatas, Context mContext) {
        super(mDatas);
        this.mContext=mContext;
    }

    @Override
    public HolderMemberWindow onCreateHolder(ViewGroup parent, int viewType) {
        return new HolderMemberWindow(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_main_member_window, parent, false));
    }

    @Override
    public void onBindView(HolderMemberWindow holder, VipPrivilegeEntity data, int position, int size) {
        // A failed picture load falls back to the default list drawable.
        Glide.with(mContext)
                .load(data.getPic_url())
                .error(R.drawable.icon_default_list)
                .into(holder.iv_cover);

        holder.tv_title.setText(data.getTitle());
        // The entity's description field fills the subtitle view.
        holder.tv_sub_title.setText(data.getDescribe());
    }
}
