/*
 * Builds the tab titles of a MagicIndicator navigator that switches the pages of a ViewPager2 for
 * the gift popup. Each title is a custom layout with a text and an image. The library's selection
 * callbacks toggle the text color and the image, and selecting a tab also calls showbb and then
 * setDbSp(false) on the GiftPopupView passed in. Tapping a title moves the pager to the same
 * index, so titleList order must match the pager's pages.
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
import com.calvonex.petsns.main.gift.ui.view.GiftPopupView;

import java.util.List;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.CommonPagerTitleView;

public class GiftCommonNavigatorAdapter extends CommonNavigatorAdapter {
    List<String> titleList;
    ViewPager2 viewPager;
    GiftPopupView  giftPopupView;

    public GiftCommonNavigatorAdapter(List<String> titleList, ViewPager2 viewPager, GiftPopupView giftPopupView) {
        this.titleList = titleList;
        this.viewPager = viewPager;
        this.giftPopupView=giftPopupView;
    }


    @Override
    public int getCount() {

        // A null title list yields no tabs instead of failing.
        if (titleList == null)
            return 0;
        return titleList.size();
    }

    @Override
    public IPagerTitleView getTitleView(Context context, final int index) {


        CommonPagerTitleView commonPagerTitleView = new CommonPagerTitleView(context);

        // Inflated with no parent, so layout parameters declared on the layout's root are not
        // applied.
        View customPagerTitleView = LayoutInflater.from(context).inflate(R.layout.layout_chat_gift, null);
        final ImageView titleImg = customPagerTitleView.findViewById(R.id.title_img);
        final TextView titleText = customPagerTitleView.findViewById(R.id.title_text);


        titleText.setText(titleList.get(index));
        commonPagerTitleView.setContentView(customPagerTitleView);


        commonPagerTitleView.setOnPagerTitleChangeListener(new CommonPagerTitleView.OnPagerTitleChangeListener() {
            @Override
            public void onSelected(int index, int totalCount) {
                titleText.setTextColor(Color.parseColor("#FF333333"));
                titleImg.setVisibility(View.VISIBLE);
                giftPopupView.showbb();
                giftPopupView.setDbSp(false);
            }

            @Override
            public void onDeselected(int index, int totalCount) {
                titleText.setTextColor(Color.LTGRAY);
                // Only this second color takes effect; the light gray set just above is replaced
                // at once by half-transparent dark gray.
                titleText.setTextColor(Color.parseColor("#80333333"));
                titleImg.setVisibility(View.INVISIBLE);
            }

            @Override
            public void onLeave(int index, int totalCount, float leavePercent, boolean leftToRight) {

            }

            @Override
            public void onEnter(int index, int totalCount, float enterPercent, boolean leftToRight) {

            }
        });

        commonPagerTitleView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Passing false switches pages without a smooth scroll animation.
                viewPager.setCurrentItem(index, false);
            }
        });

        return commonPagerTitleView;
    }

    /**
     * No indicator is supplied, so the selected tab is marked only by the title color and image
     * changes above.
     */
    @Override
    public IPagerIndicator getIndicator(Context context) {
        return null;
    }
}
