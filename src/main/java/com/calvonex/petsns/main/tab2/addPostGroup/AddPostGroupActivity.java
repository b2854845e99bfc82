/*
 * Collects a new group chat's avatar, name and introduction, fills in a location, and asks the
 * presenter to create the group. An avatar is taken from the camera or the gallery, Base64-encoded
 * and uploaded through the presenter. The URL returned in files_upload is what the create request
 * later sends, so the upload must finish before a submit can pass. Location comes from a
 * fine-location request started in initData: a granted request runs a one-shot Baidu location, and
 * a refused one fills in a fixed default. Submitting also needs a VIP type above zero; the
 * presenter's group_create_data callback then opens the new group's chat details and closes this
 * screen.
 */
package com.calvonex.petsns.main.tab2.addPostGroup;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.pm.ActivityInfo;
import android.graphics.drawable.ColorDrawable;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;

import butterknife.BindView;

import com.baidu.location.BDAbstractLocationListener;
import com.baidu.location.BDLocation;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.calvonex.petsns.App;
import com.calvonex.petsns.R;
import com.calvonex.petsns.base.BaseActivity;
import com.calvonex.petsns.entity.CategoryEntity;
import com.calvonex.petsns.entity.UploadEntity;
import com.calvonex.petsns.entity.VipBenefitsEntity;
import com.calvonex.petsns.main.tab5.dialog.PermissionDialog;
import com.calvonex.petsns.module.chat.group.GroupAddContract;
import com.calvonex.petsns.module.chat.group.GroupAddPresenter;
import com.calvonex.petsns.utils.ActivityStartUtils;
import com.calvonex.petsns.utils.DialogUtils;
import com.calvonex.petsns.utils.MemberUtils;
import com.calvonex.petsns.utils.PictureStyleUtils;
import com.calvonex.petsns.utils.PostUrlCallBack;
import com.calvonex.petsns.utils.PostUrlUtils;
import com.calvonex.petsns.utils.SPManager;
import com.calvonex.petsns.utils.ScreenUtils;
import com.calvonex.petsns.utils.StringUtils;
import com.calvonex.petsns.widget.pictureSelector.GlideEngine;
import com.calvonex.petsns.widget.pictureSelector.ImageFileCropUtils;
import com.calvonex.petsns.widget.popupWindow.DaBiBuyPopupWindow;
import com.ldld.commonlib.utils.ToastUtil;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;
import com.tbruyelle.rxpermissions2.Permission;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.tencent.qcloud.tuikit.tuichat.util.PermissionHelper;

import io.reactivex.ObservableTransformer;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;

public class AddPostGroupActivity extends BaseActivity<GroupAddContract.View, GroupAddContract.Presenter> implements GroupAddContract.View, View.OnClickListener {
    @BindView(R.id.mToolbar)
    Toolbar mToolbar;
    @BindView(R.id.mTvTitle)
    TextView mTvTitle;
    @BindView(R.id.et_name)
    EditText et_name;
    @BindView(R.id.tv_name_num)
    TextView tv_name_num;
    @BindView(R.id.et_contents)
    EditText et_contents;
    @BindView(R.id.tv_contents_num)
    TextView tv_contents_num;
    @BindView(R.id.iv_head)
    ImageView iv_head;
    @BindView(R.id.rly_add_pic)
    RelativeLayout rly_add_pic;
    @BindView(R.id.tv_edit_head)
    TextView tv_edit_head;
    @BindView(R.id.tv_address)
    TextView tv_address;
    @BindView(R.id.ll_bottom)
    LinearLayout ll_bottom;
    @BindView(R.id.mViewTranslucent)
    View mViewTranslucent;
    @BindView(R.id.tv_submit)
    TextView tv_submit;
    /**
     * Stays empty until files_upload succeeds; the submit check, the button styling and the
     * placeholder/head switch all test it.
     */
    private String pic_url = "";
    private String type_id = "";
    private String type_name = "";
    /**
     * These values go out with the create request. They stay empty strings until a location result
     * or the permission-denied default fills them, so a very early submit sends empty coordinates.
     */
    private String province = "",city = "",area = "",lat = "",lng = "";
    private LocationClient mLocationClient;
    private PopupWindow selectPopupWindow;
    /**
     * Set from the VIP benefits data when that request succeeds, and 0 otherwise.
     */
    private int post_group_num = 0;

    @Override
    public GroupAddContract.Presenter createPresenter() {
        return new GroupAddPresenter(mContext);
    }

    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
        // Keyboard visibility drives the bottom bar: it is GONE while the keyboard shows and
        // VISIBLE once the keyboard hides.
        mImmersionBar.titleBar(mToolbar).keyboardEnable(true).setOnKeyboardListener((isPopup, keyboardHeight) -> {
            if (isPopup) {  //显示了键盘
                ll_bottom.setVisibility(View.GONE);
            } else {  //键盘隐藏了
                ll_bottom.setVisibility(View.VISIBLE);
            }
        }).statusBarDarkFont(true, 0.2f).init();

        mToolbar.setNavigationIcon(R.drawable.icon_back_black);
        mToolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        mTvTitle.setText("设置群资料");
    }

    @Override
    public void initViews() {
        // pic_url starts empty, so this first call shows the add-picture placeholder and hides the
        // head image and its edit link.
        changHeadBg();
    }

    @Override
    public void initListeners() {
        et_name.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Shows the current length over 20 and restyles the submit button. The style check
                // trims the text, so input made only of spaces still counts as empty.
                tv_name_num.setText(editable.length() + "/20");
                changSubBg();
            }
        });

        et_contents.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Works like the name counter, with 300 as the displayed limit.
                tv_contents_num.setText(editable.length() + "/300");
                changSubBg();
            }
        });
    }

    @Override
    public void initData() {
        // Only type_id is sent with the create request; type_name is read here but not sent in
        // that call.
        type_id = getIntent().getStringExtra("id");
        type_name = getIntent().getStringExtra("type");
        // The permission request starts as soon as data is initialised, so the address is normally
        // filled before the user submits.
        checkLocation();
        // On success the benefits are read back from App rather than passed to the callback.
        // onError leaves post_group_num at 0.
        PostUrlUtils.getVipBenefits(mContext, new PostUrlCallBack() {
            @Override
            public void onSuccess() {
                VipBenefitsEntity data = App.getVipBenefitsData();
                post_group_num = data.getPost_group_num();
            }

            @Override
            public void onError() {

            }
        });
    }

    @Override
    public void onClick(View view) {
        // Closing the keyboard first also brings the bottom bar back through the keyboard
        // listener.
        hideSoftKeyBoard();
        switch (view.getId()) {
            case R.id.rly_add_pic:
            case R.id.tv_edit_head:
                showSelectDialog();
                break;
            // The checks run in order: avatar, name, introduction. The first failure shows its
            // toast and stops. The button still takes clicks when styled gray, so these checks are
            // what actually block submission.
            case R.id.tv_submit:
                if (TextUtils.isEmpty(pic_url)) {
                    ToastUtil.showShortToast("请先上传群头像");
                    return;
                }

                String name = et_name.getText().toString().trim();
                if (TextUtils.isEmpty(name)) {
                    ToastUtil.showShortToast("请输入群名称");
                    return;
                }

                String con = et_contents.getText().toString().trim();
                if (TextUtils.isEmpty(con)) {
                    ToastUtil.showShortToast("请输入群介绍");
                    return;
                }

                // Only a VIP type above zero may create a group; otherwise the VIP rule list is
                // requested through MemberUtils and nothing is created. The address sent is
                // whatever tv_address currently shows.
                if (App.getVipType() > 0){
                    mPresenter.group_create_data(type_id,name,"1",pic_url,con,province,city,area,tv_address.getText().toString(),""+lat,""+lng,"");
                } else {
                    ToastUtil.showShortToast("请先开通会员");
                    MemberUtils.get_vip_rule_list(mContext,this,"1");
                }
                break;
        }
    }

    /**
     * The enabled look needs all three: an uploaded avatar, a non-blank introduction and a
     * non-blank name. Missing any one gives the gray style. Only the appearance changes; clicks
     * are accepted either way.
     */
    private void changSubBg(){
        if (TextUtils.isEmpty(pic_url) || et_contents.getText().toString().trim().length() <= 0 || et_name.getText().toString().trim().length() <= 0){
            tv_submit.setTextColor(ContextCompat.getColor(mContext,R.color.ccacaca));
            tv_submit.setBackgroundResource(R.drawable.button_login_bg_gray);
        } else {
            tv_submit.setTextColor(ContextCompat.getColor(mContext,R.color.white));
            tv_submit.setBackgroundResource(R.drawable.button_text_bg10);
        }
    }
    /**
     * Switches between the add placeholder and the uploaded head image with its edit link, based
     * on pic_url alone.
     */
    private void changHeadBg(){
        if (TextUtils.isEmpty(pic_url)){
            rly_add_pic.setVisibility(View.VISIBLE);
            iv_head.setVisibility(View.GONE);
            tv_edit_head.setVisibility(View.GONE);
        } else {
            rly_add_pic.setVisibility(View.GONE);
            iv_head.setVisibility(View.VISIBLE);
            tv_edit_head.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 底部选择弹窗
     */
    private void showSelectDialog() {

        // Each call inflates a new PopupWindow and stores it in selectPopupWindow. The dim overlay
        // mViewTranslucent is shown here and hidden only by the dismiss listener set further down.
        @SuppressLint("InflateParams")
        View view = LayoutInflater.from(this).inflate(R.layout.popupwindow_select, null);
        selectPopupWindow = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        RelativeLayout rl = view.findViewById(R.id.popupwindow);
        //半透明背景
        mViewTranslucent.setVisibility(View.VISIBLE);
        // Tapping the popup's root layout dismisses it.
        rl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectPopupWindow.dismiss();
            }
        });
        TextView tvTitle = view.findViewById(R.id.tv_title);
        tvTitle.setText("设置群头像");
        view.findViewById(R.id.tv_camera).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectPopupWindow.dismiss();
                // When App.is_read_write is false, the hint dialog is shown instead. It carries
                // "1" for the camera or "2" for the gallery, so the chosen source opens once
                // permissions are granted.
                if (App.is_read_write()) {
                    openCamera();
                } else {
                    showHintDialog("1");
                }
            }
        });

        view.findViewById(R.id.tv_photo).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectPopupWindow.dismiss();
                if (App.is_read_write()) {
                    openPic();
                } else {
                    showHintDialog("2");
                }
            }
        });

        // A transparent background drawable together with outside-touchable lets a tap outside the
        // popup dismiss it.
        selectPopupWindow.setBackgroundDrawable(new ColorDrawable(0));
        selectPopupWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_UNCHANGED);
        selectPopupWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        selectPopupWindow.setFocusable(true);
        selectPopupWindow.setOutsideTouchable(true);
        selectPopupWindow.showAtLocation(getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
        selectPopupWindow.setAnimationStyle(R.style.picker_view_slide_anim);
        selectPopupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                mViewTranslucent.setVisibility(View.GONE);
            }
        });
        selectPopupWindow.update();
    }

    /**
     * The type string passes unchanged to checkLocation(String) when the user accepts the dialog.
     */
    private void showHintDialog(String type) {
        PermissionDialog dialog = new PermissionDialog(mContext, "访问相册中的图片或视频,需要您同意APP获取存储空间权限");
        dialog.setClickListener(new PermissionDialog.ClickListener() {
            @Override
            public void onClick() {
                checkLocation(type);
            }
        });
        dialog.show();
    }

    /**
     * Chains two PermissionHelper requests, 2 and then 3. Only when both are granted does it
     * record the write permission in SPManager and open the camera for "1" or the gallery for any
     * other value. A denial at either step does nothing.
     */
    public void checkLocation(String type) {
        PermissionHelper.requestPermission(2, new PermissionHelper.PermissionCallback() {
            @Override
            public void onGranted() {
                PermissionHelper.requestPermission(3, new PermissionHelper.PermissionCallback() {
                    @Override
                    public void onGranted() {
                        SPManager.setWritePermission("1");
                        if (type.equals("1")) {
                            openCamera();
                        } else {
                            openPic();
                        }
                    }

                    @Override
                    public void onDenied() {
                    }
                });
            }

            @Override
            public void onDenied() {

            }
        });
    }


    private void openCamera() {
        // Captures one image with the camera; the ImageFileCropUtils crop and compress engines
        // process it before the result arrives.
        PictureSelector.create(this).openCamera(SelectMimeType.ofImage())
                .setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED)
                .setCameraImageFormat(".jpeg")
                .setCameraVideoFormat(".mp4")
                .setCropEngine(new ImageFileCropUtils.ImageFileCropEngine())
                .setCompressEngine(new ImageFileCropUtils.CompressEngine())
                .forResult(new OnResultCallbackListener<LocalMedia>() {
                    @Override
                    public void onResult(ArrayList<LocalMedia> listLocal) {
                        String path;
                        // Only the first result is used, so the list must not be empty. A cropped
                        // image is read from its cut path, otherwise from the compressed path. The
                        // file is Base64-encoded and uploaded, and the answer comes back in
                        // files_upload.
                        if (listLocal.get(0).isCut()){
                            path = StringUtils.imageToBase64(listLocal.get(0).getCutPath());
                        } else {
                            path = StringUtils.imageToBase64(listLocal.get(0).getCompressPath());
                        }
                        mPresenter.files_upload(path);
                    }

                    @Override
                    public void onCancel() {

                    }
                });
    }

    /**
     * 相册
     */
    private void openPic() {
        // Limits the gallery to a single static image, with no GIFs and no camera tile, three per
        // row and with preview. The same crop and compress engines as the camera apply.
        PictureSelector.create(this).openGallery(SelectMimeType.ofImage())
                .setImageEngine(GlideEngine.createGlideEngine())
                .setSelectorUIStyle(PictureStyleUtils.getPictureSelectorStyle(mContext))
                .isMaxSelectEnabledMask(true)
                .setMaxSelectNum(1)
                .setImageSpanCount(3)
                .setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED)
                .isPreviewImage(true)
                .isDisplayCamera(false)
                .setCameraImageFormat(".jpeg")
                .setCameraVideoFormat(".mp4")
                .isGif(false)
                .setCropEngine(new ImageFileCropUtils.ImageFileCropEngine())
                .setCompressEngine(new ImageFileCropUtils.CompressEngine())
                .forResult(new OnResultCallbackListener<LocalMedia>() {
                    @Override
                    public void onResult(ArrayList<LocalMedia> listLocal) {
                        String path;
                        // Same handling as the camera result: first item, cut path if cropped and
                        // compressed path otherwise, Base64, then upload.
                        if (listLocal.get(0).isCut()){
                            path = StringUtils.imageToBase64(listLocal.get(0).getCutPath());
                        } else {
                            path = StringUtils.imageToBase64(listLocal.get(0).getCompressPath());
                        }
                        mPresenter.files_upload(path);
                    }

                    @Override
                    public void onCancel() {

                    }
                });
    }

    private void showBuyDialog() {
        DaBiBuyPopupWindow popupWindow = new DaBiBuyPopupWindow(mContext, this, "1");
        popupWindow.setClickListener(new DaBiBuyPopupWindow.ClickListener() {
            @Override
            public void onClick() {
            }
        });
    }

    private void addGroup(){
        ToastUtil.showShortToast("创建群");
        finish();
    }

    @Override
    public void group_create_data(CategoryEntity item) {
        if (item != null){
            ToastUtil.showShortToast("创建群聊成功");
            // Opens the chat details with the returned group id, the trimmed name as typed and the
            // uploaded avatar URL. A null item leaves the screen open with no message.
            ActivityStartUtils.startGroupChatDetails(mContext,item.getId(),et_name.getText().toString().trim(),pic_url);
            finish();
        }
    }

    @Override
    public void files_upload(UploadEntity item) {
        if (item != null){
            // pic_url is stored first because changHeadBg and changSubBg both read it. The image
            // is center-cropped with 10 dp rounded corners and falls back to a default drawable on
            // load error. A null item keeps the previous avatar.
            pic_url = item.getPic_url();
            Glide.with(mContext).load(pic_url).error(R.drawable.icon_default_list).transform(new CenterCrop(),new RoundedCorners(ScreenUtils.dp2px(10.0f))).into(iv_head);
            changHeadBg();
            changSubBg();
        }
    }

    @Override
    public <T> ObservableTransformer<T, T> bindLifecycle() {
        // Hands the presenter RxLifecycle's transformer so its streams are tied to this activity's
        // lifecycle.
        return this.bindToLifecycle();
    }

    @Override
    public void getError(int code) {

    }

    /**
     * 精确定位权限判断
     */
    public void checkLocation() {
        // Requests fine location once. The settings guide dialog appears when the subscription
        // starts and is dismissed as soon as a result arrives, whatever that result is.
        RxPermissions rxPermission = new RxPermissions(this);
        rxPermission.requestEachCombined(Manifest.permission.ACCESS_FINE_LOCATION)
                .subscribe(new Observer<Permission>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        DialogUtils.showSettingsGuideDialog(AddPostGroupActivity.this,null,null);
                    }

                    @Override
                    public void onNext(@NonNull Permission permission) {
                        DialogUtils.dismissSettingsGuideDialog();
                        if (permission.granted) {
                            requestLocation();
                        } else {
                            // On refusal, a fixed default address and coordinate pair are used so
                            // the create request still carries a location. Province, city and area
                            // all get the same default name.
                            ToastUtil.showShortToast("您未同意App获取定位权限，无法定位,将为您推荐默认地址 “上海");
                            tv_address.setText("上海");
                            lat = "31.161389";
                            lng = "121.356042";
                            province = "上海";
                            city = "上海";
                            area = "上海";

                        }
                    }
                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    // 定位返回结果
    public class MyLocationListener extends BDAbstractLocationListener {

        /**
         * Copies the address text into tv_address, the coordinates turned into strings by
         * concatenation, and province, city and district into the fields read at submit time.
         */
        @Override
        public void onReceiveLocation(BDLocation location) {
            // On a null or failed result the fields keep their previous values, which are empty strings if
            // nothing was set before.
            if (location == null || (location.getLocType() != BDLocation.TypeGpsLocation
                    && location.getLocType() != BDLocation.TypeNetWorkLocation
                    && location.getLocType() != BDLocation.TypeOffLineLocation)) {
                ToastUtil.showShortToast("定位失败");
                return;
            }
            tv_address.setText(location.getAddrStr());
            lat = "" + location.getLatitude();
            lng = "" + location.getLongitude();
            province = location.getProvince();
            city = location.getCity();
            area = location.getDistrict();
        }

    }

    //发起定位
    private void requestLocation() {
        initLocation();
    }
    /**
     * Builds a new LocationClient on each call. Any constructor exception is rethrown unchecked
     * rather than ignored.
     */
    private void initLocation() {
        try {
            mLocationClient = new LocationClient(mContext);  //声明LocationClient类
        } catch (Exception e) {
            throw new RuntimeException(e);
        }

        // Registered before start so the single location result reaches onReceiveLocation.
        mLocationClient.registerLocationListener(new MyLocationListener());    //注册监听函数

        LocationClientOption option = new LocationClientOption();
        //只定位一次
        option.setOnceLocation(true);
        //设置发起定位请求的间隔，单位ms
        option.setScanSpan(1000);
        //定位模式，低功耗、高精度、仅设备
        option.setLocationMode(LocationClientOption.LocationMode.Hight_Accuracy);
        //需要地址信息
        option.setIsNeedAddress(true);
        //设置返回的定位结果坐标系
        option.setCoorType("bd09ll");

        // The options are set before start() so the first request uses them.
        mLocationClient.setLocOption(option);
        mLocationClient.start();


    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_tab2_post_add_group;
    }

    @Override
    public GroupAddContract.View createView() {
        return this;
    }
}
