/*
 * Lists call-setting entries, each showing its text and a default-marker icon, and switches every
 * row between a normal mode and a delete mode. In normal mode the edit button, default toggle and
 * bottom divider are visible; in delete mode only the delete button of the three buttons remains.
 * Taps on the edit, default and delete views reach the adapter's child-click listener.
 */
package com.calvonex.petsns.main.tab1.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.calvonex.petsns.R;
import com.calvonex.petsns.entity.CallSettingEntity;

import java.util.List;

public class CallSettingAdapter extends BaseQuickAdapter<CallSettingEntity, BaseViewHolder> {

    /**
     * Read by convert on every bind, so a change reaches a row only when that row is bound again.
     */
    private boolean is_del = false;//是否删除状态

    public CallSettingAdapter(List<CallSettingEntity> data) {
        super(R.layout.item_tab1_call_setting, data);
        // Registers the three child views whose taps are delivered to the child-click listener.
        addChildClickViewIds(R.id.iv_edit, R.id.ll_default, R.id.iv_del);
    }

    @Override
    protected void convert(BaseViewHolder helper, CallSettingEntity item) {
        //is_default	1默认
        helper.setImageResource(R.id.iv_select, TextUtils.equals(item.getIs_default(), "1") ? R.drawable.icon_select : R.drawable.icon_un_select)
                .setText(R.id.tv_contents, item.getContents());

        ImageView iv_del = helper.getView(R.id.iv_del);
        ImageView iv_edit = helper.getView(R.id.iv_edit);
        View v_bottom = helper.getView(R.id.v_bottom);
        LinearLayout ll_default = helper.getView(R.id.ll_default);
        // Delete mode hides the default toggle and divider, so a row cannot be marked default
        // while deleting.
        if (is_del) {
            iv_del.setVisibility(View.VISIBLE);
            iv_edit.setVisibility(View.GONE);

            v_bottom.setVisibility(View.GONE);
            ll_default.setVisibility(View.GONE);

        } else {
            iv_del.setVisibility(View.GONE);
            iv_edit.setVisibility(View.VISIBLE);

            v_bottom.setVisibility(View.VISIBLE);
            ll_default.setVisibility(View.VISIBLE);

        }
    }

    public void setIs_del(boolean is_del) {
        this.is_del = is_del;
    }
}
