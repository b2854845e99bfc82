/*
 * Navigator adapter for plain string titles. Each title is a ClipPagerTitleView that recolors its
 * text as the indicator passes under it, wrapped in a BadgePagerTitleView. getIndicator supplies a
 * white rounded block behind the text. Clicking a title moves viewPager2 to that index. getCount
 * reads the titles list, so titles must be non-null.
 */
package com.calvonex.petsns.module.wander.ui.view;

import android.content.Context;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.View;

import androidx.viewpager2.widget.ViewPager2;

import com.calvonex.petsns.R;

import java.util.List;

import net.lucode.hackware.magicindicator.buildins.UIUtil;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ClipPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.badge.BadgePagerTitleView;

public class WanderCommonClipAdapter extends CommonNavigatorAdapter {
    ViewPager2 viewPager2;
    List<String> titles;
    Context mContext;


    public WanderCommonClipAdapter(Context context, List<String> titles, ViewPager2 viewPager2) {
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
        ClipPagerTitleView titleView = new ClipPagerTitleView(context);
        titleView.setText(titles.get(index));
        // ClipPagerTitleView takes its size in pixels, so 12sp is converted first, e.g. 36 px at
        // density 3 with font scale 1.
        titleView.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 12, mContext.getResources().getDisplayMetrics()));
        // Color of the part of the text outside the clipped region.
        titleView.setTextColor(mContext.getResources().getColor(R.color.color_love_indicator_d));
        // Color of the part of the text drawn as clipped while its page is entering.
        titleView.setClipColor(mContext.getResources().getColor(R.color.color_love_indicator_s));
        titleView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // With no ViewPager2 the titles still render but clicks do nothing.
                if (viewPager2 == null) {
                    return;
                }
                // index is the position captured when this title view was built.
                viewPager2.setCurrentItem(index);
            }
        });
        badgePagerTitleView.setInnerPagerTitleView(titleView);
        return badgePagerTitleView;
    }

    @Override
    public IPagerIndicator getIndicator(Context context) {
        LinePagerIndicator indicator = new LinePagerIndicator(context);
        // Used only as the indicator's vertical offset, 2dp.
        float navigatorHeight = UIUtil.dip2px(context, 2);
        // A 28dp line height with a 9dp corner radius makes the indicator a rounded block behind
        // the title rather than a thin underline.
        indicator.setLineHeight(UIUtil.dip2px(context, 28));
        indicator.setLineWidth(UIUtil.dip2px(context, 48));
        indicator.setRoundRadius(UIUtil.dip2px(context, 9));
        indicator.setYOffset(navigatorHeight);
        indicator.setColors(Color.parseColor("#FFFFFF"));
        return indicator;
    }
}
