/*
 * Hosts the square tab. A horizontal strip of four entries (recommended, following, a city,
 * nearby) is kept in step with a ViewPager of three SquareListFragment pages and one
 * SquareNearbyFragment page. selectPosition records the current page and routes the scroll-to-top
 * button, search keywords, new-post results and observer notifications to that page's fragment,
 * while a city choice always goes to the city page. The fragment adds itself to two observables in
 * initViews and removes itself in onDestroyView. Result handlers for search, city selection and
 * adding a post are registered as field initialisers and act only on result code 1026 with
 * non-null data.
 */
package com.calvonex.petsns.main.tab3;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.gyf.immersionbar.ImmersionBar;
import com.calvonex.petsns.App;
import com.calvonex.petsns.MainActivity;
import com.calvonex.petsns.R;
import com.calvonex.petsns.base.BaseFragment;
import com.calvonex.petsns.base.BasePresenter;
import com.calvonex.petsns.base.BaseView;
import com.calvonex.petsns.entity.CategoryEntity;
import com.calvonex.petsns.entity.ScreenEntity;
import com.calvonex.petsns.main.tab1.selectCity.SelectCityActivity;
import com.calvonex.petsns.main.tab3.adapter.SquareTitleIndexAdapter;
import com.calvonex.petsns.main.tab3.addSquare.AddSquareActivity;
import com.calvonex.petsns.main.tab3.search.SquareSearchActivity;
import com.calvonex.petsns.utils.PopupUtil;
import com.calvonex.petsns.utils.observable.SquareClickRefreshObservable;
import com.calvonex.petsns.utils.observable.SquarePublishRefreshObservable;
import com.calvonex.petsns.utils.observable.SquareRefreshObservable;
import com.calvonex.petsns.widget.popupWindow.ScreenMorePopupWindow;

import java.util.ArrayList;
import java.util.List;
import java.util.Observable;
import java.util.Observer;

/**
 * 广场
 */
public class SquareFragment extends BaseFragment implements Observer {
    @BindView(R.id.mToolbar)
    Toolbar mToolbar;
    @BindView(R.id.rv_index)
    RecyclerView rv_index;
    @BindView(R.id.viewPager)
    ViewPager viewPager;
    @BindView(R.id.iv_screen)
    ImageView iv_screen;
    @BindView(R.id.ll_go_top)
    CardView ll_go_top;

    private SquareTitleIndexAdapter indexAdapter;

    /**
     * Set to the first entry's id, "0", whenever the strip is built; page changes do not update
     * it.
     */
    private String status = "";//0推荐 1关注 2城市 3附近

    private SquareListFragment squareListOneFragment;
    private SquareListFragment squareListTwoFragment;
    private SquareListFragment squareListThreeFragment;
    private SquareNearbyFragment squareNearbyFragment;
    /**
     * Pages in index order 0 to 3; an index matches both the strip entry position and the
     * selectPosition values checked below.
     */
    private final List<Fragment> fragmentList = new ArrayList<>();

    /**
     * Index of the page last reported by onPageSelected; it starts at 0, the preselected page.
     */
    private int selectPosition = 0;

    @Override
    public BasePresenter createPresenter() {
        return null;
    }

    @Override
    public BaseView createView() {
        return null;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_tab3_square;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        super.initImmersionBar();
        // Makes mToolbar act as the title bar below the status bar, with dark status bar icons.
        ImmersionBar.setTitleBar(getActivity(), mToolbar);
        mImmersionBar.statusBarView(mToolbar).statusBarDarkFont(true, 0.2F).fullScreen(false).init();
    }

    @Override
    public void initViews() {

        // Registered here and removed in onDestroyView, so update only runs while this view
        // exists.
        SquareClickRefreshObservable.newInstance().addObserver(this);
        SquarePublishRefreshObservable.newInstance().addObserver(this);

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        rv_index.setLayoutManager(linearLayoutManager);
        indexAdapter = new SquareTitleIndexAdapter(null);
        rv_index.setAdapter(indexAdapter);

        List<CategoryEntity> categoryEntityList = new ArrayList<>();
        categoryEntityList.add(new CategoryEntity("0", "推荐", ""));
        categoryEntityList.add(new CategoryEntity("1", "关注", ""));
        // The city entry is titled with the current location city and carries the sub title "城市",
        // which the tab click handler uses to recognise it.
        categoryEntityList.add(new CategoryEntity("2", App.getLocationCity(), "城市"));
        categoryEntityList.add(new CategoryEntity("3", "附近", ""));

        categoryEntityList.get(0).setSelect(true);
        status = categoryEntityList.get(0).getId();
        indexAdapter.setList(categoryEntityList);

        // The pager uses the child fragment manager, so restored pages are looked up there under
        // FragmentPagerAdapter's "android:switcher:<pager id>:<position>" tags and reused after
        // recreation.
        if (squareListOneFragment == null) {
            Fragment restored = getChildFragmentManager().findFragmentByTag("android:switcher:" + viewPager.getId() + ":0");
            squareListOneFragment = restored instanceof SquareListFragment ? (SquareListFragment) restored : new SquareListFragment();
        }
        if (squareListTwoFragment == null) {
            Fragment restored = getChildFragmentManager().findFragmentByTag("android:switcher:" + viewPager.getId() + ":1");
            squareListTwoFragment = restored instanceof SquareListFragment ? (SquareListFragment) restored : new SquareListFragment();
        }
        if (squareListThreeFragment == null) {
            Fragment restored = getChildFragmentManager().findFragmentByTag("android:switcher:" + viewPager.getId() + ":2");
            squareListThreeFragment = restored instanceof SquareListFragment ? (SquareListFragment) restored : new SquareListFragment();
        }
        if (squareNearbyFragment == null) {
            Fragment restored = getChildFragmentManager().findFragmentByTag("android:switcher:" + viewPager.getId() + ":3");
            squareNearbyFragment = restored instanceof SquareNearbyFragment ? (SquareNearbyFragment) restored : new SquareNearbyFragment();
        }
        // Clearing first keeps a repeated initViews on the same instance from appending duplicate
        // pages to the field list.
        fragmentList.clear();
        fragmentList.add(squareListOneFragment);
        fragmentList.add(squareListTwoFragment);
        fragmentList.add(squareListThreeFragment);
        fragmentList.add(squareNearbyFragment);

        // Each list page gets its own filter arguments. The city page's second argument is the
        // location city, which the city picker later replaces, and the nearby page gets none here.
        squareListOneFragment.setData("", "", "1");
        squareListTwoFragment.setData("1", "", "");
        squareListThreeFragment.setData("0", App.getLocationCity(), "");

        FragmentPagerAdapter adapter = new FragmentPagerAdapter(getChildFragmentManager()) {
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
        // A limit of 4 keeps every page in memory, so the goTop and setRefresh calls below reach
        // live fragments whichever page is showing.
        viewPager.setOffscreenPageLimit(fragmentList.size());
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Selection flags are reset on every page change, so a swipe and a tap both end
                // with exactly one highlighted entry.
                selectPosition = position;
                for (int i = 0; i < indexAdapter.getData().size(); i++) {
                    indexAdapter.getData().get(i).setSelect(false);
                }
                indexAdapter.getData().get(position).setSelect(true);
                indexAdapter.notifyDataSetChanged();

                // Pages 1 to 3 load their data when selected; page 0 is loaded through initData
                // instead.
                if (position == 1) {
                    squareListTwoFragment.initData();
                } else if (position == 2) {
                    squareListThreeFragment.initData();
                } else if (position == 3) {
                    squareNearbyFragment.initData();
                }

                // The filter icon is shown only on the nearby page.
                iv_screen.setVisibility(position == 3 ? View.VISIBLE : View.GONE);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        // Scrolls the current page to the top, hides the button and sets the shared refresh flag
        // to false; showGoTop is what shows the button again.
        ll_go_top.setOnClickListener(view -> {
            if (selectPosition == 0) {
                squareListOneFragment.goTop();
            } else if (selectPosition == 1) {
                squareListTwoFragment.goTop();
            } else if (selectPosition == 2) {
                squareListThreeFragment.goTop();
            } else if (selectPosition == 3) {
                squareNearbyFragment.goTop();
            }
            ll_go_top.setVisibility(View.GONE);
            SquareRefreshObservable.newInstance().setRefresh(false);
        });

    }

    /**
     * Works even before initViews has created the adapter. With the strip already built, only the
     * city title is refreshed from the location city. Otherwise all four entries are rebuilt with
     * entry 0 selected, using a fixed city name when no location city is known. Example: with four
     * entries present, entry 2's title changes; with an empty list, four new entries are set.
     */
    public void initData() {
        if (indexAdapter == null) {
            indexAdapter = new SquareTitleIndexAdapter(null);
        }
        List<CategoryEntity> categoryEntityList = indexAdapter.getData();
        // A size above 2 guarantees that index 2, the city entry, exists.
        if (categoryEntityList != null && categoryEntityList.size() > 2) {
            categoryEntityList.get(2).setTitle(App.getLocationCity());
            indexAdapter.notifyDataSetChanged();
        } else {

            categoryEntityList = new ArrayList<>();
            categoryEntityList.add(new CategoryEntity("0", "推荐", ""));
            categoryEntityList.add(new CategoryEntity("1", "关注", ""));
            if (!TextUtils.isEmpty(App.getLocationCity())) {
                categoryEntityList.add(new CategoryEntity("2", App.getLocationCity(), "城市"));
            } else {
                categoryEntityList.add(new CategoryEntity("2", "上海市", "城市"));
            }

            categoryEntityList.add(new CategoryEntity("3", "附近", ""));

            categoryEntityList.get(0).setSelect(true);
            status = categoryEntityList.get(0).getId();
            indexAdapter.setList(categoryEntityList);
        }
        // Only page 0 is loaded here; the other pages load in onPageSelected.
        if (squareListOneFragment != null) {
            squareListOneFragment.initData();
        }
    }

    @Override
    public void initListeners() {

        indexAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                List<CategoryEntity> dataList = adapter.getData();
                if (view.getId() == R.id.ll_layout) {
                    // Tapping an unselected entry selects it and moves the pager, whose
                    // onPageSelected then sets the same flags again and loads that page. Tapping
                    // the already selected city entry opens the city picker instead.
                    if (!dataList.get(position).isSelect()) {
                        for (int i = 0; i < dataList.size(); i++) {
                            dataList.get(i).setSelect(false);
                        }
                        dataList.get(position).setSelect(true);
                        indexAdapter.notifyDataSetChanged();
                        viewPager.setCurrentItem(position);
                    } else {
                        if (TextUtils.equals(dataList.get(position).getSub_title(), "城市")) {
                            goSelectCityActivity();
                        }
                    }
                }
            }
        });
    }

    /**
     * One ButterKnife click binding covers the add, filter and search buttons.
     */
    @OnClick({R.id.iv_add, R.id.iv_screen, R.id.iv_search})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_add:
                showPostDialog();
                break;
            case R.id.iv_screen:
                showScreenMoreDialog();
                break;
            case R.id.iv_search:
                goSquareSearchActivity();
                break;
        }
    }

    public void goSquareSearchActivity() {
        Intent intent = new Intent(mContext, SquareSearchActivity.class);
        // The search screen receives is_home set to false, and its result arrives in
        // intentSearchResultLauncher.
        intent.putExtra("is_home", false);
        intentSearchResultLauncher.launch(intent);
    }

    private void showPostDialog() {
        PopupUtil.newInstance().showSquarePublish(getActivity());
    }

    /**
     * Created as a field initialiser because registerForActivityResult must be called before the
     * fragment reaches the created state.
     */
    ActivityResultLauncher<Intent> intentSearchResultLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new ActivityResultCallback<ActivityResult>() {
        @Override
        public void onActivityResult(ActivityResult result) {
            if (result.getData() == null) {
                return;
            }
            // The keyword goes to the current list page; while the nearby page (3) is showing it
            // is dropped.
            if (result.getResultCode() == 1026) {
                String keyword = result.getData().getStringExtra("keywords");
                if (selectPosition == 0) {
                    squareListOneFragment.setKeywordAndRefresh(keyword);
                } else if (selectPosition == 1) {
                    squareListTwoFragment.setKeywordAndRefresh(keyword);
                } else if (selectPosition == 2) {
                    squareListThreeFragment.setKeywordAndRefresh(keyword);
                }
            }
        }
    });

    public void goSelectCityActivity() {
        Intent intent = new Intent(mContext, SelectCityActivity.class);
        selectCityResultLauncher.launch(intent);
    }

    ActivityResultLauncher<Intent> selectCityResultLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new ActivityResultCallback<ActivityResult>() {
        @Override
        public void onActivityResult(ActivityResult result) {
            if (result.getData() == null) {
                return;
            }
            if (result.getResultCode() == 1026) {
                String cityName = result.getData().getStringExtra("city_name");
                // The city result always updates entry 2 and the city page, whichever page is
                // showing. setData must come before setRefresh so that the reload uses the new
                // city.
                indexAdapter.getData().get(2).setTitle(cityName);

                indexAdapter.notifyDataSetChanged();
                squareListThreeFragment.setData("0", cityName, "");
                squareListThreeFragment.setRefresh();
            }
        }
    });

    ActivityResultLauncher<Intent> intentActivityResultLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new ActivityResultCallback<ActivityResult>() {
        @Override
        public void onActivityResult(ActivityResult result) {
            if (result.getData() == null) {
                return;
            }
            if (result.getResultCode() == 1026) {
                // Only is_add equal to "1" counts. The current list page then refreshes, and
                // MainActivity, if its static instance exists, is asked to refresh its square view
                // as well.
                String is_add = result.getData().getStringExtra("is_add");
                if (TextUtils.equals(is_add, "1")) {

                    if (selectPosition == 0) {
                        squareListOneFragment.setRefresh();
                    } else if (selectPosition == 1) {
                        squareListTwoFragment.setRefresh();
                    } else if (selectPosition == 2) {
                        squareListThreeFragment.setRefresh();
                    }

                    if (MainActivity.mainActivity != null) {
                        MainActivity.mainActivity.setRefreshSquare();
                    }
                }
            }
        }
    });

    public void goAddSquareActivity(boolean isManyou) {
        Intent intent = new Intent(mContext, AddSquareActivity.class);
        // isManyou is passed on as the is_manyou extra, and the outcome is handled by
        // intentActivityResultLauncher.
        intent.putExtra("is_manyou", isManyou);
        intentActivityResultLauncher.launch(intent);
    }

    private void showScreenMoreDialog() {
        // The popup's callback reads the filter from App.getScreenData() at click time and hands
        // it to the nearby page if that fragment exists.
        new ScreenMorePopupWindow(mContext, getActivity()).setClickListener(new ScreenMorePopupWindow.ClickListener() {
            @Override
            public void onClick() {
                if (squareNearbyFragment != null) {
                    ScreenEntity screenEntity = App.getScreenData();
                    squareNearbyFragment.setScreen(screenEntity);
                }
            }
        });
    }

    /**
     * Public entry for the same hand-off the filter popup performs, reading the current filter
     * from App.
     */
    public void setScreen() {
        if (squareNearbyFragment != null) {
            squareNearbyFragment.setScreen(App.getScreenData());
        }
    }

    @Override
    public void update(Observable o, Object arg) {
        // A click-refresh notice scrolls the current page to the top and reloads it, nearby page
        // included. A publish notice reloads only list pages 0 to 2 and then asks MainActivity to
        // refresh.
        if (o instanceof SquareClickRefreshObservable) {
            if (selectPosition == 0) {
                squareListOneFragment.goTop();
                squareListOneFragment.setRefresh();
            } else if (selectPosition == 1) {
                squareListTwoFragment.goTop();
                squareListTwoFragment.setRefresh();
            } else if (selectPosition == 2) {
                squareListThreeFragment.goTop();
                squareListThreeFragment.setRefresh();
            } else if (selectPosition == 3) {
                squareNearbyFragment.goTop();
                squareNearbyFragment.setRefresh();
            }
        } else if (o instanceof SquarePublishRefreshObservable) {

            if (selectPosition == 0) {
                squareListOneFragment.setRefresh();
            } else if (selectPosition == 1) {
                squareListTwoFragment.setRefresh();
            } else if (selectPosition == 2) {
                squareListThreeFragment.setRefresh();
            }

            if (MainActivity.mainActivity != null) {
                MainActivity.mainActivity.setRefreshSquare();
            }

        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Mirrors the addObserver calls in initViews.
        SquareClickRefreshObservable.newInstance().deleteObserver(this);
        SquarePublishRefreshObservable.newInstance().deleteObserver(this);
    }

    /**
     * Visibility counterpart to the go-top click handler, which hides the button again.
     */
    public void showGoTop(boolean isShow){
        if (isShow){
            ll_go_top.setVisibility(View.VISIBLE);
        }else {
            ll_go_top.setVisibility(View.GONE);
        }
    }
}
