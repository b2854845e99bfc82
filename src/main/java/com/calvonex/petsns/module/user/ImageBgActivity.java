/*
 * Shows a swipeable gallery of images passed in through the intent and lets the user replace one
 * profile image, labelled as 更换头像 when type is 1 and 更换背景图 otherwise. initViews reads the start
 * position, the type and a CategoryEntity list, gives each URL its own LookImageFragment and hands
 * the fragments to a ViewPager. A tap on the bottom bar asks for permission in two steps, opens a
 * one-image picker and uploads the file as Base64 through MinePresenter. files_upload then submits
 * the returned URL with nuwSubmit and closes the screen on success; a progress dialog spans the
 * upload and is closed by files_upload or getError.
 */
package com.calvonex.petsns.module.user;

import android.content.pm.ActivityInfo;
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
import com.calvonex.petsns.base.BaseListEntity;
import com.calvonex.petsns.entity.CategoryEntity;
import com.calvonex.petsns.entity.UploadEntity;
import com.calvonex.petsns.entity.UserEntity;
import com.calvonex.petsns.main.tab5.MineContract;
import com.calvonex.petsns.main.tab5.MinePresenter;
import com.calvonex.petsns.utils.LDFileUtils;
import com.calvonex.petsns.utils.PictureStyleUtils;
import com.calvonex.petsns.utils.PostUrlCallBack;
import com.calvonex.petsns.utils.PostUrlUtils;
import com.calvonex.petsns.utils.SPManager;
import com.calvonex.petsns.utils.StringUtils;
import com.calvonex.petsns.widget.pictureSelector.GlideEngine;
import com.calvonex.petsns.widget.pictureSelector.ImageFileCropUtils;
import com.calvonex.petsns.widget.pictureView.HackyViewPager;
import com.calvonex.petsns.widget.pictureView.LookImageFragment;
import com.ldld.commonlib.utils.ToastUtil;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;
import com.tencent.qcloud.tuikit.tuichat.util.PermissionHelper;

import io.reactivex.ObservableTransformer;

import java.util.ArrayList;
import java.util.List;

import pub.devrel.easypermissions.EasyPermissions;

public class ImageBgActivity extends BaseActivity<MineContract.View, MineContract.Presenter>
        implements MineContract.View, View.OnClickListener, EasyPermissions.PermissionCallbacks, EasyPermissions.RationaleCallbacks {

    /**
     * Bottom bar; a tap starts the permission, pick and upload chain in showOpenCameraDialogs.
     */
    @BindView(R.id.ll_bottom)
    LinearLayout ll_bottom;
    /**
     * Title layout that ImmersionBar pads below the status bar.
     */
    @BindView(R.id.mLayTitle)
    LinearLayout mLayTitle;

    /**
     * Label of the bottom bar, set from type in initViews.
     */
    @BindView(R.id.tv_bottom)
    TextView tv_bottom;
    /**
     * 是否显示圈页指示器
     */
    private static boolean mIsShowNumber = true;

    /**
     * Page indicator, hidden when type is 1 and shown for any other type.
     */
    @BindView(R.id.indicator)
    TextView indicator;

    /**
     * Pager that holds one LookImageFragment per image URL.
     */
    @BindView(R.id.viewPager)
    HackyViewPager viewPager;

    /*
     * 图片观看的 fragment 列表
     * */
    private final List<Fragment> fragmentList = new ArrayList<>();
    /**
     * 当前显示的图片下标
     */
    private int pagerPosition;
    /**
     * Mode read from the "type" extra, default 0: 1 shows the 更换头像 label and puts the uploaded URL
     * in one nuwSubmit argument, any other value shows 更换背景图 and uses a different argument.
     */
    private int type = 0;
    /**
     * URL returned by the latest successful upload; upNewDateUser submits it.
     */
    private String imgBgUrl = "";

    @Override
    public int getLayoutId() {
        return R.layout.activity_image_bg;
    }

    @Override
    public MineContract.Presenter createPresenter() {
        return new MinePresenter(mContext);
    }

    @Override
    public MineContract.View createView() {
        return this;
    }

    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
        // Asks for a black navigation bar and light status-bar icons, since dark font is turned
        // off.
        mImmersionBar.titleBar(mLayTitle).navigationBarColor(R.color.black).statusBarDarkFont(false, 0.2f).init();
    }


    @Override
    public void initViews() {
        // Lets the layout draw under a translucent status bar; the titleBar call keeps mLayTitle
        // clear of it.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);

        // Requires extras holding "list"; if the extras or the list are missing, this method
        // throws a NullPointerException.
        Bundle bundle = getIntent().getExtras();

        // A missing "position" reads as 0, the first page.
        pagerPosition = bundle.getInt("position");
        type = bundle.getInt("type", 0);
        if (type == 1) {
            indicator.setVisibility(View.GONE);
            tv_bottom.setText("更换头像");
        } else {
            indicator.setVisibility(View.VISIBLE);
            tv_bottom.setText("更换背景图");
        }
        List<String> imageUrls = new ArrayList<>();
        List<CategoryEntity> urlEntityList = (List<CategoryEntity>) bundle.getSerializable("list");

        for (int i = 0; i < urlEntityList.size(); i++) {
            imageUrls.add(urlEntityList.get(i).getUrl());
        }
        // Cleared first so a second call does not append a duplicate set of pages.
        fragmentList.clear();
        for (int i = 0; i < urlEntityList.size(); i++) {
            // FragmentPagerAdapter tags each page "android:switcher:<pager id>:<index>", e.g.
            // index 2 of pager 7 gives "android:switcher:7:2". After the activity is recreated the
            // FragmentManager already holds those fragments and the adapter reattaches them
            // instead of calling getItem, so reusing them keeps this list holding the instances
            // actually shown.
            Fragment restored = getSupportFragmentManager().findFragmentByTag("android:switcher:" + viewPager.getId() + ":" + i);
            LookImageFragment fragment = restored instanceof LookImageFragment ? (LookImageFragment) restored : new LookImageFragment();
            fragmentList.add(fragment);
        }

        // Sets the URL on every fragment, restored ones too, so page i shows the URL of list entry
        // i.
        for (int i = 0; i < urlEntityList.size(); i++) {
            LookImageFragment fragment = (LookImageFragment) fragmentList.get(i);
            fragment.setImageUrl(urlEntityList.get(i).getUrl());
        }

        // getItem runs only for pages that have no tagged fragment yet, and returns the prepared
        // list entry for that index.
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
                // Pages carry no titles.
                return "";
            }
        });
        ll_bottom.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showOpenCameraDialogs();
            }
        });
        // Keeps every page loaded rather than ViewPager's default of one page on each side, so
        // swiping does not tear down page views.
        viewPager.setOffscreenPageLimit(fragmentList.size());

        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int arg0) {
                // Tracks the page the user is on.
                pagerPosition = arg0;
                CharSequence text = getString(R.string.viewpager_indicator, arg0 + 1, viewPager.getAdapter().getCount());

            }

            @Override
            public void onPageScrollStateChanged(int arg0) {
            }
        });

        // Opens at the requested page; ViewPager clamps an index past the end to the last page.
        viewPager.setCurrentItem(pagerPosition);

    }

    @Override
    public void initData() {

    }

    @Override
    public void initListeners() {

    }


    /**
     * Asks PermissionHelper for request 2 and, only once that is granted, for request 3; a denial
     * at either step shows the same storage-permission toast and stops the flow.
     */
    protected void showOpenCameraDialogs() {
        PermissionHelper.requestPermission(2, new PermissionHelper.PermissionCallback() {
            @Override
            public void onGranted() {
                PermissionHelper.requestPermission(3, new PermissionHelper.PermissionCallback() {
                    @Override
                    public void onGranted() {

                        // Stores "1" as the write-permission flag in SPManager before the picker
                        // opens.
                        SPManager.setWritePermission("1");

                        // The "1" argument makes openPic show images rather than videos.
                        openPic("1");
                    }

                    @Override
                    public void onDenied() {
                        ToastUtil.showShortToast("您未同意App访问相册中的图片或视频,需要您同意APP获取存储空间权限");
                    }
                });
            }

            @Override
            public void onDenied() {
                ToastUtil.showShortToast("您未同意App访问相册中的图片或视频,需要您同意APP获取存储空间权限");
            }
        });
    }

    /**
     * "1" opens an image-only gallery, any other value a video one. At most one item can be
     * chosen, the camera tile is shown, GIFs are excluded and picked files go through
     * ImageFileCropUtils' CompressEngine before onResult receives them.
     */
    private void openPic(String type) {

        PictureSelector.create(ImageBgActivity.this)
                .openGallery(type.equals("1") ? SelectMimeType.ofImage() : SelectMimeType.ofVideo())
                .setImageEngine(GlideEngine.createGlideEngine())
                .setSelectorUIStyle(PictureStyleUtils.getPictureSelectorStyle(mContext))
                .isMaxSelectEnabledMask(true)
                .setMaxSelectNum(1)
                .setImageSpanCount(3)
                .setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED)
                .isPreviewImage(true)
                .isDisplayCamera(true)
                .setCameraImageFormat(".jpeg")
                .setCameraVideoFormat(".mp4")
                .isGif(false)
                .setCompressEngine(new ImageFileCropUtils.CompressEngine())
                .forResult(new OnResultCallbackListener<LocalMedia>() {
                    @Override
                    public void onResult(ArrayList<LocalMedia> result) {
                        // A null or empty result does nothing; with one item allowed, only index 0
                        // is read.
                        if (result != null && !result.isEmpty()) {
                            // If no path can be resolved the upload is skipped without a message
                            // and no dialog is shown.
                            String path = LDFileUtils.getRealPath(ImageBgActivity.this, result.get(0));
                            if (!TextUtils.isEmpty(path)) {
                                // Shown only when an upload starts: after it returns, files_upload
                                // or getError closes this dialog.
                                showProgressDialog();
                                // The whole file becomes one Base64 string, about four thirds of
                                // its size, so a 3 MB image turns into roughly 4 MB of text.
                                String base64 = StringUtils.imageToBase64(path);
                                mPresenter.files_upload(base64);
                            }
                        }

                    }

                    @Override
                    public void onCancel() {
                    }
                });
    }

    /**
     * Only the iv_close id is handled; it closes the screen.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_close:
                finish();
                break;
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Forwards the result to EasyPermissions so it can call the PermissionCallbacks methods
        // below.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    /**
     * Only logs; the upload flow relies on PermissionHelper's callbacks instead.
     */
    @Override
    public void onPermissionsGranted(int requestCode, List<String> perms) {
        Log.d("Permissions", "onPermissionsGranted 权限申请成功");

    }

    /**
     * Logs and tells the user the permission was refused.
     */
    @Override
    public void onPermissionsDenied(int requestCode, List<String> perms) {
        Log.d("Permissions", "onPermissionsGranted 权限申请失败，用户禁止权限 ");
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
     * Required by MineContract.View; this screen loads no user data or list, so both stay empty.
     */
    @Override
    public void user_get_user_data(UserEntity entity) {

    }

    @Override
    public void pals_get_list(BaseListEntity entity) {

    }

    /**
     * Closes the progress dialog first, then submits only a non-empty URL; a null entity or empty
     * URL leaves the screen open with nothing saved.
     */
    @Override
    public void files_upload(UploadEntity entity) {
        dismissProgressDialog();
        if (entity != null && !TextUtils.isEmpty(entity.getPic_url())) {
            imgBgUrl = entity.getPic_url();
            upNewDateUser();
        }
    }

    /**
     * Required by MineContract.View and not used by this screen.
     */
    @Override
    public void files_upload_face(UploadEntity entity) {

    }

    /**
     * Both branches call nuwSubmit with every text argument empty except imgBgUrl; only its
     * argument position differs by type, so moving it changes which value is submitted. On success
     * a 保存成功 toast shows and the screen closes; on error only the dialog is dismissed and the
     * screen stays open.
     */
    private void upNewDateUser() {
        if (type == 1) {
            PostUrlUtils.nuwSubmit(mContext, "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "",
                    "", "", imgBgUrl, "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "",
                    "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "",
                    new PostUrlCallBack() {
                        @Override
                        public void onSuccess() {
                            dismissProgressDialog();
                            ToastUtil.showShortToast("保存成功");
                            finish();
                        }

                        @Override
                        public void onError() {
                            dismissProgressDialog();
                        }
                    });
        } else {
            PostUrlUtils.nuwSubmit(mContext, "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "",
                    "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "",
                    "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", imgBgUrl,
                    new PostUrlCallBack() {
                        @Override
                        public void onSuccess() {
                            dismissProgressDialog();
                            ToastUtil.showShortToast("保存成功");
                            finish();
                        }

                        @Override
                        public void onError() {
                            dismissProgressDialog();
                        }
                    });
        }
    }

    /**
     * Returns the base activity's bindToLifecycle transformer so presenter requests follow this
     * activity's lifecycle.
     */
    @Override
    public <T> ObservableTransformer<T, T> bindLifecycle() {
        return bindToLifecycle();
    }

    /**
     * Only closes the progress dialog; the error code is ignored and no message is shown.
     */
    @Override
    public void getError(int code) {
        dismissProgressDialog();
    }
}
