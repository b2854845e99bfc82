/*
 * Shows one activity post, loaded by the id in the launching intent, and lets the viewer comment,
 * join, evaluate, share or send a gift, while the publisher or an admin gets manage actions.
 * initData asks the presenter for the post, and the presenter answers through pals_get_data. That
 * callback fills the header, banner and participant avatars, stores the post in postDetails and,
 * on its first run only, builds the comment and evaluation pages. changButtonBg draws the bottom
 * button from is_my plus status or publisher_status; presenter callbacks and the countdown change
 * those fields and redraw it. Most click handlers read postDetails, so they need the post loaded
 * first.
 */
package com.calvonex.petsns.main.tab2.details;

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
import androidx.cardview.widget.CardView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.google.android.material.appbar.AppBarLayout;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.calvonex.petsns.App;
import com.calvonex.petsns.R;
import com.calvonex.petsns.api.Api;
import com.calvonex.petsns.base.BaseActivity;
import com.calvonex.petsns.base.BaseListEntity;
import com.calvonex.petsns.base.ObserverResponseListener;
import com.calvonex.petsns.base.ProgressObserver;
import com.calvonex.petsns.entity.CategoryEntity;
import com.calvonex.petsns.entity.GiftListEntity;
import com.calvonex.petsns.entity.NumEntity;
import com.calvonex.petsns.entity.PostDetailsEntity;
import com.calvonex.petsns.entity.PostDetailsHunEntity;
import com.calvonex.petsns.entity.UploadEntity;
import com.calvonex.petsns.entity.UserEntity;
import com.calvonex.petsns.main.tab2.VideoPlayActivity;
import com.calvonex.petsns.main.tab2.adapter.HeadOverlayAdapter;
import com.calvonex.petsns.main.tab2.adapter.PostDetailsBannerAdapter;
import com.calvonex.petsns.main.tab2.adapter.PostDetailsCancelAdapter;
import com.calvonex.petsns.main.tab2.adapter.PostDetailsHunSubAdapter;
import com.calvonex.petsns.main.tab2.details.addEvaluate.PostAddEvaluateActivity;
import com.calvonex.petsns.main.tab2.details.enterPeople.PostEnterPeopleActivity;
import com.calvonex.petsns.main.tab2.details.enterPeople.PostEnterPeopleMineActivity;
import com.calvonex.petsns.main.tab2.details.share.PostDetailsShareActivity;
import com.calvonex.petsns.main.tab3.adapter.SquareDetailsMoreFriendAdapter;
import com.calvonex.petsns.main.tab3.adapter.SquareDetailsShareAdapter;
import com.calvonex.petsns.main.tab3.addSquare.selectFriend.SquareSelectFriendOneActivity;
import com.calvonex.petsns.main.tab3.bannerHolder.BannerSquareDetailsAdapter;
import com.calvonex.petsns.main.tab5.dialog.HintDialog;
import com.calvonex.petsns.main.tab5.dialog.HintNoContentDialog;
import com.calvonex.petsns.main.tab5.dialog.PermissionDialog;
import com.calvonex.petsns.main.tab5.recharge.RechargeActivity;
import com.calvonex.petsns.module.chat.adapter.PublicTabAdapter;
import com.calvonex.petsns.module.location.LocationDetailActivity;
import com.calvonex.petsns.utils.ActivityStartUtils;
import com.calvonex.petsns.utils.DoubleUtils;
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
import com.calvonex.petsns.widget.popupWindow.ChatGiftWindow;
import com.ldld.commonlib.utils.ToastUtil;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;
import com.opensource.svgaplayer.SVGADynamicEntity;
import com.opensource.svgaplayer.SVGAImageView;
import com.opensource.svgaplayer.SVGAParser;
import com.opensource.svgaplayer.SVGAVideoEntity;
import com.tencent.qcloud.tuikit.tuichat.util.PermissionHelper;
import com.youth.banner.Banner;
import com.youth.banner.listener.OnPageChangeListener;

import io.reactivex.ObservableTransformer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.net.MalformedURLException;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.apache.http.NameValuePair;
import org.apache.http.message.BasicNameValuePair;

/**
 * Serves as the presenter's view, as the click listener that onClick dispatches by view id, and as
 * the callback target (FragmentPostDetailsCallBack) through which the comment and evaluation pages
 * ask it to open the reply box, toggle the overlay or show the gift window.
 */
public class PostDetailsActivity extends BaseActivity<PostDetailsContract.View, PostDetailsContract.Presenter> implements PostDetailsContract.View, View.OnClickListener, FragmentPostDetailsCallBack {

    /**
     * Pages of viewPager, filled once in pals_get_data in the order comment page then evaluation
     * page; the tab list in indexAdapter and the position==1 check in the page listener both
     * depend on this order.
     */
    private List<Fragment> fragmentList = new ArrayList<>();
    private PostDetailsCommentFragment commentFragment;
    private PostDetailsEvaluateFragment evaluateFragment;
    /**
     * Set to true at the end of the first pals_get_data, so a later refresh of the post updates
     * the header views but does not add the fragments and tabs a second time.
     */
    private boolean is_load_fragment = false;
    /**
     * URL returned by the upload of the comment image; empty means no image is attached.
     * files_upload sets it, and tapping iv_del_pic or a successful comment clears it, while
     * tv_send sends it with the text.
     */
    private String comment_pic_url = "";
    @BindView(R.id.ll_bottom)
    LinearLayout ll_bottom;
    @BindView(R.id.mViewTranslucent)
    View mViewTranslucent;
    @BindView(R.id.et_contents)
    AitEditText et_contents;
    @BindView(R.id.rly_comment_pic)
    RelativeLayout rly_comment_pic;
    @BindView(R.id.iv_comment_pic)
    ImageView iv_comment_pic;
    @BindView(R.id.tv_send)
    TextView tv_send;
    /**
     * Reply target set by showComment from the comment page; both fields stay empty until then and
     * are reset to empty once pals_create_comment_data reports success.
     */
    private String to_comment_id = "";
    private String to_comment_user_id = "";
    @BindView(R.id.app_bar_layout)
    AppBarLayout app_bar_layout;
    @BindView(R.id.mBanner)
    Banner mBanner;
    @BindView(R.id.rv_index)
    RecyclerView rv_index;
    @BindView(R.id.iv_head)
    CircleImageView iv_head;
    @BindView(R.id.tv_nickname)
    TextView tv_nickname;
    @BindView(R.id.iv_is_authentication)
    ImageView iv_is_authentication;
    @BindView(R.id.iv_vip_pic)
    ImageView iv_vip_pic;
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.tv_app_id)
    TextView tv_app_id;
    @BindView(R.id.rv_head)
    RecyclerView rv_head;
    /**
     * Holds the overlapping avatars of joined users, rebuilt from entity.getUser_list() on each
     * pals_get_data.
     */
    private HeadOverlayAdapter headOverlayAdapter;
    @BindView(R.id.ll_sex)
    LinearLayout ll_sex;
    @BindView(R.id.iv_sex)
    ImageView iv_sex;
    @BindView(R.id.tv_age)
    TextView tv_age;
    @BindView(R.id.tv_describe)
    TextView tv_describe;
    @BindView(R.id.tv_browse_num)
    TextView tv_browse_num;
    @BindView(R.id.rv_hun)
    RecyclerView rv_hun;
    private PostDetailsHunSubAdapter hunSubAdapter;
    @BindView(R.id.tv_time)
    TextView tv_time;
    @BindView(R.id.tv_city)
    TextView tv_city;
    @BindView(R.id.tv_price_type)
    TextView tv_price_type;
    @BindView(R.id.tv_num)
    TextView tv_num;
    @BindView(R.id.rv_tab)
    RecyclerView rv_tab;
    /**
     * Tab chips for the two viewPager pages. setBanner declares a local variable of the same name
     * for the banner indicator, which does not touch this field.
     */
    private PublicTabAdapter indexAdapter;
    /**
     * True when the post's is_publisher flag equals "1"; decides whether publisher_status or
     * status drives the bottom button and which manage entries the more menu shows.
     */
    private boolean is_my = false;
    @BindView(R.id.tv_submit)
    TextView tv_submit;
    @BindView(R.id.ll_submit)
    LinearLayout ll_submit;
    private PostDetailsHunFragment hunFragment;
    /**
     * Viewer's state code copied from getPals_status. The initial "0" matches no case in
     * changButtonBg, so until the post loads the button keeps its layout text.
     */
    private String status = "0";
    /**
     * Publisher's state code copied from getPublisher_status; read only while is_my is true.
     */
    private String publisher_status = "0";
    @BindView(R.id.gift_svgaImageView)
    SVGAImageView gift_svgaImageView;
    @BindView(R.id.iv_more)
    ImageView iv_more;
    @BindView(R.id.iv_back)
    ImageView iv_back;
    @BindView(R.id.mLayTitle)
    LinearLayout mLayTitle;
    @BindView(R.id.tb_bar)
    Toolbar tb_bar;
    /**
     * Popups are kept in fields so callbacks arriving later can dismiss them: pals_update_hot
     * closes morePopupWindow, pals_cancel_data closes cancelPopupWindow and shareSquare closes
     * sharePopupWindow.
     */
    private PopupWindow morePopupWindow;
    private PopupWindow sharePopupWindow;
    private PopupWindow cancelPopupWindow;
    /**
     * Null until the first pals_get_data; onClick branches, the more menu, the share dialog and
     * the gift window all read it without a null check.
     */
    private PostDetailsEntity postDetails;
    @BindView(R.id.iv_video_play)
    ImageView iv_video_play;
    @BindView(R.id.viewPager)
    ViewPager viewPager;
    @BindView(R.id.ll_dan_liao)
    LinearLayout ll_dan_liao;
    /**
     * Looked up with findViewById in initViews rather than bound by annotation.
     */
    CardView iv_map_guide;
    @BindView(R.id.ll_group)
    LinearLayout ll_group;
    //活动开始前的等待秒数
    private int wait_time = 0;
    /**
     * Non-null only while a countdown runs; startCountdown returns early when it is set, so at
     * most one timer drives tv_submit, and onFinish clears it. The wait_time above holds seconds
     * copied from the post and is turned into milliseconds in startCountdown.
     */
    private CountDownTimer countDownTimer;
    /**
     * Read once when the activity object is built; showMoreDialog uses its admin flag to show the
     * delete entry.
     */
    UserEntity userEntity = App.getUserData();
    /**
     * Filled in initViews with ids "6", "2" and "3"; the share row in showMoreDialog branches on
     * these same ids.
     */
    private List<CategoryEntity> share_list = new ArrayList<>();
    /**
     * Filled only the first time showCancelDialog runs, so the reason picked last time stays
     * selected when the popup is opened again.
     */
    private List<CategoryEntity> cancel_list = new ArrayList<>();
    TextView tv_shenhe;
    /**
     * Post id from the intent extra "id"; every presenter request and most launched screens use
     * it.
     */
    private String id = "";
    /**
     * These three fields cache the publisher's id, nickname and avatar in pals_get_data for the
     * private chat, the report screen and the homepage link.
     */
    private String user_id = "";
    private String nickname = "";
    private String head_url = "";
    @BindView(R.id.rly_lixiangxing)
    RelativeLayout rly_lixiangxing;

    //构建contract请求回调
    ActivityResultLauncher<Intent> intentActivityResultLauncher = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(),
            new ActivityResultCallback<ActivityResult>() {
                // The launcher is created in a field initializer because registerForActivityResult
                // has to be called before the activity reaches the started state.
                @Override
                public void onActivityResult(ActivityResult result) {
                    // Only a result carrying data and code 1026 is used: the chosen friend's id,
                    // nickname and head are inserted into et_contents as a UserBean through
                    // AitEditText.insertText.
                    if (result.getData() != null) {
                        if (result.getResultCode() == 1026) {
                            String user_id = result.getData().getStringExtra("id");
                            String nickname = result.getData().getStringExtra("nickname");
                            String head = result.getData().getStringExtra("head");
                            et_contents.insertText(new UserBean(user_id, nickname, head));
                            // One-shot 200 ms timer used only as a delay before showKeyboard once
                            // the picker has closed; onTick is empty, so the 1000 ms interval has
                            // no effect.
                            new CountDownTimer(200, 1000) {
                                @Override
                                public void onTick(long millisUntilFinished) {
                                }

                                @Override
                                public void onFinish() {
                                    showKeyboard();
                                }
                            }.start();
                        }
                    }
                }
            });

    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
        // keyboardEnable(true) lets the window resize when the keyboard opens, so the comment bar
        // at the bottom is not covered.
        mImmersionBar.titleBar(mLayTitle).keyboardEnable(true).statusBarDarkFont(true, 0.2f).init();
        // The title bar starts fully transparent over the banner; the offset listener in
        // initListeners raises its alpha as the header collapses.
        mLayTitle.getBackground().setAlpha(0);
    }

    @Override
    public PostDetailsContract.Presenter createPresenter() {
        return new PostDetailsPresenter(mContext);
    }

    @Override
    public PostDetailsContract.View createView() {
        return this;
    }

    @Override
    public <T> ObservableTransformer<T, T> bindLifecycle() {
        return bindToLifecycle();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_tab2_post_details;
    }

    @Override
    public void initViews() {
        Log.d("TAG","搭贴详情");
        id = getIntent().getStringExtra("id");
        iv_map_guide = findViewById(R.id.iv_map_guide);
        tv_shenhe = findViewById(R.id.tv_shenhe);
        ViewGroup.LayoutParams tb_bar_layout = tb_bar.getLayoutParams();
        // Toolbar height is the status bar height plus 50 dp, so it spans the area under the
        // transparent status bar as well as the title row.
        tb_bar_layout.width = ScreenUtils.getScreenWidth();
        tb_bar_layout.height = ScreenUtils.getStatusBarHeight() + ScreenUtils.dp2px(50f);
        tb_bar.setLayoutParams(tb_bar_layout);
        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext, RecyclerView.HORIZONTAL, false);
        // Stacking from the end aligns the avatar row to the end of the RecyclerView instead of
        // its start.
        layoutManager.setStackFromEnd(true);
        rv_head.setLayoutManager(layoutManager);
        headOverlayAdapter = new HeadOverlayAdapter(null);
        rv_head.setAdapter(headOverlayAdapter);
        // The first constructor argument of each entry is the id that the share row in
        // showMoreDialog matches on.
        share_list.add(new CategoryEntity("6", "我的动态", R.drawable.icon_more_share_square));
        share_list.add(new CategoryEntity("2", "微信", R.drawable.icon_square_details_share_wx));
        share_list.add(new CategoryEntity("3", "朋友圈", R.drawable.icon_square_details_share_wx_circle));
        // Two columns for the two tabs that pals_get_data puts into indexAdapter.
        rv_tab.setLayoutManager(new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL));
        indexAdapter = new PublicTabAdapter(null);
        rv_tab.setAdapter(indexAdapter);
    }

    @Override
    public void initListeners() {
        app_bar_layout.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {

            // Listener-local state: the absolute scroll distance and which icon set is showing
            // ("1" dark, "2" light, "" before the first callback).
            int mmRvScrollY = 0;
            String type = "";

            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
                // verticalOffset is 0 when the header is fully expanded and negative as it
                // collapses, so its absolute value is the collapsed distance in pixels.
                mmRvScrollY = Math.abs(verticalOffset);
                // Alpha follows the collapsed distance and is capped at 255; an offset of -100
                // gives alpha 100, and -400 gives 255.
                mLayTitle.getBackground().setAlpha(mmRvScrollY > 255 ? 255 : mmRvScrollY);
                if (mmRvScrollY >= 255) {
                    // Checking type swaps the back and more icons only when the 255 threshold is
                    // crossed, not on every offset callback.
                    if (!type.equals("1")) {
                        iv_back.setImageResource(R.drawable.icon_back_black);
                        iv_more.setImageResource(R.drawable.icon_title_more);
                        type = "1";
                    }
                } else {
                    if (!type.equals("2")) {
                        iv_back.setImageResource(R.drawable.icon_back_white);
                        iv_more.setImageResource(R.drawable.icon_title_more_white);
                        type = "2";
                    }
                }
            }
        });
        indexAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                List<CategoryEntity> datas = adapter.getData();
                switch (view.getId()) {
                    case R.id.ll_layout:
                        // Clears every selection flag and then sets the tapped one, so exactly one
                        // tab is marked; the same position is passed to viewPager, so tab order
                        // must match fragmentList.
                        for (int i = 0; i < datas.size(); i++) {
                            datas.get(i).setSelect(false);
                        }
                        datas.get(position).setSelect(true);
                        viewPager.setCurrentItem(position);
                        indexAdapter.notifyDataSetChanged();
                        break;
                }
            }
        });
        headOverlayAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                List<CategoryEntity> datas = headOverlayAdapter.getData();
                switch (view.getId()) {
                    case R.id.relayout:
                        // Avatars open a homepage only when the viewer's join_status is "1"; the
                        // id passed is read with getTime() from the item built in pals_get_data.
                        if (postDetails.getJoin_status().equals("1")) {
                            ActivityStartUtils.startOtherHomepage(mContext, datas.get(position).getTime());
                        }
                        break;
                }
            }
        });

        et_contents.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                // Passes the range being replaced, start to start+count, and the length change
                // after-count to AitEditText; deleting one character at index 5 gives
                // whenDelText(5, 6, -1). The bounds check skips calls whose start is past the
                // current text.
                if (start < et_contents.getText().length()) {
                    et_contents.whenDelText(start, start + count, after - count);
                }
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (count == 1 && !TextUtils.isEmpty((s))) {
                    s.toString().charAt(start);
                    et_contents.getSelectionStart();
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
                // tv_send is shown only while the box has text; files_upload also shows it when an
                // image URL arrives.
                if (s.length() > 0) {
                    tv_send.setVisibility(View.VISIBLE);
                } else {
                    tv_send.setVisibility(View.GONE);
                }
            }
        });
    }

    @Override
    public void onStart() {
        super.onStart();
        // The banner autoplays only between onStart and onStop.
        if (null != mBanner) {
            mBanner.start();
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        if (null != mBanner) {
            mBanner.stop();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases the banner and any SVGA gift animation together with the activity.
        if (null != mBanner) {
            mBanner.destroy();
        }
        if (gift_svgaImageView != null) {
            gift_svgaImageView.clear();
        }
    }

    @Override
    public void initData() {
        // Only starts the request; the screen is filled when the presenter calls
        // pals_get_data(PostDetailsEntity).
        mPresenter.pals_get_data(id);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_add_pic:
                // App.is_read_write() gates the gallery; without it the permission dialog is
                // shown, and its positive button leads through checkLocation to openPic.
                if (App.is_read_write()) {
                    openPic();
                } else {
                    showHintDialog();
                }
                break;
            case R.id.iv_back:
                finish();
                break;
            case R.id.iv_more:
                showMoreDialog();
                break;
            case R.id.ll_dan_liao:
                ActivityStartUtils.startC2CChatDetails(mContext, user_id, nickname, head_url);
                break;
            // Three entry points share one rule: the publisher opens the manage list, other users
            // open the member list only when join_status is "1", and anyone else just sees a
            // toast.
            case R.id.ll_join_user:
            case R.id.ll_people:
            case R.id.ll_more:
                if (is_my) {
                    startActivity(new Intent(mContext, PostEnterPeopleMineActivity.class).putExtra("id", id));
                } else {
                    if (TextUtils.equals(postDetails.getJoin_status(), "1") || is_my) {
                        startActivity(new Intent(mContext, PostEnterPeopleActivity.class).putExtra("id", id).putExtra("join_status", postDetails.getJoin_status()));
                    } else {
                        ToastUtil.showShortToast("报名成功才能查看报名成员");
                    }
                }
                break;
            case R.id.tv_send:
                String content = et_contents.getText().toString().trim();
                // A comment needs text or an attached image; text is trimmed, so a box holding
                // only spaces with no image is refused.
                if (TextUtils.isEmpty(content) && TextUtils.isEmpty(comment_pic_url)) {
                    ToastUtil.showShortToast("请输入您的评论");
                    return;
                }
                // The double-tap guard comes after validation, so an empty submit still shows its
                // toast every time.
                if (DoubleUtils.isFastDoubleClick()) {
                    return;
                }
                // closeReply clears et_contents before the request, which is fine because the
                // trimmed text is already held in content.
                closeReply();
                mPresenter.pals_create_comment_data(id, content, comment_pic_url, to_comment_id, to_comment_user_id);
                break;
            case R.id.iv_aite:
                goSquareSelectFriendOneActivity();
                break;
            case R.id.iv_del_pic:
                comment_pic_url = "";
                // After removing the image, tv_send stays visible only if text remains, the same
                // rule afterTextChanged applies.
                if (TextUtils.isEmpty(et_contents.getText().toString().trim())) {
                    tv_send.setVisibility(View.GONE);
                }
                rly_comment_pic.setVisibility(View.GONE);
                break;
            case R.id.rly_comment_pic:
                List<CategoryEntity> list = new ArrayList<>();
                // Previews the single attached image by wrapping its URL in a one-item list and
                // opening index 0.
                list.add(new CategoryEntity(comment_pic_url, "", "", ""));
                LookPictureUtils.previewPhoto(mContext, list, 0);
                break;
            case R.id.mViewTranslucent:
                // Tapping the dim overlay hides the keyboard and the comment bar but keeps the
                // typed text and the reply target.
                hideSoftKeyBoard();
                ll_bottom.setVisibility(View.GONE);
                mViewTranslucent.setVisibility(View.GONE);
                break;
            case R.id.ll_submit:
                if (!is_my) {
                    // A join request is sent only for statuses "1", "4" and "7", the same codes
                    // for which changButtonBg shows ll_submit instead of tv_submit.
                    if (TextUtils.equals(status, "1") || TextUtils.equals(status, "4") || TextUtils.equals(status, "7")) {
                        mPresenter.pals_create_join_data(id);
                    }
                }
                break;
            case R.id.tv_submit:
                if (is_my) {
                    // For the publisher this branch only shows a toast for the current state; "1"
                    // and any code not listed do nothing.
                    if (publisher_status.equals("1")) {
                        // 报名中不提示
                    } else if (publisher_status.equals("2")) {
                        ToastUtil.showShortToast("活动已满员");
                    } else if (publisher_status.equals("3")) {
                        ToastUtil.showShortToast("活动即将开始");
                    } else if (publisher_status.equals("4")) {
                        ToastUtil.showShortToast("活动已开始");
                    } else if (publisher_status.equals("5")) {
                        ToastUtil.showShortToast("活动已结束");
                    }
                } else {
                    // Viewer codes "2", "5", "8" toast the waiting text, "3", "6", "9" are silent,
                    // "10" and "11" toast that the activity ended, "12" toasts already rated, and
                    // "13" opens the evaluation screen.
                    if (status.equals("2")||status.equals("5")||status.equals("8")) {
                        ToastUtil.showShortToast("等待搭主同意");
                    } else if (status.equals("3")||status.equals("6")||status.equals("9")) {
                        // 已报名或进行中不提示
                    }else if (status.equals("10") || status.equals("11")) {
                        ToastUtil.showShortToast("活动已结束");
                    } else if (status.equals("12")) {
                        ToastUtil.showShortToast("已评价");
                    } else if (status.equals("13")) {
                        startActivity(new Intent(mContext, PostAddEvaluateActivity.class)
                                .putExtra("id", id)
                                .putExtra("user_id", postDetails.getUser_info().getUser_id())
                                .putExtra("type", postDetails.getType())
                                .putExtra("type_name", postDetails.getType_name())
                                .putExtra("type_color", postDetails.getType_color())
                                .putExtra("title", postDetails.getTitle())
                                .putExtra("time", postDetails.getStart_time() + " 至 " + postDetails.getEnd_time())
                                .putExtra("address",postDetails.getAddress())
                                .putExtra("cover", postDetails.getPic_url_list().size() > 0 ? postDetails.getPic_url_list().get(0) : "")
                                .putExtra("head", postDetails.getUser_info().getOrdinary_avatar())
                                .putExtra("nickname", postDetails.getUser_info().getNickname())
                                .putExtra("good_rate", postDetails.getUser_info().getGood_rate()));
                    }
                }
                // Redraws the button after every tap on tv_submit; none of the branches above
                // change the state fields, so it mainly restarts a countdown if none is running.
                changButtonBg();
                break;
            case R.id.iv_map_guide:
                // Both coordinates must be non-empty; Double.valueOf throws NumberFormatException
                // if either is not a number.
                if(!TextUtils.isEmpty(postDetails.getLat()) && !TextUtils.isEmpty(postDetails.getLng())) {
                    Intent intent = new Intent(mContext, LocationDetailActivity.class)
                            .putExtra("lat",Double.valueOf(postDetails.getLat()))
                            .putExtra("lng",Double.valueOf(postDetails.getLng()));
                    startActivity(intent);
                }
                break;
            case R.id.ll_group:
                // The group chat opens for the publisher or a viewer whose join_status is "1";
                // others get a toast.
                if (TextUtils.equals(postDetails.getJoin_status(), "1") || is_my) {
                    ActivityStartUtils.startGroupChatDetails(mContext, postDetails.getGroup_id(), "", "");
                } else {
                    ToastUtil.showShortToast("报名成功才能加入群聊");
                }
                break;
            case R.id.ll_user:
                ActivityStartUtils.startOtherHomepage(mContext, user_id);
                break;
        }
    }

    /**
     * Clears the text and hides the keyboard, the comment bar and the overlay; the attached image
     * and the reply target are left as they are.
     */
    private void closeReply() {
        et_contents.setText("");
        hideSoftKeyBoard();
        ll_bottom.setVisibility(View.GONE);
        mViewTranslucent.setVisibility(View.GONE);
    }

    /**
     * Draws the bottom action from the current state. The publisher always gets tv_submit; a
     * viewer gets ll_submit for codes "1", "4", "7" and tv_submit otherwise. A code with no case
     * leaves the text and background as they were.
     */
    private void changButtonBg() {
        if (is_my) {
            ll_submit.setVisibility(View.GONE);
            tv_submit.setVisibility(View.VISIBLE);
            switch (publisher_status) {
                case "1":
                    tv_submit.setText("活动报名中");
                    tv_submit.setBackgroundResource(R.drawable.button_text_bg10);
                    break;
                case "2":
                    tv_submit.setText("活动已满员");
                    tv_submit.setBackgroundResource(R.drawable.button_post_details_man_yuan_bg10);
                    break;
                case "3":
                    // Publisher code "3" always goes to startCountdown, which moves straight to
                    // "4" when wait_time is 0 or less, so the label never stays blank.
                    startCountdown();
                    tv_submit.setBackgroundResource(R.drawable.button_post_details_no_start_bg10);
                    break;
                case "4":
                    tv_submit.setText("活动已开始");
                    tv_submit.setBackgroundResource(R.drawable.button_post_details_start_bg10);
                    break;
                case "5":
                    tv_submit.setText("活动已结束");
                    tv_submit.setBackgroundResource(R.drawable.button_trans10_black_bg10);
                    break;
                case "6":
                    tv_submit.setText("活动已取消");
                    tv_submit.setBackgroundResource(R.drawable.button_trans10_black_bg10);
                    break;
            }
        } else {
            ll_submit.setVisibility(TextUtils.equals(status, "1") || TextUtils.equals(status, "4") || TextUtils.equals(status, "7") ? View.VISIBLE : View.GONE);
            tv_submit.setVisibility(TextUtils.equals(status, "1") || TextUtils.equals(status, "4") || TextUtils.equals(status, "7") ? View.GONE : View.VISIBLE);
            switch (status) {
                case "2":
                    tv_submit.setText("等待搭主同意");
                    tv_submit.setBackgroundResource(R.drawable.button_trans10_black_bg10);
                    break;
                case "3":
                    tv_submit.setText("已报名");
                    tv_submit.setBackgroundResource(R.drawable.button_post_details_start_bg10);
                    break;
                case "5":
                    tv_submit.setText("等待搭主同意");
                    tv_submit.setBackgroundResource(R.drawable.button_trans10_black_bg10);
                    break;
                case "6":
                    tv_submit.setBackgroundResource(R.drawable.button_post_details_no_start_bg10);
                    // Viewer code "6" counts down only when time remains; otherwise tv_submit
                    // keeps whatever text it already had.
                    if (wait_time > 0) {
                        startCountdown();
                    }
                    break;
                case "8":
                    tv_submit.setText("等待搭主同意");
                    tv_submit.setBackgroundResource(R.drawable.button_trans10_black_bg10);
                    break;
                case "9":
                    tv_submit.setText("活动进行中");
                    tv_submit.setBackgroundResource(R.drawable.button_post_details_start_bg10);
                    break;
                case "10":
                case "11":
                    tv_submit.setText("活动已结束");
                    tv_submit.setBackgroundResource(R.drawable.button_trans10_black_bg10);
                    break;
                case "12":
                    tv_submit.setText("已评价");
                    tv_submit.setBackgroundResource(R.drawable.button_trans10_black_bg10);
                    break;
                case "13":
                    tv_submit.setText("去评价");
                    tv_submit.setBackgroundResource(R.drawable.button_text_bg10);
                    break;
                case "14":
                    tv_submit.setText("活动已取消");
                    tv_submit.setBackgroundResource(R.drawable.button_trans10_black_bg10);
                    break;
            }
        }
    }

    /**
     * Shows "即将开始 mm:ss" on tv_submit until the wait ends, then moves the state to the started
     * code and redraws. An early return keeps a second call from starting another timer.
     */
    private void startCountdown() {
        if (countDownTimer != null) {
            return;
        }
        // wait_time is in seconds; 125 becomes 125000 ms.
        long miao = wait_time * 1000;
        if (miao > 0) {
            countDownTimer = new CountDownTimer(miao, 1000) {  // 每秒触发一次
                @Override
                public void onTick(long millisUntilFinished) {
                    // For 125000 ms left, toMinutes gives 2 and toSeconds 125, and 125 % 60 = 5,
                    // so the label reads "即将开始 02:05".
                    long minutes = TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished);
                    long seconds = TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished) % 60;
                    String timeString = String.format("%02d:%02d", minutes, seconds);
                    tv_submit.setText("即将开始 " + timeString);
                }

                @Override
                public void onFinish() {
                    // Cleared before redrawing so a later startCountdown is not blocked by a
                    // finished timer.
                    countDownTimer = null;
                    if (is_my) {
                        // The publisher moves to "4" and the viewer to "9"; changButtonBg draws
                        // both without calling startCountdown again, so the transition does not
                        // loop.
                        publisher_status = "4";
                        changButtonBg();
                    } else {
                        status = "9";
                        changButtonBg();
                    }
                }
            };
            countDownTimer.start();  // 启动计时器
        } else {
            // With no wait left, the same transition to the started code happens at once instead
            // of through a timer.
            if (is_my) {
                publisher_status = "4";
                changButtonBg();
            } else {
                status = "9";
                changButtonBg();
            }
        }
    }

    public void goSquareSelectFriendOneActivity() {
        Intent it = new Intent(mContext, SquareSelectFriendOneActivity.class);
        // The friend picker's answer comes back through intentActivityResultLauncher, which
        // inserts the friend into the comment box.
        it.putExtra("type", 0);
        intentActivityResultLauncher.launch(it);
    }

    private void showKeyboard() {
        // Makes the box focusable and focused before asking the input method to show, since
        // showSoftInput needs a focused view.
        et_contents.setFocusable(true);
        //设置EditText是否可以获得焦点
        et_contents.setFocusableInTouchMode(true);
        //请求获得焦点
        et_contents.requestFocus();
        //调用系统输入法
        InputMethodManager inputManager = (InputMethodManager) et_contents
                .getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        inputManager.showSoftInput(et_contents, 0);
    }

    /**
     * 检查权限
     */
    private void showHintDialog() {
        // Explains why storage access is needed before any system prompt; the dialog's button
        // starts the actual request in checkLocation.
        PermissionDialog dialog = new PermissionDialog(mContext, "访问相册中的图片或视频,需要您同意APP获取存储空间权限");
        dialog.setClickListener(new PermissionDialog.ClickListener() {
            @Override
            public void onClick() {
                //拍照选图
                checkLocation();
            }
        });
        dialog.show();
    }

    public void checkLocation() {
        // Requests permission group 2 and only after it is granted group 3; only when both are
        // granted is the flag stored through SPManager and the gallery opened. A denial at either
        // step does nothing.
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
     * 选图
     */
    private void openPic() {
        // Opens a gallery for one image only, without camera entry or GIFs, compressing the pick
        // with ImageFileCropUtils.CompressEngine.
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
                    public void onResult(ArrayList<LocalMedia> result) {
                        // The image box is shown before the upload finishes; files_upload then
                        // loads the uploaded URL into iv_comment_pic.
                        rly_comment_pic.setVisibility(View.VISIBLE);
                        // Prefers the compressed file and falls back to the real path when no
                        // compressed path exists; with a limit of one, index 0 is the only pick.
                        String path = TextUtils.isEmpty(result.get(0).getCompressPath()) ? result.get(0).getRealPath() : result.get(0).getCompressPath();
                        String imgBase64 = StringUtils.imageToBase64(path);
                        mPresenter.files_upload(imgBase64);
                    }

                    @Override
                    public void onCancel() {
                    }
                });
    }

    /**
     * Shows the overlay and the comment bar, focuses the box and asks for the keyboard twice: at
     * once and again 200 ms later through showKeyboard.
     */
    private void showOpenReply() {
        mViewTranslucent.setVisibility(View.VISIBLE);
        ll_bottom.setVisibility(View.VISIBLE);
        et_contents.setFocusable(true);
        //设置EditText是否可以获得焦点
        et_contents.setFocusableInTouchMode(true);
        //请求获得焦点
        et_contents.requestFocus();
        //调用系统输入法
        InputMethodManager inputManager = (InputMethodManager) et_contents
                .getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        inputManager.showSoftInput(et_contents, 0);
        new CountDownTimer(200, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
            }

            @Override
            public void onFinish() {
                showKeyboard();
            }
        }.start();
    }

    private void setBanner(List<CategoryEntity> list) {
        // The first indicator item starts selected to match the banner's first page; an empty list
        // would fail here, which pals_get_data avoids by always passing at least one item.
        list.get(0).setSelect(true);
        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
        layoutManager.setOrientation(RecyclerView.HORIZONTAL);
        rv_index.setLayoutManager(layoutManager);
        PostDetailsBannerAdapter indexAdapter = new PostDetailsBannerAdapter(null);
        rv_index.setAdapter(indexAdapter);
        indexAdapter.setList(list);
        mBanner.addOnPageChangeListener(new OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Page changes are ignored while the banner is gone, so the indicator is not
                // updated for a hidden banner.
                if (mBanner.getVisibility() == View.GONE) {
                    return;
                }
                // Clears all indicator flags and sets the one for the new page, so exactly one is
                // highlighted.
                for (int i = 0; i < indexAdapter.getData().size(); i++) {
                    indexAdapter.getData().get(i).setSelect(false);
                }
                indexAdapter.getData().get(position).setSelect(true);
                indexAdapter.notifyDataSetChanged();
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        BannerSquareDetailsAdapter adapter = new BannerSquareDetailsAdapter(list, mContext);
        // The banner is tied to this activity's lifecycle and advances every 3000 ms.
        mBanner.setAdapter(adapter).addBannerLifecycleObserver(this).setLoopTime(3000).setOnBannerListener((data, position) -> {
            if (!DoubleUtils.isFastDoubleClick()) {
                // The video choice is made from the first item's URL: in the video case
                // pals_get_data passes a one-item list holding video_url, so a tap plays it;
                // otherwise the tapped picture opens in the previewer.
                String bannerUrl = list.get(0).getUrl();
                if (bannerUrl.contains(".mp4")) {
                    mContext.startActivity(new Intent(mContext, VideoPlayActivity.class).putExtra("videoUrl", list.get(0).getUrl()));
                } else {
                    LookPictureUtils.previewPhoto(mContext, list, position);
                }
            }
        });
    }

    @Override
    public void pals_get_data(PostDetailsEntity entity) {
        // A null post closes the screen instead of showing empty fields.
        if (entity == null) {
            finish();
            return;
        }
        postDetails = entity;
        if (!TextUtils.isEmpty(entity.getVideo_url())) {
            iv_video_play.setVisibility(View.VISIBLE);
        } else {
            iv_video_play.setVisibility(View.GONE);
        }
        wait_time = entity.getWait_time();
        // Only the state field matching the role is updated; the other keeps its previous value.
        if (TextUtils.equals(entity.getIs_publisher(), "1")) {
            is_my=true;
            publisher_status = entity.getPublisher_status();
        } else {
            is_my=false;
            status = entity.getPals_status();
        }
        // The button is redrawn right after the state fields change, before the rest of the header
        // is filled.
        changButtonBg();
        // The audit label is shown only to the publisher and only when the audit status is not
        // "2"; "1" shows the review text and "3" shows check_res, or a fixed rejection text when
        // it is empty.
        if (is_my && !entity.getAudit_status().equals("2")) {
            tv_shenhe.setVisibility(View.VISIBLE);
            if (entity.getAudit_status().equals("1")) {
                tv_shenhe.setText("审核中");
            } else if (entity.getAudit_status().equals("3")) {
                if (TextUtils.isEmpty(entity.getCheck_res())) {
                    tv_shenhe.setText("审核不通过");
                } else {
                    tv_shenhe.setText(entity.getCheck_res());
                }
            }
        }
        // Cached for the chat, homepage and report actions, which run after this callback.
        user_id = entity.getUser_info().getUser_id();
        nickname = entity.getUser_info().getNickname();
        head_url = entity.getUser_info().getOrdinary_avatar();
        Glide.with(mContext).load(entity.getUser_info().getOrdinary_avatar()).error(R.drawable.icon_head).into(iv_head);
        tv_nickname.setText(entity.getUser_info().getNickname());
        iv_is_authentication.setImageResource(TextUtils.equals(entity.getUser_info().getIs_authentication_name(), "1") ? R.drawable.icon_post_shiming : R.drawable.icon_post_un_shiming);
        // The VIP badge is shown for any positive vip_type, with the picture chosen by
        // App.getVipTypePic.
        if (entity.getUser_info().getVip_type() > 0) {
            iv_vip_pic.setVisibility(View.VISIBLE);
            iv_vip_pic.setImageResource(App.getVipTypePic(entity.getUser_info().getVip_type()));
        } else {
            iv_vip_pic.setVisibility(View.GONE);
        }
        tv_app_id.setText("ID: " + entity.getUser_info().getApp_id());
        tv_title.setText(entity.getTitle());
        tv_describe.setText(entity.getDescribe());
        tv_age.setText(entity.getAge());
        // Any sex value other than "男" gets the other icon and background.
        if (TextUtils.equals(entity.getSex(), "男")) {
            iv_sex.setImageResource(R.drawable.icon_square_nearby_sex_boy);
            ll_sex.setBackgroundResource(R.drawable.button_sex_boy_bg);
        } else {
            iv_sex.setImageResource(R.drawable.icon_square_nearby_sex_girl);
            ll_sex.setBackgroundResource(R.drawable.button_sex_girl_bg);
        }
        tv_browse_num.setText("浏览量 " + StringUtils.saleFormat(entity.getBrowse_num()));
        rly_lixiangxing.setVisibility(View.GONE);
        tv_time.setText(entity.getStart_time() + " 至 " + entity.getEnd_time());
        tv_city.setText(entity.getAddress());
        tv_price_type.setText(entity.getPrice_type());
        tv_num.setText(entity.getUser_num() + "人已报名");
        // This screen always hides the private chat entry and shows the group entry.
        ll_dan_liao.setVisibility(View.GONE);
        ll_group.setVisibility(View.VISIBLE);
        List<CategoryEntity> list = new ArrayList<>();
        // Builds one avatar item per joined user; a null or empty list clears the adapter with
        // setList(null).
        if (entity.getUser_list() != null && entity.getUser_list().size() > 0) {
            for (int i = 0; i < entity.getUser_list().size(); i++) {
                list.add(new CategoryEntity(entity.getUser_list().get(i).getAge(), entity.getUser_list().get(i).getOrdinary_avatar(), entity.getUser_list().get(i).getSex(), entity.getUser_list().get(i).getUser_id()));
            }
            headOverlayAdapter.setList(list);
        } else {
            headOverlayAdapter.setList(null);
        }

        // Pictures fill the banner when there are any; otherwise a single item with the video URL
        // is used. getPic_url_list() must not be null here.
        if (entity.getPic_url_list().size() > 0) {
            List<CategoryEntity> list2 = new ArrayList<>();
            for (int i = 0; i < entity.getPic_url_list().size(); i++) {
                list2.add(new CategoryEntity(entity.getPic_url_list().get(i), "", "", ""));
            }
            setBanner(list2);
        } else {
            List<CategoryEntity> list2 = new ArrayList<>();
            list2.add(new CategoryEntity(entity.getVideo_url(), "", "", ""));
            setBanner(list2);
        }
        // Everything below runs once per activity; later refreshes stop here.
        if (is_load_fragment) {
            return;
        }
        List<CategoryEntity> tablist = new ArrayList<>();
        tablist.add(new CategoryEntity("1", "搭帖评论", ""));
        tablist.add(new CategoryEntity("2", "搭子评价", ""));
        tablist.get(0).setSelect(true);
        indexAdapter.setList(tablist);
        // Existing fragment instances are reused, so a recreated page list still points at the
        // same objects.
        if (commentFragment == null)
            commentFragment = new PostDetailsCommentFragment();
        fragmentList.add(commentFragment);
        if (evaluateFragment == null) {
            evaluateFragment = new PostDetailsEvaluateFragment();
        }
        fragmentList.add(evaluateFragment);
        // Both pages are given the post id and the role; the comment page also gets the post's
        // user id and the fixed value "1".
        evaluateFragment.setId(id,is_my);
        commentFragment.setStatus("1", id, entity.getUser_id(),is_my);
        viewPager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                return fragmentList.get(position);
            }

            @Override
            public int getCount() {
                return fragmentList.size();
            }

            @Override
            public CharSequence getPageTitle(int position) {
                return "";
            }
        });
        // The offscreen limit equals the page count, so both pages stay alive while switching.
        viewPager.setOffscreenPageLimit(fragmentList.size());
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // The evaluation page loads its data every time page 1 is selected.
                if(position==1){
                    evaluateFragment.loadData();
                }
                // A tab tap has already marked the right item, so the flags are touched only when
                // the page changed by swiping.
                if (indexAdapter.getData().get(position).isSelect()) {
                    return;
                }
                for (int i = 0; i < indexAdapter.getData().size(); i++) {
                    indexAdapter.getData().get(i).setSelect(false);
                }
                indexAdapter.getData().get(position).setSelect(true);
                indexAdapter.notifyDataSetChanged();
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        is_load_fragment = true;
    }

    @Override
    public void pals_get_gift_list(BaseListEntity listEntity) {

    }

    /**
     * After a successful comment the text, image, reply target and composer are all reset, and the
     * comment page reloads its list.
     */
    @Override
    public void pals_create_comment_data() {
        et_contents.setText("");
        comment_pic_url = "";
        rly_comment_pic.setVisibility(View.GONE);
        to_comment_id = "";
        to_comment_user_id = "";
        ToastUtil.showShortToast("已评论");
        hideSoftKeyBoard();
        ll_bottom.setVisibility(View.GONE);
        mViewTranslucent.setVisibility(View.GONE);
        commentFragment.setRefresh();
    }

    @Override
    public void pals_create_like_data(NumEntity entity, boolean is_like) {

    }

    @Override
    public void pals_get_comment_list(BaseListEntity listEntity) {

    }

    @Override
    public void pals_get_sub_comment_list(BaseListEntity listEntity) {

    }

    @Override
    public void pals_get_evaluate_list(BaseListEntity listEntity) {

    }

    @Override
    public void files_upload(UploadEntity entity) {
        // A null result changes nothing; otherwise tv_send shows only when a URL came back, and
        // the composer opens with the preview loaded.
        if (entity != null) {
            if (!TextUtils.isEmpty(entity.getPic_url())) {
                tv_send.setVisibility(View.VISIBLE);
            } else {
                tv_send.setVisibility(View.GONE);
            }
            comment_pic_url = entity.getPic_url();
            // The preview is center-cropped with 5 dp rounded corners.
            Glide.with(mContext).load(comment_pic_url).transform(new CenterCrop(), new RoundedCorners(ScreenUtils.dp2px(5))).into(iv_comment_pic);
            showOpenReply();
        }
    }

    @Override
    public void pals_create_join_data() {
        // A successful join request sets the viewer to "2", which changButtonBg draws as the
        // waiting label.
        ToastUtil.showShortToast("请等待搭主同意");
        status = "2";
        changButtonBg();
    }

    @Override
    public void pals_cancel_data() {
        ToastUtil.showShortToast("取消成功");
        // cancelPopupWindow is set by showCancelDialog, the only place in this class that asks the
        // presenter to cancel.
        cancelPopupWindow.dismiss();
        finish();
    }

    @Override
    public void pals_delete_data() {
        ToastUtil.showShortToast("删除成功");
        // The launching intent goes back with is_del "1" and result code 1026; admin_user_banPals
        // returns the same result.
        Intent it = getIntent();
        it.putExtra("is_del", "1");
        setResult(1026, it);
        finish();
    }

    @Override
    public void pals_update_hot() {
        ToastUtil.showShortToast("已加热");
        // The hot entry does not close the menu itself, so it is closed here when still open.
        if (null != morePopupWindow && morePopupWindow.isShowing()) {
            morePopupWindow.dismiss();
        }
    }

    @Override
    public void getError(int code) {

    }

    @Override
    public void showComment(String id, String userid) {
        // Called by the comment page with the comment and user to reply to; they are sent with the
        // next comment from tv_send.
        to_comment_id = id;
        to_comment_user_id = userid;
        showOpenReply();
    }

    @Override
    public void showView(boolean is_show) {
        mViewTranslucent.setVisibility(is_show ? View.VISIBLE : View.GONE);
    }

    @Override
    public void showGiftDialog(List<GiftListEntity> list) {
        // The window gets the publisher's avatar and nickname; choosing a gift closes it and sends
        // that gift to the publisher with an empty room id and this post's id.
        ChatGiftWindow chatGiftWindow = new ChatGiftWindow(mContext, this, list, postDetails.getUser_info().getOrdinary_avatar(), postDetails.getUser_info().getNickname());
        chatGiftWindow.setClickListener(new ChatGiftWindow.ClickListener() {
            @Override
            public void onClick(String gift_id, String add_web_pic, String gift_name, String use_current_coin) {
                chatGiftWindow.dismiss();
                giveGift(postDetails.getUser_info().getUser_id(), gift_id, "", id, add_web_pic);
            }
        });
    }

    private void giveGift(String user_id, String gift_id, String room_id, String pals_id, String add_web_pic) {
        // The same values go both into the parameter list that Api.getUrl uses to build the
        // request URL and into the call arguments; num is sent empty.
        List<NameValuePair> params = new ArrayList<>();
        params.add(new BasicNameValuePair("num", ""));
        params.add(new BasicNameValuePair("to_user_ids", user_id));
        params.add(new BasicNameValuePair("gift_id", gift_id));
        params.add(new BasicNameValuePair("room_id", room_id));
        params.add(new BasicNameValuePair("pals_id", pals_id));
        params.add(new BasicNameValuePair("app_user_id", App.getAppUserId()));
        Api.getApiService().gift_create_data(Api.getUrl(Api.WsMethod.gift_create_data, params), "", user_id, gift_id, room_id, pals_id, App.getAppUserId()).subscribeOn(Schedulers.io()).unsubscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new ProgressObserver(mContext, new ObserverResponseListener<String>() {
            @Override
            public void onNext(String response) {
                JsonParser parser = new JsonParser();
                // JsonElement.toString() is compared, so a numeric code 0 yields "0" and matches,
                // while a string "0" would yield "\"0\"" and not match.
                if (TextUtils.equals(parser.parse(response).getAsJsonObject().get("code").toString(), "0")) {
                    playGiftSvga(add_web_pic);
                    // hunFragment is not assigned in this class, so the list refresh runs only if
                    // another code path sets it.
                    if (hunFragment != null) {
                        hunFragment.initList();
                    }
                } else {
                    // message.toString() keeps its JSON quotes, which is why the expected text is
                    // written with escaped quotes; other messages are shown in a toast with those
                    // quotes.
                    if (TextUtils.equals(parser.parse(response).getAsJsonObject().get("message").toString(), "\"搭币余额不足，请先充值\"")) {
                        showHintRechargeDialog();
                    } else {
                        ToastUtil.showShortToast(parser.parse(response).getAsJsonObject().get("message").toString());
                    }
                }
            }

            @Override
            public void onError(Throwable e) {
            }
        }, false, true, "正在加载..."));
    }


    private void showHintRechargeDialog() {
        // The positive button opens the recharge screen; cancelling just closes the dialog.
        HintDialog dialog = new HintDialog(mContext, "支付失败", "搭币数量不足！", "前去购买", "取消");
        dialog.setClickListener(new HintDialog.ClickListener() {
            @Override
            public void onClick() {
                startActivity(new Intent(mContext, RechargeActivity.class));
            }
        });
        dialog.show();
    }

    private void playGiftSvga(String add_web_pic) {
        gift_svgaImageView.setVisibility(View.VISIBLE);
        // The gift animation plays once and its frame is cleared when it stops.
        gift_svgaImageView.setLoops(1);
        gift_svgaImageView.setClearsAfterStop(true);
        SVGAParser parser = new SVGAParser(mContext);
        try {
            // Decoding runs asynchronously; onComplete attaches the animation and starts it, and
            // onError shows a toast.
            parser.decodeFromURL(new URL(add_web_pic), new SVGAParser.ParseCompletion() {
                @Override
                public void onComplete(@NonNull SVGAVideoEntity svgaVideoEntity) {
                    SVGADynamicEntity svgaDynamicEntity = new SVGADynamicEntity();
                    gift_svgaImageView.setVideoItem(svgaVideoEntity, svgaDynamicEntity);
                    gift_svgaImageView.startAnimation();
                }

                @Override
                public void onError() {
                    ToastUtil.showShortToast("获取SVGA动画文件失败");
                }
            }, null);
        } catch (MalformedURLException e) {
            // A URL that cannot be parsed is reported like a failed download.
            ToastUtil.showShortToast("获取SVGA动画文件失败");
        }
    }

    private void showMoreDialog() {
        // Builds a new menu each time and replaces morePopupWindow; the dim overlay is shown and
        // hidden again by the dismiss listener.
        View view = LayoutInflater.from(this).inflate(R.layout.popupwindow_post_details_more, null);
        morePopupWindow = new PopupWindow(view, LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT, true);
        RelativeLayout popupwindow = view.findViewById(R.id.popupwindow);
        mViewTranslucent.setVisibility(View.VISIBLE);
        popupwindow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                morePopupWindow.dismiss();
            }
        });
        RecyclerView rv_friend = view.findViewById(R.id.rv_friend);
        SquareDetailsMoreFriendAdapter moreFriend = new SquareDetailsMoreFriendAdapter(null);
        LinearLayoutManager moreFriendLayoutManager = new LinearLayoutManager(mContext);
        moreFriendLayoutManager.setOrientation(RecyclerView.HORIZONTAL);
        rv_friend.setLayoutManager(moreFriendLayoutManager);
        rv_friend.setAdapter(moreFriend);
        moreFriend.setClickListener(new SquareDetailsMoreFriendAdapter.ClickListener() {
            @Override
            public void onClick(boolean is_group, String id, String nickname) {
                // Sends the post to the chosen friend or group as a custom message of type "5"
                // with the title, description and first picture or an empty cover; the menu closes
                // only on success.
                SendCustomMessageUtils.send(mContext, "5", is_group, id, nickname, postDetails.getId(), postDetails.getTitle(),postDetails.getDescribe(), postDetails.getPic_url_list().size() > 0 ? postDetails.getPic_url_list().get(0) : "", "", "搭贴", new PostUrlCallBack() {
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
        RecyclerView rv_share = view.findViewById(R.id.rv_share);
        SquareDetailsShareAdapter adapter = new SquareDetailsShareAdapter(null);
        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
        layoutManager.setOrientation(RecyclerView.HORIZONTAL);
        rv_share.setLayoutManager(layoutManager);
        rv_share.setAdapter(adapter);
        adapter.setList(share_list);
        adapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                List<CategoryEntity> datas = adapter.getData();
                String new_id = datas.get(position).getId();
                switch (view.getId()) {
                    case R.id.ll_layout:
                        morePopupWindow.dismiss();
                        // Entry "2" shares with type 0, entry "3" with type 1, and entry "6" opens
                        // the in-app share dialog.
                        if (new_id.equals("2")) {
                            to_share(0, postDetails.getShare().getTitle(), postDetails.getShare().getDesc(), postDetails.getShare().getUrl(), postDetails.getShare().getImgUrl());
                        } else if (new_id.equals("3")) {
                            to_share(1, postDetails.getShare().getTitle(), postDetails.getShare().getDesc(), postDetails.getShare().getUrl(), postDetails.getShare().getImgUrl());
                        } else if (new_id.equals("6")) {//我的动态
                            showShareDialog();
                        }
                        break;
                }
            }
        });

        LinearLayout ll_cancel = view.findViewById(R.id.ll_cancel);
        LinearLayout ll_edit = view.findViewById(R.id.ll_edit);
        LinearLayout ll_hot = view.findViewById(R.id.ll_hot);
        LinearLayout ll_del = view.findViewById(R.id.ll_del);
        LinearLayout ll_fj = view.findViewById(R.id.ll_fj);
        // Delete is offered to admins and to the publisher; cancel, edit and hot only to the
        // publisher. The ll_fj entry has no visibility change here and keeps its layout setting.
        if (userEntity.getAdmin().equals("1") || is_my) {
            ll_del.setVisibility(View.VISIBLE);
        } else {
            ll_del.setVisibility(View.GONE);
        }
        ll_cancel.setVisibility(is_my ? View.VISIBLE : View.GONE);
        ll_edit.setVisibility(is_my ? View.VISIBLE : View.GONE);
        ll_hot.setVisibility(is_my ? View.VISIBLE : View.GONE);
        ll_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                morePopupWindow.dismiss();
                // Cancelling needs two steps: this confirmation, then the reason popup from
                // showCancelDialog.
                HintNoContentDialog dialog = new HintNoContentDialog(mContext, "确定取消本次活动？", "确认", "取消");
                dialog.setClickListener(new HintNoContentDialog.ClickListener() {
                    @Override
                    public void onClick() {
                        morePopupWindow.dismiss();
                        showCancelDialog();
                    }
                });
                dialog.show();
            }
        });
        ll_fj.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                morePopupWindow.dismiss();
                HintNoContentDialog dialog = new HintNoContentDialog(mContext, "是否确认操作？", "确认", "取消");
                dialog.setClickListener(new HintNoContentDialog.ClickListener() {
                    @Override
                    public void onClick() {
                        morePopupWindow.dismiss();
                        // Runs the ban request after confirmation; success closes this screen
                        // through admin_user_banPals.
                        admin_user_banPals(id);
                    }
                });
                dialog.show();
            }
        });
        ll_edit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                morePopupWindow.dismiss();
                ActivityStartUtils.startAddPost(mContext, id, false);
            }
        });
        ll_del.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                morePopupWindow.dismiss();
                showDelDialog();
            }
        });
        ll_hot.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The menu stays open until pals_update_hot reports success and dismisses it.
                mPresenter.pals_update_hot(id);
            }
        });
        View ll_report = view.findViewById(R.id.ll_report);
        ll_report.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                morePopupWindow.dismiss();
                ActivityStartUtils.startReport(mContext, user_id);
            }
        });

        // A transparent background lets the outside-touch setting below dismiss the popup.
        morePopupWindow.setBackgroundDrawable(new ColorDrawable(0));
        morePopupWindow.setSoftInputMode(PopupWindow.INPUT_METHOD_NEEDED);
        morePopupWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        morePopupWindow.setFocusable(true);
        morePopupWindow.setOutsideTouchable(true);
        morePopupWindow.showAtLocation(getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
        // The animation style is set after showAtLocation; the final update() call applies it to
        // the popup already showing.
        morePopupWindow.setAnimationStyle(R.style.picker_view_slide_anim);
        morePopupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                mViewTranslucent.setVisibility(View.GONE);
            }
        });
        morePopupWindow.update();
    }

    /**
     * 分享好友/朋友圈
     */
    private void to_share(int type, String share_title, String share_content, String share_url, String imgURL) {
        // Runs on a new thread; type 0 is used for the "微信" entry and 1 for "朋友圈".
        new Thread(new Runnable() {
            @Override
            public void run() {
                if (WeChatShareUtils.getInstance().isSupportWX()) {
                    WeChatShareUtils.getInstance().shareUrl1(share_url, share_title, imgURL, share_content, type);
                } else {
                    ToastUtil.showShortToast("手机上微信版本不支持分享功能");
                }
            }
        }).start();
    }

    private void showDelDialog() {
        // On confirm the presenter deletes the post; pals_delete_data then returns the result and
        // closes the screen.
        HintNoContentDialog dialog = new HintNoContentDialog(mContext, "确认删除吗?", "确认", "取消");
        dialog.setClickListener(new HintNoContentDialog.ClickListener() {
            @Override
            public void onClick() {
                mPresenter.pals_delete_data(id);
            }
        });
        dialog.show();
    }

    private void showCancelDialog() {
        View view = LayoutInflater.from(this).inflate(R.layout.popupwindow_post_details_cancel, null);
        // A new popup replaces cancelPopupWindow each time; pals_cancel_data dismisses it on
        // success.
        cancelPopupWindow = new PopupWindow(view, LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT, true);
        RelativeLayout popupwindow = view.findViewById(R.id.popupwindow);
        mViewTranslucent.setVisibility(View.VISIBLE);
        // The container swallows taps, and with focus and outside touch turned off below, taps
        // outside do not close this popup.
        popupwindow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });
        if (cancel_list.size() <= 0) {
            cancel_list.add(new CategoryEntity("0", "临时有事", ""));
            cancel_list.add(new CategoryEntity("1", "地址/时间填错了", ""));
            cancel_list.add(new CategoryEntity("2", "其他原因", ""));
            cancel_list.get(0).setSelect(true);
        }
        RecyclerView rv_label = view.findViewById(R.id.rv_label);
        PostDetailsCancelAdapter adapter = new PostDetailsCancelAdapter(null);
        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
        rv_label.setLayoutManager(layoutManager);
        rv_label.setAdapter(adapter);
        adapter.setList(cancel_list);
        adapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                List<CategoryEntity> datas = adapter.getData();
                switch (view.getId()) {
                    case R.id.ll_layout:
                        // Single choice: all flags are cleared, then the tapped reason is set.
                        for (int i = 0; i < datas.size(); i++) {
                            datas.get(i).setSelect(false);
                        }
                        datas.get(position).setSelect(true);
                        adapter.notifyDataSetChanged();
                        break;
                }
            }
        });
        TextView tv_submit = view.findViewById(R.id.tv_submit);
        tv_submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Sends the title of the selected reason; with the first item preselected the loop
                // normally finds one, and if several were selected the last wins.
                String cancel_content = "";
                for(int i=0;i<adapter.getData().size();i++){
                    if(adapter.getData().get(i).isSelect()){
                        cancel_content=adapter.getData().get(i).getTitle();
                    }
                }
                mPresenter.pals_cancel_data(id, cancel_content);
            }
        });

        cancelPopupWindow.setBackgroundDrawable(new ColorDrawable(0));
        cancelPopupWindow.setSoftInputMode(PopupWindow.INPUT_METHOD_NEEDED);
        cancelPopupWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        cancelPopupWindow.setFocusable(false);
        cancelPopupWindow.setOutsideTouchable(false);
        cancelPopupWindow.showAtLocation(getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
        cancelPopupWindow.setAnimationStyle(R.style.picker_view_slide_anim);
        cancelPopupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                mViewTranslucent.setVisibility(View.GONE);
            }
        });
        cancelPopupWindow.update();
    }

    /**
     * Values handed to the share screen; both are reset each time the share dialog opens, and
     * cover_url becomes the first picture when the post has any.
     */
    String cover_url="";
    String headList_url="";
    private void showShareDialog() {
        View view = LayoutInflater.from(this).inflate(R.layout.popupwindow_post_details_share, null);
        sharePopupWindow = new PopupWindow(view, LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT, true);
        RelativeLayout popupwindow = view.findViewById(R.id.popupwindow);
        mViewTranslucent.setVisibility(View.VISIBLE);
        popupwindow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });
        View tv_share = view.findViewById(R.id.tv_share);
        tv_share.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                shareSquare();
            }
        });
        cover_url = "";
        headList_url = "";
        ImageView iv_pic = view.findViewById(R.id.iv_pic);
        TextView tv_share_title = view.findViewById(R.id.tv_share_title);
        RecyclerView rv_head = view.findViewById(R.id.rv_head);
        TextView tv_num = view.findViewById(R.id.tv_num);
        // Without pictures the cover image is left as in the layout and cover_url stays empty.
        if (postDetails.getPic_url_list().size() > 0) {
            cover_url = postDetails.getPic_url_list().get(0);
            Glide.with(mContext).load(cover_url).error(R.drawable.icon_default_list).transform(new CenterCrop(), new RoundedCorners(ScreenUtils.dp2px(6))).into(iv_pic);
        }
        tv_share_title.setText(postDetails.getTitle());
        // The count shown here comes from getJoin_num, while the share screen receives
        // getPass_num.
        tv_num.setText(postDetails.getJoin_num()+"人已参加");
        sharePopupWindow.setBackgroundDrawable(new ColorDrawable(0));
        sharePopupWindow.setSoftInputMode(PopupWindow.INPUT_METHOD_NEEDED);
        sharePopupWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        sharePopupWindow.setFocusable(true);
        sharePopupWindow.setOutsideTouchable(true);
        sharePopupWindow.showAtLocation(getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
        sharePopupWindow.setAnimationStyle(R.style.picker_view_slide_anim);
        sharePopupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                mViewTranslucent.setVisibility(View.GONE);
            }
        });
        sharePopupWindow.update();
    }

    private void shareSquare() {
        // Opens the share screen with the post's id, title, cover and counts, then closes the
        // share popup if it is still showing.
        startActivity(new Intent(mContext, PostDetailsShareActivity.class)
                .putExtra("id", id)
                .putExtra("cover_url",cover_url)
                .putExtra("title", postDetails.getTitle())
                .putExtra("pass_num",postDetails.getPass_num())
                .putExtra("headList_url",headList_url));
        if (null != sharePopupWindow && sharePopupWindow.isShowing()) {
            sharePopupWindow.dismiss();
        }
    }

    private void admin_user_banPals(String id) {
        Api.getApiService().admin_user_banPals(App.getAppUserId(), id)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ProgressObserver<String>(mContext, new ObserverResponseListener<String>() {
                    @Override
                    public void onNext(String response) {
                        JsonParser parser = new JsonParser();
                        JsonObject jsonObject = parser.parse(response).getAsJsonObject();
                        // Success returns is_del "1" with code 1026 and closes the screen, as
                        // pals_delete_data does; any other code shows a failure toast, and network
                        // errors are ignored.
                        if (TextUtils.equals(jsonObject.get("code").toString(), "0")) {
                            ToastUtil.showShortToast("操作成功");
                            Intent it = getIntent();
                            it.putExtra("is_del", "1");
                            setResult(1026, it);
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

    private void setLixiangxingNew(PostDetailsEntity entity) {
        // Builds the requirement rows in a fixed order; ranges are shown as "min - max" with their
        // unit, and paired fields are joined with "-".
        rv_hun.setLayoutManager(new LinearLayoutManager(mContext));
        hunSubAdapter = new PostDetailsHunSubAdapter(null);
        rv_hun.setAdapter(hunSubAdapter);
        List<PostDetailsHunEntity.ListBean> hunlist=new ArrayList<>();
        hunlist.add(new PostDetailsHunEntity.ListBean("","照片提供",entity.getPic_ask()));
        hunlist.add(new PostDetailsHunEntity.ListBean("1","年龄要求",entity.getAge_min()+" - "+entity.getAge_max()+" 岁"));
        hunlist.add(new PostDetailsHunEntity.ListBean("","身高要求",entity.getHeight_min()+" - "+entity.getHeight_max()+" cm"));
        hunlist.add(new PostDetailsHunEntity.ListBean("","体重要求",entity.getWeight_min()+" - "+entity.getWeight_max()+" kg"));
        hunlist.add(new PostDetailsHunEntity.ListBean("","性别要求",entity.getSex_ask()));
        hunlist.add(new PostDetailsHunEntity.ListBean("","职业要求",entity.getCareer_type_ask()+"-"+entity.getCareer_type_ask2()));
        hunlist.add(new PostDetailsHunEntity.ListBean("","工资待遇要求",entity.getWages_ask()));
        hunlist.add(new PostDetailsHunEntity.ListBean("","婚姻状况要求",entity.getMarriage_ask()));
        hunlist.add(new PostDetailsHunEntity.ListBean("","子女情况要求",entity.getChildren_ask()));
        hunlist.add(new PostDetailsHunEntity.ListBean("","住房要求",entity.getHousing_ask()));
        hunlist.add(new PostDetailsHunEntity.ListBean("","理想所在地",entity.getDeal_location()+"-"+entity.getDeal_location2()));
        hunlist.add(new PostDetailsHunEntity.ListBean("","学历要求",entity.getEducation_ask()));
        hunlist.add(new PostDetailsHunEntity.ListBean("","星座要求",entity.getConstellation_ask()));
        hunlist.add(new PostDetailsHunEntity.ListBean("","生肖要求",entity.getAnimals_ask()));
        hunSubAdapter.setList(hunlist);
    }
}
