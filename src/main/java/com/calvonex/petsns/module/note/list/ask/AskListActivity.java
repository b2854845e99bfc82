/*
 * Hosts a four-page question list: a ViewPager2 whose pages are AskListFragment instances, tied to
 * a TabLayout through TabLayoutMediator with custom tab views that enlarge and bold the selected
 * title. The static tabTitles array is shared state: it labels the tabs, sets the page count
 * through the nested adapter, and its third slot holds a city name, first from
 * App.getLocationCity() and later from the city picker. Reselecting the city tab opens
 * SelectCityActivity, and its result renames that tab and asks the matching page to refresh. The
 * top bar buttons go back, open the ask composer, or open note search.
 */
package com.calvonex.petsns.module.note.list.ask;

import android.content.Intent;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;
import androidx.viewpager2.widget.ViewPager2;

import butterknife.BindView;
import butterknife.OnClick;

import com.base.small_width.SmallWidthHelper;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.calvonex.petsns.App;
import com.calvonex.petsns.R;
import com.calvonex.petsns.base.BaseActivity;
import com.calvonex.petsns.base.BasePresenter;
import com.calvonex.petsns.base.BaseView;
import com.calvonex.petsns.main.tab1.selectCity.SelectCityActivity;
import com.calvonex.petsns.module.search.activity.NoteSearchActivity;
import com.calvonex.petsns.module.wander.util.NoteActivityJumpUtil;
import com.calvonex.petsns.module.wander.util.PetConstant;

/**
 * 提问列表
 */
public class AskListActivity extends BaseActivity<BaseView, BasePresenter<BaseView>> implements BaseView {

    @BindView(R.id.ll_top_bar)
    public LinearLayout llTopBar;
    @BindView(R.id.tab_layout)
    public TabLayout    tabLayout;
    @BindView(R.id.vp2_list)
    public ViewPager2   vp2List;

    /**
     * Static and mutable: index 2 is overwritten with a city name, and its length of 4 is the
     * adapter's page count, so it must stay as long as the nested adapter's fragment array or
     * createFragment would index past that array.
     */
    public static String[] tabTitles = {"推荐", "关注", "上海", "附近"};

    /**
     * Refers to the nested FragmentStateAdapter below, which shadows the same-named list adapter
     * class in this package.
     */
    private AskListAdapter askListAdapter;

    @Override
    public int getLayoutId() {
        return R.layout.activity_ask_list;
    }

    @Override
    public BaseView createView() {
        return this;
    }

    @Override
    public BasePresenter<BaseView> createPresenter() {
        return null;
    }

    @Override
    public void initViews() {
        mImmersionBar
                .titleBar(llTopBar)
                .statusBarDarkFont(true)
                .init();

        // Must run before the mediator attaches, because onConfigureTab reads tabTitles to label
        // each tab.
        tabTitles[2] = App.getLocationCity(); // 本地城市

        // 初始化tab
        askListAdapter = new AskListAdapter(this);
        vp2List.setAdapter(askListAdapter);
        // Registered before attach so the tab selected while the mediator populates the tabs
        // already gets the selected style.
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // The custom view is the tab_item_ask_list view set in onConfigureTab, so every
                // tab made by the mediator has one.
                View customView = tab.getCustomView();
                TextView tvTitle = customView.findViewById(R.id.tv_title);
                final ImageView ivDown = customView.findViewById(R.id.iv_down);
                // The selected title grows from 16 to 20 and turns bold; the down arrow appears
                // only on the city tab (position 2), which can be tapped again to change city.
                tvTitle.setTextSize(SmallWidthHelper.getDpOrSp(20));
                tvTitle.setTypeface(Typeface.DEFAULT_BOLD);
                if (tab.getPosition() == 2) {
                    ivDown.setVisibility(View.VISIBLE);
                } else {
                    ivDown.setVisibility(View.GONE);
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                View customView = tab.getCustomView();
                TextView tvTitle = customView.findViewById(R.id.tv_title);
                final ImageView ivDown = customView.findViewById(R.id.iv_down);
                // Restores the same 16, regular-weight, arrow-hidden look that onConfigureTab
                // gives a new tab.
                tvTitle.setTextSize(SmallWidthHelper.getDpOrSp(16));
                tvTitle.setTypeface(Typeface.DEFAULT);
                ivDown.setVisibility(View.GONE);
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
                // Only a second tap on the already selected city tab opens the picker; the first
                // tap just switches page.
                if (tab.getPosition() == 2) {
                    // 选择城市
                    Intent intent = new Intent(mContext, SelectCityActivity.class);
                    selectCityResultLauncher.launch(intent);
                }
            }
        });
        // Builds each tab's custom view per position; it is inflated with no parent, so the root's
        // layout_* attributes from the XML are not applied.
        TabLayoutMediator tabLayoutMediator = new TabLayoutMediator(tabLayout, vp2List, new TabLayoutMediator.TabConfigurationStrategy() {
            @Override
            public void onConfigureTab(@NonNull TabLayout.Tab tab, int position) {
                View walkStyleView = LayoutInflater.from(AskListActivity.this).inflate(R.layout.tab_item_ask_list, null);
                TextView tvTitle = walkStyleView.findViewById(R.id.tv_title);
                final ImageView ivDown = walkStyleView.findViewById(R.id.iv_down);
                tvTitle.setText(tabTitles[position]);
                tvTitle.setTextSize(SmallWidthHelper.getDpOrSp(16));
                tvTitle.setTypeface(Typeface.DEFAULT);
                ivDown.setVisibility(View.GONE);
                tab.setCustomView(walkStyleView);
            }
        });
        // attach needs the pager to already have its adapter, set above; it then creates one tab
        // per page.
        tabLayoutMediator.attach();
        vp2List.setCurrentItem(0);
    }

    /**
     * Registered as a field initializer so registration happens while the activity is constructed,
     * before it starts, as the Activity Result API requires.
     */
    ActivityResultLauncher<Intent> selectCityResultLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new ActivityResultCallback<ActivityResult>() {
        @Override
        public void onActivityResult(ActivityResult result) {
            // Only result code 1026 with data counts as a picked city; a cancel or any other code
            // leaves the tab unchanged.
            if (result.getData() != null && result.getResultCode() == 1026) {
                // 返回城市名称
                String cityName = result.getData().getStringExtra("city_name");
                // Updates the shared array as well as the visible label, so any tab later rebuilt
                // from tabTitles also shows the new city.
                tabTitles[2] = cityName;
                TabLayout.Tab tab = tabLayout.getTabAt(2);
                View customView = tab.getCustomView();
                // 自定义tab是布局，标题在其中的tv_title里
                if (customView != null) {
                    TextView tvTitle = customView.findViewById(R.id.tv_title);
                    if (tvTitle != null) {
                        tvTitle.setText(cityName);
                    }
                }
                // After recreation the pager restores its own fragments, so look up the page
                // attached at position 2 by the tag the adapter gives it.
                Fragment fragment = getSupportFragmentManager().findFragmentByTag("f" + askListAdapter.getItemId(2));
                if (fragment instanceof AskListFragment) {
                    AskListFragment f = (AskListFragment) fragment;
                    f.refreshData();
                }
            }
        }
    });

    @Override
    public void initData() {

    }

    @Override
    public void initListeners() {

    }

    /**
     * Handles the three clicks wired by the binding class; each id here must match one bound
     * there.
     */
    @OnClick({R.id.iv_back, R.id.tv_publish, R.id.iv_search})
    public void onViewClick(View v) {
        switch (v.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_publish:
                // Opens the note composer in ask mode via PetConstant.TYPE_ASK.
                NoteActivityJumpUtil.goAddNoteActivity(this, PetConstant.TYPE_ASK);
                break;
            case R.id.iv_search:
                startActivity(NoteSearchActivity.class);
                break;
        }
    }

    /**
     * Supplies the list pages; position n gets AskListFragment.newInstance(n).
     */
    private static class AskListAdapter extends FragmentStateAdapter {

        /**
         * Created once with the adapter, so each position returns the same fragment instance every
         * time createFragment is called rather than a new one.
         */
        private Fragment[] fragments = {
                AskListFragment.newInstance(0),
                AskListFragment.newInstance(1),
                AskListFragment.newInstance(2),
                AskListFragment.newInstance(3),
        };

        public AskListAdapter(@NonNull FragmentActivity fragmentActivity) {
            super(fragmentActivity);
        }

        public Fragment[] getFragments() {
            return fragments;
        }

        @NonNull
        @Override
        public Fragment createFragment(int position) {
            return fragments[position];
        }

        @Override
        public int getItemCount() {
            // The page count comes from tabTitles, not from fragments.length.
            return AskListActivity.tabTitles.length;
        }
    }
}
