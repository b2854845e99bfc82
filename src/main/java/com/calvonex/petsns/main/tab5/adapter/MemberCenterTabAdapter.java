/*
 * Renders the member-center tier tabs. Each tab shows a title, a tier icon chosen from the item
 * id, and an indicator layout that is visible only on the selected tab. Taps on the whole tab
 * layout reach the host as child clicks.
 */
package com.calvonex.petsns.main.tab5.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.calvonex.petsns.R;
import com.calvonex.petsns.entity.CategoryEntity;

import java.util.List;

public class MemberCenterTabAdapter extends BaseQuickAdapter<CategoryEntity, BaseViewHolder> {

    public MemberCenterTabAdapter(@Nullable List<CategoryEntity> data) {
        super(R.layout.item_tab5_member_center_tab, data);
        addChildClickViewIds(R.id.ll_layout);
    }

    @Override
    protected void convert(BaseViewHolder helper, CategoryEntity item) {
        TextView tv_title = helper.getView(R.id.tv_title);
        LinearLayout ll_index = helper.getView(R.id.ll_index);
        ImageView iv_index = helper.getView(R.id.iv_index);
        tv_title.setText(item.getTitle());
        // Ids "1", "2" and "3" each map to one icon, and any other id leaves the icon from the
        // recycled view. The id must not be null, because a switch on a null String throws
        // NullPointerException.
        switch (item.getId()) {
            case "1":
                iv_index.setImageResource(R.drawable.icon_member_center_tab_baijin);
                break;
            case "2":
                iv_index.setImageResource(R.drawable.icon_member_center_tab_heijin);
                break;
            case "3":
                iv_index.setImageResource(R.drawable.icon_member_center_tab_super);
                break;
        }
        // A selected tab gets a dark, fake-bold title and a visible indicator. Other tabs get a
        // half-transparent black title at normal weight. Their indicator is made INVISIBLE rather
        // than GONE, so it still takes up its space in the layout.
        if (item.isSelect()) {
            tv_title.setTextColor(ContextCompat.getColor(getContext(), R.color.c_333));
            tv_title.getPaint().setFakeBoldText(true);
            ll_index.setVisibility(View.VISIBLE);
        } else {
            tv_title.setTextColor(ContextCompat.getColor(getContext(), R.color.translucent_50_black_color));
            tv_title.getPaint().setFakeBoldText(false);
            ll_index.setVisibility(View.INVISIBLE);
        }
    }
}
