/*
 * Runs a form screen that creates or edits a companion post. The user fills in a title and text, a
 * type picked on another screen, optional ideal-partner criteria, a headcount, a map-picked
 * location, a start and end time and a cost type, and attaches up to six images or one video. When
 * the launching intent carries an "id", the presenter loads that post into the fields and submit
 * later calls update instead of create. Three result launchers collect data from the type,
 * ideal-partner and location screens, and each accepts only result code 1026. On submit the fields
 * are checked in order, local media is uploaded through the presenter and OssService, and the
 * upload callbacks count finished items against the grid size before submit() builds the request.
 */
package com.calvonex.petsns.main.tab2.addPost;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Bitmap;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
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

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.CustomListener;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.bigkoo.pickerview.view.TimePickerView;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.calvonex.petsns.App;
import com.calvonex.petsns.R;
import com.calvonex.petsns.api.Api;
import com.calvonex.petsns.base.BaseActivity;
import com.calvonex.petsns.base.ObserverResponseListener;
import com.calvonex.petsns.base.OssService;
import com.calvonex.petsns.base.ProgressObserver;
import com.calvonex.petsns.base.UploadCallback;
import com.calvonex.petsns.entity.AddPsotNumEntity;
import com.calvonex.petsns.entity.CategoryEntity;
import com.calvonex.petsns.entity.PostDetailsEntity;
import com.calvonex.petsns.entity.UploadEntity;
import com.calvonex.petsns.entity.VipBenefitsEntity;
import com.calvonex.petsns.main.gift.util.JsonUtil;
import com.calvonex.petsns.main.tab2.addPost.ideal.PostSelectIdealActivity;
import com.calvonex.petsns.main.tab2.pop.ActionSheetPop;
import com.calvonex.petsns.module.location.MapLocationSelectActivity;
import com.calvonex.petsns.utils.DoubleUtils;
import com.calvonex.petsns.utils.PictureStyleUtils;
import com.calvonex.petsns.utils.PostUrlCallBack;
import com.calvonex.petsns.utils.PostUrlUtils;
import com.calvonex.petsns.utils.SPManager;
import com.calvonex.petsns.utils.StringUtils;
import com.calvonex.petsns.widget.pictureSelector.GlideEngine;
import com.calvonex.petsns.widget.pictureSelector.GridImageAdapter;
import com.calvonex.petsns.widget.pictureSelector.ImageFileCropUtils;
import com.calvonex.petsns.widget.pictureSelector.ImageInfoEntity;
import com.calvonex.petsns.widget.popupWindow.DaBiBuyPopupWindow;
import com.ldld.commonlib.utils.ToastUtil;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.decoration.GridSpacingItemDecoration;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnExternalPreviewEventListener;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;
import com.tencent.qcloud.tuikit.tuichat.util.PermissionHelper;

import io.reactivex.ObservableTransformer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import org.apache.http.NameValuePair;
import org.apache.http.message.BasicNameValuePair;

/**
 * Serves as the MVP view for AddPostPresenter, the by-id click handler for the form rows, the
 * receiver of ActionSheetPop choices and the OssService upload callback, so all of these results
 * write into the same fields below.
 */
public class AddPostActivity extends BaseActivity<AddPostContract.View, AddPostContract.Presenter> implements AddPostContract.View, View.OnClickListener, ActionSheetPop.OnActionSheetSelected, UploadCallback {


    private static final String TAG = "AddPostActivity";

    @BindView(R.id.mViewTranslucent)
    View mViewTranslucent;
    @BindView(R.id.mToolbar)
    Toolbar mToolbar;
    @BindView(R.id.mTvTitle)
    TextView mTvTitle;
    @BindView(R.id.et_title)
    EditText et_title;
    @BindView(R.id.et_contents)
    EditText et_contents;
    @BindView(R.id.tv_contents_num)
    TextView tv_contents_num;
    @BindView(R.id.rv_pic)
    RecyclerView rv_pic;
    @BindView(R.id.tv_address)
    TextView tv_address;

    @BindView(R.id.tv_start_time)
    TextView tv_start_time;
    @BindView(R.id.tv_end_time)
    TextView tv_end_time;

    @BindView(R.id.tv_price_type)
    TextView tv_price_type;
    @BindView(R.id.tv_submit)
    TextView tv_submit;

    @BindView(R.id.tv_type)
    TextView tv_type;


    @BindView(R.id.tv_ideal)
    TextView tv_ideal;
    @BindView(R.id.ll_ideal_hint)
    LinearLayout ll_ideal_hint;

    @BindView(R.id.tv_tips)
    TextView tv_tips;
    private TimePickerView timePickerView;
    private Calendar startDate;
    private Calendar endDate;
    /**
     * Holds the "yyyy-MM-dd HH:mm" text written by selectTime or loaded from an existing post. An
     * empty start_time blocks the end-time picker, and choosing a new start clears end_time.
     */
    private String start_time = "";
    private String end_time = "";
    private OptionsPickerView<String> pickerView;
    private GridImageAdapter mImageGridAdapter;
    /**
     * Filled in initData and shown by selectType for the cost row. The chosen text itself, not its
     * index, ends up in tv_price_type and then price_type.
     */
    private List<String> price_list = new ArrayList<>();
    private List<ImageInfoEntity> mInsuranceList = null;//上传的图片
    /**
     * Caps both the grid adapter and the gallery picker's selection, so the two limits stay equal.
     */
    private int MAX_PIC = 6;
    /**
     * Holds the type id from the type screen or a loaded post. The value "1" puts the form in
     * ideal-partner mode: criteria are required, the headcount is fixed at "1" and changeType
     * swaps the rows.
     */
    private String type = "";
    private String type_name = "";
    private String title = "";
    private String describe = "";
    /**
     * Holds the headcount text. It is forced to "1" when type is "1"; otherwise it is read from
     * et_num at submit.
     */
    private String num = "";
    private String address = "";
    private String price_type = "";
    private String pic_url = "";

    //理想型
    private String pic_ask = "";
    private String sex_ask = "";
    private String career_type_ask = "";
    private String wages_ask = "";
    private String marriage_ask = "";
    private String children_ask = "";
    private String housing_ask = "";
    private String deal_location = "";
    private String education_ask = "";
    private String constellation_ask = "";
    private String animals_ask = "";

    /**
     * video_url is set by onUploadSuccess or a loaded post. When it is non-empty, submit sends
     * video_pic_url as the image field instead of the joined image URLs. openPic resets both
     * values to empty.
     */
    private String video_url = "";
    private String video_pic_url = "";

    private String career_type_ask2 = "";
    private String deal_location2 = "";
    private String min_age = "";
    private String max_age = "";
    private String min_height = "";
    private String max_height = "";
    private String min_weight = "";
    private String max_weight = "";

    /**
     * Location parts are filled by the map-picker result or a loaded post, and are sent alongside
     * the visible address text.
     */
    private String province = "";
    private String city = "";
    private String area = "";
    private String lat = "";
    private String lng = "";


    @BindView(R.id.ll_num)
    LinearLayout ll_num;

    private String unused_num;
    @BindView(R.id.ll_bottom)
    LinearLayout ll_bottom;
    /**
     * Copied from App's VIP benefits after PostUrlUtils reports success. It stays 0 if that call
     * fails.
     */
    private int post_pals_num = 0;
    @BindView(R.id.et_num)
    EditText et_num;
    /**
     * Empty or null means a new post. Otherwise the post is loaded in initData and submit calls
     * update with this id.
     */
    private String id = "";
    private PopupWindow payPopupWindow;
    private PopupWindow memberHintPopupWindow;
    @BindView(R.id.tv_title_num)
    TextView tv_title_num;
    /**
     * 获取地址的回调
     */
    ActivityResultLauncher<Intent> intentLocationLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(),
            new ActivityResultCallback<ActivityResult>() {
                @Override
                public void onActivityResult(ActivityResult result) {
                    // Only a non-null result with code 1026 is used, so a cancel leaves earlier
                    // location values in place. The "name" extra becomes the displayed address,
                    // which submit later reads back from tv_address.
                    if (result.getData() != null && result.getResultCode() == 1026) {
                        String address = result.getData().getStringExtra("name");
                        province = result.getData().getStringExtra("provinceName");
                        city = result.getData().getStringExtra("cityName");
                        area = result.getData().getStringExtra("areaName");
                        lng = result.getData().getStringExtra("longitude");
                        lat = result.getData().getStringExtra("latitude");
                        result.getData().getStringExtra("address");
                        tv_address.setText(address);
                    }
                }
            });

    /**
     * 编辑理想型的回调
     */
    ActivityResultLauncher<Intent> idealActivityResultLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(),
            new ActivityResultCallback<ActivityResult>() {
                @Override
                public void onActivityResult(ActivityResult result) {
                    // On code 1026 every criterion is overwritten from the extras. A key missing
                    // from the result therefore sets its field to null, because getStringExtra
                    // returns null for absent keys. The label only marks that criteria were
                    // entered.
                    if (result.getData() != null && result.getResultCode() == 1026) {
                        pic_ask = result.getData().getStringExtra("pic_ask");
                        min_age = result.getData().getStringExtra("min_age");
                        max_age = result.getData().getStringExtra("max_age");
                        min_height = result.getData().getStringExtra("min_height");
                        max_height = result.getData().getStringExtra("max_height");
                        min_weight = result.getData().getStringExtra("min_weight");
                        max_weight = result.getData().getStringExtra("max_weight");
                        sex_ask = result.getData().getStringExtra("sex_ask");
                        career_type_ask = result.getData().getStringExtra("career_type_ask");
                        wages_ask = result.getData().getStringExtra("wages_ask");
                        marriage_ask = result.getData().getStringExtra("marriage_ask");
                        children_ask = result.getData().getStringExtra("children_ask");
                        housing_ask = result.getData().getStringExtra("housing_ask");
                        deal_location = result.getData().getStringExtra("deal_location");
                        education_ask = result.getData().getStringExtra("education_ask");
                        constellation_ask = result.getData().getStringExtra("constellation_ask");
                        animals_ask = result.getData().getStringExtra("animals_ask");
                        career_type_ask2 = result.getData().getStringExtra("career_type_ask2");
                        deal_location2 = result.getData().getStringExtra("deal_location2");
                        tv_ideal.setText("已填写");
                    }
                }
            });

    /*
    * 选择活动的回调
    * */
    ActivityResultLauncher<Intent> intentActivityResultLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(),
            new ActivityResultCallback<ActivityResult>() {
                @Override
                public void onActivityResult(ActivityResult result) {

                    // Stores the type id and name. changeType then swaps the ideal-partner and
                    // headcount rows, and changeBg rechecks the submit style, since tv_type is one
                    // of its required fields.
                    if (result.getData() != null && result.getResultCode() == 1026) {
                        type = result.getData().getStringExtra("id");
                        type_name = result.getData().getStringExtra("type");
                        tv_type.setText(type_name);
                        changeType();
                        changeBg();
                    }
                }
            });

    @Override
    public AddPostContract.Presenter createPresenter() {
        return new AddPostPresenter(mContext);
    }

    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
        // While the soft keyboard is shown the bottom bar is hidden, and it becomes visible again
        // once the keyboard closes.
        mImmersionBar.titleBar(mToolbar).keyboardEnable(true).setOnKeyboardListener((isPopKeyboard, keyboardHeight) -> {
            if (isPopKeyboard) {
                ll_bottom.setVisibility(View.GONE);
            } else {
                ll_bottom.setVisibility(View.VISIBLE);
            }
        }).statusBarDarkFont(true, 0.2f).init();
        Log.d("TAG", "发起找搭 :" + TAG);
        mToolbar.setNavigationIcon(R.drawable.icon_back_black);
        mToolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        mTvTitle.setText("填写搭子信息");
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_tab2_post_add;
    }


    @Override
    public void initViews() {
        mInsuranceList = new ArrayList<>();
        mInsuranceList.add(new ImageInfoEntity(true));
        GridLayoutManager gridLayoutManager = new GridLayoutManager(mContext, 3, GridLayoutManager.VERTICAL, false);
        rv_pic.setLayoutManager(gridLayoutManager);
        // The guard keeps a repeated initViews call from stacking a second spacing decoration,
        // which would double the 24 spacing between the three columns.
        if (rv_pic.getItemDecorationCount() == 0) {
            rv_pic.addItemDecoration(new GridSpacingItemDecoration(3, 24, false));
        }
    }

    @Override
    public void initListeners() {
        et_title.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // The counter is refreshed after every edit, including the setText calls in
                // pals_get_data, and changeBg rechecks the submit button each time.
                tv_title_num.setText(s.length() + "/20");
                changeBg();
            }
        });
        et_contents.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                tv_contents_num.setText(s.length() + "/300");
                changeBg();
            }
        });
        // The grid's add cell opens the action sheet. The user's choice comes back through
        // onClick(int).
        mImageGridAdapter = new GridImageAdapter(AddPostActivity.this, new GridImageAdapter.onAddPicClickListener() {
            @Override
            public void onAddPicClick() {

                ActionSheetPop.showSheet(AddPostActivity.this, AddPostActivity.this, null);

            }
        });
        // Tapping a cell previews the whole selection starting at that position. Deleting in the
        // preview also removes the item from the adapter, so the grid and the later upload count
        // shrink together.
        mImageGridAdapter.setOnItemClickListener((v, position) -> {
            List<LocalMedia> selectList = mImageGridAdapter.getData();
            if (selectList.size() > 0) {
                PictureSelector.create(AddPostActivity.this)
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
     * Shows the button as active only when all seven displayed fields hold non-blank text. It only
     * changes the look: the tv_submit handler does its own checks, and pictures, headcount and
     * ideal criteria are not considered here.
     */
    private void changeBg() {
        if (et_contents.getText().toString().trim().length() > 0
                && et_title.getText().toString().trim().length() > 0
                && tv_type.getText().toString().trim().length() > 0
                && tv_address.getText().toString().trim().length() > 0
                && tv_start_time.getText().toString().trim().length() > 0
                && tv_end_time.getText().toString().trim().length() > 0
                && tv_price_type.getText().toString().trim().length() > 0) {
            tv_submit.setTextColor(ContextCompat.getColor(mContext, R.color.white));
            tv_submit.setBackgroundResource(R.drawable.button_text_bg10);
        } else {
            tv_submit.setTextColor(ContextCompat.getColor(mContext, R.color.ccacaca));
            tv_submit.setBackgroundResource(R.drawable.button_login_bg_gray);
        }

    }

    @Override
    public void initData() {
        // Calendar.set(y, m, d) changes only the date fields, so both bounds keep the current time
        // of day. For example, opened at 14:30, the time picker spans from 14:30 today to 14:30 on
        // the same date next year.
        startDate = Calendar.getInstance();
        endDate = Calendar.getInstance();
        Calendar date = Calendar.getInstance();
        int year = date.get(Calendar.YEAR);
        int month = date.get(Calendar.MONTH);
        int day = date.get(Calendar.DAY_OF_MONTH);
        startDate.set(year, month, day);
        endDate.set(year + 1, month, day);

        price_list.add("AA制");
        price_list.add("搭主请客");
        price_list.add("男A女免");
        price_list.add("其他");
        id = getIntent().getStringExtra("id");
        // In edit mode the presenter loads the post, and its reply fills the form through
        // pals_get_data.
        if (!TextUtils.isEmpty(id)) {
            mPresenter.pals_get_data(id);
        }

        PostUrlUtils.getVipBenefits(mContext, new PostUrlCallBack() {
            @Override
            public void onSuccess() {
                VipBenefitsEntity vipBenefitsData = App.getVipBenefitsData();
                post_pals_num = vipBenefitsData.getPost_pals_num();

            }

            @Override
            public void onError() {

            }
        });
        // Fetches the remaining post count. If the reply carries a tips text, it is shown on the
        // form.
        get_vip_privilege_list(this);
    }

    /**
     * Requests pals_get_pals_unused_num for the current app user on an io thread and handles the
     * reply on the main thread through a ProgressObserver. Only a non-empty tips string changes
     * the screen; any failure shows the same toast.
     */
    private void get_vip_privilege_list(Context context) {
        List<NameValuePair> params = new ArrayList<>();
        params.add(new BasicNameValuePair("app_user_id", App.getAppUserId()));
        Api.getApiService()
                .pals_get_pals_unused_num(Api.getUrl(Api.WsMethod.pals_get_pals_unused_num, params), App.getAppUserId())
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ProgressObserver<>(context, new ObserverResponseListener<String>() {
                    @Override
                    public void onNext(String returnEntity) {
                        JsonParser parser = new JsonParser();
                        JsonObject object = parser.parse(returnEntity).getAsJsonObject();
                        // JsonElement.toString returns JSON text, so a numeric 0 gives "0" and
                        // passes. A string "0" would keep its quotes and go to the failure toast.
                        String code = object.get("code").toString();
                        if (TextUtils.equals(code, "0")) {
                            // JsonUtil.getData extracts the data part, which is mapped to
                            // AddPsotNumEntity. A null entity or empty tips leaves tv_tips
                            // unchanged.
                            AddPsotNumEntity entity = new Gson().fromJson(JsonUtil.getData(returnEntity), AddPsotNumEntity.class);
                            if (entity != null && !TextUtils.isEmpty(entity.getTips())) {
                                tv_tips.setVisibility(View.VISIBLE);
                                tv_tips.setText(entity.getTips());
                            }
                        } else {
                            ToastUtil.showShortToast("获取数据失败，请稍后再试");
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        ToastUtil.showShortToast("获取数据失败，请稍后再试");
                    }
                }, false, true, "正在加载..."));
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ll_type:
                goPostSelectTypeActivity();
                break;
            case R.id.ll_ideal:
                goPostSelectIdealActivity();
                break;
            case R.id.ll_address:
                goAddressLocationActivity();
                break;
            case R.id.tv_start_time:
                selectTime(tv_start_time, false);
                break;
            case R.id.tv_end_time:
                // The end picker needs a start both to seed its wheel and to compare against, so
                // it is refused until start_time is set.
                if (TextUtils.isEmpty(start_time)) {
                    ToastUtil.showShortToast("请先选择开始时间");
                } else {
                    selectTime(tv_end_time, true);
                }

                break;
            case R.id.ll_price_type:
                selectType(tv_price_type, price_list, "费用类型");
                break;
            case R.id.tv_submit:
                // Taps that DoubleUtils counts as a fast double click are ignored, so one press
                // cannot start two upload rounds.
                if (DoubleUtils.isFastDoubleClick()) {
                    break;
                }
                // Checks run in screen order and stop at the first missing value with a toast.
                // Each value that passes is saved into its field for submit().
                title = et_title.getText().toString().trim();
                if (TextUtils.isEmpty(title)) {
                    ToastUtil.showShortToast("请输入活动标题");
                    return;
                }
                describe = et_contents.getText().toString().trim();
                if (TextUtils.isEmpty(describe)) {
                    ToastUtil.showShortToast("请输入活动内容");
                    return;
                }
                if (TextUtils.isEmpty(type)) {
                    ToastUtil.showShortToast("请选择搭子类型");
                    return;
                }
                // Ideal-partner posts cannot go out without criteria, and pic_ask is the field
                // that marks them as entered.
                if (TextUtils.equals(type, "1")) {
                    if (TextUtils.isEmpty(pic_ask)) {
                        ToastUtil.showShortToast("请选择我的理想型");
                        return;
                    }
                }
                if (TextUtils.equals(type, "1")) {
                    num = "1";
                } else {
                    num = et_num.getText().toString().trim();
                    if (TextUtils.isEmpty(num)) {
                        ToastUtil.showShortToast("请填写搭子人数");
                        return;
                    }
                }
                // Address, times and cost type are read back from the visible text views, so
                // whatever the pickers last displayed is what gets sent.
                address = tv_address.getText().toString().trim();
                if (TextUtils.isEmpty(address)) {
                    ToastUtil.showShortToast("请选择活动地点");
                    return;
                }
                start_time = tv_start_time.getText().toString().trim();
                if (TextUtils.isEmpty(start_time)) {
                    ToastUtil.showShortToast("请选择活动开始时间");
                    return;
                }
                end_time = tv_end_time.getText().toString().trim();
                if (TextUtils.isEmpty(end_time)) {
                    ToastUtil.showShortToast("请选择活动结束时间");
                    return;
                }
                price_type = tv_price_type.getText().toString().trim();
                if (TextUtils.isEmpty(price_type)) {
                    ToastUtil.showShortToast("请选择费用类型");
                    return;
                }

                if (mImageGridAdapter.getData().size() > 0) {//点击提交时，开始上传图片
                    // Resetting here makes each press a fresh round. URLs collected by an earlier
                    // press or by pals_get_data are dropped and rebuilt from the grid.
                    mUploadCount = 0;
                    mUploadUrls.clear();
                    for (LocalMedia media : mImageGridAdapter.getData()) {
                        // An item counts as already uploaded only when its compress path starts
                        // with "http", which is the case for images loaded from an existing post.
                        // Every other item is uploaded.
                        if (TextUtils.isEmpty(media.getCompressPath()) || !media.getCompressPath().startsWith("http")) {
                            // For a file name containing ".mp4", the first frame goes to
                            // files_upload_video as base64 and the file itself goes to OssService.
                            // Progress for this branch is reported through files_upload_video and
                            // onUploadSuccess rather than through mUploadCount.
                            if (media.getFileName().contains(".mp4")) {//视频
                                String path = media.getRealPath();
                                long currentTimeMillis = System.currentTimeMillis();
                                OssService ossService = new OssService(AddPostActivity.this);
                                Bitmap bitmap = StringUtils.getVideoFirstFrame(path);
                                String imageString = StringUtils.bitmapToBase64(bitmap);
                                mPresenter.files_upload_video(imageString, "");
                                ossService.uploadVideo(AddPostActivity.this, path, AddPostActivity.this);
                                showProgressDialog();
                            } else {
                                // Images are sent as base64 from the compressed file, or from the
                                // real path when no compressed copy exists. The reply lands in
                                // files_upload.
                                String imageString = StringUtils.imageToBase64(TextUtils.isEmpty(media.getCompressPath()) ? media.getRealPath() : media.getCompressPath());
                                mPresenter.files_upload(imageString);
                            }
                        } else {
                            // Already-remote items count at once. If every item is remote, the
                            // loop's last pass reaches the grid size and submits with no upload.
                            // Example: one loaded URL plus two local images gives a count of 1
                            // here; files_upload then raises it to 2 and 3, and the third reply
                            // submits.
                            mUploadCount++;
                            mUploadUrls.add(media.getCompressPath());
                            if (mUploadCount == mImageGridAdapter.getData().size()) {//没有需要上传的了，直接提交爬子
                                dismissProgressDialog();
                                submit();
                            }
                        }
                    }
                } else {
                    // At least one picture or video is required; this check runs only after all
                    // field checks have passed.
                    ToastUtil.showShortToast("请先上传图片");
                    return;
                }
                break;
        }
    }

    private int mUploadCount = 0;//当前上传了几张图
    private List<String> mUploadUrls = new ArrayList<>();//已上传的url

    /**
     * Builds the image field and sends everything to create when id is empty, or to update
     * otherwise. It relies on mUploadUrls already holding one URL per grid item for the current
     * round.
     */
    private void submit() {
        String image = "";
        if (TextUtils.isEmpty(video_url)) {
            String result = "";
            if (mUploadUrls.size() > 0) {
                // Joins the URLs with ";" and strips the final separator: ["a", "b"] becomes
                // "a;b;" and then "a;b". With no URLs the result stays empty and the substring is
                // skipped.
                for (int i = 0; i < mUploadUrls.size(); i++) {
                    result += mUploadUrls.get(i) + ";";
                }
                result = result.substring(0, result.length() - 1);
            }
            image = result;
        } else {
            // For a video post, the image field carries the first-frame URL that
            // files_upload_video stored.
            image = video_pic_url;
        }
        if (TextUtils.isEmpty(id)) {
            // The arguments are positional and nearly all strings, so their order must match the
            // presenter's parameter list exactly. The update call below uses the same list with id
            // in front.
            mPresenter.pals_create_data(type,
                    title,
                    describe,
                    num,
                    address,
                    start_time,
                    end_time,
                    price_type,
                    image,
                    video_url,
                    pic_ask,
                    min_age,
                    max_age,
                    min_height,
                    max_height,
                    min_weight,
                    max_weight,
                    sex_ask,
                    career_type_ask,
                    wages_ask,
                    marriage_ask,
                    children_ask,
                    housing_ask,
                    deal_location,
                    education_ask,
                    constellation_ask,
                    animals_ask,
                    province,
                    city,
                    area,
                    lat,
                    lng,
                    career_type_ask2,
                    deal_location2);

        } else {
            mPresenter.pals_update_data(id, type,
                    title,
                    describe,
                    num,
                    address,
                    start_time,
                    end_time,
                    price_type,
                    image,
                    video_url,
                    pic_ask,
                    min_age,
                    max_age,
                    min_height,
                    max_height,
                    min_weight,
                    max_weight,
                    sex_ask,
                    career_type_ask,
                    wages_ask,
                    marriage_ask,
                    children_ask,
                    housing_ask,
                    deal_location,
                    education_ask,
                    constellation_ask,
                    animals_ask,
                    province,
                    city,
                    area,
                    lat,
                    lng,
                    career_type_ask2,
                    deal_location2);
        }
    }

    public void goAddressLocationActivity() {
        Intent intent = new Intent(mContext, MapLocationSelectActivity.class);
        // Tells the map picker whether the user's VIP type is above 0. The pick comes back through
        // intentLocationLauncher.
        intent.putExtra("is_manyou", App.getVipType() > 0);
        intentLocationLauncher.launch(intent);
    }

    /**
     * Builds a new single-column options picker on each call, with a custom layout whose confirm
     * button must call returnData so that onOptionsSelect fires.
     */
    private void selectType(TextView textView, List<String> list, String title) {
        /**
         * 控件构造成功之后，弹出前的一些设置
         * */
        pickerView = new OptionsPickerBuilder(mContext, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                // options1 indexes into the given list. For example, the fourth wheel row on the
                // cost picker writes "其他" into tv_price_type.
                String data = list.get(options1);
                textView.setText(data);
                changeBg();
            }
        }).setContentTextSize(15)//设置滚轮字体大小
                .setLineSpacingMultiplier(14)
                .setTextColorOut(ContextCompat.getColor(mContext, R.color.c_999))//设置非选中项的文字颜色
                .setTextColorCenter(ContextCompat.getColor(mContext, R.color.c_333))//设置选中项文字颜色
                .setDividerColor(ContextCompat.getColor(mContext, R.color.xt_bg))//设置分割线的颜色
                .setLayoutRes(R.layout.layout_pickerview_select_type, new CustomListener() {
                    @Override
                    public void customLayout(View v) {
                        TextView tv_title = (TextView) v.findViewById(R.id.tv_title);
                        tv_title.setText(title);
                        TextView tvSubmit = (TextView) v.findViewById(R.id.tv_submit);
                        ImageView ivClose = (ImageView) v.findViewById(R.id.iv_close);
                        tvSubmit.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                // returnData passes the wheel's current row to onOptionsSelect
                                // before the popup closes.
                                pickerView.returnData();
                                pickerView.dismiss();
                            }
                        });
                        ivClose.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                pickerView.dismiss();
                            }
                        });
                    }
                }).build();
        pickerView.setPicker(list);
        pickerView.show();
    }

    private void selectTime(TextView textView, boolean is_end) {
        // The same pattern parses the stored times and formats new picks, so values round-trip
        // between the text views and the wheel.
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        // Seeds the wheel. The end pick starts at the current end time, or else the start time.
        // The start pick starts at the current start time, or else now cut to whole minutes by
        // formatting and reparsing. A parse failure is swallowed and the wheel stays at now.
        Calendar calendar = Calendar.getInstance();
        try {
            Date curDate = new Date(System.currentTimeMillis());//获取当前日期
            Date date = null;
            if (is_end) {
                if (TextUtils.isEmpty(end_time)) {
                    date = formatter.parse(start_time);
                } else {
                    date = formatter.parse(end_time);
                }
            } else {
                if (TextUtils.isEmpty(start_time)) {
                    date = formatter.parse(formatter.format(curDate));
                } else {
                    date = formatter.parse(start_time);
                }
            }
            calendar.setTime(date);
        } catch (Exception pe) {
        }

        // Builds a new picker on every call. Its wheels show year through minute with seconds off,
        // do not wrap around, and allow only times inside the startDate to endDate window from
        // initData.
        timePickerView = new TimePickerBuilder(mContext, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                String str = formatter.format(date);
                if (is_end) {
                    // An end time is kept only when StringUtils.compareTime returns true for
                    // start_time and the pick. Otherwise a toast is shown and the picker stays
                    // open for another try.
                    boolean b = StringUtils.compareTime(start_time, str);
                    if (b) {
                        end_time = str;
                        textView.setText(end_time);
                        timePickerView.dismiss();
                    } else {
                        ToastUtil.showShortToast("结束时间不能小于开始时间");
                    }

                } else {
                    // Choosing a start clears any end time, so an end picked against an older
                    // start cannot remain.
                    start_time = str;
                    textView.setText(str);
                    end_time = "";
                    tv_end_time.setText(end_time);
                    timePickerView.dismiss();
                }
                // Runs after every pick, including a rejected end time, so the submit style always
                // matches the text views.
                changeBg();

            }
        }).setDate(calendar).setContentTextSize(15)//设置滚轮字体大小
                .setLineSpacingMultiplier(14)
                .setTextColorOut(ContextCompat.getColor(mContext, R.color.c_999))//设置非选中项的文字颜色
                .setTextColorCenter(ContextCompat.getColor(mContext, R.color.c_333))//设置选中项文字颜色
                .setLayoutRes(R.layout.layout_pickerview_select_date, new CustomListener() {
                    @Override
                    public void customLayout(View v) {
                        TextView tvSubmit = (TextView) v.findViewById(R.id.tv_submit);
                        ImageView ivClose = (ImageView) v.findViewById(R.id.iv_close);
                        tvSubmit.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                // Confirm only returns the data and leaves closing to
                                // onTimeSelect, so a rejected end time keeps the wheel on screen.
                                timePickerView.returnData();
                            }
                        });
                        ivClose.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                timePickerView.dismiss();
                            }
                        });

                    }
                }).setRangDate(startDate, endDate).setType(new boolean[]{true, true, true, true, true, false})
                .setLabel("年", "月", "日", "时", "分", "秒").isCenterLabel(false).setDividerColor(ContextCompat.getColor(mContext, R.color.xt_bg)).isCyclic(false).build();
        timePickerView.show();
    }

    /**
     * Sends every current criterion so the ideal screen can show earlier answers. The reply is
     * read by idealActivityResultLauncher, which overwrites all of them.
     */
    private void goPostSelectIdealActivity() {
        Intent intent = new Intent(mContext, PostSelectIdealActivity.class);
        intent.putExtra("pic_ask", pic_ask);
        intent.putExtra("min_age", min_age);
        intent.putExtra("max_age", max_age);
        intent.putExtra("min_height", min_height);
        intent.putExtra("max_height", max_height);
        intent.putExtra("min_weight", min_weight);
        intent.putExtra("max_weight", max_weight);
        intent.putExtra("sex_ask", sex_ask);
        intent.putExtra("career_type_ask", career_type_ask);
        intent.putExtra("wages_ask", wages_ask);
        intent.putExtra("marriage_ask", marriage_ask);
        intent.putExtra("children_ask", children_ask);
        intent.putExtra("housing_ask", housing_ask);
        intent.putExtra("deal_location", deal_location);
        intent.putExtra("education_ask", education_ask);
        intent.putExtra("constellation_ask", constellation_ask);
        intent.putExtra("animals_ask", animals_ask);
        intent.putExtra("career_type_ask2", career_type_ask2);
        intent.putExtra("deal_location2", deal_location2);

        idealActivityResultLauncher.launch(intent);
    }

    private void goPostSelectTypeActivity() {
        Intent intent = new Intent(mContext, PostSelectTypeActivity.class);
        // The chosen type comes back through intentActivityResultLauncher with result code 1026.
        intentActivityResultLauncher.launch(intent);
    }

    @Override
    public void onClick(int position) {
        // Maps action-sheet choices. 100 leads to the image gallery and 200 to the video picker,
        // through the "2" and "1" codes that showOpenCameraDialogs checks; any other position does
        // nothing.
        switch (position) {
            case 100:
                showOpenCameraDialogs("2");
                break;
            case 200:
                showOpenCameraDialogs("1");
                break;
            default:
                break;
        }
    }

    /**
     * Asks PermissionHelper for permission 2 and, only once that is granted, for permission 3.
     * Both grants are needed before a picker opens, and either denial shows the same toast. On
     * success SPManager stores "1" as the write-permission flag.
     */
    protected void showOpenCameraDialogs(String type) {
        PermissionHelper.requestPermission(2, new PermissionHelper.PermissionCallback() {
            @Override
            public void onGranted() {
                PermissionHelper.requestPermission(3, new PermissionHelper.PermissionCallback() {
                    @Override
                    public void onGranted() {
                        SPManager.setWritePermission("1");
                        if (type.equals("1")) {
                            openCamera();
                        } else {
                            openPic();
                        }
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
     * Opens the gallery for images, preloaded with the current grid selection, so the result is
     * the whole new selection and replaces the grid list.
     */
    private void openPic() {
        // 进入相册选择图片
        PictureSelector.create(AddPostActivity.this)
                .openGallery(SelectMimeType.ofImage())
                .setImageEngine(GlideEngine.createGlideEngine())
                .setSelectorUIStyle(PictureStyleUtils.getPictureSelectorStyle(mContext))
                .isMaxSelectEnabledMask(true)// 选择数到了最大阀值列表是否启用蒙层效果
                .setSelectorUIStyle(PictureStyleUtils.getPictureSelectorStyle(mContext))
                .setMaxSelectNum(MAX_PIC)// 最大图片选择数量
                .setImageSpanCount(3)// 每行显示个数
                .setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED)// 不限定屏幕方向
                .isPreviewImage(true)// 是否可预览图片
                .isDisplayCamera(true)// 是否显示拍照按钮
                .setCameraImageFormat(".jpeg")// 拍照保存图片格式后缀,默认jpeg
                .setCameraVideoFormat(".mp4")// 拍照视频
                .isGif(false)// 是否显示gif图片
                .setSelectedData(mImageGridAdapter.getData())// 是否传入已选图片
                .setCompressEngine(new ImageFileCropUtils.CompressEngine())
                .forResult(new OnResultCallbackListener<LocalMedia>() {
                    @Override
                    public void onResult(ArrayList<LocalMedia> result) {
                        // Clearing both video values makes submit send the joined image URLs
                        // instead of a video frame.
                        video_url = "";
                        video_pic_url = "";
                        mImageGridAdapter.setList(result);
                        mImageGridAdapter.notifyDataSetChanged();
                    }

                    @Override
                    public void onCancel() {
                    }
                });
    }

    /**
     * Opens the gallery for videos with at most one pick. The result replaces the grid and starts
     * uploading at once, rather than waiting for submit.
     */
    private void openCamera() {
        // 进入相册选择视频
        PictureSelector.create(AddPostActivity.this)
                .openGallery(SelectMimeType.ofVideo())
                .setImageEngine(GlideEngine.createGlideEngine())
                .setSelectorUIStyle(PictureStyleUtils.getPictureSelectorStyle(mContext))
                .isMaxSelectEnabledMask(true)// 选择数到了最大阀值列表是否启用蒙层效果
                .setMaxSelectNum(1)// 最大选择数量
                .setImageSpanCount(3)// 每行显示个数
                .setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED)// 不限定屏幕方向
                .isPreviewImage(true)// 是否可预览图片
                .isDisplayCamera(true)// 是否显示拍照按钮
                .setCameraImageFormat(".jpeg")// 拍照保存图片格式后缀,默认jpeg
                .setCameraVideoFormat(".mp4")// 拍照视频
                .isGif(false)// 是否显示gif图片
                .setCompressEngine(new ImageFileCropUtils.CompressEngine())
                .forResult(new OnResultCallbackListener<LocalMedia>() {
                    @Override
                    public void onResult(ArrayList<LocalMedia> result) {
                        Log.d(TAG, "onResult: " + result.toString());
                        mImageGridAdapter.setList(result);
                        mImageGridAdapter.notifyDataSetChanged();

                        // Only a real path ending in .mp4, in any letter case, is uploaded: the
                        // frame through files_upload_video and the file through OssService. The
                        // progress dialog is closed by onUploadSuccess or onUploadFailure.
                        String path = result.get(0).getRealPath();
                        if (path.toLowerCase().endsWith(".mp4")) {//视频
                            long currentTimeMillis = System.currentTimeMillis();
                            OssService ossService = new OssService(AddPostActivity.this);
                            Bitmap bitmap = StringUtils.getVideoFirstFrame(path);
                            String imageString = StringUtils.bitmapToBase64(bitmap);
                            mPresenter.files_upload_video(imageString, "");
                            ossService.uploadVideo(AddPostActivity.this, path, AddPostActivity.this);
                            showProgressDialog();
                        } else {
                            ToastUtil.showShortToast("仅支持上传MP4格式的视频");
                        }
                    }

                    @Override
                    public void onCancel() {
                    }
                });
    }


    /**
     * 显示成为会员的提示window
     */
    private void showMemberHintDialog() {

    }


    private void showBuyDialog() {
        // Creates the purchase popup with "1" as its third argument. Its click listener shows a
        // toast and then goes to the success screen with an empty id.
        DaBiBuyPopupWindow buyPopupWindow = new DaBiBuyPopupWindow(mContext, this, "1");
        buyPopupWindow.setClickListener(new DaBiBuyPopupWindow.ClickListener() {
            @Override
            public void onClick() {
                ToastUtil.showShortToast("支付成功");
                goAddSuccess("");
            }
        });
    }

    private void changeType() {
        // Type "1" shows the ideal-partner hint and hides the headcount row; every other type does
        // the reverse, matching the checks in the submit handler.
        ll_ideal_hint.setVisibility(TextUtils.equals(type, "1") ? View.VISIBLE : View.GONE);
        ll_num.setVisibility(TextUtils.equals(type, "1") ? View.GONE : View.VISIBLE);
    }

    private void goAddSuccess(String id) {
        // finish removes the form, so going back from the success screen does not return to it.
        startActivity(new Intent(mContext, AddPostSuccessActivity.class).putExtra("id", id));
        finish();
    }

    @Override
    public void getError(int code) {

    }

    @Override
    public void pals_create_data(CategoryEntity data) {
        // The new post's id goes to the success screen. A null reply leaves the form open.
        if (data != null) {
            goAddSuccess(data.getId());
        }
    }


    @Override
    public void files_upload(UploadEntity data) {
        // Each non-null reply adds one URL and one count. When the count equals the grid size,
        // every item is accounted for and submit() runs. A null reply adds nothing, so that round
        // never reaches the size.
        if (data != null) {
            mUploadCount++;
            mUploadUrls.add(data.getPic_url());
            if (mUploadCount == mImageGridAdapter.getData().size()) {//没有需要上传的了，直接提交爬子
                dismissProgressDialog();
                submit();
            }
        }
    }

    @Override
    public void pals_get_data(PostDetailsEntity data) {

        // Copies the loaded post into the fields. The views are then refreshed from the fields
        // whether or not data was null.
        if (data != null) {

            province = data.getProvince();
            city = data.getCity();
            area = data.getArea();
            lat = data.getLat();
            lng = data.getLng();

            type = data.getType();
            type_name = data.getType_name();
            start_time = data.getStart_time();
            end_time = data.getEnd_time();
            title = data.getTitle();
            describe = data.getDescribe();
            num = data.getNum();
            address = data.getAddress();
            price_type = data.getPrice_type();
            pic_ask = data.getPic_ask();
            min_age = data.getAge_min();
            max_age = data.getAge_max();
            min_height = data.getHeight_min();
            max_height = data.getHeight_max();
            min_weight = data.getWeight_min();
            max_weight = data.getWeight_max();

            sex_ask = data.getSex_ask();
            career_type_ask = data.getCareer_type_ask();
            wages_ask = data.getWages_ask();
            marriage_ask = data.getMarriage_ask();
            children_ask = data.getChildren_ask();
            housing_ask = data.getHousing_ask();
            deal_location = data.getDeal_location();
            education_ask = data.getEducation_ask();
            constellation_ask = data.getConstellation_ask();
            animals_ask = data.getAnimals_ask();
            video_url = data.getVideo_url();
            career_type_ask2 = data.getCareer_type_ask2();
            deal_location2 = data.getDeal_location2();

            // Remote pictures become LocalMedia items with the URL in all three paths. Their
            // compress path then starts the same way as the URL, which lets the submit loop count
            // them without uploading again.
            if (data.getPic_url_list() != null && data.getPic_url_list().size() > 0) {
                List<LocalMedia> picList = new ArrayList<>();
                for (int i = 0; i < data.getPic_url_list().size(); i++) {
                    // These URLs are only a starting state, because each submit press clears
                    // mUploadUrls and rebuilds it from the grid.
                    mUploadUrls.add(data.getPic_url_list().get(i));
                    LocalMedia info = new LocalMedia();
                    info.setRealPath(data.getPic_url_list().get(i));
                    info.setPath(data.getPic_url_list().get(i));
                    info.setCompressPath(data.getPic_url_list().get(i));
                    picList.add(info);
                }
                mImageGridAdapter.setList(picList);
                mImageGridAdapter.notifyDataSetChanged();
            }
        }
        // These setText calls fire the text watchers, so the character counters and the submit
        // style update too.
        et_title.setText(title);
        et_contents.setText(describe);
        tv_type.setText(type_name);
        changeType();
        // The label reads as filled only for ideal-partner posts that carry criteria. Any other
        // case clears it.
        if (TextUtils.equals(type, "1") && !TextUtils.isEmpty(pic_ask)) {
            tv_ideal.setText("已填写");
        } else {
            tv_ideal.setText("");
        }

        et_num.setText(num);
        tv_address.setText(address);
        tv_start_time.setText(start_time);
        tv_end_time.setText(end_time);
        tv_price_type.setText(price_type);
        changeBg();

    }

    @Override
    public void pals_update_data() {
        // Update replies carry no data, so the success screen gets the id this form was opened
        // with.
        goAddSuccess(id);
    }

    @Override
    public void files_upload_video(UploadEntity data) {
        if (data != null) {
            // Stored for submit(), which uses it as the image field whenever video_url is set.
            video_pic_url = data.getPic_url();
        }
    }

    @Override
    public AddPostContract.View createView() {
        return this;
    }

    @Override
    public <T> ObservableTransformer<T, T> bindLifecycle() {
        // Hands the presenter the base activity's lifecycle transformer for its request streams.
        return this.<T>bindToLifecycle();
    }


    @Override
    public void onUploadSuccess(String filePath) {
        // Index 0 is the video, because the video picker replaces the grid with a single item.
        // Storing filePath as its compress path means a later submit loop checks this path rather
        // than the local file.
        video_url = filePath;
        mImageGridAdapter.getData().get(0).setCompressPath(filePath);
        dismissProgressDialog();
    }

    @Override
    public void onUploadFailure(String error) {
        dismissProgressDialog();
        // Drops the video from the grid after a failed upload. video_url keeps whatever value it
        // had before.
        mImageGridAdapter.remove(0);
        mImageGridAdapter.notifyItemRemoved(0);
    }
}
