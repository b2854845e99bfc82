/*
 * Screen that shows ranking pages in a ViewPager2 linked to a TabLayout, with one page and one tab
 * per entry in titles. TabLayoutMediator builds a custom text view for each tab. A selection
 * listener resizes tab text, so the selected tab reads 20 and the others 16. The activity is its
 * own view and creates no presenter, and the back icon finishes it.
 */
package com.calvonex.petsns.module.rank;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;
import androidx.viewpager2.widget.ViewPager2;

import butterknife.BindView;

import com.base.small_width.SmallWidthHelper;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.gyf.immersionbar.ImmersionBar;
import com.calvonex.petsns.R;
import com.calvonex.petsns.base.BaseActivity;
import com.calvonex.petsns.base.BasePresenter;
import com.calvonex.petsns.base.BaseView;

public class RankActivity extends BaseActivity<BaseView, BasePresenter<BaseView>> implements BaseView {
    /**
     * Its length sets both the page count and the tab labels, and each index is also the position
     * passed to RankFragment.newInstance.
     */
    private static String[] titles = new String[]{"爱捐榜"};

    @BindView(R.id.ll_top)
    LinearLayout llTop;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tl_rank)
    TabLayout mTabLayout;
    @BindView(R.id.vp2_rank)
    ViewPager2 mViewPager2;
    private PageAdapter mPageAdapter;


    @Override
    public int getLayoutId() {
        return R.layout.activity_rank;
    }


    @Override
    public void initViews() {
        // Fits llTop below the status bar and switches status bar icons to dark.
        ImmersionBar.with(this).titleBar(llTop).statusBarDarkFont(true).init();

        mPageAdapter = new PageAdapter(this);
        mViewPager2.setAdapter(mPageAdapter);
        mTabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Casts the whole custom view, so the root of tab_item_rank_ac must itself be a
                // TextView or this throws.
                TextView tabText = (TextView) tab.getCustomView();
                tabText.setTextSize(SmallWidthHelper.getDpOrSp(20));
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                TextView tabText = (TextView) tab.getCustomView();
                tabText.setTextSize(SmallWidthHelper.getDpOrSp(16));
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
        // The mediator calls this once per page when attached; each tab gets a freshly inflated
        // view.
        new TabLayoutMediator(mTabLayout, mViewPager2, (tab, position) -> {
            // Get custom view
            View view = LayoutInflater.from(RankActivity.this).inflate(R.layout.tab_item_rank_ac, null);
            TextView tvContent = view.findViewById(R.id.tv_content);
            tvContent.setText(titles[position]);

            // Position 0 starts large to match the initially selected first tab.
            if (position == 0) {
                tvContent.setTextSize(SmallWidthHelper.getDpOrSp(20));
            } else {
                tvContent.setTextSize(SmallWidthHelper.getDpOrSp(16));
            }
            tab.setCustomView(view);

        }).attach();
    }


    @Override
    public void initListeners() {
        ivBack.setOnClickListener(v -> finish());
    }

    @Override
    public void initData() {

    }

    @Override
    public BasePresenter createPresenter() {
        // No presenter is created; this screen loads nothing itself, and its pages do their own
        // work.
        return null;
    }

    @Override
    public BaseView createView() {
        return this;
    }

    /**
     * Static, so it keeps no implicit reference to the activity; page count follows titles.length.
     */
    private static class PageAdapter extends FragmentStateAdapter {

        public PageAdapter(FragmentActivity fa) {
            super(fa);
        }

        @NonNull
        @Override
        public Fragment createFragment(int position) {
            return RankFragment.newInstance(position);
        }

        @Override
        public int getItemCount() {
            return titles.length;
        }
    }
}
