/*
 * Draws page indicator marks for the membership privilege pager, themed by tier. select_position
 * picks one of three drawable pairs for every mark, and each item's select flag decides whether
 * the selected or the unselected view shows.
 */
package com.calvonex.petsns.main.tab1.adapter;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.calvonex.petsns.R;
import com.calvonex.petsns.entity.VipPrivilegeEntity;

import java.util.List;

/**
 * 会员窗口游标适配器
 */
public class MemberWindowIndexAdapter extends BaseQuickAdapter<VipPrivilegeEntity, BaseViewHolder> {

    /**
     * Tier index 0, 1 or 2 chooses the colour set; other values leave the backgrounds unchanged.
     */
    private int select_position = 0;//默认白金

    public MemberWindowIndexAdapter(List<VipPrivilegeEntity> data) {
        super(R.layout.item_main_member_window_index, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, VipPrivilegeEntity item) {
        View v_un_select = holder.getView(R.id.v_un_select);
        View v_select = holder.getView(R.id.v_select);
        switch (select_position) {
            case 0:
                v_un_select.setBackgroundResource(R.drawable.circle_member_baijin_index_bg);
                v_select.setBackgroundResource(R.drawable.button_member_baijin_index_bg5);
                break;
            case 1:
                v_un_select.setBackgroundResource(R.drawable.circle_member_heijin_index_bg);
                v_select.setBackgroundResource(R.drawable.button_member_heijin_index_bg5);
                break;
            case 2:
                v_un_select.setBackgroundResource(R.drawable.circle_member_super_index_bg);
                v_select.setBackgroundResource(R.drawable.button_member_super_index_bg5);
                break;
        }
        // Exactly one of the two views is visible, so each mark shows a single state.
        if (item.isSelect()) {
            v_un_select.setVisibility(View.GONE);
            v_select.setVisibility(View.VISIBLE);
        } else {
            v_un_select.setVisibility(View.VISIBLE);
            v_select.setVisibility(View.GONE);
        }
    }

    /**
     * Applies to marks bound after the call; the caller must refresh the list to restyle marks
     * already shown.
     */
    public void setSelect_position(int select_position) {
        this.select_position = select_position;
    }
}
