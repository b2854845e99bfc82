/*
 * Navigator adapter for CategoryEntity tabs that uses CustomScaleTransitionPagerTitleView titles
 * with no badge wrapper and an indicator of zero width. Clicks notify the optional
 * TabClickListener and then page viewPager2. Each created title is also stored in titleViews at
 * its tab index. updateCityName can then rename the entity in the shared titles list and refresh
 * that tab's label in place. getCount and updateCityName read titles, so the constructor must
 * receive a non-null list.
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

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;

/**
 * des无指示器的适配器
 */
public class WanderCommonNoIndicatorNavigatorAdapter extends CommonNavigatorAdapter {

    ViewPager2 viewPager2;
    /**
     * Replaced by the constructor argument, which is kept by reference, so renames in
     * updateCityName change the caller's entities.
     */
    List<CategoryEntity> titles = null;
    Context mContext;
    TabClickListener listener;

    /**
     * Views are stored at their tab index when getTitleView is called, and updateCityName looks
     * them up by that position.
     */
    private List<CustomScaleTransitionPagerTitleView> titleViews = new ArrayList<>();

    public void setTabClickListener(TabClickListener listener) {
        this.listener = listener;
    }

    public WanderCommonNoIndicatorNavigatorAdapter(Context context, List<CategoryEntity> titles, ViewPager2 viewPager2) {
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
        CustomScaleTransitionPagerTitleView titleView = new CustomScaleTransitionPagerTitleView(context);
        titleView.setNormalColor(mContext.getResources().getColor(R.color.color_indicator_d));
        titleView.setSelectedColor(mContext.getResources().getColor(R.color.color_indicator_s));
        titleView.setCustomText(titles.get(index));
        titleView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onTabClick(index);
                }
                if (viewPager2 == null) {
                    return;
                }
                viewPager2.setCurrentItem(index);
            }
        });

        // Pads with nulls so set works for any index, e.g. a first call with index 2 on an empty
        // list adds three nulls and then fills slot 2. If the same index is built again, the newer
        // view replaces the old one.
        while (titleViews.size() <= index) {
            titleViews.add(null);
        }
        titleViews.set(index, titleView);
        return titleView;
    }

    /**
     * 更新城市名称
     * @param    index
     * @param    cityName
     */
    public void updateCityName(int index, String cityName){
        // Both lookups throw if index is out of range; titleViews must already reach this index
        // through an earlier getTitleView call.
        titles.get(index).setCity_name(cityName);
        CustomScaleTransitionPagerTitleView titleView = titleViews.get(index);
        // A null slot means that tab's view was not built yet; the renamed entity is still picked
        // up when getTitleView later calls setCustomText.
        if (titleView != null) {
            titleView.setCustomText(titles.get(index));
        }
    }

    @Override
    public IPagerIndicator getIndicator(Context context) {
        LinePagerIndicator indicator = new LinePagerIndicator(context);
        indicator.setMode(LinePagerIndicator.MODE_EXACTLY);
        // A zero line width in MODE_EXACTLY leaves the indicator with no visible extent, so the
        // tabs show only the title styling.
        indicator.setLineWidth(ScreenUtils.dp2px(0));
        indicator.setStartInterpolator(new AccelerateInterpolator());
        indicator.setEndInterpolator(new DecelerateInterpolator(1.6f));
        indicator.setColors(mContext.getResources().getColor(R.color.translucent_00_color));
        return indicator;
    }

    @Override
    public float getTitleWeight(Context context, int index){
        //这里返回1.0f 把title 宽度都分成了1份
        return 1.0f;
    }
}
