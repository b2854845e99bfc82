// Stand-in for the MagicIndicator library (net.lucode.hackware.magicindicator), not the library itself.
package net.lucode.hackware.magicindicator.buildins.commonnavigator;

import android.content.Context;
import android.database.DataSetObserver;
import android.graphics.Rect;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.model.PositionData;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.badge.BadgePagerTitleView;

import java.util.ArrayList;
import java.util.List;

/**
 * A row of titles from the adapter with the adapter's indicator drawn behind them. In adjust mode
 * the titles share the width by weight; otherwise they keep their own width and the row scrolls
 * to keep the current title in view.
 */
public class CommonNavigator extends FrameLayout {

    private CommonNavigatorAdapter adapter;
    private boolean adjustMode;
    private boolean attached;

    private HorizontalScrollView scrollView;
    private LinearLayout titleContainer;
    private FrameLayout indicatorContainer;
    private IPagerIndicator indicator;

    private final List<IPagerTitleView> titles = new ArrayList<>();
    private final List<PositionData> positions = new ArrayList<>();
    private int selectedIndex;
    private float lastScroll;

    private final DataSetObserver observer = new DataSetObserver() {
        @Override
        public void onChanged() {
            if (attached) {
                build();
            }
        }
    };

    public CommonNavigator(Context context) {
        super(context);
    }

    public void setAdapter(CommonNavigatorAdapter newAdapter) {
        if (adapter == newAdapter) {
            return;
        }
        if (adapter != null) {
            adapter.unregisterDataSetObserver(observer);
        }
        adapter = newAdapter;
        if (adapter != null) {
            adapter.registerDataSetObserver(observer);
        }
        if (attached) {
            build();
        }
    }

    public void setAdjustMode(boolean adjustMode) {
        this.adjustMode = adjustMode;
    }

    /** The row holding the titles; built when the navigator is set on its MagicIndicator. */
    public LinearLayout getTitleContainer() {
        return titleContainer;
    }

    /** Called by MagicIndicator.setNavigator. */
    public void onAttachToMagicIndicator() {
        attached = true;
        build();
    }

    private void build() {
        removeAllViews();
        titles.clear();
        positions.clear();
        Context context = getContext();

        FrameLayout stack = new FrameLayout(context);
        indicatorContainer = new FrameLayout(context);
        titleContainer = new LinearLayout(context);
        titleContainer.setOrientation(LinearLayout.HORIZONTAL);
        stack.addView(indicatorContainer, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        stack.addView(titleContainer, new LayoutParams(
                adjustMode ? ViewGroup.LayoutParams.MATCH_PARENT : ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.MATCH_PARENT));

        if (adjustMode) {
            scrollView = null;
            addView(stack, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        } else {
            scrollView = new HorizontalScrollView(context);
            scrollView.setHorizontalScrollBarEnabled(false);
            scrollView.setFillViewport(true);
            scrollView.addView(stack, new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT));
            addView(scrollView, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        }

        int count = adapter == null ? 0 : adapter.getCount();
        for (int i = 0; i < count; i++) {
            IPagerTitleView title = adapter.getTitleView(context, i);
            if (!(title instanceof View)) {
                continue;
            }
            LinearLayout.LayoutParams lp;
            if (adjustMode) {
                lp = new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT);
                lp.weight = adapter.getTitleWeight(context, i);
            } else {
                lp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT);
            }
            lp.gravity = Gravity.CENTER_VERTICAL;
            titleContainer.addView((View) title, lp);
            titles.add(title);
        }

        indicator = adapter == null ? null : adapter.getIndicator(context);
        if (indicator instanceof View) {
            indicatorContainer.addView((View) indicator, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        }

        if (selectedIndex >= titles.size()) {
            selectedIndex = Math.max(0, titles.size() - 1);
        }
        for (int i = 0; i < titles.size(); i++) {
            if (i == selectedIndex) {
                titles.get(i).onSelected(i, titles.size());
            } else {
                titles.get(i).onDeselected(i, titles.size());
            }
        }
        lastScroll = selectedIndex;
        if (indicator != null) {
            indicator.onPageSelected(selectedIndex);
        }
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        if (titleContainer == null) {
            return;
        }
        positions.clear();
        for (int i = 0; i < titleContainer.getChildCount(); i++) {
            positions.add(positionOf(titleContainer.getChildAt(i)));
        }
        if (indicator != null) {
            indicator.onPositionDataProvide(positions);
        }
        if (changed) {
            scrollToTitle(selectedIndex, 0, false);
        }
    }

    /**
     * Text titles get their content bounds here by measuring the TextView's text, and other titles
     * get them from their padding. The library instead asks titles that implement
     * IMeasurablePagerTitleView for their content edges, and otherwise uses the title's own
     * bounds.
     */
    private static PositionData positionOf(View view) {
        PositionData data = new PositionData();
        data.left = view.getLeft();
        data.top = view.getTop();
        data.right = view.getRight();
        data.bottom = view.getBottom();
        View content = view;
        if (view instanceof BadgePagerTitleView && ((BadgePagerTitleView) view).getInnerPagerTitleView() instanceof View) {
            content = (View) ((BadgePagerTitleView) view).getInnerPagerTitleView();
        }
        if (content instanceof TextView) {
            TextView text = (TextView) content;
            Rect bounds = new Rect();
            CharSequence s = text.getText();
            text.getPaint().getTextBounds(s.toString(), 0, s.length(), bounds);
            int textWidth = (int) text.getPaint().measureText(s.toString());
            int cx = data.left + view.getWidth() / 2;
            int cy = data.top + view.getHeight() / 2;
            data.contentLeft = cx - textWidth / 2;
            data.contentRight = cx + textWidth / 2;
            data.contentTop = cy - bounds.height() / 2;
            data.contentBottom = cy + bounds.height() / 2;
        } else {
            data.contentLeft = data.left + view.getPaddingLeft();
            data.contentRight = data.right - view.getPaddingRight();
            data.contentTop = data.top + view.getPaddingTop();
            data.contentBottom = data.bottom - view.getPaddingBottom();
        }
        return data;
    }

    private void scrollToTitle(int position, float offset, boolean smooth) {
        if (scrollView == null || positions.isEmpty() || position < 0 || position >= positions.size()) {
            return;
        }
        PositionData current = positions.get(position);
        PositionData next = positions.get(Math.min(position + 1, positions.size() - 1));
        float center = current.centerX() + (next.centerX() - current.centerX()) * offset;
        int x = (int) (center - scrollView.getWidth() / 2f);
        if (smooth) {
            scrollView.smoothScrollTo(x, 0);
        } else {
            scrollView.scrollTo(x, 0);
        }
    }

    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        int count = titles.size();
        if (count == 0) {
            return;
        }
        float scroll = position + positionOffset;
        boolean leftToRight = scroll >= lastScroll;
        lastScroll = scroll;
        int next = position + 1;
        if (positionOffset > 0 && next < count && position >= 0) {
            if (leftToRight) {
                titles.get(position).onLeave(position, count, positionOffset, true);
                titles.get(next).onEnter(next, count, positionOffset, true);
            } else {
                titles.get(next).onLeave(next, count, 1 - positionOffset, false);
                titles.get(position).onEnter(position, count, 1 - positionOffset, false);
            }
        }
        if (indicator != null) {
            indicator.onPageScrolled(position, positionOffset, positionOffsetPixels);
        }
        scrollToTitle(position, positionOffset, false);
    }

    public void onPageSelected(int position) {
        int count = titles.size();
        if (position < 0 || position >= count) {
            return;
        }
        if (position != selectedIndex && selectedIndex < count) {
            titles.get(selectedIndex).onDeselected(selectedIndex, count);
        }
        selectedIndex = position;
        titles.get(position).onSelected(position, count);
        if (indicator != null) {
            indicator.onPageSelected(position);
        }
        scrollToTitle(position, 0, true);
    }

    public void onPageScrollStateChanged(int state) {
        if (indicator != null) {
            indicator.onPageScrollStateChanged(state);
        }
    }
}
