/*
 * Tab title view for the magicindicator common navigator that inflates a layout holding a text and
 * an icon. Selection changes the text color, and for city categories it also shows or hides the
 * icon. Paging progress through onEnter and onLeave changes nothing. The colors and the
 * CategoryEntity are supplied through setters after construction.
 */
package com.calvonex.petsns.module.wander.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import com.calvonex.petsns.databinding.LayoutCustomScaltranstionTitleBinding;
import com.calvonex.petsns.entity.CategoryEntity;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;

public class CustomScaleTransitionPagerTitleView extends LinearLayout implements IPagerTitleView {

    Context mContext;
    CategoryEntity cruContent;
    LayoutCustomScaltranstionTitleBinding binding;

    protected int mSelectedColor;
    protected int mNormalColor;

    private float mMaxScale = DEFAULT_SELECTED_SCALE;
    private float mDefaultScale = DEFAULT_NORMAL_SCALE;

    private final static float DEFAULT_NORMAL_SCALE = 1.0f;
    private final static float DEFAULT_SELECTED_SCALE = 1.2f;

    public CustomScaleTransitionPagerTitleView(Context context) {
        this(context, null);
    }

    public CustomScaleTransitionPagerTitleView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Every constructor ends here, so the layout is inflated once whichever one is used.
     */
    public CustomScaleTransitionPagerTitleView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mContext = context;
        init();
    }


    private void init() {
        setOrientation(VERTICAL);
        setGravity(Gravity.CENTER);
        // Attaching to this LinearLayout makes the inflated views its children, centered
        // vertically in a column.
        binding = LayoutCustomScaltranstionTitleBinding.inflate(LayoutInflater.from(mContext), this, true);
    }

    @Override
    public void onEnter(int index, int totalCount, float enterPercent, boolean leftToRight) { // 进入
    }

    @Override
    public void onLeave(int index, int totalCount, float leavePercent, boolean leftToRight) { // 离开
    }

    @Override
    public void onSelected(int index, int totalCount) {
        // The icon is only toggled when setCustomText has given a city category. Other tabs keep
        // the icon visibility from the layout.
        if (cruContent != null && cruContent.isCity()) {
            binding.titleIcon.setVisibility(VISIBLE);
        }
        // Both colors start at 0, which renders the text transparent until the setters are called.
        binding.titleText.setTextColor(mSelectedColor);
    }

    @Override
    public void onDeselected(int index, int totalCount) {
        if (cruContent != null && cruContent.isCity()) {
            binding.titleIcon.setVisibility(View.GONE);
        }
        binding.titleText.setTextColor(mNormalColor);
    }

    /**
     * categoryEntity must not be null, since its city name is read at once. Only the text is
     * updated here; the icon waits for the next selection change.
     */
    public void setCustomText(CategoryEntity categoryEntity) {
        this.cruContent = categoryEntity;
        binding.titleText.setText(cruContent.getCity_name());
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
