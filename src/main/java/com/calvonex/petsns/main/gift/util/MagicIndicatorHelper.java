/*
 * Keeps a MagicIndicator in step with a ViewPager2. It registers a page-change callback that
 * forwards each scroll, selection and scroll-state event to the indicator unchanged. Only the
 * pager-to-indicator direction is wired here, and each call to bindViewPager registers one more
 * callback.
 */
package com.calvonex.petsns.main.gift.util;

import androidx.viewpager2.widget.ViewPager2;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class MagicIndicatorHelper {

    public static void bindViewPager(MagicIndicator magicIndicator, ViewPager2 viewPager) {
        // viewpager与指示器同步
        viewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                magicIndicator.onPageScrolled(position, positionOffset, positionOffsetPixels);
            }

            @Override
            public void onPageSelected(int position) {
                magicIndicator.onPageSelected(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                magicIndicator.onPageScrollStateChanged(state);
            }
        });
    }
}
