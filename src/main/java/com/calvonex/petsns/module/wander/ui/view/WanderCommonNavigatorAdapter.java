/*
 * Navigator adapter for CategoryEntity tabs. Each tab is a ScaleTransitionPagerTitleView wrapped
 * in a BadgePagerTitleView. A click first notifies the optional TabClickListener, then pages
 * viewPager2. The indicator is a fixed 20dp line that stretches and shrinks between tabs, and
 * every title gets the same weight. getCount reads titles, so the list must be non-null.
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

/**
 * des有缩放效果和下面有指示器的适配器
 */
public class WanderCommonNavigatorAdapter extends CommonNavigatorAdapter {
    ViewPager2 viewPager2;
    List<CategoryEntity> titles;
    Context mContext;
    /**
     * Optional; when null, clicks only page the ViewPager2.
     */
    TabClickListener listener;

    public void setTabClickListener(TabClickListener listener) {
        this.listener = listener;
    }

    public WanderCommonNavigatorAdapter(Context context, List<CategoryEntity> titles, ViewPager2 viewPager2) {
        this.titles = titles;
        mContext = context;
        this.viewPager2 = viewPager2;
    }

    @Override
    public int getCount() {
        return titles.size();
    }

    @Override
    public IPagerTitleView getTitleView(Context context, int index) {
        BadgePagerTitleView badgePagerTitleView = new BadgePagerTitleView(context);
        ScaleTransitionPagerTitleView titleView = new ScaleTransitionPagerTitleView(context);
        titleView.setNormalColor(mContext.getResources().getColor(R.color.color_indicator_d));
        titleView.setSelectedColor(mContext.getResources().getColor(R.color.color_indicator_s));
        // Passing the whole entity lets the title restore its city name on deselect and add the
        // icon for city categories on select.
        titleView.setCustomText(titles.get(index));
        titleView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    // The listener runs before the null check, so it is notified even when no
                    // ViewPager2 is attached.
                    listener.onTabClick(index);
                }
                if (viewPager2 == null) {
                    return;
                }
                viewPager2.setCurrentItem(index);
            }
        });

        badgePagerTitleView.setInnerPagerTitleView(titleView);
        return badgePagerTitleView;
    }

    @Override
    public IPagerIndicator getIndicator(Context context) {
        LinePagerIndicator indicator = new LinePagerIndicator(context);
        // MODE_EXACTLY draws the line at the width set below instead of following each title's
        // width.
        indicator.setMode(LinePagerIndicator.MODE_EXACTLY);
        indicator.setLineWidth(ScreenUtils.dp2px(20));
        // The leading edge accelerates and the trailing edge decelerates, so during a switch the
        // line stretches toward the new tab and then catches up.
        indicator.setStartInterpolator(new AccelerateInterpolator());
        indicator.setEndInterpolator(new DecelerateInterpolator(1.6f));
        indicator.setColors(mContext.getResources().getColor(R.color.color_indicator_line));
        return indicator;
    }

    @Override
    public float getTitleWeight(Context context, int index){
        //这里返回1.0f 把title 宽度都分成了1份
        return 1.0f;
    }
}
