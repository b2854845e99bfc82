/*
 * Shows one tab of paged group results in a pull-to-refresh list. Pull to refresh, search, an
 * outside refresh and the first load all reset to page 1 and call initList, which asks the
 * presenter for that page. Load-more advances pageNo until it reaches pageTotal from the last
 * reply. Page 1 replaces the list and later pages append, while errors and empty replies swap the
 * list for a no-data view.
 */
package com.calvonex.petsns.module.chat.chatGroup;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.calvonex.petsns.R;
import com.calvonex.petsns.base.BaseFragment;
import com.calvonex.petsns.base.BaseListEntity;
import com.calvonex.petsns.entity.GroupPostEntity;
import com.calvonex.petsns.module.chat.adapter.ChatGroupListAdapter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import io.reactivex.ObservableTransformer;

import java.util.List;

public class ChatGroupSubFragment extends BaseFragment<ChatGroupContract.View, ChatGroupContract.Presenter> implements ChatGroupContract.View {

    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.mRecyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.ll_no_data)
    LinearLayout ll_no_data;
    @BindView(R.id.tv_no_data_text)
    TextView tv_no_data_text;
    @BindView(R.id.iv_no_data_pic)
    ImageView iv_no_data_pic;
    private ChatGroupListAdapter mAdapter;
    /**
     * Holds the current page, counting from 1; it must be set before initList, because the request
     * reads it.
     */
    private int pageNo = 1;
    /**
     * Holds the total page count from the last non-empty reply; starting at 1 means a load-more
     * before any reply reports no more data.
     */
    private int pageTotal = 1;
    /**
     * Sent as both group_type and is_pals; the host sets it before the first load.
     */
    private String is_pals = "";
    private String keyword = "";
    /**
     * Makes loadData fetch only once; refresh and keyword changes bypass it.
     */
    private boolean is_load = false;

    @Override
    public ChatGroupContract.Presenter createPresenter() {
        return new ChatGroupPresenter(mContext);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_list_trans;
    }

    @Override
    public void initViews() {
        mRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));

        mAdapter = new ChatGroupListAdapter(null);
        mRecyclerView.setAdapter(mAdapter);
    }

    @Override
    public void initListeners() {
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                pageNo = 1;
                initList();
            }
        });

        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {

                // For example, with pageTotal 3, load-more advances to pages 2 and 3 and fetches
                // each; once pageNo is 3 the footer shows no more data and no request is sent.
                if (pageNo >= pageTotal) {
                    refreshLayout.finishLoadMoreWithNoMoreData();
                } else {
                    pageNo++;
                    initList();
                }

            }
        });
    }

    public void setIs_pals(String is_pals) {
        this.is_pals = is_pals;
    }

    public void loadData() {
        if (is_load)
            return;
        pageNo = 1;
        initList();
        is_load = true;
    }

    public void setRefresh() {
        pageNo = 1;
        initList();
    }

    public void setKeyword(String keyword) {
        this.keyword = keyword;
        pageNo = 1;
        initList();
    }

    private void initList() {
        if (mPresenter != null) {
            // Arguments in order: an empty type, is_pals as group_type, my_type "1", is_pals, the
            // keyword, empty is_type and is_join, and the page number as text.
            mPresenter.group_get_list("", is_pals, "1", is_pals, keyword, "",
                    "", pageNo + "");
        }
    }

    @Override
    public void getError(int code) {
        showNoDataView(code);
    }

    @Override
    public void group_get_list(BaseListEntity data) {
        // The raw cast relies on the presenter having parsed GroupPostEntity items.
        List<GroupPostEntity> datalist = (List<GroupPostEntity>) data.getData().getDatalist();
        if (datalist != null && datalist.size() > 0) {
            showDataView();
            // Refreshes pageTotal from each non-empty reply, so load-more uses the latest count.
            pageTotal = data.getData().getPage().getTp();
            // Page 1 scrolls to the top and replaces the list, passing is_pals to the adapter;
            // later pages append.
            if (pageNo == 1) {
                mRecyclerView.smoothScrollToPosition(0);
                mAdapter.setIs_pals(is_pals);
                mAdapter.setList(datalist);
                refreshLayout.finishRefresh();
            } else {
                mAdapter.addData(datalist);
                refreshLayout.finishLoadMore();
            }
        } else {
            // A null or empty page, whether first or later, clears the list and shows the
            // no-groups view.
            showNoDataView(2);
        }
    }

    private void showNoDataView(int code) {
        // Stops the refresh and load-more spinners on error and empty paths too.
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
        // Empties and hides the list, so a later success must call showDataView, as group_get_list
        // does.
        mAdapter.setList(null);
        mRecyclerView.setVisibility(View.GONE);
        ll_no_data.setVisibility(View.VISIBLE);

        // Code 1 means a failed request; any other code shows the no-groups message.
        if (code == 1) {
            iv_no_data_pic.setImageResource(R.drawable.icon_no_network);
            tv_no_data_text.setText(getString(R.string.empty_network_error));
        } else {
            iv_no_data_pic.setImageResource(R.drawable.icon_list_no_data);
            tv_no_data_text.setText("无群组");
        }
    }

    private void showDataView() {
        ll_no_data.setVisibility(View.GONE);
        mRecyclerView.setVisibility(View.VISIBLE);
    }

    @Override
    public <T> ObservableTransformer<T, T> bindLifecycle() {
        return bindToLifecycle();
    }

    @Override
    public ChatGroupContract.View createView() {
        return this;
    }
}
