/*
 * Shows one image note in full: the author header, a swipeable picture pager with an index strip,
 * text with tinted hashtags, like, collect and comment counters, a paged comment list with nested
 * replies, and a reply bar that takes @mentions and one uploaded picture. isReady reads the note
 * id from the intent and initData asks the presenter for the note. The presenter answers through
 * the contract callbacks below, which fill the views, while comment pages are fetched through
 * initList. User actions go to the presenter or straight to the API, and each success callback
 * edits the cached squareDetailsEntity or adapter rows in place and posts EventBus events so other
 * screens can mirror the change. Several fields carry state from a request to its callback: type
 * picks like or collect, selectPosition and likeSubListBean point at the comment being liked,
 * sub_comment_position at the comment whose replies are loading, and to_comment_id with
 * to_comment_user_id at the reply target.
 */
package com.calvonex.petsns.module.note.detail.image;

import android.Manifest;
import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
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
import android.text.Editable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.view.GestureDetector;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.WindowManager;
import android.view.animation.LinearInterpolator;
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
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemChildLongClickListener;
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
import com.calvonex.petsns.dialog.UserMuteDialog;
import com.calvonex.petsns.entity.CategoryEntity;
import com.calvonex.petsns.entity.H5ToDetailCallbackInfo;
import com.calvonex.petsns.entity.NumEntity;
import com.calvonex.petsns.entity.SquareCommentEntity;
import com.calvonex.petsns.entity.SquareDetailsEntity;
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
import com.calvonex.petsns.main.tab3.adapter.SquareDetailsMoreFriendAdapter;
import com.calvonex.petsns.main.tab3.adapter.SquareDetailsShareAdapter;
import com.calvonex.petsns.main.tab3.addSquare.selectFriend.SquareSelectFriendOneActivity;
import com.calvonex.petsns.main.tab3.details.squareShare.SquareShareActivity;
import com.calvonex.petsns.main.tab3.squareCommentSetting.SquareCommentSettingActivity;
import com.calvonex.petsns.main.tab3.squareVisibleSetting.SquareVisibleSettingActivity;
import com.calvonex.petsns.main.tab5.dialog.HintDialog;
import com.calvonex.petsns.main.tab5.dialog.HintNoContentDialog;
import com.calvonex.petsns.main.tab5.dialog.PermissionDialog;
import com.calvonex.petsns.module.location.LocationDetailActivity;
import com.calvonex.petsns.module.note.detail.image.adapter.ImageListAdapter;
import com.calvonex.petsns.module.note.detail.image.adapter.ImageListIndexAdapter;
import com.calvonex.petsns.module.note.detail.image.adapter.NoteCommentAdapter;
import com.calvonex.petsns.module.note.update.UpdateNoteActivity;
import com.calvonex.petsns.module.wander.bean.PetCenterInfo;
import com.calvonex.petsns.module.wander.ui.activity.PetCenterCertificationInfoActivity;
import com.calvonex.petsns.module.wander.ui.activity.PetLostStatusActivity;
import com.calvonex.petsns.utils.ActivityStartUtils;
import com.calvonex.petsns.utils.DoubleUtils;
import com.calvonex.petsns.utils.MemberUtils;
import com.calvonex.petsns.utils.PictureStyleUtils;
import com.calvonex.petsns.utils.PopupUtil;
import com.calvonex.petsns.utils.PostUrlCallBack;
import com.calvonex.petsns.utils.SPManager;
import com.calvonex.petsns.utils.ScreenUtils;
import com.calvonex.petsns.utils.SendCustomMessageUtils;
import com.calvonex.petsns.utils.StringUtils;
import com.calvonex.petsns.utils.ViewUtils;
import com.calvonex.petsns.utils.wxUnit.WeChatShareUtils;
import com.calvonex.petsns.web.MyH5Activity;
import com.calvonex.petsns.widget.CircleImageView;
import com.calvonex.petsns.widget.aitEditText.AitEditText;
import com.calvonex.petsns.widget.aitEditText.model.UserBean;
import com.calvonex.petsns.widget.pictureSelector.GlideEngine;
import com.calvonex.petsns.widget.pictureSelector.ImageFileCropUtils;
import com.calvonex.petsns.widget.pictureView.LookPictureUtils;
import com.ldld.commonlib.eventbus.BaseEvent;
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

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.Random;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Acts as the presenter's view, as the click target for the views whose ids are switched on in
 * onClick(View), and as the listener for ImageNoteDetailsPop action sheets.
 */
public class ImageNoteDetailsActivity extends BaseActivity<ImageNoteDetailsContract.View, ImageNoteDetailsContract.Presenter> implements ImageNoteDetailsContract.View, View.OnClickListener, ImageNoteDetailsPop.OnActionSheetSelected {
    /**
     * Views bound by ButterKnife from activity_image_note_details. initViews and initListeners use
     * them before any note data exists, so nothing wired there may assume a loaded note.
     */
    @BindView(R.id.iv_head) CircleImageView iv_head;
    @BindView(R.id.iv_more) ImageView ivMore;
    @BindView(R.id.mLayTitle) LinearLayout mLayTitle;
    @BindView(R.id.rv_index) RecyclerView rv_index;
    @BindView(R.id.rv_image_list) RecyclerView rv_image_list;
    @BindView(R.id.iv_collect) ImageView iv_collect;
    @BindView(R.id.iv_sc) ImageView iv_sc;
    @BindView(R.id.iv_help) ImageView iv_help;
    @BindView(R.id.iv_donate) ImageView iv_donate;
    @BindView(R.id.iv_reward) ImageView iv_reward;
    @BindView(R.id.tv_nickname) TextView tv_nickname;
    @BindView(R.id.tv_shenhe) TextView tv_shenhe;
    @BindView(R.id.tv_address) TextView tv_address;
    @BindView(R.id.tv_title) TextView tv_title;
    @BindView(R.id.tv_content) TextView tv_content;
    @BindView(R.id.tv_is_follow) TextView tv_is_follow;
    @BindView(R.id.tv_share_num) TextView tv_share_num;
    @BindView(R.id.tv_comment_num) TextView tv_comment_num;
    @BindView(R.id.tv_like_num) TextView tv_like_num;
    @BindView(R.id.tv_sc_num) TextView tv_sc_num;
    @BindView(R.id.tv_comment_num_top) TextView tv_comment_num_top;
    @BindView(R.id.rv_comment_list) RecyclerView rv_comment_list;
    @BindView(R.id.ll_empty_comment) LinearLayout ll_empty_comment;
    @BindView(R.id.tv_empty_comment) TextView tv_empty_comment;
    @BindView(R.id.tv_empty_comment_share) TextView tv_empty_comment_share;
    @BindView(R.id.tv_comment_list_bottom) TextView tv_comment_list_bottom;
    @BindView(R.id.ll_bottom) LinearLayout ll_bottom;
    @BindView(R.id.ll_comments) LinearLayout ll_comments;
    @BindView(R.id.ll_collect) LinearLayout ll_collect;
    @BindView(R.id.ll_sc) LinearLayout ll_sc;
    @BindView(R.id.mViewTranslucent) View mViewTranslucent;
    @BindView(R.id.ll_edit) LinearLayout ll_edit;
    @BindView(R.id.ll_other) LinearLayout llOther;
    @BindView(R.id.et_contents) AitEditText et_contents;
    @BindView(R.id.tv_send) TextView tv_send;
    @BindView(R.id.iv_comment_pic) ImageView iv_comment_pic;
    @BindView(R.id.rly_comment_pic) RelativeLayout rly_comment_pic;
    @BindView(R.id.ll_content) LinearLayout ll_content;
    @BindView(R.id.head_view) View headView;
    /**
     * Each popup is rebuilt every time its menu opens. The fields keep the latest instance so
     * showCommentDialog can dismiss any of them before opening another, and so each popup's own
     * handlers can dismiss it.
     */
    private PopupWindow commentPopupWindow,morePopupWindow,moreMinePopupWindow,sharePopupWindow;
    private ImageListIndexAdapter imageListIndexAdapter;
    private ImageListAdapter imageListAdapter;
    private PagerSnapHelper imagePagerSnapHelper;
    private NoteCommentAdapter commentAdapter;
    private SquareDetailsEntity squareDetailsEntity;
    /**
     * pageNo is the 1-based comment page last requested and pageTotal is the page count the server
     * reported. selectPosition is the adapter row whose like request is pending, read back by
     * trends_create_comment_like_data.
     */
    private int pageNo = 1, pageTotal = 1,selectPosition = 0;
    /**
     * comment_pic_url holds the uploaded picture URL for the next comment. When to_comment_id and
     * to_comment_user_id are empty the next comment is top-level; otherwise it replies to that
     * comment and its author.
     */
    private String comment_pic_url = "",to_comment_id="",to_comment_user_id="";
    /**
     * The note author's id, filled by trends_get_data and used for follow, report, blacklist and
     * the avatar link. It stays empty until the note loads.
     */
    private String user_id = "";
    /**
     * True when the note's author is the signed-in user; it chooses between the owner's menu and
     * the visitor's menu and widens who may delete comments.
     */
    private boolean is_mine = false;
    /**
     * Row of the top-level comment whose reply page is being fetched. It is set before
     * trends_get_sub_comment_list is requested so the callback knows where to append.
     */
    private int sub_comment_position = 0;
    /**
     * The note id from the intent, used by every note-level request. isFromH5 and isDelete feed
     * the result that finish() hands back to a web caller.
     */
    private String id = "";
    private boolean isFromH5 = false;
    private boolean isDelete = false;
    /**
     * Replies the user posted during this session. Loading more replies skips any id found here,
     * so a reply already inserted locally is not shown twice.
     */
    private ArrayList<SquareCommentEntity.SubListBean> newSubListBean = new ArrayList<>();
    /**
     * Running comment total as a decimal string, seeded from the note and from each comment page,
     * then adjusted locally after posting or deleting.
     */
    private String comment_num = "0";
    /**
     * The reply bean whose like request is pending; trends_create_comment_like_data flips it when
     * is_sub is true.
     */
    private SquareCommentEntity.SubListBean likeSubListBean;
    /**
     * Last ACTION_UP seen by dispatchTouchEvent; playLikeAnim reads its raw screen coordinates to
     * place the heart.
     */
    MotionEvent laseUpEvent;
    /**
     * End angles for the heart's rotation; playLikeAnim picks one of these five at random.
     */
    private float[] num = new float[]{-30f, -20f, 0f, 20f, 30f};
    private final long[] mHits = new long[2];
    private UserMuteDialog userMuteDialog;

    /**
     * Compares the comment title's screen y with the bottom edge of the title bar and is true once
     * the title has reached or passed under it, allowing 3 px. With the bar at y 0 and 120 px
     * tall, a title top of 122 passes (122 <= 123) and 125 fails. Returns false while the title
     * view is not bound.
     */
    private boolean checkCommentTitlePosition() {
        if (tv_comment_num_top == null) return false;

        // 获取评论标题在屏幕上的位置
        int[] commentTitleLocation = new int[2];
        tv_comment_num_top.getLocationOnScreen(commentTitleLocation);

        // 获取headerLayout（mLayTitle）在屏幕上的位置和高度
        int[] headerLayoutLocation = new int[2];
        mLayTitle.getLocationOnScreen(headerLayoutLocation);
        int headerLayoutBottom = headerLayoutLocation[1] + mLayTitle.getHeight();

        // 检查条件：评论标题的top <= headerLayout的bottom
        // 使用小的容差比较，考虑到可能的像素误差
        return commentTitleLocation[1] <= headerLayoutBottom + 3; // 允许最多3像素的误差
    }

    /**
     * Builds the presenter with the activity context; createView below hands the presenter this
     * activity as its view.
     */
    @Override
    public ImageNoteDetailsContract.Presenter createPresenter() {
        return new ImageNoteDetailsPresenter(mContext);
    }

    /**
     * titleBar pads mLayTitle so it sits below the status bar, keyboardEnable lets the window make
     * room for the keyboard, and dark status bar icons are requested to suit the light header.
     */
    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
        mImmersionBar.titleBar(mLayTitle).keyboardEnable(true).statusBarDarkFont(true, 0.2f).init();
    }

    /**
     * Change animations are turned off on the index strip and the comment list so
     * notifyItemChanged after a like or a new reply redraws a row in place instead of cross-fading
     * it. The comment adapter starts with no rows; they arrive through trends_get_comment_list.
     */
    @Override
    public void initViews() {
        ((SimpleItemAnimator) Objects.requireNonNull(rv_index.getItemAnimator())).setSupportsChangeAnimations(false);
        //点击缩放效果
        ViewUtils.setClickScaleAnimation(ll_comments);
        ViewUtils.setClickScaleAnimation(ll_sc);
        ViewUtils.setClickScaleAnimation(ll_collect);

        ((SimpleItemAnimator) rv_comment_list.getItemAnimator()).setSupportsChangeAnimations(false);
        commentAdapter = new NoteCommentAdapter(null);
        rv_comment_list.setLayoutManager(new LinearLayoutManager(mContext));
        // 确保RecyclerView的嵌套滚动功能正常
        rv_comment_list.setNestedScrollingEnabled(true);
        rv_comment_list.setAdapter(commentAdapter);
    }

    /**
     * Does nothing until a user is signed in and the note has loaded; the dialog receives the note
     * id.
     */
    private void onReward() {
        UserEntity userEntity = App.getUserData();
        if (userEntity == null || squareDetailsEntity == null) return;
        RewardDialog rewardDialog = new RewardDialog(this,squareDetailsEntity.getId());
        rewardDialog.show();
    }

    /**
     * Same guard as onReward. The help page URL carries the signed-in user's id as a query
     * parameter and opens in the in-app web screen.
     */
    private void onHelp() {//去帮助页
        UserEntity userEntity = App.getUserData();
        if (userEntity == null || squareDetailsEntity == null) return;
        String url = Api.HOST_H5 + "/rescue/help?user_id=" + App.getUserId_2();
        MyH5Activity.startAction(this, url);
    }

    /**
     * Needs a signed-in user and the author's home info on the note.
     */
    public void donate() {
        UserEntity userData = App.getUserData();
        if (userData == null) {
            return;
        }
        if (squareDetailsEntity == null
                || squareDetailsEntity.getUser_home_base_info() == null) {
            return;
        }
        PetCenterInfo petCenterInfo = squareDetailsEntity.getUser_home_base_info();
        // An auth_status of "0" sends the user to that home's certification screen instead of the
        // donation popup.
        if (TextUtils.equals("0", petCenterInfo.getAuth_status())) {
            PetCenterCertificationInfoActivity.startActivity(this, petCenterInfo);
            return;
        }
        PopupUtil popupUtil = PopupUtil.newInstance();
        popupUtil.showDonateLovePopView(this, squareDetailsEntity.getId(), squareDetailsEntity.getUser_home_base_info());
    }

    /**
     * Wires every listener once. Listeners that read squareDetailsEntity or user_id see null or
     * empty values until trends_get_data has run.
     */
    @Override
    public void initListeners() {
        //帮助按钮
        iv_help.setOnClickListener(v -> onHelp());
        //赏一下按钮
        iv_donate.setOnClickListener(v -> donate());
        //赞赏按钮
        iv_reward.setOnClickListener(v -> onReward());

        //--监听滚动到评论区定位至评论区，点击评论定位至评论区
        rv_comment_list.addOnScrollListener(new RecyclerView.OnScrollListener() {
            // Two independent steps run each time the comment list stops scrolling: finishing a
            // pending scroll-to-comments request, and fetching the next page.
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);

                // 当滚动停止时
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    // 检查是否需要显示评论输入框
                    if (shouldShowCommentAfterScroll) {
                        // 高精度检查评论区位置
                        if (checkCommentTitlePosition()) {
                            // 显示评论输入框
                            to_comment_id = "";
                            to_comment_user_id = "";
                            et_contents.setHint("说点什么...");
                            showOpenReply();
                        // shouldShowCommentAfterScroll is set by the ll_comments click and cleared
                        // only when the title has really reached the bar, so a scroll that stops
                        // short leaves it set for the next stop.
                        shouldShowCommentAfterScroll = false;
                        }
                    }

                    // The next page is requested on every stop while pages remain, whatever the
                    // scroll position. With pageNo 1 and pageTotal 3, the first stop requests page
                    // 2 and a later stop page 3; after that nothing more is fetched.
                    if (pageNo < pageTotal) {
                        pageNo++;
                        initList();
                    }
                }
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                if (tv_comment_num_top == null) {
                    return;
                }

                int[] location1 = new int[2];
                tv_comment_num_top.getLocationInWindow(location1);
                int[] location2 = new int[2];
                recyclerView.getLocationInWindow(location2);
                int titleHeight = mLayTitle.getHeight();
                int title = location1[1];
                int recyclerTop = location2[1];

            }
        });

        // Every observer callback applies one rule: an empty list shows the empty placeholder and
        // hides the end footer; otherwise the placeholder hides and the footer shows only once the
        // last page is in. With pageNo 2 of 2 the footer appears; with pageNo 1 of 3 it stays
        // invisible but keeps its space.
        commentAdapter.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onChanged() {
                super.onChanged();
                if (commentAdapter.getData().isEmpty()) {
                    ll_empty_comment.setVisibility(View.VISIBLE);
                    tv_comment_list_bottom.setVisibility(View.INVISIBLE);
                    return;
                }
                ll_empty_comment.setVisibility(View.GONE);
                if (pageNo >= pageTotal) {
                    tv_comment_list_bottom.setVisibility(View.VISIBLE);
                    return;
                }
                tv_comment_list_bottom.setVisibility(View.INVISIBLE);
            }

            // Range changes, with or without a payload, reapply the rule so a like refresh leaves
            // the footer correct.
            @Override
            public void onItemRangeChanged(int positionStart, int itemCount) {
                super.onItemRangeChanged(positionStart, itemCount);
                if (commentAdapter.getData().isEmpty()) {
                    ll_empty_comment.setVisibility(View.VISIBLE);
                    tv_comment_list_bottom.setVisibility(View.INVISIBLE);
                    return;
                }
                ll_empty_comment.setVisibility(View.GONE);
                if (pageNo >= pageTotal) {
                    tv_comment_list_bottom.setVisibility(View.VISIBLE);

                } else
                    tv_comment_list_bottom.setVisibility(View.INVISIBLE);
            }

            @Override
            public void onItemRangeChanged(int positionStart, int itemCount, @Nullable Object payload) {
                super.onItemRangeChanged(positionStart, itemCount, payload);
                if (commentAdapter.getData().isEmpty()) {
                    ll_empty_comment.setVisibility(View.VISIBLE);
                    tv_comment_list_bottom.setVisibility(View.INVISIBLE);
                    return;
                }
                ll_empty_comment.setVisibility(View.GONE);
                if (pageNo >= pageTotal) {
                    tv_comment_list_bottom.setVisibility(View.VISIBLE);
                } else
                    tv_comment_list_bottom.setVisibility(View.INVISIBLE);
            }

            // New rows arrive after pageNo was already advanced for that request, so the footer
            // check uses the page just added.
            @Override
            public void onItemRangeInserted(int positionStart, int itemCount) {
                super.onItemRangeInserted(positionStart, itemCount);
                if (commentAdapter.getData().isEmpty()) {
                    ll_empty_comment.setVisibility(View.VISIBLE);
                    tv_comment_list_bottom.setVisibility(View.INVISIBLE);
                    return;
                }
                ll_empty_comment.setVisibility(View.GONE);
                if (pageNo >= pageTotal) {
                    tv_comment_list_bottom.setVisibility(View.VISIBLE);
                } else
                    tv_comment_list_bottom.setVisibility(View.INVISIBLE);
            }

            @Override
            public void onItemRangeMoved(int fromPosition, int toPosition, int itemCount) {
                super.onItemRangeMoved(fromPosition, toPosition, itemCount);
                if (commentAdapter.getData().isEmpty()) {
                    ll_empty_comment.setVisibility(View.VISIBLE);
                    tv_comment_list_bottom.setVisibility(View.INVISIBLE);
                    return;
                }
                ll_empty_comment.setVisibility(View.GONE);
                if (pageNo >= pageTotal) {
                    tv_comment_list_bottom.setVisibility(View.VISIBLE);
                } else
                    tv_comment_list_bottom.setVisibility(View.INVISIBLE);
            }

            // A removal can empty the list, which turns the placeholder back on and hides the
            // footer.
            @Override
            public void onItemRangeRemoved(int positionStart, int itemCount) {
                super.onItemRangeRemoved(positionStart, itemCount);
                if (commentAdapter.getData().isEmpty()) {
                    ll_empty_comment.setVisibility(View.VISIBLE);
                    tv_comment_list_bottom.setVisibility(View.INVISIBLE);
                    return;
                }
                ll_empty_comment.setVisibility(View.GONE);
                if (pageNo >= pageTotal) {
                    tv_comment_list_bottom.setVisibility(View.VISIBLE);
                } else
                    tv_comment_list_bottom.setVisibility(View.INVISIBLE);
            }

            @Override
            public void onStateRestorationPolicyChanged() {
                super.onStateRestorationPolicyChanged();
                if (commentAdapter.getData().isEmpty()) {
                    ll_empty_comment.setVisibility(View.VISIBLE);
                    tv_comment_list_bottom.setVisibility(View.INVISIBLE);
                    return;
                }
                ll_empty_comment.setVisibility(View.GONE);
                if (pageNo >= pageTotal) {
                    tv_comment_list_bottom.setVisibility(View.VISIBLE);
                } else
                    tv_comment_list_bottom.setVisibility(View.INVISIBLE);
            }
        });

        // Detects the keyboard closing from the window's visible frame: when the frame grows by
        // more than a fifth of the root height since the last layout, the reply bar and overlay
        // hide and ll_edit returns. With a root height of 2000 the threshold is 400, so a jump
        // from 1200 to 1900 (a 700 px difference) counts. The first layout only records a height,
        // and shrinking is ignored here because showOpenReply handles opening.
        final View rootView = getWindow().getDecorView().getRootView();
        rootView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            private int lastVisibleHeight = 0;
            private final Rect r = new Rect();

            @Override
            public void onGlobalLayout() {
                rootView.getWindowVisibleDisplayFrame(r);
                int visibleHeight = r.height();
                int screenHeight = rootView.getHeight();
                if (lastVisibleHeight != 0 && visibleHeight > lastVisibleHeight) {
                    int heightDifference = visibleHeight - lastVisibleHeight;
                    if (heightDifference > screenHeight / 5) {
                        Log.d("KeyboardMonitor", "键盘隐藏: 高度差异=" + heightDifference + ", 屏幕高度=" + screenHeight);
                        ll_bottom.setVisibility(View.GONE);
                        mViewTranslucent.setVisibility(View.GONE);
                        ll_edit.setVisibility(View.VISIBLE);
                    }
                }
                lastVisibleHeight = visibleHeight;
            }
        });

        // Watches the comment field; the before hook informs AitEditText of edits and the after
        // hook drives the send button.
        et_contents.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                // Hands whenDelText the range about to be replaced and the net length change
                // (after minus count) before the edit lands. Deleting 3 characters at index 5 with
                // nothing typed gives the range 5 to 8 and a change of -3. An edit starting at the
                // end of the text is skipped.
                if (start < et_contents.getText().length()) {
                    et_contents.whenDelText(start, start + count, after - count);
                }
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if(count == 1 && !TextUtils.isEmpty(s)) {
                    char ca = s.toString().charAt(start);
                    int locat = et_contents.getSelectionStart();
                }
            }

            // Send visibility here follows the text only. files_upload shows the button for a
            // picture, and removing the picture hides it only when no text remains.
            @Override
            public void afterTextChanged(Editable s) {
                if (s.length() > 0) {
                    tv_send.setVisibility(View.VISIBLE);
                } else {
                    tv_send.setVisibility(View.GONE);
                }
            }
        });

        // Opens the note author's profile; before trends_get_data has run, user_id is still empty.
        iv_head.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ActivityStartUtils.startOtherHomepage(mContext, user_id);
            }
        });

        // selectPosition is stored before the like request so the callback flips the right row.
        // Tapping your own comment opens the action popup; tapping someone else's makes it the
        // reply target and opens the reply bar.
        commentAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                List<SquareCommentEntity> data = adapter.getData();
                selectPosition = position;
                switch (view.getId()) {
                    case R.id.ll_like:
                        // Like taps are dropped when DoubleUtils reports a fast repeat, so one
                        // quick double tap sends a single request.
                        if (!DoubleUtils.isFastDoubleClick())
                            mPresenter.trends_create_comment_like_data(data.get(position).getId(), false);
                        break;
                    case R.id.tv_contents:
                    case R.id.ll_comment:
                        if (data.get(position).getUser_id().equals(App.getUserId_2())) {
                            showCommentDialog(position, -1, data.get(position).getId(), data.get(position).getUser_id(), data.get(position).getPic_url(), data.get(position));
                        } else {
                            to_comment_id = data.get(position).getId();
                            to_comment_user_id = data.get(position).getUser_id();
                            showOpenReply();
                        }
                        break;
                }
            }
        });

        // A long press always opens the action popup for the top-level comment, whoever wrote it.
        // Returning false leaves the event unconsumed.
        commentAdapter.setOnItemChildLongClickListener(new OnItemChildLongClickListener() {
            @Override
            public boolean onItemChildLongClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                List<SquareCommentEntity> data = adapter.getData();
                switch (view.getId()) {
                    case R.id.ll_comment:
                    case R.id.tv_contents:
                        showCommentDialog(position, -1, data.get(position).getId(), data.get(position).getUser_id(), data.get(position).getPic_url(), data.get(position));
                        break;
                }
                return false;
            }
        });

        // Reply rows report two indexes: position is the parent row and position2 the reply inside
        // it. button_type 1 always opens the popup; any other tap replies to someone else's reply
        // or opens the popup for your own. Parent rows outside the adapter's range are ignored.
        commentAdapter.setClickListener(new NoteCommentAdapter.ClickListener() {
            @Override
            public void onClick(int position2, int position, String comment_id, String user_id, String pic_url, int button_type) {
                SquareCommentEntity squareCommentEntity = null;
                if (button_type == 1) {
                    // 检查position是否为-1或无效位置
                    if (position >= 0 && position < commentAdapter.getData().size()) {
                        squareCommentEntity = commentAdapter.getItem(position);
                        showCommentDialog(position, position2, comment_id, user_id, pic_url, squareCommentEntity);
                    }
                } else {
                    if (!user_id.equals(App.getUserId_2())) {
                        to_comment_id = comment_id;
                        to_comment_user_id = user_id;
                        showOpenReply();
                    } else {
                        // 自己的评论，显示操作对话框
                        // 检查position是否为-1或无效位置
                        if (position >= 0 && position < commentAdapter.getData().size()) {
                            squareCommentEntity = commentAdapter.getItem(position);
                            showCommentDialog(position, position2, comment_id, user_id, pic_url, squareCommentEntity);
                        }
                    }
                }
            }
        });

        // Keeps both the parent row and the reply bean so the like callback can flip the bean and
        // redraw that row.
        commentAdapter.setLikeClickListener(new NoteCommentAdapter.LikeClickListener() {
            @Override
            public void onClick(int position, int position1, SquareCommentEntity.SubListBean subListBean) {
                selectPosition = position;
                likeSubListBean = subListBean;
                mPresenter.trends_create_comment_like_data(subListBean.getId(), true);
            }
        });

        // The next reply page number comes from the row itself. The row index is saved for
        // trends_get_sub_comment_list, which bumps the row's sub_page_no only when the page has
        // data.
        commentAdapter.setMoreClickListener(new NoteCommentAdapter.MoreClickListener() {
            @Override
            public void onClick(int position, int sub_page_no, String id, String user_id) {
                sub_comment_position = position;
                mPresenter.trends_get_sub_comment_list(id, "", sub_page_no + "");
            }
        });
        // The share link in the empty-comment placeholder opens the same menu as iv_more.
        tv_empty_comment_share.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (is_mine) {
                    showMoreMineDialog();
                } else {
                    showMoreDialog();
                }
            }
        });
    }

    /**
     * Only the note itself is requested here; its callback fills the page.
     */
    @Override
    public void initData() {
        mPresenter.trends_get_data(id);
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    /**
     * Reports one share of the note. The response and any error are ignored, so the share flow
     * carries on either way.
     */
    public void trends_create_share(String tredns_id) {
        Api.getApiService().trends_create_share(App.getAppUserId(), tredns_id)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn (AndroidSchedulers.mainThread())
                .subscribe(new ProgressObserver<>(this, new ObserverResponseListener<String>() {
                    @Override
                    public void onError(Throwable e) {
                    }
                    @Override
                    public void onNext(String response) {
                    }
                }, false, true, ""));
    }

    /**
     * While the note is marked uninterested, every stop posts an UninterestedEvent with its id so
     * other screens can drop it.
     */
    @Override
    public void onStop() {
        if (squareDetailsEntity != null && updateUninterested)
            EventBus.getDefault().post(new UninterestedEvent(squareDetailsEntity.getId()));

        super.onStop();
    }

    /**
     * Sticky, so the last follow change posted before registration is delivered right after
     * registering. Only changes for this note's author matter: following hides the follow button,
     * unfollowing shows it again, and the cached is_follow is kept in step.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onUserFollowChangeEvent(UserFollowChangeEvent event) {
        if (TextUtils.equals(event.user_id, user_id)){
            if (event.isFollow) {
                squareDetailsEntity.setIs_follow("1");
                tv_is_follow.setVisibility(View.GONE);
            }  else {
                squareDetailsEntity.setIs_follow("0");
                tv_is_follow.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * When a visibility change names this note, its cached type is updated. The empty-comment text
     * and share link are then set from the current type either way, with type "6" hiding the share
     * link.
     */
    @Subscribe
    public void onEvent(BaseEvent event) {
        if (event instanceof NoteVisibleStateEvent) {
            if (squareDetailsEntity != null) {
                String note_id = squareDetailsEntity.getId();
                if (!TextUtils.isEmpty(note_id)){
                    if (note_id.equals(((NoteVisibleStateEvent) event).getId())){
                        squareDetailsEntity.setType(((NoteVisibleStateEvent) event).getType());
                    }

                    if ("6".equals(squareDetailsEntity.getType())){
                        tv_empty_comment_share.setVisibility(View.GONE);
                        tv_empty_comment.setText("啊哦～暂无评论呢");
                    }else {
                        tv_empty_comment_share.setVisibility(View.VISIBLE);
                        tv_empty_comment.setText("啊哦～暂无评论呢，");
                    }
                }
            }
        }
    }

    /**
     * isRegistered guards the call because EventBus throws when the same subscriber registers
     * twice.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (!EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().register(this);
    }

    /**
     * Without a note id the screen finishes at once and reports not ready. A "from" extra of "h5"
     * turns on the result handed back in finish().
     */
    @Override
    protected boolean isReady() {
        id = getIntent().getStringExtra("id");

        if (TextUtils.isEmpty(id)) {
            finish();
            return false;
        }
        if ("h5".equals(getIntent().getStringExtra("from")))
            isFromH5 = true;

        return super.isReady();
    }

    /**
     * finish() can be reached from back, delete, the admin ban and the delayed closes in
     * trends_get_data. isFinish lets only the first call build a result and close the screen.
     */
    private boolean isFinish;
    @Override
    public void finish() {
        if (isFinish){
            return;
        }
        isFinish = true;
        // For a web caller, returns a snapshot of the note's type, like state and count,
        // uninterested flag and deletion, with RESULT_OK. Because this runs inside finish(), it
        // replaces any result set just before, such as the admin ban's.
        if (isFromH5 && squareDetailsEntity != null){
            H5ToDetailCallbackInfo callbackInfo = new H5ToDetailCallbackInfo();
            callbackInfo.setNoteId(squareDetailsEntity.getId());
            callbackInfo.setType(squareDetailsEntity.getType());
            callbackInfo.setIs_like(squareDetailsEntity.getIs_like());
            callbackInfo.setLike_num(squareDetailsEntity.getLike_num());
            callbackInfo.setIs_uninterested(squareDetailsEntity.getIs_uninterested() + "");
            callbackInfo.setIs_delete(isDelete ? "1" : "0");

            Intent intent = new Intent();
            intent.putExtra("H5ToDetailCallbackInfo", callbackInfo);
            this.setResult(RESULT_OK, intent);
        }
        super.finish();
    }

    /**
     * A mute dialog still showing is dismissed so its window does not outlive the activity, then
     * the EventBus registration is removed.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        
        if(userMuteDialog != null && userMuteDialog.isShowing()){
            userMuteDialog.dismiss();
            userMuteDialog = null;
        }

        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    /**
     * Handles clicks by view id; ids without a case do nothing.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // With read/write access already recorded the gallery opens; otherwise the permission
            // explanation comes first.
            case R.id.iv_add_pic:
                if (App.is_read_write())
                    openPic();
                else
                    showHintDialog();
                break;
            case R.id.iv_aite:
                goSquareSelectFriendOneActivity();
                break;
            case R.id.iv_back:
                finish();
                break;
            case R.id.iv_more:
                if (is_mine) {
                    showMoreMineDialog();
                } else {
                    showMoreDialog();
                }
                break;
            // Drops the attached picture; the send button stays only if text remains.
            case R.id.iv_del_pic:
                comment_pic_url = "";
                if (TextUtils.isEmpty(et_contents.getText().toString().trim()))
                    tv_send.setVisibility(View.GONE);
                rly_comment_pic.setVisibility(View.GONE);
                break;
            case R.id.iv_head:
                if (is_mine)
                    ActivityStartUtils.startMineFragment(this);
                break;
            // type tells trends_create_like_data which counter the response belongs to: 0 for like
            // here, 1 for collect below. It has to be set before the request goes out.
            case R.id.ll_collect:
                type = 0;
                mPresenter.trends_create_like_data(id, "0");
                break;
            // Scrolls the comments up under the title bar and then opens the reply bar, or opens
            // it at once when there is nothing to scroll to.
            case R.id.ll_comments:
                if (tv_comment_num_top == null) {
                    return;
                }
                //--滚动到评论区
                rv_comment_list.post(new Runnable() {
                    @Override
                    public void run() {
                        // 1. 计算要滚动的距离
                        int paddingTop = rv_comment_list.getPaddingTop();
                        // Distance is header height minus title bar height minus the list's top
                        // padding minus 5 px; a 1500 px header under a 150 px bar with no padding
                        // gives 1345 px. The check and scroll run 100 ms later so layout has
                        // settled.
                        int distanceToScroll = headView.getHeight() - mLayTitle.getHeight() - paddingTop - 5;

                        // 2. 判断评论数是否大于0
                        boolean hasComments = squareDetailsEntity != null &&
                                !TextUtils.isEmpty(squareDetailsEntity.getComment_num()) &&
                                !"0".equals(squareDetailsEntity.getComment_num());

                        // 3. 延迟执行滚动，确保布局已计算完成
                        rv_comment_list.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                // 再次检查评论区位置
                                boolean isAlreadyAtCommentPosition = checkCommentTitlePosition();

                                // With comments present and the title not yet under the bar, the
                                // list scrolls and the idle handler opens the reply bar once it
                                // stops. The flag check keeps a second tap during that scroll from
                                // starting another. With no comments, the title already in place,
                                // or a scroll pending, the reply bar opens straight away as a
                                // top-level comment.
                                if (hasComments && !isAlreadyAtCommentPosition && !shouldShowCommentAfterScroll) {
                                    // 有评论且尚未滚动到评论区，平滑滚动到评论区
                                    rv_comment_list.smoothScrollBy(0, distanceToScroll);
                                    shouldShowCommentAfterScroll = true;
                                } else {
                                    // 其余情况直接显示评论输入框
                                    to_comment_id = "";
                                    to_comment_user_id = "";
                                    et_contents.setHint("说点什么...");
                                    showOpenReply();
                                }
                            }
                        }, 100); // 延迟执行，确保布局已计算完成
                    }
                });
                break;
            // Collect request; the collect branch of trends_create_like_data updates iv_sc and
            // tv_sc_num.
            case R.id.ll_sc:
                type = 1;
                mPresenter.trends_create_like_data(id, "1");
                break;
            case R.id.ll_share:
                showMoreDialog();
                break;
            // Tapping the overlay clears the reply target and hides the keyboard.
            case R.id.mViewTranslucent:
                to_comment_id = "";
                to_comment_user_id = "";
                hideSoftKeyBoard();
                break;
            // Previews the uploaded comment picture full screen.
            case R.id.rly_comment_pic:
                List<CategoryEntity> pic = new ArrayList<>();
                pic.add(new CategoryEntity(comment_pic_url,"","",""));
                LookPictureUtils.previewPhoto(mContext, pic, 0);
                break;
            case R.id.tv_edit:
                to_comment_id = "";
                to_comment_user_id = "";
                et_contents.setHint("说点什么...");
                showOpenReply();
                break;
            case R.id.tv_is_follow:
                mPresenter.user_create_fans_data(user_id);
                break;
            // A comment needs text or a picture. The reply bar closes first, then the mentions are
            // read as JSON and sent with the reply target; empty targets make a top-level comment.
            // Fast repeat taps are dropped.
            case R.id.tv_send:
                String contents = et_contents.getText().toString().trim();
                if(TextUtils.isEmpty(contents) && TextUtils.isEmpty(comment_pic_url)){
                    ToastUtil.showShortToast("请输入您的评论");
                    return;
                }
                if (!DoubleUtils.isFastDoubleClick()) {
                    closeReply();
                    Log.d("AtUsers", "发送评论前检查: mRangeManager.size=" + (et_contents.mRangeManager != null ? et_contents.mRangeManager.size() : "null"));
                    String aitUsersJson = et_contents.getAtUsersJson();
                    Log.d("AtUsers", "艾特用户JSON: " + aitUsersJson);
                    mPresenter.trends_create_comment_data(id, contents, comment_pic_url, to_comment_id, to_comment_user_id, aitUsersJson);
                }
                break;
        }
    }


    /**
     * Opens the friend picker with type 0; the chosen friend comes back through
     * intentActivityResultLauncher.
     */
    public void goSquareSelectFriendOneActivity() {
        Intent intent = new Intent(mContext, SquareSelectFriendOneActivity.class);
        intent.putExtra("type", 0);
        intentActivityResultLauncher.launch(intent);
    }

    /**
     * Registered as a field initializer because result launchers must be registered before the
     * activity starts. Only result code 1026 with data is handled: non-digit characters are
     * stripped from the id ("u_42" becomes "42"), the reply bar opens, the friend is inserted as a
     * mention and the keyboard shows after 200 ms.
     */
    ActivityResultLauncher<Intent> intentActivityResultLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new ActivityResultCallback<ActivityResult>() {
        @Override
        public void onActivityResult(ActivityResult result) {
            if (result.getData() != null) {
                if (result.getResultCode() == 1026) {
                    String id = result.getData().getStringExtra("id");
                    String nickname = result.getData().getStringExtra("nickname");
                    String head = result.getData().getStringExtra("head");
                    
                    // 移除ID中的非数字字符
                    if (id != null) {
                        id = id.replaceAll("[^0-9]", "");
                    }
                    
                    Log.d("AtUsers", "选择艾特好友: id=" + id + ", nickname=" + nickname);
                    mViewTranslucent.setVisibility(View.VISIBLE);
                    ll_bottom.setVisibility(View.GONE);
                    ll_edit.setVisibility(View.VISIBLE);
                    
                    UserBean user = new UserBean(id, nickname, head);
                    et_contents.insertText(user);
                    // The tick interval exceeds the 200 ms length, so no tick fires and the timer
                    // only runs onFinish once after the delay.
                    CountDownTimer countDownTimer = new CountDownTimer(200, 1000) {
                        @Override
                        public void onTick(long millisUntilFinished) {
                        }

                        @Override
                        public void onFinish() {
                            showKeyboard();
                        }
                    };
                    countDownTimer.start();
                }
            }
        }
    });

    /**
     * The field is made focusable and focused first because the input method shows only for the
     * view holding focus.
     */
    private void showKeyboard() {
        et_contents.setFocusable(true);
        et_contents.setFocusableInTouchMode(true);
        et_contents.requestFocus();

        InputMethodManager imm = (InputMethodManager) et_contents.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.showSoftInput(et_contents, 0);
    }


    /**
     * Explains why storage access is needed and starts the permission requests when the user
     * agrees.
     */
    private void showHintDialog() {
        PermissionDialog myHintDialog = new PermissionDialog(mContext, "访问相册中的图片或视频,需要您同意APP获取存储空间权限");
        myHintDialog.setClickListener(new PermissionDialog.ClickListener() {
            @Override
            public void onClick() {
                checkLocation();
            }
        });
        myHintDialog.show();
    }

    /**
     * Requests permission group 2 and, once granted, group 3. Only when both are granted is write
     * access saved and the gallery opened; a denial at either step simply stops.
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
     * Opens the gallery for one still image, with no camera tile and no GIFs, compressed through
     * ImageFileCropUtils.
     */
    private void openPic() {
        PictureSelector.create(this)
                .openGallery(SelectMimeType.ofImage())
                .setImageEngine(GlideEngine.createGlideEngine())
                .setSelectorUIStyle(PictureStyleUtils.getPictureSelectorStyle(mContext))
                .isMaxSelectEnabledMask(true)
                .setMaxSelectNum(1)
                .setImageSpanCount(3)
                .setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED)
                .isPreviewImage(true)
                .isDisplayCamera(false)//隐藏展示拍照图标按钮
                .setCameraImageFormat(".jpeg")
                .setCameraVideoFormat(".mp4")
                .isGif(false)
                .setCompressEngine(new ImageFileCropUtils.CompressEngine())
                .forResult(new OnResultCallbackListener<LocalMedia>() {
                    @Override
                    public void onResult(ArrayList<LocalMedia> result) {
                            // The picture box appears before the upload finishes. The compressed
                            // path is encoded when present, else the original path, and the
                            // uploaded URL arrives in files_upload.
                            rly_comment_pic.setVisibility(View.VISIBLE);
                            String base64Data = StringUtils.imageToBase64(TextUtils.isEmpty(result.get(0).getCompressPath()) ? result.get(0).getRealPath() : result.get(0).getCompressPath());
                            mPresenter.files_upload(base64Data);
                    }
                    @Override
                    public void onCancel() {
                    }
                });
    }

    /**
     * Swaps ll_edit for the white reply bar, shows the overlay so a tap outside closes the reply,
     * focuses the field and shows the keyboard after 200 ms.
     */
    private void showOpenReply() {
        ll_bottom.setVisibility(View.VISIBLE);
        ll_bottom.setBackgroundColor(Color.WHITE);
        mViewTranslucent.setVisibility(View.VISIBLE);
        ll_edit.setVisibility(View.GONE);
        et_contents.requestFocus();
        //点击隐藏软键盘
        mViewTranslucent.setClickable(true);
        mViewTranslucent.setOnClickListener(view -> closeReply());

        CountDownTimer countDownTimer = new CountDownTimer(200, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {

            }

            @Override
            public void onFinish() {
                showKeyboard();
            }
        };
        countDownTimer.start();
    }

    /**
     * Only the keyboard is hidden here; the global layout listener sees the keyboard leave and
     * swaps the bars back.
     */
    private void closeReply() {
        hideSoftKeyBoard();
    }

    /**
     * Requests the page held in pageNo, so callers set pageNo first.
     */
    private void initList() {
        mPresenter.trends_get_comment_list(id, pageNo + "");
    }

    @Override
    public void user_create_black_data() {
        ToastUtil.showShortToast("已加入黑名单");
    }

    /**
     * Fills the whole screen from a loaded note.
     */
    @Override
    public void trends_get_data(SquareDetailsEntity entity) {
        hasScrolledToCommentTitle = false;
        // A null note means it was not found: the list hides, a toast shows and the screen closes
        // after 500 ms.
        if (entity == null) {
            //笔记为空，提示后关闭页面
            rv_comment_list.setVisibility(View.GONE);

            ToastUtil.showShortToast("未找到笔记");
            new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
                @Override
                public void run() {
                    finish();
                }
            },500);
        } else {
            // The note and author are stored before the visibility check, so a rejected note is
            // still cached when finish() builds its result.
            squareDetailsEntity = entity;

            user_id = entity.getUser_id();
            if (commentAdapter != null) {
                commentAdapter.setUser_id(user_id);
            }
            is_mine = TextUtils.equals(user_id, App.getUserId_2());

            //仅自己可见的笔记，校验是否自己的
            if ("6".equals(entity.getType()) && !is_mine) {
                // A type "6" note opened by anyone but its author closes after 1 s without filling
                // any view.
                ToastUtil.showShortToast("当前笔记不可见");
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        finish();
                    }
                }, 1000);

                return;
            }

            if ("6".equals(squareDetailsEntity.getType())) {
                tv_empty_comment_share.setVisibility(View.GONE);
                tv_empty_comment.setText("啊哦～暂无评论呢");
            } else {
                tv_empty_comment_share.setVisibility(View.VISIBLE);
                tv_empty_comment.setText("啊哦～暂无评论呢，");
            }
            // Only the author sees the review label. Status "3" changes its text without touching
            // its visibility, while status "2" shows it with the server's check_res, or a default
            // text when that is empty.
            if (is_mine) {
                if (entity.getStatus().equals("3")) {
                    tv_shenhe.setText("审核中");
                } else if (entity.getStatus().equals("2")) {
                    tv_shenhe.setVisibility(View.VISIBLE);
                    if (TextUtils.isEmpty(entity.getCheck_res()))
                        tv_shenhe.setText("审核不通过");
                    else
                        tv_shenhe.setText(entity.getCheck_res());
                }
            }

            Glide.with(mContext)
                    .load(entity.getOrdinary_avatar())
                    .error(R.drawable.icon_head)
                    .into(iv_head);

            tv_nickname.setText(entity.getNickname());
            tv_address.setText(entity.getAddress() + "·" + entity.getTimes());
            // The follow button hides for your own note and for authors already followed.
            if (is_mine || TextUtils.equals(entity.getIs_follow(), "1")) {
                tv_is_follow.setVisibility(View.GONE);
            } else {
                tv_is_follow.setVisibility(View.VISIBLE);
            }

            tv_share_num.setText(entity.getShare_num());
            // Only function_type "2" shows a button, the donate one. An empty type counts as "0"
            // and, like every other value, hides help, donate and reward.
            String type = entity.getFunction_type();
            // 检查type是否为null或空字符串，如果是则默认为"0"
            if (TextUtils.isEmpty(type)) {
                type = "0";
            }
            if (type.equals("2")) {
                iv_help.setVisibility(View.GONE);
                iv_donate.setVisibility(View.VISIBLE);
                iv_reward.setVisibility(View.GONE);
            } else {
                iv_help.setVisibility(View.GONE);
                iv_donate.setVisibility(View.GONE);
                iv_reward.setVisibility(View.GONE);
            }

            // Tints hashtags: each '#' followed by at least one letter, digit or CJK ideograph is
            // colored up to the first other character. In "#cat and #dog!" both tags are colored
            // and the '!' is left out. A lone '#' or "# x" gets no color, and in "##a" the first
            // '#' is skipped while "#a" is colored.
            String fullText = entity.getContent();

            if (fullText != null && fullText.contains("#")) {
                SpannableString spannableString = new SpannableString(fullText);

                int startIndex = 0;
                while (startIndex < fullText.length()) {
                    int hashStart = fullText.indexOf("#", startIndex);
                    if (hashStart == -1) {
                        break; // No more hashes
                    }

                    // Find the end of the hashtag
                    int hashEnd = hashStart + 1;
                    while (hashEnd < fullText.length()) {
                        char c = fullText.charAt(hashEnd);
                        if (!Character.isWhitespace(c) && !isPunctuation(c) && isValidHashtagChar(c)) {
                            hashEnd++;
                        } else {
                            break; // Stop at whitespace or important punctuation
                        }
                    }

                    // Apply color to the found hashtag
                    if (hashEnd > hashStart + 1) {
                        ForegroundColorSpan colorSpan = new ForegroundColorSpan(Color.parseColor("#179AFF"));
                        spannableString.setSpan(colorSpan, hashStart, hashEnd, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    }

                    // hashEnd is always past hashStart, so each pass moves forward and the loop
                    // ends.
                    startIndex = hashEnd;
                }
                tv_content.setText(spannableString);
                if (TextUtils.isEmpty(spannableString)) {
                    tv_content.setVisibility(View.GONE);
                } else {
                    tv_content.setVisibility(View.VISIBLE);
                }
            } else {
                tv_content.setText(fullText);
                if (TextUtils.isEmpty(fullText)) {
                    tv_content.setVisibility(View.GONE);
                } else {
                    tv_content.setVisibility(View.VISIBLE);
                }
            }

            // iv_collect shows the like state and iv_sc the collect state.
            iv_collect.setImageResource(TextUtils.equals(entity.getIs_like(), "1") ? R.drawable.icon_square_details_collect : R.drawable.icon_square_details_un_collect);
            iv_sc.setImageResource(TextUtils.equals(entity.getIs_collect(), "1") ? R.drawable.icon_square_details_sc : R.drawable.icon_square_details_un_sc);

            if (TextUtils.isEmpty(entity.getTitle())) {
                tv_title.setVisibility(View.GONE);
            } else {
                tv_title.setVisibility(View.VISIBLE);
                tv_title.setText(entity.getTitle());
            }

            // For comments, likes and collects a count of "0" shows the label text instead of the
            // number.
            tv_comment_num_top.setText("全部评论（" + entity.getComment_num() + "）");
            comment_num = entity.getComment_num();

            if (entity.getComment_num().equals("0")) {
                tv_comment_num.setText("评论");
            } else {
                tv_comment_num.setText(entity.getComment_num());
            }
            if (entity.getLike_num().equals("0")) {
                tv_like_num.setText("点赞");
            } else {
                tv_like_num.setText(entity.getLike_num());
            }
            if (entity.getCollect_num().equals("0")) {
                tv_sc_num.setText("收藏");
            } else {
                tv_sc_num.setText(entity.getCollect_num());
            }

            // The map screen opens only when both coordinates are present; they are parsed as
            // doubles and the city is passed as the address.
            tv_address.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (!TextUtils.isEmpty(entity.getLng()) && !TextUtils.isEmpty(entity.getLat()))
                        startActivity(new Intent(mContext, LocationDetailActivity.class)
                                .putExtra("lat", Double.valueOf(entity.getLat()))
                                .putExtra("lng", Double.valueOf(entity.getLng()))
                                .putExtra("address", entity.getCity()));
                }
            });

            // Each URL becomes a CategoryEntity so one list drives the pager, the index strip and
            // the full-screen preview. Without pictures no pager is set up.
            if (entity.getPic_url_list() == null || entity.getPic_url_list().isEmpty()) {
                rv_image_list.setVisibility(View.GONE);
            } else {
                rv_image_list.setVisibility(View.VISIBLE);
                List<CategoryEntity> imageList = new ArrayList<>();
                for (int i = 0; i < entity.getPic_url_list().size(); i++) {
                    imageList.add(new CategoryEntity(entity.getPic_url_list().get(i),"","",""));
                }
                setImageList(imageList);
            }
            
            // 检查当前用户是否被禁言
            SquareDetailsEntity.BanStatus banStatus = entity.getBan_status();
            // When the server reports the signed-in user as banned, any mute dialog already
            // showing is replaced by one with the ban message and countdown.
            if (banStatus != null && banStatus.isSelf_banned()) {
                // 关闭已有的弹窗
                if(userMuteDialog != null && userMuteDialog.isShowing()){
                    userMuteDialog.dismiss();
                    userMuteDialog = null;
                }
                
                // 显示禁言弹窗
                userMuteDialog = new UserMuteDialog(this);
                userMuteDialog.setSelf(true);
                userMuteDialog.setContent(banStatus.getSelf_violation_message());
                userMuteDialog.setCountDown(banStatus.getSelf_ban_countdown());
                userMuteDialog.show();
            }
        }
    }
    
    
    /**
     * Page count and comment total come from the response. Page 1 replaces the rows; later pages
     * append, which fires the inserted-range observer that updates the footer.
     */
    @Override
    public void trends_get_comment_list(BaseListEntity entity) {
        hasScrolledToCommentTitle = false;
        List<SquareCommentEntity> list = entity.getData().getDatalist();
        pageTotal = entity.getData().getPage().getTp();
        comment_num = String.valueOf(entity.getData().getPage().getTotal_comment_count());

        commentAdapter.setUser_id(user_id);

        if (pageNo == 1) {
            commentAdapter.getData().clear();
            commentAdapter.setList(list);
        } else {
            commentAdapter.addData(list);
        }
    }

    /**
     * A failed page request steps pageNo back so the next stop retries the same page. If that
     * lands at 1 or below, pageNo is pinned to 1 and the rows are cleared: failing on page 3
     * leaves pageNo 2, and failing on page 1 gives 0, pinned to 1 with an empty list.
     */
    @Override
    public void get_comment_list_status(boolean status) {
        if (!status) {
            pageNo--;
            if (pageNo <= 1) {
                pageNo = 1;
                commentAdapter.setList(null);

            }
        }
    }

    /**
     * Counts the new comment locally, tells other screens, clears the reply bar, then inserts the
     * server's echo of the comment without reloading. With comment_num "7" the title and counter
     * show 8.
     */
    @Override
    public void trends_create_comment_data(String json) {
        // 确保comment_num有值
        if (comment_num == null || comment_num.isEmpty()) {
            comment_num = "0";
        }
        // 解析并更新评论数显示
        int newCommentNum = StringUtils.parseInt(comment_num) + 1;
        tv_comment_num_top.setText("全部评论（" + newCommentNum + "）");
        EventBus.getDefault().post(new UpdateCommentNumEvent(squareDetailsEntity.getId(), "" + newCommentNum));
        comment_num = String.valueOf(newCommentNum);
        comment_numss = String.valueOf(newCommentNum);
        tv_comment_num.setText(comment_num);
        // 重置输入状态
        et_contents.setText("");
        comment_pic_url = "";
        rly_comment_pic.setVisibility(View.GONE);
        to_comment_id = "";
        to_comment_user_id = "";
        ToastUtil.showShortToast("已评论");
        hideSoftKeyBoard();

        // 插入新评论
        List<SquareCommentEntity> dataList = commentAdapter.getData();
        // With no rows loaded, the echo is always taken as a top-level comment.
        if (dataList.isEmpty()) {
            // 情况1：没有评论，直接作为一级评论插入
            Gson gson = new Gson();
            BaseEntity<SquareCommentEntity> entity = gson.fromJson(json, new TypeToken<BaseEntity<SquareCommentEntity>>(){}.getType());
            commentAdapter.addData(0, entity.getData());
        } else {
            // 情况2：有评论，判断是一级评论还是二级评论
            Gson gson = new Gson();
            // The echo is first parsed as a reply only to read reply_id. "0" means top-level, and
            // it is then parsed again as a full comment for the top of the list.
            BaseEntity<SquareCommentEntity.SubListBean> entity = gson.fromJson(
                json, new TypeToken<BaseEntity<SquareCommentEntity.SubListBean>>(){}.getType());
            SquareCommentEntity.SubListBean subListBean = entity.getData();

            // 检查是否为一级评论：reply_id是否为"0"
            boolean isPrimaryComment = "0".equals(subListBean.getReply_id());

            if (isPrimaryComment) {
                // 一级评论，直接插入到列表顶部
                Gson gson2 = new Gson();
                BaseEntity<SquareCommentEntity> entity2 = gson2.fromJson(json, new TypeToken<BaseEntity<SquareCommentEntity>>(){}.getType());
                commentAdapter.addData(0, entity2.getData());
            } else {
                // 二级评论，找到对应的父评论插入
                int parentPosition = -1;

                // 查找父评论位置
                for (int i = 0; i < dataList.size(); i++) {
                    // The parent is searched only among loaded rows. When it is not loaded nothing
                    // is inserted, though the count has already gone up.
                    if (dataList.get(i).getId().equals(subListBean.getReply_id())) {
                        parentPosition = i;
                        break;
                    }
                }

                // 如果找到父评论，更新其子评论列表
                if (parentPosition >= 0 && parentPosition < dataList.size()) {
                    SquareCommentEntity parentComment = dataList.get(parentPosition);

                    // 确保父评论存在
                    if (parentComment != null) {
                        // 记录新增的子评论，加载更多子评论时去重
                        newSubListBean.add(subListBean);
                        // 获取子列表
                        List<SquareCommentEntity.SubListBean> subList = parentComment.getSub_list();
                        // 如果子列表为空，创建一个
                        if (subList == null || subList.isEmpty()) {
                            // A parent with no replies gets a new list holding just this reply,
                            // with sub_list_num 1.
                            subList = new ArrayList<>();
                            subList.add(subListBean);
                            parentComment.setSub_list(subList);
                            parentComment.setSub_list_num(1);

                            // 通知适配器更新这一项
                            commentAdapter.notifyItemChanged(parentPosition);
                        } else {
                            // 子列表已存在，添加到正确位置
                            // 查找插入位置：在被回复评论之后
                            int toCommentIndex = -1;
                            // The reply goes after the one it answers: in [a, b, c] a reply to b
                            // lands at index 2, giving [a, b, new, c]. A reply to c gives index 3,
                            // past the end, so it is appended. When the target is not found the
                            // index is 0, which puts it first.
                            for (int i = 0; i < subList.size(); i++) {
                                if (subList.get(i).getId().equals(subListBean.getTo_comment_id())) {
                                    toCommentIndex = i;
                                    break;
                                }
                            }

                            // 插入到被回复评论之后（未找到时插入到开头）
                            if (toCommentIndex + 1 >= 0 && toCommentIndex + 1 < subList.size()) {
                                subList.add(toCommentIndex + 1, subListBean);
                            } else {
                                // 否则添加到末尾
                                subList.add(subListBean);
                            }

                            // 同时更新子评论数量计数
                            parentComment.setSub_list_num(parentComment.getSub_list_num() + 1);

                            // 通知适配器更新
                            commentAdapter.notifyItemChanged(parentPosition);
                        }
                    }
                }
            }
        }
    }

    /**
     * A null response is ignored. Send shows only when a URL came back; the URL is kept for
     * tv_send, shown as a 5 dp rounded thumbnail, and the reply bar opens again.
     */
    @Override
    public void files_upload(UploadEntity entity) {
        if (entity == null) return;
        if (!TextUtils.isEmpty(entity.getPic_url()))
            tv_send.setVisibility(View.VISIBLE);
        else
            tv_send.setVisibility(View.GONE);
        comment_pic_url = entity.getPic_url();
        Glide.with(mContext)
                .load(comment_pic_url)
                .transform(new CenterCrop(), new RoundedCorners(ScreenUtils.dp2px(5)))
                .into(iv_comment_pic);

        showOpenReply();
    }

    /**
     * Flips the like state locally; the response is only checked for null and its counts are not
     * read. For a reply the bean is toggled and its int count kept at 0 or above. For a top-level
     * comment, a liked one with count "1" becomes unliked with "0", and a computed "-1" is reset
     * to "0".
     */
    @Override
    public void trends_create_comment_like_data(NumEntity result, boolean is_sub) {
        if (result == null) return;

        if (is_sub) {
            boolean is_like = "1".equals(likeSubListBean.getIs_like());
            likeSubListBean.setIs_like(is_like ? "0" : "1");
            likeSubListBean.setLike_num(is_like ? likeSubListBean.getLike_num() - 1 : likeSubListBean.getLike_num() + 1);
            if (likeSubListBean.getLike_num() < 0) likeSubListBean.setLike_num(0);
            // selectPosition here is the parent row set by the reply-like listener, so the whole
            // parent row redraws.
            commentAdapter.notifyItemChanged(selectPosition);
            return;
        }
        SquareCommentEntity squareCommentEntity = commentAdapter.getItem(selectPosition);
        boolean is_like = "1".equals(squareCommentEntity.getIs_like());
        squareCommentEntity.setIs_like(is_like ? "0" : "1");
        squareCommentEntity.setLike_num(is_like ? StringUtils.parseInt(squareCommentEntity.getLike_num()) - 1 + "" : StringUtils.parseInt(squareCommentEntity.getLike_num()) + 1 + "");
        if ("-1".equals(squareCommentEntity.getLike_num()))
            squareCommentEntity.setLike_num("0");

        commentAdapter.notifyItemChanged(selectPosition);
    }

    /**
     * Follow success from tv_is_follow; hiding the button here matches what the follow event
     * handler does.
     */
    @Override
    public void user_create_fans_data() {
        ToastUtil.showShortToast("已关注");
        tv_is_follow.setVisibility(View.GONE);
    }

    /**
     * -1 until a like or collect is first requested, so a response that arrives first changes
     * nothing.
     */
    private int type = -1;

    @Override
    public void trends_create_like_data(NumEntity entity) {
        if (entity == null) {
            return;
        }

        // Collect: counts are parsed with Integer.parseInt, so a non-numeric count throws and the
        // catch skips the rest of the updates. Otherwise the state flips, "-1" becomes "0", an
        // UpdateCollectEvent is posted and the icon and label refresh.
        if (type == 1) {
            try {
                boolean is_like = "1".equals(squareDetailsEntity.getIs_collect());
                squareDetailsEntity.setIs_collect(is_like ? "0" : "1");
                squareDetailsEntity.setCollect_num(is_like ? (Integer.parseInt(squareDetailsEntity.getCollect_num()) - 1) + "" : (Integer.parseInt(squareDetailsEntity.getCollect_num()) + 1) + "");
                if ("-1".equals(squareDetailsEntity.getCollect_num())) {
                    squareDetailsEntity.setCollect_num("0");
                }
                //更新首页数据
                EventBus.getDefault().post(new UpdateCollectEvent(squareDetailsEntity.getId(),squareDetailsEntity.getIs_collect(),squareDetailsEntity.getCollect_num()));

                if (squareDetailsEntity.getCollect_num().equals("0"))
                    tv_sc_num.setText("收藏");
                else
                    tv_sc_num.setText(squareDetailsEntity.getCollect_num());

                iv_sc.setImageResource(TextUtils.equals(squareDetailsEntity.getIs_collect(), "1") ? R.drawable.icon_square_details_sc : R.drawable.icon_square_details_un_sc);
            } catch (Exception ignored){
            }
        } else if (type == 0) {
            // Like: flips the note's like state and count the same way, records both for
            // setResults, posts UpdateLikeEvent and refreshes the label and icon.
            boolean is_like = "1".equals(squareDetailsEntity.getIs_like());
            squareDetailsEntity.setIs_like(is_like ? "0" : "1");
            squareDetailsEntity.setLike_num(is_like ? StringUtils.parseInt(squareDetailsEntity.getLike_num()) - 1 + "" : StringUtils.parseInt(squareDetailsEntity.getLike_num()) + 1 + "");
            if ("-1".equals(squareDetailsEntity.getLike_num())) {
                squareDetailsEntity.setLike_num("0");
            }

            this.is_like = squareDetailsEntity.getIs_like();
            is_like_num = squareDetailsEntity.getLike_num();

            //更新首页数据
            EventBus.getDefault().post(new UpdateLikeEvent(squareDetailsEntity.getId(),squareDetailsEntity.getIs_like(),squareDetailsEntity.getLike_num()));

            if (squareDetailsEntity.getLike_num().equals("0")) tv_like_num.setText("点赞");
            else tv_like_num.setText(squareDetailsEntity.getLike_num());

            iv_collect.setImageResource(TextUtils.equals(squareDetailsEntity.getIs_like(), "1") ? R.drawable.icon_square_details_collect : R.drawable.icon_square_details_un_collect);
        }
    }

    /**
     * Latest like state, like count and comment count, gathered by the like and comment callbacks
     * for setResults.
     */
    private String is_like = "";
    private String is_like_num = "";
    private String comment_numss = "";
    
    /**
     * Packs whichever of these values are non-empty into a result with code 1027. The comment
     * count prefers comment_numss and falls back to comment_num.
     */
    private void setResults() {
        Intent intent = new Intent();
        if(!TextUtils.isEmpty(is_like)){
            intent.putExtra("is_like",is_like);
        }
        if (!TextUtils.isEmpty(is_like_num)){
            intent.putExtra("is_like_num",is_like_num);
        }
        if (!TextUtils.isEmpty(comment_numss)){
            intent.putExtra("comment_numss",comment_numss);
        }else if (!TextUtils.isEmpty(comment_num)){
            intent.putExtra("comment_numss",comment_num);
        }
        setResult(1027, intent);
    }

    @Override
    public void getError(int errorCode) {

    }

    /**
     * Back goes through finish() so a web caller's result is set the same way as for the back
     * icon.
     */
    @Override
    public void onBackPressed() {
        finish();
    }

    /**
     * isDelete is set before finish() so a web caller's result reports the deletion.
     * DeleteNoteEvent is sticky, so screens that register later still receive it.
     */
    @Override
    public void trends_delete_data() {
        ToastUtil.showShortToast("笔记已删除");
        isDelete = true;
        if (squareDetailsEntity != null)
            EventBus.getDefault().postSticky(new DeleteNoteEvent(squareDetailsEntity.getId()));
        finish();
    }

    @Override
    public void trends_set_is_top() {
        ToastUtil.showShortToast("已置顶");
    }

    /**
     * Appends a page of replies under the row at sub_comment_position and bumps that row's
     * sub_page_no. A reply is skipped if the user posted it here or if it matches the row's first
     * shown reply; the rest are copied into new beans field by field. If the row shows r1 and the
     * page brings r1, r2 and r3 with r3 posted here, only r2 is added. An empty page changes
     * nothing, sub_page_no included.
     */
    @Override
    public void trends_get_sub_comment_list(BaseListEntity entity) {
        if (entity == null) return;
        List<SquareCommentEntity.SubListBean> list = entity.getData().getDatalist();
        if (list == null || list.size() <= 0) return;
        int sub_page_no = commentAdapter.getData().get(sub_comment_position).getSub_page_no() + 1;
        commentAdapter.getData().get(sub_comment_position).setSub_page_no(sub_page_no);
        //添加数据到指定的父级集合
        List<SquareCommentEntity.SubListBean> sub_list = commentAdapter.getData().get(sub_comment_position).getSub_list();
        for (int i = 0; i < list.size(); i++) {
            boolean is_contains = false;
            for (int j = 0; j < newSubListBean.size(); j++) {
                if (list.get(i).getId().equals(newSubListBean.get(j).getId())) {
                    is_contains = true;
                    break;
                }
            }

            //如果与第一条数据一样，跳过
            if (!sub_list.isEmpty() && sub_list.get(0).getId().equals(list.get(i).getId())) continue;
            if (!is_contains) {
                SquareCommentEntity.SubListBean subListBean = new SquareCommentEntity.SubListBean();
                subListBean.setId(list.get(i).getId());
                subListBean.setUser_id(list.get(i).getUser_id());
                subListBean.setTrends_id(list.get(i).getTrends_id());
                subListBean.setContents(list.get(i).getContents());
                subListBean.setPic_url(list.get(i).getPic_url());
                subListBean.setTo_comment_id(list.get(i).getTo_comment_id());
                subListBean.setTo_comment_user_id(list.get(i).getTo_comment_user_id());
                subListBean.setCreate_time(list.get(i).getCreate_time());
                subListBean.setNickname(list.get(i).getNickname());
                subListBean.setVip_type(list.get(i).getVip_type());
                subListBean.setIs_authentication_name(list.get(i).getIs_authentication_name());
                subListBean.setOrdinary_avatar(list.get(i).getOrdinary_avatar());
                subListBean.setReply_nickname(list.get(i).getReply_nickname());
                subListBean.setIs_like(list.get(i).getIs_like());
                subListBean.setLike_num(list.get(i).getLike_num());
                subListBean.setJson_str(list.get(i).getJson_str());
                subListBean.setReplied_to_user_id(list.get(i).getReplied_to_user_id());
                subListBean.setReplied_to_nickname(list.get(i).getReplied_to_nickname());
                subListBean.setTimes(list.get(i).getTimes());
                subListBean.setIp_city(list.get(i).getIp_city());
                sub_list.add(subListBean);
            }
        }
        //刷新适配器对应的整个Item
        commentAdapter.notifyItemChanged(sub_comment_position);
    }

    /**
     * Set while the note is marked uninterested; onStop reads it.
     */
    private boolean updateUninterested = false;
    @Override
    public void update_uninterested(boolean success) {
        // On success the mark toggles: a non-zero is_uninterested goes back to 0 and clears the
        // flag, while 0 becomes 1 and sets it.
        if (!success) {
            ToastUtil.showShortToast("操作失败");
            return;
        }
        if (squareDetailsEntity != null) {
            if (squareDetailsEntity.getIs_uninterested() != 0) {
                squareDetailsEntity.setIs_uninterested(0);
                updateUninterested = false;
                ToastUtil.showShortToast("已撤回");
            }
            else {
                updateUninterested = true;
                squareDetailsEntity.setIs_uninterested(1);
                ToastUtil.showShortToast("操作成功，将减少此类内容");
            }
        }
    }

    private boolean isScrollingToComment = false;

    // 视图布局相关变量
    private boolean hasScrolledToCommentTitle = false;
    /**
     * Set by the ll_comments click when it starts a scroll and consumed by the comment list's idle
     * handler.
     */
    private boolean shouldShowCommentAfterScroll = false;

    /**
     * Builds the index strip and the pager from one list, the first entry marked selected. The
     * pager gets a PagerSnapHelper so it stops on whole pages, and its touches pass through a
     * gesture detector.
     */
    private void setImageList(List<CategoryEntity> imageList) {
        imageList.get(0).setSelect(true);
        rv_index.setLayoutManager(new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false));
        imageListIndexAdapter = new ImageListIndexAdapter(null);
        rv_index.setAdapter(imageListIndexAdapter);
        imageListIndexAdapter.setList(imageList);

        imageListAdapter = new ImageListAdapter(imageList);


        GestureDetector gestureDetector = new GestureDetector(this, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onSingleTapConfirmed(MotionEvent e) {
                // With zero velocity the snap helper names the page the pager currently rests on,
                // which becomes the preview's start.
                int snapPosition = imagePagerSnapHelper.findTargetSnapPosition(rv_image_list.getLayoutManager(), 0, 0);
                LookPictureUtils.previewPhoto(mContext, imageList, snapPosition);


                return super.onSingleTapConfirmed(e);
            }

            @Override
            public boolean onDoubleTap(MotionEvent e) {
                // A double tap sends a like only when the note is not liked yet, so it never
                // unlikes; the heart animation plays either way.
                if (squareDetailsEntity != null && !"1".equals(squareDetailsEntity.getIs_like())) {
                    type = 0;
                        mPresenter.trends_create_like_data(id, type + "");
                }
                playLikeAnim();
                return super.onDoubleTap(e);
            }

            @Override
            public void onLongPress(MotionEvent e) {
                // A long press on a picture opens the same menu as iv_more.
                if (is_mine) {
                    showMoreMineDialog();
                } else {
                    showMoreDialog();
                }
                super.onLongPress(e);
            }
        });

        // Every pager touch goes to the detector first; when it returns true the pager's own touch
        // handling is skipped for that event.
        rv_image_list.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return gestureDetector.onTouchEvent(event);
            }
        });

        rv_image_list.setLayoutManager(new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false));
        rv_image_list.setAdapter(imageListAdapter);

        imagePagerSnapHelper = new PagerSnapHelper();
        imagePagerSnapHelper.attachToRecyclerView(rv_image_list);

        // On every scroll state change only the snapped page's dot is selected: with three images
        // settling on the second, the flags become false, true, false.
        rv_image_list.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                int snapPosition = imagePagerSnapHelper.findTargetSnapPosition(rv_image_list.getLayoutManager(), 0, 0);
                List<CategoryEntity> list = imageListIndexAdapter.getData();
                for (int i = 0; i < list.size(); i++) {
                    if (i == snapPosition)
                        list.get(i).setSelect(true);
                    else
                        list.get(i).setSelect(false);
                }
                imageListIndexAdapter.notifyDataSetChanged();
            }
        });
    }

    /**
     * Builds the visitor's menu fresh on each open. Report is hidden when the viewer wrote the
     * note, the admin item shows only for admins, and download saves the page the pager rests on.
     */
    private void showMoreDialog() {
        if (squareDetailsEntity == null) return;
        View inflate = LayoutInflater.from(this).inflate(R.layout.popupwindow_square_more, null);
        morePopupWindow = new PopupWindow(inflate, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        RelativeLayout popupWindow = inflate.findViewById(R.id.popupwindow);

        initBasePopupWindow(morePopupWindow, popupWindow);
        setupFriendShareList(inflate, morePopupWindow);
        setupPlatformShareList(inflate, morePopupWindow, false);

        inflate.findViewById(R.id.ll_share).setOnClickListener(v -> {
            startActivity(new Intent(mContext, SquareShareActivity.class)
                    .putExtra("id", id)
                    .putExtra("nickname", squareDetailsEntity.getNickname())
                    .putExtra("contents", squareDetailsEntity.getTitle())
                    .putExtra("head", squareDetailsEntity.getOrdinary_avatar())
                    .putExtra("video_url", squareDetailsEntity.getVideo_url())
                    .putExtra("pic_url", squareDetailsEntity.getPic_url()));
            morePopupWindow.dismiss();
        });

        inflate.findViewById(R.id.ll_hot).setOnClickListener(v -> {
            ToastUtil.showLongToast("已加热");
            morePopupWindow.dismiss();
        });

        View llReport = inflate.findViewById(R.id.ll_report);
        if (App.getUserId_2().equals(user_id)) llReport.setVisibility(View.GONE);
        llReport.setOnClickListener(v -> {
            morePopupWindow.dismiss();
            ActivityStartUtils.startReport(mContext, user_id);
        });

        inflate.findViewById(R.id.ll_lh).setOnClickListener(v -> {
            morePopupWindow.dismiss();
            showBlackListDialog(user_id);
        });

        // Any failure, for example a note without pictures where no pager was set up, shows a
        // toast; the menu closes either way.
        inflate.findViewById(R.id.ll_download).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                try {
                    int snapPosition = imagePagerSnapHelper.findTargetSnapPosition(rv_image_list.getLayoutManager(), 0, 0);
                    String imageUrl = squareDetailsEntity.getPic_url_list().get(snapPosition);
                    savePic(imageUrl);
                } catch (Exception e){
                    ToastUtil.showShortToast("保存失败");
                } finally {
                    morePopupWindow.dismiss();
                }
            }
        });


        LinearLayout ll_fj = inflate.findViewById(R.id.ll_fj);
        UserEntity userEntity = App.getUserData();
        if (userEntity.getAdmin() != null && userEntity.getAdmin().equals("1"))
            ll_fj.setVisibility(View.VISIBLE);
        else
            ll_fj.setVisibility(View.GONE);

        inflate.findViewById(R.id.ll_del).setOnClickListener(v -> {
            morePopupWindow.dismiss();
            if (squareDetailsEntity == null) return;
            // An unmarked note is marked at once; undoing the mark asks first.
            if (squareDetailsEntity.getIs_uninterested() == 0) {
                mPresenter.create_uninterested_data(App.getAppUserId(), squareDetailsEntity.getId());
            } else {
                new AlertDialog.Builder(this)
                        .setMessage("撤回不感兴趣？")
                        .setPositiveButton("撤回", (dialog, which) -> {
                            dialog.dismiss();
                            mPresenter.create_uninterested_data(App.getAppUserId(), squareDetailsEntity.getId());
                        })
                        .setNegativeButton("不撤回", (dialog, which) -> dialog.dismiss())
                        .show();
            }
        });

        // Admin item: after confirmation the note is banned through admin_user_banDynamic.
        ll_fj.setOnClickListener(v -> {
            morePopupWindow.dismiss();
            HintNoContentDialog hintNoContentDialog = new HintNoContentDialog(mContext, "是否确认操作？", "确认", "取消");
            hintNoContentDialog.setClickListener(() -> admin_user_banDynamic(id));
            hintNoContentDialog.show();
        });

        showPopupWithAnimation(morePopupWindow);
    }

    /**
     * Shows the dimming overlay and lets a tap on the popup's root or its optional close button
     * dismiss it; showPopupWithAnimation hides the overlay again on dismiss.
     */
    private void initBasePopupWindow(PopupWindow popupWindow, RelativeLayout parent) {
        popupWindow.setOutsideTouchable(false);
        mViewTranslucent.setVisibility(View.VISIBLE);
        parent.setOnClickListener(v -> popupWindow.dismiss());

        // 处理关闭按钮（如果存在）
        View closeBtn = parent.findViewById(R.id.iv_close);
        if (closeBtn != null) {
            closeBtn.setOnClickListener(v -> popupWindow.dismiss());
        }
    }

    /**
     * Friend row: a tap reports the share and sends the note as a custom message of type "19" with
     * its title, content, first picture or an empty string, and video. The popup closes only when
     * sending succeeds.
     */
    private void setupFriendShareList(View inflate, PopupWindow popupWindow) {
        RecyclerView rv_friend = inflate.findViewById(R.id.rv_friend);
        SquareDetailsMoreFriendAdapter squareDetailsMoreFriendAdapter = new SquareDetailsMoreFriendAdapter(null);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        rv_friend.setLayoutManager(linearLayoutManager);
        rv_friend.setAdapter(squareDetailsMoreFriendAdapter);

        squareDetailsMoreFriendAdapter.setClickListener((isGroup, c2c_user_id, nickname) -> {
            trends_create_share(squareDetailsEntity.getId());
            String shareTitle = getShareTitle();
            SendCustomMessageUtils.sendNew(mContext, "19", isGroup, c2c_user_id, nickname, squareDetailsEntity.getId(), shareTitle, squareDetailsEntity.getContent(), !squareDetailsEntity.getPic_url_list().isEmpty() ? squareDetailsEntity.getPic_url_list().get(0) : "", squareDetailsEntity.getVideo_url(), "笔记动态", squareDetailsEntity.getNickname(), squareDetailsEntity.getOrdinary_avatar(), new PostUrlCallBack() {
                @Override
                public void onSuccess() {
                    popupWindow.dismiss();
                }

                @Override
                public void onError() {
                }
            });
        });
    }

    /**
     * Platform row: ids "2" and "3" share through handleWeChatShare with flag 0 and 1, "4" and "5"
     * do nothing, and any tap on an item's ll_layout closes the popup.
     */
    private void setupPlatformShareList(View inflate, PopupWindow popupWindow, boolean isOwner) {
        RecyclerView rv_share = inflate.findViewById(R.id.rv_share);
        SquareDetailsShareAdapter squareDetailsShareAdapter = new SquareDetailsShareAdapter(null);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        rv_share.setLayoutManager(linearLayoutManager);
        rv_share.setAdapter(squareDetailsShareAdapter);
        squareDetailsShareAdapter.setList(App.getShareGroupList2());

        squareDetailsShareAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            String id = ((CategoryEntity) adapter.getData().get(position)).getId();
            if (view.getId() != R.id.ll_layout) return;
            switch (id) {
                case "2":
                    handleWeChatShare(popupWindow, 0);
                    break;
                case "3":
                    handleWeChatShare(popupWindow, 1);
                    break;
                case "4":
                case "5":
                    // 暂无处理
                    break;
            }
            popupWindow.dismiss();
        });
    }

    /**
     * Reports the share, then hands the note's share title, description, URL and image to to_share
     * with the given flag.
     */
    private void handleWeChatShare(PopupWindow popupWindow, int shareType) {
        trends_create_share(squareDetailsEntity.getId());
        to_share(shareType, squareDetailsEntity.getShare().getTitle(), squareDetailsEntity.getShare().getDesc(), squareDetailsEntity.getShare().getUrl(), squareDetailsEntity.getShare().getImgUrl());
    }

    /**
     * Prefers the title; without one the content is used, cut to its first 40 characters, so a
     * 55-character text yields characters 0 to 39. Null content gives null.
     */
    private String getShareTitle() {
        String title = squareDetailsEntity.getTitle();
        if (TextUtils.isEmpty(title)) {
            String content = squareDetailsEntity.getContent();
            return content == null ? null : content.length() > 40 ? content.substring(0, 40) : content;
        }
        return title;
    }

    /**
     * A transparent background and focus let the popup take touches and keys; the second
     * soft-input call replaces the first, leaving adjust-resize. The popup sits at the bottom of
     * the window, its dismiss hides the overlay, and update() applies the animation style set
     * after showing.
     */
    private void showPopupWithAnimation(PopupWindow popupWindow) {
        popupWindow.setBackgroundDrawable(new ColorDrawable(0));
        popupWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_UNCHANGED);
        popupWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        popupWindow.setFocusable(true);
        popupWindow.showAtLocation(getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
        popupWindow.setAnimationStyle(R.style.picker_view_slide_anim);
        popupWindow.setOnDismissListener(() -> mViewTranslucent.setVisibility(View.GONE));
        popupWindow.update();
    }

    /**
     * The share runs on a new thread; the support check chooses between sharing and a toast.
     */
    private void to_share(int flag, String title, String contents, String url, String imgUrl) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                if (WeChatShareUtils.getInstance().isSupportWX()) {
                    WeChatShareUtils.getInstance().shareUrl1(url, title, imgUrl, contents, flag);
                } else {
                    ToastUtil.showShortToast("手机上微信版本不支持分享功能");
                }
            }
        }).start();
    }

    /**
     * Builds the author's own menu: visibility and comment settings, pin, edit, delete and
     * download. Pinning needs a VIP level above 0, otherwise the membership rules are fetched;
     * notes with classType 2 refuse editing.
     */
    private void showMoreMineDialog() {
        if (squareDetailsEntity == null) {
            return;
        }
        View inflate = LayoutInflater.from(this).inflate(R.layout.popupwindow_square_more_mine, null);
        moreMinePopupWindow = new PopupWindow(inflate, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        RelativeLayout popupWindow = inflate.findViewById(R.id.popupwindow);

        initBasePopupWindow(moreMinePopupWindow, popupWindow);
        setupFriendShareList(inflate, moreMinePopupWindow);
        setupPlatformShareList(inflate, moreMinePopupWindow, true);

        inflate.findViewById(R.id.ll_see).setOnClickListener(v -> {
            startActivity(new Intent(mContext, SquareVisibleSettingActivity.class).putExtra("id", id));
            moreMinePopupWindow.dismiss();
        });

        inflate.findViewById(R.id.ll_top).setOnClickListener(v -> {
            if (App.getVipType() > 0) {
                mPresenter.trends_set_is_top(id);
                moreMinePopupWindow.dismiss();
            } else {
                ToastUtil.showShortToast("会员才可置顶动态");
                MemberUtils.get_vip_rule_list(mContext, this, "1");
            }
        });

        inflate.findViewById(R.id.ll_comment).setOnClickListener(v -> {
            startActivity(new Intent(mContext, SquareCommentSettingActivity.class).putExtra("id", id));
            moreMinePopupWindow.dismiss();
        });

        inflate.findViewById(R.id.ll_del).setOnClickListener(v -> {
            showDelDialog();
            moreMinePopupWindow.dismiss();
        });

        inflate.findViewById(R.id.ll_edit).setOnClickListener(v -> {
            // 检查是否为求助笔记（classType为2）
            if (squareDetailsEntity.getClassType() == 2) {
                ToastUtil.showShortToast("求助笔记暂不支持编辑");
                return;
            }
            
            goUpdateNoteActivity();
            moreMinePopupWindow.dismiss();
        });

        inflate.findViewById(R.id.ll_download).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                try {
                    int snapPosition = imagePagerSnapHelper.findTargetSnapPosition(rv_image_list.getLayoutManager(), 0, 0);
                    String imageUrl = squareDetailsEntity.getPic_url_list().get(snapPosition);
                    savePic(imageUrl);
                } catch (Exception e){
                    ToastUtil.showShortToast("保存失败");
                } finally {
                    moreMinePopupWindow.dismiss();
                }
            }
        });


        // For a type "6" note the friend and platform share rows and their divider are hidden.
        int visible = squareDetailsEntity != null && "6".equals(squareDetailsEntity.getType()) ? View.GONE : View.VISIBLE;
        popupWindow.findViewById(R.id.rv_friend).setVisibility(visible);
        popupWindow.findViewById(R.id.rv_share).setVisibility(visible);
        View lineView = popupWindow.findViewById(R.id.v_line_1);
        if (lineView != null) {
            lineView.setVisibility(visible);
        }

        showPopupWithAnimation(moreMinePopupWindow);


        // The lost-status entry appears only for function_type "3", after the popup is on screen;
        // choosing it opens the status page with the whole note.
        if (squareDetailsEntity != null && "3".equals(squareDetailsEntity.getFunction_type())) {
            View ll_lost = inflate.findViewById(R.id.ll_lost);
            if (ll_lost != null) {
                ll_lost.setVisibility(View.VISIBLE);
                ll_lost.setOnClickListener(v -> {
                    Intent intent = new Intent(this, PetLostStatusActivity.class);
                    intent.putExtra("info", squareDetailsEntity);
                    statusLauncher.launch(intent);
                    moreMinePopupWindow.dismiss();
                });
            }
        }
    }

    /**
     * Reloads the note when the status page returns result code 10010 with data.
     */
    ActivityResultLauncher<Intent> statusLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(),
            new ActivityResultCallback<ActivityResult>() {
                @Override
                public void onActivityResult(ActivityResult result) {
                    if (result.getData() != null) {
                        int resultCode = result.getResultCode();
                        if (resultCode == 10010) {
                            mPresenter.trends_get_data(id);
                        }
                    }
                }
            });

    /**
     * Opens the editor with up_type 1, the whole note and its function_type.
     */
    private void goUpdateNoteActivity() {
        Intent intent = new Intent(this, UpdateNoteActivity.class);
        intent.putExtra("up_type", 1);
        intent.putExtra("data", squareDetailsEntity);
        intent.putExtra("type", squareDetailsEntity.getFunction_type());
        startActivity(intent);
    }

    /**
     * The delete request is sent only after the user confirms.
     */
    private void showDelDialog() {
        HintDialog myHintDialog = new HintDialog(mContext, "删除此条动态", "是否确认删除此条动态？", "删除", "取消");
        myHintDialog.setClickListener(new HintDialog.ClickListener() {
            @Override
            public void onClick() {
                mPresenter.trends_delete_data(id);
            }
        });
        myHintDialog.show();
    }

    /**
     * Action popup for one comment: position is the parent row and position2 the reply index, or
     * -1 for the top-level comment. Any other popup is dismissed first so only one shows, and a
     * null comment ends with a toast.
     */
    private void showCommentDialog(int position, int position2, String comment_id, String user_id, String pic_url, SquareCommentEntity squareCommentEntity) {
        if (morePopupWindow != null && morePopupWindow.isShowing()) {
            morePopupWindow.dismiss();
        }
        if (moreMinePopupWindow != null && moreMinePopupWindow.isShowing()) {
            moreMinePopupWindow.dismiss();
        }

        if (commentPopupWindow != null && commentPopupWindow.isShowing()) {
            commentPopupWindow.dismiss();
        }

        // 空指针检查
        if (squareCommentEntity == null) {
            Log.e("SquareDetailsActivity", "squareCommentEntity is null, position: " + position + ", position2: " + position2);
            ToastUtil.showShortToast("评论数据异常");
            return;
        }

        View inflate = LayoutInflater.from(this).inflate(R.layout.popupwindow_comment_long_click, null);
        commentPopupWindow = new PopupWindow(inflate, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        commentPopupWindow.setOutsideTouchable(false);
        RelativeLayout popupWindow = inflate.findViewById(R.id.popupwindow);
        mViewTranslucent.setVisibility(View.VISIBLE);
        // Makes the popup body clickable so taps on it are consumed and do nothing.
        popupWindow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });

        // This close listener is replaced further down, since a view keeps only its last click
        // listener.
        inflate.findViewById(R.id.iv_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                morePopupWindow.dismiss();
            }
        });

        inflate.findViewById(R.id.copy_tv).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 复制当前点击的评论内容
                String contentToCopy = "";
                
                // Copies the reply's text when position2 is a valid index into sub_list, else the
                // top-level text; empty text gives a toast instead.
                if (position2 != -1) {
                    // 子评论
                    if (squareCommentEntity.getSub_list() != null &&
                        position2 >= 0 && position2 < squareCommentEntity.getSub_list().size()) {
                        SquareCommentEntity.SubListBean mySubListBean = squareCommentEntity.getSub_list().get(position2);
                        contentToCopy = mySubListBean.getContents();
                    }
                } else {
                    // 主评论
                    if (squareCommentEntity != null) {
                        contentToCopy = squareCommentEntity.getContents();
                    }
                }
                
                if (!TextUtils.isEmpty(contentToCopy)) {
                    // 复制到剪贴板
                    ClipboardManager clipboard = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                    ClipData clip = ClipData.newPlainText("dynamic_content", contentToCopy);
                    clipboard.setPrimaryClip(clip);
                    ToastUtil.showShortToast("已复制到剪贴板");
                } else {
                    ToastUtil.showShortToast("没有可复制的内容");
                }
                commentPopupWindow.dismiss();
            }
        });

        RecyclerView rv_friend = inflate.findViewById(R.id.rv_friend);
        SquareDetailsMoreFriendAdapter squareDetailsMoreFriendAdapter = new SquareDetailsMoreFriendAdapter(null);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        rv_friend.setLayoutManager(linearLayoutManager);
        rv_friend.setAdapter(squareDetailsMoreFriendAdapter);
        // Friend share from a comment sends the note's title as both title and content.
        squareDetailsMoreFriendAdapter.setClickListener(new SquareDetailsMoreFriendAdapter.ClickListener() {
            @Override
            public void onClick(boolean isGroup, String id, String name) {
                trends_create_share(squareDetailsEntity.getId());
                SendCustomMessageUtils.sendNew(mContext, "19", isGroup, id, name, squareDetailsEntity.getId(), squareDetailsEntity.getTitle(), squareDetailsEntity.getTitle(), squareDetailsEntity.getPic_url_list().size() > 0 ? squareDetailsEntity.getPic_url_list().get(0) : "", squareDetailsEntity.getVideo_url(), "笔记动态", squareDetailsEntity.getNickname(), squareDetailsEntity.getOrdinary_avatar(), new PostUrlCallBack() {
                    @Override
                    public void onSuccess() {
                        commentPopupWindow.dismiss();
                    }

                    @Override
                    public void onError() {
                    }
                });
            }
        });

        RecyclerView rv_share = inflate.findViewById(R.id.rv_share);
        SquareDetailsShareAdapter squareDetailsShareAdapter = new SquareDetailsShareAdapter(null);
        LinearLayoutManager linearLayoutManager1 = new LinearLayoutManager(mContext);
        linearLayoutManager1.setOrientation(LinearLayoutManager.HORIZONTAL);
        rv_share.setLayoutManager(linearLayoutManager1);
        rv_share.setAdapter(squareDetailsShareAdapter);
        // The platform list here skips the first entry of the shared list, and item taps only
        // close the popup.
        squareDetailsShareAdapter.setList(App.getShareGroupList2().subList(1, App.getShareGroupList2().size()));

        squareDetailsShareAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                String id = ((CategoryEntity) adapter.getData().get(position)).getId();
                switch (view.getId()) {
                    case R.id.ll_layout:
                        if (id.equals("2")) {
                        } else if (id.equals("3")) {
                        } else if (id.equals("4")) {
                        } else if (id.equals("5")) {
                        }
                        commentPopupWindow.dismiss();
                        break;
                }
            }
        });


        // The save-picture item appears only when the comment has a picture.
        LinearLayout ll_down_pic = inflate.findViewById(R.id.ll_down_pic);
        ll_down_pic.setVisibility(TextUtils.isEmpty(pic_url) ? View.GONE : View.VISIBLE);
        inflate.findViewById(R.id.ll_down_pic).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                commentPopupWindow.dismiss();
                savePic(pic_url);
            }
        });

        // The parameters shadow the fields of the same name, so the reply target is written
        // through ImageNoteDetailsActivity.this.
        inflate.findViewById(R.id.ll_comment).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                commentPopupWindow.dismiss();
                ImageNoteDetailsActivity.this.to_comment_id = comment_id;
                ImageNoteDetailsActivity.this.to_comment_user_id = user_id;
                showOpenReply();
            }
        });

        UserEntity userEntity = App.getUserData();
        // isSelf is true when the signed-in user wrote the comment.
        boolean isSelf = userEntity != null && TextUtils.equals(userEntity.getId(), user_id);


        //笔记是自己的、管理员或评论是自己的，可以删除评论
        if (is_mine || (userEntity != null && "1".equals(userEntity.getAdmin())) || isSelf) {
            // Delete is offered to the note's author, to admins and to the comment's author.
            inflate.findViewById(R.id.ll_delete).setVisibility(View.VISIBLE);
        } else {
            inflate.findViewById(R.id.ll_delete).setVisibility(View.GONE);
        }

        // Chat with the sender is hidden on your own comment.
        if (isSelf) {
            inflate.findViewById(R.id.sender_tv).setVisibility(View.GONE);
        } else {
            inflate.findViewById(R.id.sender_tv).setVisibility(View.VISIBLE);
        }

        inflate.findViewById(R.id.ll_delete).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Log.d("CommentDelete", "删除按钮点击 - position: " + position + ", position2: " + position2 + ", comment_id: " + comment_id);
                delete_comment_data(position, position2, comment_id);
                commentPopupWindow.dismiss();
            }
        });

        inflate.findViewById(R.id.sender_tv).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ActivityStartUtils.startC2CChatDetails(mContext, squareCommentEntity.getUser_id(), squareCommentEntity.getNickname(), squareCommentEntity.getOrdinary_avatar());
                commentPopupWindow.dismiss();
            }
        });

        if (isSelf) {
            inflate.findViewById(R.id.ll_report).setVisibility(View.GONE);
        }
        // The report item opens the blacklist dialog for the comment's author.
        inflate.findViewById(R.id.ll_report).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                commentPopupWindow.dismiss();
                showBlackListDialog(user_id);
            }
        });

        inflate.findViewById(R.id.iv_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                commentPopupWindow.dismiss();
            }
        });

        inflate.findViewById(R.id.tv_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                commentPopupWindow.dismiss();
            }
        });

        commentPopupWindow.setBackgroundDrawable(new ColorDrawable(0));
        commentPopupWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_UNCHANGED);
        commentPopupWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        commentPopupWindow.setFocusable(true);
        commentPopupWindow.showAtLocation(getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
        commentPopupWindow.setAnimationStyle(R.style.picker_view_slide_anim);//设置动画效果
        commentPopupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                mViewTranslucent.setVisibility(View.GONE);
            }
        });
        commentPopupWindow.update();
    }

    /**
     * Asks for storage access, read only from Android 11 and read plus write before, combined into
     * one result. When granted, a DownLoadEvent with the URL is posted for a subscriber to save;
     * otherwise a toast shows.
     */
    public void savePic(String url) {
        String[] permissions;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            permissions = new String[] {
                    Manifest.permission.READ_EXTERNAL_STORAGE
            };
        } else {
            permissions = new String[] {
                    Manifest.permission.READ_EXTERNAL_STORAGE,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE
            };
        }

        new RxPermissions(this)
                .requestEachCombined(permissions)
                .subscribe(new Observer<Permission>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(Permission permission) {
                        if (permission.granted) {
                            EventBus.getDefault().post(new DownLoadEvent(0, url));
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
     * Gives the presenter this activity's lifecycle transformer so its streams are tied to the
     * activity.
     */
    @Override
    public <T> ObservableTransformer<T, T> bindLifecycle() {
        return this.bindToLifecycle();
    }

    // 检查字符是否是标点符号（不包括#，因为#是话题的一部分）
    private boolean isPunctuation(char c) {
        // True for any character that is not a letter, digit, whitespace or CJK ideograph, '#'
        // included.
        return !Character.isLetterOrDigit(c) && !Character.isWhitespace(c) &&
                !isChinese(c);
    }
    // 检查字符是否是有效的话题一部分
    private boolean isValidHashtagChar(char c) {
        // Letters, digits and CJK ideographs extend a hashtag.
        return Character.isLetterOrDigit(c) || isChinese(c);
    }
    // 检查字符是否是中文字符
    private boolean isChinese(char c) {
        // Checks the character's Unicode block against the CJK ideograph blocks.
        Character.UnicodeBlock ub = Character.UnicodeBlock.of(c);
        return ub == Character.UnicodeBlock.CJK_UNIFIED_IDEOGRAPHS ||
                ub == Character.UnicodeBlock.CJK_COMPATIBILITY_IDEOGRAPHS ||
                ub == Character.UnicodeBlock.CJK_UNIFIED_IDEOGRAPHS_EXTENSION_A ||
                ub == Character.UnicodeBlock.CJK_UNIFIED_IDEOGRAPHS_EXTENSION_B;
    }


    /**
     * Deletes a comment on the server and, on success, updates rows and counts in place. position2
     * of -1 means a top-level comment; otherwise it is the reply's index under row position.
     */
    private void delete_comment_data(int position, int position2, String comment_id) {
        if (comment_id == null || comment_id.isEmpty()) {
            Log.e("CommentDelete", "comment_id为空，无法删除");
            ToastUtil.showShortToast("删除失败，评论ID无效");
            return;
        }
        
        Api.getApiService()
                .trends_delete_comment_data(App.getAppUserId(), comment_id)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ProgressObserver<>(mContext, new ObserverResponseListener<String>() {
                    @Override
                    public void onNext(String result) {
                        // Success means the response's "code" serializes to 0. Gson writes a
                        // numeric 0 as "0", while a string "0" keeps its quotes and does not
                        // match.
                        if (TextUtils.equals(new JsonParser().parse(result).getAsJsonObject().get("code").toString(), "0")) {
                            ToastUtil.showShortToast("删除成功");
                            Log.d("CommentDelete", "服务器删除成功，开始更新UI");
                            
                            if (position2 != -1) {
                                // 删除子评论
                                try {
                                    // The reply is removed and sub_list_num drops by one, not
                                    // below 0. If the shown replies run out while the count is
                                    // still above 0, page 1 of replies is fetched for that row.
                                    // The total drops by 1, so "10" becomes 9.
                                    SquareCommentEntity parentComment = commentAdapter.getData().get(position);
                                    parentComment.getSub_list().remove(position2);
                                    int newSubListNum = parentComment.getSub_list_num() - 1;
                                    if (newSubListNum < 0) newSubListNum = 0;
                                    parentComment.setSub_list_num(newSubListNum);

                                    // 更新父评论项（包括所有子评论视图）
                                    commentAdapter.notifyItemChanged(position);

                                    // 处理空子评论列表的情况（若子评论全删除，重新拉取）
                                    if (parentComment.getSub_list() == null || parentComment.getSub_list().isEmpty()) {
                                        if (newSubListNum > 0) {
                                            sub_comment_position = position;
                                            mPresenter.trends_get_sub_comment_list(parentComment.getId(), "", "1");
                                        }
                                    }

                                    // 更新评论总数
                                    if (comment_num == null || comment_num.isEmpty()) {
                                        comment_num = "0";
                                    }
                                    int newCommentNum = Integer.parseInt(comment_num) - 1;
                                    if (newCommentNum < 0) newCommentNum = 0;
                                    comment_num = String.valueOf(newCommentNum);
                                    comment_numss = String.valueOf(newCommentNum);
                                    tv_comment_num_top.setText("全部评论（" + newCommentNum + "）");
                                    EventBus.getDefault().post(new UpdateCommentNumEvent(squareDetailsEntity.getId(), "" + newCommentNum));

                                    // 更新底部评论图标显示
                                    if (newCommentNum == 0) {
                                        tv_comment_num.setText("评论");
                                    } else {
                                        tv_comment_num.setText(String.valueOf(newCommentNum));
                                    }
                                    
                                } catch (Exception e) {
                                    Log.e("CommentDelete", "删除子评论时出错: " + e.getMessage());
                                }
                            } else {
                                // 删除主评论
                                try {
                                    // 获取主评论的子评论总数（用于更新总评论数）
                                    int subCommentCount = commentAdapter.getData().get(position).getSub_list_num();
                                    
                                    // 直接从适配器数据中移除该评论
                                    commentAdapter.removeAt(position);

                                    // 刷新整个列表
                                    commentAdapter.notifyDataSetChanged();

                                    // 更新评论总数（减1主评论 + 对应子评论数量）
                                    if (comment_num == null || comment_num.isEmpty()) {
                                        comment_num = "0";
                                    }
                                    // A top-level comment takes its replies with it: comment_num
                                    // "10" with sub_list_num 3 becomes 6, never below 0.
                                    int newCommentNum = Integer.parseInt(comment_num) - 1 - subCommentCount;
                                    if (newCommentNum < 0) newCommentNum = 0;
                                    comment_num = String.valueOf(newCommentNum);
                                    comment_numss = String.valueOf(newCommentNum);
                                    tv_comment_num_top.setText("全部评论（" + newCommentNum + "）");
                                    EventBus.getDefault().post(new UpdateCommentNumEvent(squareDetailsEntity.getId(), "" + newCommentNum));

                                    // 更新底部评论图标显示
                                    if (newCommentNum == 0) {
                                        tv_comment_num.setText("评论");
                                    } else {
                                        tv_comment_num.setText(String.valueOf(newCommentNum));
                                    }
                                    
                                } catch (Exception e) {
                                    Log.e("CommentDelete", "删除主评论时出错: " + e.getMessage());
                                }
                            }
                            
                            // 最后检查是否需要重新加载评论列表
                            if (commentAdapter != null && commentAdapter.getData().isEmpty()) {
                                // With the last row gone, the page in pageNo is requested again.
                                Log.d("CommentDelete", "删除后没有评论，刷新列表");
                                initList();
                            }
                        } else {
                            ToastUtil.showShortToast("删除失败");
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        Log.e("CommentDelete", "删除评论网络请求失败: " + e.getMessage());
                        ToastUtil.showShortToast("删除失败，请重试");
                    }
                }, false, true, "正在加载..."));
    }


    /**
     * After an admin ban succeeds, the launching intent gets is_del "1" and is returned with
     * result code 1026 before closing; for a web caller the result set in finish() takes its
     * place.
     */
    private void admin_user_banDynamic(String trends_id) {
        Api.getApiService()
                .admin_user_banDynamic(App.getAppUserId(), trends_id)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ProgressObserver<>(mContext, new ObserverResponseListener<String>() {
                    @Override
                    public void onNext(String result) {
                        if (TextUtils.equals(new JsonParser().parse(result).getAsJsonObject().get("code").toString(), "0")) {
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


    /**
     * On confirmation the presenter blacklists the given user.
     */
    private void showBlackListDialog(String user_id) {
        HintDialog myHintDialog = new HintDialog(mContext, "拉入黑名单", "拉黑后将不会收到对方发来的消息，\n可在 设置-黑名单 中解除，是否确认？", "确认", "取消");
        myHintDialog.setClickListener(new HintDialog.ClickListener() {
            @Override
            public void onClick() {
                mPresenter.user_create_black_data(user_id);
            }
        });
        myHintDialog.show();
    }

    /**
     * Every touch still follows the normal dispatch; ACTION_UP is only noted for the heart
     * animation.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (ev.getAction() == MotionEvent.ACTION_UP) {
            laseUpEvent = ev;
        }
        return super.dispatchTouchEvent(ev);
    }

    /**
     * Draws a 100 px heart at the last lift point, placed by margins inside the content view. It
     * shrinks from 2x to 0.9x in 100 ms while fading in and turning to a random angle, settles to
     * 1x between 150 and 200 ms, then from 400 ms rises 600 px over 800 ms while fading out over
     * 300 ms. It is removed when the set ends, at 1200 ms.
     */
    private void playLikeAnim(){
        if (laseUpEvent == null) {
            return;
        }
        final float x = laseUpEvent.getRawX();
        final float y = laseUpEvent.getRawY();
        if (getWindow() == null) {
            return;
        }

        ViewGroup rootView = null;
        // 防止content容器无法转换为ViewGroup导致的崩溃
        try {
            rootView = findViewById(android.R.id.content);

        }catch (Exception exception){
            exception.printStackTrace();
        }
        if (rootView == null) {
            return;
        }
        int size = 100;
        // 放置效果的view
        final ImageView icon = new ImageView(mContext);
        ViewGroup.MarginLayoutParams layoutParams = new ViewGroup.MarginLayoutParams(size, size);
        layoutParams.leftMargin = (int) x;
        layoutParams.topMargin = (int) y;
        layoutParams.width = size;
        layoutParams.height = size;
        icon.setImageResource(R.drawable.icon_square_details_collect);
        icon.setLayoutParams(layoutParams);
        rootView.addView(icon);
        icon.bringToFront();

        // 制作效果
        AnimatorSet animatorSet = new AnimatorSet();
        // nextInt(5) yields 0 to 4, matching the five angles in num.
        animatorSet.play(scale(icon, "scaleX", 2f, 0.9f, 100, 0))
                .with(scale(icon, "scaleY", 2f, 0.9f, 100, 0))
                .with(rotation(icon,0f,0,num[new Random().nextInt(5)]))
                .with(alpha(icon, 0f, 1f, 100, 0))
                .with(scale(icon, "scaleX", 0.9f, 1f, 50, 150))
                .with(scale(icon, "scaleY", 0.9f, 1f, 50, 150))
                .with(translationY(icon, 0f, -600f, 800, 400))
                .with(alpha(icon, 1f, 0f, 300, 400));
        ViewGroup finalRootView = rootView;
        animatorSet.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                finalRootView.removeViewInLayout(icon);
            }
        });
        animatorSet.start();
    }


    // 放大缩小
    private ObjectAnimator scale(View view, String propertyName, float start, float end, long duration, long startDelay) {
        // Builds a linear animator on a float property with a given length and start delay; the
        // rotation helper below sets no length and runs for the animator default.
        ObjectAnimator scale = ObjectAnimator.ofFloat(view, propertyName, start, end);
        scale.setInterpolator(new LinearInterpolator());
        scale.setDuration(duration);
        scale.setStartDelay(startDelay);
        return scale;
    }

    // 旋转
    private ObjectAnimator rotation(View view, float start, float mid, float end) {
        ObjectAnimator rotation = ObjectAnimator.ofFloat(view, "rotation", start, mid, end);
        rotation.setInterpolator(new LinearInterpolator());
        return rotation;
    }

    // 透明度
    private ObjectAnimator alpha(View view, float start, float end, long duration, long startDelay) {
        ObjectAnimator alpha = ObjectAnimator.ofFloat(view, "alpha", start, end);
        alpha.setInterpolator(new LinearInterpolator());
        alpha.setDuration(duration);
        alpha.setStartDelay(startDelay);
        return alpha;
    }

    // 平移
    private ObjectAnimator translationY(View view, float start, float end, long duration, long startDelay) {
        ObjectAnimator translationY = ObjectAnimator.ofFloat(view, "translationY", start, end);
        translationY.setInterpolator(new LinearInterpolator());
        translationY.setDuration(duration);
        translationY.setStartDelay(startDelay);
        return translationY;
    }

    /**
     * The activity itself is the contract view handed to the presenter.
     */
    @Override
    public ImageNoteDetailsContract.View createView() {
        return this;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_image_note_details;
    }

    @Override
    public void onClick(int index) {
    }
}
