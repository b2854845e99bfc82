/*
 * Hosts a two-tab points history screen: a ViewPager holds two ShopPointFragment instances, set to
 * type "1" and type "2", and a TabLayout mirrors the pager. initViews builds the fragment list and
 * wires the adapter and tabs. After an 800 ms timer it styles the tab views and starts the first
 * page's load. The second page loads the first time it is selected. The progress dialog opened at
 * the start of initViews closes when the timer fires.
 */
package com.calvonex.petsns.main.tab1.shop.shopMine.point;

import android.os.CountDownTimer;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.google.android.material.tabs.TabLayout;
import com.calvonex.petsns.R;
import com.calvonex.petsns.base.BaseActivity;
import com.calvonex.petsns.base.BasePresenter;
import com.calvonex.petsns.base.BaseView;
import com.calvonex.petsns.utils.ActivityStartUtils;

import java.util.ArrayList;
import java.util.List;

public class ShopPointActivity extends BaseActivity implements View.OnClickListener{

    /**
     * Shared by initTabView and the tab listener; each use rebinds it to the tab view being
     * styled, so it keeps no lasting state.
     */
    private ViewHolder holder;
    /**
     * Its length sets both the tab count and the adapter's page count, so it must match the two
     * fragments in mFragmentList.
     */
    private final String[] TAB_TITLES = {"收入明细","支出明细"};
    private List<Fragment> mFragmentList =new ArrayList<>();
    @BindView(R.id.viewPager)  ViewPager viewPager;
    @BindView(R.id.mTabLayout)  TabLayout tabLayout;
    private ShopPointFragment oneFragment;
    private ShopPointFragment twoFragment;
    @BindView(R.id.mToolbar) Toolbar mToolbar;


    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();

        mImmersionBar
                .titleBar(mToolbar)
                .statusBarDarkFont(true, 0.2f)
                .init();
    }
    /**
     * The activity has no view or presenter of its own; each fragment creates its own presenter.
     */
    @Override
    public BaseView createView() {
        return null;
    }

    @Override
    public BasePresenter createPresenter() {
        return null;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_tab1_shop_point;
    }

    @Override
    public void initViews() {

        initProgressDialog(null,false,"");
        showProgressDialog();
        // Cleared first so a repeat call cannot leave more than two entries for the adapter.
        mFragmentList.clear();

        if(oneFragment==null){
            // FragmentPagerAdapter tags its fragments "android:switcher:<pager id>:<position>", so
            // this lookup reuses instances the FragmentManager restored after recreation, and
            // setType reaches the fragments actually shown.
            oneFragment =(ShopPointFragment) getSupportFragmentManager().findFragmentByTag("android:switcher:" + viewPager.getId() + ":0");
            if(oneFragment==null) oneFragment =new ShopPointFragment();
        }
        if(twoFragment==null){
            twoFragment =(ShopPointFragment) getSupportFragmentManager().findFragmentByTag("android:switcher:" + viewPager.getId() + ":1");
            if(twoFragment==null) twoFragment =new ShopPointFragment();
        }
        mFragmentList.add(oneFragment);
        mFragmentList.add(twoFragment);
        // The type is set before any load, because every request a fragment sends carries it.
        oneFragment.setType("1");
        twoFragment.setType("2");

        // A limit of 2 keeps both pages alive, so neither fragment loses its loaded list when the
        // user swipes back and forth.
        viewPager.setOffscreenPageLimit(TAB_TITLES.length);
        viewPager.setAdapter(new MyViewPagerAdapter(getSupportFragmentManager()));
        tabLayout.setupWithViewPager(viewPager);
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrollStateChanged(int state) {
            }

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
              // Loads the second page lazily; repeated selections are ignored by that fragment's
              // is_load guard.
              if(position==1){
                  twoFragment.initData();
              }
            }
        });

        // onFinish runs once after 800 ms. The delay gives the pager time to create the fragments'
        // views, which oneFragment.initData needs because it reads tv_date.
        new CountDownTimer(800,1000) {
            @Override
            public void onTick(long millisUntilFinished) {
            }

            @Override
            public void onFinish() {
                initTabView();
            }
        }.start();

    }

    @Override
    public void initData() {

    }

    @Override
    public void initListeners() {

    }

    /**
     * tablayout填充view
     */
    private void initTabView() {
        holder = null;

        for (int i = 0; i < TAB_TITLES.length; i++) {
            // setupWithViewPager has created one tab per page, so getTabAt returns a tab for each
            // index below TAB_TITLES.length.
            TabLayout.Tab tab = tabLayout.getTabAt(i);
            tab.setCustomView(R.layout.tablayout_nearby_layout2);
            holder = new ViewHolder(tab.getCustomView());
            holder.mTabTitle.setText(TAB_TITLES[i]);

            // Only the first tab gets the selected style here; the other keeps the layout's
            // default until the listener restyles it.
            if(i==0){
                holder.mTabTitle.setTextSize(20);
                holder.mTabTitle.getPaint().setFakeBoldText(true);
                holder.mTabTitle.setTextColor(ContextCompat.getColor(mContext, R.color.c_333));
                viewPager.setCurrentItem(0);
            }

        }

        // Selected tabs get 20sp bold dark text and unselected ones 16sp regular lighter text;
        // selecting a tab also moves the pager.
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                holder = new ViewHolder(tab.getCustomView());
                holder.mTabTitle.setTextSize(20);
                holder.mTabTitle.getPaint().setFakeBoldText(true);
                holder.mTabTitle.setTextColor(ContextCompat.getColor(mContext, R.color.c_333));
                viewPager.setCurrentItem(tab.getPosition());
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                holder = new ViewHolder(tab.getCustomView());
                holder.mTabTitle.setTextSize(16);
                holder.mTabTitle.getPaint().setFakeBoldText(false);
                holder.mTabTitle.setTextColor(ContextCompat.getColor(mContext, R.color.c_666));
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });

        // The first page's load starts only here, after the delay; the dialog closes once the
        // request is sent, not when it returns.
        oneFragment.initData();
        dismissProgressDialog();
    }

    @Override
    public void onClick(View v) {

        // Back closes the screen; the service icon opens the support chat through
        // ActivityStartUtils.
        switch (v.getId()){

            case R.id.iv_back:
                finish();
                break;

            case R.id.iv_service:
                ActivityStartUtils.startServiceChatDetails(mContext);
                break;
        }
    }

    /**
     * Serves pages straight from mFragmentList, so the list must be filled before the adapter is
     * set.
     */
    private class MyViewPagerAdapter extends FragmentPagerAdapter{

        @Override
        public int getCount() {
            return TAB_TITLES.length;
        }

        public MyViewPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            return mFragmentList.get(position);
        }

    }

    class ViewHolder {
        TextView mTabTitle;
        ViewHolder(View v){
            mTabTitle = v.findViewById(R.id.mTabTitle);
        }
    }
}
