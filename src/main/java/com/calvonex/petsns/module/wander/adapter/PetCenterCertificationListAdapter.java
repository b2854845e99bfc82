/*
 * Binds HelpUserInfo users into layout_item_list_pet_center_certification rows through
 * BaseQuickAdapter, which calls convert for each item it shows. Each row shows a cropped and
 * rounded avatar, the nickname and the app id prefixed with "ID:".
 */
package com.calvonex.petsns.module.wander.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.base.small_width.SmallWidthHelper;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.MultiTransformation;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.calvonex.petsns.R;
import com.calvonex.petsns.module.wander.bean.HelpUserInfo;

import java.util.List;

public class PetCenterCertificationListAdapter extends BaseQuickAdapter<HelpUserInfo, BaseViewHolder> {
        
    public PetCenterCertificationListAdapter(List<HelpUserInfo> data) {
        super(R.layout.layout_item_list_pet_center_certification, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, HelpUserInfo item) {
        
        ImageView ivHeader=holder.getView(R.id.iv_avatar);
        TextView tvName=holder.getView(R.id.tv_name);
        TextView tvUserId=holder.getView(R.id.tv_user_id);
        
        // CenterCrop is applied before RoundedCorners, so the 20 dp radius, converted to pixels by
        // SmallWidthHelper.dp2px, is cut on the cropped image. No error drawable is set on this
        // request.
        Glide.with(getContext()).load(item.getOrdinary_avatar()).apply(RequestOptions.bitmapTransform(new MultiTransformation<>(new CenterCrop(), new RoundedCorners(SmallWidthHelper.dp2px(20))))).into(ivHeader);
        tvName.setText(item.getNickname());
        // %s prints the app id as text, so an id of 1024 gives "ID:1024".
        tvUserId.setText(String.format("ID:%s",item.getApp_id()));
    }
}
