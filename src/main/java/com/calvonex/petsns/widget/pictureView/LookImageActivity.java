/*
 * Shows a full-screen, swipeable gallery of the images passed in the launching intent's "list"
 * extra, starting at its "position" extra. initViews builds one LookImageFragment per entry, gives
 * each its URL, and puts them in a ViewPager whose page changes update pagerPosition, the caption
 * bar and the page counter. The more-button path also uses pagerPosition: it checks storage-read
 * permission through EasyPermissions and, once permission is granted, asks the fragment at
 * pagerPosition to show its save popup.
 */
package com.calvonex.petsns.widget.pictureView;

import android.Manifest;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.calvonex.petsns.R;
import com.calvonex.petsns.base.BaseActivity;
import com.calvonex.petsns.base.BasePresenter;
import com.calvonex.petsns.base.BaseView;
import com.calvonex.petsns.entity.CategoryEntity;
import com.ldld.commonlib.utils.ToastUtil;

import java.util.ArrayList;
import java.util.List;

import pub.devrel.easypermissions.EasyPermissions;

public class LookImageActivity extends BaseActivity implements View.OnClickListener,
        pub.devrel.easypermissions.EasyPermissions.PermissionCallbacks,
        pub.devrel.easypermissions.EasyPermissions.RationaleCallbacks {

    public static final String EXTRA_IMAGE_URLS = "image_urls";
    public static final String EXTRA_IMAGE_INDEX = "image_index";

    /**
     * Static, so one value governs the counter for every instance; initViews reads it to show or
     * hide the indicator.
     */
    private static boolean mIsShowNumber = true;

    @BindView(R.id.mLayTitle)
    LinearLayout mLayTitle;

    @BindView(R.id.indicator)
    TextView indicator;

    @BindView(R.id.ll_bottom)
    LinearLayout ll_bottom;
    @BindView(R.id.tv_contents)
    TextView tv_contents;
    @BindView(R.id.tv_name)
    TextView tv_name;
    @BindView(R.id.tv_time)
    TextView tv_time;
    @BindView(R.id.viewPager)
    HackyViewPager viewPager;


    /**
     * Index of the visible page; it is set from the "position" extra, kept current by
     * onPageSelected and read by showMoreDialog.
     */
    private int pagerPosition;

    private static final String TAG = "LookImageActivity";

    private static final String STATE_POSITION = "STATE_POSITION";

    /**
     * One fragment per list entry, in list order; the adapter serves these exact instances, so
     * index i here is page i.
     */
    private final List<Fragment> fragmentList = new ArrayList<>();


    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
        // Offsets the title layout for the status bar, uses a black navigation bar and asks for
        // light status-bar icons.
        mImmersionBar.titleBar(mLayTitle).navigationBarColor(R.color.black)
                .statusBarDarkFont(false, 0.2f).init();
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
    public int getLayoutId() {
        return R.layout.activity_look_image;
    }

    @Override
    public void initListeners() {

    }

    @Override
    public void initData() {

    }

    @Override
    public void initViews() {

        getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);

        Bundle extras = getIntent().getExtras();
        // getExtras() must be non-null or this line throws; a missing "position" reads as 0.
        pagerPosition = extras.getInt("position");
        List<String> urls = new ArrayList<>();
        // "list" must be present and non-empty, because mData.get(pagerPosition) below throws on an
        // empty list.
        final List<CategoryEntity> mData = (List<CategoryEntity>) extras.getSerializable("list");

        for (int i = 0; i < mData.size(); i++) {
            urls.add(mData.get(i).getUrl());
        }

        // The caption shows the item at the start position and is updated when the user swipes.
        showCaption(mData.get(pagerPosition));

        fragmentList.clear();

        for (int i = 0; i < mData.size(); i++) {
            // FragmentPagerAdapter tags its fragments "android:switcher:<pager id>:<index>". After
            // a restore, the FragmentManager already holds them and the adapter reuses them
            // without calling getItem, so the list takes those same instances and the URLs below
            // reach the fragments actually shown.
            Fragment restored = getSupportFragmentManager().findFragmentByTag("android:switcher:" + viewPager.getId() + ":" + i);
            LookImageFragment lookImageFragment = restored instanceof LookImageFragment ? (LookImageFragment) restored : new LookImageFragment();
            fragmentList.add(lookImageFragment);
        }
        // URLs are set before the adapter attaches the fragments, so each fragment has its URL
        // when its initViews reads it.
        for (int i = 0; i < mData.size(); i++) {
            LookImageFragment lookImageFragment = (LookImageFragment) fragmentList.get(i);
            lookImageFragment.setImageUrl(mData.get(i).getUrl());
        }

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

        // Keeps that many pages alive on each side of the current one, so every page stays in
        // memory; with 20 images, none of the 20 is destroyed and reloaded while swiping.
        viewPager.setOffscreenPageLimit(fragmentList.size());

        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Kept in sync so the save popup targets the visible image.
                pagerPosition = position;
                showCaption(mData.get(position));
                // The counter is 1-based: page index 2 of 5 passes 3 and 5 to the format string.
                CharSequence text = getString(R.string.viewpager_indicator, position + 1, viewPager.getAdapter().getCount());
                indicator.setText(text);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        // Starts at 1; when pagerPosition is non-zero, setCurrentItem below changes the page and
        // onPageSelected rewrites this text, e.g. position 3 of 6 gives 4 and 6.
        CharSequence text = getString(R.string.viewpager_indicator, 1, viewPager.getAdapter().getCount());
        indicator.setText(text);

        viewPager.setCurrentItem(pagerPosition);

        indicator.setVisibility(mIsShowNumber ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_close:
                finish();
                break;
            case R.id.iv_more:
                checkPermission();
                break;

        }
    }

    /**
     * Opens the save popup at once if storage read is already granted; otherwise it requests the
     * permission with request code 101, and the answer comes back through
     * onRequestPermissionsResult.
     */
    private void checkPermission() {
        String[] perms = {Manifest.permission.READ_EXTERNAL_STORAGE};
        if (EasyPermissions.hasPermissions(mContext, perms)) {
            showMoreDialog();
        } else {
            EasyPermissions.requestPermissions(this, "您未同意App读取存储权限", 101, perms);
        }
    }

    /**
     * Posts to the UI thread, then asks the fragment at pagerPosition, the visible page, to show
     * its save popup.
     */
    private void showMoreDialog() {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                LookImageFragment lookImageFragment = (LookImageFragment) fragmentList.get(pagerPosition);
                lookImageFragment.showSaveDialog();
            }
        });
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Hands the result to EasyPermissions, which calls onPermissionsGranted or
        // onPermissionsDenied on this activity.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    @Override
    public void onPermissionsGranted(int requestCode, List<String> perms) {
        Log.d("Permissions", "onPermissionsGranted 权限申请成功");
        // Continues the more-button flow once the grant arrives.
        showMoreDialog();
    }

    @Override
    public void onPermissionsDenied(int requestCode, List<String> perms) {
        Log.d("Permissions", "onPermissionsGranted 权限申请失败，用户禁止权限 ");
        // The popup is not shown; the user gets a short toast instead.
        ToastUtil.showShortToast("权限申请失败，用户禁止权限");
    }

    @Override
    public void onRationaleAccepted(int requestCode) {
        Log.d("Permissions", "onRationaleAccepted ");
    }

    @Override
    public void onRationaleDenied(int requestCode) {
        Log.d("Permissions", "onRationaleDenied ");
    }


    /**
     * A null or empty title hides the whole caption bar, whatever the subtitle and time hold;
     * otherwise all three fields are filled, with the time after a fixed prefix.
     */
    private void showCaption(CategoryEntity item) {
        if (TextUtils.isEmpty(item.getTitle())) {
            ll_bottom.setVisibility(View.GONE);
        } else {
            ll_bottom.setVisibility(View.VISIBLE);
            tv_contents.setText(item.getTitle());
            tv_name.setText(item.getSub_title());
            tv_time.setText("上传于 " + item.getTime());
        }
    }
}
