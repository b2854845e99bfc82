/*
 * Lets the user set a chat background from a new photo, an existing image, or the built-in set.
 * The camera and gallery choices pass through runtime permission requests, after which
 * PictureSelector returns one image. That image's cropped or compressed file is Base64-encoded and
 * uploaded, and on success the returned picture URL is stored with App.setChatBackgroundUrl. The
 * built-in choice opens ChatBackgroundActivity, which stores a one-character index in the same
 * setting instead of a URL.
 */
package com.calvonex.petsns.main.tab5.setting.currency.setBackground;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;

import com.google.gson.Gson;
import com.google.gson.JsonParser;
import com.calvonex.petsns.App;
import com.calvonex.petsns.R;
import com.calvonex.petsns.api.Api;
import com.calvonex.petsns.base.BaseActivity;
import com.calvonex.petsns.base.BasePresenter;
import com.calvonex.petsns.base.BaseView;
import com.calvonex.petsns.base.ObserverResponseListener;
import com.calvonex.petsns.base.ProgressObserver;
import com.calvonex.petsns.entity.UploadEntity;
import com.calvonex.petsns.main.tab5.dialog.PermissionDialog;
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

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.NameValuePair;
import org.apache.http.message.BasicNameValuePair;

public class SetBackgroundActivity extends BaseActivity implements View.OnClickListener {
    @BindView(R.id.mToolbar)
    Toolbar mToolbar;
    @BindView(R.id.mTvTitle)
    TextView mTvTitle;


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
        return R.layout.activity_tab5_set_background;
    }

    @Override
    public void initViews() {
    }

    /**
     * Toolbar and status bar setup lives here rather than in the empty initViews. super runs
     * first, then mImmersionBar is set to pad for the toolbar and use dark status-bar icons.
     */
    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
        mImmersionBar.titleBar(mToolbar).statusBarDarkFont(true, 0.2f).init();
        mToolbar.setNavigationIcon(R.drawable.icon_back_black);
        mToolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        mTvTitle.setText("聊天背景");
    }

    @Override
    public void initListeners() {
    }

    @Override
    public void initData() {

    }

    @Override
    public void onClick(View view) {
        // Dispatches taps by view id; ids not listed here are ignored.
        switch (view.getId()) {
            case R.id.tv_camera:
                showOpenCameraDialogs();
                break;
            case R.id.tv_pic:
                // The gallery opens at once when App reports read/write access. Otherwise an
                // explanatory dialog runs first and then requests access, passing "2" so that the
                // gallery rather than the camera opens afterwards.
                if (App.is_read_write())
                    openPic();
                else
                    showHintDialog("2");
                break;
            case R.id.tv_select:
                startActivity(ChatBackgroundActivity.class);
                break;
        }
    }

    protected void showOpenCameraDialogs() {
        // Only one permission request stands before the camera; if it is denied, nothing happens.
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

    /**
     * type selects what opens once permissions are granted: "1" for the camera, any other value
     * for the gallery.
     */
    private void showHintDialog(final String type) {
        PermissionDialog permissionDialog = new PermissionDialog(mContext, "访问相册中的图片或视频,需要您同意APP获取存储空间权限");
        permissionDialog.setClickListener(new PermissionDialog.ClickListener() {
            @Override
            public void onClick() {
                // Permission requests start only after the user confirms the dialog.
                checkLocation(type);
            }
        });
        permissionDialog.show();
    }

    public void checkLocation(String type) {
        // Requests permission 2 and, only if that is granted, permission 3; a denial at either
        // step ends the flow silently.
        PermissionHelper.requestPermission(2, new PermissionHelper.PermissionCallback() {
            @Override
            public void onGranted() {
                PermissionHelper.requestPermission(3, new PermissionHelper.PermissionCallback() {
                    @Override
                    public void onGranted() {
                        // Records the grant in SPManager before opening the picker.
                        SPManager.setWritePermission("1");
                        if (type.equals("1"))
                            openCamera();
                        else
                            openPic();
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
        // Opens the camera for one still image, which passes through ImageFileCropUtils' compress
        // engine before the result arrives.
        PictureSelector.create(this)
                .openCamera(SelectMimeType.ofImage())
                .setRequestedOrientation(-1)
                .setCameraImageFormat(".jpeg")
                .setCameraVideoFormat(".mp4")
                .setCompressEngine(new ImageFileCropUtils.CompressEngine())
                .forResult(new OnResultCallbackListener<LocalMedia>() {
                    @Override
                    public void onResult(ArrayList<LocalMedia> result) {
                        String compressPath = "";
                        // Only the first result is used. A cropped image's cut path takes priority
                        // over the compressed path, and the chosen file is Base64-encoded before
                        // upload.
                        if (result.get(0).isCut())
                            compressPath = StringUtils.imageToBase64(result.get(0).getCutPath());
                        else
                            compressPath = StringUtils.imageToBase64(result.get(0).getCompressPath());
                        upLoadFile(compressPath);
                    }

                    @Override
                    public void onCancel() {

                    }
                });

    }

    private void openPic() {
        // Gallery of images only: one pick, three per row, no GIFs and no camera tile. The result
        // goes through the same compression and upload path as the camera.
        PictureSelector.create(this)
                .openGallery(SelectMimeType.ofImage())
                .setImageEngine(GlideEngine.createGlideEngine())
                .setSelectorUIStyle(PictureStyleUtils.getPictureSelectorStyle(mContext))
                .isMaxSelectEnabledMask(true)
                .setMaxSelectNum(1)
                .setImageSpanCount(3)
                .setRequestedOrientation(-1)
                .isPreviewImage(true)
                .isDisplayCamera(false)
                .setCameraImageFormat(".jpeg")
                .setCameraVideoFormat(".mp4")
                .isGif(false)
                .setCompressEngine(new ImageFileCropUtils.CompressEngine())
                .forResult(new OnResultCallbackListener<LocalMedia>() {
                    @Override
                    public void onResult(ArrayList<LocalMedia> result) {
                        String compressPath = "";
                        // Same first-item, cut-before-compressed choice as the camera path.
                        if (result.get(0).isCut())
                            compressPath = StringUtils.imageToBase64(result.get(0).getCutPath());
                        else
                            compressPath = StringUtils.imageToBase64(result.get(0).getCompressPath());
                        upLoadFile(compressPath);


                    }

                    @Override
                    public void onCancel() {

                    }
                });
    }

    /**
     * Uploads a Base64 image and, on a success response, saves the returned picture URL as the
     * chat background.
     */
    private void upLoadFile(String compressPath) {
        List<NameValuePair> list = new ArrayList<>();
        // The Base64 text is sent twice: in the query parameters built by Api.getUrl under
        // file_contents, and as the call's body argument.
        list.add(new BasicNameValuePair("file_contents", compressPath));
        // The request runs on an io thread and its result arrives on the main thread, so the toast
        // and the App update in onNext happen on the UI thread.
        Api.getApiService().files_upload(Api.getUrl(Api.WsMethod.files_upload, list), compressPath, "").subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ProgressObserver(mContext, new ObserverResponseListener<String>() {
                    @Override
                    public void onNext(String responseBody) {
                        JsonParser jsonParser = new JsonParser();
                        // toString() yields the JSON text of the code, so a numeric 0 becomes "0"
                        // and counts as success.
                        String code = jsonParser.parse(responseBody).getAsJsonObject().get("code").toString();
                        if (TextUtils.equals(code, "0")) {
                            Gson gson = new Gson();
                            UploadEntity uploadEntity = gson.fromJson(new JsonParser().parse(responseBody).
                                    getAsJsonObject().get("data")
                                    .toString(), UploadEntity.class);
                            // The setting changes only when data parses and carries a non-empty
                            // pic_url; otherwise the response is dropped without a message.
                            if (uploadEntity != null) {
                                String pic_url = uploadEntity.getPic_url();
                                if (!TextUtils.isEmpty(pic_url)) {
                                    ToastUtil.showShortToast("设置成功");
                                    // A URL is longer than one character, so
                                    // ChatBackgroundActivity will not treat it as a built-in index
                                    // and will mark no tile.
                                    App.setChatBackgroundUrl(pic_url);
                                }
                            }
                        } else {
                            // Any code other than "0" shows the server's message field as a toast.
                            ToastUtil.showShortToast(jsonParser.parse(responseBody).getAsJsonObject().get("message").getAsString());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                    }
                }, false, true, "正在加载..."));

    }


}
