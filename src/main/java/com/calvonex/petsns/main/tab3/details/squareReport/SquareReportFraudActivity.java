/*
 * Fraud-report form. The user confirms a reason in a bottom popup, writes an explanation, and
 * attaches up to nine pictures through PictureSelector. When App.is_read_write() is false, a
 * storage permission explanation and request come first. Submit checks reason, then pictures, then
 * text. If all pass, it opens the success screen and finishes both this screen and the
 * SquareReportActivity instance held in its static field. Reason selection flags live in
 * reason_list, which every popup instance shares. The chosen reason itself is kept in the reason
 * field.
 */
package com.calvonex.petsns.main.tab3.details.squareReport;

import android.content.Context;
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
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.calvonex.petsns.App;
import com.calvonex.petsns.R;
import com.calvonex.petsns.base.BaseActivity;
import com.calvonex.petsns.base.BasePresenter;
import com.calvonex.petsns.base.BaseView;
import com.calvonex.petsns.entity.CategoryEntity;
import com.calvonex.petsns.main.tab3.adapter.SquareReportAdapter;
import com.calvonex.petsns.main.tab5.dialog.PermissionDialog;
import com.calvonex.petsns.utils.PictureStyleUtils;
import com.calvonex.petsns.utils.SPManager;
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

import java.util.ArrayList;
import java.util.List;

public class SquareReportFraudActivity extends BaseActivity implements View.OnClickListener {
    @BindView(R.id.mToolbar)
    Toolbar mToolbar;
    @BindView(R.id.mTvTitle)
    TextView mTvTitle;
    @BindView(R.id.mViewTranslucent)
    View mViewTranslucent;
    @BindView(R.id.ll_bottom)
    LinearLayout ll_bottom;
    @BindView(R.id.tv_reason)
    TextView tv_reason;//举报理由
    /**
     * Set only when the popup's confirm button is pressed. Submit checks this string, not the list
     * flags.
     */
    private String reason = "";
    /**
     * Filled in initData. The same list object is handed to each new popup adapter, so selection
     * flags carry over between openings.
     */
    private List<CategoryEntity> reason_list = new ArrayList<>();
    @BindView(R.id.et_contents)
    EditText et_contents;//举报说明
    @BindView(R.id.tv_num)
    TextView tv_num;
    @BindView(R.id.rv_pic)
    RecyclerView rv_pic;
    private GridImageAdapter mImageGridAdapter;
    private List<ImageInfoEntity> mInsuranceList = null;
    /**
     * Caps both the grid adapter (setSelectMax) and the gallery picker (setMaxSelectNum), so the
     * two limits agree.
     */
    private int MAX_PIC = 9;//最大上传张数
    @BindView(R.id.tv_submit)
    TextView tv_submit;

    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
        mImmersionBar.titleBar(mToolbar)
                .keyboardEnable(true)
                .setOnKeyboardListener((isPopup, keyboardHeight) -> {
                    // Hides the bottom bar while the soft keyboard is up and shows it again once
                    // the keyboard closes.
                    if (isPopup) ll_bottom.setVisibility(View.GONE);
                    else ll_bottom.setVisibility(View.VISIBLE);
                })
                .statusBarDarkFont(true, 0.2f)
                .init();
        mToolbar.setNavigationIcon(R.drawable.icon_back_black);
        mToolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        mTvTitle.setText("欺诈行为");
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
        return R.layout.activity_tab3_square_report_fraud;
    }

    @Override
    public void initViews() {
        mInsuranceList = new ArrayList<>();
        mInsuranceList.add(new ImageInfoEntity(true));

        // Four columns. The spacing decoration is added only when none exists, so running this
        // again does not stack the gaps.
        GridLayoutManager manager = new GridLayoutManager(mContext, 4, LinearLayoutManager.VERTICAL, false);
        rv_pic.setLayoutManager(manager);
        if (rv_pic.getItemDecorationCount() == 0) {
            rv_pic.addItemDecoration(new GridSpacingItemDecoration(4, 10, false));
        }
    }

    @Override
    public void initListeners() {
        et_contents.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Shows the current length out of 1000, for example 12 typed characters gives
                // "12/1000". The submit look is then re-evaluated.
                tv_num.setText(editable.length() + "/" + 1000);
                changeBg();
            }
        });

        //照片
        mImageGridAdapter = new GridImageAdapter(this, new GridImageAdapter.onAddPicClickListener() {
            @Override
            public void onAddPicClick() {

                // Opens the gallery directly when App.is_read_write() reports access. Otherwise it
                // first shows the permission explanation dialog.
                if (App.is_read_write()) {
                    openPic();
                } else {
                    showHintDialog();
                }
            }
        });
        // Tapping a picture previews all current pictures, starting at the tapped position.
        // Deleting in the preview removes that picture from the grid as well.
        mImageGridAdapter.setOnItemClickListener((v, position) -> {
            List<LocalMedia> imageList = mImageGridAdapter.getData();
            if (imageList.size() > 0) {
                PictureSelector.create(this)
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
                        .startActivityPreview(position, true, (ArrayList<LocalMedia>) imageList);
            }

        });
        mImageGridAdapter.setSelectMax(MAX_PIC);
        rv_pic.setAdapter(mImageGridAdapter);
    }

    private void changeBg() {
        // Active look needs trimmed text and at least one picture. For example, "  " with three
        // pictures stays gray, and "abc" with no pictures also stays gray.
        if (et_contents.getText().toString().trim().length() > 0 && mImageGridAdapter.getData().size() > 0) {
            tv_submit.setTextColor(ContextCompat.getColor(mContext, R.color.white));
            tv_submit.setBackgroundResource(R.drawable.button_text_bg10);
        } else {
            tv_submit.setTextColor(ContextCompat.getColor(mContext, R.color.ccacaca));
            tv_submit.setBackgroundResource(R.drawable.button_login_bg_gray);
        }
    }

    @Override
    public void initData() {
        //举报理由
        reason_list.add(new CategoryEntity("", "骗红包、骗礼物"));
        reason_list.add(new CategoryEntity("", "求助诈骗（借钱、借花费、帮预付等）"));
        reason_list.add(new CategoryEntity("", "各类“托”诱导消费/购物诈骗"));
        reason_list.add(new CategoryEntity("", "投资、返现类诈骗"));
        reason_list.add(new CategoryEntity("", "视频裸聊盗取通讯录诈骗"));
        reason_list.add(new CategoryEntity("", "刷单/兼职类诈骗"));
        reason_list.add(new CategoryEntity("", "其他类诈骗"));
        // The first reason starts checked, so the popup opens with it selected. reason stays empty
        // until the user confirms.
        reason_list.get(0).setSelect(true);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ll_reason:
                showReasonDialog();
                break;
            case R.id.tv_submit:
                // Checks run in order: reason, pictures, text. A missing reason also reopens the
                // popup so the user can pick one.
                if (TextUtils.isEmpty(reason)) {
                    ToastUtil.showShortToast("请选择举报原因");
                    showReasonDialog();
                    return;
                }

                if (mImageGridAdapter.getData().size() <= 0) {
                    ToastUtil.showShortToast("请上传图片证据");
                    return;
                }

                if (TextUtils.isEmpty(et_contents.getText().toString().trim())) {
                    ToastUtil.showShortToast("举报说明不能为空");
                    return;
                }

                // After the success screen is started, the earlier reason-list screen is finished
                // through its static reference, if it is still alive, and then this screen.
                startActivity(SquareReportSuccessActivity.class);
                if (SquareReportActivity.squareReportActivity != null)
                    SquareReportActivity.squareReportActivity.finish();
                finish();
                break;
        }
    }

    /**
     * 存储权限说明弹窗
     */
    private void showHintDialog() {
        // The dialog's button leads into checkLocation, which requests the permissions.
        PermissionDialog dialog = new PermissionDialog(mContext, "访问相册中的图片或视频,需要您同意APP获取存储空间权限");
        dialog.setClickListener(new PermissionDialog.ClickListener() {
            @Override
            public void onClick() {
                checkLocation();
            }
        });
        dialog.show();
    }

    //判断权限
    public void checkLocation() {
        // Asks for permission code 2 and, only after that is granted, code 3. When both are
        // granted, it stores "1" through SPManager and opens the gallery. A denial at either step
        // does nothing.
        PermissionHelper.requestPermission(2, new PermissionHelper.PermissionCallback() {
            @Override
            public void onGranted() {
                PermissionHelper.requestPermission(3, new PermissionHelper.PermissionCallback() {
                    @Override
                    public void onGranted() {
                        SPManager.setWritePermission("1");
                        //打开选择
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
     * Images only, up to MAX_PIC, with the camera shown and GIFs excluded. The current grid
     * pictures are passed in as the preselected set and compressed through
     * ImageFileCropUtils.CompressEngine.
     */
    private void openPic() {
        PictureSelector.create(this)
                .openGallery(SelectMimeType.ofImage())
                .setImageEngine(GlideEngine.createGlideEngine())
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
                        // 结果回调
                        mImageGridAdapter.setList(result);
                        mImageGridAdapter.notifyDataSetChanged();
                    }

                    @Override
                    public void onCancel() {
                        // 取消
                    }
                });
    }

    /**
     * Reassigned on every showReasonDialog call, so it always refers to the most recently built
     * popup.
     */
    private PopupWindow reasonPopupWindow;

    private void showReasonDialog() {
        // Each call inflates a fresh popup view and adapter. Only reason_list survives between
        // openings.
        View popupView = LayoutInflater.from(this).inflate(R.layout.popupwindow_report_reason, null);
        reasonPopupWindow = new PopupWindow(popupView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        // A translucent overlay covers the screen while the popup is open. onDismiss hides it
        // again.
        mViewTranslucent.setVisibility(View.VISIBLE);

        RelativeLayout ll_parent = popupView.findViewById(R.id.popupwindow);
        ll_parent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Tapping the popup's outer layout closes it without changing reason.
                reasonPopupWindow.dismiss();
            }
        });
        RecyclerView rv_reason = popupView.findViewById(R.id.rv_reason);
        rv_reason.setLayoutManager(new LinearLayoutManager(mContext));
        SquareReportAdapter reportAdapter = new SquareReportAdapter(null);
        rv_reason.setAdapter(reportAdapter);
        reportAdapter.setList(reason_list);
        reportAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                List<CategoryEntity> dataList = adapter.getData();

                switch (view.getId()) {
                    case R.id.ll_layout:
                        // Single selection within the popup, with the same clear-then-set order as
                        // the first report screen. A row tapped here stays checked in reason_list
                        // even if the popup is dismissed without confirming.
                        for (int i = 0; i < dataList.size(); i++) {
                            dataList.get(i).setSelect(false);
                        }

                        dataList.get(position).setSelect(true);
                        reportAdapter.notifyDataSetChanged();
                        break;
                }
            }
        });

        // Confirm button inside the popup. This local variable shadows the activity's submit
        // field.
        View tv_submit = popupView.findViewById(R.id.tv_submit);
        tv_submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String mReason = "";
                // Takes the last selected name. Because the first reason is preselected,
                // confirming without tapping a row gives "骗红包、骗礼物".
                for (int i = 0; i < reportAdapter.getData().size(); i++) {
                    if (reportAdapter.getData().get(i).isSelect()) {
                        mReason = reportAdapter.getData().get(i).getCategory_name();
                    }
                }
                reason = mReason;
                tv_reason.setText(reason);
                reasonPopupWindow.dismiss();
            }
        });

        // A background drawable lets setOutsideTouchable close the popup when the user touches
        // outside it.
        reasonPopupWindow.setBackgroundDrawable(new ColorDrawable(0));
        reasonPopupWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_UNCHANGED);
        // This second call replaces the mode set just above, so only SOFT_INPUT_ADJUST_RESIZE
        // remains in effect.
        reasonPopupWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        reasonPopupWindow.setFocusable(true);
        reasonPopupWindow.setOutsideTouchable(true);
        // Anchored to the bottom of the window's decor view with no offset.
        reasonPopupWindow.showAtLocation(this.getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);

        // Set after showAtLocation, so the update() call at the end applies it to the already
        // shown popup.
        reasonPopupWindow.setAnimationStyle(R.style.picker_view_slide_anim);

        // Runs on every way the popup can close (outside touch, outer layout tap, confirm), so the
        // overlay is always hidden afterwards.
        reasonPopupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                mViewTranslucent.setVisibility(View.GONE);
            }
        });
        reasonPopupWindow.update();
    }
}
