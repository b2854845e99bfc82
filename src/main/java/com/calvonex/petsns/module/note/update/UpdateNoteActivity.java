/*
 * Lets the user edit an existing note, either image-and-text or video, and hands the edited note
 * to NoteUploadService. initData reads the saved note from the "data" extra and fills the text
 * editor, the media grid, the visibility label and the place. The pickers and child screens send
 * their results back through the ActivityResultLaunchers, which overwrite the shared fields and
 * the grid's list. On confirm, those fields are built into an UpdateVideoNote or
 * UpdateImageTextNote, chosen by up_type. Typing a '#' tag drives a popup filled by
 * topics_get_list searches, and a separate strip offers hot topics. A remote video is downloaded
 * to the cache before a cover can be picked from it.
 */
package com.calvonex.petsns.module.note.update;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.drawable.ColorDrawable;
import android.os.Parcelable;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.baidu.location.BDAbstractLocationListener;
import com.baidu.location.BDLocation;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;
import com.calvonex.petsns.App;
import com.calvonex.petsns.R;
import com.calvonex.petsns.api.Api;
import com.calvonex.petsns.base.BaseActivity;
import com.calvonex.petsns.entity.SquareDetailsEntity;
import com.calvonex.petsns.entity.SquareListEntity;
import com.calvonex.petsns.main.tab3.addSquare.addSetting.AddSquareSettingActivity;
import com.calvonex.petsns.module.location.MapLocationSelectActivity;
import com.calvonex.petsns.module.user.SelectPetActivity;
import com.calvonex.petsns.upload.NoteUploadService;
import com.calvonex.petsns.upload.bean.MediaItem;
import com.calvonex.petsns.upload.bean.UpdateImageTextNote;
import com.calvonex.petsns.upload.bean.UpdateVideoNote;
import com.calvonex.petsns.utils.DialogUtils;
import com.calvonex.petsns.utils.DoubleUtils;
import com.calvonex.petsns.utils.LDFileUtils;
import com.calvonex.petsns.utils.PictureStyleUtils;
import com.calvonex.petsns.utils.SPManager;
import com.calvonex.petsns.utils.ViewUtils;
import com.calvonex.petsns.widget.hashtag.HashTagEditText2;
import com.calvonex.petsns.widget.hashtag.HashtagBean;
import com.calvonex.petsns.widget.hashtag.HashtagPopupHelper;
import com.calvonex.petsns.widget.hashtag.TopicTagAdapter;
import com.calvonex.petsns.widget.pictureSelector.GlideEngine;
import com.calvonex.petsns.widget.pictureSelector.ImageFileCropUtils;
import com.calvonex.petsns.widget.pictureSelector.ImageInfoEntity;
import com.ldld.commonlib.utils.ToastUtil;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnExternalPreviewEventListener;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;
import com.pet.business.videoeditor.TCVideoCutActivity;
import com.pet.video_cover.VideoCoverSelectActivity;
import com.tbruyelle.rxpermissions2.Permission;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.tencent.qcloud.tuikit.tuichat.util.PermissionHelper;

import io.reactivex.ObservableTransformer;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

import org.apache.http.NameValuePair;
import org.apache.http.message.BasicNameValuePair;

/**
 * Acts as both the MVP view and the click handler for the views whose ids appear in onClick. All
 * fields are read and written on the main thread: network results are observed on
 * AndroidSchedulers.mainThread and launcher callbacks run there.
 */
public class UpdateNoteActivity extends BaseActivity<UpdateNoteContract.View, UpdateNoteContract.Presenter> implements UpdateNoteContract.View, View.OnClickListener {

    /**
     * Used only as the Log tag for the topic and submit messages below.
     */
    private static final String TAG = "AddNoteActivity";
    /**
     * Hashtag-aware editor. Its text becomes content at submit time, and getHashTagString supplies
     * the tag string sent with the note.
     */
    @BindView(R.id.et_content)
    HashTagEditText2 et_content;
    @BindView(R.id.mTvConfirm)
    TextView mTvConfirm;
    @BindView(R.id.mTvTitle)
    TextView mTvTitle;

    //热门话题显示按钮
    @BindView(R.id.tv_show_topic)
    TextView tv_show_topic;

    /**
     * Shows the remaining characters as 1000 minus the editor length, refreshed by the tag
     * listener callbacks.
     */
    @BindView(R.id.tv_content_count)
    TextView tv_content_count;

    @BindView(R.id.ll_type)
    LinearLayout ll_type;
    @BindView(R.id.rv_pic)
    RecyclerView rv_pic;
    @BindView(R.id.rv_tips)
    RecyclerView rv_tips;
    @BindView(R.id.ll_note_ht)
    LinearLayout ll_note_ht;
    @BindView(R.id.iv_back)
    ImageView iv_back;
    @BindView(R.id.iv_clean_location)
    ImageView iv_clean_location;
    @BindView(R.id.tv_address)
    TextView tv_address;
    @BindView(R.id.ll_city)
    LinearLayout ll_city;
    @BindView(R.id.tv_city)
    TextView tv_city;
    @BindView(R.id.tv_type)
    TextView tv_type;

    @BindView(R.id.tv_pet_tips)
    TextView tv_pet_tips; //宠物提示按钮

    /**
     * Visible only for video notes, which initData tells apart by the type of the passed entity.
     * Its click opens the replace-video notice.
     */
    @BindView(R.id.ll_change_video)
    LinearLayout ll_change_video;

    /**
     * Created lazily in startCacheVideo as an "updateVideo" folder under the external cache
     * directory. Downloaded videos are stored there as the note id plus ".mp4".
     */
    private File cacheDir;

    /**
     * Replaced by a new instance on every startCacheVideo call. It is cancelled when a newly cut
     * video arrives and in onDestroy.
     */
    private EnhancedFileDownloader enhancedFileDownloader;
    /**
     * Id of the note being edited, copied from the passed entity. It is sent in the update and
     * also names the cached video file.
     */
    private String id;
    // 图片/视频列表适配器
    private UpdateNoteGridImageAdapter mImageGridAdapter;
    // 话题列表适配器
    private TopicTagAdapter mTopicTagAdapter;

    // 话题弹窗选择工具类
    private HashtagPopupHelper mHashtagPopupHelper;


    //更新列表
    private List<ImageInfoEntity> mInsuranceList = null;
    // 选择的相册最大数量
    private int MAX_PIC = 9;
    /**
     * Non-empty only after a place is picked on the map screen, and emptied again by the clear
     * icon. The saved place from initData is held in address instead, so this field marks a change
     * made on this screen.
     */
    private String location = "";
    private String pic_url = "";

    // 动态私密状态
    private String comment_type = "1";
    /**
     * Ids of the friends a type 4 or type 5 note is limited to. It is loaded from the note and
     * replaced by the settings screen result for those types.
     */
    private String user_ids = "";

    // 动态详情内容
    private String content = "";
    /**
     * Names of the selected friends. They are filled only from the settings screen result and
     * passed back to that screen when it is reopened.
     */
    private String friends = "";
    /**
     * Copied from the saved note and set unchanged on the outgoing update object, as is
     * trends_category_id.
     */
    private String function_type;


    // type，默认公开发布
    // 1公开发布、2只给好友看、3只给附近的人看、4指定好友可见、5不给选择的用户看、6仅自己可见
    private int type = 1;

    // 地理位置
    private String address = "";
    /**
     * Province, city and area come from the saved note or the map picker, and are sent as-is in
     * the update.
     */
    private String provinceName = "";
    private String cityName = "";
    private String areaName = "";
    /**
     * Longitude and latitude are kept as strings. When either is empty, the location row shows the
     * "我在这里" placeholder instead of an address.
     */
    private String longitude = "";
    private String latitude = "";
    private String trends_category_id; //动态类型

    private List<String> mUploadUrls = new ArrayList<>();
    /**
     * Read from the "up_type" extra in initData. It decides whether the add tile opens the gallery
     * and which update object the confirm click builds.
     */
    private int up_type = UP_TYPE_NONE;

    /**
     * 编辑笔记状态：视频或图片
     */
    private static int UP_TYPE_NONE = -1;
    /**
     * UP_TYPE_VIDEO (0) and UP_TYPE_IMAGE (1) are the values expected in the "up_type" extra.
     * UP_TYPE_NONE makes initData close the screen.
     */
    private static int UP_TYPE_VIDEO = 0;
    private static int UP_TYPE_IMAGE = 1;

    //待更新的视频文件
    private File cacheVideoFile = null;

    /**
     * A new client is built each time location permission is granted, in initLocation.
     */
    private LocationClient mLocationClient;

    /**
     * Starts at 1 and is overwritten by the pet selection screen's result.
     */
    private int petType = 1;

    /**
     * Calls the base setup first so that mImmersionBar exists before it is configured. The back
     * arrow is routed through handleBackAction, so it and the system back key run the same popup
     * and unsaved-content checks.
     */
    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();

        mImmersionBar.applySystemFits(true)
                .statusBarDarkFont(true, 0.2f)
                .init();
        iv_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 检查特殊状态
                handleBackAction();
            }
        });
        mTvTitle.setText("编辑笔记");

    }

    @Override
    public UpdateNoteContract.Presenter createPresenter() {
        return new UpdateNotePresenter(this);
    }

    @Override
    public UpdateNoteContract.View createView() {
        return this;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_update_note;
    }

    /**
     * Creates both adapters and the hashtag popup. initData and loadHotTopics use
     * mImageGridAdapter, rv_tips and mHashtagPopupHelper without creating them, so this setup has
     * to run first.
     */
    @Override
    public void initViews() {
        // 设置横向布局管理器
        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false);
        rv_pic.setLayoutManager(layoutManager);

        // 初始化热门话题RecyclerView
        LinearLayoutManager tipsLayoutManager = new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false);
        rv_tips.setLayoutManager(tipsLayoutManager);
        mTopicTagAdapter = new TopicTagAdapter();
        rv_tips.setAdapter(mTopicTagAdapter);

        // 设置热门话题点击事件
        mTopicTagAdapter.setOnTopicClickListener((topic, position) -> {
            // 记录删除前的数量
            int beforeDeleteCount = mTopicTagAdapter.getItemCount();

            // 创建新的HashtagBean对象，保持完整数据
            HashtagBean selectedTopic = new HashtagBean(
                    topic.getId(),
                    topic.getTopic_name(),
                    topic.getHeat(),
                    topic.getRecommend()
            );
            // A fresh bean is built from the clicked one, with readCount copied as well, before
            // its text is inserted. The clicked topic is then removed from the strip so it cannot
            // be inserted twice, and the strip hides itself once its last topic is used.
            selectedTopic.setReadCount(topic.getReadCount());

            // 将选中的话题插入到编辑框中
            et_content.insertHashtag(selectedTopic.getShowText());

            // 从适配器中删除选中的话题，实现移除效果
            mTopicTagAdapter.removeTopicAt(position);

            // 检查删除后的数量
            int afterDeleteCount = mTopicTagAdapter.getItemCount();
            // Logs whether removeTopicAt actually shrank the list by comparing the counts before
            // and after.
            Log.d(TAG, "删除后话题数量: " + afterDeleteCount + ", 是否删除成功: " + (beforeDeleteCount > afterDeleteCount));

            // 如果删除后没有话题了，隐藏热门话题RecyclerView
            if (afterDeleteCount == 0) {
                rv_tips.setVisibility(View.GONE);
                Log.d(TAG, "话题列表为空，隐藏rv_tips");
            }
        });

        // 初始化话题弹窗选择工具类
        mHashtagPopupHelper = new HashtagPopupHelper(mContext);

        // 设置话题选择回调
        mHashtagPopupHelper.setOnHashtagSelectedListener(new HashtagPopupHelper.OnHashtagSelectedListener() {
            // A topic picked in the popup is handled in one of two ways. If no tag is being typed,
            // the full topic name is inserted. Otherwise, the partial keyword the user typed after
            // '#' is replaced.
            @Override
            public void onHashtagSelected(HashtagBean hashtag) {
                String fullTopicName = hashtag.getTopic_name();
                if (TextUtils.isEmpty(fullTopicName)) {
                    return;
                }

                if (TextUtils.isEmpty(curSearchKeyword)) {
                    //当搜索关键词为空则插入当前点击的标签
                    et_content.insertHashtag(fullTopicName);
                    return;
                }

                //把光标所在标签里用户输入的搜索内容换成整个标签
                int keywordStart = et_content.getText().toString().lastIndexOf('#', et_content.getSelectionStart() - 1) + 1;
                // The trailing space ends the tag, so further typing is no longer treated as part
                // of it.
                et_content.getText().replace(keywordStart, keywordStart + curSearchKeyword.length(), fullTopicName + " ");
            }
        });

        // 设置话题数据提供者，请求热门话题
        mHashtagPopupHelper.setHashtagDataProvider(new HashtagPopupHelper.HashtagDataProvider() {
            // Supplies the hot topics to both the popup and loadHotTopics. The reply is parsed on
            // the main thread and reported only through the callback.
            @Override
            public void getHotHashtags(HashtagPopupHelper.HashtagDataCallback callback) {
                // 调用话题列表接口获取热门话题，添加必要参数
                List<NameValuePair> params = new ArrayList<>();
                // The hot list is requested with an empty keyword, recommend "1", the first page
                // and 20 items. The same values go into Api.getUrl and again as separate arguments
                // to topics_get_list, so the two copies must be changed together.
                params.add(new BasicNameValuePair("keyword", ""));
                params.add(new BasicNameValuePair("recommend", "1"));
                params.add(new BasicNameValuePair("page_no", "1"));
                params.add(new BasicNameValuePair("page_size", "20"));
                String param = Api.getUrl(Api.WsMethod.topics_get_list, params);
                Api.getApiService().topics_get_list(param, "", "1", "1", "20")
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .compose(UpdateNoteActivity.this.bindLifecycle())
                        .subscribe(new Observer<String>() {
                            @Override
                            public void onSubscribe(Disposable d) {
                            }

                            @Override
                            public void onNext(String result) {
                                try {
                                    JSONObject jsonObject = new JSONObject(result);
                                    int code = jsonObject.getInt("code");

                                    // Only code 0 counts as success, and the topics are read from
                                    // data.datalist. If any topic lacks id, topic_name, heat or
                                    // recommend, the get call throws and the whole reply is
                                    // reported as a parse error.
                                    if (code == 0) {
                                        JSONObject dataObject = jsonObject.getJSONObject("data");
                                        JSONArray datalistArray = dataObject.getJSONArray("datalist");

                                        List<HashtagBean> hashtags = new ArrayList<>();
                                        for (int i = 0; i < datalistArray.length(); i++) {
                                            JSONObject topicObj = datalistArray.getJSONObject(i);
                                            int id = topicObj.getInt("id");
                                            String topicName = topicObj.getString("topic_name");
                                            String heat = topicObj.getString("heat");
                                            int recommend = topicObj.getInt("recommend");

                                            HashtagBean hashtagBean = new HashtagBean(id, topicName, heat, recommend);
                                            // 设置阅读量为heat值
                                            hashtagBean.setReadCount(heat);
                                            hashtags.add(hashtagBean);
                                        }

                                        callback.onSuccess(hashtags);
                                    } else {
                                        // A non-zero code passes the server's message to the
                                        // callback. If that message key is missing, the catch
                                        // below reports a parse error instead.
                                        String message = jsonObject.getString("message");
                                        callback.onError(message);
                                    }
                                } catch (Exception e) {
                                    e.printStackTrace();
                                    callback.onError("数据解析错误");
                                }
                            }

                            @Override
                            public void onError(Throwable e) {
                                // Network failures pass the throwable's message, which may be
                                // null, straight to the callback.
                                callback.onError(e.getMessage());
                            }

                            @Override
                            public void onComplete() {
                            }
                        });
            }
        });

        //输入状态监听器
        et_content.setOnTagInputListener(new HashTagEditText2.OnTagListener() {
            // Fires while the cursor is inside a tag. The popup is shown and a search is started
            // for the keyword without its '#'. Each keystroke sends a new request, and each reply
            // replaces the popup's list.
            @Override
            public void onTagInput(String keyword) {
                if (mHashtagPopupHelper != null && keyword != null) {
                    // The keyword is stored without "#" so that onHashtagSelected can replace
                    // exactly what the user typed with the chosen topic name.
                    curSearchKeyword = keyword.replace("#", "");
                    mHashtagPopupHelper.show(et_content);
                    searchTopicsWithCurrentInput(keyword.replaceAll("#", ""));
                }
                tv_content_count.setText("剩余" + (1000 - et_content.length()) + "字");

            }

            @Override
            public void onNotInTag() {
                // Once the cursor leaves a tag, the keyword is cleared, so a later popup pick
                // inserts a whole tag instead of replacing text.
                if (mHashtagPopupHelper != null) {
                    mHashtagPopupHelper.dismiss();
                }
                //重置当前搜索的关键字，
                curSearchKeyword = null;
                tv_content_count.setText("剩余" + (1000 - et_content.length()) + "字");

            }

        });

        // 设置RecyclerView适配器
        mImageGridAdapter = new UpdateNoteGridImageAdapter(this, new UpdateNoteGridImageAdapter.OnAddPicClickListener() {
            // The add tile only opens the image gallery for image notes. For video notes it does
            // nothing, and the video is replaced through the change-video row instead.
            @Override
            public void onAddPicClick() {
                if (DoubleUtils.isFastDoubleClick()) {
                    return;
                }
                if (up_type == UP_TYPE_IMAGE) {
                    openPic();
                }
            }
        });
        mImageGridAdapter.setOnEditClickListener(new UpdateNoteGridImageAdapter.OnEditClickListener() {
            @Override
            public void onEditClick(int position, String path) {
                // Removing an item is refused while a submit is in progress.
                if (isSubmitting){
                    ToastUtil.showShortToast("正在上传中");
                    return;
                }
                // The grid never drops below one item. The last image cannot be deleted, and a
                // video can only be replaced.
                if (mImageGridAdapter.getData().size()==1){
                    if (up_type == UP_TYPE_IMAGE){
                        ToastUtil.showShortToast("至少保留一个图片");
                    } else if (up_type == UP_TYPE_VIDEO) {
                        ToastUtil.showLongToast("视频无法删除，可以替换");
                    }
                    return;
                }
                // The item is removed from the adapter's backing list, and then both removal and
                // range-changed are notified so that the positions of the following items are
                // rebound. changeBg then restyles the confirm button.
                mImageGridAdapter.getData().remove(position);
                mImageGridAdapter.notifyItemRemoved(position);
                mImageGridAdapter.notifyItemRangeChanged(position,mImageGridAdapter.getData().size());
                changeBg();
            }
        });

        // 设置选择视频封面点击监听
        mImageGridAdapter.setOnSelectVideoCoverListener(new UpdateNoteGridImageAdapter.OnSelectVideoCoverListener() {
            // The cover picker may first download a remote video. See goVideoCoverSelect.
            @Override
            public void onSelectVideoCover() {
                goVideoCoverSelect();
            }
        });

        // Opens the library's full-screen preview over the whole grid list, starting at the tapped
        // item.
        mImageGridAdapter.setOnItemClickListener((v, position) -> {
           List<LocalMedia> selectedList = mImageGridAdapter.getData();
           if (!selectedList.isEmpty()) {
               PictureSelector.create(UpdateNoteActivity.this)
                       .openPreview()
                       .setSelectorUIStyle(PictureStyleUtils.getPictureSelectorStyle(mContext))
                       .setImageEngine(GlideEngine.createGlideEngine())
                       .setExternalPreviewEventListener(new OnExternalPreviewEventListener() {
                           @Override
                           public void onPreviewDelete(int position) {
                               // Deleting from the preview follows the same keep-at-least-one rule
                               // as the edit icon, but without a toast.
                               if (mImageGridAdapter.getData().size()==1){
                                   return;
                               }
                               mImageGridAdapter.remove(position);
                               mImageGridAdapter.notifyItemRemoved(position);
                               changeBg();
                           }

                           @Override
                           public boolean onLongPressDownload(Context context, LocalMedia media) {
                               return false;
                           }
                       })
                       .startActivityPreview(position, false, (ArrayList<LocalMedia>) selectedList);
           }
        });
        // Caps the grid at MAX_PIC, which is 9. openPic subtracts the current count from this same
        // value.
        mImageGridAdapter.setSelectMax(MAX_PIC);
        rv_pic.setAdapter(mImageGridAdapter);
    }

    /**
     * Registered as a field initializer, so registration happens while the activity is being
     * constructed, before it starts, as registerForActivityResult requires. Only result code 1026
     * with data is accepted, and petType falls back to 1 if the extra is missing.
     */
    ActivityResultLauncher<Intent> intentPetTypeLauncher = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(),
            new ActivityResultCallback<ActivityResult>() {
                @Override
                public void onActivityResult(ActivityResult result) {
                    if (result.getData() != null && result.getResultCode() == 1026) {
                        Intent data = result.getData();
                        String city = data.getStringExtra("city_name");
                        String code = data.getStringExtra("id");
                        petType = data.getIntExtra("petType",1);
                    }
                }
            });
    /**
     * Sends the given pet type, not the field, to the selection screen.
     */
    public void goSelectPetActivity(int petType) {
        Intent intent = new Intent(mContext, SelectPetActivity.class);
        intent.putExtra("petType",petType);
        intentPetTypeLauncher.launch(intent);
    }

    /**
     * After every text change, the confirm button style is re-applied. The topic button and the
     * pet tips button are also wired up here.
     */
    @Override
    public void initListeners() {
        et_content.addTextChangedListener(new TextWatcher() {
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
        tv_show_topic.setOnClickListener(this);
        // Shows a static tips dialog. See showPetTipsDialog.
        tv_pet_tips.setOnClickListener((v->showPetTipsDialog()));

    }

    /**
     * Each missing or unknown input shows a toast and closes the screen: a null intent, up_type
     * equal to UP_TYPE_NONE, no "data" parcelable, or a parcelable of an unexpected class.
     */
    @Override
    public void initData() {
        Intent intent = getIntent();
        if (intent == null) {
            ToastUtil.showShortToast("缺少参数");
            finish();
            return;
        }
        // A missing "up_type" extra defaults to video, not to UP_TYPE_NONE, so only an explicit -1
        // is rejected.
        up_type = intent.getIntExtra("up_type", UP_TYPE_VIDEO);
        if (up_type == UP_TYPE_NONE) {
            ToastUtil.showShortToast("未知的笔记类型");
            finish();
            return;
        }
        // The class of this object decides how the screen is filled: SquareDetailsEntity is
        // treated as an image note and SquareListEntity as a video note. up_type is read
        // separately, and it alone picks the upload object at submit time.
        Parcelable data = intent.getParcelableExtra("data");
        if (data == null) {
            ToastUtil.showShortToast("缺少参数");
            finish();
            return;
        }
        if ((data instanceof SquareDetailsEntity)) {
            // Image notes cannot swap in a video, so the change-video row is hidden.
            ll_change_video.setVisibility(View.GONE);
            //当前是图片
            SquareDetailsEntity squareDetailsEntity = (SquareDetailsEntity) data;
            id = squareDetailsEntity.getId();
            function_type = squareDetailsEntity.getFunction_type();
            trends_category_id = squareDetailsEntity.getTrends_category_id();
            content = squareDetailsEntity.getContent();
            setNoteContent(content);
            // Each saved picture URL is wrapped as an http LocalMedia, so the grid shows remote
            // images. getUpdateImageTextNote later sends these as remote items unless they have
            // been replaced.
            List<String> pic_url_list = squareDetailsEntity.getPic_url_list();
            ArrayList<LocalMedia> selectedList = new ArrayList<>();
            for (String s : pic_url_list) {
                LocalMedia localMedia = LocalMedia.generateHttpAsLocalMedia(s);
                selectedList.add(localMedia);
            }
            mImageGridAdapter.setList(selectedList);

            try {
                // A type string that cannot be parsed leaves type at its default of 1 and keeps
                // the layout's label. A number outside 1 to 6 is stored but matches no case, so
                // the label is not changed.
                type = Integer.parseInt(((SquareDetailsEntity) data).getType());
                switch (type) {
                    case 1:
                        // 公开发布
                        tv_type.setText("公开发布");
                        break;
                    case 2:
                        // 仅好友可见
                        tv_type.setText("只给好友看");
                        break;
                    case 3:
                        // 仅附近的人可见
                        tv_type.setText("只给附近的人看");
                        break;
                    case 4:
                        // 部分好友可见
                        tv_type.setText("指定好友可见");
                        break;
                    case 5:
                        // 不给部分好友看
                        tv_type.setText("不给选择的用户看");
                        break;
                    case 6:
                        // 仅自己可见
                        tv_type.setText("仅自己看");
                        break;
                }
            } catch (NumberFormatException e) {
                e.printStackTrace();
            }

            // Loads the comment setting, friend ids and saved place, so that an unchanged note is
            // sent back with the same values.
            comment_type = squareDetailsEntity.getComment_type();
            user_ids = squareDetailsEntity.getUser_ids();
            provinceName = squareDetailsEntity.getProvince();
            cityName = squareDetailsEntity.getCity();
            areaName = squareDetailsEntity.getArea();
            longitude = squareDetailsEntity.getLng();
            latitude = squareDetailsEntity.getLat();
            address = squareDetailsEntity.getAddress();
            // A saved place needs both coordinates. With either one empty, the placeholder is
            // shown and the clear icon is hidden. Otherwise the saved address is shown with the
            // clear icon.
            if (TextUtils.isEmpty(latitude)||TextUtils.isEmpty(longitude)){
                tv_city.setText("我在这里");
                iv_clean_location.setVisibility(View.GONE);
                tv_address.setVisibility(View.VISIBLE);
            }else {
                tv_city.setText(address);
                iv_clean_location.setVisibility(View.VISIBLE);
                tv_address.setVisibility(View.GONE);
            }
            // Moves the cursor to the end of the loaded text, after setNoteContent replaced it.
            et_content.setSelection(et_content.getText().length());
            changeBg();
        } else if ((data instanceof SquareListEntity)) {
            // Video notes show the change-video row.
            ll_change_video.setVisibility(View.VISIBLE);
            //当前是视频
            SquareListEntity squareListEntity = (SquareListEntity) data;
            id = squareListEntity.getId();
            function_type = squareListEntity.getFunction_type();
            trends_category_id = squareListEntity.getTrends_category_id();
            content = squareListEntity.getContent();
            setNoteContent(content);
            ArrayList<LocalMedia> selectedList = new ArrayList<>();
            // The single grid item is the remote video URL with the saved cover URL as its
            // thumbnail. Both stay remote in getUpdateVideoNote until a new video or cover is
            // picked.
            LocalMedia localMedia = LocalMedia.generateHttpAsLocalMedia(squareListEntity.getVideo_url());
            localMedia.setVideoThumbnailPath(squareListEntity.getPic_url());
            selectedList.add(localMedia);
            mImageGridAdapter.setList(selectedList);

            try {
                type = Integer.parseInt(((SquareListEntity) data).getType());
                switch (type) {
                    case 1:
                        // 公开发布
                        tv_type.setText("公开发布");
                        break;
                    case 2:
                        // 仅好友可见
                        tv_type.setText("只给好友看");
                        break;
                    case 3:
                        // 仅附近的人可见
                        tv_type.setText("只给附近的人看");
                        break;
                    case 4:
                        // 部分好友可见
                        tv_type.setText("指定好友可见");
                        break;
                    case 5:
                        // 不给部分好友看
                        tv_type.setText("不给选择的用户看");
                        break;
                    case 6:
                        // 仅自己可见
                        tv_type.setText("仅自己看");
                        break;
                }
            } catch (NumberFormatException e) {
                e.printStackTrace();
            }

            comment_type = squareListEntity.getComment_type();
            user_ids = squareListEntity.getUser_ids();
            provinceName = squareListEntity.getProvince();
            cityName = squareListEntity.getCity();
            areaName = squareListEntity.getArea();
            longitude = squareListEntity.getLng();
            latitude = squareListEntity.getLat();
            address = squareListEntity.getAddress();
            if (TextUtils.isEmpty(latitude)||TextUtils.isEmpty(longitude)){
                tv_city.setText("我在这里");
                iv_clean_location.setVisibility(View.GONE);
                tv_address.setVisibility(View.VISIBLE);
            }else {
                tv_city.setText(address);
                iv_clean_location.setVisibility(View.VISIBLE);
                tv_address.setVisibility(View.GONE);
            }
            et_content.setSelection(et_content.getText().length());
            changeBg();


        } else {
            ToastUtil.showShortToast("未知的数据类型");
            finish();
            return;
        }

        // Cleared so that hasUnsavedContent counts only a place picked on this screen. The loaded
        // place stays in address and the other location fields.
        this.location = "";
        // Asks for location permission and starts a one-time fix. The note's place fields are not
        // changed by it.
        checkLocation();

        // 延迟加载热门话题，确保RecyclerView已经初始化
        rv_tips.post(() -> {
            // Posted to rv_tips so that the request starts after the current layout pass, with the
            // strip already attached. On failure, or with nothing to show, the strip is hidden.
            loadHotTopics();
        });

    }

    /**
     * Downloads a remote video into cacheDir as the note id plus ".mp4" (for example id 123
     * becomes updateVideo/123.mp4) and shows progress in a dialog. On completion it stores the
     * file and calls goVideoCoverSelect again, which then takes the local branch.
     */
    private void startCacheVideo(String id,String videoPath) {
        DownLoadProgressDialog downLoadProgressDialog = new DownLoadProgressDialog(this);
        downLoadProgressDialog.setOnClickListener(new DownLoadProgressDialog.OnClickListener() {
            @Override
            public void onCancel() {
                // The cancel button can be pressed before the downloader exists, so null is
                // checked first.
                if (enhancedFileDownloader == null){
                    return;
                }
                enhancedFileDownloader.cancelDownload();
            }
        });
        // Any download still running from an earlier call is cancelled before its downloader
        // reference is replaced.
        if (enhancedFileDownloader != null){
            if (enhancedFileDownloader.isDownloading()){
                enhancedFileDownloader.cancelDownload();
            }
        }
        enhancedFileDownloader = new EnhancedFileDownloader();
        enhancedFileDownloader.setDownloadListener(new EnhancedFileDownloader.DownloadListener() {
            @Override
            public void onStart() {
                downLoadProgressDialog.show();
            }

            @Override
            public void onProgress(int progress) {
                downLoadProgressDialog.setProgress(progress);
            }

            @Override
            public void onComplete(File file) {
                downLoadProgressDialog.dismiss();
                // The file must be stored before goVideoCoverSelect runs again, otherwise that
                // call would start another download.
                UpdateNoteActivity.this.cacheVideoFile = file;
                goVideoCoverSelect();
            }

            @Override
            public void onFailed(String error) {
                // On failure, cacheVideoFile stays null, so the next cover tap tries the download
                // again.
                downLoadProgressDialog.dismiss();
                ToastUtil.showShortToast("视频缓存失败");
            }

            @Override
            public void onCancelled() {
                downLoadProgressDialog.dismiss();
            }
        });
        if (cacheDir == null){
            cacheDir = new File(getExternalCacheDir(),"updateVideo");
        }
        // The id passed in names the file, so the same note always writes to the same cache path.
        enhancedFileDownloader.startDownload(videoPath,new File(cacheDir,id+".mp4").getPath());
    }

    /**
     * Replaces the editor's whole text, so the text and tag listeners fire as if the text had been
     * typed.
     */
    private void setNoteContent(String content) {
        et_content.setText(content);
    }

    /**
     * 加载热门话题
     */
    private void loadHotTopics() {
        // Reuses the provider installed in initViews. If there is no popup helper or no provider,
        // nothing is requested and rv_tips keeps its layout visibility.
        if (mHashtagPopupHelper != null && mHashtagPopupHelper.getHashtagDataProvider() != null) {
            mHashtagPopupHelper.getHashtagDataProvider().getHotHashtags(new HashtagPopupHelper.HashtagDataCallback() {
                @Override
                public void onSuccess(List<HashtagBean> hashtags) {
                    // 更新适配器数据
                    if (hashtags != null && !hashtags.isEmpty()) {
                        // 创建新的HashtagBean对象，确保包含完整数据
                        List<HashtagBean> copiedHashtags = new ArrayList<>();
                        // The server's list is copied bean by bean, including readCount, before it
                        // is handed to the strip adapter.
                        int originalCount = hashtags.size();
                        Log.d(TAG, "获取到话题数量: " + originalCount);

                        for (HashtagBean hashtag : hashtags) {
                            // 创建新对象，确保所有字段都被正确复制
                            HashtagBean newHashtag = new HashtagBean(
                                    hashtag.getId(),
                                    hashtag.getTopic_name(),
                                    hashtag.getHeat(),
                                    hashtag.getRecommend()
                            );
                            newHashtag.setReadCount(hashtag.getReadCount());
                            copiedHashtags.add(newHashtag);
                            Log.d(TAG, "添加话题: #" + hashtag.getTopic_name());
                        }
                        if (mTopicTagAdapter != null) {
                            mTopicTagAdapter.setData(copiedHashtags);
                        }
                    }

                    // 显示或隐藏RecyclerView
                    if (mTopicTagAdapter != null && !mTopicTagAdapter.getData().isEmpty()) {
                        // Visibility follows the adapter's data after the update. An empty reply
                        // leaves the adapter unchanged and hides the strip only if the adapter had
                        // no topics yet.
                        rv_tips.setVisibility(View.VISIBLE);
                    } else {
                        rv_tips.setVisibility(View.GONE);
                    }
                }

                // A request failure hides the strip, whatever it held before.
                @Override
                public void onError(String error) {
                    // 隐藏RecyclerView
                    rv_tips.setVisibility(View.GONE);
                }
            });
        }
    }

    /**
     * 显示打开相机的权限对话框
     */
    protected void showOpenCameraDialogs() {
        // Two PermissionHelper requests run one after the other, with 2 and then 3. Only when both
        // are granted is "1" stored through SPManager.setWritePermission and the image gallery
        // opened. A refusal at either step shows the same toast.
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
                        ToastUtil.showShortToast("您未同意App访问相册中的图片或视频,需要您同意APP获取存储空间权限");
                    }
                });
            }

            @Override
            public void onDenied() {
                // 显示权限被拒绝的提示信息
                ToastUtil.showShortToast("您未同意App访问相册中的图片或视频,需要您同意APP获取存储空间权限");
            }
        });
    }

    /**
     * 显示打开视频的权限对话框
     */
    protected void showOpenVideoDialogs() {
        // The same two-step permission chain as the image case, but it ends by opening the
        // single-video picker.
        PermissionHelper.requestPermission(2, new PermissionHelper.PermissionCallback() {
            @Override
            public void onGranted() {
                PermissionHelper.requestPermission(3, new PermissionHelper.PermissionCallback() {
                    @Override
                    public void onGranted() {
                        SPManager.setWritePermission("1");
                        openVideo();
                    }

                    @Override
                    public void onDenied() {
                        // 显示权限被拒绝的提示信息
                        ToastUtil.showShortToast("您未同意App访问相册中的图片或视频,需要您同意APP获取存储空间权限");
                    }
                });
            }

            @Override
            public void onDenied() {
                // 显示权限被拒绝的提示信息
                ToastUtil.showShortToast("您未同意App访问相册中的图片或视频,需要您同意APP获取存储空间权限");
            }
        });
    }




    /**
     * The fast-double-click guard applies to every id handled here. The confirm case also has its
     * own submitting flag and a 3-second disable.
     */
    @Override
    public void onClick(View v) {
        if (DoubleUtils.isFastDoubleClick()) {
            return;
        }
        switch (v.getId()) {
            case R.id.ll_city:
                // 跳转地址选择页面
                goAddressLocationActivity();
                break;

            // iv_pic opens the video picker and iv_camera the image picker, each behind the
            // permission chain.
            case R.id.iv_pic:
                // 视频按钮点击 -> 打开视频选择
                showOpenVideoDialogs();
                break;

            case R.id.iv_camera:
                // 相机按钮点击 -> 打开图片选择
                showOpenCameraDialogs();
                break;

            case R.id.ll_change_video:
                // 更换视频提示
                showChangeVideoNoticeDialog();
                break;

            case R.id.mTvConfirm:
                // 防重复提交检查
                if (isSubmitting) {
                    Log.d(TAG, "正在提交中，请勿重复点击");
                    return;
                }

                isSubmitting = true;
                //3000毫秒内禁止重复点击
                ViewUtils.toggleButtonClickable(mTvConfirm, 3000L);
                // 根据当前模式处理确认操作
                content = et_content.getText().toString();
                // Only the media list is checked: an empty grid blocks the submit, while empty
                // text is allowed.
                if (mImageGridAdapter.getData().isEmpty()) {
                    ToastUtil.showShortToast( "请输入动态内容");
                    isSubmitting = false;
                    return;
                }
                LocalMedia localMedia = mImageGridAdapter.getData().get(0);
                if (localMedia == null) {
                    isSubmitting = false;
                    ToastUtil.showShortToast("请选择视频或图片");
                    return;
                }
                // content was just read from the editor, so both builders send the text as it is
                // now. The upload runs in NoteUploadService, and the screen finishes right after
                // handing the note over, without waiting for it.
                if (up_type == UP_TYPE_VIDEO) {
                    NoteUploadService.startUpload(this, getUpdateVideoNote());
                } else if (up_type == UP_TYPE_IMAGE) {
                    NoteUploadService.startUpload(this, getUpdateImageTextNote());
                }
                finish();
                break;

            case R.id.ll_type:
                // 跳转到类型选择页面
                goAddSquareSettingActivity();
                break;

            case R.id.iv_clean_location:
                // Clears the place fields and shows the placeholder, as initData does for a note
                // saved without coordinates.
                location = "";
                address = "";
                provinceName = "";
                cityName = "";
                areaName = "";
                tv_city.setText("我在这里");
                iv_clean_location.setVisibility(View.GONE);
                tv_address.setVisibility(View.VISIBLE);
                break;

            case R.id.tv_show_topic:
                // 显示热门话题弹窗
                addHashtagAndShowPopup();
                break;
        }
    }

    /**
     * Builds the video update from the first grid item: the cover first, then the video. A path
     * starting with "http" (which includes https) goes in MediaItem's third argument as already
     * uploaded; any other path goes in the second as a local file. Example: after only a new cover
     * is picked, the cover is local and the video remote.
     */
    private UpdateVideoNote getUpdateVideoNote() {
        LocalMedia localMedia = mImageGridAdapter.getData().get(0);
        String videoCoverPath = localMedia.getVideoThumbnailPath();
        String videoPath = localMedia.getPath();
        List<MediaItem> mediaItems = new ArrayList<>();
        if (videoCoverPath.startsWith("http")) {
            mediaItems.add(new MediaItem(MediaItem.MediaType.IMAGE, "", videoCoverPath));
        }else {
            mediaItems.add(new MediaItem(MediaItem.MediaType.IMAGE, videoCoverPath, ""));
        }

        if (videoPath.startsWith("http")){
            mediaItems.add(new MediaItem(MediaItem.MediaType.VIDEO, "", videoPath));
        }else {
            mediaItems.add(new MediaItem(MediaItem.MediaType.VIDEO, videoPath, ""));
        }
        // Uses the current user id and the fields as edited, with type converted to a string.
        // function_type and trends_category_id are set as fields after construction.
        UpdateVideoNote updateVideoNote = new UpdateVideoNote(id,"",content, App.getAppUserId(),
                comment_type,user_ids,provinceName,cityName,areaName,""+type, address,
                latitude,longitude,et_content.getHashTagString(),"0","0",
                mediaItems);
        updateVideoNote.function_type = function_type;
        updateVideoNote.trends_category_id = trends_category_id;
        return updateVideoNote;
    }

    /**
     * Builds the image update in grid order. Each item's path is resolved through
     * LDFileUtils.getRealPath, and items with no path are skipped. Paths starting with "http" are
     * sent as remote and all others as local files.
     */
    private UpdateImageTextNote getUpdateImageTextNote() {
        List<MediaItem> mediaItems = new ArrayList<>();
        for (LocalMedia localMedia : mImageGridAdapter.getData()) {
            String realPath = LDFileUtils.getRealPath(this, localMedia);
            if (TextUtils.isEmpty(realPath)){
                continue;
            }
            if (realPath.startsWith("http")){
                mediaItems.add(new MediaItem(MediaItem.MediaType.IMAGE, "", realPath));
            }else {
                mediaItems.add(new MediaItem(MediaItem.MediaType.IMAGE, realPath, ""));
            }
        }
        UpdateImageTextNote nt = new UpdateImageTextNote(id,"",content, App.getAppUserId(),
                comment_type,user_ids,provinceName,cityName,areaName,""+type, address,
                latitude,longitude,et_content.getHashTagString(),"0","0",
                mediaItems);
        nt.function_type = function_type;
        nt.trends_category_id = trends_category_id;
        return nt;
    }

    /**
     * 显示更改视频提示对话框
     */
    private void showChangeVideoNoticeDialog() {
        // Once the notice is confirmed, the video picker opens. The chosen video only replaces the
        // grid item after it comes back from the cutter.
        ChangeVideoNoticeDialog changeVideoNoticeDialog = new ChangeVideoNoticeDialog(this);
        changeVideoNoticeDialog.setOnEnsureListener(new ChangeVideoNoticeDialog.OnEnsureListener() {
            @Override
            public void onEnsure() {
                openVideo();
            }
        });
        changeVideoNoticeDialog.show();
    }

    /**
     * Looks only at the media grid: yellow with white text when there is at least one item, gray
     * otherwise. It is purely visual, since the confirm click checks the list again.
     */
    private void changeBg() {
        // 更新确认按钮状态
        if (mImageGridAdapter != null && mImageGridAdapter.getData() != null
                && !mImageGridAdapter.getData().isEmpty()) {
            mTvConfirm.setBackgroundResource(R.drawable.button_add_note_bg_yellow);
            mTvConfirm.setTextColor(ContextCompat.getColor(mContext, R.color.white));
        } else {
            mTvConfirm.setBackgroundResource(R.drawable.button_login_bg_gray);
            mTvConfirm.setTextColor(ContextCompat.getColor(mContext, R.color.translucent_20_black_color));
        }
    }


    /**
     * 打开视频剪切界面
     */
    public void goCutVideoActivity(String inputVideoPath) {
        // The result comes back through cutVideoLauncher, which reads "output_path" and
        // "cover_path".
        Intent intent = new Intent(mContext, TCVideoCutActivity.class);

        // 构造参数
        intent.putExtra("key_video_editer_path", inputVideoPath);
        cutVideoLauncher.launch(intent);
    }

    /**
     * The picked place comes back through intentLocationLauncher with result code 1026.
     */
    public void goAddressLocationActivity() {
        Intent intent = new Intent(mContext, MapLocationSelectActivity.class);
        intentLocationLauncher.launch(intent);


    }

    /**
     * Returns early if there is no first grid item. A remote video with no cached copy is
     * downloaded first, unless a download is already running, in which case a wait toast is shown.
     * Otherwise the cover screen opens on the cached file if there is one, or on the item's own
     * path.
     */
    public void goVideoCoverSelect() {
        if (mImageGridAdapter == null){
            return;
        }
        if (mImageGridAdapter.getData() ==null){
            return;
        }
        if (mImageGridAdapter.getData().isEmpty()) {
            return;
        }
        LocalMedia localMedia = mImageGridAdapter.getData().get(0);
        // === 如果是网络视频，先缓存再进入封面选择 ===
        if (localMedia.getPath().startsWith("http") && cacheVideoFile == null) {
            // 没有本地缓存，先下载
            if (enhancedFileDownloader!=null){
                if (enhancedFileDownloader.isDownloading()){
                    ToastUtil.showShortToast("缓存中，请稍等");
                    return;
                }
            }
            startCacheVideo(id, localMedia.getPath());
            return;
        }
        // === 常规逻辑（本地or已缓存）===
        Intent intent = new Intent(mContext, VideoCoverSelectActivity.class);
        if (cacheVideoFile != null) {
            intent.putExtra("video_path", cacheVideoFile.getPath());
        } else {
            intent.putExtra("video_path", localMedia.getPath());
        }
        videoCoverSelectActivityResultLauncher.launch(intent);
    }
    /**
     * Accepts any result that carries data and a non-empty "output_path", whatever its result
     * code. The grid is replaced with the single cut video, and its cover comes from "cover_path".
     */
    ActivityResultLauncher<Intent> cutVideoLauncher = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(),
            new ActivityResultCallback<ActivityResult>() {
                @Override
                public void onActivityResult(ActivityResult result) {
                    if (result!=null) {
                        if (result.getData() != null){
                            String videoPath = result.getData().getStringExtra("output_path");
                            String videoCoverPath = result.getData().getStringExtra("cover_path");
                            if (!TextUtils.isEmpty(videoPath)) {
                                LocalMedia localMedia = LocalMedia.generateLocalMedia(UpdateNoteActivity.this, videoPath);
                                localMedia.setVideoThumbnailPath(videoCoverPath);
                                ArrayList<LocalMedia> selectedList = new ArrayList<>();
                                selectedList.add(localMedia);
                                mImageGridAdapter.setList(selectedList);
                                mImageGridAdapter.notifyDataSetChanged();
                                // The cached file belonged to the previous remote video. Clearing
                                // it, and stopping any download still running, makes the next
                                // cover selection use the new local video.
                                cacheVideoFile = null;
                                if (enhancedFileDownloader!=null){
                                    enhancedFileDownloader.cancelDownload();
                                }
                                changeBg();
                            }
                        }


                    }
                }
            });
    /**
     * Only result code 1026 with data is taken. Every place field is overwritten, and location is
     * set to the picked name so that leaving the screen asks for confirmation.
     */
    ActivityResultLauncher<Intent> intentLocationLauncher = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(),
            new ActivityResultCallback<ActivityResult>() {
                @Override
                public void onActivityResult(ActivityResult result) {
                    if (result.getData() != null && result.getResultCode() == 1026) {
                        longitude = result.getData().getStringExtra("longitude");
                        latitude = result.getData().getStringExtra("latitude");
                        address = result.getData().getStringExtra("name");
                        provinceName = result.getData().getStringExtra("provinceName");
                        cityName = result.getData().getStringExtra("cityName");
                        areaName = result.getData().getStringExtra("areaName");
                        location = address;
                        tv_city.setText(address);
                        iv_clean_location.setVisibility(View.VISIBLE);
                        tv_address.setVisibility(View.GONE);

                    }
                }
            });
    /**
     * Only RESULT_OK with a non-empty "cover_path" changes anything. The first item's thumbnail is
     * replaced, and get(0) on an empty grid is caught instead of closing the app.
     */
    ActivityResultLauncher<Intent> videoCoverSelectActivityResultLauncher = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(),
            new ActivityResultCallback<ActivityResult>() {
                @Override
                public void onActivityResult(ActivityResult result) {
                    if (result.getResultCode() == RESULT_OK) {
                        if (result.getData() != null){
                            String coverPath = result.getData().getStringExtra("cover_path");
                            if (!TextUtils.isEmpty(coverPath)){
                                //更新当前的list
                                try {
                                    LocalMedia localMedia = mImageGridAdapter.getData().get(0);
                                    localMedia.setVideoThumbnailPath(coverPath);
                                    ArrayList<LocalMedia> selectedList = new ArrayList<>();
                                    selectedList.add(localMedia);
                                    mImageGridAdapter.setList(selectedList);
                                    mImageGridAdapter.notifyDataSetChanged();
                                }catch (Exception e){
                                    e.printStackTrace();
                                }

                            }

                        }


                    }
                }
            });

    /**
     * Sends the current type and comment setting. For type 4 (selected friends) and type 5 (hidden
     * from selected users) it also sends the friend ids and names, so the settings screen opens
     * with the current selection.
     */
    public void goAddSquareSettingActivity() {
        Intent intent = new Intent(mContext, AddSquareSettingActivity.class);
        intent.putExtra("type", type);
        intent.putExtra("comment_type", comment_type);

        // 当选择「指定好友可见」或「不给部分好友看」时，传递好友ID和名称
        if (type == 4 || type == 5) {
            // 传递选中好友的ID
            intent.putExtra("user_ids", user_ids);
            // 传递选中好友的名称
            intent.putExtra("friends", friends);
        }

        settingActivityResultLauncher.launch(intent);
    }

    ActivityResultLauncher<Intent> settingActivityResultLauncher = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(),
            new ActivityResultCallback<ActivityResult>() {
                @Override
                public void onActivityResult(ActivityResult result) {
                    // Only result code 1026 with data is taken. A missing type becomes 1, and
                    // comment_type is taken even if its extra is missing.
                    if (result.getData() != null && result.getResultCode() == 1026) {
                        //返回时处理type和评论私密状态
                        type = result.getData().getIntExtra("type", 1);
                        comment_type = result.getData().getStringExtra("comment_type");
                        String selectedFriendIds = result.getData().getStringExtra("user_ids");
                        String selectedFriendNames = result.getData().getStringExtra("friends");

                        // 保存选中的好友信息（当选择「指定好友可见」或「不给部分好友看」时）
                        if (type == 4) { // 4表示「指定好友可见」
                            // Types 4 and 5 store the returned friend ids and names. For any other
                            // type, user_ids and friends keep their earlier values.
                            user_ids = selectedFriendIds;
                            friends = selectedFriendNames;
                        } else if (type == 5) { // 5表示「不给选择的用户看」（不给部分好友看）
                            user_ids = selectedFriendIds;
                            friends = selectedFriendNames;
                        }

                        switch (type) {
                            case 1:
                                // 公开发布
                                tv_type.setText("公开发布");
                                break;
                            case 2:
                                // 仅好友可见
                                tv_type.setText("只给好友看");
                                break;
                            case 3:
                                // 仅附近的人可见
                                tv_type.setText("只给附近的人看");
                                break;
                            case 4:
                                // 部分好友可见
                                tv_type.setText("指定好友可见");
                                break;
                            case 5:
                                // 不给部分好友看
                                tv_type.setText("不给选择的用户看");
                                break;
                            case 6:
                                // 仅自己可见
                                tv_type.setText("仅自己看");
                                break;
                        }
                    }
                }
            });

    /**
     * 打开图片选择
     */
    private void openPic() {
        // Lets the user pick only as many images as are still free. Example: 3 items in the grid
        // gives 9 - 3 = 6.
        PictureSelector.create(this)
                .openGallery(SelectMimeType.ofImage()) // 设置相册Activity方式为图片
                .setImageEngine(GlideEngine.createGlideEngine()) // 加载图片引擎
                .setSelectorUIStyle(PictureStyleUtils.getPictureSelectorStyle(mContext)) // 加载自定义样式
                .isMaxSelectEnabledMask(true) // 达到最大选择数量时遮罩图片
                .setMaxSelectNum(MAX_PIC - mImageGridAdapter.getData().size()) // 设置最多可选择数量，最大9
                .setImageSpanCount(3) // 设置每行显示数量
                .setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED) // 指定相册屏幕方向，默认跟随系统
                .isPreviewImage(true) // 是否可以预览图片
                .isDisplayCamera(true) // 是否显示拍照按钮
                .setCameraImageFormat(".jpeg") // 设置相机拍照图片保存后缀名为JPEG
                .setCameraVideoFormat(".mp4") // 设置相机录像视频保存后缀名为MP4
                .isGif(true) // 是否可预览Gif图片
                .setCompressEngine(new ImageFileCropUtils.CompressEngine()) // 压缩引擎
                .forResult(new OnResultCallbackListener<LocalMedia>() {
                    @Override
                    public void onResult(ArrayList<LocalMedia> result) {
                        // 结果回调
                        if (result != null && !result.isEmpty()) {
                            List<LocalMedia> selectedImages = mImageGridAdapter.getData();
                            // Any video items are taken out of the current list before the picks
                            // are appended, so the grid holds only images afterwards. The list is
                            // changed in place and then passed back to setList.
                            if (!selectedImages.isEmpty()) {
                                // 移除已有的视频
                                Iterator<LocalMedia> iterator  = selectedImages.iterator();
                                while (iterator.hasNext()){
                                    if (PictureMimeType.isHasVideo(iterator.next().getMimeType())){
                                        iterator.remove();
                                    }
                                }
                            }
                            selectedImages.addAll(result);
                            mImageGridAdapter.setList(selectedImages);
                            mImageGridAdapter.notifyDataSetChanged();
                            // Scrolls to the last item so that the newly added images are in view.
                            rv_pic.smoothScrollToPosition(mImageGridAdapter.getItemCount() - 1);
                            changeBg();
                        }
                    }

                    @Override
                    public void onCancel() {
                        // 取消
                    }
                });
    }

    /**
     * 打开视频选择
     */
    private void openVideo() {
        // Allows exactly one video, and GIFs are turned off here.
        PictureSelector.create(this)
                .openGallery(SelectMimeType.ofVideo()) // 设置相册Activity方式为视频
                .setImageEngine(GlideEngine.createGlideEngine()) // 加载图片引擎
                .setSelectorUIStyle(PictureStyleUtils.getPictureSelectorStyle(mContext)) // 加载自定义样式
                .isMaxSelectEnabledMask(true) // 达到最大选择数量时遮罩图片
                .setMaxSelectNum(1) // 设置最多可选择数量，这里固定1
                .setImageSpanCount(3) // 设置每行显示数量
                .setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED) // 指定相册屏幕方向，默认跟随系统
                .isPreviewImage(true) // 是否可以预览图片
                .isDisplayCamera(true) // 是否显示拍照按钮
                .setCameraImageFormat(".jpeg") // 设置相机拍照图片保存后缀名为JPEG
                .setCameraVideoFormat(".mp4") // 设置相机录像视频保存后缀名为MP4
                .isGif(false) // 是否可预览Gif图片
                .setCompressEngine(new ImageFileCropUtils.CompressEngine()) // 压缩引擎
                .forResult(new OnResultCallbackListener<LocalMedia>() {
                    // The picked video goes straight to the cutter by its real path. The grid does
                    // not change until the cutter returns.
                    @Override
                    public void onResult(ArrayList<LocalMedia> result) {
                        // 结果回调
                        if (result != null && !result.isEmpty()) {
                            // 跳转视频剪切界面
                            goCutVideoActivity(result.get(0).getRealPath());
                        }
                    }

                    @Override
                    public void onCancel() {
                        // 取消
                    }
                });
    }

    /**
     * Releases the submit flag and hides the progress dialog after a presenter error.
     */
    @Override
    public void getError(int code) {
        this.isSubmitting = false;
        dismissProgressDialog();
    }

    /**
     * A settings-guide dialog is shown when the permission request is subscribed and dismissed
     * once an answer arrives. Only a grant starts locating.
     */
    public void checkLocation() {
        RxPermissions rxPermissions = new RxPermissions(this);
        rxPermissions.requestEachCombined(Manifest.permission.ACCESS_FINE_LOCATION)
                .subscribe(new io.reactivex.Observer<Permission>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        DialogUtils.showSettingsGuideDialog(UpdateNoteActivity.this,null,null);
                    }

                    @Override
                    public void onNext(Permission permission) {
                        DialogUtils.dismissSettingsGuideDialog();
                        if (permission.granted) {
                            // 授予权限
                            requestLocation();
                        } else {
                            // 拒绝权限
                            ToastUtil.showShortToast("您未同意App获取定位权限，无法定位");
                            // On denial the note keeps the place it was saved with, as its label
                            // set by initData shows.
                        }
                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }
    private void requestLocation() {
        initLocation();
    }

    /**
     * Creates a new client on each call and turns a constructor failure into a RuntimeException.
     * The options ask for a single high-accuracy fix with address lookup, in bd09ll coordinates.
     */
    private void initLocation() {
        try {
            mLocationClient = new LocationClient(mContext);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
        mLocationClient.registerLocationListener(new MyLocationListener());
        //设置
        LocationClientOption option = new LocationClientOption();
        option.setOnceLocation(true);
        // A scan span of 1000 ms is set together with the one-time option above.
        option.setScanSpan(1000);
        //设置定位模式：高精度
        option.setLocationMode(LocationClientOption.LocationMode.Hight_Accuracy);
        //地址解析
        option.setIsNeedAddress(true);
        //修改坐标系
        option.setCoorType("bd09ll");
        // The options must be set before start, since start uses whatever options the client
        // holds.
        mLocationClient.setLocOption(option);
        mLocationClient.start();
    }

    /**
     * 绑定生命周期
     *
     * @param <T> 泛型参数
     * @return 用于绑定生命周期的ObservableTransformer
     */
    public <T> ObservableTransformer<T, T> bindLifecycle() {
        // Exposes the base class's bindToLifecycle as a generic method, so anonymous observers
        // such as the hot-topic provider can compose it through UpdateNoteActivity.this.
        return bindToLifecycle();
    }

    /**
     * Set by onTagInput with the '#' removed and cleared by onNotInTag. onHashtagSelected uses its
     * length to work out how many typed characters to replace.
     */
    private String curSearchKeyword;// 当前输入的标签文本

    /**
     * 搜索用户输入的话题
     * 根据当前输入内容搜索相关话题
     */
    private void searchTopicsWithCurrentInput(String text) {
        // Searches with the typed keyword and recommend "0", for the first page of 20. A success
        // replaces the popup's list with the results. Parse and network failures replace it with
        // an empty list, and a non-zero code leaves the list as it was.
        String keyword = text == null ? "" : text;
        Log.d(TAG, "搜索话题: " + keyword);

        List<NameValuePair> params = new ArrayList<>();
        params.add(new BasicNameValuePair("keyword", keyword));
        params.add(new BasicNameValuePair("recommend", "0"));
        params.add(new BasicNameValuePair("page_no", "1"));
        params.add(new BasicNameValuePair("page_size", "20"));
        String param = Api.getUrl(Api.WsMethod.topics_get_list, params);
        Api.getApiService().topics_get_list(param, keyword, "0", "1", "20")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindLifecycle())
                .subscribe(new Observer<String>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(String result) {
                        try {
                            JSONObject jsonObject = new JSONObject(result);
                            int code = jsonObject.getInt("code");

                            if (code == 0) {
                                JSONObject dataObject = jsonObject.getJSONObject("data");
                                JSONArray datalistArray = dataObject.getJSONArray("datalist");

                                List<HashtagBean> hashtags = new ArrayList<>();
                                for (int i = 0; i < datalistArray.length(); i++) {
                                    JSONObject topicObj = datalistArray.getJSONObject(i);
                                    int id = topicObj.getInt("id");
                                    String topicName = topicObj.getString("topic_name");
                                    String heat = topicObj.getString("heat");
                                    int recommend = topicObj.getInt("recommend");

                                    HashtagBean hashtagBean = new HashtagBean(id, topicName, heat, recommend);
                                    hashtagBean.setReadCount(heat);
                                    hashtags.add(hashtagBean);
                                }

                                // 更新HashtagPopupHelper中的话题列表
                                if (mHashtagPopupHelper != null) {
                                    mHashtagPopupHelper.updateHashtagsWithCurrentInput(hashtags, keyword);
                                }

                                Log.d(TAG, "话题搜索结果: " + hashtags.size() + " 个话题");
                            }
                        } catch (Exception e) {
                            Log.e(TAG, "话题搜索解析错误: " + e.getMessage());
                            e.printStackTrace();
                            // 更新空列表
                            if (mHashtagPopupHelper != null) {
                                mHashtagPopupHelper.updateHashtagsWithCurrentInput(new ArrayList<>(), keyword);
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        Log.e(TAG, "话题搜索网络错误: " + e.getMessage());
                        // 更新空列表
                        if (mHashtagPopupHelper != null) {
                            mHashtagPopupHelper.updateHashtagsWithCurrentInput(new ArrayList<>(), keyword);
                        }
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    /**
     * 添加标签并显示弹窗
     * 在输入框末尾追加"#"符号，弹出软键盘并显示话题弹窗
     */
    private void addHashtagAndShowPopup() {
        // 在末尾追加#符号
        et_content.append("#");
        // A '#' is appended at the end of the text. Focus is then requested so that the soft
        // keyboard opens on the editor and the popup can anchor to it.
        et_content.requestFocus();
        // 获取输入法管理器
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        // 显示软键盘
        imm.showSoftInput(et_content, InputMethodManager.SHOW_IMPLICIT);
        // 显示热门话题弹窗
        mHashtagPopupHelper.show(et_content);
    }

    /**
     * 显示宠物提示对话框
     */
    private void showPetTipsDialog() {
        // The dialog window gets a transparent background, so only the tips layout itself is
        // drawn. The close icon is its only dismiss control besides the dialog's own default ones.
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        LayoutInflater inflater = LayoutInflater.from(this);
        View dialogView = inflater.inflate(R.layout.dialog_pet_tips, null);

        AlertDialog dialog = builder.setView(dialogView).create();

        // 设置对话框背景透明
        if (dialog.getWindow() != null) {
            dialog.getWindow().setBackgroundDrawable(new android.graphics.drawable.ColorDrawable(android.graphics.Color.TRANSPARENT));
            dialog.getWindow().setGravity(android.view.Gravity.CENTER);
        }

        // 关闭按钮点击事件
        ImageView iv_close = dialogView.findViewById(R.id.iv_close);
        // The close icon dismisses the dialog it was created with.
        iv_close.setOnClickListener(v -> dialog.dismiss());
        // 显示对话框
        dialog.show();
    }

    /**
     * 检查是否有未保存的内容
     * @return true：有未保存内容，false：无未保存内容
     */
    private boolean hasUnsavedContent() {
        // 检查文字内容
        boolean hasText = !TextUtils.isEmpty(et_content.getText().toString().trim());

        // 检查图片或视频
        boolean hasImageOrVideo = mImageGridAdapter != null &&
                mImageGridAdapter.getData() != null &&
                !mImageGridAdapter.getData().isEmpty();

        // 检查地址信息
        boolean hasAddressInfo = !TextUtils.isEmpty(location);

        // 只有当三者都为空时，才认为没有修改过（不显示弹窗）
        // 当三者中有任意一个不为空时，就显示弹窗
        return hasText || hasImageOrVideo || hasAddressInfo;
    }

    /**
     * 处理返回按钮点击事件
     */
    private void handleBackAction() {
        // 1. 首先检查HashtagPopupHelper的弹窗状态
        if (mHashtagPopupHelper != null && mHashtagPopupHelper.isShowing()) {
            // Back first closes the topic popup if it is open, and goes no further.
            mHashtagPopupHelper.dismiss();
            return; // 关闭弹窗后直接返回，不继续执行其他检查
        }

        // 2. 检查是否有未保存的内容
        if (hasUnsavedContent()) {
            // Asks before leaving when the editor has non-blank text, the grid has media, or a
            // place was picked here. The grid is loaded from the note, and no path in this class
            // empties a non-empty grid, so a note loaded with media always asks.
            showConfirmDialog();
        } else {
            finish();
        }
    }

    @Override
    public void onBackPressed() {
        // 处理系统返回键/返回手势
        handleBackAction();
    }

    /**
     * 显示确认退出弹窗
     */
    private void showConfirmDialog() {
        // 加载弹窗布局
        View popupView = LayoutInflater.from(this).inflate(R.layout.popup_confirm_add_note_finsh, null);
        // The popup is focusable and fills the width. A separate dimming view is added to the
        // decor view, and the dismiss listener removes it, so every way the popup closes takes the
        // dim away.
        PopupWindow popupWindow = new PopupWindow(
                popupView,
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT,
                true
        );

        // 添加半透明阴影背景
        View shadowView = new View(this);
        ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
        );
        shadowView.setLayoutParams(layoutParams);
        shadowView.setBackgroundColor(0x88000000); // 半透明黑色
        ViewGroup rootView = (ViewGroup) getWindow().getDecorView();
        rootView.addView(shadowView);

        // 当PopupWindow关闭时，移除阴影视图
        popupWindow.setOnDismissListener(() -> {
            if (shadowView.getParent() != null) {
                ((ViewGroup) shadowView.getParent()).removeView(shadowView);
            }
        });

        // 获取弹窗按钮
        TextView cancelButton = popupView.findViewById(R.id.tv_cancel);
        TextView confirmButton = popupView.findViewById(R.id.tv_confirm);


        cancelButton.setOnClickListener(v -> {
            popupWindow.dismiss();
        });
        confirmButton.setOnClickListener(v -> {
            popupWindow.dismiss();
            finish();
        });

        // 设置触摸响应
        popupWindow.setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
        // Outside touches do not close the popup, so the user has to pick cancel or confirm.
        // Confirm finishes without saving.
        popupWindow.setOutsideTouchable(false);
        popupWindow.setFocusable(true);

        // 显示弹窗
        popupWindow.showAtLocation(getWindow().getDecorView(), Gravity.CENTER, 0, 0);
    }

    /**
     * Set by the confirm click and reset by a failed check or getError. While it is set, grid
     * items cannot be removed.
     */
    private boolean isSubmitting = false; // 提交状态标记，用于防止重复提交

    @Override
    protected void onDestroy() {
        // 取消所有正在进行的下载任务
        if (enhancedFileDownloader != null) {
            // Stops any video download before the activity is torn down.
            enhancedFileDownloader.cancelDownload();
        }

        super.onDestroy();
    }

    // 定位监听器，定位结果未使用
    public class MyLocationListener extends BDAbstractLocationListener {
        /**
         * Registered on every new LocationClient in initLocation.
         */
        @Override
        public void onReceiveLocation(BDLocation bdLocation) {
        }
    }

    /**
     * 话题数据访问回调
     */
    public interface HashtagCallback {
        void onSuccess(List<HashtagBean> hashtags);
        void onError(String error);
    }
}
