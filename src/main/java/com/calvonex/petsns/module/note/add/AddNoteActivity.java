/*
 * Screen for composing and publishing a note that carries either up to nine images or one trimmed
 * video, together with text, hashtags, a place, a visibility setting and a category. The presenter
 * supplies hot topics, topic search results and the category list through the view callbacks.
 * Several activity-result launchers bring back a cut video, a cover image, a map location and
 * visibility settings, and store them in shared fields such as videoPath, videoCoverPath, address
 * and type. On confirm, those fields and the adapter's media list are packed into an AddVideoNote
 * or AddImageTextNote, handed to NoteUploadService, and the screen closes. Back presses go through
 * handleBackAction, which closes the topic popup first and asks for confirmation when text, media
 * or a place would be lost.
 */
package com.calvonex.petsns.module.note.add;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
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
import com.base.small_width.SmallWidthHelper;
import com.calvonex.petsns.App;
import com.calvonex.petsns.R;
import com.calvonex.petsns.base.BaseActivity;
import com.calvonex.petsns.base.UploadManager;
import com.calvonex.petsns.entity.NoteCategoryEntity;
import com.calvonex.petsns.main.tab2.pop.ActionSheetPop;
import com.calvonex.petsns.main.tab3.addSquare.addSetting.AddSquareSettingActivity;
import com.calvonex.petsns.main.tab3.addSquare.nearbyLocation.NearbyLocationActivity;
import com.calvonex.petsns.module.location.MapLocationSelectActivity;
import com.calvonex.petsns.module.user.LoginActivity;
import com.calvonex.petsns.module.wander.util.PetConstant;
import com.calvonex.petsns.upload.NoteUploadService;
import com.calvonex.petsns.upload.bean.AddImageTextNote;
import com.calvonex.petsns.upload.bean.AddVideoNote;
import com.calvonex.petsns.upload.bean.MediaItem;
import com.calvonex.petsns.utils.DialogUtils;
import com.calvonex.petsns.utils.DoubleUtils;
import com.calvonex.petsns.utils.LDFileUtils;
import com.calvonex.petsns.utils.PictureStyleUtils;
import com.calvonex.petsns.utils.SPManager;
import com.calvonex.petsns.utils.StringUtils;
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

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Serves as its own presenter view, the View click handler and the media action-sheet listener;
 * the sheet's choice arrives through onClick(int), which is separate from onClick(View).
 */
public class AddNoteActivity extends BaseActivity<AddNoteContract.View, AddNoteContract.Presenter>
        implements AddNoteContract.View, View.OnClickListener, ActionSheetPop.OnActionSheetSelected {
    private static final String TAG = AddNoteActivity.class.getSimpleName();
    @BindView(R.id.et_content)
    HashTagEditText2 et_content;
    /**
     * Upload kinds tracked in up_type: 1 for images, 0 for a video because UP_TYPE_VIDEO has no
     * initializer, and -1 when nothing is chosen.
     */
    private static int UP_TYPE_IMAGE = 1;// 图片
    private static int UP_TYPE_VIDEO;// 视频
    private static int UP_TYPE_NONE = -1;

    @BindView(R.id.mTvConfirm)
    TextView mTvConfirm;
    private AddNoteGridImageAdapter mImageGridAdapter;
    private LocationClient mLocationClient;
    private List<ImageInfoEntity> mInsuranceList = null;
    /**
     * Upper bound on images per note, passed to the adapter and used to size each gallery pick;
     * with 3 images already in the grid, openPic allows 6 more.
     */
    private int MAX_PIC = 9;
    @BindView(R.id.rv_pic)
    RecyclerView rv_pic;
    @BindView(R.id.rv_tips)
    RecyclerView rv_tips;
    @BindView(R.id.tv_address)
    TextView tv_address;
    @BindView(R.id.mTvTitle)
    TextView mTvTitle;
    @BindView(R.id.tv_show_topic)
    TextView tv_show_topic;
    @BindView(R.id.tv_content_count)
    TextView tv_content_count;
    @BindView(R.id.tv_pet_tips)
    TextView tv_pet_tips;
    @BindView(R.id.tv_city)
    TextView tv_city;
    @BindView(R.id.tv_type)
    TextView tv_type;
    @BindView(R.id.ll_city)
    LinearLayout ll_city;
    @BindView(R.id.ll_type)
    LinearLayout ll_type;
    @BindView(R.id.ll_note_ht)
    LinearLayout ll_note_ht;
    @BindView(R.id.ll_category_root)
    LinearLayout ll_category_root;
    @BindView(R.id.ll_category)
    LinearLayout ll_category;
    /**
     * Text shown for the chosen place; hasUnsavedContent treats any non-empty value as content
     * worth confirming before leaving.
     */
    private String location = "";
    @BindView(R.id.iv_clean_location)
    ImageView iv_clean_location;
    @BindView(R.id.mIvTitle)
    ImageView mIvTitle;
    /**
     * Guards the layout listener in initViews so the topic passed in the intent is inserted on the
     * first layout only, not again on every later relayout.
     */
    private boolean isFirstChange = false;
    /**
     * Path of the trimmed video returned by the cut screen; an empty value blocks publishing
     * whenever the first grid item is a video.
     */
    String videoPath = "";
    /**
     * Starts as UP_TYPE_NONE, becomes UP_TYPE_IMAGE after a gallery pick and UP_TYPE_VIDEO after a
     * successful cut; removing the video tile resets it to UP_TYPE_NONE.
     */
    private int up_type = UP_TYPE_NONE;

    @Override
    public AddNoteContract.Presenter createPresenter() {
        return new AddNotePresenter();
    }

    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
        mImmersionBar
                .statusBarDarkFont(true, 0.2f)
                .init();
        mImmersionBar.applySystemFits(true);

        // The toolbar back icon follows the same path as the system back key, so popup dismissal
        // and the discard confirmation apply to both.
        mIvTitle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                handleBackAction();
            }
        });

        // The type extra selects the section title and is later copied into each uploaded note and
        // sent with the category request; a missing or unrecognized value shows a toast and
        // finishes the screen.
        function_type = getIntent().getStringExtra("type");
        if (TextUtils.equals(function_type, PetConstant.TYPE_WANDER)) {
            mTvTitle.setText("流浪家园");
        } else if (TextUtils.equals(function_type, PetConstant.TYPE_BABY)) {
            mTvTitle.setText("宝贝回家");
        } else if (TextUtils.equals(function_type, PetConstant.TYPE_ASK)) {
            mTvTitle.setText("有问必答");
        } else if (TextUtils.equals(function_type, PetConstant.TYPE_PET_HIGHLIGHT)) {
            mTvTitle.setText("宝贝集锦");
        } else if (TextUtils.equals(function_type, PetConstant.TYPE_PEY_SHOW)) {
            mTvTitle.setText("宠宝秀");
        } else {
            ToastUtil.showShortToast("未知类型");
            finish();
        }
    }

    @Override
    protected boolean isReady() {
        // Publishing needs a signed-in user: without user data the login screen is opened, this
        // screen finishes, and false is returned instead of the base class result.
        if (App.getUserData() == null) {
            Intent intent = new Intent();
            intent.setClass(mContext, LoginActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            mContext.startActivity(intent);
            finish();
            return false;
        } else {
            return super.isReady();
        }
    }

    private String function_type;

    @Override
    public void initViews() {
        mInsuranceList = new ArrayList<>();
        mInsuranceList.add(new ImageInfoEntity(true));
        // Both lists scroll horizontally: rv_pic shows the chosen media and rv_tips shows the
        // hot-topic chips.
        LinearLayoutManager mLinearLayoutManager = new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false);
        rv_pic.setLayoutManager(mLinearLayoutManager);

        LinearLayoutManager mLinearLayoutManager1 = new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false);
        rv_tips.setLayoutManager(mLinearLayoutManager1);
        mTopicTagAdapter = new TopicTagAdapter();
        rv_tips.setAdapter(mTopicTagAdapter);

        // Tapping a chip moves that topic into the text. It is inserted as a hashtag and the chip
        // is removed, so a topic can be taken from the chips only once; the strip is hidden once
        // it is empty.
        mTopicTagAdapter.setOnTopicClickListener((bean, position) -> {
            // 处理点击事件
            Log.d(TAG, "点击话题: #" + bean.getTopic_name() + ", ID: " + bean.getId() + ", 位置: " + position);
            // 将话题添加到输入框
            int beforeSize = mTopicTagAdapter.getItemCount();
            Log.d(TAG, "删除前话题数量: " + beforeSize);

            // The chip data is rebuilt as a HashtagBean, read count included, and only its
            // getShowText value reaches the editor.
            HashtagBean hashtag = new HashtagBean(bean.getId(), bean.getTopic_name(), bean.getHeat(), bean.getRecommend());
            hashtag.setReadCount(bean.getReadCount());
            et_content.insertHashtag(hashtag.getShowText());

            // 从适配器中删除该话题
            mTopicTagAdapter.removeTopicAt(position);
            int afterSize = mTopicTagAdapter.getItemCount();
            // A drop from beforeSize to afterSize confirms that removeTopicAt removed an item; the
            // result is only logged.
            Log.d(TAG, "删除后话题数量: " + afterSize + ", 是否删除成功: " + (beforeSize > afterSize));

            // 如果没有话题了，隐藏RecyclerView
            if (afterSize == 0) {
                rv_tips.setVisibility(View.GONE);
                Log.d(TAG, "话题列表为空，隐藏rv_tips");
            }
        });

        // 初始化Hashtag弹出框
        mHashtagPopupHelper = new HashtagPopupHelper(mContext);

        // 设置Hashtag选择监听器
        mHashtagPopupHelper.setOnHashtagSelectedListener(new HashtagPopupHelper.OnHashtagSelectedListener() {
            @Override
            public void onHashtagSelected(HashtagBean hashtag) {
                // Empty topic names are ignored before anything touches the editor.
                String itemTopic = hashtag.getTopic_name();

                if (TextUtils.isEmpty(itemTopic)) return;

                // With a keyword typed after '#', the keyword is replaced by the whole topic. For
                // example, topic "mycatlife" and keyword "cat" make the tag "#mycatlife ".
                if (TextUtils.isEmpty(curSearchKeyword)) {
                    // 没有搜索关键词时，直接插入话题
                    et_content.insertHashtag(itemTopic);
                } else {
                    // 有搜索关键词时，把光标所在标签里的关键词换成整个话题
                    int keywordStart = et_content.getText().toString().lastIndexOf('#', et_content.getSelectionStart() - 1) + 1;
                    // keywordStart is found by scanning back from just before the cursor for the
                    // nearest '#'. With "hi #ca" and the cursor at 6, lastIndexOf('#', 5) is 3, so
                    // the start is 4 and characters 4 to 6 (the length of curSearchKeyword) are
                    // replaced by the topic plus a trailing space. This assumes the keyword ends
                    // at the cursor.
                    et_content.getText().replace(keywordStart, keywordStart + curSearchKeyword.length(), itemTopic + " ");
                }
            }
        });

        // 设置热门话题数据提供器
        mHashtagPopupHelper.setHashtagDataProvider(new HashtagPopupHelper.HashtagDataProvider() {
            // The popup asks for hot topics through this provider and receives the presenter's
            // result unchanged; if no presenter exists, the callback is never invoked.
            @Override
            public void getHotHashtags(HashtagPopupHelper.HashtagDataCallback callback) {
                if (mPresenter != null) {
                    mPresenter.loadHotTopics(new HashtagPopupHelper.HashtagDataCallback() {
                        @Override
                        public void onSuccess(List<HashtagBean> hashtags) {
                            // 转发结果给外部回调
                            callback.onSuccess(hashtags);
                        }

                        @Override
                        public void onError(String errorMsg) {
                            callback.onError(errorMsg);
                        }
                    });
                }
            }
        });

        // 监听标签输入事件
        et_content.setOnTagInputListener(new HashTagEditText2.OnTagListener() {

            // Fires when the cursor leaves a hashtag: the popup closes and curSearchKeyword is
            // cleared, so a later popup selection inserts a new tag instead of replacing text.
            @Override
            public void onNotInTag() {
                // 不在标签中时隐藏弹出框
                if (mHashtagPopupHelper != null) {
                    mHashtagPopupHelper.dismiss();
                }
                curSearchKeyword = null; // 清空当前搜索关键词

                // Remaining-count label for a 1000-character budget: 120 characters shows 880. It
                // is refreshed only from these two tag callbacks, not from the text watcher.
                tv_content_count.setText("剩余" + (1000 - et_content.length()) + "字");
            }

            @Override
            public void onTagInput(String tag) {
                // A null tag or a missing popup helper skips the search, but the count below is
                // still refreshed.
                if (mHashtagPopupHelper != null && tag != null) {
                    // 记录当前搜索关键词
                    curSearchKeyword = tag.replace("#", "");

                    // 显示弹出框
                    mHashtagPopupHelper.show(et_content);

                    // 通过 Presenter 层请求话题搜索
                    if (mPresenter != null) {
                        // Both the stored keyword and the search drop every '#', so the tag "#cat"
                        // becomes "cat"; that length is what the selection listener replaces, and
                        // results return through onTopicSearchResult.
                        mPresenter.searchTopics(tag.replaceAll("#", ""));
                    }
                }

                tv_content_count.setText("剩余" + (1000 - et_content.length()) + "字");
            }
        });

        et_content.addOnLayoutChangeListener(new View.OnLayoutChangeListener() {
            @Override
            public void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
                if (!isFirstChange) {
                    isFirstChange = true;
                    // 检查是否有传入的话题参数并插入到输入框
                    if (getIntent() != null) {
                        String incomingTopic = getIntent().getStringExtra("topic");
                        if (!TextUtils.isEmpty(incomingTopic)) {
                            // An incoming topic "cats" is inserted as "#cats", while "#cats" is
                            // inserted unchanged.
                            if (incomingTopic.startsWith("#")) {
                                et_content.insertHashtag(incomingTopic);
                            } else {
                                et_content.insertHashtag("#" + incomingTopic);
                            }
                        }
                    }
                }
            }
        });



        // The add tile opens the action sheet, whose picture or video choice returns through
        // onClick(int); a fast second tap is dropped so the sheet is not stacked twice.
        mImageGridAdapter = new AddNoteGridImageAdapter(this, new AddNoteGridImageAdapter.onAddPicClickListener() {
            @Override
            public void onAddPicClick() {
                if (DoubleUtils.isFastDoubleClick()) {
                    return;
                }
                // 显示弹窗
                ActionSheetPop.showSheetType(AddNoteActivity.this, false, false, AddNoteActivity.this, null);
            }
        });

        // The edit control on a tile removes that item; notifyItemRangeChanged rebinds the tiles
        // after it so their positions match the shortened list.
        mImageGridAdapter.setOnEditClickListener(new AddNoteGridImageAdapter.OnEditClickListener() {
            @Override
            public void onEditClick(int position, String type) {
                // 删除对应的媒体项，删除视频时清空视频信息
                mImageGridAdapter.getData().remove(position);
                mImageGridAdapter.notifyItemRemoved(position);
                mImageGridAdapter.notifyItemRangeChanged(position, mImageGridAdapter.getData().size());
                // Type "0" marks the removed item as the video, so the video path, cover and
                // upload kind are cleared; for any other type only the image is dropped.
                if (type.equals("0")) {
                    videoCoverPath = "";
                    videoPath = "";
                    up_type = UP_TYPE_NONE;
                }
                // Restyles the confirm button, which turns grey once the last item is gone.
                changeBg();
            }
        });

        // 给图片选择器添加选择视频封面点击事件
        mImageGridAdapter.setOnSelectVideoCoverListener(new AddNoteGridImageAdapter.OnSelectVideoCoverListener() {
            @Override
            public void onSelectVideoCover() {
                goVideoCoverSelect();
            }
        });

        // Tapping a tile opens the library preview at that position over the adapter's own list,
        // and a delete inside the preview also removes the tile; the cast assumes getData returns
        // an ArrayList.
        mImageGridAdapter.setOnItemClickListener((v, position) -> {
            List<LocalMedia> selectList = mImageGridAdapter.getData();
            if (selectList.size() > 0) {
                PictureSelector.create(AddNoteActivity.this)
                        .openPreview()
                        .setSelectorUIStyle(PictureStyleUtils.getPictureSelectorStyle(mContext))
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

        mImageGridAdapter.setSelectMax(MAX_PIC);
        rv_pic.setAdapter(mImageGridAdapter);
    }

    /**
     * Index of the tile being edited for request 1001; it starts at -1 and must hold a valid
     * adapter index before such a result arrives, because it is passed straight to get.
     */
    private int mEditPosition = -1;

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only request 1001 with RESULT_OK and data counts; the returned uri becomes the item's
        // real path, and only that tile is redrawn.
        if (requestCode == 1001 && resultCode == RESULT_OK && data != null) {
            // 处理编辑后的图片
            String editedImageUri = data.getStringExtra("image_uri");
            if (!TextUtils.isEmpty(editedImageUri)) {
                // 更新适配器中的图片
                LocalMedia editedMedia = mImageGridAdapter.getData().get(mEditPosition);
                editedMedia.setRealPath(editedImageUri);

                // 刷新列表
                mImageGridAdapter.notifyItemChanged(mEditPosition);
            }
        }
    }


    @Override
    public void initListeners() {
        // Every text change re-evaluates the confirm button style, although changeBg looks only at
        // the media list.
        et_content.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                changeBg();
            }
        });
        // 点击按钮弹出Hashtag选择框
        tv_show_topic.setOnClickListener(this);

        // The tips link builds and shows a new dialog on each tap.
        tv_pet_tips.setOnClickListener(v -> showPetTipsDialog());
    }

    @Override
    public void initData() {
        // Resets the place before the permission request so the label shows its default state; if
        // permission is granted, a one-shot location request follows.
        location = "";
        iv_clean_location.setVisibility(View.GONE);
        tv_address.setVisibility(View.VISIBLE);
        address = "";
        checkLocation();

        // Hot topics fill the chip strip, and the category list for function_type arrives later
        // through onCategoryListLoaded or onCategoryListError.
        loadHotTopics();
        mPresenter.trends_get_trends_category_list(function_type);
    }

    /**
     * Chip adapter created in initViews; loadHotTopics checks it for null before use.
     */
    private TopicTagAdapter mTopicTagAdapter;

    private void loadHotTopics() {
        if (mPresenter != null) {
            mPresenter.loadHotTopics(new HashtagPopupHelper.HashtagDataCallback() {
                @Override
                public void onSuccess(List<HashtagBean> hashtags) {
                    // Each returned bean is copied into a new HashtagBean, read count included,
                    // before the chip adapter receives the list; an empty or null result leaves
                    // the adapter's previous data in place.
                    if (hashtags != null && !hashtags.isEmpty()) {
                        List<HashtagBean> list = new ArrayList<>();
                        int size = hashtags.size();
                        Log.d(TAG, "获取到话题数量: " + size);
                        for (int i = 0; i < size; i++) {
                            HashtagBean bean = hashtags.get(i);
                            HashtagBean hashtag = new HashtagBean(bean.getId(), bean.getTopic_name(), bean.getHeat(), bean.getRecommend());
                            hashtag.setReadCount(bean.getReadCount());
                            list.add(hashtag);
                            Log.d(TAG, "添加话题: #" + bean.getTopic_name());
                        }
                        if (mTopicTagAdapter != null) {
                            mTopicTagAdapter.setData(list);
                        }
                    }
                    // Visibility follows what the adapter holds after the update, so an empty
                    // reply hides the strip only if it was already empty; an error always hides
                    // it.
                    if (mTopicTagAdapter != null && !mTopicTagAdapter.getData().isEmpty()) {
                        rv_tips.setVisibility(View.VISIBLE);
                    } else {
                        rv_tips.setVisibility(View.GONE);
                    }
                }

                @Override
                public void onError(String errorMsg) {
                    rv_tips.setVisibility(View.GONE);
                }
            });
        }
    }

    /**
     * Requests permission 2 and, only after it is granted, permission 3; once both are granted the
     * write flag is stored as "1" and the image gallery opens. A refusal at either step shows the
     * same storage-permission toast.
     */
    protected void showOpenCameraDialogs() {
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
                ToastUtil.showShortToast("您未同意App访问相册中的图片或视频,需要您同意APP获取存储空间权限");
            }
        });
    }

    /**
     * Same two-step permission chain as showOpenCameraDialogs, ending in the video gallery
     * instead.
     */
    protected void showOpenVideoDialogs() {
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

    @Override
    public void onClick(View v) {
        // A fast repeated tap on any handled view is ignored entirely.
        if (!DoubleUtils.isFastDoubleClick()) {
            switch (v.getId()) {
                case R.id.mTvConfirm:
                    ViewUtils.toggleButtonClickable(mTvConfirm, 3000L);
                    // The text is captured before the checks, and both note builders read it from
                    // this field.
                    content = et_content.getText().toString();
                    AddNoteGridImageAdapter addNoteGridImageAdapter1 = mImageGridAdapter;
                    // Publishing needs at least one media item; text alone is not enough.
                    if (addNoteGridImageAdapter1.getData().isEmpty()) {
                        ToastUtil.showShortToast("请输入动态内容");
                        return;
                    }

                    LocalMedia localMedia = addNoteGridImageAdapter1.getData().get(0);
                    if (localMedia == null) {
                        ToastUtil.showShortToast("请选择视频或图片");
                        return;
                    }

                    // The first item decides the route. A video needs both the trimmed path and a
                    // cover and is sent as an AddVideoNote; otherwise every grid item is sent as
                    // an image in an AddImageTextNote.
                    if (PictureMimeType.isHasVideo(localMedia.getMimeType())) {
                        if (TextUtils.isEmpty(videoPath)) {
                            ToastUtil.showShortToast("请选择视频");
                            return;
                        }
                        if (TextUtils.isEmpty(videoCoverPath)) {
                            ToastUtil.showShortToast("请选择封面");
                            return;
                        }

                        // startUpload hands the note to NoteUploadService, so the screen finishes
                        // right away without waiting for the upload.
                        NoteUploadService.startUpload(this, getAddVideoNote());
                        finish();
                    } else {
                        NoteUploadService.startUpload(this, getAddImageTextNote());
                    }

                    finish();
                    break;
                // Clearing the place empties the place text, address, province, city and area
                // fields and restores the default label.
                case R.id.iv_clean_location:
                    location = "";
                    address = "";
                    provinceName = "";
                    cityName = "";
                    areaName = "";
                    tv_city.setText("我在这里");
                    iv_clean_location.setVisibility(View.GONE);
                    tv_address.setVisibility(View.VISIBLE);
                    break;
                case R.id.ll_city:
                    goAddressLocationActivity();
                    break;
                case R.id.ll_type:
                    goAddSquareSettingActivity();
                    break;
                case R.id.tv_show_topic:
                    // 在光标位置插入#并显示Hashtag选择框
                    addHashtagAndShowPopup();
                    break;

            }
        }
    }

    /**
     * Builds the video note with the cover image as item 0 and the video as item 1; type is sent
     * as a string such as "1", and trends_category_id is "0" if no category was ever loaded.
     */
    private AddVideoNote getAddVideoNote() {
        // 第一项为封面图片，第二项为视频
        ArrayList<MediaItem> videoMediaItems = new ArrayList<>();
        videoMediaItems.add(new MediaItem(MediaItem.MediaType.IMAGE, videoCoverPath, ""));
        videoMediaItems.add(new MediaItem(MediaItem.MediaType.VIDEO, videoPath, ""));
        AddVideoNote addVideoNote = new AddVideoNote("", title, content, App.getAppUserId(), comment_type, user_ids,
                provinceName, cityName, areaName, type + "", address, latitude, longitude, et_content.getHashTagString(),
                "0", "0", videoMediaItems);
        addVideoNote.function_type = function_type;
        addVideoNote.trends_category_id = trends_category_id + "";
        return addVideoNote;
    }


    /**
     * Each grid item is resolved to a file path with LDFileUtils.getRealPath in grid order, so the
     * image order in the note matches the thumbnails.
     */
    private AddImageTextNote getAddImageTextNote() {
        ArrayList<MediaItem> imagemediaItems = new ArrayList<>();
        for (LocalMedia item : mImageGridAdapter.getData()) {
            String imagePath = LDFileUtils.getRealPath(this, item);
            imagemediaItems.add(new MediaItem(MediaItem.MediaType.IMAGE, imagePath, ""));
        }
        AddImageTextNote addImageTextNote;
        addImageTextNote = new AddImageTextNote("", title, content, App.getAppUserId(), comment_type, user_ids,
                provinceName, cityName, areaName, type + "", address, latitude, longitude, et_content.getHashTagString(),
                "0", "0", imagemediaItems);
        addImageTextNote.function_type = function_type;
        addImageTextNote.trends_category_id = trends_category_id + "";
        return addImageTextNote;
    }

    /**
     * The confirm button looks active only when the grid holds media; typed text alone keeps it
     * grey.
     */
    private void changeBg() {
        if (null != mImageGridAdapter && mImageGridAdapter.getData() != null && !mImageGridAdapter.getData().isEmpty()) {
            mTvConfirm.setBackgroundResource(R.drawable.button_add_note_bg_yellow);
            mTvConfirm.setTextColor(ContextCompat.getColor(mContext, R.color.white));
        } else {
            mTvConfirm.setBackgroundResource(R.drawable.button_login_bg_gray);
            mTvConfirm.setTextColor(ContextCompat.getColor(mContext, R.color.translucent_20_black_color));
        }
    }

    /**
     * Receives the cut screen's reply without checking the result code: any reply with a non-empty
     * output_path replaces the whole grid with that single video.
     */
    ActivityResultLauncher<Intent> cutVideoLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new ActivityResultCallback<ActivityResult>() {
        @Override
        public void onActivityResult(ActivityResult result) {
            if (result != null && result.getData() != null) {
                // 检查是否返回了截取后的视频路径
                String resultVideoPath = result.getData().getStringExtra("output_path");
                String resultPicPath = result.getData().getStringExtra("cover_path");

                if (!TextUtils.isEmpty(resultVideoPath)) {
                    // 截取成功，更新列表中的视频
                    videoPath = resultVideoPath;
                    up_type = UP_TYPE_VIDEO;
                    // 第一帧作为封面图

                    if (TextUtils.isEmpty(resultPicPath)) {
                        // Without a cover from the cut screen, the first frame is written to a
                        // fixed file in the cache directory, so each new video overwrites the
                        // previous frame; on failure the cover stays empty and the user is asked
                        // to pick one.
                        videoCoverPath = mContext.getCacheDir().getAbsolutePath() + File.separator + "video_first_frame.jpg";
                        boolean success = StringUtils.saveVideoFirstFrameToFile(videoPath, videoCoverPath);
                        if (!success) {
                            videoCoverPath = "";
                            ToastUtil.showShortToast("封面获取失败，请选择封面");
                        }
                    } else {
                        videoCoverPath = resultPicPath;
                    }
                    // The grid is rebuilt as a one-item list holding the video with its cover as
                    // the thumbnail, which also drops any images chosen earlier.
                    LocalMedia videoMedia = LocalMedia.generateLocalMedia(AddNoteActivity.this, resultVideoPath);
                    videoMedia.setVideoThumbnailPath(videoCoverPath);
                    ArrayList<LocalMedia> tmpData = new ArrayList<>();
                    tmpData.add(videoMedia);
                    mImageGridAdapter.setList(tmpData);
                    mImageGridAdapter.notifyDataSetChanged();
                    changeBg();
                }
            }
        }
    });
    /**
     * Keyword typed after the current '#', or null when the cursor is outside a tag; it decides
     * whether a popup selection inserts a new tag or replaces the keyword.
     */
    private CharSequence curSearchKeyword;
    /**
     * Cover for the video. It starts null, which TextUtils.isEmpty treats as missing, so a video
     * without a cover is refused on confirm.
     */
    private String videoCoverPath;

    /**
     * 跳转到视频裁剪页面
     */
    public void goCutVideoActivity(String videoPath) {
        Intent intent = new Intent(mContext, TCVideoCutActivity.class);
        // 传递视频文件的绝对路径
        intent.putExtra("key_video_editer_path", videoPath);
        cutVideoLauncher.launch(intent);
    }

    ActivityResultLauncher<Intent> intentLocationLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new ActivityResultCallback<ActivityResult>() {
        @Override
        public void onActivityResult(ActivityResult result) {
            // Only result code 1026 with data is accepted; any other reply leaves the current
            // place untouched.
            if (result.getData() != null && result.getResultCode() == 1026) {
                longitude = result.getData().getStringExtra("longitude");
                latitude = result.getData().getStringExtra("latitude");
                addressName = result.getData().getStringExtra("name");
                provinceName = result.getData().getStringExtra("provinceName");
                cityName = result.getData().getStringExtra("cityName");
                areaName = result.getData().getStringExtra("areaName");
                address = result.getData().getStringExtra("address");

                // The label prefers the place name over the full address: a name such as "City
                // Library" wins, and only an empty name falls back to the address.
                location = TextUtils.isEmpty(addressName) ? address : addressName;

                tv_city.setText(location);
                iv_clean_location.setVisibility(View.VISIBLE);
                tv_address.setVisibility(View.GONE);
            }
        }
    });

    /**
     * 跳转到地图位置选择页面
     */
    public void goAddressLocationActivity() {
        Intent intent = new Intent(mContext, MapLocationSelectActivity.class);
        // Opens the map picker with the type extra "lost"; its reply arrives in
        // intentLocationLauncher.
        intent.putExtra("type", "lost");
        intentLocationLauncher.launch(intent);
    }

    private int VIDEO_COVER_SELECT_CODE = 1234;
    ActivityResultLauncher<Intent> videoCoverSelectActivityResultLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(),
            new ActivityResultCallback<ActivityResult>() {
                @Override
                public void onActivityResult(ActivityResult result) {
                    // Only RESULT_OK with a non-empty cover_path updates the cover. The thumbnail
                    // of item 0 is changed and the grid is reset to that one item; the try block
                    // catches the exception get(0) throws on an empty grid.
                    if (result.getResultCode() == RESULT_OK && result.getData() != null) {
                        // 获取返回数据
                        Intent data = result.getData();
                        String selectedCoverPath = data.getStringExtra("cover_path");

                        if (!TextUtils.isEmpty(selectedCoverPath)) {
                            // 更新封面路径
                            videoCoverPath = selectedCoverPath;
                            try {
                                // 更新图片适配器以显示新选择的封面
                                LocalMedia localMedia = mImageGridAdapter.getData().get(0);
                                ArrayList<LocalMedia> list = new ArrayList<>();
                                localMedia.setVideoThumbnailPath(videoCoverPath);
                                list.add(localMedia);
                                mImageGridAdapter.setList(list);
                                mImageGridAdapter.notifyDataSetChanged();
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    }
                }
            }
    );

    // 跳转到视频封面选择页面
    public void goVideoCoverSelect() {
        Intent intent = new Intent(mContext, VideoCoverSelectActivity.class);
        // The cover picker receives the current trimmed video path, which is empty if no video has
        // been cut.
        intent.putExtra("video_path", videoPath);
        videoCoverSelectActivityResultLauncher.launch(intent);
    }

    /**
     * Place fields filled by the two location launchers and sent with every note; empty strings
     * mean no place.
     */
    private String provinceName = "", cityName = "", areaName = "", addressName = "", address = "", longitude = "", latitude = "";
    /**
     * comment_type and the user lists come from the visibility settings screen; title is never
     * assigned here, so notes are built with an empty title.
     */
    private String pic_url = "", content = "", comment_type = "1", user_ids = "", friends = "", title = "";
    /**
     * Visibility code from 1 to 6, labelled in settingActivityResultLauncher; 1 is the default
     * public setting.
     */
    private int type = 1;
    ActivityResultLauncher<Intent> settingActivityResultLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new ActivityResultCallback<ActivityResult>() {
        @Override
        public void onActivityResult(ActivityResult result) {
            // Only result code 1026 applies; a missing type extra falls back to 1.
            if (result.getData() != null && result.getResultCode() == 1026) {
                type = result.getData().getIntExtra("type", 1);
                comment_type = result.getData().getStringExtra("comment_type");
                String user_ids = result.getData().getStringExtra("user_ids");
                String friends = result.getData().getStringExtra("friends");
                // The chosen user lists are stored only for types 4 and 5; for other types the
                // earlier user_ids and friends stay in the fields and are still sent with the
                // note.
                if (type == 4) {
                    AddNoteActivity.this.user_ids = user_ids;
                    AddNoteActivity.this.friends = friends;
                } else if (type == 5) {
                    AddNoteActivity.this.user_ids = user_ids;
                    AddNoteActivity.this.friends = friends;
                }

                // Mirrors the choice in tv_type; an unknown code leaves the label unchanged.
                switch (type) {
                    case 1:
                        tv_type.setText("公开发布");
                        break;
                    case 2:
                        tv_type.setText("只给好友看");
                        break;
                    case 3:
                        tv_type.setText("只给附近的人看");
                        break;
                    case 4:
                        tv_type.setText("指定好友可见");
                        break;
                    case 5:
                        tv_type.setText("不给选择的用户看");
                        break;
                    case 6:
                        tv_type.setText("仅自己看");
                        break;
                    default:
                        break;
                }
            }
        }
    });

    /**
     * 跳转到类型设置页面
     */
    public void goAddSquareSettingActivity() {
        Intent intent = new Intent(mContext, AddSquareSettingActivity.class);
        intent.putExtra("type", type);
        intent.putExtra("comment_type", comment_type);
        // The stored user lists are passed along only for types 4 and 5, the two types that set
        // them.
        if (type == 4 || type == 5) {
            intent.putExtra("user_ids", user_ids);
            intent.putExtra("friends", friends);
        }
        settingActivityResultLauncher.launch(intent);
    }

    ActivityResultLauncher<Intent> intentActivityResultLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new ActivityResultCallback<ActivityResult>() {
        @Override
        public void onActivityResult(ActivityResult result) {
            // Accepts result code 1026 from the nearby picker; location and the label follow the
            // address extra.
            if (result.getData() != null && result.getResultCode() == 1026) {
                address = result.getData().getStringExtra("name");
                provinceName = result.getData().getStringExtra("provinceName");
                cityName = result.getData().getStringExtra("cityName");
                areaName = result.getData().getStringExtra("areaName");
                address = result.getData().getStringExtra("address");


                location = address;
                tv_city.setText(address);
                iv_clean_location.setVisibility(View.VISIBLE);
            }
        }
    });

    /**
     * 跳转到附近位置选择页面
     */
    public void goNearbyLocationActivity() {
        Intent intent = new Intent(mContext, NearbyLocationActivity.class);
        intentActivityResultLauncher.launch(intent);
    }

    private void openPic() {
        // Image gallery limited to the room left in the grid: MAX_PIC minus the current item
        // count, e.g. 9 - 4 = 5. The count includes a video tile that onResult removes, so with a
        // video shown the limit is 8.
        PictureSelector.create(this)
                .openGallery(SelectMimeType.ofImage())
                .setImageEngine(GlideEngine.createGlideEngine())
                .setSelectorUIStyle(PictureStyleUtils.getPictureSelectorStyle(mContext))
                .isMaxSelectEnabledMask(true)
                .setMaxSelectNum(MAX_PIC - mImageGridAdapter.getData().size())
                .setImageSpanCount(3)
                .setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED)
                .isPreviewImage(true)
                .isDisplayCamera(true)
                .setCameraImageFormat(".jpeg")
                .setCameraVideoFormat(".mp4")
                .isGif(true)
                .setCompressEngine(new ImageFileCropUtils.CompressEngine())
                .forResult(new OnResultCallbackListener<LocalMedia>() {
                    @Override
                    public void onResult(ArrayList<LocalMedia> result) {
                        // New picks are appended to the adapter's own list after any video is
                        // removed, so the grid never holds images and a video together.
                        if (result != null && !result.isEmpty()) {
                            // 处理选择的图片
                            List<LocalMedia> selectedImages = mImageGridAdapter.getData();

                            // 移除视频类型的媒体
                            if (!selectedImages.isEmpty()) {
                                Iterator<LocalMedia> iterator = selectedImages.iterator();
                                while (iterator.hasNext()) {
                                    LocalMedia localMedia = iterator.next();
                                    if (PictureMimeType.isHasVideo(localMedia.getMimeType())) {
                                        iterator.remove();
                                    }
                                }
                            }

                            // 不进行裁剪，直接使用原图
                            selectedImages.addAll(result);

                            // 更新适配器
                            mImageGridAdapter.setList(selectedImages);
                            mImageGridAdapter.notifyDataSetChanged();
                            // Scrolls to the last tile so the newest image is in view.
                            rv_pic.smoothScrollToPosition(mImageGridAdapter.getItemCount() - 1);
                            up_type = UP_TYPE_IMAGE;
                            changeBg();
                        }
                    }

                    @Override
                    public void onCancel() {
                    }
                });
    }

    /**
     * Single-video gallery: the chosen file goes straight to the cut screen, and the grid changes
     * only when the cut result returns.
     */
    private void openVideo() {
        PictureSelector.create(this)
                .openGallery(SelectMimeType.ofVideo())
                .setImageEngine(GlideEngine.createGlideEngine())
                .setSelectorUIStyle(PictureStyleUtils.getPictureSelectorStyle(mContext))
                .isMaxSelectEnabledMask(true)
                .setMaxSelectNum(1)
                .setImageSpanCount(3)
                .setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED)
                .isPreviewImage(true)
                .isDisplayCamera(true)
                .setCameraImageFormat(".jpeg")
                .setCameraVideoFormat(".mp4")
                .isGif(false)
                .setCompressEngine(new ImageFileCropUtils.CompressEngine())
                .forResult(new OnResultCallbackListener<LocalMedia>() {
                    @Override
                    public void onResult(ArrayList<LocalMedia> result) {
                        if (result != null && !result.isEmpty()) {
                            goCutVideoActivity(result.get(0).getRealPath());
                        }
                    }

                    @Override
                    public void onCancel() {
                    }
                });
    }

    public void checkLocation() {
        // Asks for fine location once; requestEachCombined emits a single combined Permission.
        RxPermissions rxPermissions = new RxPermissions(this);
        rxPermissions
                .requestEachCombined(Manifest.permission.ACCESS_FINE_LOCATION)
                .subscribe(new Observer<Permission>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // The settings guide dialog is shown as soon as the request is subscribed,
                        // before the system prompt is answered, and onNext dismisses it when the
                        // answer arrives.
                        DialogUtils.showSettingsGuideDialog(AddNoteActivity.this, null, null);
                    }

                    @Override
                    public void onNext(Permission permission) {
                        DialogUtils.dismissSettingsGuideDialog();

                        if (permission.granted) {
                            // 用户同意权限后进行定位
                            requestLocation();
                        } else {
                            // A refusal clears the address, province, city and area fields.
                            ToastUtil.showShortToast("您未同意App获取定位权限，无法定位");
                            address = "";
                            provinceName = "";
                            cityName = "";
                            areaName = "";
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
     * A new LocationClient is created on each call, and any constructor failure is rethrown as an
     * unchecked exception.
     */
    private void initLocation() {
        try {
            mLocationClient = new LocationClient(mContext);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
        // 注册监听函数
        MyLocationListener myListener = new MyLocationListener();
        mLocationClient.registerLocationListener(myListener);
        LocationClientOption option = new LocationClientOption();
        // Requests a single fix rather than continuous updates.
        option.setOnceLocation(true);
        // 定位请求的间隔，单位ms
        option.setScanSpan(1000);
        // 高精度定位模式
        option.setLocationMode(LocationClientOption.LocationMode.Hight_Accuracy);
        // 需要地址信息
        option.setIsNeedAddress(true);
        // 返回百度经纬度坐标
        option.setCoorType("bd09ll");
        mLocationClient.setLocOption(option);
        // 发起定位请求
        mLocationClient.start();
    }

    public class MyLocationListener extends BDAbstractLocationListener {
        @Override
        public void onReceiveLocation(BDLocation location) {
        }
    }

    /**
     * Action-sheet choice: 100 opens the image gallery and 200 the video gallery, each going
     * through the permission chain when App.is_read_write() is false.
     */
    @Override
    public void onClick(int index) {
        switch (index) {
            case 100:
                if (App.is_read_write()) {
                    openPic();
                } else {
                    showOpenCameraDialogs();
                }
                break;
            case 200:
                int activeUploadCount = UploadManager.getInstance(this).getActiveUploadCount();
                // With more than 2 active uploads, that is 3 or more, a new video is refused
                // before the gallery opens.
                if (activeUploadCount > 2) {
                    ToastUtil.showShortToast("当前已有3个视频正在上传中 ");
                    return;
                }
                if (App.is_read_write()) {
                    openVideo();
                } else {
                    showOpenVideoDialogs();
                }
                break;
        }
    }

    /**
     * Topic popup shared by the selection listener, the tag listener, the topic button and
     * handleBackAction; it is created in initViews.
     */
    private HashtagPopupHelper mHashtagPopupHelper;

    /**
     * 在光标位置插入#并显示Hashtag选择框
     */
    private void addHashtagAndShowPopup() {
        // 获取当前光标位置
        int selectionStart = et_content.getSelectionStart();

        // 在光标位置插入#
        et_content.getText().insert(selectionStart, "#");

        // 设置光标在#之后
        et_content.setSelection(selectionStart + 1);

        // 确保EditText获得焦点
        et_content.requestFocus();

        // 显示软键盘
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        // With the cursor at 5, '#' lands at index 5 and the cursor moves to 6, so typing
        // continues inside the new tag; SHOW_IMPLICIT asks for the keyboard without forcing it.
        imm.showSoftInput(et_content, InputMethodManager.SHOW_IMPLICIT);

        // 触发Hashtag弹出框显示
        mHashtagPopupHelper.show(et_content);
    }

    /**
     * 显示宠物提示弹窗 - 使用AlertDialog方式
     */
    private void showPetTipsDialog() {
        // Inflates the tips layout into an AlertDialog. The window background is made transparent
        // so only the layout's own drawing shows, and the close icon dismisses it.
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        View dialogView = LayoutInflater.from(this).inflate(R.layout.dialog_pet_tips, null);

        AlertDialog dialog = builder
            .setView(dialogView)
            .create();

        // 设置对话框透明背景
        if (dialog.getWindow() != null) {
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            dialog.getWindow().setGravity(Gravity.CENTER);
        }

        // 获取关闭按钮并设置点击事件
        ImageView iv_close = dialogView.findViewById(R.id.iv_close);
        iv_close.setOnClickListener(v -> dialog.dismiss());

        dialog.show();
    }

    /**
     * 检查是否有未保存的内容
     * @return true表示有未保存的内容，false表示没有
     */
    private boolean hasUnsavedContent() {
        // 检查文字内容
        String textContent = et_content.getText().toString().trim();
        // Whitespace-only text counts as empty, so it does not trigger the discard prompt.
        boolean hasText = !TextUtils.isEmpty(textContent);

        // 检查图片内容
        boolean hasImages = mImageGridAdapter != null && mImageGridAdapter.getData() != null
                && !mImageGridAdapter.getData().isEmpty();

        // 检查定位信息
        boolean hasLocation = !TextUtils.isEmpty(location);

        // Any one of text, media or a place is enough to ask before leaving.
        return hasText || hasImages || hasLocation;
    }


    /**
     * 处理返回按钮逻辑
     * 按优先级依次处理：
     * 1. 如果话题输入框弹出框正在显示，先关闭弹出框
     * 2. 如果有未保存的内容（文字/图片/定位），显示确认弹窗
     * 3. 如果没有任何未保存内容，直接关闭页面
     */
    private void handleBackAction() {
        // 第1优先级：检查话题输入框弹出框是否正在显示
        if (mHashtagPopupHelper != null && mHashtagPopupHelper.isShowing()) {
            mHashtagPopupHelper.dismiss();
            return; // 处理完话题弹出框后直接返回，不继续后续逻辑
        }

        // 第2优先级：检查内容输入框是否有未保存的内容
        if (hasUnsavedContent()) {
            showConfirmDialog();
            return;
        }

        // 第3优先级：没有任何未保存内容，直接关闭页面
        finish();
    }

    /**
     * 重写返回按钮监听，拦截返回事件，按优先级处理
     */
    @Override
    public void onBackPressed() {
        handleBackAction();
    }

    /**
     * 在中央弹出的PopupWindow，有蒙版遮住背景
     */
    private void showConfirmDialog() {
        // 加载布局
        View popupView = LayoutInflater.from(this).inflate(R.layout.popup_confirm_add_note_finsh, null);

        // 创建PopupWindow
        PopupWindow popupWindow = new PopupWindow(
                popupView,
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT,
                true
        );

        // 创建蒙版
        View maskView = new View(this);
        // The mask is a full-size view added to the decor view before the popup shows and removed
        // in the dismiss listener, so every path that closes the popup, including both buttons,
        // also clears the dimming.
        maskView.setLayoutParams(new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
        ));
        maskView.setBackgroundColor(0x88000000); // 半透明黑色

        // 将蒙版添加到根布局
        ViewGroup rootView = (ViewGroup) getWindow().getDecorView();
        rootView.addView(maskView);

        // 设置PopupWindow关闭监听，移除蒙版
        popupWindow.setOnDismissListener(() -> {
            // The parent check lets a repeated dismissal pass without error once the mask is
            // already detached.
            if (maskView.getParent() != null) {
                ViewGroup parent = (ViewGroup) maskView.getParent();
                parent.removeView(maskView);
            }
        });

        // 获取布局中的控件
        TextView dialog_cancel = popupView.findViewById(R.id.tv_cancel);
        TextView dialog_confirm = popupView.findViewById(R.id.tv_confirm);

        // 取消按钮点击事件
        dialog_cancel.setOnClickListener(v -> {
            popupWindow.dismiss();
        });

        // 确认按钮点击事件
        dialog_confirm.setOnClickListener(v -> {
            // Dismiss runs before finish so the mask is removed first.
            popupWindow.dismiss();
            finish();
        });

        // 设置PopupWindow属性
        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        popupWindow.setOutsideTouchable(false); // 不允许点击外部关闭，只能通过按钮操作
        // A focusable popup takes key events, so back closes it and its dismiss listener removes
        // the mask.
        popupWindow.setFocusable(true);

        // 显示PopupWindow在中央
        popupWindow.showAtLocation(getWindow().getDecorView(), Gravity.CENTER, 0, 0);
    }

    @Override
    public void onTopicSearchResult(List<HashtagBean> list, String curSearchKeyword) {
        // Passes the result list and its keyword to the popup, and does nothing if the popup was
        // never created.
        if (mHashtagPopupHelper != null) mHashtagPopupHelper.updateHashtagsWithCurrentInput(list, curSearchKeyword);
    }

    @Override
    public void onTopicError(String errorMsg) {
        Log.e(TAG, "话题请求错误: " + errorMsg);  // 输出错误信息
    }

    @Override
    public void onCategoryListLoaded(List<NoteCategoryEntity> list) {
        // The first category becomes the default selection, and each entry gets a chip tagged with
        // its id; an empty list shows the row with no chips and leaves trends_category_id
        // unchanged.
        ll_category_root.setVisibility(View.VISIBLE);
        // Earlier chips are cleared so a repeated load does not duplicate them.
        ll_category.removeAllViewsInLayout();
        for (int i = 0; i < list.size(); i++) {
            if (i == 0) {
                trends_category_id = list.get(i).getId();
            }
            View view = createCategoryView(list.get(i));
            ll_category.addView(view);
        }
        updateCategoryView();
    }

    /**
     * Selected category id sent with each note; 0 until a category list arrives or a chip is
     * tapped.
     */
    private int trends_category_id;

    /**
     * 创建类型视图
     */
    private View createCategoryView(NoteCategoryEntity categoryEntity) {
        // Chip sizes go through SmallWidthHelper: 12 dp on the sides, 6 dp top and bottom, a 10 dp
        // gap to the next chip and 12-unit text.
        int verticalPadding = SmallWidthHelper.dp2px(6f);
        int dp2px10 = SmallWidthHelper.dp2px(10f);
        int dp2px12 = SmallWidthHelper.dp2px(12f);
        float textSize = SmallWidthHelper.getDpOrSp(12f);

        TextView textView = new TextView(AddNoteActivity.this);
        textView.setPadding(dp2px12, verticalPadding, dp2px12, verticalPadding);
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        layoutParams.rightMargin = dp2px10;
        textView.setLayoutParams(layoutParams);
        textView.setText(categoryEntity.getName());
        textView.setTextSize(textSize);

        // The id is stored as the view tag so updateCategoryView can find the selected chip.
        textView.setTag(categoryEntity.getId());

        textView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Tapping a chip selects its category and restyles every chip in the row.
                trends_category_id = categoryEntity.getId();
                updateCategoryView();
            }
        });

        return textView;
    }

    /**
     * 更新类型视图
     */
    private void updateCategoryView() {
        // Marks the chip whose tag equals trends_category_id as selected, with blue text, and all
        // others as unselected, with grey text; with no chips it returns at once.
        int childCount = ll_category.getChildCount();
        if (childCount == 0) {
            return;
        } else {
            for (int i = 0; i < childCount; i++) {
                View childAt = ll_category.getChildAt(i);
                if (childAt instanceof TextView) {
                    int id = (int) childAt.getTag();
                    if (id == trends_category_id) {
                        childAt.setBackground(ContextCompat.getDrawable(this, R.drawable.shape_publish_pet_type_bg_s));
                        ((TextView) childAt).setTextColor(Color.parseColor("#ff179aff"));
                    } else {
                        childAt.setBackground(ContextCompat.getDrawable(this, R.drawable.shape_publish_pet_type_bg_d));
                        ((TextView) childAt).setTextColor(Color.parseColor("#ffbebebe"));
                    }
                }
            }
        }
    }


    @Override
    public void onCategoryListError(String message) {
        // A failed load hides the whole category row; trends_category_id keeps its current value,
        // 0 unless set earlier.
        ll_category_root.setVisibility(View.GONE);
        ll_category.setVisibility(View.GONE);
    }

    @Override
    public void onHotTopicsLoaded(List<HashtagBean> topics) {

    }

    @Override
    public AddNoteContract.View createView() {
        return this;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_add_note;
    }
}
