/*
 * Hosts the shop section as a three-page pager driven by a custom row of tabs, and implements
 * FragmentShopCallBack so other code can ask it to switch tabs, toggle an overlay or pass points
 * data to the home page. initViews builds the tab list and the fragment list in the same order
 * (home, cart, mine), so a tab's position is also its page index. The tab click listener,
 * selectPage and the page-change listener all rely on that. Selection state lives in the
 * CategoryEntity objects given to the tab adapter, and each switch clears every flag, sets one and
 * redraws.
 */
package com.calvonex.petsns.main.tab1.shop;

import android.util.Log;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.calvonex.petsns.R;
import com.calvonex.petsns.base.BaseActivity;
import com.calvonex.petsns.base.BasePresenter;
import com.calvonex.petsns.base.BaseView;
import com.calvonex.petsns.entity.CategoryEntity;
import com.calvonex.petsns.main.tab1.adapter.ShopTabAdapter;
import com.calvonex.petsns.main.tab1.shop.shopCart.ShopCartFragment;
import com.calvonex.petsns.main.tab1.shop.shopHome.ShopHomeFragment;
import com.calvonex.petsns.main.tab1.shop.shopMine.ShopMineFragment;
import com.calvonex.petsns.widget.pageNavigationView.NoTouchViewPager;

import java.util.ArrayList;
import java.util.List;

public class ShopActivity extends BaseActivity implements FragmentShopCallBack {
    @BindView(R.id.rv_tab)
    RecyclerView rv_tab;
    @BindView(R.id.mNoTouchViewPager)
    NoTouchViewPager mNoTouchViewPager;
    @BindView(R.id.v_bottom)
    View v_bottom;
    @BindView(R.id.mViewTranslucent)
    View mViewTranslucent;
    private ShopTabAdapter tabAdapter;
    /**
     * Tab entries given to tabAdapter; their order matches mFragmentList, so position i is page i.
     */
    private List<CategoryEntity> tab_list = new ArrayList<>();
    private List<Fragment> mFragmentList = new ArrayList<>();

    private ShopHomeFragment homeFragment;
    private ShopMineFragment mineFragment;
    private ShopCartFragment cartFragment;

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_tab1_shop;
    }

    @Override
    public BasePresenter createPresenter() {
        return null;
    }

    @Override
    public BaseView createView() {
        return null;
    }

    @Override
    public void initData() {

    }

    @Override
    public void initListeners() {

    }

    @Override
    public void initViews() {
        tab_list.add(new CategoryEntity("1", getString(R.string.shop_tab1), R.drawable.icon_shop_nav1, R.drawable.icon_shop_nav1_un,R.drawable.icon_nav1));
        tab_list.add(new CategoryEntity("2", getString(R.string.shop_tab2), R.drawable.icon_shop_nav2, R.drawable.icon_shop_nav2_un,R.drawable.icon_nav_gray2));
        tab_list.add(new CategoryEntity("3", getString(R.string.tab5), R.drawable.icon_nav5_select, R.drawable.icon_nav5,R.drawable.icon_nav_gray5));
        // The first tab starts selected, matching the pager's initial page 0.
        tab_list.get(0).setSelect(true);
        // Three spans in one orientation lay the three tabs out as a single row; change animations
        // are turned off so redrawing after a selection change does not cross-fade the items.
        rv_tab.setLayoutManager(new StaggeredGridLayoutManager(3, StaggeredGridLayoutManager.VERTICAL));
        ((SimpleItemAnimator) rv_tab.getItemAnimator()).setSupportsChangeAnimations(false);
        tabAdapter = new ShopTabAdapter(null);
        rv_tab.setAdapter(tabAdapter);
        tabAdapter.setList(tab_list);

        //        viewpager
        mFragmentList.clear();
        // After the activity is recreated, the fragment manager may already hold the pages under
        // the pager's tags, so those instances are reused before new ones are made; otherwise the
        // adapter would keep showing the restored fragments while these fields point at copies
        // that are never attached.
        if (homeFragment == null) {
            homeFragment = (ShopHomeFragment) findPagerFragment(0);
        }
        if (homeFragment == null) {
            homeFragment = new ShopHomeFragment();
        }
        if (cartFragment == null) {
            cartFragment = (ShopCartFragment) findPagerFragment(1);
        }
        if (cartFragment == null) {
            cartFragment = new ShopCartFragment();
        }
        if (mineFragment == null) {
            mineFragment = (ShopMineFragment) findPagerFragment(2);
        }
        if (mineFragment == null) {
            mineFragment = new ShopMineFragment();
        }
        // Add order must match the tab order and the positions passed to findPagerFragment above.
        mFragmentList.add(homeFragment);
        mFragmentList.add(cartFragment);
        mFragmentList.add(mineFragment);

        mNoTouchViewPager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                return mFragmentList.get(position);
            }

            @Override
            public int getCount() {
                return mFragmentList.size();
            }

            @Override
            public CharSequence getPageTitle(int position) {
                return "";
            }
        });
        // With three pages a limit of three keeps every page alive, so switching tabs does not
        // destroy and rebuild a page's view.
        mNoTouchViewPager.setOffscreenPageLimit(mFragmentList.size());
        tabAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                List<CategoryEntity> data = adapter.getData();
                // Only a click on the child with id fly_layout switches tabs; other child ids do
                // nothing.
                switch (view.getId()) {
                    case R.id.fly_layout:
                        for (int i = 0; i < data.size(); i++) {
                            data.get(i).setSelect(false);
                        }
                        data.get(position).setSelect(true);
                        tabAdapter.notifyDataSetChanged();
                        // Passing false jumps straight to the page without the smooth scroll.
                        mNoTouchViewPager.setCurrentItem(position, false);
                        break;
                }
            }
        });
        mNoTouchViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                Log.e("onPageSelected",position+"");
                // Pager switching does not show or hide fragments, so onHiddenChanged(false) is
                // called directly to let the selected page react to being shown.
                mFragmentList.get(position).onHiddenChanged(false);
                // The bottom view shows only on the home page: position 0 gives VISIBLE, 1 or 2
                // gives GONE.
                v_bottom.setVisibility(position>0?View.GONE:View.VISIBLE);

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        mNoTouchViewPager.setCurrentItem(0);
    }

    /**
     * FragmentPagerAdapter tags each page fragment as android:switcher:<pager id>:<position>; this
     * looks one up and returns null if none was added.
     */
    private Fragment findPagerFragment(int position) {
        return getSupportFragmentManager().findFragmentByTag(
                "android:switcher:" + mNoTouchViewPager.getId() + ":" + position);
    }

    /**
     * Same selection steps as a tab click, for callers outside the tab row; position must be 0 to
     * 2, or get throws IndexOutOfBoundsException.
     */
    @Override
    public void selectPage(int position) {
        for (int i = 0; i < tabAdapter.getData().size(); i++) {
            tabAdapter.getData().get(i).setSelect(false);
        }
        tabAdapter.getData().get(position).setSelect(true);
        tabAdapter.notifyDataSetChanged();
        mNoTouchViewPager.setCurrentItem(position, false);
    }

    @Override
    public void setData(String data) {
        // homeFragment is null only before initViews has run, in which case the data is dropped.
        if (homeFragment!=null){
            homeFragment.setPoints(data);
        }
    }
    @Override
    public void showView(boolean isShow) {
        // true shows the translucent overlay; false removes it from layout with GONE rather than
        // INVISIBLE.
        mViewTranslucent.setVisibility(isShow?View.VISIBLE:View.GONE);
    }
}
