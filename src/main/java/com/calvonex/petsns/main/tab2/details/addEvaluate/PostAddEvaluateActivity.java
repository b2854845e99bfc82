/*
 * Screen where the user rates an activity's host as good or bad, writes a text review, attaches up
 * to four pictures and submits it. initData fills the header from Intent extras and prefetches the
 * gift list. Choosing the good rating opens a gift dialog, and the chosen gift is sent to the host
 * through giveGift. On submit, the rating and text are checked; the review is then submitted at
 * once, or each picture first goes through luban, which counts remote URLs directly and compresses
 * local files for base64 upload through the presenter. luban and the presenter's files_upload
 * callback share mUploadCount and mUploadUrls, and submit runs once the count reaches the number
 * of pictures.
 */
package com.calvonex.petsns.main.tab2.details.addEvaluate;

import android.content.Context;
import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.graphics.Typeface;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.reflect.TypeToken;
import com.calvonex.petsns.App;
import com.calvonex.petsns.R;
import com.calvonex.petsns.api.Api;
import com.calvonex.petsns.base.BaseActivity;
import com.calvonex.petsns.base.ObserverResponseListener;
import com.calvonex.petsns.base.ProgressObserver;
import com.calvonex.petsns.entity.GiftListEntity;
import com.calvonex.petsns.entity.UploadEntity;
import com.calvonex.petsns.main.tab5.dialog.PostEvaluateGiftDialog;
import com.calvonex.petsns.utils.PictureStyleUtils;
import com.calvonex.petsns.utils.SPManager;
import com.calvonex.petsns.utils.ScreenUtils;
import com.calvonex.petsns.widget.CircleImageView;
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
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import org.apache.http.NameValuePair;
import org.apache.http.message.BasicNameValuePair;

import top.zibin.luban.CompressionPredicate;
import top.zibin.luban.Luban;
import top.zibin.luban.OnCompressListener;

public class PostAddEvaluateActivity extends BaseActivity<PostAddEvaluateContract.View, PostAddEvaluateContract.Presenter> implements PostAddEvaluateContract.View , View.OnClickListener {
    @BindView(R.id.mToolbar)
    Toolbar mToolbar;
    @BindView(R.id.mTvTitle)
    TextView mTvTitle;
    @BindView(R.id.tv_level)
    TextView tv_level;
    @BindView(R.id.tv_type)
    TextView tv_type;
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.tv_time)
    TextView tv_time;
    @BindView(R.id.tv_address)
    TextView tv_address;
    @BindView(R.id.iv_cover)
    ImageView iv_cover;
    @BindView(R.id.iv_head)
    CircleImageView iv_head;
    @BindView(R.id.tv_nickname)
    TextView tv_nickname;
    @BindView(R.id.tv_good_rate)
    TextView tv_good_rate;
    @BindView(R.id.iv_zan)
    ImageView iv_zan;
    @BindView(R.id.tv_zan)
    TextView tv_zan;
    @BindView(R.id.ll_zan)
    LinearLayout ll_zan;
    @BindView(R.id.iv_cai)
    ImageView iv_cai;
    @BindView(R.id.tv_cai)
    TextView tv_cai;
    @BindView(R.id.ll_cai)
    LinearLayout ll_cai;
    @BindView(R.id.et_contents)
    EditText et_contents;
    @BindView(R.id.tv_num)
    TextView tv_num;
    @BindView(R.id.rv_pic)
    RecyclerView rv_pic;
    @BindView(R.id.tv_submit)
    TextView tv_submit;

    private GridImageAdapter mImageGridAdapter;// 图片gridAdapter
    private List<ImageInfoEntity> mInsuranceList = null;// 图片信息集合

    /**
     * Shared cap for the adapter's selection limit and the gallery picker's maximum, so both stop
     * at the same count.
     */
    private int MAX_PIC = 4; // 最大可选择图片张数
    /**
     * Only these three values are handled: changStatus renders them, onClick sets them, and submit
     * refuses "0".
     */
    private String status ="0"; // 评价状态（未评价-0，好评-1，差评-2）
    /**
     * Sent as the evaluation target in pals_create_evaluate_data and as pals_id when giving a
     * gift.
     */
    private String id = ""; // 活动id
    /**
     * Receiver of any gift sent from the gift dialog.
     */
    private String user_id = ""; // 活动人id
    /**
     * Captured from the trimmed input only when submit is tapped, so later edits during an upload
     * do not change what is sent.
     */
    private String contents = ""; // 评价内容
    /**
     * Starts empty and is replaced only by a non-empty server list, so showGiftDialog can tell
     * whether the fetch has succeeded yet.
     */
    private List<GiftListEntity> gift_list = new ArrayList<>();

    /**
     * Counts finished pictures, whether remote URLs or uploaded files; submit fires when it equals
     * the adapter's picture count, so it is reset before every upload round.
     */
    private int mUploadCount = 0;//已上传数量
    /**
     * Server URLs collected in the order uploads finish, which may differ from the order in the
     * grid; submit joins them with semicolons.
     */
    private List<String> mUploadUrls = new ArrayList<>();

    @Override
    public PostAddEvaluateContract.View createView() {
        return this;
    }

    @Override
    public PostAddEvaluateContract.Presenter createPresenter() {
        // The presenter receives only the context; its results reach this screen through the view
        // callbacks at the end of the class.
        return new PostAddEvaluatePresenter(mContext);
    }

    @Override
    public <T> ObservableTransformer<T, T> bindLifecycle() {
        // Lets the presenter tie its requests to this activity's lifecycle, so they are dropped
        // when the screen goes away.
        return bindToLifecycle();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_tab2_post_add_evaluate;
    }

    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
        // Pads the toolbar below the status bar, dark status icons keep them visible on a light
        // toolbar, and keyboardEnable shifts content so the soft keyboard does not cover the text
        // box.
        mImmersionBar.titleBar(mToolbar)
                .keyboardEnable(true)
                .statusBarDarkFont(true, 0.2f)
                .init();

        mToolbar.setNavigationIcon(R.drawable.icon_back_black);
        mToolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                PostAddEvaluateActivity.this.finish();
            }
        });

        mTvTitle.setText("活动评价");
    }

    @Override
    public void initViews() {
        // Same font is loaded again in initData for the type label; each view gets its own call.
        Typeface tf = ResourcesCompat.getFont(mContext, R.font.alimama_shu_hei_ti_bold);
        tv_level.setTypeface(tf);

        mInsuranceList = new ArrayList<>();
        mInsuranceList.add(new ImageInfoEntity(true));

        // Three-column vertical grid for the picked pictures; with a maximum of four, the fourth
        // picture wraps onto a second row.
        GridLayoutManager gridLayoutManager2 = new GridLayoutManager(mContext, 3, LinearLayoutManager.VERTICAL, false);
        rv_pic.setLayoutManager(gridLayoutManager2);
        // Guard keeps spacing from being added twice if initViews runs again on the same
        // RecyclerView, which would double the gaps.
        if (rv_pic.getItemDecorationCount() == 0) {
            rv_pic.addItemDecoration(new GridSpacingItemDecoration(3, 20, false));//设置item之间的间隔
        }
        // Draws the initial status "0", with both rating buttons gray.
        changStatus();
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
                // Counter shows the raw length, spaces included, while changeBg below tests the
                // trimmed text; e.g. "  " shows 2/300 and keeps the button gray.
                tv_num.setText(s.length() + "/300");
                changeBg();
            }
        });

        // Add-tile tap: if App.is_read_write() already reports permission it opens the gallery at
        // once, otherwise it goes through the two-step permission request first.
        mImageGridAdapter = new GridImageAdapter(this, new GridImageAdapter.onAddPicClickListener() {
            @Override
            public void onAddPicClick() {
                if(App.is_read_write()){
                    openPic();
                }else{
                    showOpenCameraDialogs();
                }
            }
        });

        // Tapping a picture opens a full-screen preview of the current list starting at that
        // position; deleting there removes the item from the grid too.
        mImageGridAdapter.setOnItemClickListener((v, position) -> {
            List<LocalMedia> selectList = mImageGridAdapter.getData();
            if (selectList.size() > 0) {
                // 预览图片
                PictureSelector.create(this)
                        .openPreview()
                        .setSelectorUIStyle(PictureStyleUtils.getPictureSelectorStyle(mContext))
                        .setImageEngine(GlideEngine.createGlideEngine())
                        .setExternalPreviewEventListener(new OnExternalPreviewEventListener() {
                            @Override
                            public void onPreviewDelete(int position) {
                                // remove followed by notifyItemRemoved keeps the grid in step with
                                // the preview, and the shorter list is also what the upload count
                                // is later compared against.
                                mImageGridAdapter.remove(position);
                                mImageGridAdapter.notifyItemRemoved(position);
                            }
                            @Override
                            public boolean onLongPressDownload(Context context, LocalMedia media) {
                                // Returning false means the preview adds no download behavior for
                                // a long press.
                                return false;
                            }
                        })
                        .startActivityPreview(position, true, (ArrayList<LocalMedia>) selectList);
            }
        });

        mImageGridAdapter.setSelectMax(MAX_PIC);
        rv_pic.setAdapter(mImageGridAdapter);
    }

    @Override
    public void getError(int requestId) {

    }

    /**
     *  显示送礼物弹窗
     */
    private void showGiftDialog(){
        // An empty list means the prefetch from initData has not delivered gifts yet; a new fetch
        // is started, and the user must tap good again after a status change to see the dialog.
        if(gift_list.size() <= 0){
            ToastUtil.showShortToast("获取礼物数据失败，请稍后再试");
            getGiftList();
            return;
        }
        PostEvaluateGiftDialog dialog = new PostEvaluateGiftDialog(mContext,gift_list);
        //实现弹窗接口
        dialog.setClickListener(new PostEvaluateGiftDialog.ClickListener() {
            @Override
            public void onClick(String gift_id) {
                //赠送礼物;
                giveGift(user_id,gift_id,"",id);
            }
        });
        //点击空白区域弹窗不消失设置
        dialog.setCancelable(false); // 不可以用“返回键”取消
        dialog.setCanceledOnTouchOutside(false); // 不可以通过点击Dialog外部取消
        dialog.show();
    }

    /**
     * 改变评价按钮状态
     */
    private void changStatus(){
        // Exactly one highlighted button per rated status: "1" colors the thumbs-up, "2" the
        // thumbs-down, and "0" or any other value leaves the previous look for unknown values.
        if(TextUtils.equals(status,"0")){
            iv_zan.setImageResource(R.drawable.icon_setting_question_zan_gray);
            tv_zan.setTextColor(ContextCompat.getColor(mContext, R.color.translucent_30_black_color));
            iv_cai.setImageResource(R.drawable.icon_setting_question_un_zan_gray);
            tv_cai.setTextColor(ContextCompat.getColor(mContext, R.color.translucent_30_black_color));
        }else if(TextUtils.equals(status,"1")){
            iv_zan.setImageResource(R.drawable.icon_setting_question_zan);
            tv_zan.setTextColor(ContextCompat.getColor(mContext, R.color.text_bg));
            iv_cai.setImageResource(R.drawable.icon_setting_question_un_zan_gray);
            tv_cai.setTextColor(ContextCompat.getColor(mContext, R.color.translucent_30_black_color));
        }else if(TextUtils.equals(status,"2")){
            iv_zan.setImageResource(R.drawable.icon_setting_question_zan_gray);
            tv_zan.setTextColor(ContextCompat.getColor(mContext, R.color.translucent_30_black_color));
            iv_cai.setImageResource(R.drawable.icon_setting_question_un_zan);
            tv_cai.setTextColor(ContextCompat.getColor(mContext, R.color.text_bg));
        }
    }

    /**
     * 改变按钮背景
     */
    private void changeBg(){
        // Button look follows only whether the trimmed text is non-empty; the rating state is
        // checked separately on submit.
        if(et_contents.getText().toString().trim().length() > 0 ){
            tv_submit.setTextColor(ContextCompat.getColor(mContext, R.color.white));
            tv_submit.setBackgroundResource(R.drawable.button_text_bg10);
        }else{
            tv_submit.setTextColor(ContextCompat.getColor(mContext, R.color.ccacaca));
            tv_submit.setBackgroundResource(R.drawable.button_login_bg_gray);
        }
    }

    @Override
    public void initData() {
        // Every header value comes from Intent extras, so the caller must pass them under these
        // exact keys.
        id = getIntent().getStringExtra("id");
        user_id = getIntent().getStringExtra("user_id");
        String postType = getIntent().getStringExtra("type");
        String type_name = getIntent().getStringExtra("type_name");
        String type_color = getIntent().getStringExtra("type_color");
        String title = getIntent().getStringExtra("title");
        String time = getIntent().getStringExtra("time");
        String address = getIntent().getStringExtra("address");
        String cover = getIntent().getStringExtra("cover");
        String head = getIntent().getStringExtra("head");
        String nickname = getIntent().getStringExtra("nickname");
        String good_rate = getIntent().getStringExtra("good_rate");

        // good_rate is appended as given, so the caller supplies any percent sign.
        tv_good_rate.setText("当前好评率" +  good_rate);
        tv_title.setText(title);
        tv_time.setText(time);
        tv_address.setText(address);
        tv_nickname.setText(nickname);

        // Cover is center-cropped, then rounded to 6 dp converted to pixels; a failed load shows
        // the default list image.
        Glide.with(mContext)
                .load(cover)
                .error(R.drawable.icon_default_list)
                .transform(new CenterCrop(), new RoundedCorners(ScreenUtils.dp2px(6)))
                .into(iv_cover);

        Glide.with(mContext)
                .load(head)
                .error(R.drawable.icon_head)
                .into(iv_head);

        Typeface tf = ResourcesCompat.getFont(mContext, R.font.alimama_shu_hei_ti_bold);
        tv_type.setTypeface(tf);
        tv_type.setText(type_name);
        // type_color must be a string Color.parseColor accepts, such as "#FF6600" or "#80FF6600".
        tv_type.setTextColor(Color.parseColor(type_color));

        // Post types "1" to "8" each get their own label background; any other value keeps the
        // layout's default background.
        switch (postType) {
            case "1":
                tv_type.setBackgroundResource(R.drawable.post_type_hun_bg2);
                break;
            case "2":
                tv_type.setBackgroundResource(R.drawable.post_type_wan_bg2);
                break;
            case "3":
                tv_type.setBackgroundResource(R.drawable.post_type_house_bg2);
                break;

            case "4":
                tv_type.setBackgroundResource(R.drawable.post_type_lvyou_bg2);
                break;
            case "5":
                tv_type.setBackgroundResource(R.drawable.post_type_yundong_bg2);
                break;
            case "6":
                tv_type.setBackgroundResource(R.drawable.post_type_fan_bg2);
                break;
            case "7":
                tv_type.setBackgroundResource(R.drawable.post_type_pet_bg2);
                break;
            case "8":
                tv_type.setBackgroundResource(R.drawable.post_type_game_bg2);
                break;
        }

        // Prefetch runs here so the list is normally ready before the user taps the good rating.
        getGiftList();
    }

    @Override
    public void onClick(View v) {
        // Dispatches by view id; each rating branch acts only on a change, so tapping the already
        // chosen rating does nothing.
        switch (v.getId()){
            case R.id.ll_zan: // 好评-1
                if(!TextUtils.equals(status,"1")){
                    status = "1";
                    changStatus();
                    changeBg();
                    // Gift dialog is offered only when switching to a good rating, never for a bad
                    // one.
                    showGiftDialog();
                }
                break;
            case R.id.ll_cai: // 差评-2
                if(!TextUtils.equals(status,"2")){
                    status = "2";
                    changStatus();
                    changeBg();
                }
                break;
            case R.id.tv_submit: // 提交
                // Order of checks: a rating is required first, then non-empty trimmed text, then
                // pictures decide between direct submit and upload.
                if(TextUtils.equals(status,"0")){
                    ToastUtil.showShortToast("请先评价搭主");
                }else{
                    contents = et_contents.getText().toString().trim();
                    if(TextUtils.isEmpty(contents)){
                        ToastUtil.showShortToast("请输入你对本次活动的想法");
                        return;
                    }
                    // With no pictures, mUploadUrls is left as it was and submit sends the joined
                    // string of whatever it holds.
                    if(mImageGridAdapter.getData().size() == 0){
                        submit();
                        return;
                    }
                    showProgressDialog();
                    // Counter and URL list are reset before starting so a previous attempt, such
                    // as one with a failed compression, cannot trigger submit early or add stale
                    // URLs.
                    this.mUploadCount = 0;
                    this.mUploadUrls.clear();
                    // All pictures start at once; the compressions and uploads run in parallel and
                    // finish in any order.
                    for (LocalMedia media : mImageGridAdapter.getData()) {
                        String filePath = media.getRealPath();
                        luban(filePath);
                    }
                }
                break;
        }
    }

    /**
     * 依次申请两项权限，均获得后打开相册
     */
    protected void showOpenCameraDialogs() {
        // Asks for the first permission, and only after it is granted asks for the second;
        // granting both records the flag read by App.is_read_write() and opens the gallery, while
        // denial at either step just returns.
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
                    public void onDenied() {}
                });
            }
            @Override
            public void onDenied() {}
        });
    }

    /**
     * 这里是对选取图片后-图片的 压缩 不进行旋转或剪切
     * @param  filePath 图片原始路径
     */
    private void luban(String filePath) {
        // A path containing "http" is treated as already on the server, so it counts as uploaded
        // without a request; e.g. with two pictures, one remote and one local, the count reaches 2
        // only after the local upload returns.
        if(filePath.contains("http")){
            mUploadCount++;
            mUploadUrls.add(filePath);
            if(mUploadCount == mImageGridAdapter.getData().size()){
                dismissProgressDialog();
                submit();
            }
        }else{
            // Luban skips files under 100 KB, and the filter admits only non-empty, non-GIF paths
            // for compression.
            Luban.with(mContext)
                    .load(filePath)
                    .ignoreBy(100)
                    .putGear(3)
                    .filter(new CompressionPredicate() {
                        @Override
                        public boolean apply(String path) {
                            return !(TextUtils.isEmpty(path) || path.toLowerCase().endsWith(".gif"));
                        }
                    })
                    .setCompressListener(new OnCompressListener() {
                        @Override
                        public void onStart() {

                        }

                        @Override
                        public void onSuccess(int index, File file) {
                            // Each compressed file is sent as a base64 string; the presenter's
                            // result comes back through files_upload, which updates the shared
                            // counter.
                            String base64Str = ScreenUtils.fileToBase64(file);
                            mPresenter.files_upload(base64Str);
                        }

                        @Override
                        public void onError(int index, Throwable e) {
                            // On failure the counter is not advanced, so submit never fires for
                            // this round and the user must tap submit again, which restarts all
                            // pictures.
                            dismissProgressDialog();
                            ToastUtil.showShortToast("图片压缩失败，请重试");
                        }

                    }).launch();
        }
    }

    private void submit(){
        // Joins the URLs with ";" and drops the trailing separator; e.g. ["a.jpg","b.jpg"] becomes
        // "a.jpg;b.jpg;" and then "a.jpg;b.jpg", and an empty list stays "".
        String contents_pic = "";
        if(mUploadUrls.size() > 0){
            for(int i = 0 ; i < mUploadUrls.size();i++){
                contents_pic += mUploadUrls.get(i) + ";";
            }
            contents_pic = contents_pic.substring(0,contents_pic.length() - 1);
        }

        Log.e("aaaaa", contents_pic);

        // status is "1" or "2" here because onClick blocks "0"; success returns through
        // pals_create_evaluate_data.
        mPresenter.pals_create_evaluate_data(id,contents,contents_pic,status);
    }

    /**
     * 获取礼物列表
     */
    private void getGiftList() {
        // Same parameters go into the signed URL through Api.getUrl and as separate arguments to
        // the service method; page size 1000 fetches the whole list in one page.
        List<NameValuePair> paramsList = new ArrayList<>();
        paramsList.add(new BasicNameValuePair("page_no", "1"));
        paramsList.add(new BasicNameValuePair("page_size", "1000"));
        paramsList.add(new BasicNameValuePair("app_user_id", App.getAppUserId()));
        Api.getApiService()
                .gift_get_list(Api.getUrl(Api.WsMethod.gift_get_list, paramsList), "1","1000",App.getAppUserId())
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ProgressObserver(mContext,
                        new ObserverResponseListener<String>() {
                            @Override
                            public void onNext(String responseBody) {
                                // 注意将返回的数据的code返回值进行判断
                                JsonParser parser = new JsonParser();
                                JsonElement el = parser.parse(responseBody);

                                JsonObject jsonObject = el.getAsJsonObject();
                                // toString gives the JSON text of the field, so a numeric 0
                                // matches "0" while a string "0" would appear with quotes.
                                String code = jsonObject.get("code").toString();

                                if (TextUtils.equals(code, "0")) {
                                    Type type = new TypeToken<ArrayList<GiftListEntity>>() {
                                    }.getType();
                                    // Gifts are read from the "datalist" field through getJson and
                                    // parsed into GiftListEntity objects.
                                    List<GiftListEntity> list = new Gson().fromJson(getJson(responseBody, "datalist"), type);

                                    // An empty or missing list leaves the earlier gift_list in
                                    // place.
                                    if (list != null && list.size() > 0) {
                                        gift_list = list;
                                    }
                                }
                            }

                            @Override
                            public void onError(Throwable e) {
                            }
                        },false,true,"正在加载..."));
    }

    /**
     * 赠送礼物
     * @param to_user_ids 接收礼物的用户id
     * @param gift_id 礼物id
     * @param room_id 房间id
     * @param pals_id 活动id
     */
    private void giveGift(String to_user_ids,String gift_id,String room_id,String pals_id) {
        List<NameValuePair> paramsList = new ArrayList<>();
        // num is always sent empty, both in the URL parameters and as the first service argument.
        paramsList.add(new BasicNameValuePair("num", ""));
        paramsList.add(new BasicNameValuePair("to_user_ids", to_user_ids));
        paramsList.add(new BasicNameValuePair("gift_id", gift_id));
        paramsList.add(new BasicNameValuePair("room_id", room_id));
        paramsList.add(new BasicNameValuePair("pals_id", pals_id));
        paramsList.add(new BasicNameValuePair("app_user_id", App.getAppUserId()));
        Api.getApiService()
                .gift_create_data(Api.getUrl(Api.WsMethod.gift_create_data, paramsList),
                        "",to_user_ids,gift_id,room_id,pals_id,App.getAppUserId())
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ProgressObserver(mContext,
                        new ObserverResponseListener<String>() {
                            @Override
                            public void onNext(String responseBody) {
                                // 注意将返回的数据的code返回值进行判断
                                JsonParser parser = new JsonParser();
                                JsonElement el = parser.parse(responseBody);

                                JsonObject jsonObject = el.getAsJsonObject();
                                String code = jsonObject.get("code").toString();

                                if (TextUtils.equals(code, "0")) {
                                    // On a non-zero code the server's "message" text is shown
                                    // instead; either way the evaluation screen stays open.
                                    ToastUtil.showShortToast("礼物已送出，继续评价吧～");
                                }else{
                                    String message = jsonObject.get("message").getAsString();
                                    ToastUtil.showShortToast(message);
                                }
                            }

                            @Override
                            public void onError(Throwable e) {
                            }
                        },false,true,"正在加载..."));
    }

    /**
     * 打开系统相册
     */
    private void openPic(){
        // Current grid items are passed as the selection, so earlier picks stay checked and count
        // toward the four-picture cap.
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
                        // The picker's result replaces the whole grid list rather than appending
                        // to it.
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
     *  评价成功
     */
    @Override
    public void pals_create_evaluate_data() {
        // Opens the success screen and closes this one so back navigation does not return to a
        // submitted form.
        startActivity(PostAddEvaluateSuccessActivity.class);
        finish();
    }

    @Override
    public void files_upload(UploadEntity data) {
        // Called once per uploaded file; when the count, including remote URLs counted in luban,
        // reaches the picture count, the progress dialog closes and the evaluation is submitted.
        mUploadCount++;
        mUploadUrls.add(data.getPic_url());

        if(mUploadCount == mImageGridAdapter.getData().size()){
            dismissProgressDialog();
            submit();
        }
    }
}
