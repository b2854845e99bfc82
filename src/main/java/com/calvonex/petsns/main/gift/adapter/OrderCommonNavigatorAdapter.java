/*
 * Builds MagicIndicator tab titles for a ViewPager2 from a list of strings. Each title is an
 * inflated layout whose text colour follows selection. Tapping a title jumps the pager to its
 * index, and no indicator is drawn.
 */
package com.calvonex.petsns.main.gift.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager2.widget.ViewPager2;

import com.calvonex.petsns.R;

import java.util.List;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.CommonPagerTitleView;

public class OrderCommonNavigatorAdapter extends CommonNavigatorAdapter {

    /**
     * May be null, in which case getCount reports no tabs.
     */
    List<String> titleList;
    ViewPager2 viewPager;

    public OrderCommonNavigatorAdapter(List<String> titles, ViewPager2 vp){
        titleList = titles;
        viewPager = vp;
    }

    @Override
    public int getCount() {
        if(titleList == null){
            return 0;
        }
        return titleList.size();
    }

    @Override
    public IPagerTitleView getTitleView(Context context, int index) {
        CommonPagerTitleView commonTitleView = new CommonPagerTitleView(context);
        // Inflating with a null parent drops any layout params set on the layout's root.
        View view = LayoutInflater.from(context).inflate(R.layout.layout_order_typet,null);
        ImageView titleImg = view.findViewById(R.id.title_img);
        TextView titleText = view.findViewById(R.id.title_text);
        titleText.setText(titleList.get(index));
        commonTitleView.setContentView(view);
        commonTitleView.setOnPagerTitleChangeListener(new CommonPagerTitleView.OnPagerTitleChangeListener() {

            @Override
            public void onSelected(int index, int totalCount) {
                // Selected text is opaque #333333, and deselected text is the same colour at 0x80
                // alpha, about half transparent. The image stays hidden in both states.
                titleText.setTextColor(Color.parseColor("#FF333333"));
                titleImg.setVisibility(View.GONE);
            }

            @Override
            public void onDeselected(int index, int totalCount) {
                titleText.setTextColor(Color.parseColor("#80333333"));
                titleImg.setVisibility(View.GONE);
            }

            // Swipe progress is ignored, so colours switch only when a tab is selected or
            // deselected.
            @Override
            public void onLeave(int index, int totalCount, float leavePercent, boolean leftToRight) {

            }

            @Override
            public void onEnter(int index, int totalCount, float enterPercent, boolean leftToRight) {

            }
        });
        commonTitleView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Passing false jumps straight to the page without the smooth-scroll animation.
                viewPager.setCurrentItem(index,false);
            }
        });
        return commonTitleView;
    }

    @Override
    public IPagerIndicator getIndicator(Context context) {
        // Returning null leaves the navigator with no indicator under the titles.
        return null;
    }

}
