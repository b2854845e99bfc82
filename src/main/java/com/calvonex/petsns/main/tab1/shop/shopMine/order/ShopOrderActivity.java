/*
 * Hosts five order-list fragments, one per status "0" to "4", in a ViewPager paired with a
 * horizontal tab RecyclerView, and keeps the highlighted tab and the current page in step whether
 * the user taps or swipes. Fragments reach this activity through FragmentOrderCallBack to open the
 * point-payment popup or to refresh every list. Each fragment loads lazily through initData when
 * its page is selected. The starting page comes from the "count" extra and is loaded after a short
 * timer while a progress dialog is shown.
 */
package com.calvonex.petsns.main.tab1.shop.shopMine.order;

import android.content.Intent;
import android.os.CountDownTimer;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.annotation.NonNull;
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
import com.calvonex.petsns.main.tab1.shop.shopHome.settlement.ShopSettlementActivity;
import com.calvonex.petsns.main.tab1.shop.shopMine.order.orderSearch.OrderSearchActivity;
import com.calvonex.petsns.main.tab5.adapter.PublicTabTwoAdapter;
import com.calvonex.petsns.widget.popupWindow.PointBuyPopupWindow;

import java.util.ArrayList;
import java.util.List;

/**
 * 商城-我的订单
 */
public class ShopOrderActivity extends BaseActivity implements FragmentOrderCallBack, View.OnClickListener {

    @BindView(R.id.mToolbar)
    Toolbar mToolbar;
    @BindView(R.id.mTvTitle)
    TextView mTvTitle;
    @BindView(R.id.rv_tab)
    RecyclerView rv_tab;
    @BindView(R.id.viewPager)
    ViewPager viewPager;
    @BindView(R.id.mViewTranslucent)
    View mViewTranslucent;
    private PublicTabTwoAdapter tabAdapter;
    private final List<Fragment> fragmentList = new ArrayList<>();
    /**
     * Index i is the status given to the fragment on page i, so this must keep the same length and
     * order as the tab list built in initViews, because one position indexes both.
     */
    private String[] mState = {"0", "1", "2", "3", "4"};
    private PopupWindow payPopupWindow;
    /**
     * Index of the tab and page to open first, read from the "count" extra with a default of 0;
     * there is no range check, so a value outside 0 to 4 makes categoryList.get throw.
     */
    private int count = 0;

    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
        mImmersionBar.titleBar(mToolbar).statusBarDarkFont(true, 0.2f).init();
        mToolbar.setNavigationIcon(R.drawable.icon_back_black);
        mToolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        mTvTitle.setText("我的订单");
    }


    @Override
    public void initViews() {
        Intent intent = getIntent();
        count = intent.getIntExtra("count", 0);
        initProgressDialog(null, false, "");
        showProgressDialog();
        List<CategoryEntity> categoryList = new ArrayList<>();
        categoryList.add(new CategoryEntity("0", "全部", ""));
        categoryList.add(new CategoryEntity("1", "待兑换", ""));
        categoryList.add(new CategoryEntity("2", "待发货", ""));
        categoryList.add(new CategoryEntity("3", "待收货", ""));
        categoryList.add(new CategoryEntity("4", "已完成", ""));
        // Only this tab starts selected; onPageSelected and tab clicks later clear every flag and
        // set exactly one.
        categoryList.get(count).setSelect(true);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        rv_tab.setLayoutManager(linearLayoutManager);
        tabAdapter = new PublicTabTwoAdapter(null);
        rv_tab.setAdapter(tabAdapter);
        tabAdapter.setList(categoryList);

        fragmentList.clear();
        for (int i = 0; i < mState.length; i++) {
            // FragmentPagerAdapter adds its fragments under the tag
            // "android:switcher:<pagerId>:<position>", so after recreation this finds the
            // instances the fragment manager restored and reuses them instead of building detached
            // duplicates.
            Fragment restored = getSupportFragmentManager().findFragmentByTag("android:switcher:" + viewPager.getId() + ":" + i);
            ShopOrderFragment fragment = restored instanceof ShopOrderFragment ? (ShopOrderFragment) restored : new ShopOrderFragment();
            fragmentList.add(fragment);
        }
        // Status is set in a separate pass so restored fragments get it too; a restored instance
        // is newly constructed and its status field starts as "".
        for (int j = 0; j < mState.length; j++) {
            ShopOrderFragment fragment = (ShopOrderFragment) fragmentList.get(j);
            fragment.setStatus(mState[j]);
        }
        viewPager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
            @NonNull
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
                // Titles stay empty because the labels are drawn by the rv_tab list, not by the
                // pager.
                return "";
            }
        });
        // A limit equal to the page count keeps all five pages created and retained, so data
        // loading is driven by initData rather than by page creation.
        viewPager.setOffscreenPageLimit(fragmentList.size());
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Clears every tab before marking the new one, so exactly one tab is highlighted.
                for (int i = 0; i < tabAdapter.getData().size(); i++) {
                    tabAdapter.getData().get(i).setSelect(false);
                }
                tabAdapter.getData().get(position).setSelect(true);
                tabAdapter.notifyDataSetChanged();
                ShopOrderFragment fragment = (ShopOrderFragment) fragmentList.get(position);
                // initData fetches only the first time for each fragment, so returning to a page
                // does not request it again.
                fragment.initData();
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        // With an 800 ms total and a 1000 ms interval, this timer does no useful ticking and only
        // fires onFinish once, after about 800 ms, delaying the first load and the jump to the
        // starting page.
        new CountDownTimer(800, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {

            }

            @Override
            public void onFinish() {
                // The starting page is loaded explicitly because setCurrentItem(0) fires no
                // onPageSelected when page 0 is already current; for other counts onPageSelected
                // calls initData again, which returns early since is_load is already true.
                ShopOrderFragment fragment = (ShopOrderFragment) fragmentList.get(count);
                fragment.initData();
                viewPager.setCurrentItem(count, false);
                dismissProgressDialog();
            }
        }.start();
    }

    @Override
    public void initListeners() {
        // A click on ll_layout updates the highlight and smooth-scrolls the pager; the resulting
        // onPageSelected repeats the highlight update and triggers the page's lazy load.
        tabAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                List<CategoryEntity> list = adapter.getData();
                switch (view.getId()) {
                    case R.id.ll_layout:
                        for (int i = 0; i < list.size(); i++) {
                            list.get(i).setSelect(false);
                        }
                        list.get(position).setSelect(true);
                        tabAdapter.notifyDataSetChanged();
                        viewPager.setCurrentItem(position);
                        break;
                }
            }
        });
    }

    @Override
    public void initData() {

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_tab1_shop_order;
    }

    @Override
    public BasePresenter createPresenter() {
        return null;
    }

    @Override
    public BaseView createView() {
        return null;
    }

    /**
     * Only ll_search reacts, opening the order search screen; other ids are ignored.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ll_search:
                startActivity(OrderSearchActivity.class);
                break;
        }
    }

    /**
     * = = = = = = = = = 我的订单-付款 = = = = = = = = = =
     */

    private void showBuyDialog(String id, String total_points) {
        // Builds the point-payment popup with this activity and mode "1"; its confirm click opens
        // the settlement screen.
        PointBuyPopupWindow pointPopupWindow = new PointBuyPopupWindow(mContext, this, "1");
        pointPopupWindow.setClickListener(new PointBuyPopupWindow.ClickListener() {
            @Override
            public void onClick() {
                startActivity(new Intent(mContext, ShopSettlementActivity.class).putExtra("", ""));
            }
        });
    }

    @Override
    public void showPay(String id, String total_points) {
        showBuyDialog(id, total_points);
    }

    @Override
    public void setRefresh() {
        // runOnUiThread runs the block at once when already on the main thread and posts it
        // otherwise, so the fragments' views are touched only on the main thread. Every fragment
        // resets to page 1 and refetches its own status list, not just the one that asked.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                for (int i = 0; i < fragmentList.size(); i++) {
                    ShopOrderFragment fragment = (ShopOrderFragment) fragmentList.get(i);
                    fragment.setRefresh();
                }
            }
        });
    }

}
