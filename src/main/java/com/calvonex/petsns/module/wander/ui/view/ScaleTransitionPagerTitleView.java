/*
 * Pager title that scales between 1.0 and 1.1 as the navigator reports how far its page is
 * entering or leaving, and that shows a drop-down icon after the label while a city category is
 * selected. setCustomText stores the category and shows its city name. onSelected builds a spanned
 * label from the current text. onDeselected puts back the plain city name, which drops the icon.
 */
package com.calvonex.petsns.module.wander.ui.view;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ImageSpan;

import androidx.core.content.ContextCompat;

import com.calvonex.petsns.R;
import com.calvonex.petsns.entity.CategoryEntity;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView;

/**
 * 带缩放效果的标题，缩放跟着手指滚动
 * 城市类标题选中时在末尾追加下拉图标
 */
public class ScaleTransitionPagerTitleView extends SimplePagerTitleView {

    /**
     * Scale at rest, when the page is fully left.
     */
    private float mDefaultScale = 1.0f;
    /**
     * Scale when the page is fully entered; onEnter and onLeave interpolate between these two
     * values.
     */
    private float mMaxScale = 1.1f;
    Context mContext;

    /**
     * Set only by setCustomText; while null, onSelected and onDeselected leave the text unchanged.
     */
    CategoryEntity cruContent;

    public ScaleTransitionPagerTitleView(Context context) {
        super(context);
        this.mContext = context;
    }

    @Override
    public void onEnter(int index, int totalCount, float enterPercent, boolean leftToRight) {   // 实现缩放渐变
        super.onEnter(index, totalCount, enterPercent, leftToRight);
        // Linear growth with scroll progress, e.g. enterPercent 0.5 gives 1.0 + 0.1 * 0.5 = 1.05.
        float scale = mDefaultScale + (mMaxScale - mDefaultScale) * enterPercent;
        setScaleX(scale);
        setScaleY(scale);
    }

    @Override
    public void onLeave(int index, int totalCount, float leavePercent, boolean leftToRight) { // 实现缩放渐变
        super.onLeave(index, totalCount, leavePercent, leftToRight);
        // Mirror of onEnter, e.g. leavePercent 0.5 gives 1.1 - 0.1 * 0.5 = 1.05, so both sides
        // meet at the same midpoint scale.
        float scale = mMaxScale - (mMaxScale - mDefaultScale) * leavePercent;
        setScaleX(scale);
        setScaleY(scale);
    }

    @Override
    public void onSelected(int index, int totalPagerCount) {
        super.onSelected(index, totalPagerCount);
        if (cruContent != null && cruContent.isCity()) {
            Drawable drawable = ContextCompat.getDrawable(mContext, R.drawable.ic_down_city);
            if (drawable != null) {
                // ImageSpan draws at the drawable's bounds, so they must be set to the intrinsic
                // size or the icon has no size.
                drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
                // Two spaces are appended; the first keeps a gap and the second is the character
                // the image replaces.
                SpannableString spannableString = new SpannableString(getText() + "  ");
                ImageSpan imageSpan = new ImageSpan(drawable, ImageSpan.ALIGN_BOTTOM);
                // The span covers only the last character, so the icon stands in for the trailing
                // space.
                spannableString.setSpan(imageSpan, spannableString.length() - 1, spannableString.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                setText(spannableString);
            }
        }
    }

    @Override
    public void onDeselected(int index, int totalPagerCount) {
        super.onDeselected(index, totalPagerCount);
        if (cruContent != null) {
            // A plain string replaces the spanned label, which removes the icon added in
            // onSelected.
            setText(cruContent.getCity_name());
        }
    }

    /**
     * 设置标题内容并显示城市名称
     *
     * @param content
     */
    public void setCustomText(CategoryEntity content) {
        this.cruContent = content;
        // content is dereferenced here, so it must not be null.
        setText(content.getCity_name());
    }

}
