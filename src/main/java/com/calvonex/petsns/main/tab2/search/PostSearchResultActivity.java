/*
 * Shows search results for the keyword taken from the launching intent. The results sit on two
 * pages, a PostTypeFragment and a PostTypeGroupFragment, in a ViewPager driven by a horizontal tab
 * strip. Both fragments receive the keyword before the pager adapter is set. The tab select flags
 * and the pager's current page are kept in step from both sides: tapping a tab moves the pager,
 * and a page change marks the matching tab. The group page requests its data only when it becomes
 * the selected page.
 */
package com.calvonex.petsns.main.tab2.search;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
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
import com.calvonex.petsns.main.tab2.adapter.PostTypeTabAdapter;
import com.calvonex.petsns.main.tab2.postType.PostTypeFragment;
import com.calvonex.petsns.main.tab2.postType.PostTypeGroupFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * 搜索结果
 */
public class PostSearchResultActivity extends BaseActivity implements View.OnClickListener {

    @BindView(R.id.rv_tab)
    RecyclerView rv_tab;
    @BindView(R.id.viewPager)
    ViewPager viewPager;

    private PostTypeTabAdapter tabAdapter;

    /**
     * Page order matters: index 0 is the post page and index 1 the group page, matching the tab
     * ids "1" and "2" and the position check in onPageSelected.
     */
    private final List<Fragment> fragmentList = new ArrayList<>();
    private PostTypeFragment postTypeFragment;
    private PostTypeGroupFragment postTypeGroupFragment;
    @BindView(R.id.mToolbar)
    Toolbar mToolbar;

    /**
     * Replaced in initViews by the intent extra "keywords", so it becomes null when that extra is
     * absent.
     */
    private String keywords = "";

    @Override
    public int getLayoutId() {
        return R.layout.activity_tab2_post_search_result;
    }

    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
        mImmersionBar.titleBar(mToolbar).statusBarDarkFont(true, 0.2F).init();
    }

    @Override
    public void initViews() {

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        rv_tab.setLayoutManager(linearLayoutManager);
        tabAdapter = new PostTypeTabAdapter(null);
        rv_tab.setAdapter(tabAdapter);

        // Two fixed tabs with the first preselected, so the first page starts out highlighted
        // before any page change event fires.
        List<CategoryEntity> categoryEntityList = new ArrayList<>();
        categoryEntityList.add(new CategoryEntity("1", "找搭子", ""));
        categoryEntityList.add(new CategoryEntity("2", "找群组", ""));
        categoryEntityList.get(0).setSelect(true);
        tabAdapter.setType("1");
        tabAdapter.setList(categoryEntityList);

        keywords = getIntent().getStringExtra("keywords");

        // FragmentPagerAdapter tags each page "android:switcher:<pager id>:<position>". After the
        // activity is recreated, the fragment manager may already hold these pages, so the
        // restored instances are reused instead of new ones that the adapter would never show.
        if (postTypeFragment == null) {
            Fragment restored = getSupportFragmentManager().findFragmentByTag("android:switcher:" + viewPager.getId() + ":0");
            postTypeFragment = restored instanceof PostTypeFragment ? (PostTypeFragment) restored : new PostTypeFragment();
        }
        if (postTypeGroupFragment == null) {
            Fragment restored = getSupportFragmentManager().findFragmentByTag("android:switcher:" + viewPager.getId() + ":1");
            postTypeGroupFragment = restored instanceof PostTypeGroupFragment ? (PostTypeGroupFragment) restored : new PostTypeGroupFragment();
        }
        fragmentList.add(postTypeFragment);

        fragmentList.add(postTypeGroupFragment);
        // Keywords are set after the instances are resolved, so restored and new fragments both
        // get the current search term.
        postTypeFragment.setKeywords(keywords);
        postTypeGroupFragment.setKeywords(keywords);

        FragmentPagerAdapter adapter = new FragmentPagerAdapter(getSupportFragmentManager()) {
            @NonNull
            @Override
            public Fragment getItem(int i) {
                return fragmentList.get(i);
            }

            @Override
            public int getCount() {
                return fragmentList.size();
            }

            @Nullable
            @Override
            public CharSequence getPageTitle(int position) {
                return "";
            }
        };
        viewPager.setAdapter(adapter);
        // A limit equal to the page count (2) keeps both fragments alive while switching pages.
        viewPager.setOffscreenPageLimit(fragmentList.size());
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // The group page's data is requested here, each time page 1 is selected, rather
                // than when the page is created.
                if (position == 1) {
                    postTypeGroupFragment.loadData();
                }
                // The update is skipped when the tab is already selected, which is the case after
                // a tab tap that set the flags first. Example: swiping from page 0 to 1 clears tab
                // 0, selects tab 1 and redraws the strip.
                if (!tabAdapter.getData().get(position).isSelect()) {

                    for (int i = 0; i < tabAdapter.getData().size(); i++) {
                        tabAdapter.getData().get(i).setSelect(false);
                    }
                    tabAdapter.getData().get(position).setSelect(true);
                    tabAdapter.notifyDataSetChanged();

                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    @Override
    public void initData() {

    }

    @Override
    public void initListeners() {

        tabAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                List<CategoryEntity> dataList = adapter.getData();
                // Only taps on the tab's ll_layout child count, and re-tapping the selected tab
                // does nothing.
                if (view.getId() == R.id.ll_layout) {
                    if (!dataList.get(position).isSelect()) {

                        for (int i = 0; i < dataList.size(); i++) {
                            dataList.get(i).setSelect(false);
                        }
                        dataList.get(position).setSelect(true);
                        // setCurrentItem triggers onPageSelected, which finds the tab already
                        // selected and so only performs the page-1 load.
                        viewPager.setCurrentItem(position);
                        tabAdapter.notifyDataSetChanged();
                    }
                }
            }
        });
    }

    @Override
    public BasePresenter createPresenter() {
        // The screen has no presenter or view contract of its own.
        return null;
    }

    @Override
    public BaseView createView() {
        return null;
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            // Only iv_back is handled, and it closes the screen.
            case R.id.iv_back:
                finish();
                break;
        }
    }
}
