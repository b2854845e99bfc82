/*
 * Screen for composing and publishing a post made of text plus either up to nine pictures or one
 * video, with an optional place and a visibility setting. Pictures and the video are chosen
 * through PictureSelector after permission checks. Each local picture goes to the presenter as
 * base64 and its returned URL is collected; for a video, the first frame goes to the presenter and
 * the file to OssService, whose callbacks fill the cover and video URLs. The confirm click submits
 * once the number of collected picture URLs equals the number of adapter items, and submit picks
 * the normal or share-mode create call by whether an order_id extra arrived. Place fields start
 * from the app's stored city and a one-shot Baidu fix, and are overwritten by whichever location
 * screen returns result code 1026.
 */
package com.calvonex.petsns.main.tab3.addSquare;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.baidu.location.BDAbstractLocationListener;
import com.baidu.location.BDLocation;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;
import com.bumptech.glide.Glide;
import com.calvonex.petsns.App;
import com.calvonex.petsns.R;
import com.calvonex.petsns.base.BaseActivity;
import com.calvonex.petsns.base.OssService;
import com.calvonex.petsns.base.UploadCallback;
import com.calvonex.petsns.entity.SquareDetailsEntity;
import com.calvonex.petsns.entity.UpVideoDataBean;
import com.calvonex.petsns.entity.UploadEntity;
import com.calvonex.petsns.entity.UserEntity;
import com.calvonex.petsns.main.tab2.pop.ActionSheetPop;
import com.calvonex.petsns.main.tab3.addSquare.addSetting.AddSquareSettingActivity;
import com.calvonex.petsns.main.tab3.addSquare.nearbyLocation.NearbyLocationActivity;
import com.calvonex.petsns.main.tab3.addSquare.wanderLocation.WanderLocationActivity;
import com.calvonex.petsns.module.location.MapLocationSelectActivity;
import com.calvonex.petsns.module.user.LoginActivity;
import com.calvonex.petsns.utils.DialogUtils;
import com.calvonex.petsns.utils.DoubleUtils;
import com.calvonex.petsns.utils.PictureStyleUtils;
import com.calvonex.petsns.utils.SPManager;
import com.calvonex.petsns.utils.StringUtils;
import com.calvonex.petsns.utils.ViewUtils;
import com.calvonex.petsns.utils.observable.SquarePublishRefreshObservable;
import com.calvonex.petsns.widget.CircleImageView;
import com.calvonex.petsns.widget.pictureSelector.GlideEngine;
import com.calvonex.petsns.widget.pictureSelector.GridImageAdapter;
import com.calvonex.petsns.widget.pictureSelector.ImageFileCropUtils;
import com.calvonex.petsns.widget.pictureSelector.ImageInfoEntity;
import com.ldld.commonlib.utils.ToastUtil;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.decoration.GridSpacingItemDecoration;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnExternalPreviewEventListener;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;
import com.tbruyelle.rxpermissions2.Permission;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.tencent.qcloud.tuikit.tuichat.util.PermissionHelper;

import io.reactivex.ObservableTransformer;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

/**
 * 发布动态 Activity
 */
public class AddSquareActivity extends BaseActivity<AddSquareContract.View, AddSquareContract.Presenter> implements AddSquareContract.View, View.OnClickListener ,  UploadCallback , ActionSheetPop.OnActionSheetSelected {


    private static final String TAG = "AddSquareActivity";
    @BindView(R.id.mToolbar)
    Toolbar mToolbar;
    @BindView(R.id.mTvTitle)
    TextView mTvTitle;
    @BindView(R.id.mTvConfirm)
    TextView mTvConfirm;
    @BindView(R.id.tv_city)
    TextView tv_city;
    @BindView(R.id.tv_my_tips)
    TextView tv_my_tips;
    /**
     * Holds the selected media and is what the confirm click walks over; a picked video is stored
     * here as its single entry.
     */
    private GridImageAdapter mImageGridAdapter;

    @BindView(R.id.iv_head)
    CircleImageView iv_head;
    @BindView(R.id.tv_nickname)
    TextView tv_nickname;
    @BindView(R.id.rv_pic)
    RecyclerView rv_pic;
    private List<ImageInfoEntity> mInsuranceList = null;
    @BindView(R.id.et_title)
    EditText et_title;


    /**
     * Caps both the gallery selection in openPic and the adapter's grid, so the two limits stay
     * equal.
     */
    private int MAX_PIC = 9; //最多上传图片数量
    /**
     * Name of the chosen place; starts as App.getLocationCity() and is replaced by the name from
     * any location result.
     */
    private String  location ="";
    /**
     * Read from the launching intent; it picks the tip visibility, the success toast and the map
     * screen extra, and is sent as "1" or "0" on a normal create.
     */
    private  boolean is_manyou = false;
    private  String title = "";
    private  String pic_url = "";
    /**
     * Starts as "1", is replaced by the settings screen result and is passed unchanged to both
     * create calls.
     */
    private  String comment_type = "1";
    /**
     * Only set when the settings screen returns type 4 or 5, and only sent back to that screen for
     * those types.
     */
    private  String user_ids = "";
    private  String friends = "";
    /**
     * Visibility type from 1 to 6, labelled in the settings result callback; stays 1 until the
     * user changes it.
     */
    private int type = 1;
    private String  name = "";
    private String provinceName = "";
    private String cityName = "";
    private String areaName = "";
    private String address = "";
    /**
     * Filled as strings by the Baidu fix, the map screen and the wander screen; the nearby screen
     * result leaves them as they were.
     */
    private String longitude = "";
    private String latitude = "";
    /**
     * Non-empty only when launched with an order_id extra; that puts the screen in share mode,
     * where a post without pictures is refused and submit uses trends_create_share_data.
     */
    private String order_id = "";

    /**
     * Created in initLocation, which runs only after location permission is granted.
     */
    private LocationClient mLocationClient;
    /**
     * Set only by onUploadSuccess and cleared by the delete-video button; while non-empty, submit
     * sends video_pic_url instead of the joined picture URLs.
     */
    private String  video_url = "";
    /**
     * Cover URL returned by files_upload_video for the video's first frame.
     */
    private String  video_pic_url = "";

    @BindView(R.id.iv_clean_location)
    ImageView  iv_clean_location;


    @BindView(R.id.iv_video_pic)
    ImageView  iv_video_pic;

    @BindView(R.id.rly_video)
    RelativeLayout  rly_video;
    @BindView(R.id.tv_type)
    TextView  tv_type;

    /**
     * Result of MapLocationSelectActivity: only code 1026 with data is used; it copies coordinates
     * and place parts into the fields, shows the name, makes it the location and shows the clear
     * icon.
     */
    ActivityResultLauncher<Intent> intentLocationLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(),
            new ActivityResultCallback<ActivityResult>() {
                @Override
                public void onActivityResult(ActivityResult result) {
                    if (result.getData() != null && result.getResultCode() == 1026) {
                                longitude  = result.getData().getStringExtra("longitude");
                                latitude  = result.getData().getStringExtra("latitude");
                                name  = result.getData().getStringExtra("name");
                                provinceName  = result.getData().getStringExtra("provinceName");
                                cityName  = result.getData().getStringExtra("cityName");
                                areaName  = result.getData().getStringExtra("areaName");
                                String address  = result.getData().getStringExtra("address");
                                location  = name ;
                                 tv_city.setText(name);
                                iv_clean_location.setVisibility(View.VISIBLE);

                    }
                }
            });

    @Override
    public AddSquareContract.Presenter createPresenter() {
        return new AddSquarePresenter(mContext);
    }

    /**
     * status bar set
     */
    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
        mImmersionBar.titleBar(mToolbar).statusBarDarkFont(true, 0.2f).init();

        Log.d("TAG", "发布动态：AddSquareActivity");
        // Also wires the toolbar's back arrow to finish() and sets the title text.
        mToolbar.setNavigationIcon(R.drawable.icon_back_black);
        mToolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        mTvTitle.setText("发布动态");
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_tab3_square_add;
    }

    @Override
    public void initViews() {
        // With user data, shows the avatar and nickname; without it, starts LoginActivity with
        // FLAG_ACTIVITY_NEW_TASK and leaves this screen open.
        UserEntity mUserEntity = App.getUserData();
        if (mUserEntity != null) {
            // The avatar is only loaded when its URL is non-empty, and falls back to icon_head if
            // loading fails.
            if (!TextUtils.isEmpty(mUserEntity.getOrdinary_avatar())) {
                Glide.with(mContext).load(mUserEntity.getOrdinary_avatar()).error(R.drawable.icon_head).into(iv_head);
            }
            tv_nickname.setText(mUserEntity.getNickname());
        }  else {
            Intent intent = new Intent();
            intent.setClass(mContext, LoginActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            mContext.startActivity(intent);
        }
        mInsuranceList = new ArrayList<>();
        mInsuranceList.add(new ImageInfoEntity(true));
        //图片
        GridLayoutManager gridLayoutManager = new GridLayoutManager(mContext, 3, GridLayoutManager.VERTICAL, false);
        rv_pic.setLayoutManager(gridLayoutManager);
        // The spacing decoration is added only when none exists, so a repeat call does not stack a
        // second 20 spacing on the grid.
        if (rv_pic.getItemDecorationCount() == 0) {
            rv_pic.addItemDecoration(new GridSpacingItemDecoration(3, 20, false));
        }

    }

    @Override
    public void initListeners() {
             // Each text edit re-runs changeBg so the confirm button's look follows whether
             // anything is postable.
             et_title.addTextChangedListener(new TextWatcher() {
                 @Override
                 public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                 }

                 @Override
                 public void onTextChanged(CharSequence s, int start, int before, int count) {

                 }

                 @Override
                 public void afterTextChanged(Editable s) {
                     changeBg();
                 }
             });
        // The add tile opens the action sheet with this activity as both host and listener, so the
        // user's choice arrives in onClick(int).
        mImageGridAdapter = new GridImageAdapter(this, new GridImageAdapter.onAddPicClickListener() {
            @Override
            public void onAddPicClick() {
                ActionSheetPop.showSheet(AddSquareActivity.this,AddSquareActivity.this,null);
            }
        });
        // Tapping a thumbnail opens PictureSelector's preview at that position with deletion
        // enabled; a delete there removes the same index from the adapter.
        mImageGridAdapter.setOnItemClickListener((v, position) -> {
            List<LocalMedia> selectList = mImageGridAdapter.getData();

            if (selectList.size() > 0) {
                //预览图片
                PictureSelector.create(AddSquareActivity.this)
                        .openPreview()
                        .setSelectorUIStyle(PictureStyleUtils.getPictureSelectorStyle(mContext))
                        .setImageEngine(GlideEngine.createGlideEngine())
                        .setExternalPreviewEventListener(new OnExternalPreviewEventListener() {
                            @Override
                            public void onPreviewDelete(int position) {
                                mImageGridAdapter.remove(position);
                                mImageGridAdapter.notifyItemRemoved(position);
                            }

                            @Override
                            public boolean onLongPressDownload(Context context, LocalMedia media) {
                                return false;
                            }
                        })
                        .startActivityPreview(position, true, (ArrayList<LocalMedia>) selectList);

            }
        });
        mImageGridAdapter.setSelectMax(MAX_PIC);
        rv_pic.setAdapter(mImageGridAdapter);

    }

    /**
     * 显示需要动态申请的权限列表 (相机)
     */
    protected void showOpenCameraDialogs() {
        // Requests PermissionHelper code 2 and then code 3, one inside the other; only when both
        // are granted is the write flag stored as "1" and the image gallery opened, while a denial
        // at either step shows the same storage toast.
        PermissionHelper.requestPermission(2, new PermissionHelper.PermissionCallback() {
            @Override
            public void onGranted() {
                PermissionHelper.requestPermission(3, new PermissionHelper.PermissionCallback() {
                    @Override
                    public void onGranted() {
                        SPManager.setWritePermission("1");
                        openPic();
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


    protected void showOpenVideoDialogs() {
        // Same two-step request as showOpenCameraDialogs, but success opens the single-video
        // picker instead.
        PermissionHelper.requestPermission(2, new PermissionHelper.PermissionCallback() {
            @Override
            public void onGranted() {
                PermissionHelper.requestPermission(3, new PermissionHelper.PermissionCallback() {
                    @Override
                    public void onGranted() {
                        SPManager.setWritePermission("1");
                        openVideo();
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
    @Override
    public void initData() {
        // A non-empty order_id marks share mode and pre-fills the text box from the title extra.
        order_id = getIntent().getStringExtra("order_id");
        if (!TextUtils.isEmpty(order_id)){
           et_title.setText(getIntent().getStringExtra("title"));
        }
        is_manyou = getIntent().getBooleanExtra("is_manyou",false);
        // The stored city is shown at once so the place line has text before any fix arrives;
        // address starts as the same text.
        location = App.getLocationCity();
        tv_city.setText(location);
        iv_clean_location.setVisibility(View.VISIBLE);
        address = location;
        if (is_manyou){
            tv_my_tips.setVisibility(View.VISIBLE);
        }else{
            tv_my_tips.setVisibility(View.GONE);
        }
        // checkLocation may later overwrite the place fields with a live fix.
        checkLocation();
    }

    @Override
    public void trends_get_data_success(SquareDetailsEntity squareDetailsEntity) {

    }

    @Override
    public void trends_create_data(UpVideoDataBean upVideoDataBean) {
        // Only this normal create path notifies SquarePublishRefreshObservable;
        // trends_create_share_data closes without it.
        ToastUtil.showShortToast(is_manyou ? "漫游动态发布成功":"动态发布成功");
        Intent intent = new Intent();
        intent.putExtra("is_add", "1");
        setResult(1026, intent);
        finish();
        // finish() only schedules closing, so the refresh flag is still set after it.
        SquarePublishRefreshObservable.newInstance().setRefresh(true); // 通知刷新动态列表
    }


    @Override
    public void trends_create_share_data() {
        ToastUtil.showLongToast("动态发布成功, 积分+2");
        Intent intent = new Intent();
        intent.putExtra("is_add", "1");
        setResult(1026, intent);
        finish();
    }


    @Override
    public void trends_create_data_fail(String message) {

    }

    /**
     * Called once per picture uploaded from the confirm loop; URLs are appended in the order
     * replies arrive, and submit runs when the count reaches the adapter size. Example: three
     * pictures, one already an http URL counted in the loop; the second base64 reply brings the
     * count to 3 and triggers submit. A null entity is skipped without counting, so the count then
     * cannot reach the size.
     */
    @Override
    public void files_upload(UploadEntity entity) {
        if (entity != null){
            mUploadCount++;
            mUploadUrls.add(entity.getPic_url());
            if (mUploadCount == mImageGridAdapter.getData().size()) {
                dismissProgressDialog();
                submit();
            }
        }
    }



    /**
     * Stores the cover URL from the first-frame upload started in openVideo; submit sends it as
     * pic_url while a video is present.
     */
    @Override
    public void files_upload_video(UploadEntity entity) {
        if (entity != null){
            video_pic_url = entity.getPic_url();
        }
    }

    @Override
    public void files_upload_fail(String message) {

    }

    @Override
    public void getError(int error) {

    }

    /**
     * Hands the presenter this activity's lifecycle transformer from bindToLifecycle.
     */
    @Override
    public <T> ObservableTransformer<T, T> bindLifecycle() {
        return bindToLifecycle();
    }

    @Override
    public AddSquareContract.View createView() {
        return this;
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            // iv_camera leads to the image picker and iv_pic to the video picker, each behind the
            // two-step permission request.
            case R.id.iv_camera:
                showOpenCameraDialogs();
                break;
            case R.id.iv_pic:
                showOpenVideoDialogs();
                break;
            case R.id.mTvConfirm:
                // When DoubleUtils reports a fast double click, the tap is dropped before any
                // upload begins.
                if (DoubleUtils.isFastDoubleClick()) {
                    return;
                }
                ViewUtils.toggleButtonClickable(mTvConfirm, 1000);
                title = et_title.getText().toString().trim();
                Log.d(TAG, "点击点击:====== " );
                //动态内容和图片或者视频 不能都为空
                if (TextUtils.isEmpty(title) && mImageGridAdapter.getData().size() == 0 && TextUtils.isEmpty(video_url)) {
                    ToastUtil.showShortToast("请输入动态内容");
                    return;
                }

                // With media present, the counter and URL list are reset so the count covers only
                // this attempt.
                if (mImageGridAdapter.getData().size() > 0) {
                    mUploadCount = 0;
                    mUploadUrls.clear();
                    for (LocalMedia mLocalMedia : mImageGridAdapter.getData()) {
                        //视频直接提交
                        if (mLocalMedia.getFileName().contains(".mp4")){
                            submit();
                        }else{
                            // A picture whose compress path is empty or not an http URL is local:
                            // its compressed file, or its real path when there is no compressed
                            // one, is encoded as base64 and sent to the presenter, and the reply
                            // arrives in files_upload.
                            if (TextUtils.isEmpty(mLocalMedia.getCompressPath()) || !mLocalMedia.getCompressPath().startsWith("http")) {
                                String base64 = StringUtils.imageToBase64(TextUtils.isEmpty(mLocalMedia.getCompressPath())?mLocalMedia.getRealPath(): mLocalMedia.getCompressPath());
                                mPresenter.files_upload(base64,"");
                            } else {
                                // An http compress path counts as already uploaded and is added at
                                // once; if every entry is like this, the last one reaches the
                                // adapter size and triggers submit here.
                                mUploadCount++;
                                mUploadUrls.add(mLocalMedia.getCompressPath());
                                if (mUploadCount == mImageGridAdapter.getData().size()) {
                                    dismissProgressDialog();
                                    submit();
                                }
                            }
                        }
                    }
                }else{
                    if (TextUtils.isEmpty(order_id)) {//如果order_id不为空代表是分享 默认提交
                        submit();
                    }else{
                        // With order_id set and no media, nothing is sent to the presenter.
                        ToastUtil.showShortToast("请先上传图片");
                    }
                }
                break;
            case R.id.tv_del_video:
                // Clears the video, its cover URL and its entry in the grid, so confirm finds no
                // ".mp4" item and submit falls back to the picture path. The layout switches back
                // to the grid.
                video_pic_url = "";
                video_url = "";
                mImageGridAdapter.setList(new ArrayList<>());
                mImageGridAdapter.notifyDataSetChanged();
                changeVideoBg();
                break;
            case R.id.iv_clean_location:
                // Clears the place name and its province, city and district parts, then shows the
                // placeholder text and hides the clear icon.
                location = "";
                name =  "";
                provinceName = "";
                cityName = "";
                areaName = "";
                tv_city.setText("我在这里");
                iv_clean_location.setVisibility(View.GONE);
                break;
            case R.id.ll_city://地址
                // Opens the map picker; its result lands in intentLocationLauncher.
                goAddressLocationActivity();
                break;
            case R.id.tv_type://发布权限
                // Opens the visibility settings; its result lands in
                // settingActivityResultLauncher.
                goAddSquareSettingActivity();
                break;
            default:
                break;
        }
    }

    //控制布局显示隐藏
    private  void changeVideoBg(){
       // The video panel and the picture grid are shown one at a time, chosen by whether video_url
       // is set.
       if (TextUtils.isEmpty(video_url)){
           rly_video.setVisibility(View.GONE);
           rv_pic.setVisibility(View.VISIBLE);
       }else{
           rly_video.setVisibility(View.VISIBLE);
           rv_pic.setVisibility(View.GONE);
       }
    }
    private void submit() {
        String pic_url = "";
         // Without a video the collected URLs are joined with ';' and the trailing separator cut,
         // e.g. [a, b] gives "a;b;" then "a;b"; an empty list leaves pic_url empty.
         if (TextUtils.isEmpty(video_url)){
             if (mUploadUrls.size() > 0) {
                 for (int i = 0; i < mUploadUrls.size(); i++) {
                     pic_url = pic_url + mUploadUrls.get(i) + ";";
                 }
                 pic_url = pic_url.substring(0, pic_url.length() - 1);
             }
         }else{
            // With a video, only the cover URL is sent as pic_url; the video URL goes as its own
            // argument.
            pic_url = video_pic_url;
         }
        if (TextUtils.isEmpty(order_id)) {
            // The normal call sends the type as a string, the coordinates, and is_manyou as "1" or
            // "0".
            mPresenter.trends_create_data(title,"",pic_url,""+type,name,comment_type,user_ids,provinceName,cityName,areaName, video_url,  longitude , latitude  , is_manyou ? "1" :"0","","");
        }else{
            // The share call passes the fixed value "5" together with order_id, and sends no
            // coordinates.
            mPresenter.trends_create_share_data(title,pic_url,type+"",name,comment_type,user_ids,provinceName,cityName,areaName,"5",order_id,  video_url,"","");
        }
    }

    private void changeBg() {
        // The button turns gray only when the trimmed text, the adapter list and the trimmed
        // video_url are all empty; any one of them makes it active. It runs after text edits,
        // after picking pictures and after a video upload succeeds.
        if (et_title.getText().toString().trim().isEmpty() && mImageGridAdapter.getData().isEmpty() && video_url.trim().isEmpty()) {
            mTvConfirm.setBackgroundResource(R.drawable.button_login_bg_gray);
            mTvConfirm.setTextColor(ContextCompat.getColor(mContext, R.color.translucent_20_black_color));
        } else {
            mTvConfirm.setBackgroundResource(R.drawable.button_text_bg20);
            mTvConfirm.setTextColor(ContextCompat.getColor(mContext, R.color.white));
        }
    }

    public void goAddressLocationActivity() {
        Intent intent = new Intent(mContext, MapLocationSelectActivity.class);
        // Passes is_manyou on to the map screen; the pick comes back through
        // intentLocationLauncher.
        intent.putExtra("is_manyou", is_manyou);
        intentLocationLauncher.launch(intent);
    }

    public void goWanderLocationActivity() {
        Intent intent = new Intent(mContext, WanderLocationActivity.class);
        // The pick comes back through wanderActivityResultLauncher, which also sets address.
        wanderActivityResultLauncher.launch(intent);
    }

    public void goAddSquareSettingActivity() {
        Intent intent = new Intent(mContext, AddSquareSettingActivity.class);
        // Sends the current type and comment_type; user_ids and friends are added only for types 4
        // and 5, the same types whose lists the result callback keeps.
        intent.putExtra("type", type);
        intent.putExtra("comment_type", comment_type);
        if (type == 4 || type == 5) {
            intent.putExtra("user_ids", user_ids);
            intent.putExtra("friends", friends);
        }
        settingActivityResultLauncher.launch(intent);
    }
    public void goNearbyLocationActivity() {
        Intent intent = new Intent(mContext, NearbyLocationActivity.class);
        // The pick comes back through intentActivityResultLauncher, which updates the place fields
        // but not the coordinates.
        intentActivityResultLauncher.launch(intent);
    }

    /**
     * 漫游地址选择
     */
    ActivityResultLauncher<Intent> wanderActivityResultLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(),
            new ActivityResultCallback<ActivityResult>() {
                @Override
                public void onActivityResult(ActivityResult result) {
                    // Only code 1026 with data is used: sets coordinates, place parts and address,
                    // shows the name, makes it the location and shows the clear icon.
                    if (result.getData() != null && result.getResultCode() == 1026) {
                        name  = result.getData().getStringExtra("name");
                        longitude  = result.getData().getStringExtra("longitude");
                        latitude  = result.getData().getStringExtra("latitude");
                        provinceName  = result.getData().getStringExtra("provinceName");
                        cityName  = result.getData().getStringExtra("cityName");
                        areaName  = result.getData().getStringExtra("areaName");
                        address  = result.getData().getStringExtra("address");
                        location  = name ;
                        tv_city.setText(name);
                        iv_clean_location.setVisibility(View.VISIBLE);
                    }
                }
            });

    /**
     * 权限设置
     */
    ActivityResultLauncher<Intent> settingActivityResultLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(),
            new ActivityResultCallback<ActivityResult>() {
                @Override
                public void onActivityResult(ActivityResult result) {

                    if (result.getData() != null && result.getResultCode() == 1026) {
                         // type falls back to 1 when the extra is missing; comment_type is taken
                         // as given and becomes null if that extra is absent.
                         type = result.getData().getIntExtra("type",1);
                         comment_type =  result.getData().getStringExtra("comment_type");
                        // The user lists are read into locals and copied to the fields only for
                        // types 4 and 5; for other types the fields keep their earlier values.
                        String user_ids =  result.getData().getStringExtra("user_ids");
                        String friends =  result.getData().getStringExtra("friends");
                        if (type == 4 ){
                            AddSquareActivity.this.user_ids = user_ids;
                            AddSquareActivity.this.friends = friends;
                        }else if (type == 5 ){
                            AddSquareActivity.this.user_ids = user_ids;
                            AddSquareActivity.this.friends = friends;
                        }
                        // A type outside 1 to 6 leaves the label as it was.
                        switch (type) {
                            case 1:
                                tv_type.setText("公开发布");
                                break;
                            // The labels follow the types as the visibility screen defines them.
                            case 2:
                                tv_type.setText("保密");
                                break;
                            case 3:
                                tv_type.setText("指定要看的人可见");
                                break;
                            case 4:
                                tv_type.setText("不给选择的用户看");
                                break;
                            case 5:
                                tv_type.setText("指定好友可见");
                                break;
                            case 6:
                                tv_type.setText("仅自己看");
                                break;
                        }
                    }
                }
            });

    /**
     * 当前地址选择
     */
    ActivityResultLauncher<Intent> intentActivityResultLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(),
            new ActivityResultCallback<ActivityResult>() {
                @Override
                public void onActivityResult(ActivityResult result) {

                    // Works like the wander result but without longitude and latitude, so earlier
                    // coordinates stay.
                    if (result.getData() != null && result.getResultCode() == 1026) {
                        name  = result.getData().getStringExtra("name");
                        provinceName  = result.getData().getStringExtra("provinceName");
                        cityName  = result.getData().getStringExtra("cityName");
                        areaName  = result.getData().getStringExtra("areaName");
                        address  = result.getData().getStringExtra("address");
                        location  = name ;
                        tv_city.setText(name);
                        iv_clean_location.setVisibility(View.VISIBLE);
                    }
                }
            });
    /**
     * Shared between the confirm loop and files_upload: how many picture URLs have been gathered
     * and the URLs themselves, both reset at each confirm with media.
     */
    private int mUploadCount = 0;
    private List<String> mUploadUrls = new ArrayList<>();

    private void openPic() {
        // Opens the image gallery with the adapter's current items preselected; the returned list
        // replaces the adapter contents whole, so a deselect there removes the item here, and
        // changeBg then refreshes the button.
        PictureSelector.create(AddSquareActivity.this)
                .openGallery(SelectMimeType.ofImage())//全部.PictureMimeType.ofAll()、图片.ofImage()、视频.ofVideo()、音频.ofAudio()
                .setImageEngine(GlideEngine.createGlideEngine())
                .setSelectorUIStyle(PictureStyleUtils.getPictureSelectorStyle(mContext))
                .isMaxSelectEnabledMask(true)
                .setMaxSelectNum(MAX_PIC)// 最大图片选择数量
                .setImageSpanCount(3)// 每行显示个数
                .setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED)// 图片列表方向
                .isPreviewImage(true)// 是否可预览图片
                .isDisplayCamera(true)// 是否显示拍照按钮 ture or false
                .setCameraImageFormat(".jpeg")// 拍照保存图片格式后缀
                .setCameraVideoFormat(".mp4")// 拍照视频格式后缀
                .isGif(false)// 是否显示gif图片 true or false
                .setSelectedData(mImageGridAdapter.getData())// 是否传入已选图片
                .setCompressEngine(new ImageFileCropUtils.CompressEngine())  // 自定义压缩
                .forResult(new OnResultCallbackListener<LocalMedia>() {
                    @Override
                    public void onResult(ArrayList<LocalMedia> result) {

                        mImageGridAdapter.setList(result);
                        mImageGridAdapter.notifyDataSetChanged();
                        changeBg();
                    }

                    @Override
                    public void onCancel() {
                    }
                });
    }

    private void openVideo() {
        // Lets the user pick one video, then starts two uploads together: the first frame as
        // base64 through the presenter and the file through OssService, which reports back to this
        // activity.
        PictureSelector.create(AddSquareActivity.this)
                .openGallery(SelectMimeType.ofVideo())//全部.PictureMimeType.ofAll()、图片.ofImage()、视频.ofVideo()、音频.ofAudio()
                .setImageEngine(GlideEngine.createGlideEngine())
                .setSelectorUIStyle(PictureStyleUtils.getPictureSelectorStyle(mContext))
                .isMaxSelectEnabledMask(true)
                .setMaxSelectNum(1)// 最大选择数量
                .setImageSpanCount(3)// 每行显示个数
                .setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED)// 图片列表方向
                .isPreviewImage(true)// 是否可预览图片
                .isDisplayCamera(true)// 是否显示拍照按钮 ture or false
                .setCameraImageFormat(".jpeg")// 拍照保存图片格式后缀
                .setCameraVideoFormat(".mp4")// 拍照视频格式后缀
                .isGif(false)// 是否显示gif图片 true or false
                .setCompressEngine(new ImageFileCropUtils.CompressEngine())  // 自定义压缩
                .forResult(new OnResultCallbackListener<LocalMedia>() {
                    @Override
                    public void onResult(ArrayList<LocalMedia> result) {
                        Log.d(TAG, "onResult: "+result.toString());
                        // The dialog stays open until onUploadSuccess or onUploadFailure closes
                        // it. The video entry goes into the adapter so the confirm loop treats it
                        // as ".mp4".
                        showProgressDialog();
                        // 结果回调
                        mImageGridAdapter.setList(result);
                        mImageGridAdapter.notifyDataSetChanged();
                        // Only the first result is used, which matches the one-item limit.
                        String videoPath = result.get(0).getRealPath();
                        long cuttentTime = System.currentTimeMillis();
                        OssService ossService = new OssService(AddSquareActivity.this);
                        String base64 = StringUtils.bitmapToBase64(StringUtils.getVideoFirstFrame(result.get(0).getRealPath()));
                        // 第一帧提交
                        mPresenter.files_upload_video(base64,"");
                        // 开始上传
                        ossService.uploadVideo(AddSquareActivity.this, videoPath, AddSquareActivity.this);
                    }
                    @Override
                    public void onCancel() {

                    }
                });
    }
    public void checkLocation(){
        // The settings guide dialog is shown on subscribe and closed when the combined result
        // arrives. A grant starts a fix; a refusal shows a toast and clears the place name and
        // parts, while the text shown by initData stays.
        RxPermissions rxPermissions = new RxPermissions(this);
        rxPermissions
                .requestEachCombined(Manifest.permission.ACCESS_FINE_LOCATION)
                .subscribe(new Observer<Permission>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        DialogUtils.showSettingsGuideDialog(AddSquareActivity.this, null, null);
                    }

                    @Override
                    public void onNext(Permission permission) {
                        DialogUtils.dismissSettingsGuideDialog();
                        if (permission.granted) {
                            requestLocation();
                        } else {
                            ToastUtil.showShortToast("您未同意App获取定位权限，无法定位");
                            name =  "";
                            provinceName = "";
                            cityName = "";
                            areaName = "";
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

   private void  requestLocation(){
        initLocation();
    }
    /**
     * 初始化定位
     */
    private void initLocation() {
        // A failure creating the client is rethrown as an unchecked RuntimeException.
        try{
            mLocationClient = new LocationClient(mContext);
        } catch (Exception e){
            throw new RuntimeException(e);
        }
        //注册监听函数
        mLocationClient.registerLocationListener(new MyLocationListener());
        LocationClientOption option = new LocationClientOption();
        option.setOnceLocation(true);//单次定位
        option.setScanSpan(1000);//设置发起定位请求的间隔，单位ms
        option.setLocationMode(LocationClientOption.LocationMode.Hight_Accuracy);
        option.setIsNeedAddress(true);//需要地址信息
        option.setCoorType("bd09ll");//百度经纬度坐标
        //设置locationClientOption
        mLocationClient.setLocOption(option);
        //启动LocationClient
        mLocationClient.start();
    }

    @Override
    public void onUploadSuccess(String cdnUrl) {
        // Closes the dialog opened in openVideo, stores the CDN URL that submit sends as
        // video_url, and re-runs changeBg so a video alone enables confirm.
        dismissProgressDialog();
        video_url = cdnUrl;
        changeBg();
        //上传成功
        Log.d("AddSquareActivity", "上传成功，CDN地址: " + cdnUrl);
    }

    @Override
    public void onUploadFailure(String errorMessage) {
        //上传失败
        Log.e("AddSquareActivity", "上传失败: " + errorMessage);
        // Closes the dialog from openVideo and shows a short toast; video_url is left unchanged.
        dismissProgressDialog();
        ToastUtil.showShortToast("上传失败");
    }

    @Override
    public void onClick(int which) {
        // Receives the action sheet choice, 100 for pictures and 200 for video. When
        // App.is_read_write() is already true the picker opens directly; otherwise the two-step
        // permission request runs first.
        switch (which){
            case 100:// 图片
                if (App.is_read_write()){
                    openPic();
                }else{
                    showOpenCameraDialogs();
                }
                break;
            case 200:// 视频
                if (App.is_read_write()){
                    openVideo();
                }else{
                    showOpenVideoDialogs();
                }
                break;
        }
    }

    /**
     * Copies coordinates, province, city, district and the full address string from a fix into the
     * fields and shows that address. A null fix, or one whose type is not GPS, network or offline,
     * is ignored and leaves every field as it was.
     */
    public class MyLocationListener extends BDAbstractLocationListener {
        @Override
        public void onReceiveLocation(BDLocation location) {
            //BDLocation为定位结果信息类，通过它的各种get方法可获取定位相关的结果
            if (location == null || (location.getLocType() != BDLocation.TypeGpsLocation
                    && location.getLocType() != BDLocation.TypeNetWorkLocation
                    && location.getLocType() != BDLocation.TypeOffLineLocation)) {
                return;
            }
            longitude  = String.valueOf(location.getLongitude());
            latitude = String.valueOf(location.getLatitude());
            provinceName  = location.getProvince();
            cityName  = location.getCity();
            areaName  = location.getDistrict();
            name  = location.getAddrStr();
            tv_city.setText(name);
        }
    }
}
