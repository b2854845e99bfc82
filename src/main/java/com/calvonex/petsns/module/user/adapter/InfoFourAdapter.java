/*
 * Lays out categories as square cells sized to fit four across, marking selected ones with an
 * overlay and a check icon and reporting ll_layout clicks to the host.
 */
package com.calvonex.petsns.module.user.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.calvonex.petsns.R;
import com.calvonex.petsns.entity.CategoryEntity;
import com.calvonex.petsns.utils.ScreenUtils;

import java.util.List;

public class InfoFourAdapter extends BaseQuickAdapter<CategoryEntity, BaseViewHolder> {
    public InfoFourAdapter(List<CategoryEntity> categoryEntities) {
        super(R.layout.item_user_info_four,categoryEntities);
        addChildClickViewIds(R.id.ll_layout);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, CategoryEntity item) {
        RelativeLayout relativeLayout = helper.getView(R.id.rly_layout);
        ViewGroup.LayoutParams lp = relativeLayout.getLayoutParams();
        // Four cells share the screen width minus 70dp; on a 1080px screen at density 3 that is
        // (1080 - 210) / 4 = 217px, with integer division dropping the remainder. Width and height
        // are set equal on every bind.
        int widthPixels = (ScreenUtils.getScreenWidth() - ScreenUtils.dp2px(70.0f)) / 4;
        lp.width = widthPixels;
        lp.height = widthPixels;
        relativeLayout.setLayoutParams(lp);

        View v_select = helper.getView(R.id.v_select);
        ImageView iv_select = helper.getView(R.id.iv_select);
        // Both branches set visibility so a recycled cell never keeps a previous item's selection
        // mark.
        if (item.isSelect()){
            v_select.setVisibility(View.VISIBLE);
            iv_select.setVisibility(View.VISIBLE);
        }else {
            v_select.setVisibility(View.GONE);
            iv_select.setVisibility(View.GONE);
        }
        helper.setText(R.id.tv_category_name, item.getCategory_name());
    }
}
