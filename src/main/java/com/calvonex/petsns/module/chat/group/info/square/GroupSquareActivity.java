/*
 * Shows a screen titled 群成员动态 with a pull-to-refresh list drawn by SquareListAdapter inside a
 * SmartRefreshLayout. The base activity's hooks do the setup: views are bound by field, initViews
 * builds the list and adapter, initListeners attaches the refresh, load-more and item-child
 * listeners, and initData starts the first load. initListeners uses mAdapter, so initViews must
 * run before it. Paging state lives in pageNo and pageTotal, and the listeners change it before
 * each call to initList.
 */
package com.calvonex.petsns.module.chat.group.info.square;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.calvonex.petsns.R;
import com.calvonex.petsns.base.BaseActivity;
import com.calvonex.petsns.base.BasePresenter;
import com.calvonex.petsns.base.BaseView;
import com.calvonex.petsns.main.tab3.adapter.SquareListAdapter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

/**
 * 群广场界面（群成员动态）
 */
public class GroupSquareActivity extends BaseActivity {
    @BindView(R.id.mToolbar)
    Toolbar mToolbar;
    @BindView(R.id.mTvTitle)
    TextView mTvTitle;
    @BindView(R.id.mRecyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;

    /**
     * Created in initViews. initListeners attaches the item-child click listener to it, so it must
     * exist by then.
     */
    private SquareListAdapter mAdapter;

    /**
     * Page to request next. Refresh resets it to 1, and each load-more that passes the pageTotal
     * check raises it by one.
     */
    private int pageNo = 1;
    /**
     * Number of pages known; load-more stops once pageNo reaches it. With both values starting at
     * 1, the first load-more checks 1 >= 1 and ends with no more data instead of asking for page
     * 2.
     */
    private int pageTotal = 1;

    @Override
    public int getLayoutId() {
        return R.layout.activity_tab4_group_square;
    }

    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
        // The toolbar acts as the status bar's title bar, and the status bar uses dark icons over
        // this screen.
        mImmersionBar.titleBar(mToolbar).statusBarDarkFont(true, 0.2f).init();
        mToolbar.setNavigationIcon(R.drawable.icon_back_black);
        mToolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                GroupSquareActivity.this.finish();
            }
        });
        mTvTitle.setText("群成员动态");
    }


    @Override
    public void initViews() {
        mRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        // Passing null starts the adapter with no items.
        mAdapter = new SquareListAdapter(null);
        mRecyclerView.setAdapter(mAdapter);
    }

    @Override
    public void initListeners() {
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Refresh always restarts from the first page before loading.
                pageNo = 1;
                initList();
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Checked before incrementing, so pageNo never moves past pageTotal.
                // finishLoadMoreWithNoMoreData also marks the footer as having no more data.
                if (pageNo >= pageTotal) {
                    refreshLayout.finishLoadMoreWithNoMoreData();
                    return;
                }
                pageNo ++ ;
                initList();
            }
        });

        mAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                view.getId();
            }
        });

    }

    @Override
    public void initData() {
        initList();
    }

    /**
     * Shared by the first load, refresh and load-more. It reads pageNo as the caller left it, and
     * it ends the refresh indicator so a pull does not keep spinning.
     */
    private void initList() {
        refreshLayout.finishRefresh();
    }


    private void getError() {

    }

    /**
     * This screen gives the base activity no presenter and no view.
     */
    @Override
    public BasePresenter createPresenter() {
        return null;
    }

    @Override
    public BaseView createView() {
        return null;
    }
}
