/*
 * Screen where the user writes an appeal reason, attaches up to MAX_PIC images and submits both
 * with the id from the launching Intent. Each text edit updates a character counter and the submit
 * button's look. The grid adapter holds the picked LocalMedia list, which the gallery picker fills
 * and the preview can shrink. On submit, each image whose compressed path already starts with
 * "http" is reused as a URL, and every other one is Base64-encoded and sent through the
 * presenter's upload call. files_upload counts the replies; when the count reaches the grid size,
 * submit joins the URLs and the presenter sends the appeal, and success opens the success screen
 * and closes this one.
 */
package com.calvonex.petsns.main.tab5.setting.myService.appeal.submit;

import static android.content.pm.ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED;

import android.content.Context;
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
 * 申诉提交页面
 */
public class AppealSubmitActivity extends BaseActivity<AppealSubmitContract.View, AppealSubmitContract.Presenter>
        implements AppealSubmitContract.View, View.OnClickListener {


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
    @BindView(R.id.rv_pic)
    RecyclerView rv_pic;


    private List<ImageInfoEntity> mInsuranceList = null;
    private GridImageAdapter mImageGridAdapter;
    /**
     * Cap on selected images, passed to both the grid adapter and the gallery picker so the two
     * limits agree.
     */
    private int MAX_PIC = 9;

    /**
     * Trimmed appeal text captured when submit is tapped; submit() reads it later, possibly after
     * uploads finish, so it is kept in a field instead of being read again from the EditText.
     */
    private String contents = "";
    /**
     * Appeal id taken from the Intent extra "id" in initData; it is null if the extra is absent.
     */
    private String id = "";

    /**
     * Images resolved so far in the current submit, counting both reused and uploaded ones; submit
     * fires when this equals the grid's data size.
     */
    private int mUploadCount = 0;
    /**
     * URLs in arrival order: reused http paths in loop order, uploaded ones in reply order, so the
     * final order can differ from the grid order.
     */
    private List<String> mUploadUrls = new ArrayList<>();


    @Override
    public AppealSubmitContract.Presenter createPresenter() {
        return new AppealSubmitPresenter(mContext);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_tab5_setting_appeal_submit;
    }

    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
        // Pads the toolbar below the status bar and switches to dark status-bar icons; the back
        // arrow just finishes the screen.
        mImmersionBar.titleBar(mToolbar).statusBarDarkFont(true, 0.2f).init();
        mToolbar.setNavigationIcon(R.drawable.icon_back_black);
        mToolbar.setNavigationOnClickListener(view -> finish());
        mTvTitle.setText("申诉理由");

    }

    @Override
    public void initViews() {

        mInsuranceList = new ArrayList<>();
        mInsuranceList.add(new ImageInfoEntity(true));

        // Four-column vertical grid; the decoration uses the same span count of 4, with spacing 10
        // and no outer edge.
        GridLayoutManager layoutManager = new GridLayoutManager(mContext,
                4, GridLayoutManager.VERTICAL, false);

        rv_pic.setLayoutManager(layoutManager);
        // The guard stops a repeated initViews from stacking a second spacing decoration, which
        // would double the gaps.
        if (rv_pic.getItemDecorationCount() == 0) {
            rv_pic.addItemDecoration(new GridSpacingItemDecoration(4, 10, false));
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
                // The counter shows the raw length including spaces over 300, so "hi " gives
                // "3/300", while changeBg trims before it decides.
                tv_num.setText(s.length() + "/300");
                changeBg();
            }
        });




        mImageGridAdapter = new GridImageAdapter(this, new GridImageAdapter.onAddPicClickListener() {
            @Override
            public void onAddPicClick() {
                // Opens the gallery at once only when App reports read/write access; otherwise the
                // explanation dialog leads on to the permission requests.
                boolean isReadWrite = App.is_read_write();
                if (isReadWrite) {
                    openPic();
                } else {
                    showHintDialog();
                }

            }
        });
        // Tapping a thumbnail opens a full-screen preview of the current list at the tapped
        // position; the cast below needs getData to return an ArrayList.
        mImageGridAdapter.setOnItemClickListener((v, position) -> {

            List<LocalMedia> selectList = mImageGridAdapter.getData();
            if (selectList.size() > 0) {
                PictureSelector.create(AppealSubmitActivity.this)
                        .openPreview()
                        .setSelectorUIStyle(PictureStyleUtils.getPictureSelectorStyle(mContext))
                        .setImageEngine(GlideEngine.createGlideEngine())
                        .setExternalPreviewEventListener(new OnExternalPreviewEventListener() {
                            @Override
                            public void onPreviewDelete(int position) {
                                // A delete in the preview removes the same index from the grid and
                                // animates only that item.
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
     * Styles tv_submit as active (white text, button_text_bg10) when the trimmed text is
     * non-empty, and gray otherwise; only the look changes, and onClick still checks the text
     * itself.
     */
    private void changeBg() {

        String contents = et_contents.getText().toString().trim();
        if (contents.length() > 0) {
            tv_submit.setTextColor(ContextCompat.getColor(mContext, R.color.white));
            tv_submit.setBackgroundResource(R.drawable.button_text_bg10);
        } else {
            tv_submit.setTextColor(ContextCompat.getColor(mContext, R.color.ccacaca));
            tv_submit.setBackgroundResource(R.drawable.button_login_bg_gray);
        }
    }


    @Override
    public void initData() {

        id = getIntent().getStringExtra("id");

    }


    /**
     * Error codes are ignored here, so a failed request leaves the screen unchanged.
     */
    @Override
    public void getError(int code) {

    }

    /**
     * Gives the presenter a transformer that ties its requests to this activity's lifecycle.
     */
    @Override
    public <T> ObservableTransformer<T, T> bindLifecycle() {
        return this.bindToLifecycle();
    }

    @Override
    public AppealSubmitContract.View createView() {
        return this;
    }

    /**
     * Example with three images, one of whose paths starts with "http": the loop adds that URL and
     * the count becomes 1, two uploads start, and submit runs when the second upload reply brings
     * the count to 3.
     */
    @Override
    public void onClick(View v) {
        // This local id is the clicked view's id and shadows the appeal id field inside this
        // method; submit() still reads the field.
        int id = v.getId();
        if (id == R.id.tv_submit) {
            contents = et_contents.getText().toString().trim();
            if (TextUtils.isEmpty(contents)) {
                ToastUtil.showShortToast("申诉理由不能为空");
                return;
            }

            // With no images picked, the appeal is sent at once with an empty picture string.
            if (mImageGridAdapter.getData().size() <= 0) {
                submit();
                return;
            }
            // Reset before each attempt so counts and URLs from an earlier tap do not mix in.
            mUploadCount = 0;
            mUploadUrls.clear();
            for (LocalMedia result : mImageGridAdapter.getData()) {
                String path = result.getCompressPath();
                // Images that are already remote are counted without an upload; if every image is
                // remote, the last one in the loop triggers submit synchronously.
                if (path.startsWith("http")) {
                    mUploadCount++;
                    mUploadUrls.add(path);
                    if (mUploadCount == mImageGridAdapter.getData().size()) {
                        //所有图片都上传完了
                        dismissProgressDialog();
                        submit();
                    }
                } else {
                    // A local image is sent as Base64 text, and its completion arrives later
                    // through files_upload.
                    String data = StringUtils.imageToBase64(path);
                    mPresenter.files_upload(data);
                }
            }

        }

    }



    /**
     * 所有图片上传完了，开始提交表单
     */
    private void submit() {
        // Joins the URLs with ';' and cuts the trailing one, so [a, b] gives "a;b"; with no URLs
        // pic_url stays empty.
        String pic_url = "";
        if (mUploadUrls.size() > 0) {
            for (int i = 0; i < mUploadUrls.size(); i++) {
                pic_url += mUploadUrls.get(i)+";";
            }
            pic_url = pic_url.substring(0,pic_url.length()-1);
        }


        // Sends the id, the text captured in onClick and the joined URLs; success comes back
        // through setting_update_punish_data below.
        mPresenter.setting_update_punish_data(id, contents,pic_url);

    }


    /**
     * 权限
     */
    private void showHintDialog(){
        PermissionDialog dialog = new PermissionDialog(mContext,"访问相册中的图片或视频,需要您同意APP获取存储空间权限");
        // Only the dialog's click listener moves on to the permission requests in checkLocation.
        dialog.setClickListener(new PermissionDialog.ClickListener() {
            @Override
            public void onClick() {

                checkLocation();

            }
        });
        dialog.show();

    }

    public void checkLocation() {
        // Requests permission code 2, and only after it is granted requests code 3; both grants
        // are needed before the flag is saved and the gallery opens, and a denial at either step
        // ends without any message.
        PermissionHelper.requestPermission(2,
                new PermissionHelper.PermissionCallback() {
                    @Override
                    public void onGranted() {

                        PermissionHelper.requestPermission(3,
                                new PermissionHelper.PermissionCallback() {
                                    @Override
                                    public void onGranted() {
                                        // Records the grant through SPManager before opening the
                                        // gallery.
                                        SPManager.setWritePermission("1");
                                        openPic();
                                    }

                                    @Override
                                    public void onDenied() {
                                        //没有写SD卡权限
                                    }
                                }
                        );
                    }

                    @Override
                    public void onDenied() {
                        //没有读SD卡权限
                    }
                }
        );
    }


    private void openPic() {


        // Image-only gallery with up to MAX_PIC picks, a camera entry, no GIFs, the grid's current
        // items preselected and compression through ImageFileCropUtils.CompressEngine.
        PictureSelector.create(AppealSubmitActivity.this)
                .openGallery(SelectMimeType.ofImage())
                .setImageEngine(GlideEngine.createGlideEngine())
                .isMaxSelectEnabledMask(true)
                .setSelectorUIStyle(PictureStyleUtils.getPictureSelectorStyle(mContext))
                .setMaxSelectNum(MAX_PIC)

                .setImageSpanCount(3)

                .setRequestedOrientation(SCREEN_ORIENTATION_UNSPECIFIED)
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
                        // The result replaces the grid list as a whole, since the picker started
                        // from the current selection; onCancel keeps the existing list.
                        mImageGridAdapter.setList(result);
                        mImageGridAdapter.notifyDataSetChanged();


                    }

                    @Override
                    public void onCancel() {
                    }
                });
    }

    @Override
    public void setting_update_punish_data() {
        // Called by the presenter only after code "0"; finishing drops the form, so going back
        // from the success screen does not return to it.
        startActivity(AppealSubmitSuccessActivity.class);
        finish();
    }

    @Override
    public void files_upload(UploadEntity data) {
        // A null entity is not counted, so the count reaches the grid size only once every image
        // has a URL.
        if (data != null) {
            mUploadCount++;
            mUploadUrls.add(data.getPic_url());

            // Compared against the live grid size, so the list must stay unchanged while uploads
            // are pending.
            if (mUploadCount == mImageGridAdapter.getData().size()) {
                //所有图片都上传完了
                dismissProgressDialog();
                submit();
            }
        }
    }
}
