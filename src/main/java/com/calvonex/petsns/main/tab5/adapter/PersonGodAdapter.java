/*
 * Binds a square tile for each entry with its picture, name and a selection overlay. The overlay
 * and check icon appear only when the entry is selected. Taps on ll_layout reach the host as child
 * clicks. Each tile is sized to a quarter of the screen width after taking away 60dp.
 */
package com.calvonex.petsns.main.tab5.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.calvonex.petsns.R;
import com.calvonex.petsns.entity.PersonGodEntity;
import com.calvonex.petsns.utils.ScreenUtils;

import org.jetbrains.annotations.NotNull;

import java.util.List;

public class PersonGodAdapter extends BaseQuickAdapter<PersonGodEntity, BaseViewHolder> {


    public PersonGodAdapter(@Nullable List<PersonGodEntity> data) {
        super(R.layout.item_tab5_person_god, data);
        addChildClickViewIds(R.id.ll_layout);
    }

    @Override
    protected void convert(@NotNull BaseViewHolder holder, PersonGodEntity item) {
        RelativeLayout rlyLayout = holder.getView(R.id.rly_layout);
        ViewGroup.LayoutParams params = rlyLayout.getLayoutParams();
        // On a 1080px screen at density 3, dp2px(60) is 180, so the width is (1080 - 180) / 4 =
        // 225px; integer division drops any remainder.
        params.width = (ScreenUtils.getScreenWidth() - ScreenUtils.dp2px(60)) / 4;
        // The height copies the width, so the tile is square.
        params.height = params.width;
        rlyLayout.setLayoutParams(params);

        View vSelect = holder.getView(R.id.v_select);
        ImageView ivSelect = holder.getView(R.id.iv_select);

        // The overlay and check icon are toggled together in both branches, so a recycled tile
        // keeps no stale selection.
        if (item.isSelect()) {
            vSelect.setVisibility(View.VISIBLE);
            ivSelect.setVisibility(View.VISIBLE);
        } else {
            vSelect.setVisibility(View.GONE);
            ivSelect.setVisibility(View.GONE);
        }

        // A failed or missing picture falls back to the default list image.
        Glide.with(getContext())
                .load(item.getPic_url())
                .error(R.drawable.icon_default_list)
                .into((ImageView) holder.getView(R.id.iv_pic));
        holder.setText(R.id.tv_category_name, item.getName());
    }
}
