/*
 * Collects a pet-base certification application and submits it through PetCenterCertificationVm.
 * The application has an icon, a document photo, four proof images, six text fields and a map
 * location. Each image tap runs two permission requests, opens a one-image picker and uploads the
 * picture as Base64 with a type tag: 1 for the icon, 2 for the document photo, 3 for a proof
 * image. The view model's requestData result is sent back by that tag to the matching field, and
 * mCertClickPosition links a proof tap to the slot its result fills. After every text edit or
 * finished upload, checkInput decides whether the submit button is enabled. A successful submit
 * stores the returned base info on the app's user data and closes the screen.
 */
package com.calvonex.petsns.module.wander.ui.activity;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.ImageView;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;

import com.base.small_width.SmallWidthHelper;
import com.bumptech.glide.Glide;
import com.gyf.immersionbar.ImmersionBar;
import com.calvonex.petsns.App;
import com.calvonex.petsns.R;
import com.calvonex.petsns.base.BasicVbActivity;
import com.calvonex.petsns.databinding.ActivityPetCenterCertificationBinding;
import com.calvonex.petsns.module.location.MapLocationSelectActivity;
import com.calvonex.petsns.module.wander.ui.vm.PetCenterCertificationVm;
import com.calvonex.petsns.utils.PictureStyleUtils;
import com.calvonex.petsns.utils.SPManager;
import com.calvonex.petsns.utils.StringUtils;
import com.calvonex.petsns.widget.pictureSelector.GlideEngine;
import com.calvonex.petsns.widget.pictureSelector.ImageFileCropUtils;
import com.ldld.commonlib.utils.ToastUtil;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;
import com.tencent.qcloud.tuikit.tuichat.util.PermissionHelper;

import java.util.ArrayList;

public class PetCenterCertificationActivity extends BasicVbActivity<ActivityPetCenterCertificationBinding> {
    PetCenterCertificationVm mPetCenterCertificationVm;

    /**
     * Set to the type of the most recent upload just before it is sent; nothing in this class
     * reads it back.
     */
    public int mType;
    /**
     * URL of the uploaded base icon, filled by a type 1 upload result; it stays null until then,
     * and checkInput keeps submit disabled while it is empty.
     */
    private String petImgBUrl;
    /**
     * URL of the uploaded document photo, filled by a type 2 upload result.
     */
    private String petIdIcon;
    /**
     * Location label from the map picker, sent as its own argument apart from the typed address
     * field; the location fields are not part of checkInput, so they may still be null on submit.
     */
    private String address;
    private String cityName;//城市名
    private String areaName;//区域名
    private String provinceName;//省名
    private String latitude;
    private String longitude;
    /**
     * Slot i holds the URL for proof card i (gate, dog, livestock, field, in the order the click
     * handlers below assign them); null means not yet uploaded.
     */
    private String[] baseCertUrls = new String[4]; // 4类证明材料图片URL
    /**
     * Read when a type 3 upload result arrives, not when the upload was requested, so the image
     * goes to whichever slot was tapped last.
     */
    private int mCertClickPosition = -1; // 当前点击上传的证明材料位置(0-3)

    @Override
    public void initView() {
        // 设置沉浸式状态栏
        mImmersionBar.statusBarDarkFont(true, 0.2f).init();
        // The title bar is padded down by the status bar height so it is not drawn under the
        // transparent status bar.
        int statusBarHeight = ImmersionBar.getStatusBarHeight(this);
        binding.titleBar.mLayTitle.setPadding(0, statusBarHeight, 0, 0);
        binding.titleBar.mToolbar.setNavigationIcon(R.drawable.icon_back_black);
        binding.titleBar.mToolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        binding.titleBar.mTvTitle.setText(getResources().getString(R.string.string_pet_center_sq));

        binding.llAddPetIcon.setOnClickListener(view -> {
            showOpenCameraDialogs(1);
        });

        binding.llAddZjz.setOnClickListener(view -> {
            showOpenCameraDialogs(2);
        });

        // 基地证明材料图片 - 点击后上传到第一个空位置
        binding.tvBaseCertStatus.setOnClickListener(view -> {
            // 找到第一个未上传的位置
            for (int i = 0; i < baseCertUrls.length; i++) {
                // With slots [url, null, url, null] this picks slot 1; when all four are filled
                // the loop finds nothing and the tap does nothing.
                if (TextUtils.isEmpty(baseCertUrls[i])) {
                    mCertClickPosition = i;
                    showOpenCameraDialogs(3);
                    return;
                }
            }
        });

        // 4个大图按钮
        binding.llCertGate.setOnClickListener(view -> {
            mCertClickPosition = 0;
            showOpenCameraDialogs(3);
        });

        binding.llCertDog.setOnClickListener(view -> {
            mCertClickPosition = 1;
            showOpenCameraDialogs(3);
        });

        binding.llCertLivestock.setOnClickListener(view -> {
            mCertClickPosition = 2;
            showOpenCameraDialogs(3);
        });

        binding.llCertField.setOnClickListener(view -> {
            mCertClickPosition = 3;
            showOpenCameraDialogs(3);
        });

        binding.tvLocation.setOnClickListener(view -> {
            goSelectCityActivity();
        });

        binding.btCommit.setOnClickListener(view -> {
            commitPetCenterCertification();
        });
        addWatcher();

        // Runs once at start so the button begins disabled at half opacity, because every field is
        // empty.
        checkInput();
    }

    private void addWatcher() {
        // The watcher field is already set, because field initializers run when the activity is
        // constructed, before initView.
        binding.etName.addTextChangedListener(watcher);
        binding.etAddress.addTextChangedListener(watcher);
        binding.etLxrName.addTextChangedListener(watcher);
        binding.etLxfs.addTextChangedListener(watcher);
        binding.etPetNum.addTextChangedListener(watcher);
        binding.etMj.addTextChangedListener(watcher);
    }

    TextWatcher watcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            // Any edit in any of the six fields re-checks the whole form, not only the field that
            // changed.
            checkInput();
        }
    };

    /**
     * Enables submit only when both single images, all six text fields and all four proof slots
     * are filled; it only changes the button's state and shows no messages.
     */
    private void checkInput() {
        // 检查证明材料是否上传完成（需要上传4张）
        int uploadedCount = 0;
        for (String url : baseCertUrls) {
            if (!TextUtils.isEmpty(url)) {
                uploadedCount++;
            }
        }
        // The array has four slots, so this is true only when every slot is filled.
        boolean isCertComplete = uploadedCount >= 4;

        boolean isEnable = !TextUtils.isEmpty(petImgBUrl)&&
                !TextUtils.isEmpty(binding.etName.getText().toString())&&
                !TextUtils.isEmpty(binding.etAddress.getText().toString())&&
                !TextUtils.isEmpty(binding.etLxrName.getText().toString())&&
                !TextUtils.isEmpty(binding.etLxfs.getText().toString())&&
                !TextUtils.isEmpty(binding.etPetNum.getText().toString())&&
                !TextUtils.isEmpty(binding.etMj.getText().toString())&&
                !TextUtils.isEmpty(petIdIcon)&&
                isCertComplete;
        binding.btCommit.setEnabled(isEnable);
        // Enabled, clickable and alpha are set together so a disabled button both looks dimmed and
        // ignores taps.
        binding.btCommit.setClickable(isEnable);
        binding.btCommit.setAlpha(isEnable ? 1f : 0.5f);
    }

    /**
     * Repeats the checks of checkInput in the same order and toasts only the first missing item,
     * then hands every value to the view model.
     */
    private void commitPetCenterCertification(){
        if (TextUtils.isEmpty(petImgBUrl)){
            ToastUtil.showShortToast("请选择宠物基地图标");
            return;
        }
        if (TextUtils.isEmpty(binding.etName.getText().toString())){
            ToastUtil.showShortToast("请输入宠物基地名称");
            return;
        }
        if (TextUtils.isEmpty(binding.etAddress.getText().toString())){
            ToastUtil.showShortToast("请输入宠物基地地址");
            return;
        }
        if (TextUtils.isEmpty(binding.etLxrName.getText().toString())){
            ToastUtil.showShortToast("请输入联系人");
            return;
        }
        if (TextUtils.isEmpty(binding.etLxfs.getText().toString())){
            ToastUtil.showShortToast("请输入联系人电话");
            return;
        }
        if (TextUtils.isEmpty(binding.etPetNum.getText().toString())){
            ToastUtil.showShortToast("请输入宠物基地人数");
            return;
        }
        if (TextUtils.isEmpty(binding.etMj.getText().toString())){
            ToastUtil.showShortToast("请输入宠物基地面积");
            return;
        }
        if (TextUtils.isEmpty(petIdIcon)){
            ToastUtil.showShortToast("请上传证件照图片");
            return;
        }
        // 检查证明材料是否上传完成（需要上传4张）
        int uploadedCount = 0;
        for (String url : baseCertUrls) {
            if (!TextUtils.isEmpty(url)) {
                uploadedCount++;
            }
        }
        if (uploadedCount < 4) {
            ToastUtil.showShortToast("请上传基地证明材料");
            return;
        }
        String name = binding.etName.getText().toString();
        // This local address is the typed text; this.address below is the label from the map
        // picker.
        String address = binding.etAddress.getText().toString();
        String lxrName = binding.etLxrName.getText().toString();
        String lxfs = binding.etLxfs.getText().toString();
        String petNum = binding.etPetNum.getText().toString();
        String mj = binding.etMj.getText().toString();
        mPetCenterCertificationVm.commitPetCenterInfo(this, petImgBUrl, name, address, lxrName, lxfs, petNum, mj, this.address, this.provinceName, this.cityName, this.areaName, this.longitude, this.latitude, petIdIcon,
                baseCertUrls[0], baseCertUrls[1], baseCertUrls[2], baseCertUrls[3]);
    }

    @Override
    public void getData() {
        // The view model is created here, so the image upload callbacks, which call it, depend on
        // getData having run first.
        mPetCenterCertificationVm = new PetCenterCertificationVm();
        mPetCenterCertificationVm.getError().observe(this, errorEntity -> {
            // Any error from the view model closes the progress dialog and shows the message text
            // for a long toast.
            dismissProgressDialog();
            ToastUtil.showLongToast(errorEntity);
        });
        mPetCenterCertificationVm.requestCommitPet.observe(this, userHomeBase -> {
            // If there is no logged-in user data, the result is dropped and the screen stays open.
            if (App.getUserData()==null){
                return;
            }
            App.getUserData().setUser_home_base_info(userHomeBase);
            finish();
        });
        mPetCenterCertificationVm.requestData.observe(this, uploadEntity -> {
            // The type tag that openPic sent with the upload comes back on the result and picks
            // which field and view to update.
            if (uploadEntity.type==1){
                binding.ivPetIcon.setVisibility(View.VISIBLE);
                // The add-icon placeholder is hidden and the image view shown, so the icon can be
                // swapped only through the image view from now on.
                binding.llAddPetIcon.setVisibility(View.GONE);
                petImgBUrl = uploadEntity.getPic_url();
                Glide.with(this).load(petImgBUrl).placeholder(R.drawable.icon_head).error(R.drawable.icon_head).into(binding.ivPetIcon);
                checkInput();
            }else if (uploadEntity.type==2){
                petIdIcon = uploadEntity.getPic_url();
                Glide.with(this).load(petIdIcon).placeholder(R.drawable.ic_zjz_add).error(R.drawable.ic_zjz_add).into(binding.ivIdIcon);
                checkInput();
            }else if (uploadEntity.type==3){
                // 基地证明材料上传成功
                if (mCertClickPosition >= 0 && mCertClickPosition < 4) {
                    baseCertUrls[mCertClickPosition] = uploadEntity.getPic_url();
                    updateBaseCertCardUI(mCertClickPosition, baseCertUrls[mCertClickPosition]);
                    updateBaseCertStatusText();
                    // Each branch calls checkInput because image uploads do not fire the text
                    // watcher.
                    checkInput();
                }
            }
        });
    }

    //type：1 基地图标，2 证件照，3 基地证明材料
    protected void showOpenCameraDialogs(int type) {
        // The two permission requests run one after the other, and the gallery opens only if the
        // second is granted after the first; a denial at either step shows the same toast.
        PermissionHelper.requestPermission(2, new PermissionHelper.PermissionCallback() {
            @Override
            public void onGranted() {
                PermissionHelper.requestPermission(3, new PermissionHelper.PermissionCallback() {
                    @Override
                    public void onGranted() {
                        // Records "1" as the stored write-permission flag before the picker opens.
                        SPManager.setWritePermission("1");
                        openPic(type);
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
     * Opens the gallery with a camera entry for picking one non-GIF image, then compresses it and
     * uploads it.
     */
    private void openPic(int type){
        PictureSelector.create(this)
                .openGallery(SelectMimeType.ofImage())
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
                        // The picker allows only one image, so index 0 is the choice; the
                        // compressed path is used when it exists, or else the original path.
                        String base64 = StringUtils.imageToBase64(TextUtils.isEmpty(result.get(0).getCompressPath()) ? result.get(0).getRealPath() : result.get(0).getCompressPath());
                        if (TextUtils.isEmpty(base64)){
                            // An empty Base64 string is treated as a failure and nothing is sent
                            // to the view model.
                            ToastUtil.showShortToast("上传失败");
                            return;
                        }
                        mType = type;
                        // The type goes with the upload so requestData can send the result to the
                        // right field; cancelling the picker uploads nothing.
                        mPetCenterCertificationVm.uploadImage(PetCenterCertificationActivity.this, base64,type);
                    }

                    @Override
                    public void onCancel() {

                    }
                });
    }


    public void goSelectCityActivity(){
        Intent intent = new Intent(mContext, MapLocationSelectActivity.class);
        locationResultLauncher.launch(intent);
    }

    /**
     * Registered as a field initializer, so it is in place before the activity starts, as the
     * Activity Result API requires.
     */
    ActivityResultLauncher<Intent> locationResultLauncher = registerForActivityResult(
        new ActivityResultContracts.StartActivityForResult(),
        new ActivityResultCallback<ActivityResult>() {
            @Override
            public void onActivityResult(ActivityResult result) {
                if (result.getData()!=null){
                    // Only result code 1026 carrying data is applied; any other return leaves the
                    // earlier location unchanged.
                    if (result.getResultCode()==1026){
                        // The place name is preferred, and the full address is used when the name
                        // is empty.
                        address = result.getData().getStringExtra("name");
                        if (TextUtils.isEmpty(address)){
                            address = result.getData().getStringExtra("address");
                        }
                        longitude = result.getData().getStringExtra("longitude");
                        latitude = result.getData().getStringExtra("latitude");
                        provinceName = result.getData().getStringExtra("provinceName");
                        cityName = result.getData().getStringExtra("cityName");
                        areaName = result.getData().getStringExtra("areaName");
                        binding.tvLocationCity.setText(address);
                        binding.tvLocationCity.setVisibility(View.VISIBLE);
                        // After the first pick the link text changes so the user can pick the
                        // location again.
                        binding.tvLocation.setText("重新定位");
                        binding.tvLocation.setTextColor(Color.parseColor("#FF179AFF"));
                    }
                }
            }
        });

    /**
     * 更新基地证明材料卡片UI - 只显示图片
     */
    private void updateBaseCertCardUI(int position, String imageUrl) {
        // Maps slot 0 to 3 to the gate, dog, livestock and field cards, in the same order as their
        // click handlers; any other value changes nothing.
        android.view.ViewGroup card = null;
        switch (position) {
            case 0: card = binding.llCertGate; break;
            case 1: card = binding.llCertDog; break;
            case 2: card = binding.llCertLivestock; break;
            case 3: card = binding.llCertField; break;
            default: return;
        }

        // 清空卡片内容，只显示图片
        card.removeAllViews();

        // 添加图片显示
        ImageView imageView = new ImageView(this);
        imageView.setLayoutParams(new android.view.ViewGroup.LayoutParams(
                android.view.ViewGroup.LayoutParams.MATCH_PARENT,
                android.view.ViewGroup.LayoutParams.MATCH_PARENT));
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        // 添加圆角效果
        android.graphics.drawable.GradientDrawable drawable = new android.graphics.drawable.GradientDrawable();
        // 8 dp corner radius on the background drawable.
        drawable.setCornerRadius(SmallWidthHelper.dp2px(8));
        imageView.setBackground(drawable);
        // 使用Glide加载图片
        Glide.with(this)
                .load(imageUrl)
                .placeholder(R.drawable.ic_zjz_add)
                .error(R.drawable.ic_zjz_add)
                .into(imageView);
        // The card's content is rebuilt on every upload, so uploading to a slot again replaces its
        // image rather than adding another.
        card.addView(imageView);
    }

    /**
     * 更新基地证明材料提示文字
     */
    private void updateBaseCertStatusText() {
        // Counted from the array, not from upload events, so uploading to the same slot again does
        // not raise the count: two filled slots show 2/4.
        int uploadedCount = 0;
        for (String url : baseCertUrls) {
            if (!TextUtils.isEmpty(url)) {
                uploadedCount++;
            }
        }

        // Once at least one proof image is uploaded, the link shows progress in blue; with none it
        // shows the grey prompt.
        if (uploadedCount > 0) {
            binding.tvBaseCertStatus.setText(String.format("继续上传（%d/4）", uploadedCount));
            binding.tvBaseCertStatus.setTextColor(Color.parseColor("#FF179AFF"));
        } else {
            binding.tvBaseCertStatus.setText("点击上传");
            binding.tvBaseCertStatus.setTextColor(Color.parseColor("#FFCCCCCC"));
        }
    }

}
