/*
 * Full-screen swipeable viewer for a list of image URL strings passed in the launching intent.
 * initViews builds one LookImageFragment per URL, reusing any fragment the FragmentManager already
 * restored, and hands the list to a FragmentPagerAdapter on the ViewPager. A page listener keeps
 * pagerPosition and the "n/total" indicator in step with the page shown. The "more" button first
 * makes sure read-storage permission is held through EasyPermissions, then asks the fragment at
 * pagerPosition to show its save dialog, either at once or from the grant callback.
 */
package com.calvonex.petsns.widget.pictureView;

import android.Manifest;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.calvonex.petsns.R;
import com.calvonex.petsns.base.BaseActivity;
import com.calvonex.petsns.base.BasePresenter;
import com.calvonex.petsns.base.BaseView;
import com.ldld.commonlib.utils.ToastUtil;

import java.util.ArrayList;
import java.util.List;

import pub.devrel.easypermissions.EasyPermissions;

public class LookImageStringActivity extends BaseActivity implements View.OnClickListener,  EasyPermissions.PermissionCallbacks, EasyPermissions.RationaleCallbacks {
    private static final String TAG = LookImageStringActivity.class.getSimpleName();

    /**
     * Calls super first so mImmersionBar exists, then pads the title bar around mLayTitle, uses a
     * black navigation bar and light status-bar icons.
     */
    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
        mImmersionBar.titleBar(mLayTitle).navigationBarColor(R.color.black).statusBarDarkFont(false, 0.2f).init();
    }

    public static final String EXTRA_IMAGE_URLS = "image_urls";
    public static final String EXTRA_IMAGE_INDEX = "image_index";
    /**
     * Holds one fragment per image, index-aligned with pager positions; it backs the adapter and
     * is looked up by pagerPosition for the save dialog.
     */
    private final List<Fragment> fragmentList = new ArrayList<>();
    /**
     * Starts as the requested index from the intent and is then updated on every page selection.
     */
    private int pagerPosition;

    /**
     * Static, so its value is shared by every instance of this activity; it decides whether the
     * indicator is shown.
     */
    private static boolean mIsShowNumber = true;

    private static final String STATE_POSITION = "STATE_POSITION";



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
    @Override
    public void initViews() {
        // Lets the content draw under the status bar; the immersion bar setup keeps the title
        // clear of it.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);

        Bundle bundle = getIntent().getExtras();
        // Index of the image to open first; getInt yields 0 when the key is absent.
        pagerPosition = bundle.getInt("position");

        ll_bottom.setVisibility(View.GONE);

        List<String> imgList=new ArrayList<>();

        // The list is read as a Serializable; an ArrayList of strings stored with
        // putStringArrayList is read back this way too.
        List<String> list=(List<String>)bundle.getSerializable("list");
        for (int i = 0; i < list.size(); i++) {
            imgList.add(list.get(i));
        }



        // Cleared first so that running initViews again on the same instance does not add a second
        // set of fragments.
        fragmentList.clear();
        for(int i = 0; i < imgList.size(); i++){
            // FragmentPagerAdapter registers its pages under "android:switcher:<pager
            // id>:<index>", so after a recreate the restored fragment for index i is found here
            // and reused rather than duplicated.
            Fragment restored = getSupportFragmentManager().findFragmentByTag("android:switcher:" + viewPager.getId() + ":" + i);
            fragmentList.add(restored instanceof LookImageFragment ? restored : new LookImageFragment());
        }

        // Sets the URL on reused and new fragments alike, since a restored fragment is given its
        // URL again here.
        for(int i = 0; i < imgList.size(); i++){

            ((LookImageFragment) fragmentList.get(i)).setImageUrl(imgList.get(i));
        }

        // FragmentPagerAdapter calls getItem only when no fragment is registered under the page's
        // tag, so the instances in fragmentList are the ones shown.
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

        // Keeps every page alive, so swiping never destroys a fragment that fragmentList still
        // points to.
        viewPager.setOffscreenPageLimit(fragmentList.size());
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                pagerPosition = position;
                // Indicator is one-based: selecting position 2 of 5 pages formats
                // viewpager_indicator with 3 and 5.
                CharSequence text = getString(R.string.viewpager_indicator, position + 1, viewPager.getAdapter().getCount());
                indicator.setText(text);


            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        // Starts at 1; when pagerPosition is not 0, setCurrentItem below changes the page and
        // fires onPageSelected, which replaces this text with the right number.
        CharSequence text = getString(R.string.viewpager_indicator, 1, viewPager.getAdapter().getCount());
        indicator.setText(text);

        viewPager.setCurrentItem(pagerPosition);

        indicator.setVisibility(mIsShowNumber ? View.VISIBLE : View.GONE);
    }
    @Override
    public void onClick(View v) {
        // Routes clicks by view id: close finishes the activity, and more goes through the
        // permission check before the save dialog.
        switch (v.getId()){
            case R.id.iv_close:
                finish();
                break;
            case R.id.iv_more:
                checkPermission();
                break;
        }
    }

    private void checkPermission(){

        String[] perms = {Manifest.permission.READ_EXTERNAL_STORAGE};
        if (EasyPermissions.hasPermissions(mContext, perms)) {
            showMoreDialog();
        } else {
            // Request code 101 comes back through onRequestPermissionsResult; on a grant,
            // onPermissionsGranted opens the dialog.
            EasyPermissions.requestPermissions(this, "您未同意App读取存储权限", 101, perms);
        }

    }

    private void showMoreDialog(){

        // Posts to the UI thread and casts the fragment at the current page, which relies on
        // pagerPosition being within fragmentList.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                ((LookImageFragment) fragmentList.get(pagerPosition)).showSaveDialog();
            }
        });
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions,
                                           @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        // Hands the result to EasyPermissions, which calls onPermissionsGranted or
        // onPermissionsDenied on this activity.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    @Override
    public void onPermissionsGranted(int requestCode, List<String> perms) {
        Log.d("Permissions", "onPermissionsGranted 权限申请成功");
        showMoreDialog();
    }

    @Override
    public void onPermissionsDenied(int requestCode, List<String> perms) {

        Log.d("Permissions", "onPermissionsGranted 权限申请失败，用户禁止权限 ");
        // On refusal the user gets only a toast, and no dialog is opened.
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

}
