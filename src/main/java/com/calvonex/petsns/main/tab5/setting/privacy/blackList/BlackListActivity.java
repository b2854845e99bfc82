/*
 * Shows the user's blacklist as a paged list and lets the user remove entries. initViews creates
 * the adapter, initListeners wires load-more and the per-item delete button, and initData requests
 * page 1. The presenter calls back with user_get_black_list, getError or user_delete_black_data.
 * pageNo and pageTotal drive paging, and selectPosition carries the tapped row from the delete
 * request to its confirmation. onClick on the confirm text toggles a manage mode that the adapter
 * reads through setIs_del.
 */
package com.calvonex.petsns.main.tab5.setting.privacy.blackList;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.calvonex.petsns.R;
import com.calvonex.petsns.base.BaseActivity;
import com.calvonex.petsns.base.BaseListEntity;
import com.calvonex.petsns.entity.BlackListEntity;
import com.calvonex.petsns.main.tab5.adapter.BlackListAdapter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;

import io.reactivex.ObservableTransformer;

import java.util.List;

/**
 * 设置/隐私设置-黑名单
 */
public class BlackListActivity extends BaseActivity<BlackListContract.View, BlackListContract.Presenter> implements BlackListContract.View, View.OnClickListener {

    /**
     * 1-based number of the page last requested; only load-more increases it.
     */
    private int pageNo = 1;
    /**
     * Total page count reported by the server in the page's tp field. It starts at 1, so load-more
     * stops until the first result arrives.
     */
    private int pageTotal = 1;
    private BlackListAdapter mAdapter;

    @BindView(R.id.mToolbar)
    Toolbar mToolbar;
    @BindView(R.id.mTvTitle)
    TextView mTvTitle;
    @BindView(R.id.mTvConfirm)
    TextView mTvConfirm;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.mRecyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.ll_no_data)
    LinearLayout ll_no_data;
    /**
     * Row index of the last tapped delete button, read back when the server confirms the deletion.
     */
    private int selectPosition = 0;
    /**
     * True while manage mode is on; changeBg pushes it to the adapter.
     */
    private boolean is_del = false;

    @Override
    public BlackListContract.Presenter createPresenter() {
        return new BlackListPresenter(mContext);
    }

    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
        mImmersionBar.titleBar(mToolbar)
                .statusBarDarkFont(true, 0.2f)
                .init();
        mToolbar.setNavigationIcon(R.drawable.icon_back_black);
        mToolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        mTvTitle.setText("黑名单");
        // Makes the right-hand toolbar text visible; changeBg sets its label and colour.
        mTvConfirm.setVisibility(View.VISIBLE);
        mTvConfirm.getPaint().setFakeBoldText(true);
    }

    @Override
    public void initViews() {
        mRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        mAdapter = new BlackListAdapter(null);
        mRecyclerView.setAdapter(mAdapter);
        // Must run after the adapter is created, because changeBg writes manage mode into
        // mAdapter.
        changeBg();
    }

    @Override
    public void initListeners() {
        // Pull-to-refresh is off; the list only grows through load-more.
        refreshLayout.setEnableRefresh(false);
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                // Example: with pageTotal 3, load-more on page 2 requests page 3, and the next
                // load-more sees 3 >= 3 and ends with no more data.
                if (pageNo >= pageTotal) {
                    refreshlayout.finishLoadMoreWithNoMoreData();
                } else {
                    pageNo += 1;
                    initList();
                }
            }
        });
        mAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                List<BlackListEntity> dataList = adapter.getData();
                switch (view.getId()) {
                    case R.id.iv_del:
                        // The row is only removed in user_delete_black_data once the server
                        // succeeds, so the position is kept until then.
                        selectPosition = position;
                        mPresenter.user_delete_black_data(dataList.get(selectPosition).getId());
                        break;
                }
            }
        });
    }

    private void changeBg() {
        // In manage mode the button reads "完成" in the text_bg colour; otherwise it reads "管理" in
        // c_333.
        if (is_del) {
            mTvConfirm.setText("完成");
            mTvConfirm.setTextColor(ContextCompat.getColor(mContext, R.color.text_bg));
        } else {
            mTvConfirm.setText("管理");
            mTvConfirm.setTextColor(ContextCompat.getColor(mContext, R.color.c_333));
        }
        mAdapter.setIs_del(is_del);
        mAdapter.notifyDataSetChanged();
    }

    @Override
    public void initData() {
        initList();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.mTvConfirm://管理
                is_del = !is_del;
                changeBg();
                break;
        }
    }

    @Override
    public <T> ObservableTransformer<T, T> bindLifecycle() {
        return bindToLifecycle();
    }

    @Override
    public BlackListContract.View createView() {
        return this;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_tab5_setting_black_list;
    }

    /**
     * 获取数据列表
     */
    private void initList() {
        // The presenter takes the page number as a string.
        mPresenter.user_get_black_list(pageNo + "");
    }


    /**
     * 显示空数据表面
     *  黑名单用户内容为空时，中止交互
     */
    private void showNoDataView() {
        // Replaces the list area with the empty view; only a later non-empty result makes the list
        // visible again.
        ll_no_data.setVisibility(View.VISIBLE);
        refreshLayout.setVisibility(View.GONE);
    }

    @Override
    public void getError(int type) {
        // Every error type, 1 or 2, ends in the empty view.
        showNoDataView();
    }

    @Override
    public void user_get_black_list(BaseListEntity result) {
        List<BlackListEntity> dataList = result.getData().getDatalist();
        if (dataList != null && dataList.size() > 0) {
            ll_no_data.setVisibility(View.GONE);
            refreshLayout.setVisibility(View.VISIBLE);
            // The page total is refreshed from each non-empty result.
            pageTotal = result.getData().getPage().getTp();
            // Page 1 replaces the adapter contents and later pages are appended; for example, page
            // 2 adds up to 20 more rows after the first 20.
            if (pageNo == 1) {
                mAdapter.setList(dataList);
                refreshLayout.finishRefresh();
            } else {
                mAdapter.addData(dataList);
                refreshLayout.finishLoadMore();
            }
            // Passes the adapter's full row count after merging, not just this page's size.
            mAdapter.setList_size(mAdapter.getData().size());
        } else {
            // An empty or null page clears the adapter and shows the empty view, even when it is a
            // later page.
            refreshLayout.finishRefresh();
            mAdapter.setList(null);
            showNoDataView();
        }
    }



    @Override
    public void user_delete_black_data() {
        // Drops the row remembered in selectPosition.
        mAdapter.removeAt(selectPosition);
        if (mAdapter.getData().size()<=0) {
            //黑名单用户内容为空时，中止交互
            showNoDataView();
        }
    }
}
