/*
 * Renders the member-center privilege list, choosing text colors and background art from a tier
 * index that the host sets through setSelect_position. Each row shows the privilege title,
 * description and picture, and the tier decides the colors and two background images. The tier is
 * stored once for the whole adapter, so changing it only restyles rows bound afterwards. The host
 * therefore has to rebind the list after calling the setter.
 */
package com.calvonex.petsns.main.tab5.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.calvonex.petsns.R;
import com.calvonex.petsns.entity.VipPrivilegeEntity;

import java.util.List;

public class MemberCenterMoreAdapter extends BaseQuickAdapter<VipPrivilegeEntity, BaseViewHolder> {
    // 0：白金，1：黑金，2：超级
    private int select_position = 0;

    public MemberCenterMoreAdapter(@Nullable List<VipPrivilegeEntity> data) {
        super(R.layout.item_tab5_member_center_more, data);
    }

    public void setSelect_position(int select_position) {
        // Only stores the value. Rows already on screen keep their old styling until they are
        // rebound, for example by notifyDataSetChanged.
        this.select_position = select_position;
    }

    @Override
    protected void convert(BaseViewHolder helper, VipPrivilegeEntity item) {
        TextView tv_title = helper.getView(R.id.tv_title);
        TextView tv_sub_title = helper.getView(R.id.tv_sub_title);
        tv_title.setText(item.getTitle());
        tv_sub_title.setText(item.getDescribe());
        ImageView iv_list_bg = helper.getView(R.id.iv_list_bg);
        ImageView iv_pic_bg = helper.getView(R.id.iv_pic_bg);
        ImageView iv_pic = helper.getView(R.id.iv_pic);
        // The picture load sets no error fallback drawable.
        Glide.with(getContext()).load(item.getPic_url()).into(iv_pic);

        // Values outside 0 to 2 match no case, so the colors and images stay as whatever this
        // recycled view showed before.
        switch (select_position) {
            case 0:
                // Tiers 0 and 2 use the same text colors and differ only in their two background
                // images.
                tv_title.setTextColor(ContextCompat.getColor(getContext(), R.color.c315079));
                tv_sub_title.setTextColor(ContextCompat.getColor(getContext(), R.color.c315079_translucent_50));
                iv_list_bg.setImageResource(R.drawable.icon_member_center_more_list_baijin);
                // The picture background is loaded through Glide, while the list background is set
                // directly with setImageResource.
                Glide.with(getContext()).load(R.drawable.icon_member_center_more_list_baijin_bg)
                        .into(iv_pic_bg);
                break;
            case 1:
                tv_title.setTextColor(ContextCompat.getColor(getContext(), R.color.c3F3833));
                tv_sub_title.setTextColor(ContextCompat.getColor(getContext(), R.color.c3F3833_translucent_50));
                iv_list_bg.setImageResource(R.drawable.icon_member_center_more_list_heijin);
                Glide.with(getContext()).load(R.drawable.icon_member_center_more_list_heijin_bg)
                        .into(iv_pic_bg);
                break;
            case 2:
                tv_title.setTextColor(ContextCompat.getColor(getContext(), R.color.c315079));
                tv_sub_title.setTextColor(ContextCompat.getColor(getContext(), R.color.c315079_translucent_50));
                iv_list_bg.setImageResource(R.drawable.icon_member_center_more_list_super);
                Glide.with(getContext()).load(R.drawable.icon_member_center_more_list_super_bg).into(iv_pic_bg);
                break;
        }

    }
}
