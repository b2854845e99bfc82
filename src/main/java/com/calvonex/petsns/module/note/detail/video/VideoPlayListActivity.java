/*
 * Plays a vertically paged list of short videos loaded by the presenter, with a slide-up comment
 * panel, like, collect and follow actions, and share or management popups for the note on screen.
 * The list arrives in trends_get_list, and each page change through onPageSelect sets
 * squareDetailsEntity, which most actions and callbacks then read; the same call clears the
 * comment list, which initCommentList refills page by page. Presenter callbacks update that entity
 * and the visible ViewHolder, and post EventBus events so other screens can follow. When started
 * with from "h5", finish() returns an H5ToDetailCallbackInfo carrying the like, type, uninterested
 * and delete state gathered meanwhile. Players come from a three-slot ExoPlayerPool that onDestroy
 * releases.
 */
package com.calvonex.petsns.module.note.detail.video;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.ComponentCallbacks2;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.Editable;
import android.text.Layout;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.LinearInterpolator;
import android.view.inputmethod.InputMethodManager;
import android.widget.FrameLayout;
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
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemChildLongClickListener;
import com.google.android.exoplayer2.Player;
import com.google.gson.Gson;
import com.google.gson.JsonParser;
import com.google.gson.reflect.TypeToken;
import com.calvonex.petsns.App;
import com.calvonex.petsns.R;
import com.calvonex.petsns.api.Api;
import com.calvonex.petsns.base.BaseActivity;
import com.calvonex.petsns.base.BaseEntity;
import com.calvonex.petsns.base.BaseListEntity;
import com.calvonex.petsns.base.ObserverResponseListener;
import com.calvonex.petsns.base.ProgressObserver;
import com.calvonex.petsns.dialog.RewardDialog;
import com.calvonex.petsns.entity.CategoryEntity;
import com.calvonex.petsns.entity.H5ToDetailCallbackInfo;
import com.calvonex.petsns.entity.NumEntity;
import com.calvonex.petsns.entity.SquareCommentEntity;
import com.calvonex.petsns.entity.SquareListEntity;
import com.calvonex.petsns.entity.UploadEntity;
import com.calvonex.petsns.entity.UserEntity;
import com.calvonex.petsns.eventbus.DeleteNoteEvent;
import com.calvonex.petsns.eventbus.DownLoadEvent;
import com.calvonex.petsns.eventbus.NoteVisibleStateEvent;
import com.calvonex.petsns.eventbus.UninterestedEvent;
import com.calvonex.petsns.eventbus.UpdateCollectEvent;
import com.calvonex.petsns.eventbus.UpdateCommentNumEvent;
import com.calvonex.petsns.eventbus.UpdateLikeEvent;
import com.calvonex.petsns.eventbus.UserFollowChangeEvent;
import com.calvonex.petsns.main.tab3.adapter.SquareDetailsAdapter;
import com.calvonex.petsns.main.tab3.adapter.SquareDetailsMoreFriendAdapter;
import com.calvonex.petsns.main.tab3.adapter.SquareDetailsShareAdapter;
import com.calvonex.petsns.main.tab3.addSquare.selectFriend.SquareSelectFriendOneActivity;
import com.calvonex.petsns.main.tab3.details.squareShare.SquareShareActivity;
import com.calvonex.petsns.main.tab3.squareCommentSetting.SquareCommentSettingActivity;
import com.calvonex.petsns.main.tab3.squareVisibleSetting.SquareVisibleSettingActivity;
import com.calvonex.petsns.main.tab5.dialog.HintDialog;
import com.calvonex.petsns.main.tab5.dialog.HintNoContentDialog;
import com.calvonex.petsns.main.tab5.dialog.PermissionDialog;
import com.calvonex.petsns.main.tab5.otherHomepage.OtherHomepageActivity;
import com.calvonex.petsns.module.note.detail.video.adapter.VideoPlayListAdapter;
import com.calvonex.petsns.module.note.update.UpdateNoteActivity;
import com.calvonex.petsns.module.wander.bean.PetCenterInfo;
import com.calvonex.petsns.module.wander.ui.activity.PetCenterCertificationInfoActivity;
import com.calvonex.petsns.utils.ActivityStartUtils;
import com.calvonex.petsns.utils.DoubleUtils;
import com.calvonex.petsns.utils.PictureStyleUtils;
import com.calvonex.petsns.utils.PopupUtil;
import com.calvonex.petsns.utils.PostUrlCallBack;
import com.calvonex.petsns.utils.SPManager;
import com.calvonex.petsns.utils.ScreenUtils;
import com.calvonex.petsns.utils.SendCustomMessageUtils;
import com.calvonex.petsns.utils.StringUtils;
import com.calvonex.petsns.utils.wxUnit.WeChatShareUtils;
import com.calvonex.petsns.web.MyH5Activity;
import com.calvonex.petsns.widget.CircleImageView;
import com.calvonex.petsns.widget.aitEditText.AitEditText;
import com.calvonex.petsns.widget.aitEditText.model.UserBean;
import com.calvonex.petsns.widget.pictureSelector.GlideEngine;
import com.calvonex.petsns.widget.pictureSelector.ImageFileCropUtils;
import com.calvonex.petsns.widget.pictureView.LookPictureUtils;
import com.ldld.commonlib.eventbus.BaseEvent;
import com.ldld.commonlib.utils.LDLogger;
import com.ldld.commonlib.utils.ToastUtil;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;
import com.tbruyelle.rxpermissions2.Permission;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.tencent.qcloud.tuikit.tuichat.util.PermissionHelper;

import io.reactivex.ObservableTransformer;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 *  短视频详情播放页
 */
public class VideoPlayListActivity extends BaseActivity<VideoListContract.View, VideoListContract.Presenter> implements VideoListContract.View,View.OnClickListener ,VideoPlayLayoutManager.OnPageSlideListener{

    // 视频播放列表 RecyclerView
    @BindView(R.id.video_recycler_view)
    RecyclerView recyclerView;

    // 返回按钮
    @BindView(R.id.iv_back)
    ImageView iv_back;

    // 更多按钮
    @BindView(R.id.iv_more)
    ImageView iv_more;

    // 工具栏容器
    @BindView(R.id.fl_tool_bar)
    FrameLayout fl_tool_bar;

    // 关注按钮
    @BindView(R.id.tv_publish)
    TextView tv_publish;

    // 头像
    @BindView(R.id.iv_head)
    CircleImageView iv_head;

    // 昵称
    @BindView(R.id.tv_nickname)
    TextView tv_nickname;

    // 内容标题
    @BindView(R.id.tv_title)
    TextView tv_title;

    // 内容正文
    @BindView(R.id.tv_contents)
    TextView tv_contents;

    // 展开/收起按钮
    @BindView(R.id.tv_expand)
    TextView tv_expand;

    // 发布时间/地点
    @BindView(R.id.tv_times)
    TextView tv_times;

    // 评论列表 RecyclerView
    @BindView(R.id.mRecyclerView)
    RecyclerView mRecyclerView;

    // 评论输入框
    @BindView(R.id.et_contents)
    AitEditText et_contents;

    // 评论图片
    @BindView(R.id.iv_comment_pic)
    ImageView iv_comment_pic;

    // 空评论提示
    @BindView(R.id.layout_empty_comment)
    View llEmptyComment;

    /**
     * Wording of the empty-comment placeholder. onPageSelect and onEvent switch it depending on
     * whether the note type is "6".
     */
    @BindView(R.id.tv_empty_comment)
    TextView tv_empty_comment;

    /**
     * Share prompt inside the empty-comment placeholder. A click on it performs a click on
     * iv_more, so it opens the same popup as the top-bar button; it is hidden for type "6" notes.
     */
    @BindView(R.id.tv_empty_comment_share)
    TextView tv_empty_comment_share;

    // 评论弹窗
    @BindView(R.id.ll_comment_more)
    LinearLayout ll_comment_more;

    // 评论图片容器
    @BindView(R.id.rly_comment_pic)
    RelativeLayout rly_comment_pic;

    // 发送按钮
    @BindView(R.id.tv_send)
    TextView tv_send;

    // 根视图
    @BindView(R.id.main)
    View rootView;

    // 弹窗遮罩
    @BindView(R.id.view_mask)
    View viewMask;

    // 透明遮罩
    @BindView(R.id.mViewTranslucent)
    View mViewTranslucent;

    /**
     * Header of the comment panel, written as "全部评论（n）". It is rewritten after loading, posting
     * and deleting comments, so it tracks the locally adjusted count and not only the server
     * total.
     */
    @BindView(R.id.tv_window_comment_num)
    TextView tv_window_comment_num;

    /**
     * Pages the video list. This activity registers itself as its page-slide listener, which is
     * what drives onPageSelect and onPageRelease.
     */
    private VideoPlayLayoutManager videoPlayLayoutManager;

    /**
     * Adapter of the comment list in mRecyclerView. It is separate from the field named adapter,
     * which drives the video pages.
     */
    private SquareDetailsAdapter mAdapter;

    // ID（从Intent或H5跳转获取）
    private String id = "";

    /**
     * H5传参模式，发出到回调信息
     */
    private String idFromH5 = "";
    /**
     * True only when the intent extra from equals "h5". Every write to h5ToDetailCallbackInfo and
     * the result set in finish() is gated on it.
     */
    private boolean isFromH5 = false;
    /**
     * Set by trends_delete_data when the deleted note is the one H5 opened; finish() turns it into
     * is_delete "1".
     */
    private boolean isDeleteFromH5 = false;
    /**
     * Result object handed back to the H5 caller. It is created in isReady only for H5 launches,
     * so it stays null otherwise and every writer checks it first.
     */
    private H5ToDetailCallbackInfo h5ToDetailCallbackInfo;

    //主列表请求分页 - 页码
    private int pageNo = 1;
    //主列表请求分页 - 页面总数
    private int pageTotal = 1;
    //主列表请求分页 - 每页条数
    private int pagePage = 20;
    
    // 当前选中的位置
    private int selectPosition = 0;

    //评论会话 - 页码
    private int pageNos = 1;
    //评论会话 - 页面总数
    private int pageTotals = 1;

    //评论图片链接
    private String comment_pic_url = "";

    //回复评论ID
    private String to_comment_id = "";
    /**
     * Author of the comment being replied to, paired with to_comment_id. Both empty means the next
     * post is a top-level comment; closeReply, closeCommentDialog and the post-success callbacks
     * clear both.
     */
    private String to_comment_user_id = "";
    //回复二级评论
    private int sub_comment_position = 0;

    /**
     * Whether the note on screen belongs to the logged-in user. onPageSelect recomputes it, and it
     * decides between the "mine" popup and the general more popup.
     */
    private boolean is_mine = false; //是否自己的

    /**
     * Note currently on screen. It is set from the first item of page one and again on every page
     * selection; comment loading, posting, sharing, deleting and the like/collect response all act
     * on it.
     */
    SquareListEntity squareDetailsEntity;

    /**
     * Action popup for one comment. showCommentDialog builds a new instance on every call after
     * dismissing any previous one.
     */
    private PopupWindow commentPopupWindow;

    /**
     * Sub-comment whose like was requested. trends_create_comment_like_data flips this object when
     * isSub is true, so it has to be stored before the request goes out.
     */
    private SquareCommentEntity.SubListBean likeSubListBean;
    /**
     * Video position whose like or collect was requested, recorded by the adapter callbacks
     * alongside type.
     */
    private int lastLikePosition = -1;
    /**
     * Video position whose author follow was requested, recorded by onFollowClick.
     */
    private int lastFollowPosition = -1;

    /**
     * Popup shown by showMoreDialog for notes of other users.
     */
    private PopupWindow morePopupWindow;
    /**
     * Popup shown by showMoreMineDialog for the user's own notes.
     */
    private PopupWindow moreMinePopupWindow;

    /**
     * Chooses the branch of trends_create_like_data: 0 flips the like state, any other value flips
     * the collect state. Each callback sets it right before its request.
     */
    private int type = -1; // 0 点赞  1 收藏

    //目标用户ID
    private String to_user_id = "0";
    //是否我的
    private String is_my = "0";
    //是否我的点赞
    private String is_my_like = "0";
    //是否我的收藏
    private String is_my_collect = "0";
    //是否关注用户
    private String is_follow = "0";
    //城市
    private String city = "";
    //关键词
    private String keyword = "";
    //笔记分类
    private String classType = "0";
    //筛选类型
    private String filter_type = "0";
    //搜索类型
    private String search_type = "0";
    //是否视频
    private String video = "1";
    /**
     * 推荐类型
     */
    private String recomment = "1";
    /**
     * 请求类型
     */
    private String function_type = "1";

    /**
     * Sub-comments inserted locally by trends_create_comment_data(String) are appended here as
     * well.
     */
    private ArrayList<SquareCommentEntity.SubListBean> newSubListBean = new ArrayList<>();

    /**
     * For each parent comment id, a copy of its sub-comment list taken after each page of replies
     * is merged in.
     */
    private Map<String, List<SquareCommentEntity.SubListBean>> expandedSubCommentsMap = new HashMap<>();

    /**
     * Video list adapter. It also keeps the current visible position and returns ViewHolders for
     * it.
     */
    private VideoPlayListAdapter adapter;

    /**
     * Shows llEmptyComment whenever the comment adapter's data becomes empty and hides it
     * otherwise. It is created in initListeners and briefly detached by onPageSelect.
     */
    RecyclerView.AdapterDataObserver adapterDataObserver;

    // 双击点赞动画的随机旋转角度
    private float[] num = {-30.0F, -20.0F, 0.0F, 20.0F, 30.0F};

    /**
     * Also reports destroyed once onDestroy has set the flag or the activity is finishing, so
     * checks against it treat a closing screen as gone.
     */
    @Override
    public boolean isDestroyed() {
        return isActivityDestroyed || super.isDestroyed() || isFinishing();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Registration is guarded because EventBus throws when the same subscriber registers
        // twice.
        super.onCreate(savedInstanceState);
        //注册EventBus
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    /**
     * Copies the filter extras that initList later sends to trends_get_list. An extra that is
     * absent becomes null and replaces the field's default value.
     */
    @Override
    protected boolean isReady() {
        // 从Intent获取各种参数
        id = getIntent().getStringExtra("id");
        to_user_id = getIntent().getStringExtra("to_user_id");
        is_my = getIntent().getStringExtra("is_my");
        is_my_like = getIntent().getStringExtra("is_my_like");
        is_my_collect = getIntent().getStringExtra("is_my_collect");
        is_follow = getIntent().getStringExtra("is_follow");
        city = getIntent().getStringExtra("city");
        keyword = getIntent().getStringExtra("keyword");
        classType = getIntent().getStringExtra("classType");
        filter_type = getIntent().getStringExtra("filter_type");
        search_type = getIntent().getStringExtra("search_type");
        recomment = getIntent().getStringExtra("recomment");
        function_type = getIntent().getStringExtra("function_type");
        // 判断是否从H5跳转
        String from = getIntent().getStringExtra("from");
        // For H5 launches the starting id is kept in idFromH5. Later H5 updates compare the note's
        // id with it, so only the note H5 opened is reported back.
        if ("h5".equals(from)) {
            isFromH5 = true;
            idFromH5 = id;
            // 初始化H5回调对象
            h5ToDetailCallbackInfo = new H5ToDetailCallbackInfo();
            h5ToDetailCallbackInfo.setNoteId(idFromH5);
        }
        return super.isReady();
    }

    @Override
    public void finish() {
        // A repeated call only finishes. The H5 result intent is built on the first call.
        if (isFinish) {
            super.finish();
        } else {
            isFinish = true;
            // H5模式下，设置回调数据
            if (isFromH5 && !TextUtils.isEmpty(idFromH5) && squareDetailsEntity != null && idFromH5.equals(squareDetailsEntity.getId())) {
                if (h5ToDetailCallbackInfo != null) {
                    h5ToDetailCallbackInfo.setIs_delete(isDeleteFromH5 ? "1" : "0");
                    Intent intent = new Intent();
                    intent.putExtra("H5ToDetailCallbackInfo", h5ToDetailCallbackInfo);
                    setResult(RESULT_OK, intent);
                }
            }
            super.finish();
        }
    }

    /**
     * Tears down in this order: unsubscribe from events, drop the pending delayed finish, release
     * players through their holders, then the pool, then the timer, and only then call super.
     * Popups and the saved touch event are cleaned up after super.onDestroy.
     */
    @Override
    protected void onDestroy() {
        isActivityDestroyed = true;
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }

        // 取消延迟执行的 finish 操作
        if (finishRunnable != null) {
            new Handler(Looper.getMainLooper()).removeCallbacks(finishRunnable);
        }

        // 释放所有 ExoPlayer 相关资源并清空引用
        if (adapter != null) {
            // Players on attached holders are released before the adapter reference is dropped;
            // setting the visible position to -1 makes later lookups through it return no holder.
            releaseAllPlay();
            adapter.setCurrentVisiblePosition(-1);
            adapter.releaseResources(recyclerView);
            adapter = null;
        }

        // 释放 ExoPlayer 池
        if (exoPlayerPool != null) {
            // The pool is released after the holders so every player the pool created is let go;
            // nulling it keeps later code from reusing it.
            exoPlayerPool.releaseAll();
            exoPlayerPool = null;
        }

        // 释放定时器
        if (releaseTimer != null) {
            releaseTimer.cancel();
            releaseTimer = null;
        }

        // 调用父类 onDestroy，确保基类清理逻辑执行
        super.onDestroy();

        if (commentPopupWindow != null && commentPopupWindow.isShowing()) {
            commentPopupWindow.dismiss();
            commentPopupWindow = null;
        }
        if (morePopupWindow != null && morePopupWindow.isShowing()) {
            morePopupWindow.dismiss();
            morePopupWindow = null;
        }
        if (moreMinePopupWindow != null && moreMinePopupWindow.isShowing()) {
            moreMinePopupWindow.dismiss();
            moreMinePopupWindow = null;
        }
        if (mLastUpEvent != null) {
            // The copy made by MotionEvent.obtain in dispatchTouchEvent comes from a pool and is
            // returned here.
            mLastUpEvent.recycle();
            mLastUpEvent = null;
        }
    }

    /**
     * Sets up the status bar, keeps the tool bar below it, and installs the keyboard detection
     * that resizes the comment panel.
     */
    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
        Log.d("TAG", "视频详情: SquareDetailsVideoActivity");
        //初始化沉浸式状态栏
        mImmersionBar.keyboardEnable(true).statusBarDarkFont(false, 0.2f).init();
        // 工具栏顶部避让状态栏
        int statusBarHeight = ScreenUtils.getStatusBarHeight();
        // The tool bar is shifted down by the status bar height so its buttons are not drawn under
        // the status bar.
        fl_tool_bar.setTranslationY(statusBarHeight);

        // ADJUST_RESIZE makes the window shrink when the keyboard opens, which is what the
        // visible-frame measurement below detects.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);//注意设置软键盘工作模式
        //根据软键盘状态调整评论窗口高度
        final View decorView = getWindow().getDecorView();
        final View decorRootView = decorView.getRootView();
        ll_comment_more.addOnLayoutChangeListener(new View.OnLayoutChangeListener() {
            @Override
            public void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
                // When the panel's top edge moves up, the empty placeholder is hidden so it does
                // not sit over the input.
                if (top < oldTop) {
                    llEmptyComment.setVisibility(View.GONE);
                }
            }
        });
        final View.OnLayoutChangeListener listener = new View.OnLayoutChangeListener() {
            @Override
            public void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
                Rect r = new Rect();
                decorRootView.getWindowVisibleDisplayFrame(r);
                // The keyboard is judged by the gap between the root height and the bottom of the
                // visible frame. Example: root 2400 px, frame bottom 1500 px gives 900, which is
                // over 200, so the panel is set to 60% of the screen.
                int heightDiff = decorRootView.getRootView().getHeight() - r.bottom;
                if (heightDiff > 200) {// 键盘弹出
                    adjustCommentDialogHeight(true);
                } else {// 键盘隐藏
                    adjustCommentDialogHeight(false);
                    // 延迟检查空状态，确保键盘完全隐藏
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            if (adapter != null && recyclerView != null) {
                                // 检查是否还有评论内容
                                if (mAdapter.getData().isEmpty()) {
                                    llEmptyComment.setVisibility(View.VISIBLE);
                                }
                            }
                        }
                    }, 100);
                }

            }
        };
        // Every global layout pass feeds the listener dummy coordinates; only the visible frame is
        // measured, so this runs often and relies on adjustCommentDialogHeight skipping unchanged
        // heights.
        decorRootView.getViewTreeObserver().addOnGlobalLayoutListener(() -> {
            listener.onLayoutChange(decorRootView, -1, -1, -1, -1, -1, -1, -1, -1);
        });
    }

    /**
     * 根据键盘状态调整评论窗口高度
     * @param isKeyboardShown 键盘是否显示
     */
    private void adjustCommentDialogHeight(boolean isKeyboardShown) {
        // 获取屏幕高度
        int screenHeight = getResources().getDisplayMetrics().heightPixels;
        // 设置目标高度
        int targetHeight;
        if (isKeyboardShown) {
            // 键盘显示时使用60%屏幕高度
            targetHeight = (int) (screenHeight * 0.6);
        } else {
            // 键盘隐藏时使用70%屏幕高度
            targetHeight = (int) (screenHeight * 0.7);
        }
        // 获取当前高度
        ViewGroup.LayoutParams params = ll_comment_more.getLayoutParams();
        if (params.height != targetHeight) {
            // 设置新高度
            params.height = targetHeight;
            ll_comment_more.setLayoutParams(params);
        }
    }

    // ExoPlayer 播放器池，用于复用播放器实例
    private ExoPlayerPool exoPlayerPool;
    
    // VideoView 播放进度更新 Handler
    private VideoProgressHandle videoProgressHandle;
    
    // 播放器释放定时器
    private android.os.CountDownTimer releaseTimer;
    /**
     * Copy of the latest ACTION_UP touch. playLikeAnim places the heart at its raw screen
     * coordinates.
     */
    MotionEvent mLastUpEvent;
    /**
     * Builds both lists: the paged video list, whose adapter shares a pool of three players, and
     * the vertical comment list. It also wires the video item callbacks and the mask that closes
     * the panel.
     */
    @Override
    public void initViews() {
        ((SimpleItemAnimator) mRecyclerView.getItemAnimator()).setSupportsChangeAnimations(false);
        videoProgressHandle = new VideoProgressHandle(this, Looper.getMainLooper());
        videoPlayLayoutManager = new VideoPlayLayoutManager(this);
        videoPlayLayoutManager.setOnPageSlideListener(this);
        recyclerView.setLayoutManager(videoPlayLayoutManager);
        mAdapter = new SquareDetailsAdapter(null);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        mRecyclerView.setHasFixedSize(true);
        mRecyclerView.setAdapter(mAdapter);
        
        // 初始化内容文本和展开按钮
        if (tv_contents != null && tv_expand != null) {
            // The description starts collapsed to one line; updateAuthorInfoWithoutAnimation later
            // decides whether the toggle is shown at all.
            tv_contents.setMaxLines(1);
            tv_contents.setEllipsize(TextUtils.TruncateAt.END);
            tv_expand.setVisibility(View.GONE);
            
            // 设置展开按钮的点击事件
            tv_expand.setOnClickListener(view -> {
                // A max line count of 1 is used as the collapsed flag, so the toggle swaps between
                // one line with an ellipsis and unlimited lines.
                if (tv_contents.getMaxLines() == 1) {
                    // 展开文本
                    tv_contents.setMaxLines(Integer.MAX_VALUE);
                    tv_contents.setEllipsize(null);
                    tv_expand.setText("收起");
                } else {
                    // 收起文本
                    tv_contents.setMaxLines(1);
                    tv_contents.setEllipsize(TextUtils.TruncateAt.END);
                    tv_expand.setText("展开");
                }
            });
            Log.d("VideoPlayActivity", "初始化内容文本和展开按钮");
        }
        
        // 初始化 ExoPlayer 池（缓存 3 个播放器）
        exoPlayerPool = new ExoPlayerPool(3);
        // Created empty; trends_get_list fills it with setList or addData.
        adapter = new VideoPlayListAdapter(null);
        adapter.setPlayerPool(exoPlayerPool);
        recyclerView.setAdapter(adapter);
        
        
        // 设置 Adapter 点击监听
        adapter.setOnItemClickListener(new VideoPlayListAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position, SquareListEntity item) {

            }

            @Override
            public void onLikeClick(int position, SquareListEntity item) {
                // Position and type are stored so the response handler knows which counter to
                // flip.
                lastLikePosition = position;
                type = 0;
                mPresenter.trends_create_like_data(item.getId(), "0");
            }

            @Override
            public void onCommentClick(int position, SquareListEntity item) {
                // Opening the panel always restarts at comment page one; initCommentList also
                // refreshes the author header.
                pageNos = 1;
                mViewTranslucent.setVisibility(View.VISIBLE);
                ll_comment_more.setVisibility(View.VISIBLE);
                viewMask.setVisibility(View.VISIBLE);
                initCommentList();
            }

            @Override
            public void onScClick(int position, SquareListEntity item) {
                type = 1;
                lastLikePosition = position;
                mPresenter.trends_create_like_data(item.getId(), "1");
            }

            @Override
            public void onHelpClick(int position, SquareListEntity item) {
                // Opens the H5 help page for the author's user id.
                MyH5Activity.startAction(VideoPlayListActivity.this, Api.HOST_H5 + "/rescue/help?user_id=" + item.getUser_id());
            }

            @Override
            public void onDonateClick(int position, SquareListEntity item) {
                // 捐助
                PetCenterInfo user_home_base_info = item.getUser_home_base_info();
                if (user_home_base_info == null) {
                    return;
                }

                // Auth status "0" opens the certification info page; any other value shows the
                // donation popup.
                if (TextUtils.equals(user_home_base_info.getAuth_status(), "0")) {
                    // 未认证，跳转认证信息页
                    PetCenterCertificationInfoActivity.startActivity(VideoPlayListActivity.this, user_home_base_info);
                } else {
                    // 已认证，显示捐助弹窗
                    PopupUtil.newInstance().showDonateLovePopView(VideoPlayListActivity.this, item.getId(), user_home_base_info);
                }
            }

            @Override
            public void onRewardClick(int position, SquareListEntity item) {
                // 打赏弹窗
                new RewardDialog(VideoPlayListActivity.this, item.getId()).show();
            }

            @Override
            public void onShareClick(int position, SquareListEntity item) {
                // Chooses the popup from is_mine, which describes the note selected last, not
                // necessarily the clicked position.
                if (is_mine) {
                    showMoreMineDialog();
                } else {
                    showMoreDialog(item);
                }
            }

            @Override
            public void onFollowClick(int position, SquareListEntity item) {
                lastFollowPosition = position;
                mPresenter.user_create_fans_data(item.getUser_id());
            }

            @Override
            public void onAvatarClick(int position, SquareListEntity item) {
                startActivity(new Intent(mContext, OtherHomepageActivity.class).putExtra("user_id", item.getUser_id()));
            }

            @Override
            public void onDoubleClick(int position, SquareListEntity item) {
                // A double tap only sends a like when the item is not already liked, so it never
                // unlikes; the heart animation plays either way.
                if (!"1".equals(item.getIs_like())) {
                    lastLikePosition = position;
                    type = 0;
                    mPresenter.trends_create_like_data(item.getId(), "0");
                }
                playLikeAnim();
            }
        });
        
        // An empty listener makes the panel clickable, so taps on its background are consumed
        // instead of reaching the mask behind it.
        ll_comment_more.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                
            }
        });
        
        if (mViewTranslucent!= null) {
            mViewTranslucent.setOnClickListener(new View.OnClickListener() {
                // The compared point is the mask view's own screen location plus its x and y, not
                // the touch point; when it falls inside ll_comment_more the panel stays open.
                // showMoreDialog and showMoreMineDialog later replace this listener with their
                // own.
                @Override
                public void onClick(View view) {
                    boolean shouldClose = true;
                    if (ll_comment_more!= null && ll_comment_more.getVisibility() == View.VISIBLE) {
                        // 获取ll_comment_more在屏幕上的位置和尺寸
                        int[] location = new int[2];
                        ll_comment_more.getLocationOnScreen(location);
                        int left = location[0];
                        int top = location[1];
                        int right = left + ll_comment_more.getWidth();
                        int bottom = top + ll_comment_more.getHeight();
                        int[] viewLocation = new int[2];
                        view.getLocationOnScreen(viewLocation);
                        int clickX = viewLocation[0] + (int) view.getX();
                        int clickY = viewLocation[1] + (int) view.getY();
                        if (clickX >= left && clickX <= right && clickY >= top && clickY <= bottom) {
                            // 如果点击在ll_comment_more上，不关闭评论弹窗
                            shouldClose = false;
                        }
                    }
                    if (shouldClose) {
                        closeCommentDialog();
                    }
                }
            });
        }
        
        // 初始化空评论的布局
        llEmptyComment.setVisibility(View.GONE);
    }

    /**
     * Wires the comment input, the comment list callbacks and paging, then requests the first page
     * of videos.
     */
    @Override
    public void initListeners() {
        // 返回按钮点击事件
        iv_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        et_contents.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence sequence, int i, int i1, int i2) {
                // Reports the replaced range to AitEditText.whenDelText when the change starts
                // inside the current text. Example: replacing 3 characters at index 5 with nothing
                // gives preStart 5, nextStart 8 and lengthChange -3.
                if (i < et_contents.getText().length()) {
                    int preStart = i;
                    int nextStart = i + i1; // i1是被替换的字符数
                    int lengthChange = i2 - i1;
                    et_contents.whenDelText(preStart, nextStart, lengthChange);
                }
            }

            @Override
            public void onTextChanged(CharSequence sequence, int i, int i1, int i2) {
                if (i2 == 1 && !TextUtils.isEmpty(sequence)) {
                    sequence.toString().charAt(i);
                    et_contents.getSelectionStart();
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {
                // The send button follows whether any text is present; a picture alone brings it
                // back through files_upload.
                if (editable.length() > 0) {
                    tv_send.setVisibility(View.VISIBLE);
                } else {
                    tv_send.setVisibility(View.GONE);
                }
            }
        });

        // 初始化
        adapterDataObserver = new RecyclerView.AdapterDataObserver() {
            @Override
            public void onChanged() {
                super.onChanged();
                checkAndToggleEmptyView();
            }

            @Override
            public void onItemRangeChanged(int positionStart, int itemCount) {
                super.onItemRangeChanged(positionStart, itemCount);
                checkAndToggleEmptyView();
            }

            @Override
            public void onItemRangeChanged(int positionStart, int itemCount, Object payload) {
                super.onItemRangeChanged(positionStart, itemCount, payload);
                checkAndToggleEmptyView();
            }

            @Override
            public void onItemRangeInserted(int positionStart, int itemCount) {
                super.onItemRangeInserted(positionStart, itemCount);
                checkAndToggleEmptyView();
            }

            @Override
            public void onItemRangeRemoved(int positionStart, int itemCount) {
                super.onItemRangeRemoved(positionStart, itemCount);
                checkAndToggleEmptyView();
            }

            @Override
            public void onItemRangeMoved(int fromPosition, int toPosition, int itemCount) {
                super.onItemRangeMoved(fromPosition, toPosition, itemCount);
                checkAndToggleEmptyView();
            }

            @Override
            public void onStateRestorationPolicyChanged() {
                super.onStateRestorationPolicyChanged();
                checkAndToggleEmptyView();
            }

            // A null data list leaves the placeholder as it is; only an empty or non-empty list
            // toggles it.
            private void checkAndToggleEmptyView() {
                // 检查是否还有评论内容
                if (mAdapter != null && mAdapter.getData() != null && mAdapter.getData().isEmpty()) {
                    llEmptyComment.setVisibility(View.VISIBLE);
                } else if (mAdapter != null && mAdapter.getData() != null) {
                    llEmptyComment.setVisibility(View.GONE);
                }
            }
        };
        // onPageSelect detaches this observer while it clears the list, so that clear does not
        // toggle the placeholder.
        mAdapter.registerAdapterDataObserver(adapterDataObserver);

        // 评论点击（回复/点赞）
        mAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                List<SquareCommentEntity> data = adapter.getData();
                // selectPosition is read by the main-comment like response to find the row to
                // flip.
                selectPosition = position;
                if (view.getId() == R.id.ll_comment || view.getId() == R.id.tv_contents) {
                    // Tapping one's own comment opens the action popup; tapping another user's
                    // comment starts a reply to it.
                    if (data.get(position).getUser_id().equals(App.getUserId_2())) {
                        // 自己的评论：弹出操作框
                        showCommentDialog(position,
                                -1,
                                data.get(position).getId(),
                                data.get(position).getUser_id(),
                                data.get(position).getPic_url(),
                                data.get(position));
                        return;
                    }
                    // 点击：回复评论
                    to_comment_id = data.get(position).getId();
                    to_comment_user_id = data.get(position).getUser_id();
                    showOpenReply();
                } else if (view.getId() == R.id.ll_like) {
                    // false marks a main-comment like, so the response looks up the row at
                    // selectPosition.
                    mPresenter.trends_create_comment_like_data(data.get(position).getId(), false);
                }
            }
        });

        // 评论长按
        mAdapter.setOnItemChildLongClickListener(new OnItemChildLongClickListener() {
            @Override
            public boolean onItemChildLongClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                List<SquareCommentEntity> data = adapter.getData();
                if (view.getId() == R.id.ll_comment || view.getId() == R.id.tv_contents) {
                    showCommentDialog(position,
                            -1,
                            data.get(position).getId(),
                            data.get(position).getUser_id(),
                            data.get(position).getPic_url(),
                            data.get(position));
                }
                return false;
            }
        });

        // 子评论点击
        mAdapter.setClickListener(new SquareDetailsAdapter.ClickListener() {
            @Override
            public void onClick(int position2,
                                int position,
                                String id,
                                String user_id,
                                String pic_url,
                                int type) // 1 弹出操作框，其他为回复
            {
                // Type 1 always opens the action popup; the parent position is bounds-checked
                // because showCommentDialog reads the item at it.
                if (type == 1) {
                    // 添加位置检查，防止数组越界
                    if (position >= 0 && position < mAdapter.getData().size()) {
                        showCommentDialog(position,
                                position2,
                                id,
                                user_id,
                                pic_url,
                                mAdapter.getItem(position));
                    } else {
                        Log.e("VideoPlayNewActivity", "Invalid position2: " + position + ", data size: " + mAdapter.getData().size());
                    }
                } else {
                    // Any other type opens the popup for one's own sub-comment, and otherwise
                    // starts a reply addressed to that sub-comment.
                    if (user_id.equals(App.getUserId_2())) {
                        // 自己的评论：弹出操作框
                        showCommentDialog(position,
                                position2,
                                id,
                                user_id,
                                pic_url,
                                mAdapter.getItem(position));
                        return;
                    }
                    // 点击：回复评论
                    to_comment_id = id;
                    to_comment_user_id = user_id;
                    showOpenReply();
                }
            }
        });

        // 子评论 - 点赞点击
        mAdapter.setLikeClickListener(new SquareDetailsAdapter.LikeClickListener() {
            @Override
            public void onClick(int position,int position2, SquareCommentEntity.SubListBean subListBean) {
                // The sub-comment object and its parent position are stored before the request,
                // because the response flips that object and refreshes that row.
                likeSubListBean = subListBean;
                selectPosition = position;
                mPresenter.trends_create_comment_like_data(subListBean.getId(), true);
            }
        });

        // 评论 - 更多 点击
        mAdapter.setMoreClickListener(new SquareDetailsAdapter.MoreClickListener() {
            @Override
            public void onClick(int position,int page, String id, String last_id) {
                // The parent position is kept for trends_get_sub_comment_list, which merges the
                // returned replies into that row.
                sub_comment_position = position;
                mPresenter.trends_get_sub_comment_list(id, last_id, page + "");
            }
        });

        tv_empty_comment_share.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                iv_more.performClick();
            }
        });

        // 评论列表滚动监听（加载分页）
        mRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // The next comment page loads whenever scrolling stops over a non-empty list, not
                // only at the bottom. Example: pageNos 2 and pageTotals 3 requests page 3; at page
                // 3 nothing more is requested.
                if (newState == RecyclerView.SCROLL_STATE_IDLE && mAdapter != null && !mAdapter.getData().isEmpty()) {
                    if (pageNos < pageTotals) {
                        pageNos++;
                        initCommentList();
                    }
                }
            }
        });

        // The first page of videos is requested only after every listener above is in place.
        initList();//初始化列表
    }

    /**
     * Clears the input, the picture and the reply target and hides the panel.
     */
    private void closeReply() {
        et_contents.setText("");
        hideSoftKeyBoard();
        mViewTranslucent.setVisibility(View.GONE);
        ll_comment_more.setVisibility(View.GONE);
        viewMask.setVisibility(View.GONE);
        comment_pic_url = "";
        to_comment_id = "";
        to_comment_user_id = "";
    }

    /**
     * Hides only the keyboard and the masks; the panel, text and reply target stay for the send
     * request.
     */
    private void closeReply1() {
        hideSoftKeyBoard();
        mViewTranslucent.setVisibility(View.GONE);
        viewMask.setVisibility(View.GONE);
    }

    @Override
    public VideoListContract.Presenter createPresenter() {
        return new VideoListPresenter(mContext);
    }

    @Override
    public VideoListContract.View createView() {
        return this;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_video_play_list;
    }

    @Override
    public void initData() {

    }

    /**
     * Sends the filters read in isReady plus pageNo and a page size of 20. trends_get_list expects
     * the first item of page one to be the note with this id.
     */
    public void initList(){
        LDLogger.d("sqqq", "function_type="+ function_type);
        mPresenter.trends_get_list(to_user_id,keyword,classType,filter_type,search_type,id,is_my,is_my_like,is_my_collect,is_follow,city,recomment,pageNo+"",pagePage+"",function_type);
    }

    // Activity 生命周期
    @Override
    protected void onResume() {
        super.onResume();
        // 恢复视频播放
        if (adapter != null && recyclerView != null) {
            adapter.setUserVisible(true);
            playVideo(adapter.getCurrentVisiblePosition());
        }
        videoProgressHandle.removeMessages(-1);
        videoProgressHandle.sendEmptyMessageDelayed(-1, 1000);
    }
    
    @Override
    protected void onPause() {
        // Pauses the visible player and stops the progress tick so it does not run in the
        // background.
        super.onPause();
        // 暂停视频播放
        if (adapter != null) {
            adapter.setUserVisible(false);
            pausePlayAtPosition(adapter.getCurrentVisiblePosition());
        }
        videoProgressHandle.removeMessages(-1);
    }
    
    @Override
    protected void onStop() {
        super.onStop();
        // 取消定时器
        if (releaseTimer != null) {
            releaseTimer.cancel();
            releaseTimer = null;
        }
    }

    /**
     * Click handler for the comment input bar, picture preview and top bar buttons; ids not listed
     * fall through with no effect.
     */
    @Override
    public void onClick(View view) {
        switch (view.getId()){
            case R.id.iv_del_pic:
                // Removing the picture hides the send button only when the text is also empty.
                comment_pic_url = "";
                if (TextUtils.isEmpty(et_contents.getText().toString().trim())) {
                    tv_send.setVisibility(View.GONE);
                }
                rly_comment_pic.setVisibility(View.GONE);
                break;
            case R.id.rly_comment_pic:
                List<CategoryEntity> pictureList = new ArrayList<>();
                pictureList.add(new CategoryEntity(comment_pic_url, "", "", ""));
                LookPictureUtils.previewPhoto(mContext, pictureList, 0);
                break;
            case R.id.tv_send:
                // The fast double-click guard keeps one tap from posting the same comment twice.
                if (DoubleUtils.isFastDoubleClick()) {
                    break;
                }
                String contents = et_contents.getText().toString().trim();
                // A comment needs text, a picture, or both.
                if (TextUtils.isEmpty(contents) && TextUtils.isEmpty(comment_pic_url)) {
                    ToastUtil.showShortToast("请输入您的评论");
                    return;
                }
                if (et_contents != null) {
                    Log.d("AtUsers", "发送评论前检查: mRangeManager.size=" + (et_contents.mRangeManager != null ? et_contents.mRangeManager.size() : "null"));
                }
                String atUsersJsonStr = et_contents.getAtUsersJson();
                Log.d("AtUsers", "艾特用户JSON: " + atUsersJsonStr);
                // The keyboard and masks are hidden before the request; the panel and reply target
                // stay so the response handlers can reset them.
                closeReply1();
                if (squareDetailsEntity == null) {
                    ToastUtil.showShortToast("缺失ID");
                    return;
                }
                // An empty to_comment_id posts a top-level comment; a set one posts a reply.
                mPresenter.trends_create_comment_data(squareDetailsEntity.getId(), contents, comment_pic_url, to_comment_id, to_comment_user_id, atUsersJsonStr);
                break;
            case R.id.iv_aite:
                goSquareSelectFriendOneActivity();
                break;
            case R.id.iv_add_pic:
                // Without the recorded storage permission, the rationale dialog is shown first and
                // the gallery opens only after both permission requests succeed.
                if (App.is_read_write()) {
                    openPic();
                } else {
                    showHintDialog();
                }
                break;
            case R.id.iv_close_comment:
                closeCommentDialog();
                break;
            case R.id.iv_more:
                if (is_mine) {
                    showMoreMineDialog();
                } else {
                    showMoreDialog(squareDetailsEntity);
                }
                break;
        }
    }

    /**
     * 从相册选择图片
     */
    private void openPic() {
        // Opens the gallery for one image, no camera and no GIF, with compression. The compressed
        // path is preferred over the real path; the file is base64-encoded and uploaded, and
        // files_upload then shows the preview.
        PictureSelector.create(this)
                .openGallery(SelectMimeType.ofImage())
                .setImageEngine(GlideEngine.createGlideEngine())
                .setSelectorUIStyle(PictureStyleUtils.getPictureSelectorStyle(mContext))
                .isMaxSelectEnabledMask(true)
                .setMaxSelectNum(1)
                .setImageSpanCount(3)
                .setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED)
                .isPreviewImage(true)
                .isDisplayCamera(false)
                .setCameraImageFormat(".jpeg")
                .setCameraVideoFormat(".mp4")
                .isGif(false)
                .setCompressEngine(new ImageFileCropUtils.CompressEngine())
                .forResult(new OnResultCallbackListener<LocalMedia>() {
                    @Override
                    public void onResult(ArrayList<LocalMedia> list) {
                        // The picture container is shown before the upload answers; files_upload
                        // fills the image.
                        rly_comment_pic.setVisibility(View.VISIBLE);
                        String base64 = StringUtils.imageToBase64(TextUtils.isEmpty(list.get(0).getCompressPath()) ? list.get(0).getRealPath() : list.get(0).getCompressPath());
                        mPresenter.files_upload(base64);
                    }

                    @Override
                    public void onCancel() {
                    }
                });
    }

    private void showHintDialog() {
        PermissionDialog dialog = new PermissionDialog(mContext, "访问相册中的图片或视频,需要您同意APP获取存储空间权限");
        dialog.setClickListener(new PermissionDialog.ClickListener() {
            @Override
            public void onClick() {
                checkLocation();
            }
        });
        dialog.show();
    }

    /**
     * Requests two permissions in sequence. Only when both are granted does it record write
     * permission "1" and open the gallery; a denial at either step does nothing.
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
     * 去选择艾特人
     */
    ActivityResultLauncher<Intent> intentActivityResultLauncher = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(),
            new ActivityResultCallback<ActivityResult>() {
                @Override
                public void onActivityResult(ActivityResult result) {
                    // Only result code 1026 with data inserts a mention into the input.
                    if (result.getData() != null && result.getResultCode() == 1026) {
                        String id = result.getData().getStringExtra("id");
                        String nickname = result.getData().getStringExtra("nickname");
                        String head = result.getData().getStringExtra("head");

                        // 确保ID格式正确
                        if (id != null) {
                            // Non-digit characters are stripped, so "u_42" becomes "42".
                            id = id.replaceAll("[^0-9]", ""); // 只保留数字
                        }

                        Log.d("AtUsers", "选择艾特好友: id=" + id + ", nickname=" + nickname);

                        UserBean mbU = new UserBean(id, nickname, head);
                        et_contents.insertText(mbU);

                        // The 1000 ms tick interval exceeds the 200 ms total, so no tick fires and
                        // the timer acts as a one-shot 200 ms delay before the keyboard opens.
                        new CountDownTimer(200, 1000) {
                            @Override
                            public void onTick(long l) {
                            }

                            @Override
                            public void onFinish() {
                                showKeyboard();
                            }
                        }.start();
                    }
                }
            });

    public void goSquareSelectFriendOneActivity() {
        Intent it = new Intent(mContext, SquareSelectFriendOneActivity.class);
        it.putExtra("type", 0);
        intentActivityResultLauncher.launch(it);
    }

    /**
     * On failure the page number steps back, never below 1. Example: page 3 fails, pageNo becomes
     * 2, and the next onLoadMore requests page 3 again.
     */
    @Override
    public void get_list_status(boolean status) {
        if (!status) {
            pageNo--;
            if (pageNo < 1) {
                pageNo = 1;
            }
        }
    }

    /**
     * When the list is still empty, checks that the first item matches the requested id: "0" must
     * match "0", any other non-empty id must match itself, and a null or empty id skips the check.
     * A mismatch shows a toast and finishes after 500 ms.
     */
    @Override
    public void trends_get_list(BaseListEntity baseListEntity) {
        if (baseListEntity != null && baseListEntity.getData() != null && baseListEntity.getData().getDatalist() != null && !baseListEntity.getData().getDatalist().isEmpty()) {
            List<SquareListEntity> datalist = baseListEntity.getData().getDatalist();
            if (adapter.getDataList().isEmpty()) {
                SquareListEntity squareListEntityT = datalist.get(0);
                String id = squareListEntityT.getId();
                if ("0".equals(this.id)) {
                    if (!(this.id.equals(id))) {
                        ToastUtil.showShortToast("未找到视频");
                        new Handler(Looper.getMainLooper()).postDelayed(finishRunnable, 500);
                        return;
                    }
                } else if (!TextUtils.isEmpty(this.id)) {
                    if (!this.id.equals(id)) {
                        ToastUtil.showShortToast("未找到视频");
                        new Handler(Looper.getMainLooper()).postDelayed(finishRunnable, 500);
                        return;
                    }
                }
            }

            // pageTotal comes from the server's tp. Page one replaces the list and makes its first
            // item the current note; later pages are appended.
            pageTotal = baseListEntity.getData().getPage().getTp();
            if (pageNo != 1) {
                adapter.addData(datalist);
            } else {
                adapter.setList(datalist);
                SquareListEntity firstEntity = datalist.get(0);
                if (firstEntity != null) {
                    squareDetailsEntity = firstEntity;
                    // The H5 result is seeded from the first note when it is the note H5 opened.
                    if (isFromH5 && !TextUtils.isEmpty(idFromH5) && idFromH5.equals(squareDetailsEntity.getId()) && h5ToDetailCallbackInfo != null) {
                        h5ToDetailCallbackInfo.setIs_like(squareDetailsEntity.getIs_like());
                        h5ToDetailCallbackInfo.setType(squareDetailsEntity.getType());
                        h5ToDetailCallbackInfo.setIs_uninterested(squareDetailsEntity.getIs_uninterested() + "");
                        h5ToDetailCallbackInfo.setLike_num(squareDetailsEntity.getLike_num());
                    }
                }
            }
        } else {
            // An empty first page means the video was not found and the screen closes; an empty
            // later page is ignored.
            if (pageNo == 1) {
                ToastUtil.showShortToast("未找到视频");
                new Handler(Looper.getMainLooper()).postDelayed(finishRunnable, 500);
            }
        }
    }

    private boolean isActivityDestroyed = false;

    /**
     * Set on the first finish() call. The first call takes the branch that may attach the H5 result.
     */
    private boolean isFinish = false;

    /**
     * Holds the activity through a weak reference, so a pending delayed finish does not keep a
     * destroyed screen alive; onDestroy removes this same instance.
     */
    private Runnable finishRunnable = new FinishRunnable(this);


    /**
     * Finishes only when the activity still exists and is not already finishing.
     */
    private static class FinishRunnable implements Runnable {
        private final WeakReference<VideoPlayListActivity> activityRef;

        FinishRunnable(VideoPlayListActivity activity) {
            this.activityRef = new WeakReference<>(activity);
        }

        @Override
        public void run() {
            VideoPlayListActivity activity = activityRef.get();
            if (activity != null && !activity.isFinishing()) {
                activity.finish();
            }
        }
    }

    //评论
    @Override
    public void get_comment_list_status(boolean status) {
        if (!status) {
            pageNos--;
            if (pageNos < 1) {
                pageNos = 1;
            }
        }
    }

    /**
     * Refreshes the author header and requests comment page pageNos for the current note; with no
     * note it only shows a toast.
     */
    private void initCommentList() {
        if (squareDetailsEntity == null) {
            ToastUtil.showShortToast("缺失ID");
            return;
        }
        updateAuthorInfoWithoutAnimation(squareDetailsEntity);
        mPresenter.trends_get_comment_list(squareDetailsEntity.getId(), pageNos + "");
    }

    /**
     * Fills the author header: avatar, nickname, title, description with highlighted hashtags, and
     * location with time. After layout it decides whether the expand toggle is needed.
     */
    private void updateAuthorInfoWithoutAnimation(SquareListEntity item) {
        if (item == null) {
            return;
        }

        // 加载头像
        if (!TextUtils.isEmpty(item.getOrdinary_avatar())) {
            // With an empty avatar URL nothing is loaded, so the image keeps whatever it showed
            // before.
            Glide.with(mContext)
                .load(item.getOrdinary_avatar())
                .error(R.drawable.icon_head)
                .into(iv_head);
        }

        // 设置头像点击事件
        iv_head.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ActivityStartUtils.startOtherHomepage(mContext, item.getUser_id());
            }
        });

        // 设置昵称和标题
        tv_nickname.setText(item.getNickname());

        String contentText = "";
        // content不为空时优先显示content，否则显示title
        if (!TextUtils.isEmpty(item.getContent())) {
            // Content is shown when present, otherwise the title; the title row is handled
            // separately below.
            contentText = item.getContent();
        } else {
            contentText = item.getTitle();
        }

        // 处理标题 - 始终显示title（如果有）
        if (!TextUtils.isEmpty(item.getTitle())) {
            if (tv_title != null) {
                tv_title.setText(item.getTitle());
                tv_title.setVisibility(View.VISIBLE);
            }
        } else {
            if (tv_title != null) {
                tv_title.setVisibility(View.GONE);
            }
        }

        // 处理内容文本中的话题高亮
        String finalContentText = contentText;
        // Example: "Hi #cat2 now" finds '#' at 3, end advances over c, a, t, 2 to the space at 8,
        // and 3..8 is colored. A '#' followed directly by a space or punctuation gets no span.
        if (finalContentText != null && finalContentText.contains("#")) {
            SpannableString spannableString = new SpannableString(finalContentText);
            // 手动识别 #文字 格式进行高亮
            int index = 0;
            while (index < finalContentText.length()) {
                int hashIndex = finalContentText.indexOf('#', index);
                if (hashIndex == -1) break;
                
                // 找到以#开头的内容
                int start = hashIndex;
                int end = start + 1; // 跳过#
                
                // 继续查找直到遇到空格、标点符号或非话题字符
                while (end < finalContentText.length()) {
                    char c = finalContentText.charAt(end);
                    if (Character.isWhitespace(c) || isPunctuation(c)) {
                        break;
                    }
                    if (!isValidHashtagChar(c)) {
                        break;
                    }
                    end++;
                }
                
                // 如果找到了有效的 #文字 格式，进行高亮显示
                if (end > start + 1) {
                    // 应用高亮样式（颜色#3444A1）
                    spannableString.setSpan(new ForegroundColorSpan(Color.parseColor("#3444A1")), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                }
                
                // end is always at least start + 1, so the scan moves forward on every pass and
                // ends.
                index = end;
            }
            tv_contents.setText(spannableString);
        } else {
            tv_contents.setText(finalContentText);
        }

        // 重置为最大行数，以便后续测量
        tv_contents.setMaxLines(Integer.MAX_VALUE);

        // 在布局完成后检查行数
        String originalContent = finalContentText;
        // post runs after the next layout, when getLayout returns a layout. More than one line
        // collapses the text to one line with an ellipsis and shows the toggle as collapsed.
        tv_contents.post(() -> {
            // 获取实际行数
            Layout layout = tv_contents.getLayout();
            if (layout != null) {
                int lineCount = layout.getLineCount();
                Log.d("VideoPlayActivity", "内容行数: " + lineCount);
                
                // 根据实际行数决定是否显示展开按钮
                if (lineCount > 1 && tv_expand != null) {
                    // 实际内容超过1行，显示展开按钮
                    tv_expand.setVisibility(View.VISIBLE);
                    // 折叠到1行，应用省略号效果
                    tv_contents.setMaxLines(1);
                    tv_contents.setEllipsize(TextUtils.TruncateAt.END);
                    // 设置初始状态为折叠
                    tv_expand.setText("展开");
                    Log.d("VideoPlayActivity", "显示展开按钮");
                } else if (tv_expand != null) {
                    // 实际内容不超过1行，隐藏展开按钮
                    tv_expand.setVisibility(View.GONE);
                    // 确保不显示省略号
                    tv_contents.setMaxLines(Integer.MAX_VALUE);
                    tv_contents.setEllipsize(null);
                    Log.d("VideoPlayActivity", "隐藏展开按钮");
                }
            } else {
                // 如果无法获取layout，回退到字符数判断
                if (originalContent != null && originalContent.length() > 30 && tv_expand != null) {
                    tv_expand.setVisibility(View.VISIBLE);
                    tv_contents.setMaxLines(1);
                    tv_contents.setEllipsize(TextUtils.TruncateAt.END);
                    tv_expand.setText("展开");
                } else if (tv_expand != null) {
                    tv_expand.setVisibility(View.GONE);
                    tv_contents.setMaxLines(Integer.MAX_VALUE);
                    tv_contents.setEllipsize(null);
                }
            }
        });

        // 发布时间
        if (!TextUtils.isEmpty(item.getCity())) {
            // City and time are joined with "·"; without a city only the time shows.
            tv_times.setText(item.getCity() + "·" + item.getTimes());
        } else {
            tv_times.setText(item.getTimes());
        }
    }

    /**
     * The input is made focusable and focused before the input method is asked to show, since
     * showSoftInput acts on the focused view.
     */
    private void showKeyboard() {
        et_contents.setFocusable(true);
        et_contents.setFocusableInTouchMode(true);// 设置触摸聚焦
        et_contents.requestFocus();// 请求获得焦点
        InputMethodManager imm = (InputMethodManager) et_contents.getContext().getSystemService(INPUT_METHOD_SERVICE);
        imm.showSoftInput(et_contents, 0);//显示键盘
    }

    /**
     * Shows the panel, then opens the keyboard after a one-shot 200 ms delay.
     */
    private void showOpenReply() {
        // 显示评论输入框
        ll_comment_more.setVisibility(View.VISIBLE);
        new CountDownTimer(200, 1000) {
            @Override
            public void onTick(long l) {
            }

            @Override
            public void onFinish() {
                showKeyboard();
            }
        }.start();
    }

    /**
     * position is the main comment row and position2 the sub-comment index, or -1 for the main
     * comment itself. Other popups are dismissed first, then a new popup offers copy, reply,
     * delete, chat and blacklist.
     */
    private void showCommentDialog(int position,
                                    int position2,
                                    String id,
                                    String user_id,
                                    String pic_url,
                                    SquareCommentEntity squareCommentEntity) {
        // 关闭已存在的弹窗
        if (morePopupWindow != null && morePopupWindow.isShowing()) {
            morePopupWindow.dismiss();
        }
        if (moreMinePopupWindow != null && moreMinePopupWindow.isShowing()) {
            moreMinePopupWindow.dismiss();
        }
        if (commentPopupWindow != null && commentPopupWindow.isShowing()) {
            commentPopupWindow.dismiss();
        }

        // -1 and -2 are the ViewGroup MATCH_PARENT and WRAP_CONTENT values: full width, height of
        // the content.
        int width = -1;
        int height = -2;
        View popupwindowView = LayoutInflater.from(this).inflate(R.layout.popupwindow_comment_long_click, null);
        commentPopupWindow = new PopupWindow(popupwindowView, width, height, true);
        commentPopupWindow.setOutsideTouchable(false);
        RelativeLayout popupwindowLayout = popupwindowView.findViewById(R.id.popupwindow);
        if (mViewTranslucent != null) {
            mViewTranslucent.setVisibility(View.VISIBLE);
        }
        commentPopupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {

            }
        });

        // 关闭按钮
        popupwindowView.findViewById(R.id.iv_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                commentPopupWindow.dismiss();
            }
        });

        popupwindowView.findViewById(R.id.tv_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                commentPopupWindow.dismiss();
            }
        });

        // 复制按钮
        popupwindowView.findViewById(R.id.copy_tv).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String contentToCopy = "";
                // A sub-comment copies its own text when the index is inside sub_list; a main
                // comment copies its own text. Empty text shows a toast instead of touching the
                // clipboard.
                if (position2 != -1) {
                    // 如果是子评论列表项（position2 != -1），表示点击了子评论
                    if (squareCommentEntity.getSub_list() != null &&
                            position2 >= 0 && position2 < squareCommentEntity.getSub_list().size()) {
                        SquareCommentEntity.SubListBean subComment = squareCommentEntity.getSub_list().get(position2);
                        contentToCopy = subComment.getContents();
                    }
                } else {
                    // 主评论项（position2 == -1）
                    if (squareCommentEntity != null) {
                        contentToCopy = squareCommentEntity.getContents();
                    }
                }

                if (!TextUtils.isEmpty(contentToCopy)) {
                    // 复制到剪贴板
                    ClipboardManager clipboard = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
                    ClipData clip = ClipData.newPlainText("dynamic_content", contentToCopy);
                    clipboard.setPrimaryClip(clip);
                    ToastUtil.showShortToast("已复制到剪贴板");
                } else {
                    ToastUtil.showShortToast("没有可复制的内容");
                }
                commentPopupWindow.dismiss();
            }
        });

        // 回复评论
        popupwindowView.findViewById(R.id.ll_comment).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                commentPopupWindow.dismiss();
                to_comment_id = id;
                to_comment_user_id = user_id;
                showOpenReply();
            }
        });

        // 删除评论按钮
        UserEntity userEntity = App.getUserData();
        // Delete is offered when the note is one's own, when the user's admin flag is "1", or when
        // the comment is one's own.
        if (is_mine || "1".equals(userEntity.getAdmin()) || userEntity.getId().equals(user_id)) {
            popupwindowView.findViewById(R.id.ll_delete).setVisibility(View.VISIBLE);
        } else {
            popupwindowView.findViewById(R.id.ll_delete).setVisibility(View.GONE);
        }

        // Chat is hidden for one's own comment. It opens with the author taken from
        // squareCommentEntity, the main comment, even when a sub-comment was tapped.
        if (userEntity.getId().equals(user_id)) {
            popupwindowView.findViewById(R.id.sender_tv).setVisibility(View.GONE);
        } else {
            popupwindowView.findViewById(R.id.sender_tv).setVisibility(View.VISIBLE);
        }

        popupwindowView.findViewById(R.id.ll_delete).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                delete_comment_data(position, position2, id);
                commentPopupWindow.dismiss();
            }
        });

        popupwindowView.findViewById(R.id.sender_tv).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ActivityStartUtils.startC2CChatDetails(mContext, squareCommentEntity.getUser_id(), squareCommentEntity.getNickname(), squareCommentEntity.getOrdinary_avatar());
                commentPopupWindow.dismiss();
            }
        });


        // 拉黑按钮
        if (userEntity.getId().equals(user_id)) {
            popupwindowView.findViewById(R.id.ll_report).setVisibility(View.GONE);
        }
        popupwindowView.findViewById(R.id.ll_report).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                commentPopupWindow.dismiss();
                showBlackListDialog(user_id);
            }
        });

        // A transparent background keeps the layout's own shape, and the popup is anchored at the
        // bottom of the decor view.
        commentPopupWindow.setBackgroundDrawable(new ColorDrawable(0x00000000));
        commentPopupWindow.setSoftInputMode(PopupWindow.INPUT_METHOD_NEEDED);
        commentPopupWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);//注意设置软键盘工作模式
        commentPopupWindow.setFocusable(true);
        commentPopupWindow.setOutsideTouchable(false);
        commentPopupWindow.showAtLocation(getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
        commentPopupWindow.setAnimationStyle(R.style.picker_view_slide_anim);
        commentPopupWindow.update();
    }

    //点赞 / 收藏
    @Override
    public void trends_create_like_data(NumEntity data) {
        if (data != null) {
            SquareListEntity item = squareDetailsEntity;
            if (item == null) return;

            if (type == 0) {
                boolean currentStatus = "1".equals(item.getIs_like());
                item.setIs_like(currentStatus ? "0" : "1");
                item.setLike_num(currentStatus ? (StringUtils.parseInt(item.getLike_num()) - 1) + "" : (StringUtils.parseInt(item.getLike_num()) + 1) + "");
                if ("-1".equals(item.getLike_num())) {
                    item.setLike_num("0");
                }

                // The event carries the new state so other lists showing this note can follow.
                EventBus.getDefault().post(new UpdateLikeEvent(squareDetailsEntity.getId(), squareDetailsEntity.getIs_like(), squareDetailsEntity.getLike_num()));
                if (isFromH5 && !TextUtils.isEmpty(idFromH5) && idFromH5.equals(squareDetailsEntity.getId()) && h5ToDetailCallbackInfo != null) {
                    h5ToDetailCallbackInfo.setIs_like(item.getIs_like());
                    h5ToDetailCallbackInfo.setLike_num(item.getLike_num());
                }
                

                // The visible holder is updated directly; when it is not attached only the data
                // changes.
                VideoPlayListAdapter.VideoViewHolder holder = adapter.getViewHolderAt(adapter.getCurrentVisiblePosition(), recyclerView);
                if (holder != null) {
                    // A zero count shows the label text instead of the number.
                    if (item.getLike_num().equals("0")) {
                        holder.tv_like_num.setText("点赞");
                    } else {
                        holder.tv_like_num.setText(item.getLike_num());
                    }
                    holder.iv_collect.setImageResource("1".equals(item.getIs_like()) ? R.drawable.icon_square_video_collect : R.drawable.icon_square_video_un_collect);
                }
            } else {
                // Collect follows the same flip-and-clamp rule, but the H5 result is not updated
                // for collects.
                boolean currentStatus = "1".equals(item.getIs_collect());
                item.setIs_collect(currentStatus ? "0" : "1");
                item.setCollect_num(currentStatus ? (StringUtils.parseInt(item.getCollect_num()) - 1) + "" : (StringUtils.parseInt(item.getCollect_num()) + 1) + "");
                if ("-1".equals(item.getCollect_num())) {
                    item.setCollect_num("0");
                }

                EventBus.getDefault().post(new UpdateCollectEvent(squareDetailsEntity.getId(), squareDetailsEntity.getIs_collect(), squareDetailsEntity.getCollect_num()));

                VideoPlayListAdapter.VideoViewHolder holder = adapter.getViewHolderAt(adapter.getCurrentVisiblePosition(), recyclerView);
                if (holder != null) {
                    if (item.getCollect_num().equals("0")) {
                        holder.tv_sc_num.setText("收藏");
                    } else {
                        holder.tv_sc_num.setText(item.getCollect_num());
                    }
                    holder.iv_sc.setImageResource(TextUtils.equals(item.getIs_collect(), "1") ? R.drawable.icon_square_details_sc_1 : R.drawable.icon_square_video_sc_1);
                }

            }
        }
    }


    //我的主页
    @Override
    public void my_trends_get_list(BaseListEntity baseListEntity) {

    }

    @Override
    public void get_my_list_status(boolean status) {

    }

    /**
     * 评论列表回调
     */
    @Override
    public void trends_get_comment_list(BaseListEntity baseListEntity) {
        if (baseListEntity.getData().getPage() != null) {
            int comment_num = baseListEntity.getData().getPage().getTotal_comment_count();
            EventBus.getDefault().post(new UpdateCommentNumEvent(squareDetailsEntity.getId(), comment_num + ""));
            if (comment_num == 0) {
                tv_window_comment_num.setText("全部评论（0）");
            } else {
                tv_window_comment_num.setText("全部评论（" + comment_num + "）");
            }
            
            // 更新详情实体数据
            if (squareDetailsEntity != null) {
                squareDetailsEntity.setComment_num(String.valueOf(comment_num));
                // 通知视频列表也更新评论数
                adapter.updateCommentCountById(squareDetailsEntity.getId(), comment_num, recyclerView);
            }
            
            pageTotals = baseListEntity.getData().getPage().getTp();
        }

        List<SquareCommentEntity> datalist = baseListEntity.getData().getDatalist();
        if (datalist != null && !datalist.isEmpty()) {
            mAdapter.setUser_id(squareDetailsEntity.getUser_id());
            if (pageNos == 1) { // 第一页，重新设置列表
                mAdapter.setList(datalist);
            } else { // 其他页，追加到列表
                mAdapter.addData(datalist);
            }
        } else {
            if (pageNos > 1) {
                // 加载更多返回空，不显示空评论
                return;
            }
            // 第一页返回空，清空评论列表
            mAdapter.setList(null);
            return;
        }
    }

    /**
     * Counts one more comment locally and resets the input, but does not insert the comment into
     * the list; the panel stays open.
     */
    @Override
    public void trends_create_comment_data() {
        int commentNum = StringUtils.parseInt(squareDetailsEntity.getComment_num());
        commentNum += 1;
        
        // 发送评论更新事件，同步更新数据
        EventBus.getDefault().post(new UpdateCommentNumEvent(squareDetailsEntity.getId(), commentNum + ""));
        
        // 更新当前界面的评论数
        tv_window_comment_num.setText("全部评论（" + commentNum + "）");
        
        // 更新实体数据
        String newCommentCount = String.valueOf(commentNum);
        if (squareDetailsEntity != null) {
            squareDetailsEntity.setComment_num(newCommentCount);
            // 通知视频列表也更新评论数
            adapter.updateCommentCountById(squareDetailsEntity.getId(), commentNum, recyclerView);
        }
        
        // 清空输入框
        et_contents.setText("");
        comment_pic_url = "";
        rly_comment_pic.setVisibility(View.GONE);
        to_comment_id = "";
        to_comment_user_id = "";
        ToastUtil.showShortToast("已评论");
        hideSoftKeyBoard();
        
        // 关闭输入框但保持弹窗打开
        if (mViewTranslucent != null) {
            mViewTranslucent.setVisibility(View.VISIBLE);
        }
        if (ll_comment_more != null) {
            ll_comment_more.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Counts one more comment, resets the input and inserts the returned comment. The same JSON is
     * first read as a sub-comment to get reply_id: "0" means top-level and goes to the top,
     * anything else is placed under its parent.
     */
    @Override
    public void trends_create_comment_data(String string) {
        int commentNum = StringUtils.parseInt(squareDetailsEntity.getComment_num());
        commentNum += 1;
        
        // 发送评论数更新事件
        EventBus.getDefault().post(new UpdateCommentNumEvent(squareDetailsEntity.getId(), commentNum + ""));
        
        // 更新当前界面的评论数
        tv_window_comment_num.setText("全部评论（" + commentNum + "）");
        
        // 更新实体数据
        String newCommentCount = String.valueOf(commentNum);
        if (squareDetailsEntity != null) {
            squareDetailsEntity.setComment_num(newCommentCount);
            // 刷新对应列表项
            adapter.updateCommentCountById(squareDetailsEntity.getId(), commentNum, recyclerView);
        }
        // 清空输入框
        et_contents.setText("");
        comment_pic_url = "";
        rly_comment_pic.setVisibility(View.GONE);
        to_comment_id = "";
        to_comment_user_id = "";
        ToastUtil.showShortToast("已评论");
        hideSoftKeyBoard();

        // 关闭输入框但保持弹窗打开，并确保弹窗可见
        if (mViewTranslucent != null) {
            mViewTranslucent.setVisibility(View.VISIBLE);
        }
        if (ll_comment_more != null) {
            ll_comment_more.setVisibility(View.VISIBLE);
        }
        
        // 确保空评论布局隐藏
        llEmptyComment.setVisibility(View.GONE);

        List<SquareCommentEntity> data = mAdapter.getData();
        // With an empty list the new comment is inserted as a main comment without looking at
        // reply_id.
        if (data.isEmpty()) {
            // 列表为空时直接插入为第一条
            BaseEntity<SquareCommentEntity> baseEntity = new Gson().fromJson(string, new TypeToken<BaseEntity<SquareCommentEntity>>() {
            }.getType());
            mAdapter.addData(0, baseEntity.getData());
            mRecyclerView.smoothScrollToPosition(0);
            return;
        }
        BaseEntity<SquareCommentEntity.SubListBean> subEntity = new Gson().fromJson(string, new TypeToken<BaseEntity<SquareCommentEntity.SubListBean>>() {
        }.getType());
        SquareCommentEntity.SubListBean subListBean = subEntity.getData();

        if ("0".equals(subListBean.getReply_id())) {
            BaseEntity<SquareCommentEntity> baseEntity = new Gson().fromJson(string, new TypeToken<BaseEntity<SquareCommentEntity>>() {
            }.getType());
            mAdapter.addData(0, baseEntity.getData());
            mRecyclerView.smoothScrollToPosition(0);
            return;
        }
        // 找到主评论
        int position = -1;
        for (int i = 0; i < data.size(); i++) {
            if (data.get(i).getId().equals(subListBean.getReply_id())) {
                position = i;
                break;
            }
        }
        if (position < 0 || position >= data.size()) {
            return;
        }
        SquareCommentEntity squareCommentEntity = data.get(position);
        if (squareCommentEntity != null) {
            newSubListBean.add(subListBean);
            // 更新子评论列表
            List<SquareCommentEntity.SubListBean> sub_list = squareCommentEntity.getSub_list();
            if (sub_list == null || sub_list.isEmpty()) {
                sub_list = new ArrayList<>();
                sub_list.add(subListBean);
                squareCommentEntity.setSub_list(sub_list);
                squareCommentEntity.setSub_list_num(1);
                mAdapter.notifyItemChanged(position);
            } else {
                // i2 is the index of the sub-comment being answered. Example with [a, b, c]: a
                // reply to b goes to index 2, giving [a, b, new, c]; a reply to c is appended; an
                // unknown target leaves i2 at -1 and inserts at index 0.
                int i2 = -1;
                for (int i = 0; i < sub_list.size(); i++) {
                    if (sub_list.get(i).getId().equals(subListBean.getTo_comment_id())) {
                        i2 = i;
                        break;
                    }
                }
                if (i2 + 1 >= 0 && i2 + 1 < sub_list.size()) {
                    sub_list.add(i2 + 1, subListBean);
                } else {
                    sub_list.add(subListBean);
                }
                squareCommentEntity.setSub_list_num(squareCommentEntity.getSub_list_num() + 1);
                mAdapter.notifyItemChanged(position);
            }
        }
    }

    /**
     * Stores the uploaded URL, shows it with 5 dp rounded corners and opens the reply panel. The
     * send button is shown only when the URL is non-empty.
     */
    @Override
    public void files_upload(UploadEntity file) {
        if (file != null) {
            if (!TextUtils.isEmpty(file.getPic_url())) {
                tv_send.setVisibility(View.VISIBLE);
            } else {
                tv_send.setVisibility(View.GONE);
            }
            comment_pic_url = file.getPic_url();
            Glide.with(mContext).load(comment_pic_url)
                    .transform(new CenterCrop(), new RoundedCorners(ScreenUtils.dp2px(5)))
                    .into(iv_comment_pic);
            showOpenReply();
        }
    }

    /*
    * isSub  true 子评论
    *        false 主评论
    * */
    @Override
    public void trends_create_comment_like_data(NumEntity content, boolean isSub) {
        if (isSub) {
            boolean currentStatus = "1".equals(likeSubListBean.getIs_like());
            likeSubListBean.setIs_like(currentStatus ? "0" : "1");
            likeSubListBean.setLike_num(currentStatus ? (likeSubListBean.getLike_num() - 1) : (likeSubListBean.getLike_num() + 1));
            if (likeSubListBean.getLike_num() < 0) {
                likeSubListBean.setLike_num(0);
            }
            mAdapter.notifyItemChanged(selectPosition);
        } else {
            SquareCommentEntity squareCommentEntity = mAdapter.getItem(selectPosition);
            boolean currentStatus = "1".equals(squareCommentEntity.getIs_like());
            squareCommentEntity.setIs_like(currentStatus ? "0" : "1");
            squareCommentEntity.setLike_num(currentStatus ? (StringUtils.parseInt(squareCommentEntity.getLike_num()) - 1) + "" : (StringUtils.parseInt(squareCommentEntity.getLike_num()) + 1) + "");
            if ("-1".equals(squareCommentEntity.getLike_num())) {
                squareCommentEntity.setLike_num("0");
            }
            mAdapter.notifyItemChanged(selectPosition);
        }
    }

    /*
     * 删除笔记
     * */
    @Override
    public void trends_delete_data() {
        ToastUtil.showShortToast("动态已删除");
        if (squareDetailsEntity != null) {
            EventBus.getDefault().postSticky(new DeleteNoteEvent(squareDetailsEntity.getId()));

            // H5模式下，更新删除标记
            if (isFromH5 && !TextUtils.isEmpty(idFromH5) && idFromH5.equals(squareDetailsEntity.getId())) {
                isDeleteFromH5 = true;
            }
        }
        finish();
    }

    /**
     * Merges one page of replies into the parent at sub_comment_position: advances its
     * sub_page_no, skips ids already present, appends field-by-field copies, caches the result and
     * redraws the row. Any exception is logged and leaves the list as it was at that point.
     */
    @Override
    public void trends_get_sub_comment_list(BaseListEntity entity) {
        if (entity == null) {
            return;
        }
        try {
            // 检查adapter数据是否可用
            if (mAdapter == null || mAdapter.getData() == null || sub_comment_position < 0 || sub_comment_position >= mAdapter.getData().size()) {
                return;
            }

            List<SquareCommentEntity.SubListBean> datalist = entity.getData().getDatalist();
            if (datalist == null || datalist.size() <= 0) {
                return;
            }

            // 获取当前主评论
            SquareCommentEntity currentParent = mAdapter.getData().get(sub_comment_position);

            // The page counter advances only when the response has items, so an empty page does
            // not skip ahead.
            currentParent.setSub_page_no(currentParent.getSub_page_no() + 1);

            // 确保父评论有子评论列表
            List<SquareCommentEntity.SubListBean> sub_list = currentParent.getSub_list();
            if (sub_list == null) {
                sub_list = new ArrayList<>();
                currentParent.setSub_list(sub_list);
            }

            // 添加从API返回的新子评论
            for (SquareCommentEntity.SubListBean newSubComment : datalist) {
                // 防止重复添加
                boolean exists = false;
                // Duplicates are found by id with a linear scan of the current sub_list for each
                // new reply.
                for (SquareCommentEntity.SubListBean existingSubComment : sub_list) {
                    if (existingSubComment.getId().equals(newSubComment.getId())) {
                        exists = true;
                        break;
                    }
                }
                if (!exists) {
                    // 创建新的子评论对象，避免引用共享
                    SquareCommentEntity.SubListBean newAdapterFormatSubComment = new SquareCommentEntity.SubListBean();
                    newAdapterFormatSubComment.setId(newSubComment.getId());
                    newAdapterFormatSubComment.setUser_id(newSubComment.getUser_id());
                    newAdapterFormatSubComment.setTrends_id(newSubComment.getTrends_id());
                    newAdapterFormatSubComment.setContents(newSubComment.getContents());
                    newAdapterFormatSubComment.setPic_url(newSubComment.getPic_url());
                    newAdapterFormatSubComment.setTo_comment_id(newSubComment.getTo_comment_id());
                    newAdapterFormatSubComment.setTo_comment_user_id(newSubComment.getTo_comment_user_id());
                    newAdapterFormatSubComment.setCreate_time(newSubComment.getCreate_time());
                    newAdapterFormatSubComment.setNickname(newSubComment.getNickname());
                    newAdapterFormatSubComment.setVip_type(newSubComment.getVip_type());
                    newAdapterFormatSubComment.setIs_authentication_name(newSubComment.getIs_authentication_name());
                    newAdapterFormatSubComment.setOrdinary_avatar(newSubComment.getOrdinary_avatar());
                    newAdapterFormatSubComment.setReply_nickname(newSubComment.getReply_nickname());
                    newAdapterFormatSubComment.setIs_like(newSubComment.getIs_like());
                    newAdapterFormatSubComment.setLike_num(newSubComment.getLike_num());
                    newAdapterFormatSubComment.setJson_str(newSubComment.getJson_str());
                    newAdapterFormatSubComment.setReplied_to_user_id(newSubComment.getReplied_to_user_id());
                    newAdapterFormatSubComment.setReplied_to_nickname(newSubComment.getReplied_to_nickname());
                    newAdapterFormatSubComment.setTimes(newSubComment.getTimes());
                    newAdapterFormatSubComment.setIp_city(newSubComment.getIp_city());
                    // 添加到UI显示列表末尾
                    sub_list.add(newAdapterFormatSubComment);
                }
            }

            // 更新展开的子评论缓存
            expandedSubCommentsMap.put(currentParent.getId(), new ArrayList<>(sub_list));

            // 通知适配器更新
            mAdapter.notifyItemChanged(sub_comment_position);
        } catch (Exception e) {
            Log.e("VideoPlayActivity", "Error in trends_get_sub_comment_list: " + e.getMessage());
            e.printStackTrace();
        }
    }

    /*
    * 点击关注用户
    * */
    @Override
    public void user_create_fans_data() {
        ToastUtil.showShortToast("已关注");
        if (squareDetailsEntity != null && adapter != null) {
            squareDetailsEntity.setIs_follow("1");
            VideoPlayListAdapter.VideoViewHolder holder = adapter.getViewHolderAt(adapter.getCurrentVisiblePosition(), recyclerView);
            if (holder != null) {
                holder.tv_is_follow.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void getError(int tag) {

    }

    @Override
    public <T> ObservableTransformer<T, T> bindLifecycle() {
        return bindToLifecycle();
    }

    /**
     * Example: pageNo 1 and pageTotal 3 requests page 2; at page 3 nothing is requested.
     */
    public void onLoadMore() {
        if (pageNo >= pageTotal) {
            return;
        }
        pageNo++;
        initList();
    }

    /*
    * sub_position 为 -1 时删除主评论，否则删除子评论
    * */
    private void delete_comment_data(int position, int sub_position,String comment_id) {
        SquareCommentEntity mainComment = mAdapter.getData().get(position);
        if (squareDetailsEntity == null) {
            ToastUtil.showShortToast("数据异常");
            return;
        }
        if (mainComment == null) {
            ToastUtil.showShortToast("主评论数据异常");
            return;
        }
        boolean is_main_del = (sub_position == -1);

        Api.getApiService().trends_delete_comment_data(App.getAppUserId(), comment_id)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ProgressObserver(mContext, new ObserverResponseListener<String>() {
                    @Override
                    public void onNext(String data) {
                        // Success is the JSON text of code equal to 0, so a numeric 0 matches.
                        if (TextUtils.equals(new JsonParser().parse(data).getAsJsonObject().get("code").toString(), "0")) {
                            ToastUtil.showShortToast("删除成功");
                            if (is_main_del) {
                                // 删除主评论
                                int commentCount = mainComment.getSub_list_num();
                                mAdapter.getData().remove(mainComment);
                                mAdapter.notifyDataSetChanged();
                                int comment_num = StringUtils.parseInt(squareDetailsEntity.getComment_num());
                                comment_num = comment_num - 1 - commentCount;
                                EventBus.getDefault().post(new UpdateCommentNumEvent(squareDetailsEntity.getId(), comment_num + ""));
                                if (comment_num == 0) {
                                    tv_window_comment_num.setText("全部评论（0）");
                                } else {
                                    tv_window_comment_num.setText("全部评论（" + comment_num + "）");
                                }
                                
                                // 更新实体数据
                                if (squareDetailsEntity != null) {
                                    squareDetailsEntity.setComment_num(String.valueOf(comment_num));
                                    // 通知视频列表也更新评论数
                                    adapter.updateCommentCountById(squareDetailsEntity.getId(), comment_num, recyclerView);
                                }
                            } else {
                                try {
                                    if (mainComment.getSub_list() == null || mainComment.getSub_list().isEmpty()) {
                                        Log.d("CommentDelete", "主评论sub_list为空或null");
                                        return;
                                    }
                                    // Removes the reply at sub_position, lowers sub_list_num by
                                    // one, clamped at 0, and redraws the row.
                                    mainComment.getSub_list().remove(sub_position);

                                    int sub_list_num = mainComment.getSub_list_num() - 1;
                                    if (sub_list_num < 0) {
                                        sub_list_num = 0;
                                    }
                                    mainComment.setSub_list_num(sub_list_num);
                                    mAdapter.notifyItemChanged(position);

                                    // 如果删除子评论后，sub_list为空但sub_list_num还大于0，说明需要重新获取数据
                                    if ((mainComment.getSub_list() == null || mainComment.getSub_list().isEmpty()) && mainComment.getSub_list_num() > 0) {
                                        sub_comment_position = position;
                                        mPresenter.trends_get_sub_comment_list(mainComment.getId(), "", "1");
                                    }

                                    int comment_num = StringUtils.parseInt(squareDetailsEntity.getComment_num()) - 1;
                                    EventBus.getDefault().post(new UpdateCommentNumEvent(squareDetailsEntity.getId(), comment_num + ""));
                                    if (comment_num == 0) {
                                        tv_window_comment_num.setText("全部评论（0）");
                                    } else {
                                        tv_window_comment_num.setText("全部评论（" + comment_num + "）");
                                    }
                                    
                                    // 更新实体数据
                                    if (squareDetailsEntity != null) {
                                        squareDetailsEntity.setComment_num(String.valueOf(comment_num));
                                        // 通知视频列表也更新评论数
                                        adapter.updateCommentCountById(squareDetailsEntity.getId(), comment_num, recyclerView);
                                    }
                                } catch (Exception e) {
                                    // Any failure while editing the local list reloads comments
                                    // from page one.
                                    Log.e("CommentDelete", "删除子评论时出错: " + e.getMessage());
                                    // 删除操作失败，重新请求数据以确保数据一致性
                                    pageNos = 1;
                                    initCommentList();
                                }
                            }
                        } else {
                            ToastUtil.showShortToast("删除失败");
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        Log.e("CommentDelete", "删除评论网络请求失败: " + e.getMessage());
                        ToastUtil.showShortToast("删除失败");
                    }
                }, false, true, "正在加载..."));
    }

    /**
     * Runs the share on a new thread when the share library reports support, otherwise shows a
     * toast. type is the value chosen by the share popups from the tapped share item.
     */
    public void to_share(int type, String title, String contents, String url, String pic_url) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                if (WeChatShareUtils.getInstance().isSupportWX()) {
                    WeChatShareUtils.getInstance().shareUrl1(url, title, pic_url, contents, type);
                } else {
                    ToastUtil.showShortToast("手机上微信版本不支持分享功能");
                }
            }
        }).start();
    }

    //更多
    private void showMoreMineDialog() {
        if (adapter.getDataList() == null || adapter.getDataList().isEmpty()) {
            return;
        }
        int width = -1;
        int height = -2;
        View popupwindowView = LayoutInflater.from(this).inflate(R.layout.popupwindow_square_more_mine, null);
        moreMinePopupWindow = new PopupWindow(popupwindowView, width, height, true);
        moreMinePopupWindow.setOutsideTouchable(false);
        RelativeLayout popupwindowLayout = popupwindowView.findViewById(R.id.popupwindow);
        mViewTranslucent.setVisibility(View.VISIBLE);
        mViewTranslucent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (moreMinePopupWindow.isShowing()) {
                    moreMinePopupWindow.dismiss();
                    mViewTranslucent.setVisibility(View.GONE);
                } else {
                    closeCommentDialog();
                }
            }
        });

        popupwindowLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                moreMinePopupWindow.dismiss();
            }
        });
        RecyclerView recyclerView = popupwindowView.findViewById(R.id.rv_friend);
        SquareDetailsMoreFriendAdapter moreFriendAdapter = new SquareDetailsMoreFriendAdapter(null);
        LinearLayoutManager mLinearLayoutManager = new LinearLayoutManager(mContext);
        mLinearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        recyclerView.setLayoutManager(mLinearLayoutManager);
        recyclerView.setAdapter(moreFriendAdapter);

        moreFriendAdapter.setClickListener(new SquareDetailsMoreFriendAdapter.ClickListener() {
            @Override
            public void onClick(boolean is_group, String to_id, String to_name) {
                String title = squareDetailsEntity.getTitle();
                String contents = squareDetailsEntity.getContent();
                // Contents are cut to 40 characters; for a friend share an empty title falls back
                // to them.
                if(contents.length() > 40) {
                    contents = contents.substring(0, 40);
                }
                if(TextUtils.isEmpty(title)) {
                    title = contents;
                }

                trends_create_share(squareDetailsEntity.getId());
                // The first picture URL is sent when the note has pictures, otherwise an empty
                // string.
                SendCustomMessageUtils.sendNew(mContext,"19",is_group,to_id,to_name,squareDetailsEntity.getId(),title,squareDetailsEntity.getContent(),squareDetailsEntity.getPic_url_list().size()>0?squareDetailsEntity.getPic_url_list().get(0):"",squareDetailsEntity.getVideo_url(),"笔记动态",squareDetailsEntity.getNickname(),squareDetailsEntity.getOrdinary_avatar(), new PostUrlCallBack() {
                    @Override
                    public void onSuccess() {
                        moreMinePopupWindow.dismiss();
                    }

                    @Override
                    public void onError() {

                    }
                });
            }
        });

        RecyclerView recyclerView1 = popupwindowView.findViewById(R.id.rv_share);
        SquareDetailsShareAdapter shareAdapter = new SquareDetailsShareAdapter(null);
        LinearLayoutManager mLinearLayoutManager1 = new LinearLayoutManager(mContext);
        mLinearLayoutManager1.setOrientation(LinearLayoutManager.HORIZONTAL);
        recyclerView1.setLayoutManager(mLinearLayoutManager1);
        recyclerView1.setAdapter(shareAdapter);
        shareAdapter.setList(App.getShareGroupList2());
        shareAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter baseQuickAdapter, @NonNull View view, int position) {
                CategoryEntity categoryEntity = (CategoryEntity) baseQuickAdapter.getData().get(position);
                String id = categoryEntity.getId();
                String title = squareDetailsEntity.getTitle();
                String url = squareDetailsEntity.getShare_h5_url();
                String contents = squareDetailsEntity.getContent();
                if(contents.length() > 40) {
                    contents = contents.substring(0, 40);
                }
                if(TextUtils.isEmpty(title)) {
                    title = "我分享了一篇笔记";
                }
                switch (view.getId()) {
                    case R.id.ll_layout:
                        // Share ids "2" and "3" report a share and call to_share with type 0 and
                        // 1; any other id only dismisses.
                        if (id.equals("2")) {
                            trends_create_share(squareDetailsEntity.getId());
                            to_share(0, title, contents, url, squareDetailsEntity.getThumb_pic());
                        } else if (id.equals("3")) {
                            trends_create_share(squareDetailsEntity.getId());
                            to_share(1, title, contents, url, squareDetailsEntity.getThumb_pic());
                        }
                        moreMinePopupWindow.dismiss();
                        break;
                }
            }
        });

        //保存视频
        popupwindowView.findViewById(R.id.ll_download).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Saves from the watermarked video URL.
                saveVideo(squareDetailsEntity.getVideo_url_watermark());
                moreMinePopupWindow.dismiss();
            }
        });

        //谁可以看
        popupwindowView.findViewById(R.id.ll_see).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (squareDetailsEntity == null) {
                    ToastUtil.showShortToast("缺失ID");
                    return;
                }
                startActivity(new Intent(mContext, SquareVisibleSettingActivity.class).putExtra("id", squareDetailsEntity.getId()));
                moreMinePopupWindow.dismiss();
            }
        });

        //关闭按钮
        popupwindowView.findViewById(R.id.iv_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                moreMinePopupWindow.dismiss();
            }
        });

        //评论区管理
        popupwindowView.findViewById(R.id.ll_comment).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (squareDetailsEntity == null) {
                    ToastUtil.showShortToast("缺失ID");
                    return;
                }
                startActivity(new Intent(mContext, SquareCommentSettingActivity.class).putExtra("id", squareDetailsEntity.getId()));
                moreMinePopupWindow.dismiss();
            }
        });

        //编辑
        popupwindowView.findViewById(R.id.ll_edit).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Notes with classType 2 cannot be edited.
                if (squareDetailsEntity.getClassType() == 2) {
                    ToastUtil.showShortToast("求助笔记暂不支持编辑");
                    return;
                }
                Intent intent = new Intent(VideoPlayListActivity.this, UpdateNoteActivity.class);
                intent.putExtra("up_type", 0);
                intent.putExtra("data", squareDetailsEntity);
                startActivity(intent);
                moreMinePopupWindow.dismiss();
            }
        });

        //删除
        popupwindowView.findViewById(R.id.ll_del).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showDelDialog();
                moreMinePopupWindow.dismiss();
            }
        });

        // Type "6" notes hide the friend and external share rows.
        if (squareDetailsEntity != null && "6".equals(squareDetailsEntity.getType())) {
            popupwindowLayout.findViewById(R.id.rv_friend).setVisibility(View.GONE);
            popupwindowLayout.findViewById(R.id.rv_share).setVisibility(View.GONE);
            popupwindowLayout.findViewById(R.id.v_line_1).setVisibility(View.GONE);
        } else {
            popupwindowLayout.findViewById(R.id.rv_friend).setVisibility(View.VISIBLE);
            popupwindowLayout.findViewById(R.id.rv_share).setVisibility(View.VISIBLE);
            popupwindowLayout.findViewById(R.id.v_line_1).setVisibility(View.VISIBLE);
        }


        moreMinePopupWindow.setBackgroundDrawable(new ColorDrawable(0x00000000));
        moreMinePopupWindow.setSoftInputMode(PopupWindow.INPUT_METHOD_NEEDED);
        moreMinePopupWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);//注意设置软键盘工作模式
        moreMinePopupWindow.setFocusable(true);
        moreMinePopupWindow.setOutsideTouchable(false);
        moreMinePopupWindow.showAtLocation(getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
        moreMinePopupWindow.setAnimationStyle(R.style.picker_view_slide_anim);
        moreMinePopupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                // Dismissing the popup hides the mask.
                mViewTranslucent.setVisibility(View.GONE);
            }
        });
        moreMinePopupWindow.update();

        popupwindowView.findViewById(R.id.ll_lost).setOnClickListener(v -> {
            ToastUtil.showLongToast("此功能暂未开放");
        });

    }

    /**
     * From Android 11 (R) only read permission is requested. requestEachCombined emits one
     * combined result; when granted, a DownLoadEvent with 1 and the URL is posted for an EventBus
     * subscriber to handle the download.
     */
    private void saveVideo(String url) {
        String[] list = {"android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE"};
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            list = new String[]{"android.permission.READ_EXTERNAL_STORAGE"};
        }
        RxPermissions rxPermissions = new RxPermissions(this);
        rxPermissions.requestEachCombined(list).subscribe(new Observer<Permission>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(Permission permission) {
                if (permission.granted) {
                    EventBus.getDefault().post(new DownLoadEvent(1, url));
                } else {
                    ToastUtil.showShortToast("您拒绝了文件权限，保存失败");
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

    /**
     * Reports a share to the server; both the response and any error are ignored.
     */
    public void trends_create_share(String id) {
        Api.getApiService().trends_create_share(App.getAppUserId(), id)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ProgressObserver(this, new ObserverResponseListener<String>() {
                    @Override
                    public void onNext(String data) {
                    }

                    @Override
                    public void onError(Throwable e) {
                    }
                }, false, true, ""));
    }

    /**
     * Confirms before asking the presenter to delete the current note.
     */
    private void showDelDialog() {
        HintDialog dialog = new HintDialog(mContext, "删除此条动态", "是否确认删除此条动态？", "删除", "取消");
        dialog.setClickListener(new HintDialog.ClickListener() {
            @Override
            public void onClick() {
                if (squareDetailsEntity == null) {
                    ToastUtil.showShortToast("缺失ID");
                    return;
                }
                mPresenter.trends_delete_data(squareDetailsEntity.getId());
            }
        });
        dialog.show();
    }

    /**
     * When any popup, the mask or the panel is visible, back closes all of them at once instead of
     * leaving the screen.
     */
    @Override
    public void onBackPressed() {
        // 检查弹窗状态，如果弹窗打开，先关闭弹窗而不是退出页面
        if ((commentPopupWindow != null && commentPopupWindow.isShowing()) ||
            (morePopupWindow != null && morePopupWindow.isShowing()) ||
            (moreMinePopupWindow != null && moreMinePopupWindow.isShowing()) ||
            (mViewTranslucent != null && mViewTranslucent.getVisibility() == View.VISIBLE) ||
            (ll_comment_more != null && ll_comment_more.getVisibility() == View.VISIBLE)) {
            closeCommentDialog();
        } else {
            // 没有打开的弹窗，直接退出页面
            finish();
        }
    }

    /**
     * 关闭评论弹窗
     */
    private void closeCommentDialog() {

        // 直接关闭所有相关弹窗
        if (commentPopupWindow != null && commentPopupWindow.isShowing()) {
            commentPopupWindow.dismiss();
        }
        if (morePopupWindow != null && morePopupWindow.isShowing()) {
            morePopupWindow.dismiss();
        }
        if (moreMinePopupWindow != null && moreMinePopupWindow.isShowing()) {
            moreMinePopupWindow.dismiss();
        }
        
        // 隐藏遮罩和评论窗口
        if (mViewTranslucent != null) {
            mViewTranslucent.setVisibility(View.GONE);
        }
        if (viewMask != null) {
            viewMask.setVisibility(View.GONE);
        }
        if (ll_comment_more != null) {
            ll_comment_more.setVisibility(View.GONE);
        }
        
        // 隐藏软键盘
        hideSoftKeyBoard();
        // 强制隐藏软键盘
        if (et_contents != null) {
            InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
            if (imm != null) {
                imm.hideSoftInputFromWindow(et_contents.getWindowToken(), 0);
            }
        }
        // 重置状态
        comment_pic_url = "";
        to_comment_id = "";
        to_comment_user_id = "";
        
        // 重置输入框
        rly_comment_pic.setVisibility(View.GONE);
        et_contents.setText("");
        et_contents.setHint("说点什么...");
    }

    /**
     * The parameter shadows the field, so every action in this popup uses the note passed when it
     * was opened. The ban row is shown only when the user's admin flag is "1".
     */
    private void showMoreDialog(SquareListEntity squareDetailsEntity) {
        if (adapter.getDataList() == null || adapter.getDataList().isEmpty()) {
            return;
        }
        int width = -1;
        int height = -2;
        View contentView = LayoutInflater.from(this).inflate(R.layout.popupwindow_square_more, null);
        morePopupWindow = new PopupWindow(contentView, width, height, true);
        morePopupWindow.setOutsideTouchable(false);
        mViewTranslucent.setVisibility(View.VISIBLE);
        mViewTranslucent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (morePopupWindow.isShowing()) {
                    morePopupWindow.dismiss();
                    mViewTranslucent.setVisibility(View.GONE);
                } else {
                    closeCommentDialog();
                }
            }
        });
        contentView.findViewById(R.id.iv_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                morePopupWindow.dismiss();
            }
        });
        // 管理员可见：封禁笔记
        LinearLayout ll_fj = contentView.findViewById(R.id.ll_fj);
        UserEntity userEntity = App.getUserData();
        if (userEntity.getAdmin() == null || !userEntity.getAdmin().equals("1")) {
            ll_fj.setVisibility(View.GONE);
        } else {
            ll_fj.setVisibility(View.VISIBLE);
        }
        ll_fj.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                morePopupWindow.dismiss();
                HintNoContentDialog dialog = new HintNoContentDialog(mContext, "是否确认操作？", "确认", "取消");
                dialog.setClickListener(new HintNoContentDialog.ClickListener() {
                    @Override
                    public void onClick() {
                        if (squareDetailsEntity == null) {
                            ToastUtil.showShortToast("缺失ID");
                            return;
                        }
                        // The popup was already dismissed when the dialog opened; this second
                        // dismiss has no further effect.
                        morePopupWindow.dismiss();
                        admin_user_banDynamic(squareDetailsEntity.getId());
                    }
                });
                dialog.show();
            }
        });
        RecyclerView recyclerView = contentView.findViewById(R.id.rv_friend);
        SquareDetailsMoreFriendAdapter moreFriendAdapter = new SquareDetailsMoreFriendAdapter(null);
        LinearLayoutManager mLinearLayoutManager = new LinearLayoutManager(mContext);
        mLinearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        recyclerView.setLayoutManager(mLinearLayoutManager);
        recyclerView.setAdapter(moreFriendAdapter);
        contentView.findViewById(R.id.iv_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                morePopupWindow.dismiss();
            }
        });

        moreFriendAdapter.setClickListener(new SquareDetailsMoreFriendAdapter.ClickListener() {
            @Override
            public void onClick(boolean is_group, String to_id, String to_name) {
                String title = squareDetailsEntity.getTitle();
                String contents = squareDetailsEntity.getContent();
                if(contents.length() > 40) {
                    contents = contents.substring(0, 40);
                }
                if(TextUtils.isEmpty(title)) {
                    title = contents;
                }

                trends_create_share(squareDetailsEntity.getId());
                SendCustomMessageUtils.sendNew(mContext,"19",is_group,to_id,to_name,squareDetailsEntity.getId(),title,squareDetailsEntity.getContent(),squareDetailsEntity.getPic_url_list().size()>0?squareDetailsEntity.getPic_url_list().get(0):"",squareDetailsEntity.getVideo_url(),"笔记动态",squareDetailsEntity.getNickname(),squareDetailsEntity.getOrdinary_avatar(), new PostUrlCallBack() {
                    @Override
                    public void onSuccess() {
                        morePopupWindow.dismiss();
                    }

                    @Override
                    public void onError() {

                    }
                });
            }
        });
        contentView.findViewById(R.id.iv_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                morePopupWindow.dismiss();
            }
        });

        RecyclerView recyclerView1 = contentView.findViewById(R.id.rv_share);
        SquareDetailsShareAdapter shareAdapter = new SquareDetailsShareAdapter(null);
        LinearLayoutManager mLinearLayoutManager1 = new LinearLayoutManager(mContext);
        mLinearLayoutManager1.setOrientation(LinearLayoutManager.HORIZONTAL);
        recyclerView1.setLayoutManager(mLinearLayoutManager1);
        recyclerView1.setAdapter(shareAdapter);
        shareAdapter.setList(App.getShareGroupList2());
        shareAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter baseQuickAdapter, @NonNull View view, int position) {
                CategoryEntity categoryEntity = (CategoryEntity) baseQuickAdapter.getData().get(position);
                String id = categoryEntity.getId();
                String title = squareDetailsEntity.getTitle();
                String url = squareDetailsEntity.getShare_h5_url();
                String contents = squareDetailsEntity.getContent();
                if(contents.length() > 40) {
                    contents = contents.substring(0, 40);
                }
                if(TextUtils.isEmpty(title)) {
                    title = "我分享了一篇笔记";
                }

                switch (view.getId()) {
                    case R.id.ll_layout:
                        if (id.equals("2")) {
                            trends_create_share(squareDetailsEntity.getId());
                            to_share(0, title, contents, url, squareDetailsEntity.getThumb_pic());
                        } else if (id.equals("3")) {
                            trends_create_share(squareDetailsEntity.getId());
                            to_share(1, title, contents, url, squareDetailsEntity.getThumb_pic());
                        }
                        morePopupWindow.dismiss();
                        break;
                }
            }
        });

        //保存视频
        contentView.findViewById(R.id.ll_download).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                saveVideo(squareDetailsEntity.getVideo_url_watermark());
                morePopupWindow.dismiss();
            }
        });

        contentView.findViewById(R.id.ll_share).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (squareDetailsEntity == null) {
                    ToastUtil.showShortToast("缺失ID");
                    return;
                }
                startActivity(new Intent(mContext, SquareShareActivity.class)
                        .putExtra("id", squareDetailsEntity.getId())
                        .putExtra("nickname", squareDetailsEntity.getNickname())
                        .putExtra("contents", squareDetailsEntity.getTitle())
                        .putExtra("head", squareDetailsEntity.getOrdinary_avatar())
                        .putExtra("video_url", squareDetailsEntity.getVideo_url())
                        .putExtra("pic_url", squareDetailsEntity.getPic_url())
                );
                morePopupWindow.dismiss();
            }
        });

        // Only shows a toast and closes the popup.
        contentView.findViewById(R.id.ll_hot).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ToastUtil.showLongToast("已加热");
                morePopupWindow.dismiss();
            }
        });

        contentView.findViewById(R.id.iv_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                morePopupWindow.dismiss();
            }
        });
        contentView.findViewById(R.id.ll_report).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                morePopupWindow.dismiss();
                ActivityStartUtils.startReport(mContext, squareDetailsEntity.getUser_id());
            }
        });

        // 拉黑
        contentView.findViewById(R.id.ll_lh).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                morePopupWindow.dismiss();
                showBlackListDialog(squareDetailsEntity.getUser_id());
            }
        });

        contentView.findViewById(R.id.ll_del).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Marks the note uninterested: updates the H5 result, sends the request and the
                // event, and removes the current video when the list has more than one item and it
                // is not the last one. Example: five items at position 2, item 3 slides into 2; at
                // position 4 nothing is removed.
                ToastUtil.showLongToast("操作成功，将减少此类内容");

                // H5模式下，更新不感兴趣标记
                if (isFromH5 && !TextUtils.isEmpty(idFromH5) && idFromH5.equals(squareDetailsEntity.getId()) && h5ToDetailCallbackInfo != null) {
                    h5ToDetailCallbackInfo.setIs_uninterested("1");
                }
                closeCommentDialog();
                mPresenter.create_uninterested_data(App.getAppUserId(), squareDetailsEntity.getId());
                EventBus.getDefault().post(new UninterestedEvent(squareDetailsEntity.getId()));
                // 如果只有这一条不处理
                if (adapter.getItemCount() != 1 && adapter.getCurrentVisiblePosition() < adapter.getItemCount() - 1) {
                    // 当前不是最后一条视频
                    releaseAllPlay();
                    int currentVisiblePosition = adapter.getCurrentVisiblePosition();
                    adapter.getDataList().remove(currentVisiblePosition);
                    adapter.notifyDataSetChanged();
                }
            }
        });

        morePopupWindow.setBackgroundDrawable(new ColorDrawable(0x00000000));
        morePopupWindow.setSoftInputMode(PopupWindow.INPUT_METHOD_NEEDED);
        morePopupWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);//注意设置软键盘工作模式
        morePopupWindow.setFocusable(true);
        morePopupWindow.showAtLocation(getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
        morePopupWindow.setAnimationStyle(R.style.picker_view_slide_anim);
        morePopupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                mViewTranslucent.setVisibility(View.GONE);
            }
        });
        morePopupWindow.update();
    }

    /*
     * 管理员：封禁笔记
     * */
    private void admin_user_banDynamic(String id) {
        Api.getApiService().admin_user_banDynamic(App.getAppUserId(), id)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ProgressObserver(mContext, new ObserverResponseListener<String>() {
                    @Override
                    public void onNext(String data) {
                        if (TextUtils.equals(new JsonParser().parse(data).getAsJsonObject().get("code").toString(), "0")) {
                            ToastUtil.showShortToast("操作成功");
                            Intent intent = getIntent();
                            intent.putExtra("is_del", "1");
                            setResult(1026, intent);
                            finish();

                        } else {
                            ToastUtil.showShortToast("操作失败");
                        }

                    }

                    @Override
                    public void onError(Throwable e) {
                    }
                }, false, true, "正在加载..."));
    }

    // 检查是否为标点符号
    private boolean isPunctuation(char c) {
        return !Character.isLetterOrDigit(c) && !Character.isWhitespace(c) && !isChinese(c);
    }

    // 检查是否为有效的话题标签字符
    private boolean isValidHashtagChar(char c) {
        // 允许字母、数字、中文字符作为话题标签的一部分
        return Character.isLetterOrDigit(c) || isChinese(c);
    }

    // 检查是否为中文字符
    private boolean isChinese(char c) {
        Character.UnicodeBlock ub = Character.UnicodeBlock.of(c);
        return ub == Character.UnicodeBlock.CJK_UNIFIED_IDEOGRAPHS ||
                ub == Character.UnicodeBlock.CJK_COMPATIBILITY_IDEOGRAPHS ||
                ub == Character.UnicodeBlock.CJK_UNIFIED_IDEOGRAPHS_EXTENSION_A ||
                ub == Character.UnicodeBlock.CJK_UNIFIED_IDEOGRAPHS_EXTENSION_B;
    }

    // 系统内存不足时清理Glide内存缓存
    @Override
    public void onLowMemory() {
        super.onLowMemory();
        Log.w("VideoPlayNewActivity", "系统内存不足，释放资源");
        
        // 清空Glide的内存缓存
        try {
            Glide.get(getApplicationContext()).clearMemory();
        } catch (Exception e) {
            Log.e("VideoPlayNewActivity", "清除Glide缓存失败: " + e.getMessage());
        }
    }

    // 内存压力较大时清理Glide内存缓存
    @Override
    public void onTrimMemory(int level) {
        super.onTrimMemory(level);
        // Only moderate or higher trim levels clear the Glide memory cache.
        if (level >= ComponentCallbacks2.TRIM_MEMORY_MODERATE) {
            Log.w("VideoPlayNewActivity", "内存压力较大，释放资源: " + level);
            
            // 清空Glide的内存缓存
            try {
                Glide.get(getApplicationContext()).clearMemory();
            } catch (Exception e) {
                Log.e("VideoPlayNewActivity", "清除Glide缓存失败: " + e.getMessage());
            }
        }
    }

    /*
    * 拉黑确认弹窗
    * */
    private void showBlackListDialog(String user_id) {
        HintDialog dialog = new HintDialog(mContext, "拉入黑名单", "拉黑后将不会收到对方发来的消息，\n可在设置-黑名单中解除，是否确认？", "确认", "取消");
        dialog.setClickListener(new HintDialog.ClickListener() {
            @Override
            public void onClick() {
                mPresenter.user_create_black_data(user_id);
            }
        });
        dialog.show();
    }

    @Override
    public void user_create_black_data() {
        ToastUtil.showShortToast("已加入黑名单");
    }

    /**
     * Walks positions 0 up to the comment adapter's item count and releases the player on any
     * video holder attached at that position.
     */
    private void releaseAllPlay() {
        if (mAdapter != null) {
            for (int position = 0; position < mAdapter.getItemCount(); position++) {
                releasePlayAtPosition(position);
            }
        }
    }

    /**
     * Returns null for positions outside the video list and for holders that are not attached.
     */
    private VideoPlayListAdapter.VideoViewHolder getViewHolder(int position) {
        if (recyclerView != null && adapter != null && position >= 0 && position < adapter.getItemCount()) {
            return (VideoPlayListAdapter.VideoViewHolder) recyclerView.findViewHolderForAdapterPosition(position);
        }
        return null;
    }

    private void releasePlayAtPosition(int position) {
        VideoPlayListAdapter.VideoViewHolder holder = getViewHolder(position);
        if (holder != null && holder.playerView.getPlayer() != null) {
            holder.playerView.getPlayer().release();
        }
    }

    private void pausePlayAtPosition(int position) {
        VideoPlayListAdapter.VideoViewHolder holder = getViewHolder(position);
        if (holder != null && holder.playerView != null && holder.playerView.getPlayer() != null) {
            holder.playerView.getPlayer().pause();
        }
    }

    private void playVideo(int position) {
        VideoPlayListAdapter.VideoViewHolder holder = getViewHolder(position);
        if (holder != null && holder.playerView != null && holder.playerView.getPlayer() != null) {
            holder.playerView.getPlayer().play();
        }
    }
    
    /**
     * VideoView 播放进度更新 Handler
     */
    class VideoProgressHandle extends Handler {
        private WeakReference<VideoPlayListActivity> activity;
        
        public VideoProgressHandle(VideoPlayListActivity activity, Looper mainLooper) {
            super(mainLooper);
            this.activity = new WeakReference<>(activity);
        }
        
        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            VideoPlayListActivity videoPlayActivity = this.activity.get();
            if (videoPlayActivity == null) {
                return;
            }
            videoPlayActivity.updateVideoProgress();
            removeMessages(-1);
            sendEmptyMessageDelayed(-1, 1000);
        }
    }
    
    /**
     * 更新视频播放进度
     */
    private void updateVideoProgress() {
        int currentVisiblePosition = adapter.getCurrentVisiblePosition();
        VideoPlayListAdapter.VideoViewHolder videoHolder = getViewHolder(currentVisiblePosition);
        if (videoHolder != null) {
            Player player = videoHolder.playerView.getPlayer();
            if (player != null) {
                if (player.isPlaying()) {
                    videoHolder.iv_play.setVisibility(View.GONE);
                }
                long duration = player.getDuration();
                long position = player.getCurrentPosition();
                if (position == 0 || duration == 0) {
                    videoHolder.seekBar.setProgress(0);
                    return;
                }
                long progressFloat = (position * 100 / duration);
                if (progressFloat > 100) {
                    videoHolder.seekBar.setProgress(100);
                } else if (progressFloat < 0) {
                    videoHolder.seekBar.setProgress(0);
                } else {
                    videoHolder.seekBar.setProgress((int) progressFloat);
                }
            }
        }
    }

    /**
     * Without a logged-in user the screen closes. Otherwise it makes the item current, clears its
     * comments, recomputes is_mine, sets the placeholder wording, plays the video, and loads the
     * next page when the layout manager reports the bottom.
     */
    @Override
    public void onPageSelect(boolean isBottom, int position) {
        if (adapter == null) {
            return;
        }

        List<SquareListEntity> dataList = adapter.getDataList();
        if (dataList == null || dataList.isEmpty() || position < 0 || position >= dataList.size()) {
            return;
        }

        // 判断是否已登录
        String userId = App.getUserId_2();
        if (TextUtils.isEmpty(userId)) {
            ToastUtil.showShortToast("暂未登录");
            finish();
            return;
        }
        squareDetailsEntity = dataList.get(position);
        mAdapter.setUser_id(squareDetailsEntity.getUser_id());
        // The observer is detached while the list is cleared, so the clear does not toggle the
        // placeholder; the placeholder is then hidden explicitly.
        mAdapter.unregisterAdapterDataObserver(adapterDataObserver);
        mAdapter.setList(null);
        mAdapter.registerAdapterDataObserver(adapterDataObserver);
        llEmptyComment.setVisibility(View.GONE);
        
        // 判断是否是自己的作品
        if (userId.equals(squareDetailsEntity.getUser_id())) {
            is_mine = true;
        } else {
            is_mine = false;
        }
        
        if ("6".equals(squareDetailsEntity.getType())) {
            tv_empty_comment_share.setVisibility(View.GONE);
            tv_empty_comment.setText("啊哦～暂无评论呢");
        } else {
            tv_empty_comment_share.setVisibility(View.VISIBLE);
            tv_empty_comment.setText("啊哦～暂无评论呢，");
        }

        adapter.setCurrentVisiblePosition(position);
        playVideo(position);
        if (isBottom) {
            onLoadMore();
        }
    }

    /**
     * The player of the page that left the screen is released.
     */
    @Override
    public void onPageRelease(boolean isBottom, int position) {
        // 释放上一个播放器
        releasePlayAtPosition(position);
    }

    /**
     * 关注/取关状态同步（粘性事件，主线程执行）
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onUserFollowChangeEvent(UserFollowChangeEvent event) {

        if (adapter == null || adapter.getDataList() == null || adapter.getDataList().isEmpty()) {
            return;
        }
        // 更新数据源
        for (SquareListEntity entity : adapter.getDataList()) {
            if (entity.getUser_id().equals(event.user_id)) {
                entity.setIs_follow(event.isFollow ? "1" : "0");
            }
        }
        // 遍历RecyclerView中所有已加载的视图项，更新可见项的UI
        int childCount = recyclerView.getChildCount();
        for (int i = 0; i < childCount; i++) {
            View child = recyclerView.getChildAt(i);
            if (child != null) {
                int position = recyclerView.getChildAdapterPosition(child);
                SquareListEntity data = adapter.getDataList().get(position);
                View followTextView = child.findViewById(R.id.tv_is_follow);
                if (followTextView != null) {
                    boolean isFollowed = TextUtils.equals(data.getIs_follow(), "1");
                    followTextView.setVisibility(isFollowed ? View.GONE : View.VISIBLE);
                }
            }
        }
    }

    /**
     * A copy of every ACTION_UP is kept and the previous copy is recycled, so playLikeAnim knows
     * where the last double tap ended.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (ev.getAction() == MotionEvent.ACTION_UP) {
            if (mLastUpEvent != null) {
                mLastUpEvent.recycle();
            }
            mLastUpEvent = MotionEvent.obtain(ev);
        }
        return super.dispatchTouchEvent(ev);
    }

    /**
     * Adds a 100×100 heart at the last touch-up point. It scales 2 to 0.9 and fades in over 100
     * ms, tilts by a random angle from num, scales back to 1 at 150 ms, rises 600 px over 800 ms
     * and fades out over 300 ms from 400 ms, then is removed.
     */
    private void playLikeAnim() {
        if (mLastUpEvent == null) {
            return;
        }

        final float x = mLastUpEvent.getRawX();
        final float y = mLastUpEvent.getRawY();

        if (getWindow() == null) {
            return;
        }
        ViewGroup rootView = null;
        try {
            rootView = (ViewGroup) findViewById(android.R.id.content);
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (rootView == null) {
            return;
        }
        final ImageView imageView = new ImageView(mContext);
        ViewGroup.MarginLayoutParams layoutParams = new ViewGroup.MarginLayoutParams(100, 100);
        layoutParams.leftMargin = (int) x;
        layoutParams.topMargin = (int) y;
        layoutParams.width = 100;
        layoutParams.height = 100;
        imageView.setImageResource(R.drawable.icon_square_details_collect);
        imageView.setLayoutParams(layoutParams);
        rootView.addView(imageView);
        imageView.bringToFront();
        AnimatorSet animatorSet = new AnimatorSet();
        // The rotation animator has no duration set, so it uses the default 300 ms.
        animatorSet.play(scale(imageView, "scaleX", 2f, 0.9f, 100, 0))
                .with(scale(imageView, "scaleY", 2f, 0.9f, 100, 0))
                .with(rotation(imageView, 0, 0, num[new Random().nextInt(5)]))
                .with(alpha(imageView, 0, 1, 100, 0))
                .with(scale(imageView, "scaleX", 0.9f, 1f, 50, 150))
                .with(scale(imageView, "scaleY", 0.9f, 1f, 50, 150))
                .with(translationY(imageView, 0, -600, 800, 400))
                .with(alpha(imageView, 1, 0, 300, 400));
        final ViewGroup finalRootView = rootView;
        animatorSet.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                finalRootView.removeViewInLayout(imageView);
            }
        });
        animatorSet.start();
    }

    /**
     * Linear animator for the given property with its own duration and start delay, so one
     * AnimatorSet can hold steps that play at different times.
     */
    private ObjectAnimator scale(View view, String property, float start, float end, long duration, long delay) {
        ObjectAnimator oa = ObjectAnimator.ofFloat(view, property, start, end);
        oa.setInterpolator(new LinearInterpolator());
        oa.setDuration(duration);
        oa.setStartDelay(delay);
        return oa;
    }

    /**
     * Three keyframes: with 0, 0 and an angle, the view stays level for the first half and then
     * tilts to that angle.
     */
    private ObjectAnimator rotation(View view, float start, float end1, float end2) {
        ObjectAnimator oa = ObjectAnimator.ofFloat(view, "rotation", start, end1, end2);
        oa.setInterpolator(new LinearInterpolator());
        return oa;
    }

    private ObjectAnimator alpha(View view, float start, float end, long duration, long delay) {
        ObjectAnimator oa = ObjectAnimator.ofFloat(view, "alpha", start, end);
        oa.setInterpolator(new LinearInterpolator());
        oa.setDuration(duration);
        oa.setStartDelay(delay);
        return oa;
    }

    private ObjectAnimator translationY(View view, float start, float end, long duration, long delay) {
        ObjectAnimator oa = ObjectAnimator.ofFloat(view, "translationY", start, end);
        oa.setInterpolator(new LinearInterpolator());
        oa.setDuration(duration);
        oa.setStartDelay(delay);
        return oa;
    }

    // 收到事件后，更新作品可见范围\类型的显示状态
    @Subscribe
    public void onEvent(BaseEvent event) {
        if (event instanceof NoteVisibleStateEvent) {
            if (squareDetailsEntity != null) {
                String id = squareDetailsEntity.getId();
                if (TextUtils.isEmpty(id)) {
                    return;
                }
                if (id.equals(((NoteVisibleStateEvent) event).getId())) {
                    squareDetailsEntity.setType(((NoteVisibleStateEvent) event).getType());

                    VideoPlayListAdapter.VideoViewHolder holder = adapter.getViewHolderAt(adapter.getCurrentVisiblePosition(), recyclerView);
                    if (holder != null) {
                        if ("6".equals(((NoteVisibleStateEvent) event).getType())) {
                            holder.ll_share.setVisibility(View.GONE);
                            tv_empty_comment_share.setVisibility(View.GONE);
                            tv_empty_comment.setText("啊哦～暂无评论呢");
                        } else {
                            holder.ll_share.setVisibility(View.VISIBLE);
                            tv_empty_comment_share.setVisibility(View.VISIBLE);
                            tv_empty_comment.setText("啊哦～暂无评论呢，");
                        }
                    }
                }
            }

            if (isFromH5 && !TextUtils.isEmpty(idFromH5) && idFromH5.equals(((NoteVisibleStateEvent) event).getId()) && h5ToDetailCallbackInfo != null) {
                h5ToDetailCallbackInfo.setType(((NoteVisibleStateEvent) event).getType());
            }
        }
    }
}
