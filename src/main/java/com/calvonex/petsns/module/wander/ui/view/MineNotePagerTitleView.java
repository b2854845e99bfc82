/*
 * TextView tab title for the magicindicator navigator that swaps text color and background
 * drawable when its tab is selected or deselected. Paging progress through onEnter and onLeave is
 * ignored, and scale is fixed at 1. Colors and backgrounds come through setters, and the text
 * comes from a CategoryEntity's city name.
 */
package com.calvonex.petsns.module.wander.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.TextView;

import com.calvonex.petsns.R;
import com.calvonex.petsns.entity.CategoryEntity;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;

public class MineNotePagerTitleView extends TextView implements IPagerTitleView {

    Context mContext;
    CategoryEntity cruContent;
    protected int mSelectedColor;
    protected int mNormalColor;

    protected int mSelectedRes;
    protected int mNormalRes;

    public MineNotePagerTitleView(Context context) {
        this(context, null);
    }

    public MineNotePagerTitleView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MineNotePagerTitleView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mContext = context;
        setGravity(Gravity.CENTER);
        init();
        // This background shows until the first onSelected or onDeselected, which replace it with
        // the configured resources.
        setBackgroundResource(R.drawable.shape_mine_note_type_bg_d);
        setScaleX(1.0f);
        setScaleY(1.0f);
    }

    private void init() {

    }


    @Override
    public void onEnter(int index, int totalCount, float enterPercent, boolean leftToRight) { // 进入
    }

    @Override
    public void onLeave(int index, int totalCount, float leavePercent, boolean leftToRight) { // 离开
    }

    @Override
    public void onSelected(int index, int totalCount) {
        setTextColor(mSelectedColor);
        // mSelectedRes stays 0 unless set, and setBackgroundResource(0) removes the background.
        setBackgroundResource(mSelectedRes);
    }

    @Override
    public void onDeselected(int index, int totalCount) {
        setTextColor(mNormalColor);
        setBackgroundResource(mNormalRes);
    }

    /**
     * categoryEntity must not be null, since its city name is read at once.
     */
    public void setCustomText(CategoryEntity categoryEntity) {
        this.cruContent = categoryEntity;
        setText(cruContent.getCity_name());
    }

    /**
     * An int argument binds here rather than to TextView's float setTextSize, and the value is
     * applied as sp.
     */
    public void setTextSize(int textSize) {
        setTextSize(TypedValue.COMPLEX_UNIT_SP, textSize);
    }

    public int getSelectedBackground() {
        return mSelectedRes;
    }

    public void setSelectedBackground(int mSelectedRes) {
        this.mSelectedRes = mSelectedRes;
    }

    public int getNormalBackground() {
        return mNormalRes;
    }

    public void setNormalBackground(int mNormalRes) {
        this.mNormalRes = mNormalRes;
    }

    public int getSelectedColor() {
        return mSelectedColor;
    }

    public void setSelectedColor(int selectedColor) {
        mSelectedColor = selectedColor;
    }

    public int getNormalColor() {
        return mNormalColor;
    }

    public void setNormalColor(int normalColor) {
        mNormalColor = normalColor;
    }

}
