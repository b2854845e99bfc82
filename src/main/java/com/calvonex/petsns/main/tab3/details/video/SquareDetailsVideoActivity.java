/*
 * Shows a single video post and its comment thread. The author line, counters, autoplay and review
 * label come from the post details, and the comment panel supports paged comments, replies,
 * picture attachments, @mentions and likes. initData asks ImageNoteDetailsPresenter for the
 * details, and every later action also goes through the presenter. Each answer returns through one
 * of the View callbacks in this class. Shared fields carry context from each request to its
 * response: pageNo, selectPosition, sub_comment_position, type, likeSubListBean and the reply
 * target. Bottom popups hold the share, report, ban and owner actions. On exit, setResults passes
 * like and comment counts back with result code 1027, while deletion or banning returns 1026.
 */
package com.calvonex.petsns.main.tab3.details.video;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.drawable.ColorDrawable;
import android.os.CountDownTimer;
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
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import butterknife.BindView;

import cn.jzvd.Jzvd;
import cn.jzvd.JzvdStd;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemChildLongClickListener;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.calvonex.petsns.App;
import com.calvonex.petsns.R;
import com.calvonex.petsns.api.Api;
import com.calvonex.petsns.base.BaseActivity;
import com.calvonex.petsns.base.BaseListEntity;
import com.calvonex.petsns.base.ObserverResponseListener;
import com.calvonex.petsns.base.ProgressObserver;
import com.calvonex.petsns.dialog.UserMuteDialog;
import com.calvonex.petsns.entity.CategoryEntity;
import com.calvonex.petsns.entity.NumEntity;
import com.calvonex.petsns.entity.SquareCommentEntity;
import com.calvonex.petsns.entity.SquareDetailsEntity;
import com.calvonex.petsns.entity.UploadEntity;
import com.calvonex.petsns.entity.UserEntity;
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
import com.calvonex.petsns.module.note.detail.image.ImageNoteDetailsContract;
import com.calvonex.petsns.module.note.detail.image.ImageNoteDetailsPresenter;
import com.calvonex.petsns.utils.ActivityStartUtils;
import com.calvonex.petsns.utils.DoubleUtils;
import com.calvonex.petsns.utils.MemberUtils;
import com.calvonex.petsns.utils.PictureStyleUtils;
import com.calvonex.petsns.utils.PostUrlCallBack;
import com.calvonex.petsns.utils.SPManager;
import com.calvonex.petsns.utils.ScreenUtils;
import com.calvonex.petsns.utils.SendCustomMessageUtils;
import com.calvonex.petsns.utils.StringUtils;
import com.calvonex.petsns.utils.wxUnit.WeChatShareUtils;
import com.calvonex.petsns.widget.CircleImageView;
import com.calvonex.petsns.widget.aitEditText.AitEditText;
import com.calvonex.petsns.widget.aitEditText.model.UserBean;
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
import com.tencent.qcloud.tuikit.tuichat.util.PermissionHelper;

import io.reactivex.ObservableTransformer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

/**
 * Acts as the presenter's View, so each trends_* and similar override receives one server
 * response. onClick is the shared tap handler for the header, bottom bar and comment input ids it
 * switches on.
 */
public class SquareDetailsVideoActivity extends BaseActivity<ImageNoteDetailsContract.View, ImageNoteDetailsContract.Presenter> implements ImageNoteDetailsContract.View, View.OnClickListener {

    @BindView(R.id.mToolbar)
    Toolbar mToolbar;
    @BindView(R.id.mIvRight)
    ImageView mIvRight;
    @BindView(R.id.mViewTranslucent)
    View mViewTranslucent;

    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.mRecyclerView)
    RecyclerView mRecyclerView;
    /**
     * Holds the top-level comments. Each SquareCommentEntity row also carries its sub comments,
     * their page counter and their like state, so a sub-comment change is shown by notifying the
     * parent row.
     */
    private SquareDetailsAdapter mAdapter;
    /**
     * Each popup is rebuilt from its layout every time its show method runs. The field keeps only
     * the newest instance, which its own listeners dismiss.
     */
    private PopupWindow sharePopupWindow;
    private PopupWindow commentPopupWindow;
    private PopupWindow morePopupWindow;
    private PopupWindow moreMinePopupWindow;

    @BindView(R.id.iv_head)
    CircleImageView iv_head;
    @BindView(R.id.tv_nickname)
    TextView tv_nickname;
    @BindView(R.id.tv_address)
    TextView tv_address;
    @BindView(R.id.tv_is_follow)
    TextView tv_is_follow;
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.tv_share_num)
    TextView tv_share_num;
    @BindView(R.id.tv_sc_num)
    TextView tv_sc_num;
    @BindView(R.id.tv_like_num)
    TextView tv_like_num;
    @BindView(R.id.tv_comment_num)
    TextView tv_comment_num;
    @BindView(R.id.iv_sc)
    ImageView iv_sc;
    @BindView(R.id.iv_collect)
    ImageView iv_collect;
    @BindView(R.id.jz_video)
    JzvdStd jz_video;
    @BindView(R.id.tv_window_comment_num)
    TextView tv_window_comment_num;
    @BindView(R.id.ll_comment_more)
    LinearLayout ll_comment_more;
    @BindView(R.id.ll_sc)
    LinearLayout ll_sc;
    /**
     * Looked up with findViewById in initViews rather than bound. It carries the review status
     * text of the viewer's own post.
     */
    TextView tv_shenhe;
    @BindView(R.id.iv_comment_pic)
    ImageView iv_comment_pic;
    @BindView(R.id.rly_comment_pic)
    RelativeLayout rly_comment_pic;


    /**
     * Current 1-based comment page. Load-more increments it before requesting, and
     * get_comment_list_status steps it back when that request fails, so a retry asks for the same
     * page.
     */
    private int pageNo = 1;
    /**
     * Total pages reported by the last comment-list response. It stays 1 until then, so load-more
     * stops at once before any list has arrived.
     */
    private int pageTotal = 1;
    /**
     * Row index of the comment last tapped. trends_create_comment_like_data uses it to find the
     * row to update when the like response arrives.
     */
    private int selectPosition = 0;//选中的评论
    /**
     * URL returned by files_upload for the picture attached to the next comment; an empty string
     * means no picture.
     */
    private String comment_pic_url = "";//评论图片
    /**
     * Reply target id. It stays empty unless a reply was started, and trends_create_comment_data
     * clears it after a successful post.
     */
    private String to_comment_id = "";
    private String to_comment_user_id = "";
    /**
     * Row whose sub comments were last requested; trends_get_sub_comment_list appends the response
     * to this row.
     */
    private int sub_comment_position = 0;//加载子评论的评论位置
    /**
     * Author id of the post, filled from the details response. The header avatar opens this user's
     * homepage and the more popup reports this user.
     */
    private String user_id = "";
    /**
     * True when the post's author id equals App.getUserId_2(). It selects the owner popup instead
     * of the general one, shows the review label and widens who may delete comments.
     */
    private boolean is_mine = false;
    /**
     * Post id taken from the launch intent's "id" extra and used for every post-level request.
     */
    private String id = "";
    /**
     * Null until trends_get_data receives a non-null entity. The click handlers and popups that
     * read it assume the details have already loaded.
     */
    private SquareDetailsEntity squareDetailsEntity;
    /**
     * Kept so that a newer mute dialog can replace an open one, and so onDestroy can dismiss it.
     */
    private UserMuteDialog userMuteDialog;

    @Override
    public ImageNoteDetailsContract.Presenter createPresenter() {
        return new ImageNoteDetailsPresenter(mContext);
    }

    @Override
    public ImageNoteDetailsContract.View createView() {
        return this;
    }


    @Override
    protected void initImmersionBar() {
        // The super call comes first so mImmersionBar exists before it is configured here.
        super.initImmersionBar();
        Log.d("TAG", "视频详情: SquareDetailsVideoActivity");
        // The bar library pads the toolbar under the status bar. keyboardEnable lets the layout
        // adjust when the comment keyboard opens, and light status icons suit the dark video page.
        mImmersionBar.titleBar(mToolbar)
                .keyboardEnable(true)
                .navigationBarColor(R.color.black)
                .statusBarDarkFont(false, 0.2f)
                .init();
        mToolbar.setNavigationIcon(R.drawable.icon_back_white);
        // The toolbar arrow writes the same result as the back key before finishing, but it does
        // not offer the press to the player first.
        mToolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setResults();
                finish();
            }
        });
        mIvRight.setVisibility(View.VISIBLE);
        mIvRight.setImageResource(R.drawable.icon_title_more_white);
    }

    @Override
    public void onBackPressed() {
        // Jzvd.backPress returns true when the player handled the press itself, for example by
        // leaving full screen. Only when it returns false is the result written and the activity
        // closed.
        if (Jzvd.backPress()) {
            return;
        }
        // setResults has to run before super.onBackPressed finishes the activity, or the caller
        // would not receive the updated like and comment counts.
        setResults();
        super.onBackPressed();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Releases every player whenever the page leaves the foreground. Nothing here restarts
        // playback on resume, so the user has to start the video again.
        Jzvd.releaseAllVideos();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_tab3_square_details_video;
    }

    @Override
    public void initViews() {

        // This static player flag turns off resuming from a saved position, so the video starts
        // from the beginning. Being static, it applies to every player in the process.
        Jzvd.SAVE_PROGRESS = false;
        //关闭RecyclerView的item变更动画
        ((SimpleItemAnimator) mRecyclerView.getItemAnimator()).setSupportsChangeAnimations(false);
        tv_shenhe = findViewById(R.id.tv_shenhe);

        // The adapter starts without data; rows appear once trends_get_comment_list runs.
        mAdapter = new SquareDetailsAdapter(null);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        mRecyclerView.setAdapter(mAdapter);
    }

    @Override
    public void initListeners() {

        // The watcher links mention editing in AitEditText to the visibility of the send button.
        et_contents.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                // Before text is replaced, the range about to disappear is handed to whenDelText,
                // but only when its start lies inside the current text.
                if (start < et_contents.getText().length()) {
                    et_contents.whenDelText(start, start + count, after - count);
                }
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (count == 1 && !TextUtils.isEmpty(s)) {
                    s.toString().charAt(start);
                    et_contents.getSelectionStart();
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Send visibility follows whether the input holds any text. files_upload and the
                // picture delete button adjust it separately for comments that are only a picture.
                if (s.length() > 0) {
                    tv_send.setVisibility(View.VISIBLE);
                } else {
                    tv_send.setVisibility(View.GONE);
                }
            }
        });

        // Pull-down refresh is disabled, so the comment list only pages forward through load-more
        // at the bottom.
        refreshLayout.setEnableRefresh(false);//设置 是否启用下拉刷新功能
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Example: with pageTotal 3 and pageNo 1, the next two gestures request pages 2
                // and 3. A third gesture sees 3 >= 3 and shows the no-more-data footer without
                // sending a request.
                if (pageNo >= pageTotal) {
                    refreshLayout.finishRefreshWithNoMoreData();
                    return;
                }
                pageNo++;
                initList();
            }
        });

        mAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                List<SquareCommentEntity> data = adapter.getData();
                // Recorded for every child click so that a later like response can find this row.
                selectPosition = position;
                switch (view.getId()) {
                    case R.id.iv_head:
                        startActivity(new Intent(mContext, OtherHomepageActivity.class)
                                .putExtra("user_id", data.get(position).getUser_id()));
                        break;
                    // Tapping a comment body makes that comment and its author the reply target
                    // and opens the keyboard, so the next send posts a reply.
                    case R.id.ll_comment:
                        to_comment_id = data.get(position).getId();
                        to_comment_user_id = data.get(position).getUser_id();
                        showOpenReply();
                        break;

                    case R.id.ll_like:
                        // The fast-click guard stops two like toggles from being sent back to
                        // back. false marks this as a top-level comment like for the response
                        // handler.
                        if (!DoubleUtils.isFastDoubleClick()) {
                            mPresenter.trends_create_comment_like_data(data.get(position).getId(), false);
                        }
                        break;
                }
            }
        });
        mAdapter.setOnItemChildLongClickListener(new OnItemChildLongClickListener() {
            @Override
            public boolean onItemChildLongClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                List<SquareCommentEntity> data = adapter.getData();
                switch (view.getId()) {
                    case R.id.ll_comment:
                        // Long press passes -1 as the sub position; delete_comment_data treats -1
                        // as removing a whole top-level row.
                        showCommentDialog(position, -1, data.get(position).getId(), data.get(position).getUser_id(), data.get(position).getPic_url());
                        break;
                }
                // Returning false leaves the long press unconsumed.
                return false;
            }
        });
        // Adapter callback for sub comments. Type 1 is a long press that opens the action popup;
        // any other type starts a reply to that sub comment.
        mAdapter.setClickListener(new SquareDetailsAdapter.ClickListener() {
            @Override
            public void onClick(int position, int sub_position, String comment_id, String user_id, String create_time, int type) {
                if (type == 1) {
                    //长按子评论
                    showCommentDialog(position, sub_position, comment_id, user_id, create_time);
                } else {
                    to_comment_id = comment_id;
                    to_comment_user_id = user_id;
                    showOpenReply();
                }
            }
        });
        mAdapter.setLikeClickListener(new SquareDetailsAdapter.LikeClickListener() {
            @Override
            public void onClick(int position, int sub_position, SquareCommentEntity.SubListBean subListBean) {
                // The tapped bean itself is kept because the response handler flips its like state
                // locally instead of reading the server's count.
                selectPosition = position;
                likeSubListBean = subListBean;
                mPresenter.trends_create_comment_like_data(subListBean.getId(), true);
            }
        });
        mAdapter.setMoreClickListener(new SquareDetailsAdapter.MoreClickListener() {
            @Override
            public void onClick(int position, int sub_page_no, String id, String user_id) {
                // The row position is stored before the request so the response appends to the
                // right comment; sub_page_no is sent as text.
                sub_comment_position = position;
                mPresenter.trends_get_sub_comment_list(id, user_id, sub_page_no + "");
            }
        });
    }

    @Override
    public void initData() {
        // Only the post details are requested here. Comments come through initList when the panel
        // opens, a page loads or a comment is posted.
        id = getIntent().getStringExtra("id");
        mPresenter.trends_get_data(id);
    }

    @Override
    public void trends_get_data(SquareDetailsEntity squareDetailsEntity) {
        // A null entity leaves the views untouched, and squareDetailsEntity stays null.
        if (squareDetailsEntity != null) {
            this.squareDetailsEntity = squareDetailsEntity;

            user_id = squareDetailsEntity.getUser_id();
            // Ownership is decided by comparing the author id with the signed-in user's id as
            // strings; TextUtils.equals also tolerates nulls.
            if (TextUtils.equals(user_id, App.getUserId_2())) {
                is_mine = true;
            } else {
                is_mine = false;
            }

            // The video is set up with an empty title, and its cover image is loaded into the
            // player's tiny back image view.
            jz_video.setUp(squareDetailsEntity.getVideo_url()
                    , "");
            Glide.with(this)
                    .load(squareDetailsEntity.getPic_url())
                    .into(jz_video.tinyBackImageView);
            //是否为自己的视频
            if (is_mine) {
                //审核状态：3审核中，2审核未通过
                if (squareDetailsEntity.getStatus().equals("3")) {
                    tv_shenhe.setText("审核中");
                } else if (squareDetailsEntity.getStatus().equals("2")) {
                    // Status "2" makes the label visible and shows the server's check_res reason,
                    // falling back to the generic rejection text when that reason is empty.
                    tv_shenhe.setVisibility(View.VISIBLE);
                    if (TextUtils.isEmpty(squareDetailsEntity.getCheck_res())) {
                        tv_shenhe.setText("审核不通过");
                    } else {
                        tv_shenhe.setText(squareDetailsEntity.getCheck_res());
                    }
                }
            }
            // Playback starts automatically only on Wi-Fi; otherwise it waits for the user to
            // press play.
            boolean wifiConnected = StringUtils.isWifiConnected(mContext);
            if (wifiConnected) {
                jz_video.startVideo();
            }
            Glide.with(mContext).load(squareDetailsEntity.getOrdinary_avatar()).error(R.drawable.icon_head).into(iv_head);
            tv_nickname.setText(squareDetailsEntity.getNickname());
            // Address and time are joined with a middle dot; address "A" and times "3h" give
            // "A·3h".
            tv_address.setText(squareDetailsEntity.getAddress() + "·" + squareDetailsEntity.getTimes());
            // The follow button is for an author not followed yet; it hides once followed.
            tv_is_follow.setVisibility(is_mine || TextUtils.equals(squareDetailsEntity.getIs_follow(), "1") ? View.GONE : View.VISIBLE);
            tv_title.setText(squareDetailsEntity.getTitle());
            tv_share_num.setText(squareDetailsEntity.getShare_num());
            // The panel title embeds the raw count string as the server sent it.
            tv_window_comment_num.setText("全部评论（" + squareDetailsEntity.getComment_num() + "）");
            // A count of "0" shows the label text instead of a number, so tv_comment_num holds
            // either digits or that label. trends_get_comment_list relies on this to recover the
            // count.
            if (squareDetailsEntity.getComment_num().equals("0")) {
                tv_comment_num.setText("评论");
            } else {
                tv_comment_num.setText(squareDetailsEntity.getComment_num());
            }
            // Same rule for collections: "0" shows the label, and any other value shows the count.
            if (squareDetailsEntity.getCollect_num().equals("0")) {
                tv_sc_num.setText("收藏");
            } else {
                tv_sc_num.setText(squareDetailsEntity.getCollect_num());
            }
            tv_like_num.setText(squareDetailsEntity.getLike_num());
            // iv_collect reflects the like state from is_like and iv_sc the collect state, each
            // compared against "1".
            iv_collect.setImageResource(TextUtils.equals(squareDetailsEntity.getIs_like(), "1") ? R.drawable.icon_square_details_collect : R.drawable.icon_square_video_un_collect);
            iv_sc.setImageResource(TextUtils.equals(squareDetailsEntity.getIs_collect(), "1") ? R.drawable.icon_square_details_sc : R.drawable.icon_square_video_sc);

            // 检查禁言状态并显示禁言弹窗
            SquareDetailsEntity.BanStatus banStatus = squareDetailsEntity.getBan_status();
            // The mute dialog appears only when the viewer is banned. An open one is dismissed
            // first so repeated detail loads never stack two dialogs.
            if (banStatus != null && banStatus.isSelf_banned()) {
                if (userMuteDialog != null && userMuteDialog.isShowing()) {
                    userMuteDialog.dismiss();
                    userMuteDialog = null;
                }
                userMuteDialog = new UserMuteDialog(this);
                userMuteDialog.setSelf(true);
                userMuteDialog.setContent(banStatus.getSelf_violation_message());
                // The countdown and violation message come from the server's ban status,
                // unchanged.
                userMuteDialog.setCountDown(banStatus.getSelf_ban_countdown());
                userMuteDialog.show();
            }

        }
    }

    @Override
    public void get_comment_list_status(boolean isSuccess) {
        // A failed request undoes the load-more increment, for example pageNo 3 goes back to 2.
        // Any running spinner is stopped whether the request succeeded or not.
        if (!isSuccess) pageNo--;
        if (refreshLayout != null) {
            if (refreshLayout.isRefreshing())
                refreshLayout.finishRefresh();
            if (refreshLayout.isLoading())
                refreshLayout.finishLoadMore();
        }
    }

    @Override
    public void trends_get_comment_list(BaseListEntity entity) {
        List<SquareCommentEntity> jsonList = entity.getData().getDatalist();
        String comment_text = tv_comment_num.getText().toString();
        // The current count is read back from the on-screen text. "12" gives comment_num "12",
        // while the label shown for zero gives "0".
        if (TextUtils.isDigitsOnly(comment_text)) {
            comment_num = String.valueOf(Integer.parseInt(comment_text));
        }else {
            comment_num = "0";
        }
        // pageTotal is updated before the items are checked, so even an empty page changes when
        // load-more stops.
        pageTotal = entity.getData().getPage().getTp();
        if (jsonList != null && jsonList.size() > 0) {
            // The post author's id is handed to the adapter before rows are bound.
            mAdapter.setUser_id(squareDetailsEntity.getUser_id());
            // Page 1 replaces the list and scrolls to the top; later pages are appended and their
            // load-more spinner is stopped.
            if (pageNo == 1) {
                mRecyclerView.smoothScrollToPosition(0);
                mAdapter.setList(jsonList);
            } else {
                mAdapter.addData(jsonList);
                refreshLayout.finishLoadMore();
            }
        } else {
            // A page with no items clears the adapter.
            refreshLayout.finishRefresh();
            mAdapter.setList(null);
        }
    }

    @Override
    public void trends_create_comment_data(String msg) {
        // The count is raised locally instead of refetching the details. With comment_num "12",
        // both labels show 13, and comment_num and comment_numss become "13".
        if (comment_num == null || comment_num.isEmpty()) {
            comment_num = "0";
        }
        int comment_num_int = Integer.parseInt(comment_num) + 1;
        tv_comment_num.setText(comment_num_int + "");
        tv_window_comment_num.setText("全部评论（" + comment_num_int + "）");
        comment_num = String.valueOf(comment_num_int);
        comment_numss = String.valueOf(comment_num_int);
        // The input, picture and reply target are cleared, so the next send starts as a fresh
        // comment without a picture.
        et_contents.setText("");
        comment_pic_url = "";
        rly_comment_pic.setVisibility(View.GONE);
        to_comment_id = "";
        to_comment_user_id = "";
        ToastUtil.showShortToast("已评论");
        hideSoftKeyBoard();
        mViewTranslucent.setVisibility(View.GONE);
        // The list reloads from page 1 so the new comment appears where the server places it.
        pageNo = 1;
        initList();
    }

    //收藏、点赞是否成功标识 1-收藏 0-点赞
    private int type = -1;
    /**
     * is_like holds the like state from the last like response and is passed back by setResults.
     * It stays empty until the user toggles a like.
     */
    private String is_like = "";
    /**
     * Like count from the last like response, also passed back by setResults.
     */
    private String is_like_num = "";
    /**
     * Last known comment count as a digit string.
     */
    private String comment_num = "0";
    /**
     * Set only after a successful post; setResults prefers it over comment_num.
     */
    private String comment_numss = "";

    //回到上一个页面，更新视频列表数据
    private void setResults() {
        // Only non-empty values become extras, so the caller can tell an untouched like state from
        // an updated one.
        Intent intent = new Intent();
        if (!TextUtils.isEmpty(is_like)) {
            intent.putExtra("is_like", is_like);
        }
        if (!TextUtils.isEmpty(is_like_num)) {
            intent.putExtra("is_like_num", is_like_num);
        }
        // comment_num starts as "0" and is only ever assigned digit strings in this class. The
        // "comment_numss" extra is therefore always written, from one field or the other.
        if (!TextUtils.isEmpty(comment_numss)) {
            intent.putExtra("comment_numss", comment_numss);
        } else if (!TextUtils.isEmpty(comment_num)) {
            intent.putExtra("comment_numss", comment_num);
        }
        // Result code 1027 carries these extras back to the caller.
        setResult(1027, intent);
    }

    @Override
    public void trends_create_like_data(NumEntity entity) {
        if (entity != null) {
            // onClick sets type right before the request, and it decides which views this response
            // updates: 1 for collect, 0 for like. Any other value updates nothing.
            if (type == 1) {
                //收藏
                if (entity.getNum().equals("0")) {
                    tv_sc_num.setText("收藏");
                } else {
                    tv_sc_num.setText(entity.getNum());
                }
                iv_sc.setImageResource(TextUtils.equals(entity.getIs_collect(), "1") ? R.drawable.icon_square_details_sc : R.drawable.icon_square_video_sc);
                return;
            } else if (type == 0) {
                //点赞
                is_like = entity.getIs_like();
                // The like state and count are kept for setResults so the calling list can update
                // without reloading.
                is_like_num = entity.getNum();
                tv_like_num.setText(entity.getNum());
                iv_collect.setImageResource(TextUtils.equals(entity.getIs_like(), "1") ? R.drawable.icon_square_details_collect : R.drawable.icon_square_video_un_collect);
            }
        }
    }

    @Override
    public void trends_get_sub_comment_list(BaseListEntity entity) {
        if (entity != null) {
            List<SquareCommentEntity.SubListBean> jsonList = entity.getData().getDatalist();
            if (jsonList != null && jsonList.size() > 0) {
                // The row's page counter advances only when the page returned items, so an empty
                // answer leaves it as it was and the next tap asks for the same page.
                int sub_page_no = mAdapter.getData().get(sub_comment_position).getSub_page_no();
                sub_page_no++;
                mAdapter.getData().get(sub_comment_position).setSub_page_no(sub_page_no);
                List<SquareCommentEntity.SubListBean> sub_list = mAdapter.getData().get(sub_comment_position).getSub_list();
                for (int i = 0; i < jsonList.size(); i++) {
                    // sub_list.get(0) requires the row to already hold at least one sub comment.
                    // Incoming items with that first sub comment's id are skipped; every other
                    // item is copied into a new bean and appended.
                    if (!sub_list.get(0).getId().equals(jsonList.get(i).getId())) {
                        sub_list.add(new SquareCommentEntity.SubListBean(jsonList.get(i).getId(), jsonList.get(i).getUser_id(), jsonList.get(i).getTrends_id(), jsonList.get(i).getContents(), jsonList.get(i).getPic_url(), jsonList.get(i).getTo_comment_id(), jsonList.get(i).getTo_comment_user_id(), jsonList.get(i).getCreate_time(), jsonList.get(i).getNickname(), jsonList.get(i).getVip_type(), jsonList.get(i).getIs_authentication_name(), jsonList.get(i).getOrdinary_avatar(), jsonList.get(i).getReply_nickname(), jsonList.get(i).getIs_like(),
                                jsonList.get(i).getLike_num(), jsonList.get(i).getJson_str(), jsonList.get(i).getReplied_to_user_id(), jsonList.get(i).getReplied_to_nickname()));
                    }
                }
                // Notifying the parent row rebinds it with the longer sub list.
                mAdapter.notifyItemChanged(sub_comment_position);
            }
        }
    }

    private void showShareDialog(String nickname, String contents, String head, String video_url, String pic_url) {

        // Builds a share sheet with a preview of the given nickname, contents and image, plus a
        // row of share targets.
        View sharePopupWindow_view = LayoutInflater.from(this).inflate(R.layout.popupwindow_share_square, null, false);
        // Width matches the screen, and true makes the popup focusable from the start.
        sharePopupWindow = new PopupWindow(sharePopupWindow_view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        RelativeLayout rl_popupwindow = sharePopupWindow_view.findViewById(R.id.popupwindow);
        //全屏半透明
        mViewTranslucent.setVisibility(View.VISIBLE);
        // Tapping the popup's background area dismisses it.
        rl_popupwindow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                sharePopupWindow.dismiss();
            }
        });

        TextView tv_share_nickname = sharePopupWindow_view.findViewById(R.id.tv_nickname);
        TextView tv_contents = sharePopupWindow_view.findViewById(R.id.tv_contents);
        ImageView iv_pic = sharePopupWindow_view.findViewById(R.id.iv_pic);
        tv_share_nickname.setText(nickname);
        tv_contents.setText(contents);
        Glide.with(mContext)
                .load(head)
                .error(R.drawable.icon_default_list)
                .transform(new CenterCrop(), new RoundedCorners(ScreenUtils.dp2px(5)))
                .into(iv_pic);
        RecyclerView rv_share = sharePopupWindow_view.findViewById(R.id.rv_share);
        SquareDetailsShareAdapter shareAdapter = new SquareDetailsShareAdapter(null);
        LinearLayoutManager shareLayoutManager = new LinearLayoutManager(mContext);
        shareLayoutManager.setOrientation(RecyclerView.HORIZONTAL);
        rv_share.setLayoutManager(shareLayoutManager);
        rv_share.setAdapter(shareAdapter);
        // This sheet lists every entry of App.getShareGroupList2.
        shareAdapter.setList(App.getShareGroupList2());
        shareAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                List<CategoryEntity> data = adapter.getData();
                String id = data.get(position).getId();
                switch (view.getId()) {
                    case R.id.ll_layout:
                        if (id.equals("1")) {
                        } else if (id.equals("2")) {

                        } else if (id.equals("3")) {

                        } else if (id.equals("4")) {

                        } else if (id.equals("5")) {

                        }
                        sharePopupWindow.dismiss();
                        break;
                }
            }
        });


        sharePopupWindow_view.findViewById(R.id.tv_share).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {


                // The share button forwards the post id and this method's arguments to
                // SquareShareActivity and then closes the sheet.
                startActivity(new Intent(mContext, SquareShareActivity.class)
                        .putExtra("id", id)
                        .putExtra("nickname", nickname)
                        .putExtra("contents", contents)
                        .putExtra("head", head)
                        .putExtra("video_url", video_url)
                        .putExtra("pic_url", pic_url));
                sharePopupWindow.dismiss();
            }
        });
        // PopupWindow needs a background drawable on older platform versions for outside touches
        // to dismiss it, so a transparent one is set.
        sharePopupWindow.setBackgroundDrawable(new ColorDrawable(0));
        sharePopupWindow.setSoftInputMode(PopupWindow.INPUT_METHOD_NEEDED);
        // This second setSoftInputMode call replaces the first, so only adjust-resize takes
        // effect.
        sharePopupWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        sharePopupWindow.setFocusable(true);
        sharePopupWindow.setOutsideTouchable(true);
        // The popup is anchored to the bottom of the decor view at full width.
        sharePopupWindow.showAtLocation(getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
        sharePopupWindow.setAnimationStyle(R.style.picker_view_slide_anim);
        // Whatever way the popup closes, the dim overlay shown when it opened is hidden again.
        sharePopupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                mViewTranslucent.setVisibility(View.GONE);
            }
        });
        sharePopupWindow.update();
    }


    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.mIvRight:
                // Owners get the management popup; other viewers get the share, report and admin
                // popup.
                if (is_mine) {
                    showMoreMineDialog();
                } else {
                    showMoreDialog();
                }
                break;
            case R.id.iv_head:
                startActivity(new Intent(mContext, OtherHomepageActivity.class)
                        .putExtra("user_id", user_id));
                break;
            // Follows the author. user_create_fans_data hides the button once the server confirms.
            case R.id.tv_is_follow:
                mPresenter.user_create_fans_data(squareDetailsEntity.getUser_id());
                break;
            case R.id.ll_collect:
                // type is set before the request because trends_create_like_data reads it to
                // choose between the like views and the collect views; "0" asks for a like and "1"
                // for a collect.
                type = 0;
                mPresenter.trends_create_like_data(id, "0");
                break;
            case R.id.ll_sc:
                type = 1;
                mPresenter.trends_create_like_data(id, "1");
                break;
            case R.id.ll_comment:
                // Opens the comment panel. The first page is fetched only while the adapter is
                // empty, so reopening keeps the pages already loaded.
                if (mAdapter.getData().size() <= 0) {
                    pageNo = 1;
                    initList();
                }
                mViewTranslucent.setVisibility(View.VISIBLE);
                ll_comment_more.setVisibility(View.VISIBLE);
                break;
            case R.id.iv_close_comment:
                mViewTranslucent.setVisibility(View.GONE);
                ll_comment_more.setVisibility(View.GONE);
                break;
            case R.id.iv_add_pic:
                // Without recorded storage permission, an explanation dialog comes first and leads
                // into the permission requests.
                if (App.is_read_write()) {
                    openPic();
                } else {
                    showHintDialog();
                }
                break;
            case R.id.rly_comment_pic:
                // The attached picture is previewed as a one-item list starting at index 0.
                List<CategoryEntity> imgList = new ArrayList<>();
                imgList.add(new CategoryEntity(comment_pic_url, "", "", ""));
                LookPictureUtils.previewPhoto(mContext, imgList, 0);
                break;
            case R.id.iv_aite:
                goSquareSelectFriendOneActivity();
                break;
            case R.id.iv_del_pic:
                comment_pic_url = "";
                // Removing the picture hides send only when the text is also empty, since text
                // alone can still be sent.
                if (TextUtils.isEmpty(et_contents.getText().toString().trim())){
                    tv_send.setVisibility(View.GONE);
                }
                rly_comment_pic.setVisibility(View.GONE);
                break;
            case R.id.tv_send:
                // The fast-click guard drops a second tap so the same comment is not posted twice.
                if (DoubleUtils.isFastDoubleClick()) {
                    return;
                }
                String contents = et_contents.getText().toString().trim();
                // A comment needs text or a picture; text that is only whitespace counts as empty
                // after trim.
                if (TextUtils.isEmpty(contents) && TextUtils.isEmpty(comment_pic_url)) {
                    ToastUtil.showShortToast("请输入您的评论");
                    return;
                }
                // contents was read above, so clearing the input here does not change what is
                // sent.
                closeReply();
                mPresenter.trends_create_comment_data(id, contents, comment_pic_url, to_comment_id, to_comment_user_id, "");
                break;
        }
    }


    public void goSquareSelectFriendOneActivity() {
        // Opens the friend picker with type 0; the launcher below handles what it returns.
        Intent intent = new Intent(mContext, SquareSelectFriendOneActivity.class);
        intent.putExtra("type", 0);
        intentActivityResultLauncher.launch(intent);
    }

    /**
     * Registered in a field initializer so registration happens before the activity starts, as the
     * Activity Result API requires.
     */
    ActivityResultLauncher<Intent> intentActivityResultLauncher = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(),
            new ActivityResultCallback<ActivityResult>() {
                @Override
                public void onActivityResult(ActivityResult result) {
                    if (result.getData() != null) {
                        // Only result code 1026 with data inserts a mention. It builds a UserBean
                        // from the returned id, nickname and head, then reopens the keyboard after
                        // about 200 ms.
                        if (result.getResultCode() == 1026) {
                            String id = result.getData().getStringExtra("id");
                            String nickname = result.getData().getStringExtra("nickname");
                            String head = result.getData().getStringExtra("head");
                            et_contents.insertText(new UserBean(id, nickname, head));
                            CountDownTimer timer = new CountDownTimer(200, 1000) {
                                @Override
                                public void onTick(long millisUntilFinished) {
                                }

                                @Override
                                public void onFinish() {
                                    showKeyboard();
                                }
                            };
                            timer.start();
                        }
                    }
                }
            });

    private void showHintDialog() {
        // Confirming the dialog starts the two permission requests in checkLocation.
        PermissionDialog permissionDialog = new PermissionDialog(mContext, "访问相册中的图片或视频,需要您同意APP获取存储空间权限");
        permissionDialog.setClickListener(new PermissionDialog.ClickListener() {
            @Override
            public void onClick() {
                checkLocation();
            }
        });
        permissionDialog.show();
    }

    /**
     * 检查存储权限
     */
    public void checkLocation() {
        // Two permissions are requested one after the other, 2 and then 3. Only when both are
        // granted is the flag saved as "1" and the picker opened; denying either does nothing.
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

    private void openPic() {

        // The picker allows one image, without camera or GIFs, and compresses it before returning.
        PictureSelector.create(SquareDetailsVideoActivity.this)
                .openGallery(SelectMimeType.ofImage())
                .setImageEngine(GlideEngine.createGlideEngine())
                .setSelectorUIStyle(PictureStyleUtils.getPictureSelectorStyle(mContext))
                .isMaxSelectEnabledMask(true)
                .setMaxSelectNum(1)
                .setImageSpanCount(3)
                .setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED)//横竖屏切换
                .isPreviewImage(true)
                .isDisplayCamera(false)
                .setCameraImageFormat(".jpeg")
                .setCameraVideoFormat(".mp4")
                .isGif(false)
                .setCompressEngine(new ImageFileCropUtils.CompressEngine())

                .forResult(new OnResultCallbackListener<LocalMedia>() {
                    @Override
                    public void onResult(ArrayList<LocalMedia> result) {
                        // The picture box appears at once; its image is loaded later, in
                        // files_upload, once the upload returns.
                        rly_comment_pic.setVisibility(View.VISIBLE);
                        // The compressed file is Base64-encoded and uploaded; files_upload
                        // receives the resulting URL.
                        String base64 = StringUtils.imageToBase64(result.get(0).getCompressPath());

                        mPresenter.files_upload(base64);

                    }

                    @Override
                    public void onCancel() {

                    }
                });


    }

    private void initList() {
        // Requests whatever pageNo currently holds, so callers set pageNo first, using 1 to reload
        // from the top.
        mPresenter.trends_get_comment_list(id, pageNo + "");

    }

    /**
     * 显示评论长按弹窗
     */
    private void showCommentDialog(int position, int sub_comment_position, String comment_id, String user_id, String create_time) {

        // Action popup for a single comment: send the post to a friend, share, reply, delete or
        // report.
        View morePopupWindow_view = LayoutInflater.from(this).inflate(R.layout.popupwindow_comment_long_click, null, false);
        commentPopupWindow = new PopupWindow(morePopupWindow_view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        RelativeLayout rl_popupwindow = morePopupWindow_view.findViewById(R.id.popupwindow);
        //全屏半透明
        mViewTranslucent.setVisibility(View.VISIBLE);
        // The background absorbs taps without dismissing; the popup closes through an outside
        // touch or one of its actions.
        rl_popupwindow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
            }
        });

        RecyclerView rv_friend = morePopupWindow_view.findViewById(R.id.rv_friend);
        SquareDetailsMoreFriendAdapter morefriendAdapter = new SquareDetailsMoreFriendAdapter(null);
        LinearLayoutManager morefriendLayoutManager = new LinearLayoutManager(mContext);
        morefriendLayoutManager.setOrientation(RecyclerView.HORIZONTAL);
        rv_friend.setLayoutManager(morefriendLayoutManager);
        rv_friend.setAdapter(morefriendAdapter);
        morefriendAdapter.setClickListener(new SquareDetailsMoreFriendAdapter.ClickListener() {
            @Override
            public void onClick(boolean isGroup, String targetId, String targetName) {
                // Sends the post to the chosen friend or group as a custom chat message, with its
                // first picture or "" when it has none. The popup closes only when sending
                // succeeds.
                SendCustomMessageUtils.sendNew(mContext, "19", isGroup, targetId, targetName,
                        squareDetailsEntity.getId(),
                        squareDetailsEntity.getTitle(),
                        squareDetailsEntity.getTitle(),
                        squareDetailsEntity.getPic_url_list().size() > 0 ? squareDetailsEntity.getPic_url_list().get(0) : "",
                        squareDetailsEntity.getVideo_url(),
                        "笔记动态", squareDetailsEntity.getNickname(), squareDetailsEntity.getOrdinary_avatar(), new PostUrlCallBack() {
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

        RecyclerView rv_share = morePopupWindow_view.findViewById(R.id.rv_share);
        SquareDetailsShareAdapter shareAdapter = new SquareDetailsShareAdapter(null);
        LinearLayoutManager shareLayoutManager = new LinearLayoutManager(mContext);
        shareLayoutManager.setOrientation(RecyclerView.HORIZONTAL);
        rv_share.setLayoutManager(shareLayoutManager);
        rv_share.setAdapter(shareAdapter);
        // This list leaves out the first entry of App.getShareGroupList2, which the full share
        // sheet shows.
        shareAdapter.setList(App.getShareGroupList2().subList(1, App.getShareGroupList2().size()));
        shareAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                List<CategoryEntity> data = adapter.getData();
                String id = data.get(position).getId();
                switch (view.getId()) {
                    case R.id.ll_layout:
                        // Only ids "2" and "3" trigger a share here, both using the title,
                        // description, link and image from the post's share object.
                        if (id.equals("2")) {
                            //微信好友
                            to_share(0, squareDetailsEntity.getShare().getTitle(), squareDetailsEntity.getShare().getDesc(), squareDetailsEntity.getShare().getUrl(), squareDetailsEntity.getShare().getImgUrl());
                        } else if (id.equals("3")) {
                            //微信朋友圈
                            to_share(1, squareDetailsEntity.getShare().getTitle(), squareDetailsEntity.getShare().getDesc(), squareDetailsEntity.getShare().getUrl(), squareDetailsEntity.getShare().getImgUrl());
                        } else if (id.equals("4")) {

                        } else if (id.equals("5")) {

                        }
                        commentPopupWindow.dismiss();
                        break;
                }
            }
        });

        LinearLayout ll_down_pic = morePopupWindow_view.findViewById(R.id.ll_down_pic);
        // The download-picture entry is always hidden in this popup.
        ll_down_pic.setVisibility(View.GONE);

        // Replying from the popup targets the long-pressed comment, the same as tapping it.
        morePopupWindow_view.findViewById(R.id.ll_comment).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                commentPopupWindow.dismiss();
                to_comment_id = comment_id;
                to_comment_user_id = user_id;
                showOpenReply();
            }
        });

        UserEntity data = App.getUserData();
        // Delete is shown to the post's owner, to admins with admin "1", and to the comment's
        // author. The user_id here is this method's parameter, not the field.
        if (is_mine || data.getAdmin().equals("1") || data.getId().equals(user_id)) {
            morePopupWindow_view.findViewById(R.id.ll_delete).setVisibility(View.VISIBLE);
        } else {
            morePopupWindow_view.findViewById(R.id.ll_delete).setVisibility(View.GONE);
        }

        morePopupWindow_view.findViewById(R.id.ll_delete).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Passes the row and sub position along so the success handler knows whether to
                // remove a row or reload.
                delete_comment_data(position, sub_comment_position, comment_id);
                commentPopupWindow.dismiss();
            }
        });

        morePopupWindow_view.findViewById(R.id.ll_report).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                commentPopupWindow.dismiss();
                // Reports the comment's author, not the post's author.
                ActivityStartUtils.startReport(mContext, user_id);
            }
        });

        commentPopupWindow.setBackgroundDrawable(new ColorDrawable(0));
        commentPopupWindow.setSoftInputMode(PopupWindow.INPUT_METHOD_NEEDED);
        commentPopupWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        commentPopupWindow.setFocusable(true);
        commentPopupWindow.setOutsideTouchable(true);
        commentPopupWindow.showAtLocation(getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
        commentPopupWindow.setAnimationStyle(R.style.picker_view_slide_anim);
        commentPopupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                mViewTranslucent.setVisibility(View.GONE);
            }
        });
        commentPopupWindow.update();

    }


    /**
     * 显示更多弹窗
     */
    private void showMoreDialog() {
        // Action popup for posts by other users.
        View morePopupWindow_view = LayoutInflater.from(this).inflate(R.layout.popupwindow_square_more, null, false);
        morePopupWindow = new PopupWindow(morePopupWindow_view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        RelativeLayout rl_popupwindow = morePopupWindow_view.findViewById(R.id.popupwindow);
        //全屏半透明
        mViewTranslucent.setVisibility(View.VISIBLE);
        rl_popupwindow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                morePopupWindow.dismiss();
            }
        });

        LinearLayout ll_fj = morePopupWindow_view.findViewById(R.id.ll_fj);
        // The ban entry is shown only to admins with admin "1".
        if (App.getUserData().getAdmin().equals("1")) {
            ll_fj.setVisibility(View.VISIBLE);
        } else {
            ll_fj.setVisibility(View.GONE);
        }
        ll_fj.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                morePopupWindow.dismiss();

                // The ban runs only after confirmation in a second dialog.
                HintNoContentDialog dialog = new HintNoContentDialog(mContext, "是否确认操作？", "确认", "取消");
                dialog.setClickListener(new HintNoContentDialog.ClickListener() {
                    @Override
                    public void onClick() {
                        morePopupWindow.dismiss();
                        admin_user_banDynamic(id);
                    }
                });
                dialog.show();
            }
        });


        RecyclerView rv_friend = morePopupWindow_view.findViewById(R.id.rv_friend);
        SquareDetailsMoreFriendAdapter morefriendAdapter = new SquareDetailsMoreFriendAdapter(null);
        LinearLayoutManager morefriendLayoutManager = new LinearLayoutManager(mContext);
        morefriendLayoutManager.setOrientation(RecyclerView.HORIZONTAL);
        rv_friend.setLayoutManager(morefriendLayoutManager);
        rv_friend.setAdapter(morefriendAdapter);
        morefriendAdapter.setClickListener(new SquareDetailsMoreFriendAdapter.ClickListener() {
            @Override
            public void onClick(boolean isGroup, String targetId, String targetName) {
                // Same chat-message send as in the comment popup; it closes this popup on success.
                SendCustomMessageUtils.sendNew(mContext, "19", isGroup, targetId, targetName,
                        squareDetailsEntity.getId(),
                        squareDetailsEntity.getTitle(),
                        squareDetailsEntity.getTitle(),
                        squareDetailsEntity.getPic_url_list().size() > 0 ? squareDetailsEntity.getPic_url_list().get(0) : "",
                        squareDetailsEntity.getVideo_url(),
                        "笔记动态", squareDetailsEntity.getNickname(), squareDetailsEntity.getOrdinary_avatar(), new PostUrlCallBack() {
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

        RecyclerView rv_share = morePopupWindow_view.findViewById(R.id.rv_share);
        SquareDetailsShareAdapter shareAdapter = new SquareDetailsShareAdapter(null);
        LinearLayoutManager shareLayoutManager = new LinearLayoutManager(mContext);
        shareLayoutManager.setOrientation(RecyclerView.HORIZONTAL);
        rv_share.setLayoutManager(shareLayoutManager);
        rv_share.setAdapter(shareAdapter);
        // Unlike the comment popup, this sheet keeps every share entry.
        shareAdapter.setList(App.getShareGroupList2());
        shareAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                List<CategoryEntity> data = adapter.getData();
                String id = data.get(position).getId();
                switch (view.getId()) {
                    case R.id.ll_layout:
                        if (id.equals("2")) {
                            //微信好友
                            to_share(0, squareDetailsEntity.getShare().getTitle(), squareDetailsEntity.getShare().getDesc(), squareDetailsEntity.getShare().getUrl(), squareDetailsEntity.getShare().getImgUrl());
                        } else if (id.equals("3")) {
                            //微信朋友圈
                            to_share(1, squareDetailsEntity.getShare().getTitle(), squareDetailsEntity.getShare().getDesc(), squareDetailsEntity.getShare().getUrl(), squareDetailsEntity.getShare().getImgUrl());
                        } else if (id.equals("4")) {

                        } else if (id.equals("5")) {

                        }
                        morePopupWindow.dismiss();
                        break;
                }
            }
        });

        morePopupWindow_view.findViewById(R.id.ll_share).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Opens the share page with the post's id, author, title, avatar, video and cover.
                startActivity(new Intent(mContext, SquareShareActivity.class)
                        .putExtra("id", id)
                        .putExtra("nickname", squareDetailsEntity.getNickname())
                        .putExtra("contents", squareDetailsEntity.getTitle())
                        .putExtra("head", squareDetailsEntity.getOrdinary_avatar())
                        .putExtra("video_url", squareDetailsEntity.getVideo_url())
                        .putExtra("pic_url", squareDetailsEntity.getPic_url()));
                morePopupWindow.dismiss();
            }
        });

        morePopupWindow_view.findViewById(R.id.ll_hot).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Only a toast is shown; no request is made.
                ToastUtil.showLongToast("已加热");
                morePopupWindow.dismiss();
            }
        });

        morePopupWindow_view.findViewById(R.id.ll_report).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                morePopupWindow.dismiss();
                ActivityStartUtils.startReport(mContext, user_id);
            }
        });

        morePopupWindow_view.findViewById(R.id.ll_del).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Also only a toast; nothing is sent to the server.
                ToastUtil.showLongToast("操作成功，将减少此类内容");
                morePopupWindow.dismiss();
            }
        });

        morePopupWindow.setBackgroundDrawable(new ColorDrawable(0));
        morePopupWindow.setSoftInputMode(PopupWindow.INPUT_METHOD_NEEDED);
        morePopupWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        morePopupWindow.setFocusable(true);
        morePopupWindow.setOutsideTouchable(true);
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

    private void to_share(int type, String share_title, String share_content, String share_url, String imgUrl) {
        // The WeChat check and the share call run on a new thread. type is passed through to
        // shareUrl1; the callers use 0 and 1.
        Thread thread = new Thread(new Runnable() {
            @Override
            public void run() {
                if (WeChatShareUtils.getInstance().isSupportWX()) {
                    //微信分享
                    WeChatShareUtils.getInstance().shareUrl1(share_url, share_title, imgUrl, share_content, type);
                } else {
                    ToastUtil.showShortToast("手机上微信版本不支持分享功能");
                    return;
                }
            }
        });
        thread.start();
    }

    /**
     * 管理员封禁动态接口
     */
    private void admin_user_banDynamic(String trends_id) {
        // The request runs on the io scheduler and its response is handled on the main thread.
        // ProgressObserver shows the loading text while it waits.
        Api.getApiService().admin_user_banDynamic(App.getAppUserId(), trends_id)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ProgressObserver(mContext, new ObserverResponseListener<String>() {
                    @Override
                    public void onNext(String response) {
                        JsonParser parser = new JsonParser();
                        JsonObject object = parser.parse(response).getAsJsonObject();
                        // The "code" field is turned into text, and "0" counts as success.
                        String code = object.get("code").toString();
                        if (TextUtils.equals(code, "0")) {
                            ToastUtil.showShortToast("操作成功");
                            // Gives the same result as deleting: the launching intent gets is_del
                            // "1" and result code 1026, then the activity finishes.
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
                }, false, true,
                        "正在加载..."));
    }

    /**
     * 显示管理弹窗
     */
    private void showMoreMineDialog() {

        // Owner popup: send to a friend, share, visibility, pin to top, comment settings and
        // delete.
        View moreMinePopupWindow_view = LayoutInflater.from(this).inflate(R.layout.popupwindow_square_more_mine, null, false);
        moreMinePopupWindow = new PopupWindow(moreMinePopupWindow_view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        RelativeLayout rl_popupwindow = moreMinePopupWindow_view.findViewById(R.id.popupwindow);
        //全屏半透明
        mViewTranslucent.setVisibility(View.VISIBLE);
        rl_popupwindow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                moreMinePopupWindow.dismiss();
            }
        });

        RecyclerView rv_friend = moreMinePopupWindow_view.findViewById(R.id.rv_friend);
        SquareDetailsMoreFriendAdapter morefriendAdapter = new SquareDetailsMoreFriendAdapter(null);
        LinearLayoutManager morefriendLayoutManager = new LinearLayoutManager(mContext);
        morefriendLayoutManager.setOrientation(RecyclerView.HORIZONTAL);
        rv_friend.setLayoutManager(morefriendLayoutManager);
        rv_friend.setAdapter(morefriendAdapter);
        morefriendAdapter.setClickListener(new SquareDetailsMoreFriendAdapter.ClickListener() {
            @Override
            public void onClick(boolean isGroup, String targetId, String targetName) {
                SendCustomMessageUtils.sendNew(mContext, "19", isGroup, targetId, targetName,
                        squareDetailsEntity.getId(),
                        squareDetailsEntity.getTitle(),
                        squareDetailsEntity.getTitle(),
                        squareDetailsEntity.getPic_url_list().size() > 0 ? squareDetailsEntity.getPic_url_list().get(0) : "",
                        squareDetailsEntity.getVideo_url(),
                        "笔记动态", squareDetailsEntity.getNickname(), squareDetailsEntity.getOrdinary_avatar(), new PostUrlCallBack() {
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

        RecyclerView rv_share = moreMinePopupWindow_view.findViewById(R.id.rv_share);
        SquareDetailsShareAdapter shareAdapter = new SquareDetailsShareAdapter(null);
        LinearLayoutManager shareLayoutManager = new LinearLayoutManager(mContext);
        shareLayoutManager.setOrientation(RecyclerView.HORIZONTAL);
        rv_share.setLayoutManager(shareLayoutManager);
        rv_share.setAdapter(shareAdapter);
        // Like the comment popup, this sheet leaves out the first share entry.
        shareAdapter.setList(App.getShareGroupList2().subList(1, App.getShareGroupList2().size()));
        shareAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                List<CategoryEntity> data = adapter.getData();
                String id = data.get(position).getId();
                switch (view.getId()) {
                    case R.id.ll_layout:
                        if (id.equals("2")) {
                            //微信好友
                            to_share(0, squareDetailsEntity.getShare().getTitle(), squareDetailsEntity.getShare().getDesc(), squareDetailsEntity.getShare().getUrl(), squareDetailsEntity.getShare().getImgUrl());
                        } else if (id.equals("3")) {
                            //微信朋友圈
                            to_share(1, squareDetailsEntity.getShare().getTitle(), squareDetailsEntity.getShare().getDesc(), squareDetailsEntity.getShare().getUrl(), squareDetailsEntity.getShare().getImgUrl());
                        }
                        moreMinePopupWindow.dismiss();
                        break;
                }
            }
        });

        moreMinePopupWindow_view.findViewById(R.id.ll_see).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Visibility settings open in their own activity, keyed by the post id.
                startActivity(new Intent(mContext, SquareVisibleSettingActivity.class)
                        .putExtra("id", id));
                moreMinePopupWindow.dismiss();
            }
        });

        moreMinePopupWindow_view.findViewById(R.id.ll_top).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Pinning requires a VIP type above 0. Other users get a toast and the VIP rule
                // list, and the popup stays open.
                if (App.getVipType() > 0) {
                    mPresenter.trends_set_is_top(id);
                    moreMinePopupWindow.dismiss();
                } else {
                    ToastUtil.showShortToast("会员才可置顶动态");
                    MemberUtils.get_vip_rule_list(mContext, SquareDetailsVideoActivity.this, "1");
                }
            }
        });

        moreMinePopupWindow_view.findViewById(R.id.ll_comment).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Comment settings for this post open in their own activity.
                startActivity(new Intent(mContext, SquareCommentSettingActivity.class)
                        .putExtra("id", id));
                moreMinePopupWindow.dismiss();
            }
        });

        moreMinePopupWindow_view.findViewById(R.id.ll_del).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The confirmation dialog is shown and this popup is then closed.
                showDelDialog();
                moreMinePopupWindow.dismiss();
            }
        });

        moreMinePopupWindow.setBackgroundDrawable(new ColorDrawable(0));
        moreMinePopupWindow.setSoftInputMode(PopupWindow.INPUT_METHOD_NEEDED);
        moreMinePopupWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        moreMinePopupWindow.setFocusable(true);
        moreMinePopupWindow.setOutsideTouchable(true);
        moreMinePopupWindow.showAtLocation(getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
        moreMinePopupWindow.setAnimationStyle(R.style.picker_view_slide_anim);
        moreMinePopupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                mViewTranslucent.setVisibility(View.GONE);
            }
        });
        moreMinePopupWindow.update();
    }

    /**
     * 显示删除弹窗
     */
    private void showDelDialog() {
        HintDialog dialog = new HintDialog(mContext, "删除此条动态", "是否确认删除此条动态？", "删除", "取消");
        dialog.setClickListener(new HintDialog.ClickListener() {
            @Override
            public void onClick() {
                // Deletion happens only after confirmation; the result arrives in
                // trends_delete_data.
                mPresenter.trends_delete_data(id);
            }
        });
        dialog.show();
    }

    @Override
    public void user_create_black_data() {

    }

    @Override
    public void trends_delete_data() {
        ToastUtil.showShortToast("动态已删除");
        // Marks the launching intent with is_del "1" and returns code 1026 so the caller can
        // remove the post.
        Intent intent = getIntent();
        intent.putExtra("is_del", "1");
        setResult(1026, intent);
        finish();
    }

    @Override
    public void trends_set_is_top() {
        ToastUtil.showShortToast("已置顶");
    }

    @Override
    public void update_uninterested(boolean result) {

    }

    @Override
    public <T> ObservableTransformer<T, T> bindLifecycle() {
        // Ties presenter observables to this activity's lifecycle through RxLifecycle's
        // bindToLifecycle.
        return bindToLifecycle();
    }

    @Override
    public void files_upload(UploadEntity entity) {
        if (entity != null) {
            // Send appears once the upload returns a non-empty URL, even when no text has been
            // typed.
            if (!TextUtils.isEmpty(entity.getPic_url())){
                tv_send.setVisibility(View.VISIBLE);
            }else {
                tv_send.setVisibility(View.GONE);
            }
            comment_pic_url = entity.getPic_url();

            Glide.with(mContext)
                    .load(comment_pic_url)
                    .transform(new CenterCrop(), new RoundedCorners(ScreenUtils.dp2px(5)))
                    .into(iv_comment_pic);

            // Once the picture is attached, the reply keyboard is opened so the user can add text.
            showOpenReply();

        }
    }

    private SquareCommentEntity.SubListBean likeSubListBean;

    @Override
    public void trends_create_comment_like_data(NumEntity entity, boolean isSub) {
        if (entity != null) {
            if (isSub) {
                // A sub-comment like is flipped locally. Liked "1" with 5 becomes "0" with 4;
                // unliked "0" with 0 becomes "1" with 1; the count never drops below 0.
                boolean liked = "1".equals(likeSubListBean.getIs_like());
                likeSubListBean.setIs_like(liked ? "0" : "1");
                int like_num = likeSubListBean.getLike_num();
                likeSubListBean.setLike_num(liked ? (like_num - 1) : (like_num + 1));
                if (likeSubListBean.getLike_num() < 0) {
                    likeSubListBean.setLike_num(0);
                }
                mAdapter.notifyItemChanged(selectPosition + 1);
            }else {
                // A top-level like takes the state and count from the server. A count of "-1" is
                // shown as "0".
                SquareCommentEntity item = mAdapter.getItem(selectPosition);
                item.setIs_like(entity.getIs_like());
                item.setLike_num(entity.getNum());
                if (("-1").equals(item.getLike_num())) {
                    item.setLike_num("0");
                }
              mAdapter.notifyItemChanged(selectPosition);
            }
        }
    }

    @Override
    public void getError(int code) {

    }


    @Override
    public void user_create_fans_data() {
        ToastUtil.showShortToast("已关注");
        // Once the server confirms the follow, the button disappears.
        tv_is_follow.setVisibility(View.GONE);
    }

    private void showOpenReply() {
        // Dims the page, then opens the keyboard on the input after about 200 ms.
        mViewTranslucent.setVisibility(View.VISIBLE);
        // The interval is longer than the duration, so the timer works as a one-shot delay of
        // about 200 ms before onFinish; onTick does nothing.
        CountDownTimer timer = new CountDownTimer(200, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
            }

            @Override
            public void onFinish() {
                showKeyboard();
            }
        };

        timer.start();
    }

    private void showKeyboard() {
        // The input is made focusable and focused first, because showSoftInput acts on the view
        // that has focus.
        et_contents.setFocusable(true);
        et_contents.setFocusableInTouchMode(true);
        et_contents.requestFocus();
        InputMethodManager imm = (InputMethodManager) et_contents.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.showSoftInput(et_contents, 0);
    }

    @BindView(R.id.et_contents)
    AitEditText et_contents;
    @BindView(R.id.tv_send)
    TextView tv_send;

    private void closeReply() {
        // Clears only the text, keyboard and overlay. The reply target and picture are reset by
        // trends_create_comment_data after a successful post.
        et_contents.setText("");
        hideSoftKeyBoard();
        mViewTranslucent.setVisibility(View.GONE);
    }


    private void delete_comment_data(int position, int sub_position, String comment_id) {
        // The request runs on the io scheduler with a loading dialog and reports success when
        // "code" reads "0".
        Api.getApiService().trends_delete_comment_data(App.getAppUserId(), comment_id)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ProgressObserver(mContext, new ObserverResponseListener<String>() {
                    @Override
                    public void onNext(String response) {
                        JsonParser parser = new JsonParser();
                        JsonObject object = parser.parse(response).getAsJsonObject();
                        String code = object.get("code").toString();
                        if (TextUtils.equals(code, "0")) {
                            ToastUtil.showShortToast("删除成功");
                            if (comment_num == null || comment_num.isEmpty()) {
                                comment_num = "0";
                            }
                            // -1, which comes from a long press on a top-level comment, removes
                            // that row directly; a positive sub position reloads the list for the
                            // current pageNo.
                            if (sub_position == -1) {
                                mAdapter.removeAt(position);
                            }else if (sub_position > 0) {
                                initList();
                            } else {
                                SquareCommentEntity item = mAdapter.getData().get(0);
                                List<SquareCommentEntity.SubListBean> sub_list = item.getSub_list();
                                if (sub_list != null && !sub_list.isEmpty()) {
                                    item.getSub_list().remove(position);
                                    mAdapter.notifyItemChanged(0);
                                }
                            }
                        } else {
                            ToastUtil.showShortToast("删除失败");
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                    }
                }, false, true,
                        "正在加载..."));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The mute dialog is dismissed so its window does not outlive the activity.
        if (userMuteDialog != null && userMuteDialog.isShowing()) {
            userMuteDialog.dismiss();
            userMuteDialog = null;
        }
    }

}
