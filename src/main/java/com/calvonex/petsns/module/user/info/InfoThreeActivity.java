/*
 * Lets the user choose a profile avatar and moves on to InfoFourActivity, carrying the nickname
 * and sex extras received from the previous step. Tapping the avatar area, or submitting with no
 * avatar yet, opens a bottom popup offering camera or gallery. Each path first secures
 * PermissionHelper grants, then runs PictureSelector. It base64-encodes the first result and sends
 * it through the presenter. The presenter's files_upload_face callback stores the returned URL in
 * head_portrait, shows the image and restyles the submit button. A second submit then posts
 * nickname, sex and avatar through PostUrlUtils. The skip button only updates the cached user and
 * continues.
 */
package com.calvonex.petsns.module.user.info;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.calvonex.petsns.App;
import com.calvonex.petsns.R;
import com.calvonex.petsns.base.BaseActivity;
import com.calvonex.petsns.base.BaseListEntity;
import com.calvonex.petsns.entity.UploadEntity;
import com.calvonex.petsns.entity.UserEntity;
import com.calvonex.petsns.main.tab5.dialog.PermissionDialog;
import com.calvonex.petsns.utils.PictureStyleUtils;
import com.calvonex.petsns.utils.PostUrlCallBack;
import com.calvonex.petsns.utils.PostUrlUtils;
import com.calvonex.petsns.utils.SPManager;
import com.calvonex.petsns.utils.ScreenUtils;
import com.calvonex.petsns.utils.StringUtils;
import com.calvonex.petsns.widget.pictureSelector.GlideEngine;
import com.calvonex.petsns.widget.pictureSelector.ImageFileCropUtils;
import com.ldld.commonlib.utils.ToastUtil;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;
import com.tencent.qcloud.tuikit.tuichat.util.PermissionHelper;

import io.reactivex.ObservableTransformer;

import java.util.ArrayList;

public class InfoThreeActivity extends BaseActivity<InfoThreeContract.View,InfoThreeContract.Presenter> implements InfoThreeContract.View,View.OnClickListener {
    /**
     * Points at the live instance between layout inflation and onDestroy, otherwise null.
     */
    public static InfoThreeActivity infoThreeActivity;
    @BindView(R.id.mToolbar)
    Toolbar mToolbar;
    @BindView(R.id.mTvTitle)
    TextView mTvTitle;
    @BindView(R.id.tv_submit)
    TextView tv_submit;
    @BindView(R.id.mTvConfirm)
    TextView mTvConfirm;
    @BindView(R.id.iv_head)
    ImageView iv_head;
    @BindView(R.id.rly_pic)
    RelativeLayout rly_pic;
    @BindView(R.id.rly_head)
    RelativeLayout rly_head;
    @BindView(R.id.tv_app_name)
    TextView tv_app_name;
    @BindView(R.id.mViewTranslucent)
    View mViewTranslucent;
    /**
     * These start empty, but initData overwrites nickname and sex with the intent extras, which
     * are null if the caller did not supply them.
     */
    private String nickname="";
    private String sex="";
    /**
     * The avatar URL returned by the upload; empty means no avatar yet, and the submit handler
     * reads it to choose between picking and submitting.
     */
    private String head_portrait="";
    /**
     * Kept in a field so the popup's own click listeners can dismiss it; each showSelectDialog
     * call replaces it with a new window.
     */
    private PopupWindow selectPopupWindow; //选择导入弹窗

    @Override
    public InfoThreeContract.Presenter createPresenter() {
        // The presenter performs the upload and reports back through this activity's
        // files_upload_face.
        return new InfoThreePresenter(mContext);
    }

    @Override
    public InfoThreeContract.View createView() {
        return this;
    }

    @Override
    public int getLayoutId() {
        // Assigned during creation so the static reference exists before initViews and initData
        // run.
        infoThreeActivity = this;
        return R.layout.activity_user_info_three;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        infoThreeActivity=null;
    }

    /**
     * 初始化状态栏
     */
    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
        mImmersionBar
                .titleBar(mToolbar)
                .statusBarDarkFont(true, 0.2f)
                .init();

        mToolbar.setNavigationIcon(R.drawable.icon_back_black);
        mToolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        mTvTitle.setText("完善信息");
        // The toolbar's confirm slot is made visible and used as the skip action handled in
        // onClick.
        mTvConfirm.setText("跳过");
        mTvConfirm.setVisibility(View.VISIBLE);
    }

    @Override
    public void initViews() {
        Typeface typeface = ResourcesCompat.getFont(mContext, R.font.you_she_biao_ti_hei);
        tv_app_name.setTypeface(typeface);

        ViewGroup.LayoutParams layoutParams = rly_head.getLayoutParams();
        // Makes the avatar container square with 20dp margins on each side; e.g. a 1080px-wide
        // screen at density 3 gives 1080 − 120 = 960px per side.
        layoutParams.width = ScreenUtils.getScreenWidth() - ScreenUtils.dp2px( 40.0f);
        layoutParams.height=layoutParams.width;
        rly_head.setLayoutParams(layoutParams);
    }

    @Override
    public void initData() {
        // Reads the values the previous screen passed on; they are forwarded unchanged to the next
        // screen and the submit call.
        nickname=getIntent().getStringExtra("nickname");
        sex=getIntent().getStringExtra("sex");
    }

    @Override
    public void initListeners() {

    }

    @Override
    public void onClick(View view) {
        switch (view.getId()){
            case R.id.mTvConfirm://暂时跳过
                // Skipping writes to the cached user object only; nothing is sent to the server on
                // this path.
                UserEntity userData = App.getUserData();
                // Avoids overwriting an existing cached avatar with an empty string when no upload
                // happened.
                if (!TextUtils.isEmpty(head_portrait)){
                    userData.setOrdinary_avatar(head_portrait);
                }
                userData.setNickname(nickname);
                userData.setSex(sex);
                startActivity(new Intent(mContext, InfoFourActivity.class).putExtra("nickname", nickname).putExtra("sex", sex).putExtra("head_portrait", head_portrait));
                break;
            case R.id.rly_head:
                showSelectDialog();
                break;
            case R.id.tv_submit:
                // The same button first acts as "pick an avatar" and, once files_upload_face has
                // set head_portrait, as "submit".
                if (TextUtils.isEmpty(head_portrait)){
                    showSelectDialog();
                }else {
                    upData();
                }
                break;
        }
    }
    private void upData(){
        // Only nickname, sex and head_portrait carry values; every other positional argument is an
        // empty string, so their order must match the submit signature exactly.
        PostUrlUtils.submit(mContext,"", "", "", "", "", "", "", "", "", nickname, sex,
                "", "", "", "", "", "", "", "",
                "", "", head_portrait, "", "", "", "", "", "", "",
                "", "", "", "", "", "", "", "", "", "",
                "", "", "", "", "", "", "", "", "", "",
                "", "", "", "", "", "", "", "", "", "",
                "", "", "", "", "", "",
                new PostUrlCallBack() {
                    @Override
                    public void onSuccess() {
                        // The cached user is updated only after the server accepts the change, and
                        // then the flow continues to the next step.
                        UserEntity userData = App.getUserData();
                        userData.setOrdinary_avatar(head_portrait);
                        userData.setNickname(nickname);
                        userData.setSex(sex);
                        startActivity(new Intent(mContext, InfoFourActivity.class).putExtra("nickname", nickname).putExtra("sex", sex).putExtra("head_portrait", head_portrait));
                    }
                    @Override
                    public void onError() {
                        // On failure the user stays here with the avatar still set and can tap
                        // submit to retry.
                        ToastUtil.showShortToast("更新失败");
                    }
                });
    }
    private void openCamera(){
        // Camera-only capture; the photo goes through the crop engine and then the compress engine
        // before the callback.
        PictureSelector.create(this)
                .openCamera(SelectMimeType.ofImage())//仅拍照,
                .setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED)//屏幕方向 默认not specified 自动
                .setCameraImageFormat(".jpeg")//相机照片格式后缀
                .setCameraVideoFormat(".mp4")//相机视频格式后缀
                .setCropEngine(new ImageFileCropUtils.ImageFileCropEngine())
                .setCompressEngine(new ImageFileCropUtils.CompressEngine())
                .forResult(new OnResultCallbackListener<LocalMedia>() {
                    @Override
                    public void onResult(ArrayList<LocalMedia> result) {
                        String base64="";
                        // A cropped image exists only if cropping ran; otherwise the compressed
                        // file is used, so the compress engine must be configured for this
                        // fallback.
                        if (result.get(0).isCut()){
                            base64 = StringUtils.imageToBase64(result.get(0).getCutPath());
                        }else {
                            base64 = StringUtils.imageToBase64(result.get(0).getCompressPath());
                        }
                        // The upload result arrives asynchronously in files_upload_face, not here.
                        mPresenter.files_upload_face(base64);
                    }

                    @Override
                    public void onCancel() {

                    }
                });
    }
    private void openPic(){
        // The gallery is limited to one still image, with GIFs and the in-grid camera tile turned
        // off, so result.get(0) is the only selection.
        PictureSelector.create(this)
                .openGallery(SelectMimeType.ofImage())
                .setImageEngine(GlideEngine.createGlideEngine())
                .setSelectorUIStyle(PictureStyleUtils.getPictureSelectorStyle(mContext))
                .isMaxSelectEnabledMask(true)
                .setMaxSelectNum(1)
                .setImageSpanCount(3)
                .setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED)//屏幕方向 默认not specified 自动
                .isPreviewImage(true)
                .isDisplayCamera(false)
                .setCameraImageFormat(".jpeg")//相机照片格式后缀
                .setCameraVideoFormat(".mp4")//相机视频格式后缀
                .isGif(false)
                .setCropEngine(new ImageFileCropUtils.ImageFileCropEngine())
                .setCompressEngine(new ImageFileCropUtils.CompressEngine())
                .forResult(new OnResultCallbackListener<LocalMedia>() {
                    @Override
                    public void onResult(ArrayList<LocalMedia> result) {
                        String base64="";
                        if (result.get(0).isCut()){
                            base64 = StringUtils.imageToBase64(result.get(0).getCutPath());
                        }else {
                            base64 = StringUtils.imageToBase64(result.get(0).getCompressPath());
                        }
                        // Same encoding and upload as the camera path; the two must stay in step
                        // because both feed files_upload_face.
                        mPresenter.files_upload_face(base64);
                    }

                    @Override
                    public void onCancel() {

                    }
                });

    }

    /**
     * 显示选择弹窗Dialog
     */
    private void showSelectDialog() {
        //加载布局：popupwindow_select
        View view = LayoutInflater.from(this).inflate(R.layout.popupwindow_select, null);
        //声明popupwindow
        selectPopupWindow = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        //插入布局
        RelativeLayout rlPopUp = (RelativeLayout) view.findViewById(R.id.popupwindow);
        // Shows the dimming overlay behind the popup; the dismiss listener below hides it again.
        mViewTranslucent.setVisibility(View.VISIBLE);
        //底部弹窗——空白区域监听
        rlPopUp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectPopupWindow.dismiss();
            }
        });
        //拍照
        view.findViewById(R.id.tv_camera).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectPopupWindow.dismiss();
                showHintDialogs();
            }
        });
        //相册
        view.findViewById(R.id.tv_photo).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectPopupWindow.dismiss();
                if (App.is_read_write()){
                    openPic();
                }else {
                    showHintDialog("2");
                }

            }
        });

        // 防止虚拟软键盘被弹出菜单遮住
        selectPopupWindow.setBackgroundDrawable(new ColorDrawable(0));
        // The second setSoftInputMode call replaces this value, so ADJUST_RESIZE is the mode that
        // applies.
        selectPopupWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_UNCHANGED);
        selectPopupWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        selectPopupWindow.setFocusable(true);
        // Together with the transparent background drawable, this lets a touch outside the popup
        // dismiss it.
        selectPopupWindow.setOutsideTouchable(true);
        // Anchored to the decor view at the bottom edge, with full width and content height as set
        // in the constructor.
        selectPopupWindow.showAtLocation(getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
        // Set after showing, so it takes effect through the update() call at the end and on later
        // dismissal.
        selectPopupWindow.setAnimationStyle(R.style.picker_view_slide_anim);
        // Every way of closing the popup, including outside touches and the option buttons, passes
        // through here and removes the overlay.
        selectPopupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                mViewTranslucent.setVisibility(View.GONE);
            }
        });
        selectPopupWindow.update();
    }
    private void showHintDialog(String type){
        // Explains the storage request first; permissions are requested only when the user
        // confirms the dialog.
        PermissionDialog dialog = new PermissionDialog(mContext, "访问相册中的图片或视频,需要您同意APP获取存储空间权限");
        dialog.setClickListener(new PermissionDialog.ClickListener() {
            @Override
            public void onClick() {
                // The type is passed through so the grant callback knows which picker to open.
                checkLocation(type);
            }
        });
        dialog.show();
    }
    public void checkLocation(String type) {
        // permission type 2, then type 3
        PermissionHelper.requestPermission(2, new PermissionHelper.PermissionCallback() {
            @Override
            public void onGranted() {
                PermissionHelper.requestPermission(3, new PermissionHelper.PermissionCallback() {
                    @Override
                    public void onGranted() {
                        // Stores the grant so the app can record that storage access was approved.
                        SPManager.setWritePermission("1");//已授权文件读写
                        // Type "1" opens the camera; any other value, including the "2" sent from
                        // the gallery option, opens the gallery.
                        if (type.equals("1")){
                            openCamera();
                        }else {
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
    protected void showHintDialogs() {
        // The camera option requests only the first permission, without the explanatory dialog,
        // and opens the camera once it is granted.
        PermissionHelper.requestPermission(2, new PermissionHelper.PermissionCallback() {
            @Override
            public void onGranted() {
                openCamera();
            }
            @Override
            public void onDenied() {

            }
        });
    }

    @Override
    public void getError(int state) {

    }

    @Override
    public void files_upload(UploadEntity uploadEntity) {
        // A null result leaves the picker area showing and head_portrait unchanged, so submit
        // still opens the picker.
        if (uploadEntity!=null){
            rly_pic.setVisibility(View.GONE);
            rly_head.setVisibility(View.VISIBLE);
            // Stores the server URL, not the local file, so later submits and the next screen use
            // the uploaded image.
            head_portrait=uploadEntity.getPic_url();
            // Loads the uploaded URL, showing the default head icon if loading fails.
            Glide.with(mContext).load(head_portrait).error(R.drawable.icon_head).into(iv_head);
            tv_submit.setText("下一步");
            tv_submit.setTextColor(ContextCompat.getColor(mContext,R.color.white));
            tv_submit.setBackgroundResource(R.drawable.button_text_bg10);
        }

    }

    @Override
    public void files_upload_face(UploadEntity uploadEntity) {
        // Same handling as files_upload; this is the callback the camera and gallery paths
        // actually trigger, via mPresenter.files_upload_face.
        if (uploadEntity!=null){
            rly_pic.setVisibility(View.GONE);
            rly_head.setVisibility(View.VISIBLE);
            head_portrait=uploadEntity.getPic_url();
            Glide.with(mContext).load(head_portrait).error(R.drawable.icon_head).into(iv_head);
            tv_submit.setText("下一步");
            tv_submit.setTextColor(ContextCompat.getColor(mContext,R.color.white));
            tv_submit.setBackgroundResource(R.drawable.button_text_bg10);
        }

    }

    /**
     * This screen does not use list results, so the callback is left empty.
     */
    @Override
    public void setting_get_numen_list(BaseListEntity baseListEntity) {

    }

    @Override
    public <T> ObservableTransformer<T, T> bindLifecycle() {
        // Lets the presenter tie its Rx streams to this activity's lifecycle so they end when the
        // activity does.
        return bindToLifecycle();
    }
}
