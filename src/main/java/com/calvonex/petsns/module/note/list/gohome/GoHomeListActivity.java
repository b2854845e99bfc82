/*
 * Shows a screen of four swipeable note lists, one GoHomeListFragment per tab, under a top bar
 * with back, publish and search actions. A TabLayoutMediator ties the TabLayout to the ViewPager2.
 * For each tab it inflates a custom view whose title comes from the static tabTitles array and
 * whose down arrow shows only on the selected third tab. That tab is the city tab: its title
 * starts as the location city. Reselecting it opens SelectCityActivity, whose result rewrites the
 * title and refreshes that tab's fragment. No presenter is created, and the activity serves as its
 * own BaseView.
 */
package com.calvonex.petsns.module.note.list.gohome;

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

public class GoHomeListActivity extends BaseActivity<BaseView, BasePresenter<BaseView>> implements BaseView {

    /**
     * The array is static and mutable, so a city written into index 2 is shared by every instance
     * of this activity and stays for the life of the process. Its length also sets the adapter's
     * page count.
     */
    public static String[] tabTitles = {"推荐", "关注", "上海", "附近"};
    @BindView(R.id.ll_top_bar)
    public LinearLayout llTopBar;
    @BindView(R.id.tab_layout)
    public TabLayout tabLayout;
    @BindView(R.id.vp2_list)
    public ViewPager2 vp2List;
    /**
     * This is registered as a field initializer because an activity result launcher must be
     * registered before the activity is started.
     */
    ActivityResultLauncher<Intent> selectCityResultLauncher = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(),
            new ActivityResultCallback<ActivityResult>() {
                @Override
                public void onActivityResult(ActivityResult result) {
                    // Only result code 1026 with data carries a chosen city; any other return
                    // changes nothing.
                    if (result.getData() == null || result.getResultCode() != 1026)
                        return;

                    String cityName = result.getData().getStringExtra("city_name");
                    // Writing the array as well as the visible tab keeps the new name for any
                    // later onConfigureTab call, which reads tabTitles.
                    tabTitles[2] = cityName;
                    View customView = tabLayout.getTabAt(2).getCustomView();
                    if (customView != null) {
                        //设置tab显示的文字
                        TextView tvTitle = customView.findViewById(R.id.tv_title);
                        tvTitle.setText(cityName);
                    }

                    // FragmentStateAdapter tags each fragment "f" plus its item id, and the
                    // default item id is the position. So this finds the page at position 2 if it
                    // has been created; the instanceof check also covers null.
                    Fragment fragment = getSupportFragmentManager().findFragmentByTag("f" + goHomeListAdapter.getItemId(2));
                    if (fragment instanceof GoHomeListFragment) {
                        GoHomeListFragment cityFragment = (GoHomeListFragment) fragment;
                        cityFragment.refreshData();
                    }
                }
            }
    );

    private GoHomeListAdapter goHomeListAdapter;

    @Override
    public BasePresenter<BaseView> createPresenter() {
        return null;
    }

    @Override
    public BaseView createView() {
        return this;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_gohome_list;
    }

    @Override
    public void initData() {

    }

    @Override
    public void initViews() {
        mImmersionBar
                .titleBar(llTopBar)
                .statusBarDarkFont(true)
                .init();

        //设置城市tab的title
        tabTitles[2] = App.getLocationCity();

        // tabTitles[2] is set before the adapter and mediator exist, so the first configuration of
        // the city tab already shows the location city.
        goHomeListAdapter = new GoHomeListAdapter(this);
        vp2List.setAdapter(goHomeListAdapter);

        tabLayout.addOnTabSelectedListener(
                new TabLayout.OnTabSelectedListener() {

                    @Override
                    public void onTabSelected(TabLayout.Tab tab) {
                        // Every tab gets a custom view in onConfigureTab, so the lookups here rely
                        // on its tv_title and iv_down ids.
                        View customView = tab.getCustomView();
                        TextView tvTitle = customView.findViewById(R.id.tv_title);
                        ImageView ivDown = customView.findViewById(R.id.iv_down);

                        // A selected tab gets size 20 bold text; onTabUnselected restores size 16
                        // regular, the style every tab starts with in onConfigureTab.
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
                        View customView = tab.getCustomView();
                        TextView tvTitle = customView.findViewById(R.id.tv_title);
                        ImageView ivDown = customView.findViewById(R.id.iv_down);

                        tvTitle.setTextSize(SmallWidthHelper.getDpOrSp(16.0F));
                        tvTitle.setTypeface(Typeface.DEFAULT);
                        ivDown.setVisibility(View.GONE);
                    }

                    @Override
                    public void onTabReselected(TabLayout.Tab tab) {
                        // Tapping the already selected tab is the only way into city choice; a
                        // first tap on tab 2 just switches pages.
                        if (tab.getPosition() == 2) {
                            //重新选中城市tab时，打开城市选择页
                            Intent intent = new Intent(mContext, SelectCityActivity.class);
                            selectCityResultLauncher.launch(intent);
                        }
                    }
                }
        );

        new TabLayoutMediator(
                tabLayout,
                vp2List,
                new TabLayoutMediator.TabConfigurationStrategy() {

                    @Override
                    public void onConfigureTab(@NonNull TabLayout.Tab tab, final int position) {
                        // The tab layout is inflated with a null parent. Its tv_title and iv_down
                        // ids are the ones the selection listener and the result callback look up
                        // later.
                        View tabCustom = LayoutInflater.from(GoHomeListActivity.this).inflate(R.layout.tab_item_ask_list, null);
                        TextView tvTitle = tabCustom.findViewById(R.id.tv_title);
                        ImageView ivDown = tabCustom.findViewById(R.id.iv_down);
                        //设置tab显示的文字
                        tvTitle.setText(tabTitles[position]);

                        tvTitle.setTextSize(SmallWidthHelper.getDpOrSp(16.0F));
                        tvTitle.setTypeface(Typeface.DEFAULT);
                        ivDown.setVisibility(View.GONE);

                        //加载自定义的布局
                        tab.setCustomView(tabCustom);
                    }
                }
        ).attach();

        //默认选中推荐
        vp2List.setCurrentItem(0);
    }

    @Override
    public void initListeners() {

    }

    @OnClick({R.id.iv_back, R.id.tv_publish, R.id.iv_search})
    public void onViewClick(View view) {
        // Ids other than the three listed fall through without action.
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_publish:
                // Publishing opens the add-note screen with PetConstant.TYPE_BABY as its type.
                NoteActivityJumpUtil.goAddNoteActivity(this, PetConstant.TYPE_BABY);
                break;
            case R.id.iv_search:
                startActivity(NoteSearchActivity.class);
                break;
        }
    }

    /**
     * The class is static nested, so it holds no reference to the activity beyond what
     * FragmentStateAdapter keeps.
     */
    private static class GoHomeListAdapter extends FragmentStateAdapter {

        /**
         * The fragments are created once per adapter, and createFragment returns these same
         * instances.
         */
        private Fragment[] fragments = {
                GoHomeListFragment.newInstance(0),
                GoHomeListFragment.newInstance(1),
                GoHomeListFragment.newInstance(2),
                GoHomeListFragment.newInstance(3)
        };

        public GoHomeListAdapter(@NonNull FragmentActivity fragmentActivity) {
            super(fragmentActivity);
        }

        /**
         * Returns the array itself, not a copy.
         */
        public Fragment[] getFragments() {
            return fragments;
        }

        @NonNull
        @Override
        public Fragment createFragment(int position) {
            // ViewPager2 asks only for positions below getItemCount, which is 4 and matches the
            // four array entries.
            return fragments[position];
        }

        @Override
        public int getItemCount() {
            // The page count follows the title array, so tabTitles and the fragments array must
            // stay the same length.
            return tabTitles.length;
        }
    }
}
