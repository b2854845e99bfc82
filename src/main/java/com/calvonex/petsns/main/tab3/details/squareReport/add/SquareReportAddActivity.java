/*
 * Builds and sends a report about a user, made of an explanation, an optional link and up to nine
 * evidence images. initData reads the report target from the Intent, and initListeners wires the
 * text counters, the image grid and the preview. On a submit tap, each image that already has an
 * http path is counted at once; every other image is Base64-encoded and uploaded through the
 * presenter, whose answer arrives in files_upload and is counted there. When mUploadCount reaches
 * the number of selected images, submit joins the collected URLs and asks the presenter to create
 * the report. mUploadCount and mUploadUrls are the state that onClick and files_upload share, and
 * every submit tap resets them.
 */
package com.calvonex.petsns.main.tab3.details.squareReport.add;

import android.content.Context;
import android.content.pm.ActivityInfo;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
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
import com.calvonex.petsns.main.tab3.details.squareReport.SquareReportActivity;
import com.calvonex.petsns.main.tab3.details.squareReport.SquareReportSuccessActivity;
import com.calvonex.petsns.main.tab5.dialog.PermissionDialog;
import com.calvonex.petsns.utils.DoubleUtils;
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
 * Serves as its own contract view, which createView hands to the presenter, and as the click
 * listener whose onClick handles tv_submit.
 */
public class SquareReportAddActivity extends BaseActivity<SquareReportAddContract.View,SquareReportAddContract.Presenter> implements SquareReportAddContract.View ,View.OnClickListener {

    @Override
    public SquareReportAddContract.Presenter createPresenter() {
        // The presenter keeps this context and passes it to every model call it makes.
        return new SquareReportAddPresenter(mContext);
    }


    @BindView(R.id.mToolbar)
    Toolbar mToolbar;
    @BindView(R.id.mTvTitle)
    TextView mTvTitle;
    @BindView(R.id.et_contents)
    EditText et_contents;
    @BindView(R.id.tv_text1)
    TextView tv_text1;
    @BindView(R.id.et_link_url)
    EditText et_link_url;
    @BindView(R.id.tv_text2)
    TextView tv_text2;
    @BindView(R.id.rv_pic)
    RecyclerView rv_pic;
    @BindView(R.id.tv_submit)
    TextView tv_submit;

    /**
     * Holds the selected LocalMedia items; the size of its data decides the submit button style
     * and when the upload round is complete.
     */
    private GridImageAdapter mImageGridAdapter;
    private List<ImageInfoEntity> mInsuranceList=null;
    /**
     * Caps both the gallery selection and the adapter's selectable count.
     */
    private int MAX_PIC=9;
    /**
     * These three are filled from Intent extras in initData; submit sends nothing when user_id or
     * title is empty.
     */
    private String user_id="";//举报对象id
    private String title="";//举报的名称
    private String is_black="";//是否拉黑
    /**
     * Captured on each submit tap and read later by submit, which runs from an upload callback, so
     * edits made in between are not sent.
     */
    private String contents="";
    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
        mImmersionBar.titleBar(mToolbar).statusBarDarkFont(true, 0.2f).init();
        mToolbar.setNavigationIcon(R.drawable.icon_back_black);
        mToolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        mTvTitle.setText("举报");
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_tab3_square_report_add;
    }

    @Override
    public void initViews() {
        mInsuranceList=new ArrayList();
        mInsuranceList.add(new ImageInfoEntity(true));
        // Uses three columns, matching setImageSpanCount(3) in openPic.
        GridLayoutManager mLayoutManager = new GridLayoutManager(mContext,3,GridLayoutManager.VERTICAL, false);
        rv_pic.setLayoutManager(mLayoutManager);
        // Without this guard, a second run of initViews would stack another 20 px spacing
        // decoration on top of the first.
        if (rv_pic.getItemDecorationCount() == 0) {
            rv_pic.addItemDecoration(new GridSpacingItemDecoration(3, 20, false));
        }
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
                // Shows the current length over a fixed 200, e.g. 37 characters shows "37/200"; no
                // limit is enforced in this method.
                tv_text1.setText(s.length()+"/"+"200");
                // Re-evaluates the submit button style after every edit of the explanation.
                changeBg();
            }
        });
        et_link_url.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Only updates the counter; the link has no effect on the button style.
                tv_text2.setText(s.length()+"/"+"200");
            }
        });
        // A tap on the add tile opens the gallery directly when App.is_read_write() is true;
        // otherwise it first shows the explanation dialog.
        mImageGridAdapter =new GridImageAdapter(this, new GridImageAdapter.onAddPicClickListener() {
            @Override
            public void onAddPicClick() {
                if(App.is_read_write()){
                    openPic();
                }else{
                    showHintDialog();
                }
            }
        });


        // Opens the library preview over the same list, starting at the tapped position; a delete
        // made in the preview removes the item from the grid and re-evaluates the button.
        mImageGridAdapter.setOnItemClickListener((v, position) -> {
            List<LocalMedia> selectList = mImageGridAdapter .getData();
            // With an empty list there is nothing to preview, so the tap does nothing.
            if (selectList.size() > 0) {
                PictureSelector.create(SquareReportAddActivity.this)
                        .openPreview()
                        .setSelectorUIStyle(PictureStyleUtils.getPictureSelectorStyle(mContext))//设置系统主题
                        .setImageEngine(GlideEngine.createGlideEngine())
                        .setExternalPreviewEventListener(new OnExternalPreviewEventListener() {
                            @Override
                            public void onPreviewDelete(int position) {
                                mImageGridAdapter.remove(position);
                                mImageGridAdapter.notifyItemRemoved(position);
                                changeBg();
                            }

                            @Override
                            public boolean onLongPressDownload(Context context, LocalMedia media) {
                                return false;
                            }
                        })
                        .startActivityPreview(position, true, (ArrayList<LocalMedia>) selectList);
            }
        });
        // Applies the same nine-image cap the gallery uses.
        mImageGridAdapter.setSelectMax(MAX_PIC);
        rv_pic.setAdapter(mImageGridAdapter);
    }

    /**
     * Confirming the dialog starts the permission requests in checkLocation; dismissing it does
     * nothing more.
     */
    private void showHintDialog() {
        final PermissionDialog mWaringDialog = new PermissionDialog(mContext, "访问相册中的图片或视频,需要您同意APP获取存储空间权限");
        mWaringDialog.setClickListener(new PermissionDialog.ClickListener() {
            @Override
            public void onClick() {
                checkLocation();
            }
        });
        mWaringDialog.show();
    }
    /**
     * Requests permission group 2 and, only after it is granted, group 3. When both are granted it
     * stores "1" through SPManager.setWritePermission and opens the gallery. A denial at either
     * step leaves the user on the form.
     */
    public void checkLocation() {
        PermissionHelper.requestPermission(2, new PermissionHelper.PermissionCallback() {
            @Override
            public void onDenied() {
            }

            @Override
            public void onGranted() {
                PermissionHelper.requestPermission(3, new PermissionHelper.PermissionCallback() {
                    @Override
                    public void onDenied() {
                    }

                    @Override
                    public void onGranted() {
                        SPManager.setWritePermission("1");
                        openPic();
                    }
                });
            }
        });
    }
    @Override
    public void initData() {
        // Missing extras leave these fields null; TextUtils.isEmpty in submit treats null as
        // empty, while is_black is passed on without a check.
        user_id=getIntent().getStringExtra("user_id");
        title=getIntent().getStringExtra("title");
        is_black=getIntent().getStringExtra("is_black");
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.tv_submit:
                // Ignores repeat taps that DoubleUtils reports as too fast, so one press does not
                // start two upload rounds.
                if (DoubleUtils.isFastDoubleClick()){return;}
                try {
                    // The trimmed text is stored in a field because submit runs later and reads it
                    // from there.
                    contents=et_contents.getText().toString().trim();
                    if(TextUtils.isEmpty(contents)){
                        ToastUtil.showShortToast("请输入举报说明内容");
                        return;
                    }
                    // The explanation is checked first and then the presence of images; any failed
                    // check shows a toast and uploads nothing.
                    if(mImageGridAdapter==null|| mImageGridAdapter.getData()==null){
                        ToastUtil.showShortToast("请上传图片证据");
                        return;
                    }
                    if(mImageGridAdapter.getData().size()<=0){
                        ToastUtil.showShortToast("请上传图片证据");
                        return;
                    }
                    if(mImageGridAdapter.getData().size()<=0){
                        ToastUtil.showShortToast("请先上传图片证据");
                        return;
                    }
                    // Each round starts from zero; without this reset, URLs from an earlier
                    // attempt would be added to this report.
                    mUploadCount = 0;
                    mUploadUrls.clear();
                    for (LocalMedia file : mImageGridAdapter.getData()){
                        if(file==null){
                            continue;
                        }
                        // Prefers the compressed file produced by the gallery's compress engine
                        // and falls back to the real path when there is none.
                        String imagePath = file.getCompressPath();
                        if(TextUtils.isEmpty(imagePath)){
                            imagePath=file.getRealPath();
                        }
                        // An http path counts as already uploaded. submit fires from this branch
                        // only when the count already matches, e.g. with three remote images the
                        // third iteration makes the count 3, which equals size 3.
                        if (imagePath.startsWith("http")){
                            mUploadCount++;
                            mUploadUrls.add(imagePath);
                            if (mUploadCount == mImageGridAdapter.getData().size() && !mUploadUrls.isEmpty()){
                                dismissProgressDialog();
                                submit();
                            }
                        }else {
                            // A local file is sent as Base64, and each successful response raises
                            // the count in files_upload. An empty encoding stops the loop with a
                            // toast, and the next tap resets the counters and starts again.
                            String bitmapStr = StringUtils.imageToBase64(imagePath);
                            if (!TextUtils.isEmpty(bitmapStr)) {
                                if(mPresenter!=null){
                                    mPresenter.files_upload(bitmapStr);
                                }else{
                                    ToastUtil.showShortToast("提交失败，请重试");
                                }
                            } else {
                                ToastUtil.showShortToast("提交失败，请重试");
                                return;
                            }
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    ToastUtil.showShortToast("提交失败，请重试");
                }
              break;
        }
    }
    /**
     * Collects remote URLs from both sources in the order they arrive; the count is compared with
     * the adapter size to detect the end of a round.
     */
    private List<String> mUploadUrls = new ArrayList<>();
    private int mUploadCount = 0;
    /**
     * Joins the non-empty URLs with ";" and drops the trailing separator, e.g. [a, b] becomes
     * "a;b;" and then "a;b"; an empty list gives "".
     */
    private void submit(){
        try{
            String pic_url="";
            if(mUploadUrls!=null&&mUploadUrls.size()>0){
                for(int i=0;i<mUploadUrls.size();i++){
                    String url=mUploadUrls.get(i);
                    if (!TextUtils.isEmpty(url)){
                        pic_url+=url+";";
                    }
                }
                if(pic_url.length()>0){
                    pic_url=pic_url.substring(0,pic_url.length()-1);
                }
            }
            String link_url=et_link_url.getText().toString().trim();
            // Both Intent extras are required here; without them no report is sent.
            if(TextUtils.isEmpty(user_id)||TextUtils.isEmpty(title)){
                ToastUtil.showShortToast("提交失败，请重试");
                return;
            }
            // Sends "1" as type and user_id as event_id, with empty sub_title and phone.
            mPresenter.setting_create_report_data("1",user_id,title,"",link_url,contents,pic_url,is_black,"");
        } catch (Exception e) {
            e.printStackTrace();
            ToastUtil.showShortToast("提交失败，请重试");
        }
    }
    @Override
    public void getError(int type) {

    }
    /**
     * Uses the active style (white text, button_text_bg10) only when the explanation has text and
     * at least one image is selected, and grey otherwise. It changes only the look and does not
     * disable the button. Text made only of whitespace counts here, while onClick trims it.
     */
    private void changeBg() {
        try {
            if(et_contents==null){
                return;
            }
            if(mImageGridAdapter==null|| mImageGridAdapter.getData()==null){
                return;
            }
            if(et_contents.getText().toString().length() > 0&& mImageGridAdapter.getData().size()>0){
                tv_submit.setTextColor(ContextCompat.getColor(mContext, R.color.white));
                tv_submit.setBackgroundResource(R.drawable.button_text_bg10);
            }else{
                tv_submit.setTextColor(ContextCompat.getColor(mContext, R.color.ccacaca));
                tv_submit.setBackgroundResource(R.drawable.button_login_bg_gray);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    private void openPic(){
        // Opens the picker for images only, with no GIFs, a camera entry, three columns and at
        // most MAX_PIC items. It pre-selects the current grid data, so the result is the whole
        // selection, and it compresses the picks, which is why onClick reads getCompressPath
        // first.
        PictureSelector.create(this)
                .openGallery(SelectMimeType.ofImage())//全部.PictureMimeType.ofAll()、图片.ofImage()、视频.ofVideo()、音频.ofAudio()
                .setImageEngine(GlideEngine.createGlideEngine())
                .isMaxSelectEnabledMask(true)//设置最大选中数后不可选择是否有蒙层
                .setSelectorUIStyle(PictureStyleUtils.getPictureSelectorStyle(mContext))//设置系统主题
                .setMaxSelectNum(MAX_PIC)
                .setImageSpanCount(3)
                .setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED)//设置横屏还是竖屏
                .isPreviewImage(true)//是否可预览图片
                .isDisplayCamera(true)//是否显示拍照按钮
                .setCameraImageFormat(".jpeg")//拍照图片格式后缀
                .setCameraVideoFormat(".mp4")//拍照视频格式后缀
                .isGif(false)//是否显示gif图片
                .setSelectedData(mImageGridAdapter.getData())//是否传入已选图片
                .setCompressEngine(new ImageFileCropUtils.CompressEngine())//压缩
                .forResult(new OnResultCallbackListener<LocalMedia>(){

                    @Override
                    public void onResult(ArrayList<LocalMedia> result) {
                        // The result replaces the list rather than being appended to it, because
                        // it already contains the earlier picks.
                        mImageGridAdapter.setList(result);
                        mImageGridAdapter.notifyDataSetChanged();
                        changeBg();
                    }

                    @Override
                    public void onCancel() {

                    }
                });
    }
    /**
     * The presenter calls this only when the result code is "0". It finishes the report screen
     * stored in SquareReportActivity's static field if one is set, opens the success screen and
     * then closes this one.
     */
    @Override
    public void setting_create_report_data() {
        if(SquareReportActivity.squareReportActivity!=null){
            SquareReportActivity.squareReportActivity.finish();
        }
        startActivity(SquareReportSuccessActivity.class);
        finish();
    }

    @Override
    public void files_upload(UploadEntity tvo) {
        try {
            if (tvo != null && !TextUtils.isEmpty(tvo.getPic_url())) {
                mUploadCount++;
                mUploadUrls.add(tvo.getPic_url());
                if(mImageGridAdapter!=null&&mImageGridAdapter.getData()!=null&&
                        mUploadCount == mImageGridAdapter.getData().size() ){
                    dismissProgressDialog();
                    submit();
                }
            }
        }catch (Exception e){
            e.printStackTrace();
            ToastUtil.showShortToast("上传失败，请重试");
        }
    }

    @Override
    public <T> ObservableTransformer<T, T> bindLifecycle() {
        // Ties each request to this activity's lifecycle through RxLifecycle, so a pending
        // subscription is disposed when the activity ends.
        return bindToLifecycle();
    }

    @Override
    public SquareReportAddContract.View createView() {
        return this;
    }
}
