/*
 * Shows one tab of chat rooms as a two-column staggered grid with pull-to-refresh and paging,
 * filtered by a status string set from outside and by a category picked from a horizontal tab
 * strip. Loading is lazy: initData asks the presenter for categories once, the category callback
 * selects the first category and requests its first page, and room_get_list either fills or
 * extends the grid. The refresh and load-more listeners move pageNo against pageTotal. Empty or
 * failed responses swap the list for a no-data panel. Tapping a room opens the voice room screen
 * as a non-anchor listener.
 */
package com.calvonex.petsns.main.tab1.chatRoom;

import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.calvonex.petsns.R;
import com.calvonex.petsns.base.BaseFragment;
import com.calvonex.petsns.base.BaseListEntity;
import com.calvonex.petsns.entity.CategoryEntity;
import com.calvonex.petsns.entity.ChatRoomEntity;
import com.calvonex.petsns.main.tab1.adapter.ChatRoomAdapter;
import com.calvonex.petsns.main.tab1.adapter.ChatRoomTabAdapter;
import com.calvonex.petsns.main.tab1.chatRoom.add.ChatVoiceRoomActivity;
import com.calvonex.petsns.main.tab1.chatRoom.rankingList.RankingListActivity;
import com.calvonex.petsns.main.tab2.adapter.HeadOverlayAdapter;
import com.calvonex.petsns.utils.DoubleUtils;
import com.ldld.commonlib.utils.ToastUtil;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.callanex.uikit.livekit.VoiceRoomDefine;

import io.reactivex.ObservableTransformer;

import java.util.List;

public class ChatRoomFragment extends BaseFragment<ChatRoomContract.View, ChatRoomContract.Presenter> implements ChatRoomContract.View {

    @BindView(R.id.rv_tab)
    RecyclerView rv_tab; //分类列表
    @BindView(R.id.mRecyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.ll_no_data)
    LinearLayout ll_no_data;
    @BindView(R.id.tv_no_data_text)
    TextView tv_no_data_text; // 无数据文字
    /**
     * Holds CategoryEntity items whose select flag marks the active category; the selected item's
     * id is copied into category_id for list requests.
     */
    private ChatRoomTabAdapter tabAdapter;

    private ChatRoomAdapter mAdapter;
    private ChatRoomAdapter mListTopAdapter;
    /**
     * pageNo is the page last requested and starts at 1; pageTotal is the page count from the
     * latest non-empty response, so load-more stops once pageNo reaches it.
     */
    private int pageNo = 1;
    private int pageTotal = 1;
    /**
     * Set after the first initData call so that later page selections in the parent pager do not
     * fetch the categories again.
     */
    private boolean is_load = false;

    /**
     * Sent with every list request; when it equals "1" it also turns on the ranking entry and the
     * separate top grid. It stays empty until setStatus is called.
     */
    private String status = "";
    private String category_id = "";

    /**
     * Both sit inside the header view that is added to mAdapter, so they scroll together with the
     * main grid.
     */
    private RecyclerView rv_head, rv_list_top;
    private HeadOverlayAdapter headOverlayAdapter;

    @Override
    public ChatRoomContract.Presenter createPresenter() {
        return new ChatRoomPresenter(mContext);
    }

    @Override
    public ChatRoomContract.View createView() {
        return this;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_tab1_chat_room;
    }

    @Override
    public void initViews() {
        LinearLayoutManager manager = new LinearLayoutManager(mContext);
        manager.setOrientation(LinearLayoutManager.HORIZONTAL);
        rv_tab.setLayoutManager(manager);
        tabAdapter = new ChatRoomTabAdapter(null);
        rv_tab.setAdapter(tabAdapter);

        View footView = LayoutInflater.from(mContext).inflate(R.layout.footview_empty, null);
        View headView = LayoutInflater.from(mContext).inflate(R.layout.headview_tab1_chat_room, null);

        RelativeLayout ll_ranking_list = headView.findViewById(R.id.ll_ranking_list);
        // Visibility is decided once, here, from status, so setStatus must run before initViews
        // for the ranking entry to appear on the "1" page.
        ll_ranking_list.setVisibility(TextUtils.equals(status, "1") ? View.VISIBLE : View.GONE);
        ll_ranking_list.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(RankingListActivity.class);
            }
        });

        rv_head = headView.findViewById(R.id.rv_head);
        LinearLayoutManager manager1 = new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false);
        manager1.setStackFromEnd(true); // 从末尾开始排列
        rv_head.setLayoutManager(manager1);
        headOverlayAdapter = new HeadOverlayAdapter(null);
        rv_head.setAdapter(headOverlayAdapter);

        // rv_list_top gets its layout manager and adapter only later, when a first page arrives
        // for status "1" in room_get_list.
        rv_list_top = headView.findViewById(R.id.rv_list_top);
        mRecyclerView.setLayoutManager(new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL));
        mAdapter = new ChatRoomAdapter(null);
        mRecyclerView.setAdapter(mAdapter);

        mAdapter.addHeaderView(headView);
        mAdapter.addFooterView(footView);
    }

    @Override
    public void initListeners() {
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Resetting to page 1 before the request makes room_get_list replace the grid
                // rather than append to it.
                pageNo = 1;
                initList();
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Example: with pageTotal 3, after pages 1 to 3 have loaded, the next pull finds 3
                // >= 3 and ends without making a request.
                if (pageNo >= pageTotal) {
                    refreshLayout.finishRefreshWithNoMoreData();
                } else {
                    pageNo = pageNo + 1;
                    initList();
                }
            }
        });

        tabAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                List<CategoryEntity> data = adapter.getData();
                if (view.getId() == R.id.rly_layout) {
                    if (DoubleUtils.isFastDoubleClick()) {
                        return;
                    }
                    // Clearing every flag and then setting one leaves exactly one category
                    // highlighted.
                    for (int i = 0; i < data.size(); i++) {
                        data.get(i).setSelect(false);
                    }
                    data.get(position).setSelect(true);
                    tabAdapter.notifyDataSetChanged();
                    category_id = data.get(position).getId();
                    // Shows the list again in case the previous category ended on the no-data
                    // panel; autoRefresh then runs onRefresh, which resets pageNo and loads the
                    // new category.
                    refreshLayout.setVisibility(View.VISIBLE);
                    ll_no_data.setVisibility(View.GONE);
                    refreshLayout.autoRefresh();
                }
            }
        });

        mAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                switch (view.getId()) {
                    case R.id.rly_layout:
                        // Opens the room as a listener: the title and room id come from the tapped
                        // item, with default CreateRoomParams and the anchor flag false.
                        // FLAG_ACTIVITY_NEW_TASK lets the start work from a context that is not an
                        // Activity.
                        Intent intent = new Intent(mContext, ChatVoiceRoomActivity.class);
                        intent.putExtra("roomName", mAdapter.getItem(position).getTitle());
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        intent.putExtra("intent_key_room_id", mAdapter.getItem(position).getId());
                        intent.putExtra("intent_key_create_room_params", new VoiceRoomDefine.CreateRoomParams());
                        intent.putExtra("intent_key_is_anchor", false);
                        mContext.startActivity(intent);
                        break;
                }
            }
        });
    }

    public void setStatus(String status) {
        this.status = status;
    }

    /**
     * Called by the parent each time this page is shown; only the first call requests the
     * categories.
     */
    public void initData() {
        if (is_load) {
            return;
        } else {
            mPresenter.room_get_category_list();
        }
        is_load = true;
    }

    private void initList() {
        // Uses the current status, category and pageNo; the answer comes back through
        // room_get_list.
        mPresenter.room_get_list(status, category_id, "0", pageNo + "");
    }

    /**
     * Hides the whole refresh layout, including the header with the ranking entry and the top
     * grid.
     */
    private void setNoDataView() {
        ll_no_data.setVisibility(View.VISIBLE);
        tv_no_data_text.setText("暂无聊天室，快去创建吧");
        refreshLayout.setVisibility(View.GONE);
    }

    @Override
    public void getError(int errorType) {
        // Every error type leads to the same no-data panel.
        setNoDataView();
    }

    @Override
    public void room_get_category_list(BaseListEntity listEntity) {
        // A non-empty list preselects its first category and requests that category's rooms
        // straight away. A null entity or an empty list both show a toast, clear the tabs and show
        // the no-data panel.
        if (listEntity != null) {
            List<CategoryEntity> list = listEntity.getData().getDatalist();
            if (list != null && list.size() > 0) {
                list.get(0).setSelect(true);
                category_id = list.get(0).getId();
                tabAdapter.setList(list);
                initList();
            } else {
                ToastUtil.showShortToast("获取聊天室分类失败");
                tabAdapter.setList(null);
                setNoDataView();
            }
        } else {
            ToastUtil.showShortToast("获取聊天室分类失败");
            tabAdapter.setList(null);
            setNoDataView();
        }
    }

    @Override
    public void room_get_list(BaseListEntity listEntity) {
        // pageTotal changes only on non-empty responses. An empty result on any page, including a
        // later load-more page, shows the no-data panel.
        List<ChatRoomEntity> list_data = listEntity.getData().getDatalist();
        if (list_data != null && list_data.size() > 0) {
            pageTotal = listEntity.getData().getPage().getTp();
            if (pageNo == 1) {
                if (TextUtils.equals(status, "1")) { // 推荐
                    // Each first page for status "1" builds a fresh top adapter and registers its
                    // click listener again, so the top grid never keeps rooms from an earlier
                    // load.
                    mListTopAdapter = new ChatRoomAdapter(null);
                    rv_list_top.setLayoutManager(new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL));
                    rv_list_top.setAdapter(mListTopAdapter);
                    rv_list_top.setNestedScrollingEnabled(false);

                    mListTopAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
                        @Override
                        public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                            switch (view.getId()) {
                                case R.id.rly_layout:
                                    Intent intent = new Intent(mContext, ChatVoiceRoomActivity.class);
                                    intent.putExtra("roomName", mListTopAdapter.getItem(position).getTitle());
                                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                    intent.putExtra("intent_key_room_id", mListTopAdapter.getItem(position).getId());
                                    intent.putExtra("intent_key_create_room_params", new VoiceRoomDefine.CreateRoomParams());
                                    intent.putExtra("intent_key_is_anchor", false);
                                    mContext.startActivity(intent);
                                    break;
                            }
                        }
                    });

                    // Example: 6 rooms put items 0 to 3 in the top grid and 4 to 5 in the main
                    // grid; 3 rooms all go to the top grid, and the main grid is set to null,
                    // which empties it.
                    mListTopAdapter.setList(list_data.size() > 4 ? list_data.subList(0, 4) : list_data.subList(0, list_data.size()));
                    mAdapter.setList(list_data.size() > 4 ? list_data.subList(4, list_data.size()) : null);
                } else {
                    mAdapter.setList(list_data);
                }

                // Page 1 ends the refresh spinner; later pages are appended and end the load-more
                // spinner instead.
                refreshLayout.finishRefresh();

            } else {
                mAdapter.addData(list_data);
                refreshLayout.finishLoadMore();
            }
        } else {
            setNoDataView();
        }
    }

    @Override
    public <T> ObservableTransformer<T, T> bindLifecycle() {
        // Returns the fragment's lifecycle transformer, so any Rx stream composed with it is tied
        // to this fragment's lifecycle.
        return this.bindToLifecycle();
    }

}
