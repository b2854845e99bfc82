/*
 * Runs a four-page ranking screen in which a horizontal tab strip (rv_tab) and a ViewPager stay in
 * step: selecting a page highlights its tab, and tapping a tab moves the pager. initViews builds
 * the tabs, then creates or reuses one fragment per status code in mState and hands each fragment
 * its code. After a one-second CountDownTimer, it loads and shows the page at the "count" intent
 * extra and closes the progress dialog. A page reloads through initData each time it is selected.
 * Tab selection lives in the CategoryEntity list held by tabAdapter, and both selection paths
 * clear every item before marking one.
 */
package com.calvonex.petsns.main.tab1.chatRoom.rankingList;

import android.os.CountDownTimer;
import android.util.Log;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.calvonex.petsns.R;
import com.calvonex.petsns.base.BaseActivity;
import com.calvonex.petsns.base.BasePresenter;
import com.calvonex.petsns.base.BaseView;
import com.calvonex.petsns.entity.CategoryEntity;
import com.calvonex.petsns.main.tab1.adapter.RankingListTabAdapter;

import java.util.ArrayList;
import java.util.List;

//榜单
public class RankingListActivity extends BaseActivity implements View.OnClickListener {
    @BindView(R.id.mToolbar)
    Toolbar mToolbar;
    @BindView(R.id.rv_tab)
    RecyclerView rv_tab;
    @BindView(R.id.viewPager)
    ViewPager viewPager;

    /**
     * Index i here matches mState[i] and tab i. The pager adapter, onPageSelected and the timer
     * all read pages from this list by that index.
     */
    private final List<Fragment> fragmentList = new ArrayList<>();
    private RankingListTabAdapter tabAdapter;
    /**
     * Status codes for the pages, in the same order as the tab ids below. "6" gets a
     * HistoryListFragment and every other code gets a RankingListFragment.
     */
    private String[] mState = new String[]{"1", "4", "5", "6"};
    /**
     * Start page index from the intent, 0 when the extra is absent. A value equal to or above the
     * page count is reset to 0 in onFinish.
     */
    private int count = 0;

    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
        mImmersionBar.titleBar(mToolbar)
                .statusBarDarkFont(false, 0.2f)
                .init();
    }

    /**
     * The activity makes no requests of its own, so it has no presenter; each page loads through
     * its own initData.
     */
    @Override
    public BasePresenter createPresenter() {
        return null;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_tab1_ranking_list;
    }

    @Override
    public void initViews() {
        // The dialog stays up until the timer's onFinish dismisses it, about one second later.
        initProgressDialog(null, false, "");
        showProgressDialog();
        count = getIntent().getIntExtra("count", 0);
        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        rv_tab.setLayoutManager(layoutManager);
        // Created empty and filled by setList below, once the tab entities exist.
        tabAdapter = new RankingListTabAdapter(null);
        rv_tab.setAdapter(tabAdapter);

        List<CategoryEntity> list = new ArrayList<>();
        list.add(new CategoryEntity("1", "大饼王", ""));
        list.add(new CategoryEntity("4", "广场榜", ""));
        list.add(new CategoryEntity("5", "会员榜", ""));
        list.add(new CategoryEntity("6", "历史榜", ""));
        // Starts with the first tab selected. onPageSelected compares against this flag to skip
        // redundant updates.
        list.get(0).setSelect(true);
        tabAdapter.setList(list);
        // Clearing keeps the list at exactly one entry per status code.
        fragmentList.clear();
        for (int i = 0; i < mState.length; i++) {
            if (mState[i].equals("6")) {
                // FragmentPagerAdapter tags its pages "android:switcher:<pager id>:<position>".
                // After recreation the FragmentManager already holds those fragments and
                // reattaches them without calling getItem. Reusing them here makes the listed
                // instance the one actually shown, so setStatus and initData reach the visible
                // page.
                Fragment restored = getSupportFragmentManager().findFragmentByTag("android:switcher:" + viewPager.getId() + ":" + i);
                HistoryListFragment historyListFragment = restored instanceof HistoryListFragment ? (HistoryListFragment) restored : new HistoryListFragment();
                fragmentList.add(historyListFragment);
            } else {
                Fragment restored = getSupportFragmentManager().findFragmentByTag("android:switcher:" + viewPager.getId() + ":" + i);
                RankingListFragment rankingListFragment = restored instanceof RankingListFragment ? (RankingListFragment) restored : new RankingListFragment();
                fragmentList.add(rankingListFragment);
            }
        }

        mState = new String[]{"1", "4", "5", "6"};
        for (int i = 0; i < mState.length; i++) {
            // The casts follow the same "6" rule as the first loop; if a different fragment type
            // were restored at that index, the cast would throw ClassCastException.
            if (mState[i].equals("6")) {
                HistoryListFragment fragment = (HistoryListFragment) fragmentList.get(i);
                fragment.setStatus(mState[i]);
            } else {
                RankingListFragment fragment = (RankingListFragment) fragmentList.get(i);
                fragment.setStatus(mState[i]);
            }
        }
        FragmentPagerAdapter pagerAdapter = new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                return fragmentList.get(position);
            }

            @Override
            public int getCount() {
                return fragmentList.size();
            }

            @Override
            public CharSequence getPageTitle(int position) {
                // Titles stay empty because the tab strip supplies the labels.
                return "";
            }
        };
        viewPager.setAdapter(pagerAdapter);
        // A limit equal to the page count (4) keeps every page alive once created, so switching
        // pages does not destroy their views.
        viewPager.setOffscreenPageLimit(fragmentList.size());

        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // 确保 position 是合法的
                if (position >= 0 && position < fragmentList.size()) {
                    Fragment fragment = fragmentList.get(position);
                    // Data is reloaded on every selection, including return visits to a page
                    // already loaded.
                    if (fragment instanceof RankingListFragment) {
                        ((RankingListFragment) fragment).initData();
                    } else if (fragment instanceof HistoryListFragment) {
                        ((HistoryListFragment) fragment).initData();
                    }

                    // After a tab tap the selection is already set, so this returns early; the
                    // initData call above has still run.
                    if (tabAdapter.getData().get(position).isSelect()) {
                        return;
                    }
                    for (int i = 0; i < tabAdapter.getData().size(); i++) {
                        tabAdapter.getData().get(i).setSelect(false);
                    }
                    tabAdapter.getData().get(position).setSelect(true);
                    tabAdapter.notifyDataSetChanged();
                    // Keeps the highlighted tab scrolled into view on the strip.
                    rv_tab.smoothScrollToPosition(position);
                } else {
                    Log.e("RankingListActivity", "Invalid position: " + position);
                }
            }


            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });


        // 加载页面方法
        CountDownTimer countDownTimer = new CountDownTimer(1000, 1000) {
            @Override
            public void onTick(long l) {

            }

            @Override
            public void onFinish() {
                // For example, count 7 with 4 pages becomes 0.
                if (count >= fragmentList.size()) {
                    count = 0;
                }
                // Loads explicitly because jumping to page 0, which is already current, fires no
                // onPageSelected.
                Fragment fragment = fragmentList.get(count);
                if (fragment instanceof RankingListFragment) {
                    ((RankingListFragment) fragment).initData();
                } else if (fragment instanceof HistoryListFragment) {
                    ((HistoryListFragment) fragment).initData();
                }
                // false jumps without the swipe animation.
                viewPager.setCurrentItem(count, false);
                dismissProgressDialog();
            }
        };
        countDownTimer.start();
    }

    @Override
    public void initListeners() {
        // Uses tabAdapter, so it needs initViews to have run first.
        tabAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                List<CategoryEntity> data = adapter.getData();
                int id = view.getId();
                // Only taps on an item's ll_layout child switch pages.
                if (id != R.id.ll_layout) return;
                if (data.get(position).isSelect()) {
                    return;
                }
                for (int i = 0; i < data.size(); i++) {
                    data.get(i).setSelect(false);
                }
                data.get(position).setSelect(true);
                tabAdapter.notifyDataSetChanged();
                // This fires onPageSelected, which loads the page. Because the selection is
                // already updated, that listener skips its own re-highlighting.
                viewPager.setCurrentItem(position);
                rv_tab.smoothScrollToPosition(position);
            }
        });
    }

    @Override
    public void initData() {
    }

    /**
     * Closes the screen only when the clicked view is the back icon; any other view is ignored.
     */
    @Override
    public void onClick(View view) {
        int viewId = view.getId();
        if (viewId != R.id.iv_back) return;
        finish();
    }

    @Override
    public BaseView createView() {
        return null;
    }
}
