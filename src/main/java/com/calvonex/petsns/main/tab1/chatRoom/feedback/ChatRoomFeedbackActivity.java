/*
 * Collects a chat-room problem report: one chosen category, a detail text, a phone number and up
 * to MAX_PIC pictures, sent through the square-report presenter. initViews prepares the picture
 * grid and a fixed category list, and initListeners wires the text watchers, the single-choice
 * category taps and the picture grid. onClick checks the inputs in a fixed order and then handles
 * the pictures. Local pictures go up base64-encoded, and the counter and URL list shared by
 * onClick and files_upload decide when submit sends the report. A successful report opens the
 * success screen and closes this one.
 */
package com.calvonex.petsns.main.tab1.chatRoom.feedback;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.calvonex.petsns.App;
import com.calvonex.petsns.R;
import com.calvonex.petsns.base.BaseActivity;
import com.calvonex.petsns.entity.CategoryEntity;
import com.calvonex.petsns.entity.UploadEntity;
import com.calvonex.petsns.main.tab1.adapter.ChatRoomFeedbackAdapter;
import com.calvonex.petsns.main.tab3.details.squareReport.SquareReportSuccessActivity;
import com.calvonex.petsns.main.tab3.details.squareReport.add.SquareReportAddContract;
import com.calvonex.petsns.main.tab3.details.squareReport.add.SquareReportAddPresenter;
import com.calvonex.petsns.main.tab5.dialog.PermissionDialog;
import com.calvonex.petsns.utils.LDFileUtils;
import com.calvonex.petsns.utils.PictureStyleUtils;
import com.calvonex.petsns.utils.SPManager;
import com.calvonex.petsns.utils.StringUtils;
import com.calvonex.petsns.widget.FlowLayoutManager;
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
 * Reuses the square-report contract and presenter; files_upload and setting_create_report_data are
 * the presenter's callbacks into this screen.
 */
public class ChatRoomFeedbackActivity extends BaseActivity<SquareReportAddContract.View, SquareReportAddContract.Presenter> implements SquareReportAddContract.View, View.OnClickListener {
    @BindView(R.id.mToolbar)
    Toolbar mToolbar;
    @BindView(R.id.mTvTitle)
    TextView mTvTitle;
    @BindView(R.id.tv_num)
    TextView tv_num;
    @BindView(R.id.rv_pic)
    RecyclerView rv_pic;
    @BindView(R.id.rv_type)
    RecyclerView rv_type;
    @BindView(R.id.ll_bottom)
    LinearLayout ll_bottom;
    @BindView(R.id.tv_submit)
    TextView tv_submit;
    @BindView(R.id.et_contents)
    EditText et_contents;
    @BindView(R.id.et_phone)
    EditText et_phone;

    private List<ImageInfoEntity> mInsuranceList = null;
    private GridImageAdapter mImageGridAdapter;
    /**
     * Caps both the grid adapter (setSelectMax) and the gallery picker (setMaxSelectNum).
     */
    private int MAX_PIC = 4;
    /**
     * contents, phone and title are set in onClick just before submit reads them; room_id is set
     * once in initData.
     */
    private String contents = "";
    private String phone = "";
    private String title = "";
    private String room_id = "";
    /**
     * Pictures finished in the current submit attempt; each tap on submit resets it to zero.
     */
    private int mUploadCount = 0;
    /**
     * URLs are appended in the order they become available (links during the loop, uploads as
     * replies arrive), not in grid order.
     */
    private List<String> mUploadUrls = new ArrayList<>();
    private ChatRoomFeedbackAdapter mAdapter;

    @Override
    public SquareReportAddContract.Presenter createPresenter() {
        return new SquareReportAddPresenter(mContext);
    }

    @Override
    public SquareReportAddContract.View createView() {
        return ChatRoomFeedbackActivity.this;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_tab1_chat_room_feedback;
    }

    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
        // Hides the bottom submit bar while the soft keyboard is up and shows it again when the
        // keyboard closes.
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
        mTvTitle.setText("聊天室异常反馈");
    }

    @Override
    public void initViews() {
        //实例化组件数据
        mInsuranceList = new ArrayList<>();
        mInsuranceList.add(new ImageInfoEntity(true));

        //图片适配
        GridLayoutManager manager = new GridLayoutManager(mContext, 4, GridLayoutManager.VERTICAL, false);
        rv_pic.setLayoutManager(manager);
        // The count check keeps a repeated initViews from stacking a second spacing decoration.
        if (rv_pic.getItemDecorationCount() == 0) {
            rv_pic.addItemDecoration(new GridSpacingItemDecoration(4, 10, false));
        }

        rv_type.setLayoutManager(new FlowLayoutManager(mContext, false));
        rv_type.setNestedScrollingEnabled(false);
        mAdapter = new ChatRoomFeedbackAdapter(null);
        rv_type.setAdapter(mAdapter);
        // Seven fixed categories; whichever one is selected supplies its getTitle as the report
        // title in onClick.
        List<CategoryEntity> list = new ArrayList<>();
        list.add(new CategoryEntity("", "听不到声音", ""));
        list.add(new CategoryEntity("", "别人听不到我的声音", ""));
        list.add(new CategoryEntity("", "有回音/杂音", ""));
        list.add(new CategoryEntity("", "音量太小/太大", ""));
        list.add(new CategoryEntity("", "上不了麦", ""));
        list.add(new CategoryEntity("", "封禁问题", ""));
        list.add(new CategoryEntity("", "其他", ""));
        mAdapter.setList(list);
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
                // Shows the current length against 200, and changeBg re-evaluates the submit
                // button on every edit.
                tv_num.setText(s.length() + "/200");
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

        mAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                // Single choice: every item is cleared, then the tapped one is selected. Tapping
                // an already selected item leaves it selected.
                List<CategoryEntity> list = adapter.getData();
                switch (view.getId()) {
                    case R.id.tv_title:
                        for (int i = 0; i < list.size(); i++) {
                            list.get(i).setSelect(false);
                        }
                        list.get(position).setSelect(true);
                        mAdapter.notifyDataSetChanged();
                        break;
                }
            }
        });

        //图片适配器
        mImageGridAdapter = new GridImageAdapter(this, new GridImageAdapter.onAddPicClickListener() {

            @Override
            public void onAddPicClick() {
                // With the read/write flag set the gallery opens directly; otherwise a dialog
                // explains the storage request first.
                if (App.is_read_write()) {
                    openPic();
                } else {
                    showHintDialog();
                }
            }
        });
        //图片预览
        mImageGridAdapter.setOnItemClickListener((v, position) -> {
            // Preview starts at the tapped picture, and deleting inside the preview removes that
            // picture from the grid as well.
            List<LocalMedia> selectList = mImageGridAdapter.getData();
            if (selectList.size() > 0) {
                PictureSelector.create(ChatRoomFeedbackActivity.this)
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
     * Only changes the button's look. Example: details "a" with a 10-character phone gives the
     * grey style, and an 11th character switches it to white on the active background. onClick
     * repeats these checks itself.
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
    public void initData() {
        // A missing extra leaves room_id null, and it is passed to the report unchanged.
        room_id = getIntent().getStringExtra("room_id");
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_submit:
                // title is cleared first so an earlier attempt cannot leak in. The loop keeps the
                // last selected entry, and the tap listener allows only one.
                title = "";
                for (int i = 0; i < mAdapter.getData().size(); i++) {
                    if (mAdapter.getData().get(i).isSelect()) {
                        title = mAdapter.getData().get(i).getTitle();
                    }
                }
                if (TextUtils.isEmpty(title)) {
                    ToastUtil.showShortToast("请先选择问题");
                    return;
                }
                contents = et_contents.getText().toString().trim();
                if (TextUtils.isEmpty(contents)) {
                    ToastUtil.showShortToast("详细问题和意见不能为空");
                    return;
                }
                phone = et_phone.getText().toString().trim();
                // Only the length is checked, so any 11 or more characters pass, digits or not.
                if (phone.length() < 11) {
                    ToastUtil.showShortToast("请输入正确的手机号");
                    return;
                }

                // Each picture either counts at once, when its path is a link or empty, or starts an
                // upload. submit fires only when the counter reaches the grid size, either here or
                // in files_upload. For example, with 3 pictures of which 1 is online, the counter
                // goes to 1 here, and the 2 uploads bring it to 3.
                if (mImageGridAdapter.getData().size() > 0) {
                    mUploadCount = 0;
                    mUploadUrls.clear();
                    for (LocalMedia media : mImageGridAdapter.getData()) {
                        // A picture with no resolvable path counts as done but adds no URL.
                        String realPath = LDFileUtils.getRealPath(this, media);
                        if (TextUtils.isEmpty(realPath)) {
                            mUploadCount = mUploadCount + 1;
                            if (mUploadCount == mImageGridAdapter.getData().size()) {
                                dismissProgressDialog();
                                submit();
                            }
                            continue;
                        }
                        //在线链接不再上传
                        if (realPath.startsWith("http")) {
                            mUploadCount = mUploadCount + 1;
                            mUploadUrls.add(realPath);
                            if (mUploadCount == mImageGridAdapter.getData().size()) {
                                dismissProgressDialog();
                                submit();
                            }
                        } else {
                            // The encoded image goes to the presenter; its reply is counted in
                            // files_upload, not here.
                            String picBase64 = StringUtils.imageToBase64(realPath);
                            //上传
                            mPresenter.files_upload(picBase64);
                        }
                    }
                } else {
                    // Without pictures the report is sent at once with an empty URL string.
                    submit();
                }
                break;
        }
    }

    /**
     * Joins the URLs with ";" and drops the trailing separator: [a, b] builds "a;b;" and then
     * "a;b". With no URLs it stays "".
     */
    private void submit() {
        String urls = "";
        if (mUploadUrls.size() > 0) {
            for (int i = 0; i < mUploadUrls.size(); i++) {
                urls += mUploadUrls.get(i) + ";";
            }
            urls = urls.substring(0, urls.length() - 1);
        }
        // Arguments are passed positionally to the presenter; the reply arrives in
        // setting_create_report_data.
        mPresenter.setting_create_report_data("2", room_id, title, "",
                "", contents, urls, "0", phone);
    }

    private void showHintDialog() {
        // Confirming the dialog starts the runtime permission requests in checkLocation.
        PermissionDialog dialog = new PermissionDialog(mContext, "访问相册中的图片或视频,需要您同意APP获取存储空间权限");
        dialog.setClickListener(new PermissionDialog.ClickListener() {
            @Override
            public void onClick() {
                checkLocation();
            }
        });
        dialog.show();
    }

    public void checkLocation() {
        //两项权限都授予后才打开相册
        PermissionHelper.requestPermission(2, new PermissionHelper.PermissionCallback() {
            @Override
            public void onGranted() {
                PermissionHelper.requestPermission(3, new PermissionHelper.PermissionCallback() {
                    @Override
                    public void onGranted() {
                        // Records the grant in preferences before opening the gallery.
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
     * Opens an image-only picker with GIFs off and the camera tile shown. It is preloaded with the
     * grid's current pictures, so reopening edits the existing selection.
     */
    private void openPic() {
        //意见反馈
        PictureSelector.create(this)
                .openGallery(SelectMimeType.ofImage())
                .setImageEngine(GlideEngine.createGlideEngine())
                .setSelectorUIStyle(PictureStyleUtils.getPictureSelectorStyle(mContext))
                .isMaxSelectEnabledMask(true)
                .setMaxSelectNum(MAX_PIC)
                .setImageSpanCount(3)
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
                        // The picker's result replaces the grid's list as a whole rather than
                        // adding to it.
                        mImageGridAdapter.setList(result);
                        mImageGridAdapter.notifyDataSetChanged();
                    }

                    @Override
                    public void onCancel() {
                    }
                });
    }

    @Override
    public void getError(int errorCode) {

    }

    @Override
    public void setting_create_report_data() {
        // Opens the success screen with is_room true, then closes this form.
        startActivity(new Intent(mContext, SquareReportSuccessActivity.class).putExtra("is_room", true));
        finish();
    }

    @Override
    public void files_upload(UploadEntity entity) {
        // A null reply is not counted, so that round never reaches the grid size and submit is not
        // called from here.
        if (entity != null) {
            mUploadCount = mUploadCount + 1;
            mUploadUrls.add(entity.getPic_url());
            // Compared against the grid's current size; the last reply to make the counts equal
            // sends the report.
            if (mUploadCount == mImageGridAdapter.getData().size()) {
                dismissProgressDialog();
                submit();
            }
        }
    }

    @Override
    public <T> ObservableTransformer<T, T> bindLifecycle() {
        return this.bindToLifecycle();
    }
}
