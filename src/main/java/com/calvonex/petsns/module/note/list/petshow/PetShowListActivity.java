/*
 * Hosts a four-tab pager of pet-show note lists and the top-bar actions around it. The titles live
 * in the static tabTitles array, which labels the tabs and, through its length, sets how many
 * pages the pager has. Slot 2 holds a city name, taken from App.getLocationCity when the views are
 * built. Tapping the city tab again while it is selected opens SelectCityActivity, and the result
 * callback writes the picked city into tabTitles and the tab label, then refreshes that tab's
 * fragment. The screen has no presenter, and the activity acts as its own view.
 */
package com.calvonex.petsns.module.note.list.petshow;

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

public class PetShowListActivity extends BaseActivity<BaseView, BasePresenter<BaseView>> implements BaseView {


    @BindView(R.id.ll_top_bar)
    public LinearLayout llTopBar;
    @BindView(R.id.tab_layout)
    public TabLayout tabLayout;
    @BindView(R.id.vp2_list)
    public ViewPager2 vp2List;


    private PetShowListAdapter petShowListAdapter;


    /**
     * Static, so it is shared by every instance of this screen and a write to slot 2 lasts for the
     * life of the process. The adapter's page count reads this array's length, so it must stay as
     * long as the fragments array (4).
     */
    public static String[] tabTitles = new String[]{"推荐", "关注", "上海", "附近"};


    @Override
    public BasePresenter<BaseView> createPresenter() {
        // No presenter is used; the screen only wires up views and navigation.
        return null;
    }

    @Override
    public BaseView createView() {
        return this;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_petshow_list;
    }

    @Override
    public void initViews() {
        //初始化沉浸式状态栏
        mImmersionBar.titleBar(llTopBar).statusBarDarkFont(true).init();

        // Set before the mediator configures the tabs, so tab 2 is labelled with the located city
        // from the start.
        tabTitles[2] = App.getLocationCity();


        petShowListAdapter = new PetShowListAdapter(this);
        vp2List.setAdapter(petShowListAdapter);
        // A selected tab gets a 20 bold title and an unselected one goes back to 16 normal, the
        // starting style set in onConfigureTab. Only the city tab at position 2 shows the down
        // arrow while selected. Both callbacks use the custom view without a null check, so they
        // depend on onConfigureTab having set one on every tab.
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {

                View customView = tab.getCustomView();
                TextView tvTitle = customView.findViewById(R.id.tv_title);
                ImageView ivDown = customView.findViewById(R.id.iv_down);

                tvTitle.setTextSize(SmallWidthHelper.getDpOrSp(20));
                tvTitle.setTypeface(Typeface.DEFAULT_BOLD);

                if(tab.getPosition() == 2) {
                    ivDown.setVisibility(View.VISIBLE);
                }else{
                    ivDown.setVisibility(View.GONE);
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                View customView = tab.getCustomView();
                TextView tvTitle = customView.findViewById(R.id.tv_title);
                ImageView ivDown = customView.findViewById(R.id.iv_down);

                tvTitle.setTextSize(SmallWidthHelper.getDpOrSp(16));
                tvTitle.setTypeface(Typeface.DEFAULT);
                ivDown.setVisibility(View.GONE);
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
                // Tapping the already selected city tab is how the city is changed; tapping any
                // other selected tab again does nothing.
                if(tab.getPosition()==2){
                    Intent intent = new Intent(mContext, SelectCityActivity.class);
                    selectCityResultLauncher.launch(intent);
                }
            }
        });
        // Attaching links tab selection to the pager position and calls onConfigureTab once per
        // page, so the pager's item count (4) sets the number of tabs.
        new TabLayoutMediator(tabLayout, vp2List, new TabLayoutMediator.TabConfigurationStrategy() {
            @Override
            public void onConfigureTab(@NonNull TabLayout.Tab tab, int position) {
                // Inflated without a parent, so the layout parameters on the layout's root are not
                // applied.
                View tabView = LayoutInflater.from(PetShowListActivity.this).inflate(R.layout.tab_item_ask_list, null);
                TextView tvTitle = tabView.findViewById(R.id.tv_title);
                ImageView ivDown = tabView.findViewById(R.id.iv_down);




                tvTitle.setText(tabTitles[position]);
                tvTitle.setTextSize(SmallWidthHelper.getDpOrSp(16));
                tvTitle.setTypeface(Typeface.DEFAULT);
                ivDown.setVisibility(View.GONE);
                tab.setCustomView(tabView);
            }
        }).attach();
        vp2List.setCurrentItem(0);

    }

    /**
     * Registered in a field initializer so it exists before the activity starts, as
     * registerForActivityResult requires.
     */
    ActivityResultLauncher<Intent> selectCityResultLauncher = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(),
            new ActivityResultCallback<ActivityResult>() {
                @Override
                public void onActivityResult(ActivityResult result) {
                    if (result.getData() != null) {
                        // Only a result that carries data and has result code 1026 is used.
                        // Anything else, including a cancelled pick, leaves the city unchanged.
                        if (result.getResultCode() == 1026) {
                            String cityName = result.getData().getStringExtra("city_name");
                            // The static array is updated as well as the label, so the title stays
                            // right if the tabs are rebuilt from tabTitles.
                            tabTitles[2] = cityName;
                            View customView = tabLayout.getTabAt(2).getCustomView();
                            // The tab's custom view is a layout; its title is the tv_title child
                            if(customView != null){
                                TextView textView = customView.findViewById(R.id.tv_title);
                                if (textView != null) {
                                    textView.setText(cityName);
                                }
                            }

                            //刷新定位后列表
                            Fragment fragment = null;
                            // The pager tags each fragment it adds with "f" plus its item id, so
                            // this finds the fragment shown under the city tab.
                            fragment = getSupportFragmentManager().findFragmentByTag("f" + petShowListAdapter.getItemId(2));

                            // The fragment only exists once the pager has created page 2. Until
                            // then the lookup returns null, the check fails and nothing is
                            // refreshed.
                            if(fragment instanceof PetShowListFragment){
                                PetShowListFragment definiteFragment = (PetShowListFragment) fragment;
                                definiteFragment.refreshData();
                            }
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


    @OnClick({R.id.iv_back,R.id.tv_publish, R.id.iv_search})
    public void onViewClick(View view){
        switch (view.getId()){
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_publish:
                NoteActivityJumpUtil.goAddNoteActivity(this, PetConstant.TYPE_PEY_SHOW);
                break;
            case R.id.iv_search:
                startActivity(NoteSearchActivity.class);
                break;
        }

    }


    /**
     * Serves the four fragments built when the adapter is created, returning the same instance for
     * a position each time instead of making a new one. Position n holds
     * PetShowListFragment.newInstance(n).
     */
    private static class  PetShowListAdapter extends FragmentStateAdapter{
        private Fragment[] fragments = new Fragment[]{
                PetShowListFragment.newInstance(0),
                PetShowListFragment.newInstance(1),
                PetShowListFragment.newInstance(2),
                PetShowListFragment.newInstance(3),

        };

        public Fragment[] getFragments(){
            return fragments;
        }

        public PetShowListAdapter(@NonNull FragmentActivity fragmentActivity) {
            super(fragmentActivity);
        }

        @NonNull
        @Override
        public Fragment createFragment(int position) {
            return fragments[position];
        }

        @Override
        public int getItemCount() {
            // The count comes from tabTitles rather than from fragments, so the two arrays must
            // have the same length for createFragment to stay within fragments.
            return tabTitles.length;
        }
    }
}
