/*
 * Shows note search results for a keyword in a two-column grid, with pull-to-refresh, paging and
 * an optional card for a matched user that has a follow button and a horizontal strip of that
 * user's notes. newInstance stores the keyword and type in the arguments, and onCreate copies them
 * into fields through setKeyword. initList turns type, keyword and pageNo into a presenter
 * request. The presenter answers through trends_get_list or getError, which fill the lists or show
 * the empty state. pageNo, pageTotal and selectPosition are shared between the list listeners, the
 * presenter callbacks and the activity-result callbacks, and a Handler-based timeout ends a
 * refresh that gets no answer.
 */
package com.calvonex.petsns.module.user;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.ActivityCompat;
import androidx.core.app.ActivityOptionsCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.google.gson.JsonParser;
import com.calvonex.petsns.App;
import com.calvonex.petsns.R;
import com.calvonex.petsns.api.Api;
import com.calvonex.petsns.base.BaseFragment;
import com.calvonex.petsns.base.BaseListEntity;
import com.calvonex.petsns.base.ObserverResponseListener;
import com.calvonex.petsns.base.ProgressObserver;
import com.calvonex.petsns.entity.CategoryEntity;
import com.calvonex.petsns.entity.HomeBannerEntity;
import com.calvonex.petsns.entity.NumEntity;
import com.calvonex.petsns.entity.SquareListEntity;
import com.calvonex.petsns.entity.UserEntity;
import com.calvonex.petsns.main.tab3.SquareListContract;
import com.calvonex.petsns.main.tab3.SquareListPresenter;
import com.calvonex.petsns.main.tab3.details.video.SquareDetailsVideoActivity;
import com.calvonex.petsns.module.note.detail.image.ImageNoteDetailsActivity;
import com.calvonex.petsns.module.user.adapter.MainListAdapter;
import com.calvonex.petsns.module.user.adapter.NoteSearchUserAdapter;
import com.calvonex.petsns.utils.ActivityStartUtils;
import com.calvonex.petsns.utils.DoubleUtils;
import com.calvonex.petsns.utils.ListToDetailUtils;
import com.calvonex.petsns.utils.SPManager;
import com.calvonex.petsns.utils.observable.SquareRefreshObservable;
import com.calvonex.petsns.web.MyH5Activity;
import com.calvonex.petsns.widget.CircleImageView;
import com.calvonex.petsns.widget.itemDecoration.MainListItemDecoration;
import com.ldld.commonlib.utils.ToastUtil;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import io.reactivex.ObservableTransformer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.NameValuePair;
import org.apache.http.message.BasicNameValuePair;

/**
 * Acts as its own view in the contract: createView returns this and createPresenter builds a
 * SquareListPresenter, so presenter results come back to the contract methods below.
 */
public class MineSearchNotePop extends BaseFragment<SquareListContract.View, SquareListContract.Presenter> implements SquareListContract.View, View.OnClickListener {
    private static List<HomeBannerEntity> bannerList = new ArrayList<>();
    private static int index = 0;

    @BindView(R.id.mRecyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.ll_data)
    LinearLayout ll_data;
    @BindView(R.id.ll_no_data)
    LinearLayout ll_no_data;
    @BindView(R.id.iv_no_data_pic)
    ImageView iv_no_data_pic;
    @BindView(R.id.tv_no_data_text)
    TextView tv_no_data_text;
    private MainListAdapter mAdapter;
    @BindView(R.id.mUserNoteRecyclerView)
    RecyclerView mUserNoteRecyclerView;

    private Handler handler;

    /**
     * pageNo is 1-based and names the page requested next. pageTotal starts at 1, so load-more
     * stops at once until a response sets the real page count.
     */
    private int pageNo = 1;
    private int pageTotal = 1;
    /**
     * Adapter data index of the last clicked note. The like callback, both activity-result
     * callbacks and user_create_fans_data read it, and they add the header count themselves before
     * notifying.
     */
    private int selectPosition = 0;
    /**
     * Set only by initData, so that method requests the list once per instance.
     */
    private boolean is_load = false;
    /**
     * Sent to the presenter only when type is 0.
     */
    private String is_follow = "0";//是否关注 默认0
    /**
     * Filled from App.getLocationCity on the first initList while empty, then kept for later pages
     * and refreshes.
     */
    private String city = "";
    private String recommend = "";//推荐
    private String keyword = "";
    /**
     * Type 0 sends the user's filters and allows the user card. Any other value sends blank
     * filters with fixed "1" and "0" arguments, and trends_get_list then keeps the card hidden.
     */
    private int type = 0;

    @BindView(R.id.iv_head)
    CircleImageView iv_head;
    @BindView(R.id.tv_nickname)
    TextView tv_nickname;
    @BindView(R.id.tv_distance)
    TextView tv_distance;

    @BindView(R.id.tv_add)
    TextView tv_add;
    @BindView(R.id.ll_head_all)
    LinearLayout ll_head_all;
    @BindView(R.id.ll_user_layout)
    LinearLayout ll_user_layout;

    /**
     * Taken from the userinfo of each type-0 response. It stays empty until then, and both the
     * follow button and the user card use it.
     */
    private String followUserId = "";
    private NoteSearchUserAdapter mNoteSearchUserAdapter;//用户的3条


    @Override
    public SquareListContract.View createView() {
        return this;
    }

    @Override
    public SquareListContract.Presenter createPresenter() {
        return new SquareListPresenter(mContext);
    }

    @Override
    public void onClick(android.view.View view) {

    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_note_search_result;
    }

    @Override
    public void get_list_status(boolean b) {

    }

    @Override
    public void banner_get_list(BaseListEntity baseListEntity) {

    }

    /**
     * The keyword and type go into the arguments bundle so that a fragment the system recreates
     * reads the same values back in onCreate.
     */
    public static MineSearchNotePop newInstance(String keyword, int type) {
        MineSearchNotePop fragment = new MineSearchNotePop();
        Bundle args = new Bundle();
        args.putString("keyword", keyword);
        args.putInt("type", type);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments the fields keep their defaults: an empty keyword and type 0.
        if (getArguments() != null) {
            String keyword = getArguments().getString("keyword");
            int type = getArguments().getInt("type");
            setKeyword(keyword, type);
        }
    }

    @Override
    public void onViewCreated(@NonNull android.view.View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // initViews must run first because it creates mAdapter and mNoteSearchUserAdapter, and
        // initListeners attaches listeners to both.
        initViews();
        initListeners();
        if (pageNo == 1) {
            initList();
        }
    }

    public void setKeyword(String keyword, int type) {
        this.keyword = keyword;
        this.type = type;
    }

    @Override
    public void initViews() {
        mRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        mRecyclerView.setNestedScrollingEnabled(false);
        ((SimpleItemAnimator) mRecyclerView.getItemAnimator()).setSupportsChangeAnimations(false);
        // Replaces the LinearLayoutManager set a few lines earlier, so the list is laid out as a
        // vertical two-column staggered grid.
        mRecyclerView.setLayoutManager(new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL));
        mRecyclerView.setHasFixedSize(true);
        // Keeps up to 20 off-screen items bound, so scrolling back does not rebind them.
        mRecyclerView.setItemViewCacheSize(20);
        mRecyclerView.addItemDecoration(new MainListItemDecoration());

        // Both adapters start with no data. trends_get_list fills them with setList or addData.
        mAdapter = new MainListAdapter(null);
        mNoteSearchUserAdapter = new NoteSearchUserAdapter(null);

        ((SimpleItemAnimator) mUserNoteRecyclerView.getItemAnimator()).setSupportsChangeAnimations(false);
        // The matched user's notes scroll horizontally. The strip stays hidden until a response
        // carries at least one note.
        LinearLayoutManager like3LinearLayoutManager = new LinearLayoutManager(mContext);
        like3LinearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        mUserNoteRecyclerView.setLayoutManager(like3LinearLayoutManager);
        mUserNoteRecyclerView.setAdapter(mNoteSearchUserAdapter);
        mUserNoteRecyclerView.setVisibility(android.view.View.GONE);


        LinearLayoutManager mLayoutManager = new LinearLayoutManager(mContext);
        mLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        mRecyclerView.setAdapter(mAdapter);
        // When scrolling stops, SquareRefreshObservable gets false only if the grid cannot scroll
        // up but can scroll down, which means it rests at the top with more below. Every other
        // case sends true, including a short list that cannot scroll down at all.
        mRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
            }

            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    if (!mRecyclerView.canScrollVertically(1)) { // 不能向下滚动
                        SquareRefreshObservable.newInstance().setRefresh(true);
                    } else if (!mRecyclerView.canScrollVertically(-1)) { // 不能向上滚动
                        SquareRefreshObservable.newInstance().setRefresh(false);
                    } else {
                        SquareRefreshObservable.newInstance().setRefresh(true);
                    }
                }
            }

        });
    }

    @Override
    public void initListeners() {
        // The timeout starts before the request. pageNo goes back to 1 so that the response
        // replaces the list instead of appending to it.
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                startRefreshTimeout();
                pageNo = 1;
                initList();
            }
        });

        // Follows whichever user the latest type-0 response put in followUserId.
        tv_add.setOnClickListener(v -> user_create_fans_datas(String.valueOf(followUserId)));

        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // For example, with pageTotal 3 and pageNo 3 the footer shows no more data and
                // nothing is requested. With pageNo 2 the page becomes 3 and is fetched.
                if (pageNo >= pageTotal) {
                    refreshLayout.finishLoadMoreWithNoMoreData();//将不会再次触发加载更多事件
                    return;
                }
                pageNo++;
                initList();
            }
        });

        mAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull android.view.View view, int position) {
                // A fast repeat tap is dropped before selectPosition changes.
                if (DoubleUtils.isFastDoubleClick()) {
                    return;
                }
                List<SquareListEntity> datalist = adapter.getData();
                // Recorded before the branch so that the like callback and any detail result can
                // find this item.
                selectPosition = position;
                // getShare_info() is read for every child click, likes included, so each list item
                // needs share info.
                int share_type = datalist.get(position).getShare_info().getShare_type();
                int id = view.getId();
                if (id == R.id.ll_collect) {//点赞
                    // The presenter answers through trends_create_like_data, which updates the
                    // item at selectPosition.
                    mPresenter.trends_create_like_data(datalist.get(position).getId(), "0");
                } else if (id == R.id.ll_layout || id == R.id.tv_title) {
                    ListToDetailUtils.registerForList(view);
                    if (datalist.get(position).isIs_competing_trend()) {
                        String competition_h5_url = datalist.get(position).getCompetition_h5_url();
                        // The current user id is added as initiate_app_user_id. A URL ending in
                        // "/match?a=1" gets "&initiate_app_user_id=" plus the id, and a URL with
                        // no query gets "?" instead.
                        if (competition_h5_url.contains("?")) {
                            competition_h5_url += "&initiate_app_user_id=";
                        } else {
                            competition_h5_url += "?initiate_app_user_id=";
                        }
                        competition_h5_url += SPManager.getAppUserId();
                        MyH5Activity.startAction(getContext(), competition_h5_url);
                    } else {
                        // Share types 0 and 5 open the note by its own id. A non-empty video URL
                        // picks the video detail screen, otherwise the image detail screen, with a
                        // "share_item" shared-element transition from the tapped view.
                        if (share_type == 0 || share_type == 5) {
                            if (!TextUtils.isEmpty(datalist.get(position).getVideo_url())) {
                                Intent intent = new Intent(mContext, SquareDetailsVideoActivity.class);
                                intent.putExtra("id", datalist.get(position).getId());
                                ActivityOptionsCompat activityOptions = ActivityOptionsCompat.makeSceneTransitionAnimation(getActivity(),
                                        view, "share_item");
                                Bundle bundle = activityOptions.toBundle();
                                // Started with ActivityCompat.startActivity rather than a result
                                // launcher, so the result callbacks below do not fire for screens
                                // opened here.
                                ActivityCompat.startActivity(mContext, intent, bundle);
                            } else {
                                Intent intent = new Intent(mContext, ImageNoteDetailsActivity.class);
                                intent.putExtra("id", datalist.get(position).getId());
                                ActivityOptionsCompat activityOptions = ActivityOptionsCompat.makeSceneTransitionAnimation(getActivity(),
                                        view, "share_item");
                                Bundle bundle = activityOptions.toBundle();
                                ActivityCompat.startActivity(mContext, intent, bundle);
                            }
                        } else {
                            // Share type 4 opens the shared note by its share_id. Any other share
                            // type leads to no navigation.
                            if (datalist.get(position).getShare_info().getShare_type() == 4) {
                                if (!TextUtils.isEmpty(datalist.get(position).getVideo_url())) {
                                    Intent intent = new Intent(mContext, SquareDetailsVideoActivity.class);
                                    intent.putExtra("id", datalist.get(position).getShare_info().getShare_id());
                                    ActivityOptionsCompat activityOptions = ActivityOptionsCompat.makeSceneTransitionAnimation(getActivity(),
                                            view, "share_item");
                                    Bundle bundle = activityOptions.toBundle();
                                    ActivityCompat.startActivity(mContext, intent, bundle);
                                } else {
                                    Intent intent = new Intent(mContext, ImageNoteDetailsActivity.class);
                                    intent.putExtra("id", datalist.get(position).getShare_info().getShare_id());
                                    ActivityOptionsCompat activityOptions = ActivityOptionsCompat.makeSceneTransitionAnimation(getActivity(),
                                            view, "share_item");
                                    Bundle bundle = activityOptions.toBundle();
                                    ActivityCompat.startActivity(mContext, intent, bundle);
                                }
                            }
                        }
                    }
                }
            }
        });

        mNoteSearchUserAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull android.view.View view, int position) {
                if (DoubleUtils.isFastDoubleClick()) {
                    return;
                }
                // Items in the user strip have no share type. Competition notes open the H5 page
                // with the same URL rule as the grid, and other notes open a detail screen chosen
                // by whether a video URL is present.
                List<BaseListEntity.DataBean.UserInfoBean.LatestThreeTrendsBean> datalist = adapter.getData();
                if (view.getId() == R.id.ll_layout) {
                    if (datalist.get(position).isIs_competing_trend()) {
                        String competition_h5_url = datalist.get(position).getCompetition_h5_url();
                        if (competition_h5_url.contains("?")) {
                            competition_h5_url += "&initiate_app_user_id=";
                        } else {
                            competition_h5_url += "?initiate_app_user_id=";
                        }
                        competition_h5_url += SPManager.getAppUserId();
                        MyH5Activity.startAction(getContext(), competition_h5_url);
                    } else {
                        ListToDetailUtils.registerForList(view);
                        if (!TextUtils.isEmpty(datalist.get(position).getVideo_url())) {
                            Intent intent = new Intent(mContext, SquareDetailsVideoActivity.class);
                            intent.putExtra("id", String.valueOf(datalist.get(position).getId()));
                            ActivityOptionsCompat activityOptions = ActivityOptionsCompat.makeSceneTransitionAnimation(getActivity(),
                                    view, "share_item");
                            Bundle bundle = activityOptions.toBundle();
                            ActivityCompat.startActivity(mContext, intent, bundle);
                        } else {
                            Intent intent = new Intent(mContext, ImageNoteDetailsActivity.class);
                            intent.putExtra("id", datalist.get(position).getId());
                            ActivityOptionsCompat activityOptions = ActivityOptionsCompat.makeSceneTransitionAnimation(getActivity(),
                                    view, "share_item");
                            Bundle bundle = activityOptions.toBundle();
                            ActivityCompat.startActivity(mContext, intent, bundle);
                        }
                    }
                }
            }
        });
        // Opens the homepage of the user shown on the card.
        ll_user_layout.setOnClickListener(v -> ActivityStartUtils.startOtherHomepage(mContext, String.valueOf(followUserId)));
        // Each run of initListeners ends by requesting the current page.
        initList();
    }

    /**
     * Registered in a field initializer, so registration happens when the fragment is constructed,
     * before it starts, as the Activity Result API requires. Result code 1026 with is_del "1"
     * removes the item at selectPosition. Code 1027 copies only the non-empty like and comment
     * values onto that item.
     */
    ActivityResultLauncher<Intent> intentActivityResultLauncher = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(),
            new ActivityResultCallback<ActivityResult>() {
                @Override
                public void onActivityResult(ActivityResult result) {
                    if (result.getData() != null && result.getResultCode() == 1026) {
                        String is_del = result.getData().getStringExtra("is_del");
                        if (TextUtils.equals(is_del, "1")) {
                            //说明分享删除了
                            mAdapter.removeAt(selectPosition);
                        }
                    } else if (result.getData() != null && result.getResultCode() == 1027) {
                        SquareListEntity squareListEntity = mAdapter.getItem(selectPosition);
                        String is_like = result.getData().getStringExtra("is_like");
                        String is_like_num = result.getData().getStringExtra("is_like_num");
                        String comment_numss = result.getData().getStringExtra("comment_numss");
                        if (!TextUtils.isEmpty(is_like))
                            squareListEntity.setIs_like(is_like);
                        if (!TextUtils.isEmpty(is_like_num))
                            squareListEntity.setLike_num(is_like_num);
                        if (!TextUtils.isEmpty(comment_numss))
                            squareListEntity.setComment_num(comment_numss);
                        int position = selectPosition;
                        // Adapter positions count header views and selectPosition does not. With
                        // selectPosition 4 and one header, item 5 is notified.
                        if (mAdapter.getHeaderLayoutCount() > 0)
                            position += mAdapter.getHeaderLayoutCount();
                        mAdapter.notifyItemChanged(position);
                    }
                }
            });
    /**
     * Handles results from the video detail screen in the same way as the image launcher above.
     */
    ActivityResultLauncher<Intent> videoActivityResultLauncher = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(),
            new ActivityResultCallback<ActivityResult>() {
                @Override
                public void onActivityResult(ActivityResult result) {
                    if (result.getData() != null && result.getResultCode() == 1026) {
                        String is_del = result.getData().getStringExtra("is_del");
                        if (TextUtils.equals(is_del, "1")) {
                            //说明分享删除了
                            mAdapter.removeAt(selectPosition);
                        }
                    } else if (result.getData() != null && result.getResultCode() == 1027) {
                        SquareListEntity squareListEntity = mAdapter.getItem(selectPosition);
                        String is_like = result.getData().getStringExtra("is_like");
                        String is_like_num = result.getData().getStringExtra("is_like_num");
                        String comment_numss = result.getData().getStringExtra("comment_numss");
                        if (!TextUtils.isEmpty(is_like))
                            squareListEntity.setIs_like(is_like);
                        if (!TextUtils.isEmpty(is_like_num))
                            squareListEntity.setLike_num(is_like_num);
                        if (!TextUtils.isEmpty(comment_numss))
                            squareListEntity.setComment_num(comment_numss);
                        int position = selectPosition;
                        if (mAdapter.getHeaderLayoutCount() > 0)
                            position += mAdapter.getHeaderLayoutCount();
                        mAdapter.notifyItemChanged(position);
                    }
                }
            });

    //跳转图文详情页面
    public void goSquareDetailsActivity(String id) {
        // Unlike the grid clicks, this goes through the result launcher, so deletes and like
        // changes come back to the callback. selectPosition must already point at the note being
        // opened.
        Intent intent = new Intent(mContext, ImageNoteDetailsActivity.class);
        intent.putExtra("id", id);
        intentActivityResultLauncher.launch(intent);
    }

    //跳转视频详情页面
    public void goSquareDetailsVideoActivity(String id) {
        // Results return through videoActivityResultLauncher. Callers must set selectPosition
        // first, as for the image version.
        Intent intent = new Intent(mContext, SquareDetailsVideoActivity.class);
        intent.putExtra("id", id);
        videoActivityResultLauncher.launch(intent);
    }

    public void initData() {
        // Later calls do nothing once the first request has been issued.
        if (is_load) return;
        initList();
        is_load = true;
    }

    public void setRefresh() {
        // autoRefresh shows the refresh animation and runs the OnRefreshListener, which starts the
        // timeout, resets pageNo to 1 and reloads.
        refreshLayout.autoRefresh();
    }

    private void startRefreshTimeout() {
        // Only one timeout is pending at a time: an existing handler first drops its earlier
        // runnable. trends_get_list and getError cancel it as well.
        if (handler == null) {
            handler = new Handler();
        } else {
            handler.removeCallbacksAndMessages(null);
        }
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                // After 3000 ms the spinner is stopped only if it is still running. The null check
                // covers a layout that no longer exists.
                if (refreshLayout != null && refreshLayout.isRefreshing()) {
                    refreshLayout.finishRefresh();
                }
                Log.e("刷新超时", "刷新超时");
            }
        }, 3000); // 设置3秒的超时时间
    }

    public void setKeywordAndRefresh(String keyword) {
        // Keeps the current type, so only the keyword changes for the refreshed search.
        this.keyword = keyword;
        setRefresh();
    }

    /**
     * 获取列表
     */
    public void initList() {
        // App.getUserData() is dereferenced below, so it must not return null.
        UserEntity userEntity = App.getUserData();
        if (TextUtils.isEmpty(city)) {
            city = App.getLocationCity();
        }
        String sex = "";
        if (!TextUtils.isEmpty(userEntity.getSex())) {
            sex = userEntity.getSex();
        }
        if (type == 0) {
            // The page goes out as a string, for example "2" for the second page.
            mPresenter.trends_get_list(recommend, is_follow, sex, city, "", keyword, "", "", "" + pageNo);
        } else {
            mPresenter.trends_get_list("", "", "", "", "", keyword, "1", "0", "" + pageNo);
        }
    }

    @Override
    public void getError(int error) {
        // Cancels the pending timeout so it cannot fire after the error view is shown.
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
        }
        showNoDataView(error);
    }

    /**
     * Stops the refresh spinner, empties the grid and swaps to the empty layout. Error 1 shows the
     * network picture and message, and any other code, such as the 2 sent by trends_get_list,
     * shows the generic empty text.
     */
    private void showNoDataView(int error) {
        refreshLayout.finishRefresh();
        mAdapter.setList(null);
        ll_data.setVisibility(android.view.View.GONE);
        ll_no_data.setVisibility(android.view.View.VISIBLE);
        if (error == 1) {//网络异常
            iv_no_data_pic.setImageResource(R.drawable.icon_no_network);
            tv_no_data_text.setText(getString(R.string.empty_network_error));
        } else {//无数据
            iv_no_data_pic.setImageResource(R.drawable.icon_list_no_data);
            tv_no_data_text.setText("啊哦～\n内容还未填充\n你来到了一片荒野～");
        }
    }

    private void showDataView() {
        ll_no_data.setVisibility(android.view.View.GONE);
        ll_data.setVisibility(android.view.View.VISIBLE);
    }


    @Override
    public void trends_get_list(BaseListEntity baseListEntity) {
        // A response arrived, so the refresh timeout is no longer needed.
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
        }
        // getData() is dereferenced without a check, so every response must carry a data object.
        List<SquareListEntity> datalist = baseListEntity.getData().getDatalist();
        BaseListEntity.DataBean.UserInfoBean userinfo = baseListEntity.getData().getUserinfo();
        // The user card is built only for type 0 with userinfo present. Otherwise the whole header
        // is hidden.
        if (userinfo != null && type == 0) {
            followUserId = userinfo.getUser_id();
            ll_head_all.setVisibility(android.view.View.VISIBLE);
            Glide.with(this)
                    .load(userinfo.getAvatar())
                    .error(R.drawable.icon_head)
                    .into(iv_head);
            tv_nickname.setText(userinfo.getNickname());
            // The follow button is hidden when the viewer already follows this user (is_follow 1)
            // or when the card shows the viewer's own account.
            if (userinfo.getIs_follow() == 1 || TextUtils.equals(userinfo.getUser_id(), App.getUserId_2())) {//为1得时候隐藏 不为一的时候 展示
                tv_add.setVisibility(android.view.View.GONE);
            } else {
                tv_add.setVisibility(android.view.View.VISIBLE);
            }
            // For example, 12 notes and 30 followers give "笔记12·粉丝30".
            tv_distance.setText("笔记" + userinfo.getTrends_count() + "·粉丝" + userinfo.getFollowers_count());
            List<BaseListEntity.DataBean.UserInfoBean.LatestThreeTrendsBean> latest_three_trends = userinfo.getLatest_three_trends();
            if (latest_three_trends != null && latest_three_trends.size() > 0) {
                mUserNoteRecyclerView.setVisibility(android.view.View.VISIBLE);
                mNoteSearchUserAdapter.setList(latest_three_trends);
            } else {
                mUserNoteRecyclerView.setVisibility(android.view.View.GONE);
            }
        } else {
            ll_head_all.setVisibility(android.view.View.GONE);
        }
        // An empty or null page, even one after page 1, shows the empty view, and that view also
        // clears the grid.
        if (datalist != null && datalist.size() > 0) {
            showDataView();
            // pageTotal changes only on non-empty pages and comes from the page block's tp value.
            pageTotal = baseListEntity.getData().getPage().getTp();
            // Page 1 scrolls to the top and replaces the list. Later pages are appended and end
            // the load-more footer.
            if (pageNo == 1) {
                mRecyclerView.smoothScrollToPosition(0);
                mAdapter.setList(datalist);
                refreshLayout.finishRefresh();
            } else {
                mAdapter.addData(datalist);
                refreshLayout.finishLoadMore();
            }
        } else {
            showNoDataView(2);
        }
    }

    @Override
    public void group_create_join_data(CategoryEntity entity, String position) {

    }

    @Override
    public void trends_create_like_data(NumEntity entity) {
        // A null result leaves the item unchanged.
        if (entity != null) {
            SquareListEntity squareListEntity = mAdapter.getItem(selectPosition);
            squareListEntity.setIs_like(entity.getIs_like());
            squareListEntity.setLike_num(entity.getNum());
            int position = selectPosition;
            // Shifts by the header count for the same reason as in the result callbacks.
            if (mAdapter.getHeaderLayoutCount() > 0)
                position += mAdapter.getHeaderLayoutCount();
            mAdapter.notifyItemChanged(position);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Drops any pending timeout and the handler itself, so a later startRefreshTimeout builds
        // a fresh one.
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
            handler = null;
        }
    }

    @Override
    public void user_create_fans_data() {
        // Marks the item at selectPosition as followed and redraws it with the header offset
        // added.
        SquareListEntity squareListEntity = mAdapter.getItem(selectPosition);
        squareListEntity.setIs_follow("1");
        int position = selectPosition;
        if (mAdapter.getHeaderLayoutCount() > 0)
            position += mAdapter.getHeaderLayoutCount();
        mAdapter.notifyItemChanged(position);
    }

    @Override
    public <T> ObservableTransformer<T, T> bindLifecycle() {
        // Lets the presenter tie its requests to this fragment's lifecycle.
        return bindToLifecycle();
    }

    //关注接口
    public void user_create_fans_datas(String user_id) {
        // The target and current user ids both go into the URL parameters and are also passed as
        // separate call arguments.
        List<NameValuePair> paramsList = new ArrayList<NameValuePair>();
        paramsList.add(new BasicNameValuePair("to_user_id", user_id));
        paramsList.add(new BasicNameValuePair("app_user_id", App.getAppUserId()));
        // The request runs on the io scheduler and results come back on the main thread, so onNext
        // can change tv_add directly.
        Api.getApiService()
                .user_create_fans_data(Api.getUrl(Api.WsMethod.user_create_fans_data, paramsList), user_id, App.getAppUserId())
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ProgressObserver(mContext, new ObserverResponseListener<String>() {
                    @Override
                    public void onNext(String entity) {
                        JsonParser parser = new JsonParser();
                        // The code field is compared through JsonElement.toString, so only a
                        // numeric 0 matches. A string "0" prints with quotes and counts as
                        // failure.
                        if (TextUtils.equals(parser.parse(entity).getAsJsonObject().get("code").toString(), "0")) {
                            ToastUtil.showShortToast("关注成功");
                            // On success only the follow button is hidden. followUserId and the
                            // list items are not changed.
                            tv_add.setVisibility(android.view.View.GONE);
                        } else {
                            ToastUtil.showShortToast(parser.parse(entity).getAsJsonObject().get("message").toString());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {

                    }
                }, false, true, "正在加载..."));
    }

}
