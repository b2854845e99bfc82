package com.calvonex.petsns.module.note.help;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.calvonex.petsns.App;
import com.calvonex.petsns.R;
import com.calvonex.petsns.base.BaseActivity;
import com.calvonex.petsns.base.OssService;
import com.calvonex.petsns.base.UploadCallback;
import com.calvonex.petsns.databinding.PopupwindowPetTypeHelpAddBinding;
import com.calvonex.petsns.entity.UploadEntity;
import com.calvonex.petsns.main.tab2.pop.ActionSheetPop;
import com.calvonex.petsns.module.location.MapLocationSelectActivity;
import com.calvonex.petsns.module.note.help.adapter.HelpAddGridImageAdapter;
import com.calvonex.petsns.module.user.LoginActivity;
import com.calvonex.petsns.utils.DoubleUtils;
import com.calvonex.petsns.utils.PictureStyleUtils;
import com.calvonex.petsns.utils.SPManager;
import com.calvonex.petsns.utils.StringUtils;
import com.calvonex.petsns.utils.ViewUtils;
import com.calvonex.petsns.widget.CircleImageView;
import com.calvonex.petsns.widget.pictureSelector.GlideEngine;
import com.calvonex.petsns.widget.pictureSelector.ImageFileCropUtils;
import com.ldld.commonlib.utils.ToastUtil;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnExternalPreviewEventListener;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;
import com.pet.video_cover.VideoCoverSelectActivity;
import com.tencent.qcloud.tuikit.tuichat.util.PermissionHelper;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * Publishes a help post of the help type given by the int extra "type" (1 生病, 2 领养, 3 走失,
 * 4 上门喂养, 5 其他): pet type (1 猫猫, 2 狗狗, 3 其他宝贝), title, content, a place, and up to 9
 * images or one video. On confirm the media are uploaded first (images one by one, or the video
 * cover and then the video), then the post is created. Success returns result 1029 with postOk,
 * type and petType, which HelpActivity reads.
 */
public class HelpAddActivity extends BaseActivity<HelpAddContract.View, HelpAddContract.Presenter>
        implements HelpAddContract.View, View.OnClickListener, ActionSheetPop.OnActionSheetSelected {
    private static final int MAX_PIC = 9;
    private static final int MAX_TITLE = 20;
    private static final int MAX_CONTENT = 1000;
    private static final String[] HELP_TYPE_NAMES = {"生病", "领养", "走失", "上门喂养", "其他"};

    @BindView(R.id.mToolbar)
    Toolbar mToolbar;
    @BindView(R.id.mTvTitle)
    TextView mTvTitle;
    @BindView(R.id.rv_pic)
    RecyclerView rv_pic;
    @BindView(R.id.tv_city)
    TextView tv_city;
    @BindView(R.id.iv_clean_location)
    ImageView iv_clean_location;
    @BindView(R.id.iv_pet_head)
    CircleImageView iv_pet_head;
    @BindView(R.id.tv_type)
    TextView tv_type;
    @BindView(R.id.ll_type)
    LinearLayout ll_type;
    @BindView(R.id.tv_address)
    TextView tv_address;
    @BindView(R.id.et_title)
    EditText et_title;
    @BindView(R.id.et_content)
    EditText et_content;
    @BindView(R.id.mTvConfirm)
    TextView mTvConfirm;
    @BindView(R.id.help_add_success_layout)
    LinearLayout help_add_success_layout;
    @BindView(R.id.rly_video)
    RelativeLayout rly_video;
    @BindView(R.id.iv_video_pic)
    ImageView iv_video_pic;
    @BindView(R.id.iv_clear_text)
    ImageView iv_clear_text;
    @BindView(R.id.tv_title_num)
    TextView tv_title_num;
    @BindView(R.id.tv_content_count)
    TextView tv_content_count;

    private HelpAddGridImageAdapter mImageGridAdapter;
    private PopupWindow petTypePopupWindow;

    /**
     * Help type from the intent, 1 to 5.
     */
    private int type;
    /**
     * 0 until the user picks a pet type, then 1 to 3.
     */
    private int petType = 0;

    private String title = "";
    private String content = "";
    private String provinceName = "";
    private String cityName = "";
    private String areaName = "";
    private String address = "";
    private String longitude = "";
    private String latitude = "";

    /**
     * The picked video (the grid then holds only it) and its cover image file.
     */
    private String videoPath = "";
    private String videoCoverPath = "";

    /**
     * True from confirm until the post is created or a step fails; a cancelled progress dialog
     * clears it, and callbacks that arrive afterwards are ignored.
     */
    private boolean publishing = false;
    /**
     * True while an upload or create request is awaiting its reply; confirm waits for it.
     */
    private boolean requestPending = false;
    private final List<String> mUploadUrls = new ArrayList<>();
    private String video_pic_url = "";
    private String video_url = "";

    ActivityResultLauncher<Intent> intentLocationLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> {
        // The map picker answers 1026 when a place was chosen.
        if (result.getData() != null && result.getResultCode() == 1026) {
            Intent data = result.getData();
            longitude = data.getStringExtra("longitude");
            latitude = data.getStringExtra("latitude");
            provinceName = data.getStringExtra("provinceName");
            cityName = data.getStringExtra("cityName");
            areaName = data.getStringExtra("areaName");
            address = data.getStringExtra("address");
            String name = data.getStringExtra("name");
            tv_city.setText(TextUtils.isEmpty(name) ? address : name);
            iv_clean_location.setVisibility(View.VISIBLE);
            tv_address.setVisibility(View.GONE);
        }
    });

    ActivityResultLauncher<Intent> videoCoverLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> {
        if (result.getResultCode() == RESULT_OK && result.getData() != null) {
            String coverPath = result.getData().getStringExtra("cover_path");
            if (!TextUtils.isEmpty(coverPath) && !mImageGridAdapter.getData().isEmpty()) {
                videoCoverPath = coverPath;
                mImageGridAdapter.getData().get(0).setVideoThumbnailPath(coverPath);
                mImageGridAdapter.notifyDataSetChanged();
            }
        }
    });

    @Override
    public HelpAddContract.Presenter createPresenter() {
        return new HelpAddPresenter(mContext);
    }

    @Override
    public HelpAddContract.View createView() {
        return this;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_help_add;
    }

    @Override
    protected boolean isReady() {
        // Posting needs a logged-in user and a known help type.
        if (App.getUserData() == null) {
            Intent intent = new Intent(this, LoginActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(intent);
            finish();
            return false;
        }
        type = getIntent().getIntExtra("type", 0);
        if (type < 1 || type > HELP_TYPE_NAMES.length) {
            ToastUtil.showShortToast("未知类型");
            finish();
            return false;
        }
        return super.isReady();
    }

    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
        mImmersionBar.titleBar(mToolbar).statusBarDarkFont(true, 0.2f).init();
        mToolbar.setNavigationIcon(R.drawable.icon_back_black);
        mToolbar.setNavigationOnClickListener(v -> finish());
        mTvTitle.setText("发布求助·" + HELP_TYPE_NAMES[type - 1]);
    }

    @Override
    public void initViews() {
        // Videos are shown in the grid, so the separate video block stays hidden.
        rly_video.setVisibility(View.GONE);
        help_add_success_layout.setVisibility(View.GONE);
        iv_clean_location.setVisibility(View.GONE);
        tv_address.setVisibility(View.VISIBLE);
        iv_pet_head.setVisibility(View.GONE);
        iv_clear_text.setVisibility(View.GONE);
        tv_city.setText("我在这里");
        tv_type.setText("选择宠物类型");

        et_title.setFilters(new InputFilter[]{new InputFilter.LengthFilter(MAX_TITLE)});
        et_content.setFilters(new InputFilter[]{new InputFilter.LengthFilter(MAX_CONTENT)});
        tv_title_num.setText("0/" + MAX_TITLE);
        tv_content_count.setText("剩余" + MAX_CONTENT + "字");

        rv_pic.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
        mImageGridAdapter = new HelpAddGridImageAdapter(this, () -> {
            if (DoubleUtils.isFastDoubleClick()) {
                return;
            }
            ActionSheetPop.showSheet(HelpAddActivity.this, HelpAddActivity.this, null);
        });
        mImageGridAdapter.setSelectMax(MAX_PIC);
        mImageGridAdapter.setOnItemChangeListener(this::changeBg);
        mImageGridAdapter.setOnEditClickListener((position, totalCount) -> {
            List<LocalMedia> data = mImageGridAdapter.getData();
            if (position < data.size() && PictureMimeType.isHasVideo(data.get(position).getMimeType())) {
                clearVideo();
            }
            mImageGridAdapter.delete(position);
        });
        mImageGridAdapter.setOnSelectVideoCoverListener(() -> {
            if (TextUtils.isEmpty(videoPath)) {
                return;
            }
            Intent intent = new Intent(mContext, VideoCoverSelectActivity.class);
            intent.putExtra("video_path", videoPath);
            videoCoverLauncher.launch(intent);
        });
        mImageGridAdapter.setOnItemClickListener((v, position) -> {
            List<LocalMedia> selectList = mImageGridAdapter.getData();
            if (selectList.isEmpty()) {
                return;
            }
            PictureSelector.create(HelpAddActivity.this)
                    .openPreview()
                    .setSelectorUIStyle(PictureStyleUtils.getPictureSelectorStyle(mContext))
                    .setImageEngine(GlideEngine.createGlideEngine())
                    .setExternalPreviewEventListener(new OnExternalPreviewEventListener() {
                        @Override
                        public void onPreviewDelete(int position) {
                            if (PictureMimeType.isHasVideo(mImageGridAdapter.getData().get(position).getMimeType())) {
                                clearVideo();
                            }
                            mImageGridAdapter.delete(position);
                        }

                        @Override
                        public boolean onLongPressDownload(Context context, LocalMedia media) {
                            return false;
                        }
                    })
                    .startActivityPreview(position, true, new ArrayList<>(selectList));
        });
        rv_pic.setAdapter(mImageGridAdapter);
    }

    @Override
    public void initListeners() {
        mTvConfirm.setOnClickListener(this);
        ll_type.setOnClickListener(this);
        tv_city.setOnClickListener(this);
        tv_address.setOnClickListener(this);
        iv_clean_location.setOnClickListener(this);
        iv_clear_text.setOnClickListener(this);
        help_add_success_layout.setOnClickListener(this);
        et_title.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                tv_title_num.setText(s.length() + "/" + MAX_TITLE);
                iv_clear_text.setVisibility(s.length() > 0 ? View.VISIBLE : View.GONE);
                changeBg();
            }
        });
        et_content.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                tv_content_count.setText("剩余" + (MAX_CONTENT - s.length()) + "字");
                changeBg();
            }
        });
    }

    @Override
    public void initData() {
        changeBg();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.mTvConfirm:
                if (DoubleUtils.isFastDoubleClick() || publishing || requestPending) {
                    return;
                }
                ViewUtils.toggleButtonClickable(mTvConfirm, 3000L);
                confirm();
                break;
            case R.id.ll_type:
                showPetTypePopup();
                break;
            case R.id.tv_city:
            case R.id.tv_address:
                intentLocationLauncher.launch(new Intent(mContext, MapLocationSelectActivity.class));
                break;
            case R.id.iv_clean_location:
                provinceName = "";
                cityName = "";
                areaName = "";
                address = "";
                longitude = "";
                latitude = "";
                tv_city.setText("我在这里");
                iv_clean_location.setVisibility(View.GONE);
                tv_address.setVisibility(View.VISIBLE);
                break;
            case R.id.iv_clear_text:
                et_title.setText("");
                break;
            case R.id.help_add_success_layout:
                finish();
                break;
            default:
                break;
        }
    }

    /**
     * 100 is the picture choice and 200 the video choice of ActionSheetPop.
     */
    @Override
    public void onClick(int which) {
        switch (which) {
            case 100:
                requestStorage(this::openPic);
                break;
            case 200:
                requestStorage(this::openVideo);
                break;
        }
    }

    private void requestStorage(Runnable action) {
        if (App.is_read_write()) {
            action.run();
            return;
        }
        PermissionHelper.requestPermission(2, new PermissionHelper.PermissionCallback() {
            @Override
            public void onGranted() {
                PermissionHelper.requestPermission(3, new PermissionHelper.PermissionCallback() {
                    @Override
                    public void onGranted() {
                        SPManager.setWritePermission("1");
                        action.run();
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

    private void openPic() {
        // A post holds images or one video: picking images drops a picked video.
        if (!TextUtils.isEmpty(videoPath)) {
            clearVideo();
            mImageGridAdapter.setList(new ArrayList<>());
            mImageGridAdapter.notifyDataSetChanged();
        }
        PictureSelector.create(this)
                .openGallery(SelectMimeType.ofImage())
                .setImageEngine(GlideEngine.createGlideEngine())
                .setSelectorUIStyle(PictureStyleUtils.getPictureSelectorStyle(mContext))
                .isMaxSelectEnabledMask(true)
                .setMaxSelectNum(MAX_PIC - mImageGridAdapter.getData().size())
                .setImageSpanCount(3)
                .setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED)
                .isPreviewImage(true)
                .isDisplayCamera(true)
                .setCameraImageFormat(".jpeg")
                .isGif(false)
                .setCompressEngine(new ImageFileCropUtils.CompressEngine())
                .forResult(new OnResultCallbackListener<LocalMedia>() {
                    @Override
                    public void onResult(ArrayList<LocalMedia> result) {
                        if (result == null || result.isEmpty()) {
                            return;
                        }
                        List<LocalMedia> list = new ArrayList<>(mImageGridAdapter.getData());
                        list.addAll(result);
                        mImageGridAdapter.setList(list);
                        mImageGridAdapter.notifyDataSetChanged();
                        changeBg();
                    }

                    @Override
                    public void onCancel() {
                    }
                });
    }

    private void openVideo() {
        PictureSelector.create(this)
                .openGallery(SelectMimeType.ofVideo())
                .setImageEngine(GlideEngine.createGlideEngine())
                .setSelectorUIStyle(PictureStyleUtils.getPictureSelectorStyle(mContext))
                .isMaxSelectEnabledMask(true)
                .setMaxSelectNum(1)
                .setImageSpanCount(3)
                .setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED)
                .isPreviewImage(true)
                .isDisplayCamera(true)
                .setCameraVideoFormat(".mp4")
                .forResult(new OnResultCallbackListener<LocalMedia>() {
                    @Override
                    public void onResult(ArrayList<LocalMedia> result) {
                        if (result == null || result.isEmpty()) {
                            return;
                        }
                        LocalMedia video = result.get(0);
                        videoPath = video.getRealPath();
                        // The first frame is the cover until the user picks another one.
                        videoCoverPath = mContext.getCacheDir().getAbsolutePath() + File.separator + "help_video_cover.jpg";
                        if (!StringUtils.saveVideoFirstFrameToFile(videoPath, videoCoverPath)) {
                            videoCoverPath = "";
                            ToastUtil.showShortToast("封面获取失败，请选择封面");
                        }
                        video.setVideoThumbnailPath(videoCoverPath);
                        List<LocalMedia> list = new ArrayList<>();
                        list.add(video);
                        mImageGridAdapter.setList(list);
                        mImageGridAdapter.notifyDataSetChanged();
                        changeBg();
                    }

                    @Override
                    public void onCancel() {
                    }
                });
    }

    private void clearVideo() {
        videoPath = "";
        videoCoverPath = "";
    }

    private void showPetTypePopup() {
        if (petTypePopupWindow != null && petTypePopupWindow.isShowing()) {
            return;
        }
        PopupwindowPetTypeHelpAddBinding binding = PopupwindowPetTypeHelpAddBinding.inflate(LayoutInflater.from(mContext));
        // The choice is applied only on confirm; closing keeps the previous pet type.
        final int[] selected = {petType};
        TextView[] labels = {binding.tvPetCat, binding.tvPetDog, binding.tvPetOther};
        View[] items = {binding.llPetCat, binding.llPetDog, binding.llPetOther};
        for (int i = 0; i < items.length; i++) {
            final int value = i + 1;
            items[i].setOnClickListener(v -> {
                selected[0] = value;
                markPetType(labels, value);
            });
        }
        markPetType(labels, selected[0]);

        petTypePopupWindow = new PopupWindow(binding.getRoot(), ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true);
        petTypePopupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        petTypePopupWindow.setOutsideTouchable(true);
        binding.popupwindow.setOnClickListener(v -> petTypePopupWindow.dismiss());
        binding.ivClose.setOnClickListener(v -> petTypePopupWindow.dismiss());
        binding.tvConfirm.setOnClickListener(v -> {
            if (selected[0] == 0) {
                ToastUtil.showShortToast("请选择宠物类型");
                return;
            }
            setPetType(selected[0]);
            petTypePopupWindow.dismiss();
        });
        petTypePopupWindow.showAtLocation(getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
    }

    private void markPetType(TextView[] labels, int value) {
        for (int i = 0; i < labels.length; i++) {
            labels[i].setTextColor(Color.parseColor(i + 1 == value ? "#179AFF" : "#333333"));
        }
    }

    private void setPetType(int value) {
        petType = value;
        switch (value) {
            case 1:
                tv_type.setText("猫猫");
                iv_pet_head.setImageResource(R.drawable.icon_pet_cat);
                break;
            case 2:
                tv_type.setText("狗狗");
                iv_pet_head.setImageResource(R.drawable.icon_pet_dog);
                break;
            default:
                tv_type.setText("其他宝贝");
                iv_pet_head.setImageResource(R.drawable.icon_pet_other_t);
                break;
        }
        iv_pet_head.setVisibility(View.VISIBLE);
        changeBg();
    }

    /**
     * The confirm button looks active once pet type, title and content are given.
     */
    private void changeBg() {
        boolean ready = petType != 0
                && !TextUtils.isEmpty(et_title.getText().toString().trim())
                && !TextUtils.isEmpty(et_content.getText().toString().trim());
        if (ready) {
            mTvConfirm.setBackgroundResource(R.drawable.button_add_note_bg_yellow);
            mTvConfirm.setTextColor(ContextCompat.getColor(mContext, R.color.white));
        } else {
            mTvConfirm.setBackgroundResource(R.drawable.button_login_bg_gray);
            mTvConfirm.setTextColor(ContextCompat.getColor(mContext, R.color.translucent_20_black_color));
        }
    }

    private void confirm() {
        title = et_title.getText().toString().trim();
        content = et_content.getText().toString().trim();
        if (petType == 0) {
            ToastUtil.showShortToast("请选择宠物类型");
            return;
        }
        if (TextUtils.isEmpty(title)) {
            ToastUtil.showShortToast("请输入标题");
            return;
        }
        if (TextUtils.isEmpty(content)) {
            ToastUtil.showShortToast("请输入求助内容");
            return;
        }
        boolean hasVideo = !TextUtils.isEmpty(videoPath);
        if (hasVideo && TextUtils.isEmpty(videoCoverPath)) {
            ToastUtil.showShortToast("请选择封面");
            return;
        }

        publishing = true;
        mUploadUrls.clear();
        video_pic_url = "";
        video_url = "";
        initProgressDialog(dialog -> publishing = false, true, "正在发布...");
        showProgressDialog();
        if (hasVideo) {
            // Cover first; files_upload_video then uploads the video itself.
            requestPending = true;
            mPresenter.files_upload_video(StringUtils.imageToBase64(videoCoverPath), "");
        } else {
            uploadNextImage();
        }
    }

    /**
     * Uploads the images one at a time so the URLs keep the grid's order; creates the post after
     * the last one.
     */
    private void uploadNextImage() {
        List<LocalMedia> images = mImageGridAdapter.getData();
        int index = mUploadUrls.size();
        if (index >= images.size()) {
            submit();
            return;
        }
        LocalMedia media = images.get(index);
        String path = TextUtils.isEmpty(media.getCompressPath()) ? media.getRealPath() : media.getCompressPath();
        requestPending = true;
        mPresenter.files_upload(StringUtils.imageToBase64(path), "");
    }

    private void submit() {
        String pic_url = TextUtils.isEmpty(video_url) ? TextUtils.join(";", mUploadUrls) : video_pic_url;
        // HelpAddModel hands these arguments to ApiService.help_create_data by position, so they
        // follow that method's fields (app_user_id, city, province, area, address, pic_url,
        // video_url, help_type, help_pet_type, content, title, lat, lng), not the contract's
        // parameter names.
        requestPending = true;
        mPresenter.help_create_data(App.getAppUserId(), cityName, provinceName, areaName, address,
                pic_url, video_url, String.valueOf(type), String.valueOf(petType), content, title,
                latitude, longitude);
    }

    private void publishFailed(String message) {
        publishing = false;
        dismissProgressDialog();
        ToastUtil.showShortToast(message);
    }

    @Override
    public void files_upload(UploadEntity data) {
        requestPending = false;
        if (!publishing) {
            return;
        }
        if (data == null || TextUtils.isEmpty(data.getPic_url())) {
            publishFailed("图片上传失败，请重试");
            return;
        }
        mUploadUrls.add(data.getPic_url());
        uploadNextImage();
    }

    @Override
    public void files_upload_video(UploadEntity data) {
        requestPending = false;
        if (!publishing) {
            return;
        }
        if (data == null || TextUtils.isEmpty(data.getPic_url())) {
            publishFailed("视频封面上传失败，请重试");
            return;
        }
        video_pic_url = data.getPic_url();
        requestPending = true;
        new OssService(mContext).uploadVideo(mContext, videoPath, new UploadCallback() {
            @Override
            public void onUploadSuccess(String url) {
                requestPending = false;
                if (!publishing) {
                    return;
                }
                video_url = url;
                submit();
            }

            @Override
            public void onUploadFailure(String errorMessage) {
                requestPending = false;
                if (publishing) {
                    publishFailed("视频上传失败，请重试");
                }
            }
        });
    }

    @Override
    public void help_create_data(Boolean data) {
        requestPending = false;
        if (!publishing) {
            return;
        }
        publishing = false;
        dismissProgressDialog();
        // On false the presenter has shown the server's message; the form stays for another try.
        if (Boolean.TRUE.equals(data)) {
            ToastUtil.showShortToast("发布成功");
            Intent intent = new Intent();
            intent.putExtra("postOk", true);
            intent.putExtra("type", type);
            intent.putExtra("petType", petType);
            setResult(1029, intent);
            help_add_success_layout.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void getError(int data) {
        requestPending = false;
        if (publishing) {
            publishFailed("网络异常，请稍后再试");
        }
    }

    @Override
    protected void onDestroy() {
        if (petTypePopupWindow != null && petTypePopupWindow.isShowing()) {
            petTypePopupWindow.dismiss();
        }
        super.onDestroy();
    }

    /**
     * TextWatcher that only needs afterTextChanged.
     */
    private abstract static class SimpleTextWatcher implements TextWatcher {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }
    }
}
