/*
 * Supplies the tabs for a magicindicator CommonNavigator from a list of CategoryEntity. Each tab
 * is a MineNotePagerTitleView wrapped in a BadgePagerTitleView. A tap first notifies the optional
 * TabClickListener and then moves the ViewPager2 to that index. The indicator is a fixed 20dp line
 * with the translucent_00_color color, and every tab gets the same weight.
 */
package com.calvonex.petsns.module.wander.ui.view;

import android.content.Context;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;

import androidx.viewpager2.widget.ViewPager2;

import com.calvonex.petsns.R;
import com.calvonex.petsns.entity.CategoryEntity;
import com.calvonex.petsns.utils.ScreenUtils;

import java.util.List;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.badge.BadgePagerTitleView;

public class MineNoteCommonNavigatorAdapter extends CommonNavigatorAdapter {

    Context mContext;
    List<CategoryEntity> titles;
    ViewPager2 viewPager2;
    TabClickListener listener;

    public MineNoteCommonNavigatorAdapter(Context context, List<CategoryEntity> titleList, ViewPager2 viewpage) {
        titles = titleList;
        mContext = context;
        viewPager2 = viewpage;
    }

    public void setTabClickListener(TabClickListener listener) {
        this.listener = listener;
    }

    @Override
    public int getCount() {
        // A null list yields zero tabs instead of an exception.
        return titles == null ? 0 : titles.size();
    }

    @Override
    public IPagerTitleView getTitleView(Context context, final int index) {
        BadgePagerTitleView badgePagerTitleView = new BadgePagerTitleView(context);

        MineNotePagerTitleView simplePagerTitleView = new MineNotePagerTitleView(context);
        // Normal and selected backgrounds use the same drawable, so only the text color tells the
        // states apart.
        simplePagerTitleView.setNormalBackground(R.drawable.shape_mine_note_type_bg_d);
        simplePagerTitleView.setSelectedBackground(R.drawable.shape_mine_note_type_bg_d);
        // The int literal resolves to MineNotePagerTitleView.setTextSize(int), which treats it as
        // 12sp.
        simplePagerTitleView.setTextSize(12);
        simplePagerTitleView.setNormalColor(mContext.getResources().getColor(R.color.c_999));
        simplePagerTitleView.setSelectedColor(mContext.getResources().getColor(R.color.color_love_indicator_s));
        // The entry at index must not be null, since the title view reads its city name at once.
        simplePagerTitleView.setCustomText(titles.get(index));
        simplePagerTitleView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener is told even when no ViewPager2 was given; the page only changes
                // when one exists.
                if (listener != null) {
                    listener.onTabClick(index);
                }
                if (viewPager2 == null) {
                    return;
                }
                viewPager2.setCurrentItem(index);
            }
        });
        badgePagerTitleView.setInnerPagerTitleView(simplePagerTitleView);

        return badgePagerTitleView;
    }

    @Override
    public IPagerIndicator getIndicator(Context context) {
        LinePagerIndicator indicator = new LinePagerIndicator(context);
        // MODE_EXACTLY draws the line at the width set next rather than the width of the tab.
        indicator.setMode(LinePagerIndicator.MODE_EXACTLY);
        indicator.setLineWidth(ScreenUtils.dp2px(20f));
        indicator.setStartInterpolator(new AccelerateInterpolator());
        indicator.setEndInterpolator(new DecelerateInterpolator(1.6f));
        indicator.setColors(mContext.getResources().getColor(R.color.translucent_00_color));
        return indicator;
    }


    @Override
    public float getTitleWeight(Context context, int index) {
        // Every tab gets the same weight of 1.
        return 1.0f;
    }
}
