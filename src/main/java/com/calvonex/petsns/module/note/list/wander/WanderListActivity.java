/*
 * Hosts a four-tab pager of WanderListFragment pages under a custom top bar, with a city picker
 * behind the third tab and buttons for back, search and publishing. initViews sets the third title
 * from App.getLocationCity(), attaches the nested fragment adapter, restyles each tab's custom
 * view as selection changes, then links tabs to pages through TabLayoutMediator. Reselecting the
 * third tab launches SelectCityActivity; its result rewrites the same title slot, updates that
 * tab's text and asks the attached third fragment to reload. The activity serves as its own
 * BaseView and has no presenter.
 */
package com.calvonex.petsns.module.note.list.wander;

import android.content.Intent;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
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
import com.calvonex.petsns.entity.UserEntity;
import com.calvonex.petsns.main.tab1.selectCity.SelectCityActivity;
import com.calvonex.petsns.module.search.activity.NoteSearchActivity;
import com.calvonex.petsns.module.wander.util.NoteActivityJumpUtil;
import com.calvonex.petsns.module.wander.util.PetConstant;
import com.ldld.commonlib.utils.ToastUtil;

public class WanderListActivity extends BaseActivity<BaseView, BasePresenter<BaseView>> implements BaseView {
    @BindView(R.id.ll_top_bar)
    public LinearLayout llTopBar;
    @BindView(R.id.tab_layout)
    public TabLayout tabLayout;
    @BindView(R.id.vp2_list)
    public ViewPager2 vp2List;

    private WanderListAdapter wanderListAdapter;

    /**
     * Read for the tab labels and for the page count in getItemCount, so its length must stay
     * equal to the four fragments built in WanderListAdapter. It is static, so a city written into
     * index 2 stays for every later instance in the same process.
     */
    public static String[] tabTitles = new String[]{
            "推荐", "关注", "上海", "附近"
    };

    @Override
    public BaseView createView() {
        return this;
    }

    @Override
    public BasePresenter<BaseView> createPresenter() {
        return null;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_wander_list;
    }

    @Override
    public void initViews() {
        //沉浸式
        mImmersionBar.titleBar(llTopBar)
                .statusBarDarkFont(true)
                .init();

        // Written before the mediator attaches below, because onConfigureTab reads these titles
        // while it builds the tabs.
        tabTitles[2] = App.getLocationCity();
        // Resolves to the nested FragmentStateAdapter at the end of this class, which shadows the
        // same-named list adapter in this package.
        wanderListAdapter = new WanderListAdapter(this);
        vp2List.setAdapter(wanderListAdapter);
        // A selected tab gets a bold title at size 20 and an unselected one a regular title at
        // size 16; the down arrow shows only while the third tab is selected.
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // The custom view is the layout inflated in onConfigureTab, so the tv_title and
                // iv_down lookups find its children.
                View rootView = tab.getCustomView();
                TextView tvTitle = rootView.findViewById(R.id.tv_title);
                ImageView ivDown = rootView.findViewById(R.id.iv_down);
                tvTitle.setTextSize(SmallWidthHelper.getDpOrSp(20.0F));
                tvTitle.setTypeface(Typeface.DEFAULT_BOLD);
                if (tab.getPosition() == 2) {
                    ivDown.setVisibility(View.VISIBLE);
                } else {
                    ivDown.setVisibility(View.GONE);
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                View rootView = tab.getCustomView();
                TextView tvTitle = rootView.findViewById(R.id.tv_title);
                ImageView ivDown = rootView.findViewById(R.id.iv_down);
                tvTitle.setTextSize(SmallWidthHelper.getDpOrSp(16.0F));
                tvTitle.setTypeface(Typeface.DEFAULT);
                ivDown.setVisibility(View.GONE);
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
                // Only a tap on the already selected third tab opens the picker; the first tap
                // just switches pages.
                if (tab.getPosition() == 2) {
                    Intent intent = new Intent(mContext, SelectCityActivity.class);
                    selectCityResultLauncher.launch(intent);
                }
            }
        });
        new TabLayoutMediator(tabLayout, vp2List, new TabLayoutMediator.TabConfigurationStrategy() {
            @Override
            public void onConfigureTab(TabLayout.Tab tab, int position) {
                // Every tab starts in the unselected style, and onTabSelected then enlarges
                // whichever tab becomes current.
                View rootView = LayoutInflater.from(WanderListActivity.this).inflate(R.layout.tab_item_ask_list, null);
                TextView tvTitle = rootView.findViewById(R.id.tv_title);
                ImageView ivDown = rootView.findViewById(R.id.iv_down);
                tvTitle.setText(tabTitles[position]);
                tvTitle.setTextSize(SmallWidthHelper.getDpOrSp(16.0F));
                tvTitle.setTypeface(Typeface.DEFAULT);
                ivDown.setVisibility(View.GONE);
                tab.setCustomView(rootView);
            }
        }).attach();
        vp2List.setCurrentItem(0);
    }

    @Override
    public void initListeners() {

    }

    @Override
    public void initData() {

    }

    /**
     * Registered as a field initializer, so it exists from construction, before the activity
     * starts, which registerForActivityResult requires.
     */
    ActivityResultLauncher<Intent> selectCityResultLauncher = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(),
            new ActivityResultCallback<ActivityResult>() {
                // Results without data, or with any result code other than 1026, leave the tab
                // unchanged.
                @Override
                public void onActivityResult(ActivityResult result) {
                    // 保存当前城市，并刷新
                    if (result.getData() == null || result.getResultCode() != 1026) {
                        return;
                    }
                    // A missing extra gives a null city, which is still written into the title
                    // slot and the tab text.
                    String cityName = result.getData().getStringExtra("city_name");
                    tabTitles[2] = cityName;
                    View rootView = WanderListActivity.this.tabLayout.getTabAt(2).getCustomView();
                    // the custom tab view is a layout; its title lives in tv_title
                    TextView tvTitle = rootView == null ? null : rootView.findViewById(R.id.tv_title);
                    if (tvTitle != null) {
                        tvTitle.setText(cityName);
                    }
                    // This refreshes the fragment the pager has attached at index 2. The instanceof
                    // check also passes over a missing one.
                    Fragment cityFragment = WanderListActivity.this.getSupportFragmentManager()
                            .findFragmentByTag("f" + wanderListAdapter.getItemId(2));
                    // FragmentStateAdapter tags the fragments it adds as "f" plus the item id, and
                    // its default item id is the position, so the tag looked up above names page
                    // 2.
                    if (cityFragment instanceof WanderListFragment) {
                        WanderListFragment wanderListFragment = (WanderListFragment) cityFragment;
                        wanderListFragment.refreshData();
                    }
                }
            });

    /**
     * Handles the three top-bar views wired in WanderListActivity_ViewBinding. Publishing goes
     * ahead only when the user's home base status is exactly "3" or "4"; any other value, null
     * included, shows a toast and stops.
     */
    @OnClick({R.id.iv_back, R.id.iv_search, R.id.tv_publish})
    public void onViewClick(View view) {
        int id = view.getId();
        if (id == R.id.iv_back) {
            finish();
        } else if (id == R.id.iv_search) {
            startActivity(NoteSearchActivity.class);
        } else if (id == R.id.tv_publish) {
            UserEntity userData = App.getUserData();
            if (!(TextUtils.equals(userData.getUser_home_base_info().getStatus(), "3")
                    || TextUtils.equals(userData.getUser_home_base_info().getStatus(), "4"))) {
                ToastUtil.showShortToast("暂无权限");
                return;
            }
            NoteActivityJumpUtil.goAddNoteActivity(this, PetConstant.TYPE_WANDER);
        }
    }

    /**
     * Builds all four pages once, each from WanderListFragment.newInstance with its tab index, and
     * createFragment returns the instance at that position, so page i always shows fragment i.
     */
    private static class WanderListAdapter extends FragmentStateAdapter {
        private Fragment[] fragments;

        public WanderListAdapter(FragmentActivity fragmentActivity) {
            super(fragmentActivity);
            fragments = new Fragment[]{
                    WanderListFragment.newInstance(0),
                    WanderListFragment.newInstance(1),
                    WanderListFragment.newInstance(2),
                    WanderListFragment.newInstance(3)
            };
        }

        public Fragment[] getFragments() {
            return fragments;
        }

        @Override
        public Fragment createFragment(int position) {
            return fragments[position];
        }

        @Override
        public int getItemCount() {
            // The count comes from tabTitles, so a title added without a matching fragment would
            // make createFragment index past the array.
            return tabTitles.length;
        }
    }
}
