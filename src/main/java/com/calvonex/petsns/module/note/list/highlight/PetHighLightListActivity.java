/*
 * Shows the same four-page pet highlight list as a standalone screen, with a back button that
 * finishes it. Tab 2 holds a city: initViews titles it with the location city, reselecting it
 * opens the city picker, and a result renames the tab and refreshes that page. Its static title
 * array is separate from the fragment's, so a city picked here does not change the fragment's
 * tabs.
 */
package com.calvonex.petsns.module.note.list.highlight;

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

public class PetHighLightListActivity extends BaseActivity<BaseView, BasePresenter<BaseView>> implements BaseView {

    @BindView(R.id.ll_top_bar)
    public LinearLayout llTopBar;
    @BindView(R.id.tab_layout)
    public TabLayout tabLayout;
    @BindView(R.id.vp2_list)
    public ViewPager2 vp2List;

    private PetBestListAdapter petBestListAdapter;

    /**
     * Static, so shared by every instance of this activity; index 2 is overwritten with a city
     * name, and the length must stay at four to match the adapter's fragment array.
     */
    public static String[] tabTitles = new String[]{"推荐", "关注", "上海", "附近"};

    @Override
    public int getLayoutId() {
        return R.layout.activity_high_light_list;
    }

    @Override
    public void initData() {

    }

    @Override
    public void initViews() {
        // Gives the status bar dark icons over the top bar before the tabs are built.
        mImmersionBar.titleBar(llTopBar)//解决状态栏和布局重叠问题
                .statusBarDarkFont(true)
                .init();
        // Set before the mediator configures the tabs, so tab 2 shows the location city from the
        // start.
        tabTitles[2] = App.getLocationCity();
        petBestListAdapter = new PetBestListAdapter(this);
        // Must come before TabLayoutMediator.attach, which throws if the pager has no adapter.
        vp2List.setAdapter(petBestListAdapter);
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            // A selected tab grows to 20 and turns bold, and the down arrow shows only for the
            // city tab at position 2. This relies on every tab having the custom view set in
            // onConfigureTab below.
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                View customView = tab.getCustomView();
                TextView textView = customView.findViewById(R.id.tv_title);
                ImageView ivDown = customView.findViewById(R.id.iv_down);
                textView.setTextSize(SmallWidthHelper.getDpOrSp(20f));
                textView.setTypeface(Typeface.DEFAULT_BOLD);
                if (tab.getPosition() == 2) {
                    ivDown.setVisibility(View.VISIBLE);
                } else {
                    ivDown.setVisibility(View.GONE);
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                View customView = tab.getCustomView();
                TextView textView = customView.findViewById(R.id.tv_title);
                ImageView ivDown = customView.findViewById(R.id.iv_down);
                textView.setTextSize(SmallWidthHelper.getDpOrSp(16f));
                textView.setTypeface(Typeface.DEFAULT);
                ivDown.setVisibility(View.GONE);
            }

            // Tapping the city tab while it is already selected opens the city picker.
            @Override
            public void onTabReselected(TabLayout.Tab tab) {
                if (tab.getPosition() == 2) {
                    Intent intent = new Intent(mContext, SelectCityActivity.class);
                    selectCityResultLauncher.launch(intent);
                }
            }
        });
        // Called once per page; every tab starts unselected in style and the listener above
        // restyles the selected one.
        TabLayoutMediator tabLayoutMediator = new TabLayoutMediator(tabLayout, vp2List, new TabLayoutMediator.TabConfigurationStrategy() {
            @Override
            public void onConfigureTab(@NonNull TabLayout.Tab tab, int position) {
                View inflate = LayoutInflater.from(PetHighLightListActivity.this).inflate(R.layout.tab_item_ask_list, null);
                TextView textView = inflate.findViewById(R.id.tv_title);
                ImageView ivDown = inflate.findViewById(R.id.iv_down);
                textView.setText(tabTitles[position]);
                textView.setTextSize(SmallWidthHelper.getDpOrSp(16f));
                textView.setTypeface(Typeface.DEFAULT);
                ivDown.setVisibility(View.GONE);
                tab.setCustomView(inflate);
            }
        });
        tabLayoutMediator.attach();
        vp2List.setCurrentItem(0);
    }

    /**
     * Registered in a field initializer, before the activity is created, as the Activity Result
     * API requires.
     */
    ActivityResultLauncher<Intent> selectCityResultLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(),
            new ActivityResultCallback<ActivityResult>() {
                @Override
                public void onActivityResult(ActivityResult result) {
                    // Only a result with data and result code 1026 is applied; anything else
                    // changes nothing.
                    if (result.getData() != null && result.getResultCode() == 1026) {
                        String city_name = result.getData().getStringExtra("city_name");
                        // Also written to the shared array so any later tab setup uses the chosen
                        // city.
                        tabTitles[2] = city_name;
                        TabLayout.Tab tabAt = tabLayout.getTabAt(2);
                        View customView = tabAt.getCustomView();
                        // the tab's custom view is the inflated item layout, the title lives in tv_title
                        if (customView != null) {
                            TextView tvTitle = customView.findViewById(R.id.tv_title);
                            if (tvTitle != null) {
                                tvTitle.setText(city_name);
                            }
                        }
                        // The city page on screen is looked up by the tag the adapter gives it in
                        // the fragment manager, and that page is refreshed.
                        Fragment fragment = getSupportFragmentManager().findFragmentByTag("f" + petBestListAdapter.getItemId(2));
                        if (fragment instanceof PetHighLightListFragment) {
                            ((PetHighLightListFragment) fragment).refreshData();
                        }
                    }
                }
            });

    /**
     * Back finishes the activity, search opens note search, and publish opens the add-note screen
     * with the pet highlight type.
     */
    @OnClick({R.id.iv_back, R.id.iv_search, R.id.tv_publish})
    public void onViewClick(View v) {
        switch (v.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.iv_search:
                startActivity(NoteSearchActivity.class);
                break;
            case R.id.tv_publish:
                NoteActivityJumpUtil.goAddNoteActivity(this, PetConstant.TYPE_PET_HIGHLIGHT);
                break;
        }
    }

    @Override
    public void initListeners() {

    }

    /**
     * No presenter is created; the activity is its own view.
     */
    @Override
    public BasePresenter<BaseView> createPresenter() {
        return null;
    }

    @Override
    public BaseView createView() {
        return this;
    }

    /**
     * Creates all four list fragments up front and returns the same instances from createFragment.
     * Each index matches its tab position.
     */
    private static class PetBestListAdapter extends FragmentStateAdapter {

        /**
         * Built once per adapter, so createFragment hands out these same instances; index i is the
         * page for tab i.
         */
        private Fragment[] fragments = new Fragment[]{
                PetHighLightListFragment.newInstance(0),
                PetHighLightListFragment.newInstance(1),
                PetHighLightListFragment.newInstance(2),
                PetHighLightListFragment.newInstance(3),
        };

        public PetBestListAdapter(@NonNull FragmentActivity fragmentActivity) {
            super(fragmentActivity);
        }

        public Fragment[] getFragments() {
            return fragments;
        }

        @NonNull
        @Override
        public Fragment createFragment(int position) {
            // Valid for positions 0 to 3 only, which getItemCount keeps true while the title array
            // has four entries.
            return fragments[position];
        }

        @Override
        public int getItemCount() {
            // Reads this activity's static title array, so the page count follows its length.
            return tabTitles.length;
        }
    }
}
