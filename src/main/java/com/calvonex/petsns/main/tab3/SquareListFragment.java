/*
 * Shows one feed of square posts in a pull-to-refresh list, asking the presenter for pages and
 * getting the results back through the view callbacks in the presenter section. Each refresh or
 * page load also requests a ranking notice, and its type 0, 1 or 2 picks one of three header
 * layouts: a two-tab ranking panel, a single image, or a coin-and-rank panel. The header is
 * attached only when recommend is "1" at the time initViews runs, so setData has to be called
 * before the views are built. Row taps store the tapped index in selectPosition, and later
 * presenter replies and detail-screen results patch that row in place. A 3-second timer stops a
 * refresh indicator that gets no reply, and the scroll listener reports through
 * SquareRefreshObservable whether the list has come to rest at its top.
 */
package com.calvonex.petsns.main.tab3;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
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
import com.google.gson.Gson;
import com.google.gson.JsonParser;
import com.calvonex.petsns.App;
import com.calvonex.petsns.R;
import com.calvonex.petsns.api.Api;
import com.calvonex.petsns.base.BaseFragment;
import com.calvonex.petsns.base.BaseListEntity;
import com.calvonex.petsns.base.ObserverResponseListener;
import com.calvonex.petsns.base.ProgressObserver;
import com.calvonex.petsns.entity.CategoryEntity;
import com.calvonex.petsns.entity.NumEntity;
import com.calvonex.petsns.entity.RankingNoticeListEntity;
import com.calvonex.petsns.entity.SquareListEntity;
import com.calvonex.petsns.entity.UserEntity;
import com.calvonex.petsns.main.gift.util.JsonUtil;
import com.calvonex.petsns.main.tab1.chatRoom.rankingList.RankingListActivity;
import com.calvonex.petsns.main.tab2.details.PostDetailsActivity;
import com.calvonex.petsns.main.tab3.adapter.SquareDetailsShareAdapter;
import com.calvonex.petsns.main.tab3.adapter.SquareHeadAdapter;
import com.calvonex.petsns.main.tab3.adapter.SquareListAdapter;
import com.calvonex.petsns.main.tab3.details.squareShare.SquareShareActivity;
import com.calvonex.petsns.main.tab3.details.video.SquareDetailsVideoActivity;
import com.calvonex.petsns.main.tab3.squareVisitorUser.SquareVisitorUserActivity;
import com.calvonex.petsns.main.tab5.dialog.HintDialog;
import com.calvonex.petsns.module.location.LocationDetailActivity;
import com.calvonex.petsns.module.note.detail.image.ImageNoteDetailsActivity;
import com.calvonex.petsns.utils.ActivityStartUtils;
import com.calvonex.petsns.utils.DoubleUtils;
import com.calvonex.petsns.utils.MemberUtils;
import com.calvonex.petsns.utils.SPManager;
import com.calvonex.petsns.utils.ScreenUtils;
import com.calvonex.petsns.utils.observable.SquareRefreshObservable;
import com.calvonex.petsns.utils.wxUnit.WeChatShareUtils;
import com.calvonex.petsns.web.MyH5Activity;
import com.calvonex.petsns.widget.CircleImageView;
import com.ldld.commonlib.utils.ToastUtil;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import io.reactivex.ObservableTransformer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

/**
 * Serves as the MVP view that receives presenter results, and as the click listener for the
 * ranking header's tabs, image and links.
 */
public class SquareListFragment extends BaseFragment<SquareListContract.View, SquareListContract.Presenter> implements SquareListContract.View, View.OnClickListener {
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

    /**
     * Holds the feed rows; its raw adapter positions count the header view, so row updates add
     * getHeaderLayoutCount to a data index.
     */
    private SquareListAdapter mAdapter;
    private PopupWindow morePopupWindow;
    /**
     * pageNo is the page last requested, starting at 1; pageTotal is the page count from the last
     * non-empty response. Load-more stops once pageNo reaches pageTotal, so with the starting
     * values 1 and 1 nothing past page one is requested until a response raises pageTotal.
     */
    private int pageNo = 1;
    private int pageTotal = 1;
    /**
     * Data-list index of the last row whose child view was tapped, with header rows not counted.
     * Like, follow, group-join and detail-result callbacks all patch this row, so a second tap
     * before a reply arrives sends that reply to the newer row.
     */
    private int selectPosition = 0;
    /**
     * Set by the first initData call so that later calls do not load the list again.
     */
    private boolean is_load = false;
    /**
     * Filters sent with every trends_get_list request. setData and setKeywordAndRefresh change
     * them, and an empty city is filled from App.getLocationCity on the next load and kept until
     * setData replaces it.
     */
    private String is_follow = "0";
    private String city = "";
    private String recommend = "";
    private String keyword = "";
    /**
     * Selected tab of the ranking panel: 1 for the first ranking, 2 for the second. The ll_rk
     * click in the header list reads it to choose between the rank-one and rank-two link fields.
     */
    private int status = 1;

    private String share_url = "";
    private String share_title = "";
    private String share_content = "";

    /**
     * Built anew on each showShareDialog call; its own listeners dismiss it.
     */
    private PopupWindow sharePopupWindow;

    /*   头像 */
    ImageView head_top_img;
    /**
     * These header views come from fragment_tab3_square_list_1, inflated by hand in initViews
     * rather than bound, so they exist only after initViews; ranking_get_notice_list and onClick
     * write to them.
     */
    CircleImageView iv_head_1;
    LinearLayout ll_qjb_tit;
    LinearLayout ll_zr_square;
    LinearLayout ll_zr_dbw;
    ImageView iv_zr_square;
    ImageView iv_zr_dbw;
    TextView tv_zr_square;
    TextView tv_zr_dbw;
    View view_zr_dbw;
    View view_zr_square;
    LinearLayout ll_phone_h5;
    LinearLayout ll_phone_user;
    LinearLayout ll_head;
    RecyclerView head_list;
    RecyclerView head_list_1;
    LinearLayout ll_q_phone;
    LinearLayout ll_yesterday;
    TextView tv_nickname_1;
    TextView tv_jb_name_1;
    TextView tv_qag_jin_bi;
    LinearLayout ll_qag_jin_bi;
    ImageView iv_qag_jin_bi;
    TextView tv_qag_phone;
    ImageView iv_qag_phone;
    ImageView iv_phone;

    /**
     * Last parsed ranking notice; onClick and the header-list click read its links and rank lists
     * from whatever the latest successful response stored.
     */
    private RankingNoticeListEntity entity;
    private SquareHeadAdapter squareHeadAdapter;
    /**
     * Created on the first refresh by startRefreshTimeout and released in onDestroy; it carries
     * only the refresh timeout.
     */
    private Handler handler;

    @Override
    public SquareListContract.Presenter createPresenter() {
        return new SquareListPresenter(mContext);
    }

    @Override
    public SquareListContract.View createView() {
        return this;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_tab3_square_list;
    }

    @Override
    public void initViews() {
        // The header layout is inflated on its own so that the whole view can be handed to the
        // list adapter as a header below.
        View view = LayoutInflater.from(mContext).inflate(R.layout.fragment_tab3_square_list_1, null);
        head_top_img = view.findViewById(R.id.head_top_img);
        ll_phone_user = view.findViewById(R.id.ll_phone_user);
        ll_phone_h5 = view.findViewById(R.id.ll_phone_h5);
        ll_head = view.findViewById(R.id.ll_head);
        ll_qjb_tit = view.findViewById(R.id.ll_qjb_tit);
        ll_q_phone = view.findViewById(R.id.ll_q_phone);
        head_list = view.findViewById(R.id.head_list);
        head_list_1 = view.findViewById(R.id.head_list_1);
        ll_zr_square = view.findViewById(R.id.ll_zr_square);
        ll_zr_dbw = view.findViewById(R.id.ll_zr_dbw);
        iv_zr_square = view.findViewById(R.id.iv_zr_square);
        iv_zr_dbw = view.findViewById(R.id.iv_zr_dbw);
        view_zr_dbw = view.findViewById(R.id.view_zr_dbw);
        view_zr_square = view.findViewById(R.id.view_zr_square);
        tv_zr_dbw = view.findViewById(R.id.tv_zr_dbw);
        tv_nickname_1 = view.findViewById(R.id.tv_nickname_1);
        tv_jb_name_1 = view.findViewById(R.id.tv_jb_name_1);
        tv_qag_jin_bi = view.findViewById(R.id.tv_qag_jin_bi);
        iv_qag_jin_bi = view.findViewById(R.id.iv_qag_jin_bi);
        iv_qag_phone = view.findViewById(R.id.iv_qag_phone);
        iv_head_1 = view.findViewById(R.id.iv_head_1);
        iv_phone = view.findViewById(R.id.iv_phone);
        tv_zr_square = view.findViewById(R.id.tv_zr_square);
        ll_yesterday = view.findViewById(R.id.ll_yesterday);
        ll_qag_jin_bi = view.findViewById(R.id.ll_qag_jin_bi);
        tv_qag_phone = view.findViewById(R.id.tv_qag_phone);

        ll_zr_square.setOnClickListener(this);
        ll_zr_dbw.setOnClickListener(this);
        head_top_img.setOnClickListener(this);
        ll_phone_user.setOnClickListener(this);
        ll_phone_h5.setOnClickListener(this);
        // One header adapter serves both head_list and head_list_1, so each setList on it changes
        // both lists at once.
        squareHeadAdapter = new SquareHeadAdapter(null);

        //去除刷新闪烁
        ((SimpleItemAnimator) mRecyclerView.getItemAnimator()).setSupportsChangeAnimations(false);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        head_list.setLayoutManager(new LinearLayoutManager(mContext));
        head_list_1.setLayoutManager(new LinearLayoutManager(mContext));
        // Starts empty; rows arrive through trends_get_list.
        mAdapter = new SquareListAdapter(null);
        //设置item
        squareHeadAdapter.setList(null);
        head_list.setAdapter(squareHeadAdapter);
        head_list_1.setAdapter(squareHeadAdapter);

        // recommend is read only here, so a setData call made after the views exist neither adds
        // nor removes the header.
        if (recommend.equals("1")) {
            mAdapter.addHeaderView(view);
        }
        mRecyclerView.setAdapter(mAdapter);

        // Reports after each scroll whether the list has come to rest at its top, so other screens
        // can follow that state through SquareRefreshObservable.
        mRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // 0 is RecyclerView.SCROLL_STATE_IDLE, so the check runs once each time motion
                // ends, not while scrolling.
                if (newState == 0) {
                    //滑动停止后：只有停在顶部时为 false，其余为 true
                    if (!mRecyclerView.canScrollVertically(1)) {

                        SquareRefreshObservable.newInstance().setRefresh(true);

                    } else {
                        if (!mRecyclerView.canScrollVertically(-1)) {

                            SquareRefreshObservable.newInstance().setRefresh(false);

                        } else {

                            SquareRefreshObservable.newInstance().setRefresh(true);

                        }
                    }
                }
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
            }
        });
    }


    @Override
    public void initListeners() {
        // Pull-to-refresh arms the timeout and reloads page 1; trends_get_list or getError cancels
        // the timeout once a reply arrives.
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                startRefreshTimeout();
                pageNo = 1;
                initList();
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Example: with pageTotal 3, pulls at pageNo 1 and 2 fetch pages 2 and 3; at
                // pageNo 3 the layout is told there is no more data and no request is sent.
                if (pageNo >= pageTotal) {
                    refreshLayout.finishRefreshWithNoMoreData();
                    return;
                } else {
                    pageNo++;
                    initList();
                }
            }
        });


        squareHeadAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                if (!DoubleUtils.isFastDoubleClick()) {
                    RankingNoticeListEntity.UserRankOneBean item = squareHeadAdapter.getItem(position);
                    switch (view.getId()) {
                        case R.id.ll_person:
                            // ll_person opens the home page of the tapped ranked user.
                            ActivityStartUtils.startOtherHomepage(getContext(), String.valueOf(item.getUser_id()));
                            break;
                        case R.id.ll_rk:
                            // The selected panel tab decides which link applies: status 1 uses the
                            // rank-one link fields, status 2 the rank-two ones. Link type 1 opens
                            // the in-app ranking list with the index as the count extra, type 2
                            // opens a web page, and any other type does nothing.
                            switch (status) {

                                case 1:
                                    if (!DoubleUtils.isFastDoubleClick()) {
                                        //顺位
                                        if (entity.getUrl_type_rank_one() == 1) {
                                            startActivity(new Intent(mContext, RankingListActivity.class).putExtra("count", entity.getUrl_index_rank_one()));
                                        } else if (entity.getUrl_type_rank_one() == 2) {
                                            //外跳， H5;
                                            String url = entity.getUrl_rank_one();
                                            // The app user id is appended as a query parameter: a
                                            // URL without a question mark gets
                                            // ?initiate_app_user_id=, one that already has a query
                                            // gets &initiate_app_user_id=, so page?a=1 becomes
                                            // page?a=1&initiate_app_user_id= followed by the id.
                                            if (url.indexOf("?") < 0) {
                                                url = url + "?initiate_app_user_id=";
                                            } else {
                                                url = url + "&initiate_app_user_id=";
                                            }
                                            MyH5Activity.startAction(mContext, url + SPManager.getAppUserId());
                                        }
                                    }
                                    break;

                                case 2:
                                    //顶部红包
                                    if (!DoubleUtils.isFastDoubleClick()) {
                                        if (entity.getUrl_type_rank_two() == 1) {
                                            startActivity(new Intent(mContext, RankingListActivity.class).putExtra("count", entity.getUrl_index_rank_two()));
                                        } else if (entity.getUrl_type_rank_two() == 2) {
                                            //外跳， H5;
                                            String url = entity.getUrl_rank_two();
                                            if (url.indexOf("?") < 0) {
                                                url = url + "?initiate_app_user_id=";
                                            } else {
                                                url = url + "&initiate_app_user_id=";
                                            }
                                            MyH5Activity.startAction(mContext, url + SPManager.getAppUserId());
                                        }
                                    }
                                    break;
                            }
                            break;
                    }
                }
            }
        });
        // Routes taps on the children of a feed row by view id; each branch reads the row from the
        // adapter's data list at the tapped position.
        mAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                if (!DoubleUtils.isFastDoubleClick()) {
                    List<SquareListEntity> datalist = adapter.getData();
                    // Stored before the switch so that the callbacks any branch below triggers can
                    // find the tapped row.
                    selectPosition = position;
                    // Read up front for every tapped child, which relies on each row carrying
                    // share info.
                    int shareType = datalist.get(position).getShare_info().getShare_type();

                    switch (view.getId()) {

                        case R.id.ll_collect:
                            // The tap already passed the double-tap guard above; asking it again
                            // would always refuse.
                            mPresenter.trends_create_like_data(datalist.get(position).getId(), "0");
                            break;
                        case R.id.tv_title:
                        case R.id.ll_layout:
                            //跳转以下三种
                            if (datalist.get(position).isIs_competing_trend()) {
                                //是比赛动态，跳h5
                                String url = datalist.get(position).getCompetition_h5_url();
                                if (url.contains("?")) {
                                    url = url + "&initiate_app_user_id=";
                                } else {
                                    url = url + "?initiate_app_user_id=";
                                }
                                MyH5Activity.startAction(getContext(), url + SPManager.getAppUserId());
                                return;
                            }
                            // Share types 0 and 5 open the row's own id and type 4 opens the
                            // shared item's share_id; in both, a non-empty video URL picks the
                            // video details screen. Any other share type opens nothing from a
                            // title or body tap.
                            if (shareType == 0 || shareType == 5) {
                                //自己的动态
                                if (!TextUtils.isEmpty(datalist.get(position).getVideo_url())) {
                                    //动态有视频，跳转到 动态视频详情页
                                    goSquareDetailsVideoActivity(datalist.get(position).getId());
                                } else {
                                    goSquareDetailsActivity(datalist.get(position).getId());
                                }
                                return;
                            }
                            if (datalist.get(position).getShare_info().getShare_type() == 4) {
                                //分享：图片或视频
                                if (!TextUtils.isEmpty(datalist.get(position).getVideo_url())) {
                                    //动态有视频，跳转到 动态视频详情页
                                    goSquareDetailsVideoActivity(datalist.get(position).getShare_info().getShare_id());
                                } else {
                                    goSquareDetailsActivity(datalist.get(position).getShare_info().getShare_id());
                                }
                            }
                            break;
                        // The location screen opens only when city, longitude and latitude are all
                        // non-empty; Double.valueOf parses the coordinates, so they have to be
                        // numeric text.
                        case R.id.ll_location:
                            if (!TextUtils.isEmpty(datalist.get(position).getCity()) &&
                                    !TextUtils.isEmpty(datalist.get(position).getLng()) &&
                                    !TextUtils.isEmpty(datalist.get(position).getLat())

                            ) {
                                startActivity(new Intent(mContext, LocationDetailActivity.class)
                                        .putExtra("lat", Double.valueOf(datalist.get(position).getLat()))//纬度
                                        .putExtra("lng", Double.valueOf(datalist.get(position).getLng()))//经度
                                        .putExtra("address", datalist.get(position).getCity()));
                            }
                            break;
                        case R.id.tv_share_button:
                            //跳转分享： 表情包；帖子；群分享
                            switch (shareType) {
                                case 1:
                                    break;
                                case 2:
                                    startActivity(new Intent(mContext, PostDetailsActivity.class)
                                            .putExtra("id", datalist.get(position).getShare_info().getShare_id()));
                                    break;
                                case 3:
                                    // Group limits by membership level: VIP type 0 is refused at 3
                                    // or more joined groups and type 1 at 5 or more, and the user
                                    // is sent to the membership page. Example: type 0 with 2
                                    // groups goes on with pay amount 10, type 1 with 4 groups with
                                    // 0. Any other VIP type has no limit here.
                                    int joinNum = App.getVipBenefitsData().getJoin_group_num();
                                    String shareId = datalist.get(position).getShare_info().getShare_id();
                                    if (App.getVipType() == 0) {
                                        if (joinNum >= 3) {
                                            ToastUtil.showShortToast("加群已达上线，开通会员可加入更多群聊");
                                            //跳开通会员页面
                                            MemberUtils.get_vip_rule_list(mContext, getActivity(), "2");
                                            return;
                                        }
                                        createGroupJoin(shareId, "10");
                                    } else if (App.getVipType() == 1) {
                                        if (joinNum >= 5) {
                                            ToastUtil.showShortToast("加群已达上线，升级会员可加入更多群聊");
                                            //跳开通会员页面
                                            MemberUtils.get_vip_rule_list(mContext, getActivity(), "2");
                                            return;
                                        }
                                        createGroupJoin(shareId, "0");
                                    } else {
                                        createGroupJoin(shareId, "0");
                                    }
                                    break;
                            }
                            break;
                        case R.id.tv_is_follow:
                            // Follow request; user_create_fans_data then marks the row at
                            // selectPosition as followed.
                            mPresenter.user_create_fans_data(datalist.get(position).getUser_id());
                            break;
                        case R.id.tv_browse_num:
                            // The views of one's own note lead to its visitors.
                            if (TextUtils.equals(datalist.get(position).getUser_id(), App.getUserId_2())) {
                                startActivity(new Intent(mContext, SquareVisitorUserActivity.class));
                            }
                            break;
                    }
                }
            }
        });
    }

    /**
     * A pay amount of 1 sends the join request at once; any other value first asks for
     * confirmation in a HintDialog and sends only when the user confirms. The callers in this
     * class pass 10 or 0, so their requests go through the dialog.
     */
    private void createGroupJoin(String share_id, String pay_amount) {
        if (TextUtils.equals(pay_amount, "1")) {
            mPresenter.group_create_join_data(share_id, pay_amount);
        } else {
            HintDialog dialog = new HintDialog(mContext, "进群申请", "进入当前群聊需要通过群主/管理员审核后进入，是否确认申请进群？", "确认申请", "暂不申请");
            dialog.setClickListener(new HintDialog.ClickListener() {
                @Override
                public void onClick() {
                    mPresenter.group_create_join_data(share_id, pay_amount);
                }
            });
            dialog.show();
        }
    }

    /**
     * Opens the image note details through intentActivityResultLauncher so that the screen's
     * result can update or remove the row at selectPosition.
     */
    public void goSquareDetailsActivity(String id) {
        Intent intent = new Intent(mContext, ImageNoteDetailsActivity.class);
        intent.putExtra("id", id);
        intentActivityResultLauncher.launch(intent);
    }

    /**
     * Registered in a field initialiser so that registration happens while the fragment is being
     * constructed, which the Activity Result API requires to happen before the fragment is
     * created.
     */
    ActivityResultLauncher<Intent> intentActivityResultLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new ActivityResultCallback<ActivityResult>() {
        @Override
        public void onActivityResult(ActivityResult result) {
            // Result code 1026 with is_del set to 1 means the note was deleted, so the row goes;
            // 1027 carries like state, like count and comment count, each applied only when
            // non-empty. A result with no data or another code changes nothing.
            if (result.getData() != null && result.getResultCode() == 1026) {
                String is_del = result.getData().getStringExtra("is_del");
                if (TextUtils.equals(is_del, "1")) {
                    mAdapter.removeAt(selectPosition);
                }
            } else if (result.getData() != null && result.getResultCode() == 1027) {

                SquareListEntity listEntity = mAdapter.getItem(selectPosition);
                String is_like = result.getData().getStringExtra("is_like");
                String is_like_num = result.getData().getStringExtra("is_like_num");
                String comment_nums = result.getData().getStringExtra("comment_numss");

                if (!TextUtils.isEmpty(is_like)) {
                    listEntity.setIs_like(is_like);
                }
                if (!TextUtils.isEmpty(is_like_num)) {
                    listEntity.setLike_num(is_like_num);
                }
                if (!TextUtils.isEmpty(comment_nums)) {
                    listEntity.setComment_num(comment_nums);
                }

                // notifyItemChanged takes adapter positions, which count header rows: with one
                // header, data index 2 is adapter row 3.
                int updatePosition = selectPosition;
                if (mAdapter.getHeaderLayoutCount() > 0) {
                    updatePosition += mAdapter.getHeaderLayoutCount();
                }
                mAdapter.notifyItemChanged(updatePosition);
            }
        }
    });


    /**
     * Opens the video details through videoActivityResultLauncher, so its result patches the same
     * selected row.
     */
    public void goSquareDetailsVideoActivity(String id) {
        Intent intent = new Intent(mContext, SquareDetailsVideoActivity.class);
        intent.putExtra("id", id);
        videoActivityResultLauncher.launch(intent);
    }

    /**
     * Handles the video screen's result the same way as intentActivityResultLauncher: 1026 removes
     * a deleted row, 1027 patches likes and comments.
     */
    ActivityResultLauncher<Intent> videoActivityResultLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new ActivityResultCallback<ActivityResult>() {
        @Override
        public void onActivityResult(ActivityResult result) {
            if (result.getData() != null && result.getResultCode() == 1026) {
                String is_del = result.getData().getStringExtra("is_del");
                if (TextUtils.equals(is_del, "1")) {
                    mAdapter.removeAt(selectPosition);
                }
            } else if (result.getData() != null && result.getResultCode() == 1027) {
                SquareListEntity listEntity = mAdapter.getItem(selectPosition);
                String is_like = result.getData().getStringExtra("is_like");
                String is_like_num = result.getData().getStringExtra("is_like_num");
                String comment_nums = result.getData().getStringExtra("comment_numss");

                if (!TextUtils.isEmpty(is_like)) {
                    listEntity.setIs_like(is_like);
                }
                if (!TextUtils.isEmpty(is_like_num)) {
                    listEntity.setLike_num(is_like_num);
                }
                if (!TextUtils.isEmpty(comment_nums)) {
                    listEntity.setComment_num(comment_nums);
                }

                int updatePosition = selectPosition;
                if (mAdapter.getHeaderLayoutCount() > 0) {
                    updatePosition += mAdapter.getHeaderLayoutCount();
                }
                mAdapter.notifyItemChanged(updatePosition);
            }
        }
    });

    /**
     * 初始化SquareListFragment
     */
    public void initData() {
        // Only the first call loads; later calls return at once until the fragment is recreated.
        if (is_load) return;
        initList();
        is_load = true;
    }

    /**
     * Stores the feed filters; recommend has to be set before initViews runs for the ranking
     * header to be attached.
     */
    public void setData(String is_follow, String city, String recommend) {
        this.is_follow = is_follow;
        this.city = city;
        this.recommend = recommend;
    }

    /**
     * 刷新
     */
    public void setRefresh() {
        // autoRefresh runs the refresh listener, which resets to page 1, arms the timeout and
        // reloads with the current filters.
        refreshLayout.autoRefresh();
    }

    /**
     * Only one timeout is pending at a time: a second call removes the earlier runnable before
     * posting a new one. After 3000 ms the refresh indicator is stopped if it is still spinning;
     * the request itself is not cancelled, so a late reply still fills the list.
     */
    private void startRefreshTimeout() {
        if (handler == null) {
            // new Handler() binds to the calling thread's looper; this is called from the refresh
            // listener, which runs on the main thread.
            handler = new Handler();
        } else {
            handler.removeCallbacksAndMessages(null);
        }
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (refreshLayout != null && refreshLayout.isRefreshing()) {
                    refreshLayout.finishRefresh();
                }
                Log.e("刷新超时", "刷新超时");
            }
        }, 3000);
    }

    /**
     * Jumps without animation; the null check covers calls made before the views are bound.
     */
    public void goTop() {
        if (mRecyclerView != null) {
            mRecyclerView.scrollToPosition(0);
        }
    }

    /**
     * The new keyword takes effect through the refresh that follows, which restarts at page 1.
     */
    public void setKeywordAndRefresh(String keyword) {
        this.keyword = keyword;
        setRefresh();
    }

    /**
     * 初始化动态列表数据
     */
    private void initList() {
        // Every call, for a refresh or a further page, also requests the ranking notice again, so
        // the header is rebuilt on each load. The three empty string arguments are left empty by
        // this screen and pageNo is sent as text.
        UserEntity userEntity = App.getUserData();
        if (TextUtils.isEmpty(city)) {
            city = App.getLocationCity();
        }
        ranking_get_notice_list();
        // A missing sex on the user record is sent as an empty string.
        String gender = TextUtils.isEmpty(userEntity.getSex()) ? "" : userEntity.getSex();
        mPresenter.trends_get_list(recommend, is_follow, gender, city, "", keyword, "", "", pageNo + "");
    }


    private void ranking_get_notice_list() {

        // Subscribes on the io scheduler and delivers on the main thread, so onNext can set the
        // header views directly.
        Api.getApiService().ranking_get_notice_list(App.getAppUserId(), "0")
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ProgressObserver(mContext, new ObserverResponseListener<String>() {
                    @Override
                    public void onNext(String response) {
                            /*
                type 0: 昨日排名
                type 1: 顶部红包
                type 2: 金币+排名
                 */

                        String code = new JsonParser().parse(response).getAsJsonObject().get("code").toString();
                        // code holds the JSON text of the field, so the check matches a numeric 0;
                        // a string "0" would keep its quotes and fail.
                        if (TextUtils.equals(code, "0")) {
                            // JsonUtil.getData takes the data part of the response, which Gson
                            // maps onto RankingNoticeListEntity; a null result leaves the header
                            // as it was.
                            String json = JsonUtil.getData(response);
                            Gson gson = new Gson();
                            entity = gson.fromJson(json, RankingNoticeListEntity.class);
                            if (entity != null) {
                                // Any type other than 0, 1 or 2 changes no header view.
                                switch (entity.getType()) {

                                    case 0:
                                        //有昨日排名数据时显示，否则隐藏头部
                                        if (entity.getUser_rank_one() != null && entity.getUser_rank_one().size() > 0) {
                                            // This block repeats the ll_zr_square branch of
                                            // onClick, so a type 0 notice with ranking rows opens
                                            // on the first tab with status reset to 1.
                                            ll_yesterday.setVisibility(View.VISIBLE);
                                            ll_qag_jin_bi.setVisibility(View.GONE);
                                            head_top_img.setVisibility(View.GONE);
                                            status = 1;
                                            iv_zr_square.setVisibility(View.VISIBLE);
                                            view_zr_dbw.setVisibility(View.GONE);
                                            iv_zr_dbw.setVisibility(View.GONE);
                                            view_zr_square.setVisibility(View.VISIBLE);

                                            //顶部红包 改成昨日排名  字体
                                            tv_zr_dbw.setTextColor(Color.parseColor("#C2B8FF"));
                                            tv_zr_square.setTextColor(Color.parseColor("#ffffff"));
                                            ll_yesterday.setBackgroundResource(R.drawable.tab_3_list_1_jf);
                                            tv_zr_dbw.setLayoutParams(params1(4, tv_zr_dbw));
                                            tv_zr_square.setLayoutParams(params1(0, tv_zr_square));
                                            //设置 是顺位
                                            squareHeadAdapter.setList(entity.getUser_rank_one());
                                            // Passes the notice type to the header adapter; cases
                                            // 1 and 2 pass 1 and 2.
                                            squareHeadAdapter.setData(0);
                                            tv_zr_square.setText(entity.getTitle_rank_one());
                                            tv_zr_dbw.setText(entity.getTitle_rank_two());
                                            Glide.with(mContext).load(entity.getTitle_rank_one_icon()).error(R.drawable.head_yuanbao).into(iv_zr_square);
                                            Glide.with(mContext).load(entity.getTitle_rank_two_icon()).error(R.drawable.head_yuanbao).into(iv_zr_dbw);

                                        } else {
                                            // With no ranking rows the whole header block is
                                            // hidden.
                                            ll_head.setVisibility(View.GONE);
                                        }

                                        break;
                                    case 1:
                                        //顶部红包
                                        if (!TextUtils.isEmpty(entity.getContent_image())) {
                                            // Type 1 needs a content image; the image then follows
                                            // the notice's rank-one link when tapped in onClick.
                                            ll_yesterday.setVisibility(View.GONE);
                                            head_top_img.setVisibility(View.VISIBLE);
                                            ll_qag_jin_bi.setVisibility(View.GONE);
                                            Glide.with(mContext).load(entity.getContent_image()).error(R.drawable.tab_3_list_1_lb).into(head_top_img);
                                            squareHeadAdapter.setData(1);
                                        } else {
                                            ll_head.setVisibility(View.GONE);
                                        }
                                        break;
                                    case 2:
                                        //金币+排名
                                        ll_yesterday.setVisibility(View.GONE);
                                        // Type 2 shows the coin panel even if both rank lists turn
                                        // out empty; each half is hidden on its own below.
                                        head_top_img.setVisibility(View.GONE);
                                        ll_qag_jin_bi.setVisibility(View.VISIBLE);
                                        squareHeadAdapter.setData(2);
                                        if (entity.getUser_rank_one() != null && entity.getUser_rank_one().size() > 0) {
                                            //设置金币奖励
                                            squareHeadAdapter.setList(entity.getUser_rank_one());
                                            tv_qag_jin_bi.setText(entity.getTitle_rank_one());
                                            Glide.with(mContext).load(entity.getTitle_rank_one_icon()).error(R.drawable.head_yuanbao).into(iv_qag_jin_bi);
                                        } else {
                                            // No rank-one rows: the coin list, its title and the
                                            // panel background are removed, leaving only the
                                            // rank-two part.
                                            ll_qag_jin_bi.setBackground(null);
                                            head_list.setVisibility(View.GONE);
                                            ll_qjb_tit.setVisibility(View.GONE);
                                        }
                                        if (entity.getUser_rank_two() != null && entity.getUser_rank_two().size() > 0) {
                                            //设置 排名奖励
                                            tv_nickname_1.setText(entity.getUser_rank_two().get(0).getNickname());
                                            // Only the first rank-two entry is shown, with its
                                            // nickname, reward title, reward icon and avatar.
                                            tv_jb_name_1.setText(entity.getUser_rank_two().get(0).getReward_title());
                                            tv_qag_phone.setText(entity.getTitle_rank_two());
                                            Glide.with(mContext).load(entity.getUser_rank_two().get(0).getReward_icon()).error(R.drawable.head_yuanbao).into(iv_phone);
                                            Glide.with(mContext).load(entity.getUser_rank_two().get(0).getOrdinary_avatar()).error(R.drawable.head_yuanbao).into(iv_head_1);
                                            Glide.with(mContext).load(entity.getTitle_rank_two_icon()).error(R.drawable.head_yuanbao).into(iv_qag_phone);
                                        } else {
                                            // No rank-two rows hides the single-winner row.
                                            ll_q_phone.setVisibility(View.GONE);
                                        }

                                        break;
                                }
                            }

                        } else {
                            //请求失败时隐藏头部
                            ll_head.setVisibility(View.GONE);
                        }
                    }

                    // Errors are ignored, so the header keeps whatever the last successful
                    // response set.
                    @Override
                    public void onError(Throwable ex) {

                    }
                }, false, true, "正在加载..."));
    }

    private void showShareDialog(String id, String nickname, String contents, String head, String video_url, String pic_url) {
        /*分享*/
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.popupwindow_share_square, null);
        // Passing true makes the popup focusable from the start, so it takes input until it is
        // dismissed.
        sharePopupWindow = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        RelativeLayout popupwindow = view.findViewById(R.id.popupwindow);
        // Tapping the popup's root layout dismisses it.
        popupwindow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                sharePopupWindow.dismiss();
            }
        });

        /*设置popupWindow中的内容*/
        TextView tv_nickname = view.findViewById(R.id.tv_nickname);      //标题
        TextView tv_contents = view.findViewById(R.id.tv_contents);        //内容
        ImageView iv_pic = view.findViewById(R.id.iv_pic);

        tv_nickname.setText(nickname);
        tv_contents.setText(contents);

        Glide.with(mContext)
                .load(head)
                .error(R.drawable.icon_default_list)
                .transform(new CenterCrop(), new RoundedCorners(ScreenUtils.dp2px(5)))
                .into(iv_pic);

        /*分享到*/
        RecyclerView rv_share = view.findViewById(R.id.rv_share);

        SquareDetailsShareAdapter shareAdapter = new SquareDetailsShareAdapter(null);

        LinearLayoutManager manager = new LinearLayoutManager(mContext);
        manager.setOrientation(LinearLayoutManager.HORIZONTAL);
        rv_share.setLayoutManager(manager);                      //水平滑动
        rv_share.setAdapter(shareAdapter);

        // The share targets come from App.getShareGroupList2, and each item's id picks the action
        // below.
        shareAdapter.setList(App.getShareGroupList2());

        shareAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                List<CategoryEntity> datalist = adapter.getData();

                String action = datalist.get(position).getId();
                switch (view.getId()) {
                    case R.id.ll_layout:
                        // Id 2 shares with scene 0 and id 3 with scene 1, both using contents as
                        // title and description; ids 1, 4, 5 and any other value share nothing,
                        // but the popup still closes.
                        if (action.equals("1")) {

                        } else if (action.equals("2")) {
                            //微信好友
                            to_share(0, contents, contents, "https://app-share.example//activity/downapp");
                        } else if (action.equals("3")) {
                            //微信朋友圈
                            to_share(1, contents, contents, "https://app-share.example//activity/downapp");
                        } else if (action.equals("4")) {

                        } else if (action.equals("5")) {

                        }
                        sharePopupWindow.dismiss();
                        break;
                }
            }
        });

        /*到分享*/

        view.findViewById(R.id.tv_share).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The full share screen gets every argument of this method as an extra.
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

        /*----------------------底部弹窗--------------------------*/

        sharePopupWindow.setBackgroundDrawable(new ColorDrawable(0));
        sharePopupWindow.setSoftInputMode(PopupWindow.INPUT_METHOD_NEEDED);
        // This call replaces the value set just above, so the popup uses adjust-resize.
        sharePopupWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        sharePopupWindow.setFocusable(true);
        //点击窗口外部可关闭
        sharePopupWindow.setOutsideTouchable(true);
        // 显示在底部
        sharePopupWindow.showAtLocation(getActivity().getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
        // The animation style is set after the popup is already shown; update() then pushes the
        // current settings to the window on screen.
        sharePopupWindow.setAnimationStyle(R.style.picker_view_slide_anim);
        sharePopupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
            }
        });
        sharePopupWindow.update();
    }

    private void to_share(int shareRange, String title, String content, String url) {
        // The logo bitmap is decoded on the calling thread; only the support check and the share
        // call run on the new thread.
        Bitmap logo = BitmapFactory.decodeResource(this.getResources(), R.drawable.icon_logo_share);

        new Thread(new Runnable() {

            @Override
            public void run() {
                if (WeChatShareUtils.getInstance().isSupportWX()) {
                    WeChatShareUtils.getInstance().shareUrl(url, title, logo, content, shareRange);
                } else {
                    ToastUtil.showShortToast("手机上微信版本不支持分享功能");
                }
            }
        }).start();

    }


   /*--------------------------Presenter start------------------------*/

    @Override
    public void trends_get_list(BaseListEntity entity) {
        // A reply arrived, so the pending refresh timeout is no longer needed.
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
        }
        List datalist = entity.getData().getDatalist();
        // An empty result on any page, first or later, takes the no-data branch, which clears the
        // whole list.
        if (datalist != null && datalist.size() > 0) {
            showDataView();
            // pageTotal follows the tp field of each non-empty response.
            pageTotal = entity.getData().getPage().getTp();
            // Page 1 replaces the adapter's data and scrolls to the top; later pages append rows
            // and end the load-more state.
            if (pageNo == 1) {
                mRecyclerView.smoothScrollToPosition(0);
                //刷新列表
                mAdapter.setList(datalist);
                refreshLayout.finishRefresh();
            } else {
                //加载列表
                mAdapter.addData(datalist);
                refreshLayout.finishLoadMore();
            }
        } else {
            // 2 picks the empty-content picture and text rather than the network-error one.
            showNoDataView(2);
        }
    }

    @Override
    public void get_list_status(boolean is_presence) {

    }


    /**
     * The parameter hides the status field of the same name; 1 means no network and any other
     * value the empty-content message. The list is emptied and hidden, and the refresh indicator
     * is stopped.
     */
    private void showNoDataView(int status) {
        refreshLayout.finishRefresh();
        mAdapter.setList(null);
        mRecyclerView.setVisibility(View.GONE);
        ll_no_data.setVisibility(View.VISIBLE);
        if (status == 1) {
            //无网络
            iv_no_data_pic.setImageResource(R.drawable.icon_no_network);
            tv_no_data_text.setText(getString(R.string.empty_network_error));
        } else {
            //暂无数据
            iv_no_data_pic.setImageResource(R.drawable.icon_list_no_data);
            tv_no_data_text.setText("啊哦～\n内容还未填充\n你来到了一片荒野～");
        }
    }

    private void showDataView() {
        ll_no_data.setVisibility(View.GONE);
        mRecyclerView.setVisibility(View.VISIBLE);
    }

    @Override
    public void getError(int network) {
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
        }
        // network goes straight to showNoDataView, so 1 shows the network-error picture and any
        // other value the empty one.
        showNoDataView(network);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Drops the pending timeout so its runnable cannot touch the views after destruction, and
        // nulls the handler so a later refresh creates a new one.
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
            handler = null;
        }

    }

    @Override
    public void user_create_fans_data() {
        // Marks the row tapped last as followed and redraws it, shifting by the header count as
        // the other row updates do.
        mAdapter.getItem(selectPosition).setIs_follow("1");
        int updatePosition = selectPosition;
        if (mAdapter.getHeaderLayoutCount() > 0) {
            updatePosition += mAdapter.getHeaderLayoutCount();
        }
        mAdapter.notifyItemChanged(updatePosition);
    }

    @Override
    public void group_create_join_data(CategoryEntity data, String pay_amount) {

        // A null result changes nothing. With pay amount 1 the user goes straight to the group
        // chat, using the title and picture of the row at selectPosition; with any other amount a
        // toast only reports that the request was sent.
        if (data != null) {
            if (TextUtils.equals(pay_amount, "1")) {
                ActivityStartUtils.startGroupChatDetails(mContext, data.getId(), mAdapter.getData().get(selectPosition).getTitle(), mAdapter.getData().get(selectPosition).getPic_url());
            } else {
                ToastUtil.showShortToast("已发送进群申请");
            }
        }

    }

    @Override
    public void trends_create_like_data(NumEntity entity) {
        // Like state and count come from the server reply, not from a local toggle, and they land
        // on the row at selectPosition.
        if (entity != null) {
            SquareListEntity item = mAdapter.getItem(selectPosition);
            item.setIs_like(entity.getIs_like());
            item.setLike_num(entity.getNum());

            int updatePosition = selectPosition;
            if (mAdapter.getHeaderLayoutCount() > 0) {
                updatePosition += mAdapter.getHeaderLayoutCount();
            }
            mAdapter.notifyItemChanged(updatePosition);
        }
    }

    @Override
    public void banner_get_list(BaseListEntity entity) {

    }

    @Override
    public <T> ObservableTransformer<T, T> bindLifecycle() {
        // Lets the presenter tie its requests to this fragment's lifecycle through the base
        // class's bindToLifecycle.
        return bindToLifecycle();
    }


    /*--------------------------Presenter end------------------------*/

    /*--------------------------click event start--------------------*/

    @Override
    public void onClick(View v) {
        switch (v.getId()) {

            // Selects the first tab: status 1, the first tab's icon and underline shown, its text
            // white with a 0 dp top margin, the second tab dimmed and pushed down 4 dp, and the
            // header list switched to rank-one rows, or emptied if there are none.
            case R.id.ll_zr_square:
                //原排名
                status = 1;
                iv_zr_square.setVisibility(View.VISIBLE);
                view_zr_dbw.setVisibility(View.GONE);
                iv_zr_dbw.setVisibility(View.GONE);
                view_zr_square.setVisibility(View.VISIBLE);
                tv_zr_dbw.setTextColor(Color.parseColor("#C2B8FF"));
                tv_zr_square.setTextColor(Color.parseColor("#ffffff"));
                ll_yesterday.setBackgroundResource(R.drawable.tab_3_list_1_jf);
                tv_zr_dbw.setLayoutParams(params1(4, tv_zr_dbw));
                tv_zr_square.setLayoutParams(params1(0, tv_zr_square));
                if (entity.getUser_rank_one() != null && entity.getUser_rank_one().size() > 0) {
                    squareHeadAdapter.setList(entity.getUser_rank_one());
                } else {
                    squareHeadAdapter.setList(null);
                }
                break;

            case R.id.ll_zr_dbw:

                // Mirrors the first tab: status 2, with visibility, colours, background and
                // margins swapped, and the header list showing rank-two rows or emptied.
                status = 2;
                iv_zr_square.setVisibility(View.GONE);
                view_zr_dbw.setVisibility(View.VISIBLE);
                iv_zr_dbw.setVisibility(View.VISIBLE);
                view_zr_square.setVisibility(View.GONE);
                //顶部红包 改成昨日排名  字体
                tv_zr_dbw.setTextColor(Color.parseColor("#179AFF"));
                tv_zr_square.setTextColor(Color.parseColor("#C2B8FF"));
                ll_yesterday.setBackgroundResource(R.drawable.tab_3_list_1_db);
                tv_zr_square.setLayoutParams(params1(4, tv_zr_square));
                tv_zr_dbw.setLayoutParams(params1(0, tv_zr_dbw));
                if (entity.getUser_rank_two() != null && entity.getUser_rank_two().size() > 0) {
                    squareHeadAdapter.setList(entity.getUser_rank_two());
                } else {
                    squareHeadAdapter.setList(null);
                }
                break;
            // The single-image header of type 1 follows the rank-one link fields, with the same
            // rule for appending the user id as the header list.
            case R.id.head_top_img:
                if (!DoubleUtils.isFastDoubleClick()) {
                    //顶部红包
                    if (entity.getUrl_type_rank_one() == 1) {
                        startActivity(new Intent(mContext, RankingListActivity.class).putExtra("count", entity.getUrl_index_rank_one()));
                    } else if (entity.getUrl_type_rank_one() == 2) {
                        //外跳， H5;
                        String url = entity.getUrl_rank_one();
                        if (url.indexOf("?") < 0) {
                            url = url + "?initiate_app_user_id=";
                        } else {
                            url = url + "&initiate_app_user_id=";
                        }
                        MyH5Activity.startAction(mContext, url + SPManager.getAppUserId());
                    }
                }
                break;
            case R.id.ll_phone_user:
                if (!DoubleUtils.isFastDoubleClick()) {
                    // Opens the home page of the first rank-two user.
                    ActivityStartUtils.startOtherHomepage(getContext(), String.valueOf(entity.getUser_rank_two().get(0).getUser_id()));
                }
                break;
            case R.id.ll_phone_h5:
                if (!DoubleUtils.isFastDoubleClick()) {
                    // Same link handling as status 2 in the header list, using the rank-two
                    // fields.
                    if (entity.getUrl_type_rank_two() == 1) {
                        startActivity(new Intent(mContext, RankingListActivity.class).putExtra("count", entity.getUrl_index_rank_two()));
                    } else if (entity.getUrl_type_rank_two() == 2) {
                        //外跳， H5;
                        String url = entity.getUrl_rank_two();
                        if (url.indexOf("?") < 0) {
                            url = url + "?initiate_app_user_id=";
                        } else {
                            url = url + "&initiate_app_user_id=";
                        }
                        MyH5Activity.startAction(mContext, url + SPManager.getAppUserId());
                    }
                }
                break;
        }
    }


    /**
     * Edits the view's current MarginLayoutParams in place, setting the top margin to dp converted
     * to pixels, and returns that same object; passing it to setLayoutParams makes the view lay
     * out again. The cast needs the parent to give the view margin layout params.
     */
    private ViewGroup.MarginLayoutParams params1(int dp, TextView tvView) {
        ViewGroup.MarginLayoutParams params2 = (ViewGroup.MarginLayoutParams) tvView.getLayoutParams();
        params2.topMargin = ScreenUtils.dp2px(dp);
        return params2;
    }
}
