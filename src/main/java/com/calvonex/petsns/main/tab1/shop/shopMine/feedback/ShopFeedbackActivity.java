/*
 * Collects feedback text, a phone number and up to four images, then sends them to the server
 * through the presenter. Edits to either text field call changeBg, which only restyles the submit
 * button. The image grid adapter holds the chosen LocalMedia list and opens the gallery picker or
 * a full-screen preview. On submit, local images are base64-encoded and uploaded one by one, and
 * each upload result reaches files_upload, which records its URL and counts it; when the count
 * equals the adapter's size, submit joins the URLs and sends the feedback. A successful feedback
 * response opens the success screen and closes this one.
 */
package com.calvonex.petsns.main.tab1.shop.shopMine.feedback;

import android.content.Context;
import android.content.pm.ActivityInfo;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.calvonex.petsns.App;
import com.calvonex.petsns.R;
import com.calvonex.petsns.base.BaseActivity;
import com.calvonex.petsns.entity.UploadEntity;
import com.calvonex.petsns.main.tab5.dialog.PermissionDialog;
import com.calvonex.petsns.utils.PictureStyleUtils;
import com.calvonex.petsns.utils.SPManager;
import com.calvonex.petsns.utils.StringUtils;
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
import com.tencent.qcloud.tuikit.tuichat.util.PermissionHelper;

import io.reactivex.ObservableTransformer;

import java.util.ArrayList;
import java.util.List;

/**
 * 意见反馈
 */
public class ShopFeedbackActivity extends BaseActivity<ShopFeedbackContract.View, ShopFeedbackContract.Presenter> implements ShopFeedbackContract.View, View.OnClickListener {
    @BindView(R.id.mToolbar)
    Toolbar mToolbar;
    @BindView(R.id.mTvTitle)
    TextView mTvTitle;
    @BindView(R.id.et_contents)
    EditText et_contents;
    @BindView(R.id.tv_num)
    TextView tv_num;
    @BindView(R.id.tv_submit)
    TextView tv_submit;
    @BindView(R.id.ll_bottom)
    LinearLayout ll_bottom;
    @BindView(R.id.rv_pic)
    RecyclerView rv_pic;
    @BindView(R.id.et_phone)
    EditText et_phone;

    private GridImageAdapter mImageGridAdapter; // 相册adapter
    private List<ImageInfoEntity> mInsuranceList = null;
    /**
     * One limit feeds both the grid adapter's setSelectMax and the picker's setMaxSelectNum, so
     * the grid and the gallery allow the same number of images.
     */
    private int MAX_PIC = 4;        //最大图片数量
    /**
     * contents and phone are captured in onClick and read later by submit, which may run from an
     * upload callback after onClick has returned.
     */
    private String contents = "";
    private String phone = "";

    /**
     * Counts the images that already have a URL, both remote images found in onClick and uploads
     * finished in files_upload; reaching the adapter's size triggers submit.
     */
    private int mUploadCount = 0;
    /**
     * URLs are appended in the order they become known, which for uploads is the order their
     * responses arrive, and submit joins them in that order.
     */
    private List<String> mUploadUrls = new ArrayList<>();

    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
        // Hides the bottom bar while the soft keyboard is up so it does not sit over the inputs,
        // and shows it again when the keyboard closes.
        mImmersionBar.titleBar(mToolbar).keyboardEnable(true).setOnKeyboardListener((isPopup, keyboardHeight) -> {
            if (isPopup) {
                ll_bottom.setVisibility(View.GONE);
            } else {
                ll_bottom.setVisibility(View.VISIBLE);
            }
        }).statusBarDarkFont(true, 0.2f).init();
        mToolbar.setNavigationIcon(R.drawable.icon_back_black);
        mToolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        mTvTitle.setText("用户反馈");
    }

    @Override
    public ShopFeedbackContract.Presenter createPresenter() {
        return new ShopFeedbackPresenter(mContext);
    }

    @Override
    public ShopFeedbackContract.View createView() {
        return this;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_tab1_shop_feedback;
    }

    @Override
    public void initViews() {
        mInsuranceList = new ArrayList<>();
        ImageInfoEntity imageInfo = new ImageInfoEntity(true);
        mInsuranceList.add(imageInfo);

        // Four-column grid; the decoration is added only when none exists yet, so running
        // initViews again does not stack the spacing.
        GridLayoutManager manager = new GridLayoutManager(mContext, 4, GridLayoutManager.VERTICAL, false);
        rv_pic.setLayoutManager(manager);
        if (rv_pic.getItemDecorationCount() == 0) {
            rv_pic.addItemDecoration(new GridSpacingItemDecoration(4, 10, false));
        }
    }

    @Override
    public void initData() {

    }

    @Override
    public void initListeners() {
        et_contents.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Shows the current length against 200, e.g. 37 typed characters display "37/200".
                tv_num.setText(s.length() + "/200");
                // Re-evaluates the submit button style on every content edit; the phone watcher
                // below does the same, so both fields are always checked together.
                changeBg();
            }
        });

        et_phone.addTextChangedListener(new TextWatcher() {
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

        mImageGridAdapter = new GridImageAdapter(ShopFeedbackActivity.this, new GridImageAdapter.onAddPicClickListener() {
            @Override
            public void onAddPicClick() {
                // With read/write access already recorded, the picker opens straight away;
                // otherwise a dialog explains the need, and confirming it leads to checkLocation.
                if (App.is_read_write()) {
                    openPic();
                } else {
                    showHintDialog();
                }
            }
        });
        // Tapping a thumbnail previews the adapter's current list starting at the tapped position;
        // deleting in the preview removes that item from the adapter and notifies the grid so it
        // redraws.
        mImageGridAdapter.setOnItemClickListener((v, position) -> {
            List<LocalMedia> selectList = mImageGridAdapter.getData();

            // Guards against opening a preview over an empty list.
            if (selectList.size() > 0) {
                PictureSelector.create(ShopFeedbackActivity.this)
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
     * Active style only when the trimmed content is non-empty and the trimmed phone has at least
     * 11 characters, e.g. some text plus a 10-character phone stays gray. The style does not block
     * taps; onClick repeats both checks itself.
     */
    private void changeBg() {
        if (et_contents.getText().toString().trim().length() > 0 && et_phone.getText().toString().trim().length() >= 11) {
            tv_submit.setTextColor(ContextCompat.getColor(mContext, R.color.white));
            tv_submit.setBackgroundResource(R.drawable.button_text_bg10);
        } else {
            tv_submit.setTextColor(ContextCompat.getColor(mContext, R.color.ccacaca));
            tv_submit.setBackgroundResource(R.drawable.button_login_bg_gray);
        }
    }

    @Override
    public void onClick(View v) {
        // Checks run in order: empty content, then phone length under 11, and only then images; a
        // failed check shows a toast and stops there.
        switch (v.getId()) {
            case R.id.tv_submit:
                contents = et_contents.getText().toString().trim();
                if (TextUtils.isEmpty(contents)) {
                    ToastUtil.showShortToast("反馈或建议不能为空");
                } else {
                    phone = et_phone.getText().toString().trim();
                    if (phone.length() < 11) {
                        ToastUtil.showShortToast("请输入正确的手机号");
                    } else {
                        // With no images selected, the feedback is sent at once and no upload
                        // requests are made.
                        if (mImageGridAdapter.getData().size() <= 0) {
                            submit();
                        } else {
                            // Resets the shared counter and URL list before the loop, so a
                            // repeated tap starts counting from zero.
                            mUploadCount = 0;
                            mUploadUrls.clear();
                            List<LocalMedia> pictures = mImageGridAdapter.getData();
                            for (LocalMedia media : pictures) {
                                // A compress path starting with "http" counts as already on the
                                // server and its URL is used as is; any other path is encoded and
                                // uploaded, and its result arrives later in files_upload.
                                if (!media.getCompressPath().startsWith("http")) {
                                    String base64 = StringUtils.imageToBase64(media.getCompressPath());
                                    mPresenter.files_upload(base64);
                                } else {
                                    mUploadCount++;
                                    mUploadUrls.add(media.getCompressPath());
                                    // This check inside the loop covers images that are all
                                    // remote: with two remote images the count reaches 2 on the
                                    // second one and submit runs here. If any image needs
                                    // uploading, the last upload callback triggers submit instead.
                                    if (mUploadCount == mImageGridAdapter.getData().size()) {
                                        dismissProgressDialog();
                                        submit();
                                    }
                                }
                            }
                        }
                    }
                }
                break;
        }
    }

    /**
     * Joins the URLs with ";" and then drops the trailing separator, e.g. ["a", "b"] becomes
     * "a;b;" and then "a;b"; an empty list leaves pic_url as "". The type is always sent as "1".
     */
    private void submit() {
        String pic_url = "";
        if (mUploadUrls.size() > 0) {
            for (int i = 0; i < mUploadUrls.size(); i++) {
                pic_url += mUploadUrls.get(i) + ";";
            }
            pic_url = pic_url.substring(0, pic_url.length() - 1);
        }

        mPresenter.user_create_feedback_data("1", contents, pic_url, phone);
    }

    /**
     * Explains why storage access is needed; confirming the dialog starts the permission requests
     * in checkLocation.
     */
    private void showHintDialog() {
        PermissionDialog permissionDialog = new PermissionDialog(mContext, "访问相册中的图片或视频,需要您同意APP获取存储空间权限");
        permissionDialog.setClickListener(new PermissionDialog.ClickListener() {
            @Override
            public void onClick() {
                checkLocation();
            }
        });
        permissionDialog.show();
    }

    /**
     * Requests permission 2 and, only once it is granted, permission 3; when both are granted it
     * records the write permission with SPManager and opens the picker. A denial at either step
     * does nothing, so the user stays on the form.
     */
    public void checkLocation() {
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
                    }
                });
            }

            @Override
            public void onDenied() {
            }
        });
    }

    /**
     * Opens an image-only gallery with the camera tile and GIFs excluded, capped at MAX_PIC. The
     * adapter's current items are passed in as preselected, so the user edits the existing
     * selection instead of adding to it. The compress engine supplies the compress path that
     * onClick later uploads.
     */
    private void openPic() {
        PictureSelector.create(ShopFeedbackActivity.this)
                .openGallery(SelectMimeType.ofImage())
                .setImageEngine(GlideEngine.createGlideEngine())
                .setSelectorUIStyle(PictureStyleUtils.getPictureSelectorStyle(mContext))
                .isMaxSelectEnabledMask(true)
                .setMaxSelectNum(MAX_PIC)// 最大图片选择数量
                .setImageSpanCount(3)// 每行显示个数
                .setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED)
                .isPreviewImage(true)
                .isDisplayCamera(true)
                .setCameraImageFormat(".jpeg")
                .setCameraVideoFormat(".mp4")
                .isGif(false)
                .setSelectedData(mImageGridAdapter.getData())
                .setCompressEngine(new ImageFileCropUtils.CompressEngine())
                .forResult(new OnResultCallbackListener<LocalMedia>() {
                    @Override
                    public void onResult(ArrayList<LocalMedia> result) {
                        // The picker result replaces the adapter's whole list rather than being
                        // appended to it.
                        mImageGridAdapter.setList(result);
                        mImageGridAdapter.notifyDataSetChanged();
                    }

                    @Override
                    public void onCancel() {

                    }
                });
    }

    @Override
    public void files_upload(UploadEntity result) {
        if (result != null) {
            mUploadCount++;
            mUploadUrls.add(result.getPic_url());
            if (mUploadCount == mImageGridAdapter.getData().size()) {
                dismissProgressDialog();
                submit();
            }
        }
    }

    @Override
    public void user_create_feedback_data() {
        startActivity(ShopFeedbackSuccessActivity.class);
        finish();
    }

    @Override
    public <T> ObservableTransformer<T, T> bindLifecycle() {
        return bindToLifecycle();
    }

    @Override
    public void getError(int errorCode) {

    }
}
