/*
 * Shows a paged, filterable list of help posts fetched from the server. It lets the user like,
 * collect or open each post, and opens a full-screen menu for starting a new one. loadInitialData
 * sends the current page number plus the two filter values mType and mPetType; its reply either
 * replaces the list (page 1) or appends to it, or switches to an empty or network-error panel.
 * Like and collect change the item on screen first, then call the server, and undo the change when
 * the call fails. Detail and post screens report back through three result launchers, and EventBus
 * events remove or update items matched by id. The detail launchers and the like replies find
 * their item again through selectPosition, which each item-child click sets.
 */
package com.calvonex.petsns.module.note.help;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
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

import com.base.small_width.SmallWidthHelper;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.google.gson.Gson;
import com.google.gson.JsonParser;
import com.google.gson.reflect.TypeToken;
import com.gyf.immersionbar.ImmersionBar;
import com.calvonex.petsns.App;
import com.calvonex.petsns.R;
import com.calvonex.petsns.api.Api;
import com.calvonex.petsns.base.BaseActivity;
import com.calvonex.petsns.base.BaseListEntity;
import com.calvonex.petsns.base.BasePresenter;
import com.calvonex.petsns.base.BaseView;
import com.calvonex.petsns.base.ObserverResponseListener;
import com.calvonex.petsns.base.ProgressObserver;
import com.calvonex.petsns.entity.HelpInfoEntity;
import com.calvonex.petsns.entity.NumEntity;
import com.calvonex.petsns.entity.SquareListEntity;
import com.calvonex.petsns.eventbus.DeleteNoteEvent;
import com.calvonex.petsns.eventbus.UninterestedEvent;
import com.calvonex.petsns.eventbus.UpdateCollectEvent;
import com.calvonex.petsns.eventbus.UpdateCommentNumEvent;
import com.calvonex.petsns.eventbus.UpdateLikeEvent;
import com.calvonex.petsns.module.note.detail.image.ImageNoteDetailsActivity;
import com.calvonex.petsns.module.note.detail.video.VideoPlayListActivity;
import com.calvonex.petsns.module.note.help.adapter.HelpListAdapter;
import com.calvonex.petsns.utils.ActivityStartUtils;
import com.calvonex.petsns.utils.ListToDetailUtils;
import com.calvonex.petsns.utils.ScreenUtils;
import com.ldld.commonlib.eventbus.BaseEvent;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.tencent.qcloud.tuikit.timcommon.util.ScreenUtil;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import org.apache.http.NameValuePair;
import org.apache.http.message.BasicNameValuePair;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * Both createPresenter and createView return null, so this screen calls Api itself and handles
 * each reply in its own observers.
 */
public class HelpActivity extends BaseActivity implements View.OnClickListener {
    /**
     * Title bar handed to ImmersionBar.titleBar in initImmersionBar so it can fit under the status
     * bar.
     */
    @BindView(R.id.mLayTitle)
    LinearLayout mLayTitle;
    @BindView(R.id.iv_back)
    ImageView iv_back;
    @BindView(R.id.iv_more)
    ImageView iv_more;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;

    /**
     * Tappable row of the help-type filter. Its text and arrow icon show the chosen type, and they
     * turn blue while the type popup is open.
     */
    @BindView(R.id.help_spinner_ly_1)
    LinearLayout help_spinner_ly_1;
    @BindView(R.id.help_spinner_1)
    TextView help_spinner_1;
    @BindView(R.id.help_spinner_icon_1)
    ImageView help_spinner_icon_1;
    /**
     * Tappable row of the pet-type filter. It works like the help-type row but pairs with
     * showHelpPetTypeDialog and mPetType.
     */
    @BindView(R.id.help_spinner_ly_2)
    LinearLayout help_spinner_ly_2;
    @BindView(R.id.help_spinner_2)
    TextView help_spinner_2;
    @BindView(R.id.help_spinner_icon_2)
    ImageView help_spinner_icon_2;


    // 暂无网络
    @BindView(R.id.ll_no_data)
    LinearLayout ll_no_data;
    /**
     * Picture and text inside ll_no_data. showNoDataView switches them between the network-error
     * look and the empty-list look.
     */
    @BindView(R.id.iv_no_data_pic)
    ImageView iv_no_data_pic;
    @BindView(R.id.tv_no_data_text)
    TextView tv_no_data_text;

    /**
     * Created once in initViews with no data. Every later list change goes through this adapter:
     * setList on page 1, addData for later pages, removeAt for deletions, and notifyItemChanged
     * for edits.
     */
    private HelpListAdapter helpListAdapter;
    /**
     * Page being requested, counted from 1. Pull-to-refresh, a filter change and a matching new
     * post reset it to 1. Load-more raises it by one, and a failed later page lowers it back.
     */
    private int pageNo = 1;
    /**
     * Page count taken from getTp of the last reply that had items. It starts at 1, so load-more
     * asks for nothing until a reply has reported more pages.
     */
    private int pageTotal = 1;
    /**
     * Index into the adapter data of the item last touched in onItemChildClick. The detail
     * launchers and the like and collect replies read it when they finish. It has to still point
     * at the same item at that moment.
     */
    private int selectPosition = 0;

    /**
     * Created on first use by startRefreshTimeout and used only for the refresh timeout. Both
     * request callbacks clear it as soon as a reply arrives.
     */
    private Handler handler;

    /**
     * Help-type filter sent as help_type. 0 means all types, and 1 to 5 match the five rows of the
     * type popup. A new post triggers a reload only when it fits this value.
     */
    private int mType = 0;
    /**
     * Pet-type filter sent as help_pet_type. 0 means all, and 1 to 3 match the rows of the
     * pet-type popup.
     */
    private int mPetType = 0;

    @Override
    public int getLayoutId() {
        return R.layout.activity_help;
    }

    @Override
    public BasePresenter createPresenter() {
        return null;
    }

    @Override
    public BaseView createView() {
        return null;
    }

    /**
     * Checks before registering because EventBus throws when an already-registered subscriber
     * registers again. Once registered, onEvent receives like, collect, comment and delete events
     * posted by other screens.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }

    }

    @Override
    protected void onDestroy() {
        // Unregisters before the views are torn down, so no event reaches onEvent after the screen
        // is gone.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        super.onDestroy();
    }

    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
        // Puts the title bar under the status bar and asks for dark status-bar icons. The 0.2f is
        // the status-bar alpha ImmersionBar applies on devices that cannot show dark icons.
        // keyboardEnable keeps input above the soft keyboard.
        mImmersionBar.titleBar(mLayTitle)
                .keyboardEnable(true)
                .statusBarDarkFont(true, 0.2f)
                .init();
    }

    /**
     * Back closes the screen, and more opens the new-post menu for the tapped view. Any other id
     * is ignored.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.iv_more:
                showAddDialog(v);
                break;
            default:
                break;
        }
    }

    /**
     * Change animations are turned off so the many notifyItemChanged calls from likes and collects
     * redraw a card in place, without the default cross-fade.
     */
    @Override
    public void initViews() {
        ((SimpleItemAnimator) recyclerView.getItemAnimator()).setSupportsChangeAnimations(false);

        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));

        // Adds a 20dp margin on each side and 16dp below every card. Each size goes through
        // SmallWidthHelper.getDpOrSp and then through dp2px to get pixels.
        recyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                outRect.left = ScreenUtils.dp2px(SmallWidthHelper.getDpOrSp(20f));
                outRect.right = ScreenUtils.dp2px(SmallWidthHelper.getDpOrSp(20f));
                outRect.bottom = ScreenUtils.dp2px(SmallWidthHelper.getDpOrSp(16f));
            }
        });

        // The adapter starts empty. The first page arrives when initData calls loadInitialData.
        helpListAdapter = new HelpListAdapter(null);
        recyclerView.setAdapter(helpListAdapter);

    }

    @Override
    public void initListeners() {
        iv_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        iv_more.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showAddDialog(v);
            }
        });

        // 下拉刷新
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Starts the 3-second timeout before reloading page 1, so the spinner stops even
                // if no reply comes. The reply callback cancels the timeout when it runs.
                startRefreshTimeout();
                pageNo = 1;
                loadInitialData();
            }
        });
        // 上拉加载
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Stops when the last known page is already loaded. For example, with pageTotal 3
                // and pageNo 3 no request is sent. With pageNo 2, pageNo becomes 3 and the reply
                // is appended with addData.
                if (pageNo >= pageTotal) {
                    refreshLayout.finishRefreshWithNoMoreData();
                    return;
                }
                pageNo++;
                loadInitialData();
            }
        });

        helpListAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View itemView, int position) {
                // selectPosition is stored before anything else because the detail launchers and
                // the like and collect replies run later and use it to find this same item.
                List<HelpInfoEntity> dataList = adapter.getData();
                selectPosition = position;
                HelpInfoEntity zbhInfoEntity = dataList.get(position);

                switch (itemView.getId()) {
                    case R.id.ll_help_layout:
                    case R.id.tv_comment_layout://评论
                        // Both the card and its comment area open a detail screen. A non-empty
                        // video_url chooses the video player; otherwise the image post detail
                        // screen opens.
                        ListToDetailUtils.registerForList(itemView);
                        if (!TextUtils.isEmpty(dataList.get(position).getVideo_url())) {
                            //跳转到视频播放详情页面
                            Intent intent = new Intent(mContext, VideoPlayListActivity.class);
                            // Gson writes the help item to JSON and reads it back as a
                            // SquareListEntity, carrying over the fields whose JSON names match.
                            // Only its id is then sent, together with classType "2".
                            Gson gson = new Gson();
                            String noteInfoEntityStr1 = gson.toJson(zbhInfoEntity);
                            SquareListEntity entity = gson.fromJson(noteInfoEntityStr1, SquareListEntity.class);
                            intent.putExtra("id", entity.getId());
                            intent.putExtra("classType", "2");
                            videoActivityResultLauncher.launch(intent);
                        } else {
                            //跳转到普通帖子详情页面
                            Intent intentImage = new Intent(mContext, ImageNoteDetailsActivity.class);
                            intentImage.putExtra("id", zbhInfoEntity.getId());
                            intentActivityResultLauncher.launch(intentImage);
                        }
                        break;
                    case R.id.tv_like_layout://点赞
                        // 防止重复点击
                        if (likeRequest) {
                            return;
                        }
                        likeRequest = true;
                        zbhInfoEntity.changeLike();
                        helpListAdapter.notifyItemChanged(selectPosition);
                        trends_create_like_data(zbhInfoEntity, "0");
                        break;
                    case R.id.tv_collect_layout:
                        // 收藏
                        // 防止重复点击
                        if (collectRequest) {
                            return;
                        }
                        collectRequest = true;
                        zbhInfoEntity.changeCollect();
                        helpListAdapter.notifyItemChanged(selectPosition);
                        trends_create_like_data(zbhInfoEntity, "1");
                        break;
                    case R.id.iv_user_avatar://头像
                        // Opens the poster's homepage using the item's user_id.
                        ActivityStartUtils.startOtherHomepage(mContext, zbhInfoEntity.getUser_id());
                        break;
                }
            }
        });

        // Each filter row opens its own popup. Choosing a row there changes the filter and reloads
        // from page 1.
        help_spinner_ly_1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showHelpTypeDialog(v);
            }
        });

        help_spinner_ly_2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showHelpPetTypeDialog(v);
            }
        });


    }

    @Override
    public void initData() {
        // First load, with pageNo 1 and both filters at 0, which asks for every type and pet.
        loadInitialData();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    /**
     * 触发刷新
     */
    public void setRefresh() {
        // autoRefresh fires the OnRefreshListener set in initListeners, so this goes through the
        // same timeout and page-1 reload as a pull by hand.
        refreshLayout.autoRefresh();
    }

    /**
     * Handles results from the video player. A result without data is ignored. Code 1026 with
     * is_del "1" removes the item at selectPosition. Code 1027 copies the like state, like count
     * and comment count onto that item. An empty or missing extra leaves its field unchanged.
     */
    ActivityResultLauncher<Intent> videoActivityResultLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new ActivityResultCallback<ActivityResult>() {
        @Override
        public void onActivityResult(ActivityResult result) {
            if (result.getData() == null) {
                return;
            }
            if (result.getResultCode() == 1026) {
                // 删除
                String is_del = result.getData().getStringExtra("is_del");
                if (TextUtils.equals(is_del, "1")) {
                    helpListAdapter.removeAt(selectPosition);
                }
            } else if (result.getData() != null && result.getResultCode() == 1027) {
                // 点赞、评论数据回传
                HelpInfoEntity currItemData = helpListAdapter.getItem(selectPosition);
                String is_like = result.getData().getStringExtra("is_like");
                String is_like_num = result.getData().getStringExtra("is_like_num");
                String comment_numss = result.getData().getStringExtra("comment_numss");
                if (!TextUtils.isEmpty(is_like)) {
                    currItemData.setIs_like(is_like);
                }
                if (!TextUtils.isEmpty(is_like_num)) {
                    currItemData.setLike_num(is_like_num);
                }
                if (!TextUtils.isEmpty(comment_numss)) {
                    currItemData.setComment_num(comment_numss);
                }
                // 数据刷新
                int mPosition = selectPosition;
                // Adapter positions count header views, but selectPosition indexes the data list.
                // So the header count is added: with one header and selectPosition 4, item 5 is
                // redrawn.
                if (helpListAdapter.getHeaderLayoutCount() > 0) {
                    mPosition += helpListAdapter.getHeaderLayoutCount();
                }
                helpListAdapter.notifyItemChanged(mPosition);
            }
        }
    });

    /**
     * Handles results from the image post detail screen. It follows the same 1026 and 1027 codes
     * as the video launcher; the 1027 branch also reads the collect extras.
     */
    ActivityResultLauncher<Intent> intentActivityResultLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new ActivityResultCallback<ActivityResult>() {
        @Override
        public void onActivityResult(ActivityResult result) {
            if (result.getData() == null) {
                return;
            }
            if (result.getResultCode() == 1026) {
                // 删除
                String is_del = result.getData().getStringExtra("is_del");
                if (TextUtils.equals(is_del, "1")) {
                    helpListAdapter.removeAt(selectPosition);
                    helpListAdapter.notifyItemChanged(selectPosition);
                }
            } else if (result.getData() != null && result.getResultCode() == 1027) {
                // 点赞、收藏、评论数据回传
                HelpInfoEntity currItemData = helpListAdapter.getItem(selectPosition);
                String is_like = result.getData().getStringExtra("is_like");
                String is_like_num = result.getData().getStringExtra("is_like_num");
                String is_sc = result.getData().getStringExtra("is_sc");
                String is_sc_num = result.getData().getStringExtra("is_sc_num");
                String comment_numss = result.getData().getStringExtra("comment_numss");
                if (!TextUtils.isEmpty(is_like)) {
                    currItemData.setIs_like(is_like);
                }
                if (!TextUtils.isEmpty(is_like_num)) {
                    currItemData.setLike_num(is_like_num);
                }
                if (!TextUtils.isEmpty(comment_numss)) {
                    currItemData.setComment_num(comment_numss);
                }
                // A collect count coming back replaces the one the card shows. Missing or empty
                // extras keep the current values.
                if (!TextUtils.isEmpty(is_sc_num)) {
                    currItemData.setCollect_num(is_sc_num);
                }
                // 数据刷新
                helpListAdapter.notifyItemChanged(selectPosition);
            }
        }
    });


    /**
     * 修改停止加载数据的超时任务
     */
    private void startRefreshTimeout() {
        // Only the latest timeout is kept: the first call creates the Handler on this thread, and
        // later calls clear any pending timer first. When 3 seconds pass with the layout still
        // refreshing, the spinner is stopped and the timeout is logged.
        if (handler == null) {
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
     * One flag per action, each set on tap and cleared in both the reply and the error handler.
     * This allows at most one like request and one collect request at a time.
     */
    private boolean likeRequest = false;
    private boolean collectRequest = false;

    /**
     * 动态-点赞和收藏
     *
     * @param type 0=点赞，1=收藏
     */
    private void trends_create_like_data(HelpInfoEntity zbhInfoEntity, String type) {
        List<NameValuePair> mapParam = new ArrayList<>();
        mapParam.add(new BasicNameValuePair("trends_id", zbhInfoEntity.getId()));
        mapParam.add(new BasicNameValuePair("type", type));
        mapParam.add(new BasicNameValuePair("app_user_id", App.getAppUserId()));
        Api.getApiService().trends_create_like_data(Api.getUrl(Api.WsMethod.trends_create_like_data, mapParam),
                        zbhInfoEntity.getId(),
                        type,
                        App.getAppUserId())
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ProgressObserver(mContext, new ObserverResponseListener<String>() {
                    @Override
                    public void onNext(String objects) {
                        if (handler != null) {
                            handler.removeCallbacksAndMessages(null);
                        }
                        JsonParser jsonParse = new JsonParser();
                        if (TextUtils.equals(jsonParse.parse(objects).getAsJsonObject().get("code").toString(), "0")) {
                            Gson gson = new Gson();
                            NumEntity numEntity = gson.fromJson(jsonParse.parse(objects).getAsJsonObject().get("data").toString(), NumEntity.class);
                            return_trends_create_like_data(numEntity, type);
                        } else {
                            // 取消点赞或收藏
                            resetLikeOrCollect(zbhInfoEntity, type);
                        }

                        // Type "0" frees the like flag; any other type frees the collect flag.
                        // This happens after a reply of either kind.
                        if ("0".equals(type)) {
                            likeRequest = false;
                        } else {
                            collectRequest = false;
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // 取消点赞或收藏
                        resetLikeOrCollect(zbhInfoEntity, type);
                        // On a network or parsing error the change made on tap is undone the same
                        // way, and the flag is freed so the user can try again.
                        if ("0".equals(type)) {
                            likeRequest = false;
                        } else {
                            collectRequest = false;
                        }
                    }
                }, false, true, "正在进行..."));
    }

    /**
     * Calls changeLike or changeCollect again, the same call the click handler made before the
     * request, and redraws the item at selectPosition. A type other than "0" or "1" changes
     * nothing.
     */
    private void resetLikeOrCollect(HelpInfoEntity zbhInfoEntity, String type) {
        if ("0".equals(type)) {
            // 先去掉点赞
            zbhInfoEntity.changeLike();
            helpListAdapter.notifyItemChanged(selectPosition);
        } else if ("1".equals(type)) {
            // 先去掉收藏
            zbhInfoEntity.changeCollect();
            helpListAdapter.notifyItemChanged(selectPosition);
        }
    }

    /**
     * Writes the server's like or collect state and count onto the item at selectPosition and
     * redraws it. NumEntity's num holds the count for whichever type was sent. A null entity
     * leaves the item as changed on tap.
     */
    private void return_trends_create_like_data(NumEntity numEntity, String type) {
        if (null != numEntity) {
            if ("0".equals(type)) {
                HelpInfoEntity currItemData = helpListAdapter.getItem(selectPosition);
                currItemData.setIs_like(numEntity.getIs_like());
                currItemData.setLike_num(numEntity.getNum());
                helpListAdapter.notifyItemChanged(selectPosition);
            } else if ("1".equals(type)) {
                HelpInfoEntity currItemData = helpListAdapter.getItem(selectPosition);
                currItemData.setIs_collect(numEntity.getIs_collect());
                currItemData.setCollect_num(numEntity.getNum());
                helpListAdapter.notifyItemChanged(selectPosition);
            }
        }
    }

    /**
     * Builds one list request from pageNo, the two filters and fixed values: an empty keyword,
     * page_size 20, is_my 0, and empty is_my_like and is_my_collect. As with likes, the values go
     * both into the URL and, in the same order, into the service arguments.
     */
    private void loadInitialData() {
        List<NameValuePair> mapParam = new ArrayList<>();
        mapParam.add(new BasicNameValuePair("keyword", ""));
        mapParam.add(new BasicNameValuePair("app_user_id", App.getAppUserId()));
        mapParam.add(new BasicNameValuePair("page_no", pageNo + ""));
        mapParam.add(new BasicNameValuePair("page_size", "20"));
        mapParam.add(new BasicNameValuePair("is_my", "0"));
        mapParam.add(new BasicNameValuePair("help_type", mType + ""));
        mapParam.add(new BasicNameValuePair("help_pet_type", mPetType + ""));
        mapParam.add(new BasicNameValuePair("is_my_like", ""));
        mapParam.add(new BasicNameValuePair("is_my_collect", ""));

        Api.getApiService().help_get_list(Api.getUrl(Api.WsMethod.help_list, mapParam),
                        "",
                        App.getAppUserId(),
                        pageNo + "",
                        "20",
                        "0",
                        mType + "",
                        mPetType + "",
                        "",
                        ""
                )
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ProgressObserver(mContext, new ObserverResponseListener<String>() {
                    @Override
                    public void onNext(String objects) {
                        // Any reply cancels the refresh timeout, so the timer cannot stop a
                        // spinner that this reply will handle.
                        if (handler != null) {
                            handler.removeCallbacksAndMessages(null);
                        }
                        JsonParser jsonParse = new JsonParser();
                        if (TextUtils.equals(jsonParse.parse(objects).getAsJsonObject().get("code").toString(), "0")) {
                            // getObject parses the whole reply with a TypeToken for BaseListEntity
                            // of HelpInfoEntity, so the items and the page info come out of one
                            // parse.
                            BaseListEntity<HelpInfoEntity> baseEntity = (BaseListEntity<HelpInfoEntity>) getObject(objects, new TypeToken<BaseListEntity<HelpInfoEntity>>() {
                            }.getType());
                            List<HelpInfoEntity> infoEntityList = baseEntity.getData().getDatalist();
                            // A null or empty item list shows the empty-list panel, for any page
                            // number.
                            if (infoEntityList == null || infoEntityList.isEmpty()) {
                                showNoDataView(2);
                            } else {
                                showDataView();
                                // The page count is refreshed on each reply that has items. Page 1
                                // replaces the list and ends the pull spinner. Later pages are
                                // appended and end the load-more footer.
                                pageTotal = baseEntity.getData().getPage().getTp();
                                if (pageNo == 1) {
                                    helpListAdapter.setList(infoEntityList);
                                    refreshLayout.finishRefresh();
                                } else {
                                    helpListAdapter.addData(infoEntityList);
                                    refreshLayout.finishLoadMore();
                                }
                            }
                        } else {
                            // A code other than 0 is shown the same way as an empty list.
                            showNoDataView(2);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // A failed later page lowers pageNo so the next load-more asks for it
                        // again. For example, if page 3 fails, pageNo goes back to 2 and the next
                        // pull asks for 3. A failed first page shows the network-error panel.
                        if (pageNo > 1) {
                            pageNo--;
                            refreshLayout.finishLoadMore(false);
                        } else {
                            showNoDataView(1);
                        }
                    }
                }, false, true, "正在加载..."));
    }

    private void showDataView() {
        ll_no_data.setVisibility(View.GONE);
        recyclerView.setVisibility(View.VISIBLE);
    }

    /**
     * Type 2 shows the empty-list picture and text. Type 1, used when the first page fails to
     * load, shows the network-error look instead.
     */
    private void showNoDataView(int type) {
        // On the empty and error paths loadInitialData never finishes the refresh itself, so this
        // call is what stops the spinner there. The adapter is cleared before the list is hidden.
        refreshLayout.finishRefresh();
        helpListAdapter.setList(null);
        recyclerView.setVisibility(View.GONE);
        ll_no_data.setVisibility(View.VISIBLE);
        if (type == 1) {
            iv_no_data_pic.setImageResource(R.drawable.icon_no_network);
            tv_no_data_text.setText(getString(R.string.empty_network_error));
        } else {
            iv_no_data_pic.setImageResource(R.drawable.icon_list_no_data);
            tv_no_data_text.setText("我们很开心看到\n目前还没有人求助～");
        }
    }


    /**
     * Each popup is built on first use and kept for reuse. Later calls only change highlights and
     * show it again.
     */
    private PopupWindow mPopupWindow;
    private PopupWindow helpTypeDialog;
    private PopupWindow helpPetTypeDialog;

    /**
     * On first use this builds a full-screen popup with five rows. Each row opens HelpAddActivity
     * through addActivityResult with type 1 to 5 and closes the menu. The top margin of ll_layout
     * is the status-bar height plus 50 pixels. Tapping the backdrop also closes the menu.
     */
    private void showAddDialog(View view) {
        int[] location = new int[2];
        view.getLocationOnScreen(location);
        if (mPopupWindow == null) {
            LinearLayout contentView = (LinearLayout) LayoutInflater.from(mContext).inflate(R.layout.popupwindow_help_type_select, null, false);
            LinearLayout popupwindow = (LinearLayout) contentView.findViewById(R.id.popupwindow);
            LinearLayout ll_layout = (LinearLayout) popupwindow.findViewById(R.id.ll_layout);
            LinearLayout.LayoutParams paramsPortrait = (LinearLayout.LayoutParams) ll_layout.getLayoutParams();
            paramsPortrait.setMargins(0, ImmersionBar.getStatusBarHeight(this) + 50, 0, 0);
            ll_layout.setLayoutParams(paramsPortrait);

            contentView.findViewById(R.id.pop_help_1).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(mContext, HelpAddActivity.class);
                    intent.putExtra("type", 1);
                    addActivityResult.launch(intent);
                    mPopupWindow.dismiss();
                }
            });
            contentView.findViewById(R.id.pop_help_2).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(mContext, HelpAddActivity.class);
                    intent.putExtra("type", 2);
                    addActivityResult.launch(intent);
                    mPopupWindow.dismiss();
                }
            });
            contentView.findViewById(R.id.pop_help_3).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(mContext, HelpAddActivity.class);
                    intent.putExtra("type", 3);
                    addActivityResult.launch(intent);
                    mPopupWindow.dismiss();
                }
            });
            contentView.findViewById(R.id.pop_help_4).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(mContext, HelpAddActivity.class);
                    intent.putExtra("type", 4);
                    addActivityResult.launch(intent);
                    mPopupWindow.dismiss();
                }
            });
            contentView.findViewById(R.id.pop_help_5).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(mContext, HelpAddActivity.class);
                    intent.putExtra("type", 5);
                    addActivityResult.launch(intent);
                    mPopupWindow.dismiss();
                }
            });

            popupwindow.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mPopupWindow.dismiss();
                }
            });
            // 布局适配全面屏
            mPopupWindow = new PopupWindow(contentView, ScreenUtils.getScreenWidth(), ScreenUtils.getScreenHeight(), true);
            fitPopupWindowOverStatusBar(mPopupWindow, true);
            mPopupWindow.setBackgroundDrawable(new BitmapDrawable());//点击外面的控件也可以使得PopUpWindow dimiss
        }
        // Shown at the top of the window holding the tapped view. The list's place comes from the
        // margin set when the popup was built.
        mPopupWindow.showAtLocation(view, Gravity.TOP, 0, 0);
        mPopupWindow.update();
    }

    /**
     * Uses reflection to write the PopupWindow's private mToolbar field, so the popup can lay out
     * over the status bar. If the field is missing or cannot be written, the exception is only
     * printed and the popup still shows without this change.
     */
    public static void fitPopupWindowOverStatusBar(PopupWindow mPopupWindow, boolean needFullScreen) {
        try {
            Field mAnchor = PopupWindow.class.getDeclaredField("mToolbar");
            mAnchor.setAccessible(needFullScreen);
            mAnchor.set(mPopupWindow, needFullScreen);
        } catch (NoSuchFieldException e) {
            e.printStackTrace();
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        }
    }

    /**
     * On first use this builds the help-type popup with an all row and five type rows. Every call
     * then highlights the filter row, resets all six rows and highlights the one matching mType
     * before showing the popup.
     */
    private void showHelpTypeDialog(View view) {
        int[] location = new int[2];
        view.getLocationOnScreen(location);

        if (helpTypeDialog == null) {
            LinearLayout contentView = (LinearLayout) LayoutInflater.from(mContext).inflate(R.layout.popupwindow_help_type_list, null, false);
            LinearLayout popupwindow = (LinearLayout) contentView.findViewById(R.id.popupwindow);
            LinearLayout ll_layout = (LinearLayout) popupwindow.findViewById(R.id.ll_layout);
            LinearLayout.LayoutParams paramsPortrait = (LinearLayout.LayoutParams) ll_layout.getLayoutParams();
            // Setting the margins in this order places the list 20dp from each side and below the
            // status bar, plus 50 pixels, plus 46dp, which is below the title bar and the filter
            // row.
            paramsPortrait.setMargins(ScreenUtil.dip2px(20), ImmersionBar.getStatusBarHeight(this) + 50 + ScreenUtil.dip2px(46), ScreenUtil.dip2px(20), 0);
            ll_layout.setLayoutParams(paramsPortrait);

            contentView.findViewById(R.id.pop_help_type_all).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // 取消所有
                    mType = 0;
                    TextView mTextView = (TextView) v;
                    mTextView.setTextColor(Color.parseColor("#179AFF"));
                    help_spinner_1.setTextColor(Color.parseColor("#333333"));
                    help_spinner_1.setText("求助类型");
                    help_spinner_icon_1.setImageResource(R.drawable.help_slice);
                    helpTypeDialog.dismiss();

                    // pageNo is reset before loading so setList replaces the old results instead
                    // of adding to them. For example, on page 3, picking a type asks for page 1 of
                    // that type.
                    pageNo = 1;
                    loadInitialData();
                }
            });

            // Rows 1 to 5 repeat the all row, each setting its own mType and spinner label.
            contentView.findViewById(R.id.pop_help_type_1).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // 生病
                    mType = 1;
                    TextView mTextView = (TextView) v;
                    mTextView.setTextColor(Color.parseColor("#179AFF"));
                    help_spinner_1.setTextColor(Color.parseColor("#333333"));
                    help_spinner_1.setText("生病");
                    help_spinner_icon_1.setImageResource(R.drawable.help_slice);
                    helpTypeDialog.dismiss();

                    pageNo = 1;
                    loadInitialData();
                }
            });

            contentView.findViewById(R.id.pop_help_type_2).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // 领养
                    mType = 2;
                    TextView mTextView = (TextView) v;
                    mTextView.setTextColor(Color.parseColor("#179AFF"));
                    help_spinner_1.setTextColor(Color.parseColor("#333333"));
                    help_spinner_1.setText("领养");
                    help_spinner_icon_1.setImageResource(R.drawable.help_slice);
                    helpTypeDialog.dismiss();

                    pageNo = 1;
                    loadInitialData();
                }
            });

            contentView.findViewById(R.id.pop_help_type_3).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // 走失
                    mType = 3;
                    TextView mTextView = (TextView) v;
                    mTextView.setTextColor(Color.parseColor("#179AFF"));
                    help_spinner_1.setTextColor(Color.parseColor("#333333"));
                    help_spinner_1.setText("走失");
                    help_spinner_icon_1.setImageResource(R.drawable.help_slice);
                    helpTypeDialog.dismiss();

                    pageNo = 1;
                    loadInitialData();
                }
            });

            contentView.findViewById(R.id.pop_help_type_4).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // 上门喂养
                    mType = 4;
                    TextView mTextView = (TextView) v;
                    mTextView.setTextColor(Color.parseColor("#179AFF"));
                    help_spinner_1.setTextColor(Color.parseColor("#333333"));
                    help_spinner_1.setText("上门喂养");
                    help_spinner_icon_1.setImageResource(R.drawable.help_slice);
                    helpTypeDialog.dismiss();

                    pageNo = 1;
                    loadInitialData();
                }
            });

            contentView.findViewById(R.id.pop_help_type_5).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // 其他
                    mType = 5;
                    TextView mTextView = (TextView) v;
                    mTextView.setTextColor(Color.parseColor("#179AFF"));
                    help_spinner_1.setTextColor(Color.parseColor("#333333"));
                    help_spinner_1.setText("其他");
                    help_spinner_icon_1.setImageResource(R.drawable.help_slice);
                    helpTypeDialog.dismiss();

                    pageNo = 1;
                    loadInitialData();
                }
            });

            // Tapping the dim backdrop closes the popup and restores the spinner's look without
            // changing mType, so nothing reloads.
            popupwindow.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // 点击阴影关闭弹框
                    help_spinner_1.setTextColor(Color.parseColor("#333333"));
                    help_spinner_icon_1.setImageResource(R.drawable.help_slice);
                    helpTypeDialog.dismiss();
                }
            });
            // 布局适配全面屏
            helpTypeDialog = new PopupWindow(contentView, ScreenUtils.getScreenWidth(), ScreenUtils.getScreenHeight(), true);
            fitPopupWindowOverStatusBar(helpTypeDialog, true);
            helpTypeDialog.setBackgroundDrawable(new BitmapDrawable());//点击外面的控件也可以使得PopUpWindow dimiss
        }
        // Blue text and the "on" icon mark the filter row while its popup is open.
        help_spinner_1.setTextColor(Color.parseColor("#179AFF"));
        help_spinner_icon_1.setImageResource(R.drawable.help_slice_on);

        View contentView = helpTypeDialog.getContentView();
        TextView pop_help_type_all = (TextView) contentView.findViewById(R.id.pop_help_type_all);
        TextView pop_help_type_1 = (TextView) contentView.findViewById(R.id.pop_help_type_1);
        TextView pop_help_type_2 = (TextView) contentView.findViewById(R.id.pop_help_type_2);
        TextView pop_help_type_3 = (TextView) contentView.findViewById(R.id.pop_help_type_3);
        TextView pop_help_type_4 = (TextView) contentView.findViewById(R.id.pop_help_type_4);
        TextView pop_help_type_5 = (TextView) contentView.findViewById(R.id.pop_help_type_5);

        // All rows go back to the default colour first, because a row click colours only the
        // tapped row. Without this the previous choice would stay blue too.
        pop_help_type_all.setTextColor(Color.parseColor("#333333"));
        pop_help_type_1.setTextColor(Color.parseColor("#333333"));
        pop_help_type_2.setTextColor(Color.parseColor("#333333"));
        pop_help_type_3.setTextColor(Color.parseColor("#333333"));
        pop_help_type_4.setTextColor(Color.parseColor("#333333"));
        pop_help_type_5.setTextColor(Color.parseColor("#333333"));

        // -1 shares the all row with 0. A value outside -1 to 5 leaves every row in the default
        // colour.
        switch (mType) {
            case -1:
            case 0:
                pop_help_type_all.setTextColor(Color.parseColor("#179AFF"));
                break;
            case 1:
                pop_help_type_1.setTextColor(Color.parseColor("#179AFF"));
                break;
            case 2:
                pop_help_type_2.setTextColor(Color.parseColor("#179AFF"));
                break;
            case 3:
                pop_help_type_3.setTextColor(Color.parseColor("#179AFF"));
                break;
            case 4:
                pop_help_type_4.setTextColor(Color.parseColor("#179AFF"));
                break;
            case 5:
                pop_help_type_5.setTextColor(Color.parseColor("#179AFF"));
                break;
        }

        // The popup is as large as the screen, so this gravity hardly moves it. The list's place
        // comes from the ll_layout margins.
        helpTypeDialog.showAtLocation(view, Gravity.BOTTOM, 0, 0);
        helpTypeDialog.update();

    }


    /**
     * Same structure as showHelpTypeDialog, but with an all row and three pet rows. It drives
     * mPetType 0 to 3 and the second filter row.
     */
    private void showHelpPetTypeDialog(View view) {
        int[] location = new int[2];
        view.getLocationOnScreen(location);

        if (helpPetTypeDialog == null) {
            LinearLayout contentView = (LinearLayout) LayoutInflater.from(mContext).inflate(R.layout.popupwindow_help_pet_type_list, null, false);
            LinearLayout popupwindow = (LinearLayout) contentView.findViewById(R.id.popupwindow);
            LinearLayout ll_layout = (LinearLayout) popupwindow.findViewById(R.id.ll_layout);
            LinearLayout.LayoutParams paramsPortrait = (LinearLayout.LayoutParams) ll_layout.getLayoutParams();
            paramsPortrait.setMargins(ScreenUtil.dip2px(20), ImmersionBar.getStatusBarHeight(this) + 50 + ScreenUtil.dip2px(46), ScreenUtil.dip2px(20), 0);
            ll_layout.setLayoutParams(paramsPortrait);

            contentView.findViewById(R.id.pop_help_type_all).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // 所有
                    mPetType = 0;
                    TextView mTextView = (TextView) v;
                    mTextView.setTextColor(Color.parseColor("#179AFF"));
                    help_spinner_2.setTextColor(Color.parseColor("#333333"));
                    help_spinner_icon_2.setImageResource(R.drawable.help_slice);
                    help_spinner_2.setText("宠物类型");
                    helpPetTypeDialog.dismiss();

                    pageNo = 1;
                    loadInitialData();
                }
            });

            contentView.findViewById(R.id.pop_help_type_1).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // 猫猫
                    mPetType = 1;
                    TextView mTextView = (TextView) v;
                    mTextView.setTextColor(Color.parseColor("#179AFF"));
                    help_spinner_2.setTextColor(Color.parseColor("#333333"));
                    help_spinner_icon_2.setImageResource(R.drawable.help_slice);
                    help_spinner_2.setText("猫猫");
                    helpPetTypeDialog.dismiss();

                    pageNo = 1;
                    loadInitialData();
                }
            });

            contentView.findViewById(R.id.pop_help_type_2).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // 狗狗
                    mPetType = 2;
                    TextView mTextView = (TextView) v;
                    mTextView.setTextColor(Color.parseColor("#179AFF"));
                    help_spinner_2.setTextColor(Color.parseColor("#333333"));
                    help_spinner_icon_2.setImageResource(R.drawable.help_slice);
                    help_spinner_2.setText("狗狗");
                    helpPetTypeDialog.dismiss();

                    pageNo = 1;
                    loadInitialData();
                }
            });

            contentView.findViewById(R.id.pop_help_type_3).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // 其他
                    mPetType = 3;
                    TextView mTextView = (TextView) v;
                    mTextView.setTextColor(Color.parseColor("#179AFF"));
                    help_spinner_2.setTextColor(Color.parseColor("#333333"));
                    help_spinner_icon_2.setImageResource(R.drawable.help_slice);
                    help_spinner_2.setText("其他宝贝");
                    helpPetTypeDialog.dismiss();

                    pageNo = 1;
                    loadInitialData();
                }
            });

            // The backdrop restores the filter row's look and closes the popup, leaving mPetType
            // unchanged.
            popupwindow.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // 点击阴影关闭弹框
                    help_spinner_2.setTextColor(Color.parseColor("#333333"));
                    help_spinner_icon_2.setImageResource(R.drawable.help_slice);
                    helpPetTypeDialog.dismiss();
                }
            });
            // 布局适配全面屏
            helpPetTypeDialog = new PopupWindow(contentView, ScreenUtils.getScreenWidth(), ScreenUtils.getScreenHeight(), true);
            fitPopupWindowOverStatusBar(helpPetTypeDialog, true);
            helpPetTypeDialog.setBackgroundDrawable(new BitmapDrawable());//点击外面的控件也可以使得PopUpWindow dimiss
        }
        help_spinner_2.setTextColor(Color.parseColor("#179AFF"));
        help_spinner_icon_2.setImageResource(R.drawable.help_slice_on);

        View contentView = helpPetTypeDialog.getContentView();
        TextView pop_help_type_all = (TextView) contentView.findViewById(R.id.pop_help_type_all);
        TextView pop_help_type_1 = (TextView) contentView.findViewById(R.id.pop_help_type_1);
        TextView pop_help_type_2 = (TextView) contentView.findViewById(R.id.pop_help_type_2);
        TextView pop_help_type_3 = (TextView) contentView.findViewById(R.id.pop_help_type_3);


        // Rows are reset before the current one is highlighted, for the same reason as in the type
        // popup.
        pop_help_type_all.setTextColor(Color.parseColor("#333333"));
        pop_help_type_1.setTextColor(Color.parseColor("#333333"));
        pop_help_type_2.setTextColor(Color.parseColor("#333333"));
        pop_help_type_3.setTextColor(Color.parseColor("#333333"));


        switch (mPetType) {
            case -1:
            case 0:
                pop_help_type_all.setTextColor(Color.parseColor("#179AFF"));
                break;
            case 1:
                pop_help_type_1.setTextColor(Color.parseColor("#179AFF"));
                break;
            case 2:
                pop_help_type_2.setTextColor(Color.parseColor("#179AFF"));
                break;
            case 3:
                pop_help_type_3.setTextColor(Color.parseColor("#179AFF"));
                break;
        }


        helpPetTypeDialog.showAtLocation(view, Gravity.BOTTOM, 0, 0);
        helpPetTypeDialog.update();

    }

    /**
     * With EventBus's default thread mode this runs on the thread that posted the event, and every
     * branch changes the adapter directly. Each branch looks up the first item whose id equals the
     * event's id. An empty list or no match changes nothing.
     */
    @Subscribe
    public void onEvent(BaseEvent event) {
        // 收藏、点赞、评论、删除等操作
        if (event instanceof UninterestedEvent) {
            // 不想看
            int index = -1;
            if (helpListAdapter == null) {
                return;
            }
            List<HelpInfoEntity> infoEntityList = helpListAdapter.getData();
            if (infoEntityList.isEmpty()) {
                return;
            }
            // A linear search by id; the first match wins. With items a, b, c and event id "b",
            // index becomes 1.
            for (int i = 0; i < infoEntityList.size(); i++) {
                if (infoEntityList.get(i).getId().equals(((UninterestedEvent) event).getId())) {
                    // 找到对应的数据实体
                    index = i;
                    break;
                }
            }
            if (index == -1) {
                return;
            }
            // A post the user no longer wants to see is removed at its data index.
            helpListAdapter.removeAt(index);
        } else if (event instanceof DeleteNoteEvent) {
            // 删除
            int index = -1;
            if (helpListAdapter == null) {
                return;
            }
            List<HelpInfoEntity> infoEntityList = helpListAdapter.getData();
            if (infoEntityList.isEmpty()) {
                return;
            }
            for (int i = 0; i < infoEntityList.size(); i++) {
                if (infoEntityList.get(i).getId().equals(((DeleteNoteEvent) event).getId())) {
                    // 找到对应的数据实体
                    index = i;
                    break;
                }
            }
            if (index == -1) {
                return;
            }
            // A post deleted on another screen is removed here the same way.
            helpListAdapter.removeAt(index);
        } else if (event instanceof UpdateLikeEvent) {
            // 点赞
            int index = -1;
            if (helpListAdapter == null) {
                return;
            }
            List<HelpInfoEntity> infoEntityList = helpListAdapter.getData();
            if (infoEntityList.isEmpty()) {
                return;
            }
            for (int i = 0; i < infoEntityList.size(); i++) {
                if (infoEntityList.get(i).getId().equals(((UpdateLikeEvent) event).getId())) {
                    // 找到对应的数据实体
                    index = i;
                    break;
                }
            }
            if (index == -1) {
                return;
            }
            HelpInfoEntity zbhInfoEntity = infoEntityList.get(index);
            // These checks repeat the match made by the loop before the item is changed.
            if (zbhInfoEntity == null || zbhInfoEntity.getId() == null) {
                return;
            }
            if (!zbhInfoEntity.getId().equals(((UpdateLikeEvent) event).getId())) {
                return;
            }
            // 点赞数量变化
            zbhInfoEntity.setLike_num(((UpdateLikeEvent) event).getLike_num());
            zbhInfoEntity.setIs_like(((UpdateLikeEvent) event).getIs_like());
            int mPosition = index;
            if (helpListAdapter.getHeaderLayoutCount() > 0) {
                mPosition += helpListAdapter.getHeaderLayoutCount();
            }
            helpListAdapter.notifyItemChanged(mPosition);
        } else if (event instanceof UpdateCollectEvent) {
            // 收藏
            int index = -1;
            if (helpListAdapter == null) {
                return;
            }
            List<HelpInfoEntity> infoEntityList = helpListAdapter.getData();
            if (infoEntityList.isEmpty()) {
                return;
            }
            for (int i = 0; i < infoEntityList.size(); i++) {
                if (infoEntityList.get(i).getId().equals(((UpdateCollectEvent) event).getId())) {
                    // 找到对应的数据实体
                    index = i;
                    break;
                }
            }
            if (index == -1) {
                return;
            }
            HelpInfoEntity zbhInfoEntity = infoEntityList.get(index);
            if (zbhInfoEntity == null || zbhInfoEntity.getId() == null) {
                return;
            }
            if (!zbhInfoEntity.getId().equals(((UpdateCollectEvent) event).getId())) {
                return;
            }
            // 收藏数量变化
            zbhInfoEntity.setCollect_num(((UpdateCollectEvent) event).getCollect_num());
            zbhInfoEntity.setIs_collect(((UpdateCollectEvent) event).getIs_collect());
            int mPosition = index;
            if (helpListAdapter.getHeaderLayoutCount() > 0) {
                mPosition += helpListAdapter.getHeaderLayoutCount();
            }
            helpListAdapter.notifyItemChanged(mPosition);
        } else if (event instanceof UpdateCommentNumEvent) {
            // 评论数量
            int index = -1;
            if (helpListAdapter == null) {
                return;
            }
            List<HelpInfoEntity> infoEntityList = helpListAdapter.getData();
            if (infoEntityList.isEmpty()) {
                return;
            }
            for (int i = 0; i < infoEntityList.size(); i++) {
                if (infoEntityList.get(i).getId().equals(((UpdateCommentNumEvent) event).getId())) {
                    // 找到对应的数据实体
                    index = i;
                    break;
                }
            }
            if (index == -1) {
                return;
            }
            HelpInfoEntity zbhInfoEntity = infoEntityList.get(index);
            if (zbhInfoEntity == null || zbhInfoEntity.getId() == null) {
                return;
            }
            if (!zbhInfoEntity.getId().equals(((UpdateCommentNumEvent) event).getId())) {
                return;
            }
            // 评论数量变化
            zbhInfoEntity.setComment_num(((UpdateCommentNumEvent) event).getComment_num());
            int mPosition = index;
            if (helpListAdapter.getHeaderLayoutCount() > 0) {
                mPosition += helpListAdapter.getHeaderLayoutCount();
            }
            helpListAdapter.notifyItemChanged(mPosition);
        }
    }


    /**
     * Handles the result from HelpAddActivity. Only code 1029 with postOk true goes on. Missing
     * type or petType extras read as -1, which matches no filter value except a filter at 0.
     */
    ActivityResultLauncher<Intent> addActivityResult = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new ActivityResultCallback<ActivityResult>() {
        @Override
        public void onActivityResult(ActivityResult result) {
            if (result.getData() == null) {
                return;
            }
            if (result.getResultCode() == 1029) {
                // 发布求助成功
                boolean isPostSuccess = result.getData().getBooleanExtra("postOk", false);
                // These locals shadow the fields of the same name, which is why the filter check
                // below reaches the fields through HelpActivity.this.
                int mType = result.getData().getIntExtra("type", -1);
                int mPetType = result.getData().getIntExtra("petType", -1);
                if (!isPostSuccess) {
                    // 求助发布失败
                    return;
                }
                // Reloads only when the new post would show under the current filters: each filter
                // must be 0 or equal to the post's value. With mType 2 and mPetType 0, a post of
                // type 2 and pet 1 reloads; a post of type 3 does not.
                if ((HelpActivity.this.mType == 0 || mType == HelpActivity.this.mType) && (HelpActivity.this.mPetType == 0 || mPetType == HelpActivity.this.mPetType)) {
                    // 求助类型和宠物类型都吻合
                    // 数据刷新
                    startRefreshTimeout();
                    pageNo = 1;
                    loadInitialData();
                }
            }
        }
    });

}
