/*
 * Shows a paged list of interaction notices and lets the user act on each row: open the related
 * note, video or post, follow or chat with the sender, send a thank-you or reply, and remove or
 * block a fan. Loading runs through the presenter: initList resets the local and IM unread
 * counters for the intent's titleType, then requests page pageNo, and the result comes back
 * through View callbacks such as message_get_dynamics_list, which replace or append rows. Replying
 * uses shared fields. An item's button stores trends_id or post_id and the target comment and
 * user. The send button picks the comment endpoint by whether trends_id is empty, and the success
 * callbacks reset those fields. Every row click also marks that notice read on the server and in
 * the row itself.
 */
package com.calvonex.petsns.module.chat.noticeInteraction;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.calvonex.petsns.App;
import com.calvonex.petsns.R;
import com.calvonex.petsns.api.Api;
import com.calvonex.petsns.base.BaseActivity;
import com.calvonex.petsns.base.BaseListEntity;
import com.calvonex.petsns.base.ObserverResponseListener;
import com.calvonex.petsns.base.ProgressObserver;
import com.calvonex.petsns.entity.CategoryEntity;
import com.calvonex.petsns.entity.NoticeInteractionEntity;
import com.calvonex.petsns.entity.UploadEntity;
import com.calvonex.petsns.main.tab2.details.PostDetailsActivity;
import com.calvonex.petsns.main.tab2.details.enterPeople.PostEnterPeopleMineActivity;
import com.calvonex.petsns.main.tab3.addSquare.selectFriend.SquareSelectFriendOneActivity;
import com.calvonex.petsns.main.tab5.dialog.HintDialog;
import com.calvonex.petsns.main.tab5.dialog.PermissionDialog;
import com.calvonex.petsns.main.tab5.fans.setNickname.FansSetNicknameActivity;
import com.calvonex.petsns.main.tab5.otherHomepage.OtherHomepageActivity;
import com.calvonex.petsns.module.chat.adapter.NoticeInteractionAdapter;
import com.calvonex.petsns.module.chat.adapter.ScreenTitleAdapter;
import com.calvonex.petsns.module.note.detail.image.ImageNoteDetailsActivity;
import com.calvonex.petsns.module.note.detail.video.VideoPlayListActivity;
import com.calvonex.petsns.utils.ActivityStartUtils;
import com.calvonex.petsns.utils.DoubleUtils;
import com.calvonex.petsns.utils.PictureStyleUtils;
import com.calvonex.petsns.utils.SPManager;
import com.calvonex.petsns.utils.ScreenUtils;
import com.calvonex.petsns.utils.StringUtils;
import com.calvonex.petsns.widget.aitEditText.AitEditText;
import com.calvonex.petsns.widget.pictureSelector.GlideEngine;
import com.calvonex.petsns.widget.pictureSelector.ImageFileCropUtils;
import com.calvonex.petsns.widget.pictureView.LookPictureUtils;
import com.ldld.commonlib.utils.ToastUtil;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.tencent.imsdk.v2.V2TIMCallback;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.imsdk.v2.V2TIMValueCallback;
import com.tencent.qcloud.tuikit.tuichat.util.PermissionHelper;

import io.reactivex.ObservableTransformer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.TimeZone;

/**
 * Implements the contract's View, so presenter results arrive as the callback methods below, and
 * View.OnClickListener, whose onClick switches on the ids of the overlay and the reply bar's
 * controls.
 */
public class NoticeInteractionActivity extends BaseActivity<NoticeInteractionContract.View, NoticeInteractionContract.Presenter> implements NoticeInteractionContract.View, View.OnClickListener {
    private final String TAG = NoticeInteractionActivity.class.getSimpleName();

    @BindView(R.id.mToolbar)
    Toolbar mToolbar;
    @BindView(R.id.mViewTranslucent)
    View mViewTranslucent;
    @BindView(R.id.mTvTitle)
    TextView mTvTitle;
    @BindView(R.id.mRecyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.ll_no_data)
    LinearLayout ll_no_data;
    @BindView(R.id.iv_no_data_pic)
    ImageView iv_no_data_pic;
    @BindView(R.id.tv_no_data_text)
    TextView tv_no_data_text;
    @BindView(R.id.v_view)
    View v_view;
    @BindView(R.id.ll_bottom)
    LinearLayout ll_bottom;
    @BindView(R.id.et_contents)
    AitEditText et_contents;
    @BindView(R.id.iv_comment_pic)
    ImageView iv_comment_pic;
    @BindView(R.id.rly_comment_pic)
    RelativeLayout rly_comment_pic;
    @BindView(R.id.tv_send)
    TextView tv_send;

    private NoticeInteractionAdapter mAdapter;

    private Drawable upDrawable, downDrawable;
    /**
     * Four filter entries built in initData with ids "0" to "3", the first marked selected;
     * showTypeDialog hands this same list to its adapter and flips the select flags in place, so
     * the choice survives reopening the popup.
     */
    private List<CategoryEntity> title_list = new ArrayList<>();
    private PopupWindow titlePopupWindow;
    /**
     * Current 1-based page; the refresh listener resets it to 1, and message_get_dynamics_list
     * treats page 1 as "replace list" and any other page as "append".
     */
    private int pageNo = 1;
    /**
     * Page count reported by the server (page.tp); load-more stops once pageNo reaches it, e.g.
     * with 3 pages it loads pages 2 and 3, then reports no more data.
     */
    private int pageTotal = 1;
    /**
     * Adapter index of the last clicked row; user_create_fans_data and user_delete_fans_data act
     * on this index when the server answers, so it has to still point at the same row then.
     */
    private int selectPosition = 0;
    /**
     * Non-empty means send posts a note comment for this id; empty means send posts a circle
     * comment for post_id instead. Item type "2" sets it, type "5" clears it, and success clears
     * it again.
     */
    private String trends_id = "";
    private String title = "";
    /**
     * Notice category from the launching intent; initList switches on it to choose which counter
     * to reset, and it is also the category sent with each list request.
     */
    private String titleType = "";
    private String post_id = "";
    /**
     * Server URL of the attached picture set by files_upload; empty means no picture, and it is
     * sent with either comment request.
     */
    private String comment_pic_url = "";
    /**
     * Comment and user being replied to, filled from the clicked row; cleared when the overlay is
     * tapped or a comment succeeds.
     */
    private String to_comment_id = "", to_comment_user_id = "";

    /**
     * Filter id chosen in the title popup, starting at "0"; initList sends titleType, not this
     * field, with the list request.
     */
    private String type = "0";

    @Override
    public NoticeInteractionContract.Presenter createPresenter() {
        // The presenter is built with this activity's context; its replies come back through the
        // View methods below.
        return new NoticeInteractionPresenter(mContext);
    }

    @Override
    public NoticeInteractionContract.View createView() {
        return this;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_tab4_notice_interaction;
    }

    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
        // keyboardEnable(true) has the immersion bar adjust the layout when the soft keyboard
        // opens, which keeps the bottom reply bar usable while typing.
        mImmersionBar.titleBar(mToolbar)
                .keyboardEnable(true)
                .statusBarDarkFont(true, 0.2f)
                .init();
        mToolbar.setNavigationIcon(R.drawable.icon_back_black);
        mToolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }

    @Override
    public void initViews() {
        downDrawable = ContextCompat.getDrawable(this, R.drawable.icon_title_down);
        upDrawable = ContextCompat.getDrawable(this, R.drawable.icon_title_up);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        // The adapter starts with no data; rows arrive only through setList and addData in the
        // list callback.
        mAdapter = new NoticeInteractionAdapter(null);
        mRecyclerView.setAdapter(mAdapter);
        // Clears the unread count of the "c2c_administrator" conversation once, as soon as the
        // views are ready, independent of the list request.
        clearSystemRead();
    }

    @Override
    public void initListeners() {
        et_contents.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                // Forwards a pending edit to AitEditText only when it starts inside the current
                // text; the last argument is the length change, e.g. deleting one character at 5
                // gives whenDelText(5, 6, -1).
                if (start < et_contents.getText().length()) {
                    int end = start + count;
                    et_contents.whenDelText(start, end, after - count);
                }
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (count == 1) {//新插入字符才监听
                    if (!TextUtils.isEmpty(s)) {
                        char newChar = s.toString().charAt(start);
                        int selectionStart = et_contents.getSelectionStart();
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
                // The send button shows for any non-empty text, including only spaces; the send
                // handler trims and rejects that case with a toast.
                if (s.length() > 0) {
                    tv_send.setVisibility(View.VISIBLE);
                } else {
                    tv_send.setVisibility(View.GONE);
                }
            }
        });
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Going back to page 1 makes the list callback replace the rows instead of
                // appending to them.
                pageNo = 1;
                initList();
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Requests the next page only while pages remain; otherwise the footer switches to
                // its no-more-data state and no request is made.
                if (pageNo < pageTotal) {
                    pageNo += 1;
                    initList();
                } else {
                    refreshLayout.finishLoadMoreWithNoMoreData();
                }
            }
        });
        mAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                List<NoticeInteractionEntity> datas = adapter.getData();
                String message_type = datas.get(position).getMessage_type();
                // Stored before the switch so that follow, remove-fan and blacklist results, which
                // arrive later, can find this row.
                selectPosition = position;
                switch (view.getId()) {
                    case R.id.iv_head:// 别人头像
                        startActivity(new Intent(mContext, OtherHomepageActivity.class).putExtra("user_id", datas.get(position).getTo_user_id()));
                        break;
                    case R.id.tv_follow:
                        // is_follow "1" opens a one-to-one chat; anything else sends a follow
                        // request, and user_create_fans_data then sets the flag so the next tap
                        // opens chat.
                        if (TextUtils.equals(datas.get(position).getIs_follow(), "1")) {
                            ActivityStartUtils.startC2CChatDetails(mContext, datas.get(position).getTo_user_id(), datas.get(position).getNickname(), datas.get(position).getOrdinary_avatar());
                        } else {
                            mPresenter.user_create_fans_data(datas.get(position).getTo_user_id());
                        }
                        break;
                    case R.id.iv_more:// 更多
                        // The follow state decides whether the nickname option is shown in the
                        // bottom menu; the id and nickname go to the remove and blacklist
                        // confirmations.
                        showMoreDialog(TextUtils.equals(datas.get(position).getIs_follow(), "1"), datas.get(position).getTo_user_id(), datas.get(position).getNickname());
                        break;
                    case R.id.iv_cover:
                    case R.id.tv_contents:// 正文、封面
                        // Routes by message_type: types 1, 2 and 4 open content by trends_id, as a
                        // video list when trends_type is "1", else a note; 5, 6 and 7 open post
                        // details by pals_id; 8 opens the join list; 9 opens a note by pals_id.
                        // Other types do nothing here.
                        if (List.of("1", "2", "4").contains(message_type)) {// trends_type:1-视频、其他-笔记
                            if (datas.get(position).getTrends_type().equals("1")) {
                                startActivity(new Intent(mContext, VideoPlayListActivity.class).putExtra("chatType", datas.get(position).getTrends_id()));
                            } else {
                                startActivity(new Intent(mContext, ImageNoteDetailsActivity.class).putExtra("id", datas.get(position).getTrends_id()));
                            }
                        } else if (List.of("5", "6").contains(message_type)) {
                            startActivity(new Intent(mContext, PostDetailsActivity.class).putExtra("id", datas.get(position).getPals_id()));
                        } else if (List.of("8").contains(message_type)) {// 申请入圈
                            startActivity(new Intent(mContext, PostEnterPeopleMineActivity.class).putExtra("id", datas.get(position).getPals_id()));
                        } else if (List.of("7").contains(message_type)) {// 直接进入帖子详情
                            startActivity(new Intent(mContext, PostDetailsActivity.class).putExtra("id", datas.get(position).getPals_id()));
                        } else if (List.of("9").contains(message_type)) {
                            startActivity(new Intent(mContext, ImageNoteDetailsActivity.class).putExtra("id", datas.get(position).getPals_id()));
                        }
                        break;
                    case R.id.tv_button:// 按钮 回复、感谢 去聊聊
                        switch (message_type) {
                            case "1":
                            case "4":
                            case "9":
                            case "6":
                                // is_look 0 means no thanks sent yet: the toast shows at once and
                                // a fixed text message goes to the sender, with success or failure
                                // only logged. Because the row gets is_look 1 at the end of this
                                // handler, the next tap opens the chat instead.
                                if (datas.get(position).getIs_look() == 0) {
                                    ToastUtil.showShortToast("感谢已送达");
                                    V2TIMManager.getInstance().sendC2CTextMessage("谢谢你喜欢我的笔记！", datas.get(position).getTo_user_id(), new V2TIMValueCallback<V2TIMMessage>() {
                                        @Override
                                        public void onSuccess(V2TIMMessage v2TIMMessage) {
                                            Log.d(TAG, "TAG:code: " + v2TIMMessage.toString());
                                        }

                                        @Override
                                        public void onError(int i, String s) {
                                            Log.d(TAG, "onError:code: " + i + ";desc:" + s);
                                        }
                                    });
                                } else {
                                    ActivityStartUtils.startC2CChatDetails(mContext, datas.get(position).getTo_user_id(), datas.get(position).getNickname(), datas.get(position).getOrdinary_avatar());
                                }
                                break;
                            case "2":// 评论
                                // A note comment reply: setting trends_id makes the send button
                                // call trends_create_comment_data with this comment and user as
                                // the target.
                                trends_id = datas.get(position).getTrends_id();
                                to_comment_id = datas.get(position).getComment_id();
                                to_comment_user_id = datas.get(position).getTo_user_id();
                                et_contents.setHint("说点什么...");
                                showOpenReply();
                                break;
                            case "5":// 盟圈评论
                                // A circle comment reply: trends_id is cleared so the send button
                                // takes the pals_create_comment_data path with post_id.
                                trends_id = "";
                                post_id = datas.get(position).getPals_id();
                                to_comment_id = datas.get(position).getComment_id();
                                to_comment_user_id = datas.get(position).getTo_user_id();
                                et_contents.setHint("说点什么...");
                                showOpenReply();
                                break;
                        }
                        break;
                }
                // Runs for every handled child click, not only content taps: the notice is marked
                // read on the server, and the row is marked read and looked at locally and redrawn
                // without waiting for the server.
                message_read_message(datas.get(position).getId(), datas.get(position).getCreate_time());
                datas.get(position).setIs_read("1");
                datas.get(position).setIs_look(1);
                mAdapter.notifyItemChanged(position);
            }
        });
    }

    @Override
    public void initData() {
        // Filter ids "0" to "3" are what showTypeDialog copies into type when an entry is picked.
        title_list.add(new CategoryEntity("0", "全部消息", ""));
        title_list.add(new CategoryEntity("1", "给我点赞", ""));
        title_list.add(new CategoryEntity("2", "给我评论", ""));
        title_list.add(new CategoryEntity("3", "关注我的", ""));
        title_list.get(0).setSelect(true);
        Intent intent = getIntent();
        title = intent.getStringExtra("title");
        // The launching intent must carry titleType, because initList switches on it and a switch
        // on a null String throws NullPointerException.
        titleType = intent.getStringExtra("titleType");
        mTvTitle.setText(title);
        type = title_list.get(0).getId();

        // The first load; the pull-to-refresh and load-more listeners make all later requests.
        initList();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.mViewTranslucent:
                // Tapping the dimmed overlay cancels the reply target and hides the bar, but keeps
                // typed text and any attached picture, so reopening the bar shows them again.
                to_comment_id = "";
                to_comment_user_id = "";
                hideSoftKeyBoard();
                ll_bottom.setVisibility(View.GONE);
                mViewTranslucent.setVisibility(View.GONE);
                break;
            case R.id.iv_aite:// @好友
                goSquareSelectFriendOneActivity();
                break;
            case R.id.iv_add_pic://添加照片
                // With read/write access already recorded the gallery opens directly; otherwise an
                // explanation dialog leads to the permission requests in checkLocation.
                if (App.is_read_write()) {
                    openPic();
                } else {
                    showHintDialog();
                }
                break;
            case R.id.rly_comment_pic://预览照片
                List<CategoryEntity> entities = new ArrayList<>();
                // The preview needs a list, so the single attached URL is wrapped as one entry and
                // shown from index 0.
                entities.add(new CategoryEntity(comment_pic_url, "", "", ""));
                LookPictureUtils.previewPhoto(mContext, entities, 0);
                break;
            case R.id.iv_del_pic:
                // Clearing the URL means the next send goes out without a picture.
                comment_pic_url = "";
                rly_comment_pic.setVisibility(View.GONE);
                break;
            case R.id.tv_send: {// 发送
                // Reads and trims the text before closeReply clears the field; reversing these
                // steps would always send empty content.
                String content = et_contents.getText().toString().trim();
                if (TextUtils.isEmpty(content)) {
                    ToastUtil.showShortToast("请输入您的评论");
                    return;
                }
                // A second tap within the debounce window is ignored, which avoids posting the
                // same comment twice.
                if (DoubleUtils.isFastDoubleClick()) return;
                closeReply();
                // trends_id empty selects the circle comment endpoint with post_id; otherwise the
                // note comment endpoint. Both carry the picture URL and reply target.
                if (TextUtils.isEmpty(trends_id)) {
                    mPresenter.pals_create_comment_data(post_id, content, comment_pic_url, to_comment_id, to_comment_user_id);// 盟圈 评论、照片、评论id、关联user_id
                } else {
                    mPresenter.trends_create_comment_data(trends_id, content, comment_pic_url, to_comment_id, to_comment_user_id);// 评论
                }
                break;
            }
        }
    }

    /**
     * Clears only the text and hides the input; the target ids and picture URL stay until a
     * success callback resets them.
     */
    private void closeReply() {
        et_contents.setText("");
        hideSoftKeyBoard();
        ll_bottom.setVisibility(View.GONE);
        mViewTranslucent.setVisibility(View.GONE);
    }

    /**
     * Shows the overlay and the bar, then makes the field focusable and focuses it before asking
     * for the keyboard, because showSoftInput acts on the view that has focus.
     */
    private void showOpenReply() {
        mViewTranslucent.setVisibility(View.VISIBLE);
        ll_bottom.setVisibility(View.VISIBLE);
        et_contents.setFocusable(true);
        et_contents.setFocusableInTouchMode(true);
        et_contents.requestFocus();
        InputMethodManager inputMethodManager = (InputMethodManager) et_contents.getContext().getSystemService(INPUT_METHOD_SERVICE);
        inputMethodManager.showSoftInput(et_contents, 0);
    }

    /**
     * 打开选好友页面
     */
    public void goSquareSelectFriendOneActivity() {
        Intent intent = new Intent(mContext, SquareSelectFriendOneActivity.class);
        // The picker is opened with type 0, and its answer comes back through
        // intentActivityResultLauncher.
        intent.putExtra("type", 0);
        intentActivityResultLauncher.launch(intent);
    }

    /**
     * Registered as a field initializer, so registration happens while the activity is created,
     * before it starts, as the Activity Result API requires. Only result code 1026 with data is
     * used: "@" and the nickname are appended and the cursor moves to the end, e.g. "hi" plus
     * "Mia" gives "hi@Mia" with the cursor at 6.
     */
    ActivityResultLauncher<Intent> intentActivityResultLauncher = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(),
            new ActivityResultCallback<ActivityResult>() {
                @Override
                public void onActivityResult(ActivityResult result) {
                    if (result.getData() != null && result.getResultCode() == 1026) {
                        String id = result.getData().getStringExtra("id");
                        String nickname = result.getData().getStringExtra("nickname");
                        et_contents.setText(et_contents.getText().toString() + "@" + nickname);
                        et_contents.setSelection(et_contents.getText().toString().length());
                    }
                }
            });

    private void showHintDialog() {
        // Explains why storage access is needed; only confirming continues to checkLocation, and
        // closing the dialog otherwise does nothing.
        PermissionDialog hintDialog = new PermissionDialog(mContext, "访问相册中的图片或视频,需要您同意APP获取存储空间权限");
        hintDialog.setClickListener(new PermissionDialog.ClickListener() {
            @Override
            public void onClick() {
                checkLocation();
            }
        });
        hintDialog.show();
    }

    public void checkLocation() {
        // 依次申请两项存储相关权限
        PermissionHelper.requestPermission(2, new PermissionHelper.PermissionCallback() {
            @Override
            public void onGranted() {
                // The second request starts only after the first is granted; only when both are
                // granted is the permission stored as "1" and the gallery opened. A denial at
                // either step ends the flow silently.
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

    private void openPic() {
        // One image at most, no camera tile, no GIFs, compressed by the project's engine; the
        // result is handled in forResult below.
        PictureSelector.create(this)
                .openGallery(SelectMimeType.ofImage())//媒体类型
                .setImageEngine(GlideEngine.createGlideEngine())//图片加载方式
                .setSelectorUIStyle(PictureStyleUtils.getPictureSelectorStyle(mContext))//相册样式
                .isMaxSelectEnabledMask(true)
                .setMaxSelectNum(1)//最大图片选择数量
                .setImageSpanCount(3)//每行显示个数
                .setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED)//横屏或者竖屏
                .isPreviewImage(true)//是否可预览
                .isDisplayCamera(false)//是否显示拍照按钮
                .setCameraImageFormat(".jpeg")//拍照保存图片格式后缀
                .setCameraVideoFormat(".mp4")//拍照视频(视频录制)格式后缀
                .isGif(false)//是否支持GIF格式图片
                .setCompressEngine(new ImageFileCropUtils.CompressEngine())//相片压缩引擎
                .forResult(new OnResultCallbackListener<LocalMedia>() {
                    @Override
                    public void onResult(ArrayList<LocalMedia> result) {
                        // The picture area becomes visible at once, the compressed file is sent
                        // base64-encoded to the upload endpoint, and files_upload then sets the
                        // URL and the thumbnail.
                        rly_comment_pic.setVisibility(View.VISIBLE);
                        String base64 = StringUtils.imageToBase64(result.get(0).getCompressPath());
                        mPresenter.files_upload(base64);
                    }

                    @Override
                    public void onCancel() {

                    }
                });
    }

    private void initList() {
        // Runs for every page, including load-more, so the matching local counter and IM
        // conversation unread count are reset on each request. Values other than "0", "1" and "2"
        // skip the reset but still request the list.
        switch (titleType) {
            case "0":// 全部
                SPManager.setSystemMsgHdCount(0);
                cleanCount("c2c_pet_administrator");
                break;
            case "1":// 关注
                SPManager.setSystemMsgGzCount(0);
                cleanCount("c2c_pet_administrator_follow");
                break;
            case "2":// 评论
                SPManager.setSystemMsgPlCount(0);
                cleanCount("c2c_pet_administrator_comment");
                break;
        }
        // The page number is sent as a string; the answer arrives in message_get_dynamics_list, or
        // in getError on failure.
        mPresenter.message_get_dynamics_list(titleType, "" + pageNo);// 动态消息列表
    }

    public void cleanCount(String conversationID) {
        // The result of clearing the count is ignored, so a failure leaves the IM unread badge
        // unchanged without any message.
        V2TIMManager.getConversationManager().cleanConversationUnreadMessageCount(conversationID, 0, 0, new V2TIMCallback() {
            @Override
            public void onSuccess() {

            }

            @Override
            public void onError(int code, String desc) {

            }
        });
    }

    @Override
    public void getError(int state) {
        // State 1 shows the network error view; any other value shows the empty-list view.
        showNoDataView(state);
    }

    @Override
    public void message_get_dynamics_list(BaseListEntity entity) {
        // A non-empty page shows the list and updates pageTotal; page 1 replaces the rows and
        // later pages append. An empty page 1 shows the empty view, while an empty later page
        // keeps the rows already loaded.
        List<NoticeInteractionEntity> datas = entity.getData().getDatalist();
        if (datas != null && !datas.isEmpty()) {
            showDataView();
            pageTotal = entity.getData().getPage().getTp();
            if (pageNo == 1) {
                mAdapter.setList(datas);
            } else {
                mAdapter.addData((List) datas);
            }
        } else {
            if (pageNo == 1) {
                showNoDataView(2);
            }
        }
        // Stops whichever refresh or load-more animation is running, whatever the page brought.
        if (refreshLayout.isRefreshing()) {
            refreshLayout.finishRefresh();
        }
        if (refreshLayout.isLoading()) {
            refreshLayout.finishLoadMore();
        }
    }

    @Override
    public void user_create_fans_data() {
        // Flips the follow flag on the row stored in selectPosition, so its follow button now
        // opens a chat.
        mAdapter.getData().get(selectPosition).setIs_follow("1");
        mAdapter.notifyItemChanged(selectPosition);
    }

    @Override
    public void trends_create_comment_data() {
        // Resets all reply state, the note target, circle target, picture and comment target, so
        // the next reply starts empty; it matches pals_create_comment_data.
        et_contents.setText("");
        trends_id = "";
        post_id = "";

        comment_pic_url = "";
        rly_comment_pic.setVisibility(View.GONE);
        to_comment_id = "";
        to_comment_user_id = "";
        ToastUtil.showShortToast("已评论");
        hideSoftKeyBoard();

        ll_bottom.setVisibility(View.GONE);
        mViewTranslucent.setVisibility(View.GONE);
    }

    @Override
    public void comment_not_found(String commentID) {
        // Removes the first row whose comment_id equals commentID; an empty list or no match
        // leaves the list as it is. commentID must be non-null, since equals is called on it.
        List<NoticeInteractionEntity> datas = mAdapter.getData();
        if (datas.isEmpty()) {
            return;
        }
        int index = -1;
        for (int i = 0; i < datas.size(); i++) {
            if (commentID.equals(datas.get(i).getComment_id())) {
                index = i;
                break;
            }
        }
        if (index >= 0) {
            mAdapter.removeAt(index);
        }
    }

    @Override
    public void pals_create_comment_data() {
        // Same reset as trends_create_comment_data, used after a circle comment succeeds.
        et_contents.setText("");
        trends_id = "";
        post_id = "";

        comment_pic_url = "";
        rly_comment_pic.setVisibility(View.GONE);
        to_comment_id = "";
        to_comment_user_id = "";
        ToastUtil.showShortToast("已评论");
        hideSoftKeyBoard();

        ll_bottom.setVisibility(View.GONE);
        mViewTranslucent.setVisibility(View.GONE);
    }

    @Override
    public void files_upload(UploadEntity data) {
        // Stores the uploaded URL for the next send, shows it with centre crop and 5 dp rounded
        // corners, and reopens the reply bar so the picture can be sent.
        if (data != null) {
            comment_pic_url = data.getPic_url();
            Glide.with(mContext).load(comment_pic_url).transform(new CenterCrop(), new RoundedCorners(ScreenUtils.dp2px(5f))).into(iv_comment_pic);
            showOpenReply();
        }
    }

    @Override
    public void user_create_black_data() {
        ToastUtil.showShortToast("已加入黑名单");
    }

    @Override
    public void user_delete_fans_data() {
        // Removes the row stored in selectPosition; when that was the last row, the empty view
        // replaces the list.
        mAdapter.removeAt(selectPosition);
        if (mAdapter.getData().size() <= 0) {
            showNoDataView(2);
        }
    }

    /**
     * Finishes any running refresh or load-more, empties the adapter and swaps the list for the
     * placeholder; type 1 shows the network image and text, any other value shows "无消息".
     */
    private void showNoDataView(int type) {
        if (refreshLayout.isRefreshing()) {
            refreshLayout.finishRefresh();
        }
        if (refreshLayout.isLoading()) {
            refreshLayout.finishLoadMore();
        }
        mAdapter.setList(null);
        mRecyclerView.setVisibility(View.GONE);
        ll_no_data.setVisibility(View.VISIBLE);
        if (type == 1) {
            iv_no_data_pic.setImageResource(R.drawable.icon_no_network);
            tv_no_data_text.setText(getString(R.string.empty_network_error));
        } else {
            iv_no_data_pic.setImageResource(R.drawable.icon_list_no_data);
            tv_no_data_text.setText("无消息");
        }
    }

    private void showDataView() {
        ll_no_data.setVisibility(View.GONE);
        mRecyclerView.setVisibility(View.VISIBLE);
    }

    /**
     * Drops a full-width filter popup below the anchor view, with v_view shown while it is open
     * and hidden on dismiss. Picking an entry keeps exactly one entry selected, copies its id into
     * type and its title into the header, then closes the popup. autoRefresh then starts the
     * refresh listener, which reloads from page 1.
     */
    private void showTypeDialog(View viewById) {
        int[] location = new int[2];
        viewById.getLocationOnScreen(location);

        View view = LayoutInflater.from(this).inflate(R.layout.popupwindow_classify, null);
        view.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
        titlePopupWindow = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        titlePopupWindow.showAsDropDown(viewById);
        LinearLayout popupwindow = view.findViewById(R.id.popupwindow);
        popupwindow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                titlePopupWindow.dismiss();
            }
        });

        RecyclerView rv_screen = view.findViewById(R.id.rv_screen);
        ScreenTitleAdapter sr_adapter = new ScreenTitleAdapter(null);
        rv_screen.setLayoutManager(new LinearLayoutManager(mContext));
        rv_screen.setAdapter(sr_adapter);
        sr_adapter.setList(title_list);
        sr_adapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                List<CategoryEntity> datas = adapter.getData();
                int id = view.getId();
                if (id == R.id.sub_item) {
                    for (int i = 0; i < datas.size(); i++) {
                        datas.get(i).setSelect(false);
                    }
                    datas.get(position).setSelect(true);

                    type = datas.get(position).getId();
                    mTvTitle.setText(datas.get(position).getTitle());
                    sr_adapter.notifyDataSetChanged();
                    titlePopupWindow.dismiss();
                    refreshLayout.autoRefresh();
                }
            }
        });

        titlePopupWindow.setBackgroundDrawable(new BitmapDrawable());
        titlePopupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                v_view.setVisibility(View.GONE);
            }
        });
        v_view.setVisibility(View.VISIBLE);
        titlePopupWindow.update();
    }

    private PopupWindow fansMorePopupWindow;

    /**
     * Opens a bottom menu for one fan while showing the overlay; dismissing the menu hides the
     * overlay again. The nickname option appears only when is_follow is true. Remove and blacklist
     * close the menu and open a confirmation dialog that receives this user's id and nickname.
     */
    private void showMoreDialog(boolean is_follow, String id, String nickname) {
        View view = LayoutInflater.from(this).inflate(R.layout.popupwindow_fans_more, null);
        fansMorePopupWindow = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);

        RelativeLayout popupwindow = view.findViewById(R.id.popupwindow);
        mViewTranslucent.setVisibility(View.VISIBLE);
        popupwindow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                fansMorePopupWindow.dismiss();
            }
        });
        LinearLayout ll_set_nick = view.findViewById(R.id.ll_set_nick);
        View v_set_nick = view.findViewById(R.id.v_set_nick);
        ll_set_nick.setVisibility(is_follow ? View.VISIBLE : View.GONE);
        v_set_nick.setVisibility(is_follow ? View.VISIBLE : View.GONE);
        ll_set_nick.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The nickname screen is started with empty id, avatar and nickname extras.
                startActivity(new Intent(mContext, FansSetNicknameActivity.class).putExtra("id", "").putExtra("head", "").putExtra("nickname", ""));
                fansMorePopupWindow.dismiss();
            }
        });
        view.findViewById(R.id.ll_del_fans).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showHintDialog("1", id, nickname, "移除粉丝");
                fansMorePopupWindow.dismiss();
            }
        });
        view.findViewById(R.id.ll_go_black).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showHintDialog("2", id, nickname, "拉入黑名单");
                fansMorePopupWindow.dismiss();
            }
        });
        fansMorePopupWindow.setBackgroundDrawable(new ColorDrawable(0x00000000));
        fansMorePopupWindow.setSoftInputMode(PopupWindow.INPUT_METHOD_NEEDED);
        fansMorePopupWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        fansMorePopupWindow.setFocusable(true);// 获取性影响（如果不获，点击别处，popupWindow是不会关闭的。）
        fansMorePopupWindow.setOutsideTouchable(true);//设置可以外部消失
        fansMorePopupWindow.showAtLocation(getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
        fansMorePopupWindow.setAnimationStyle(R.style.picker_view_slide_anim);
        fansMorePopupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                mViewTranslucent.setVisibility(View.GONE);
            }
        });
        fansMorePopupWindow.update();
    }

    private void showHintDialog(String type, String user_id, String nick, String cont) {
        // type "1" asks to remove the fan, showing the nickname; any other value shows the
        // blacklist notice. cont becomes the dialog title.
        String message = type.equals("1") ? "确认移除该粉丝（" + nick + "）吗？" : "拉黑后将不会收到对方发来的消息，可在“设置-黑名单”中解除，是否确认？";
        HintDialog hintDialog = new HintDialog(mContext, cont, message, "确定", "取消");
        hintDialog.setClickListener(new HintDialog.ClickListener() {
            @Override
            public void onClick() {
                // Only confirming sends the request; the answer comes back through
                // user_delete_fans_data or user_create_black_data.
                if (type.equals("1")) {
                    mPresenter.user_delete_fans_data(user_id);
                } else {
                    mPresenter.user_create_black_data(user_id);
                }
            }
        });
        hintDialog.show();
    }

    @Override
    public <T> ObservableTransformer<T, T> bindLifecycle() {
        // Gives the presenter a transformer from bindToLifecycle, so the streams it wraps end with
        // this activity's lifecycle.
        return bindToLifecycle();
    }

    /**
     * 消息已读
     */
    private void message_read_message(String id, String create_time) {
        // Sends the read mark for the current user and notice id on the io scheduler and handles
        // the answer on the main thread. Success lowers the stored interaction count by one but
        // never below zero, e.g. 3 becomes 2, and 0 stays 0. Errors are ignored.
        Api.getApiService().message_read_message(App.getAppUserId(), id)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ProgressObserver<>(mContext, new ObserverResponseListener<String>() {
                    @Override
                    public void onNext(String aBoolean) {
                        int currentCount = SPManager.getSystemMsgHdCount();// 互动消息总数减1
                        if (currentCount > 0) {
                            currentCount -= 1;
                            SPManager.setSystemMsgHdCount(currentCount);
                        } else {
                            SPManager.setSystemMsgHdCount(0);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {

                    }
                }, false, true, "正在加载..."));

    }

    private static void clearSystemRead() {
        // Static because it uses only the IM SDK singleton; the callback ignores the outcome
        // either way.
        V2TIMManager.getConversationManager().cleanConversationUnreadMessageCount("c2c_administrator", 0, 0, new V2TIMCallback() {
            @Override
            public void onSuccess() {

            }

            @Override
            public void onError(int i, String s) {

            }
        });
    }

    /**
     * Parses "yyyy-MM-dd HH:mm:ss" as UTC into epoch milliseconds, e.g. "1970-01-01 00:00:01"
     * gives 1000. Text that fails to parse is logged and returns -1, and the argument must be
     * non-null.
     */
    public static long convertToTimestamp(String dateString) {
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        dateFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
        try {
            Date date = dateFormat.parse(dateString);
            return date.getTime();
        } catch (ParseException e) {
            Log.e("DateToTimestamp", "日期时间解析错误: " + e.getMessage());
            return -1;
        }
    }
}
