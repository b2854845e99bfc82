/*
 * Shows a single pager page holding a roaming-mode PostRoamFragment, titled from the "count"
 * intent extra. initViews reads that extra and reuses a fragment the FragmentManager restored for
 * page 0, or creates a new one. It hands that fragment the count and the roaming flag, attaches a
 * one-page adapter, and then starts a short timer that calls the fragment's initData. The
 * toolbar's back icon finishes the activity, and the activity has no presenter or view contract.
 */
package com.calvonex.petsns.main.tab2.postRoam.find;

import android.os.CountDownTimer;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.calvonex.petsns.R;
import com.calvonex.petsns.base.BaseActivity;
import com.calvonex.petsns.base.BasePresenter;
import com.calvonex.petsns.base.BaseView;
import com.calvonex.petsns.main.tab2.postRoam.PostRoamFragment;

import java.util.ArrayList;
import java.util.List;

public class PostRoamFindActivity extends BaseActivity {
    @BindView(R.id.mToolbar)
    Toolbar mToolbar;
    @BindView(R.id.mTvTitle)
    TextView mTvTitle;
    @BindView(R.id.viewPager)
    ViewPager viewPager;
    private PostRoamFragment roamFragment;
    private final List<Fragment> fragmentList = new ArrayList<>();
    /**
     * Stays 0 when the extra is absent, and 0 picks the first of the two titles.
     */
    private int count = 0;

    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
        mImmersionBar.titleBar(mToolbar).statusBarDarkFont(true, 0.2f).init();
        mToolbar.setNavigationIcon(R.drawable.icon_back_black);
        mToolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    public void initViews() {
        // getIntExtra returns the default 0 when the caller sent no "count".
        count = getIntent().getIntExtra("count", 0);
        mTvTitle.setText(count == 0 ? "漫游找搭" : "漫游找群");
        if (roamFragment == null) {
            // FragmentPagerAdapter tags its fragments "android:switcher:<pager id>:<position>".
            // After recreation the manager already holds the old page under this tag, so reusing
            // it avoids adding a second instance.
            Fragment restored = getSupportFragmentManager().findFragmentByTag("android:switcher:" + viewPager.getId() + ":0");
            roamFragment = restored instanceof PostRoamFragment ? (PostRoamFragment) restored : new PostRoamFragment();
        }
        // setCount and setIs_manyou are called before the pager attaches the fragment, so the
        // fragment already has them when it is attached, or when a restored one is reused.
        fragmentList.add(roamFragment);
        roamFragment.setCount(count);
        roamFragment.setIs_manyou(true);
        viewPager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {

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
                return "";
            }
        });
        // With one page this keeps that single fragment retained when offscreen.
        viewPager.setOffscreenPageLimit(fragmentList.size());
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        // The 1000 ms interval is longer than the 400 ms total, so the timer serves only as a
        // one-shot delay. onFinish runs on the main thread about 400 ms later, after initViews has
        // returned and the pager has attached the fragment.
        new CountDownTimer(400, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
            }
            @Override
            public void onFinish() {
                roamFragment.initData();
            }

        }.start();
    }

    @Override
    public void initListeners() {

    }

    @Override
    public void initData() {

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_tab2_post_roam_find;
    }

    @Override
    public BasePresenter createPresenter() {
        // Returns null because this screen loads nothing itself; the fragment does all the data
        // work.
        return null;
    }

    @Override
    public BaseView createView() {
        return null;
    }
}
