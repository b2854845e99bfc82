/*
 * Shows the signed-in user's penalties as a paged, pull-to-refresh list and opens the detail
 * screen for a tapped entry. initData, refresh and load-more all go through initList, which asks
 * the presenter for the page held in pageNo. The presenter answers through setting_get_punish_list
 * on success or getError on failure. Those callbacks decide whether to replace the adapter's data,
 * append to it, or show the empty-state panel. pageNo and pageTotal are the paging state shared by
 * the listeners and the callbacks.
 */
package com.calvonex.petsns.main.tab5.setting.myService.appeal;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.calvonex.petsns.R;
import com.calvonex.petsns.base.BaseActivity;
import com.calvonex.petsns.base.BaseListEntity;
import com.calvonex.petsns.entity.AppealEntity;
import com.calvonex.petsns.main.tab5.adapter.AppealAdapter;
import com.calvonex.petsns.main.tab5.setting.myService.appeal.details.AppealDetailsActivity;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import io.reactivex.ObservableTransformer;

import java.util.List;

public class AppealActivity extends BaseActivity<AppealContract.View, AppealContract.Presenter> implements AppealContract.View {
    /**
     * 1-based page currently requested; getError moves it back by one when a later page fails.
     */
    private int pageNo = 1;
    /**
     * Page count reported by the server; it starts at 1, so a load-more before any successful
     * response stops at once without a request.
     */
    private int pageTotal = 1;
    @BindView(R.id.mToolbar)
    Toolbar mToolbar;
    @BindView(R.id.mTvTitle)
    TextView mTvTitle;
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
    private AppealAdapter mAdapter;
    private int selectPosition = 0;

    @Override
    public AppealContract.Presenter createPresenter() {
        return new AppealPresenter(mContext);
    }

    @Override
    public AppealContract.View createView() {
        return this;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_list_cfa;
    }

    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();

        mImmersionBar.titleBar(mToolbar).statusBarDarkFont(true, 0.2f).init();

        mToolbar.setNavigationIcon(R.drawable.icon_back_black);

        mToolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                finish();
            }
        });
        mTvTitle.setText("处罚申诉");
    }

    @Override
    public void initViews() {
        mRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        // The adapter starts empty; rows arrive only through setList or addData in the response
        // callback.
        mAdapter = new AppealAdapter(null);
        mRecyclerView.setAdapter(mAdapter);
    }

    @Override
    public void initListeners() {
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Resetting to 1 makes the response handler replace the list rather than append to
                // it.
                pageNo = 1;
                initList();
            }
        });

        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Example: with pageTotal 3, once page 3 has loaded pageNo is 3, so the next pull
                // shows the no-more-data footer and sends nothing.
                if (pageNo >= pageTotal) {
                    refreshLayout.finishLoadMoreWithNoMoreData();
                    return;
                }
                // Incremented before the request; if that page fails, getError decrements it, so
                // the next pull asks for the same page again.
                pageNo++;
                initList();
            }
        });

        mAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                List<AppealEntity> list = adapter.getData();

                switch (view.getId()) {
                    // Passes the tapped entry's id as the "id" extra, which AppealDetailsActivity
                    // reads in initData.
                    case R.id.tv_details:
                        //申诉详情
                        startActivity(new Intent(mContext, AppealDetailsActivity.class)
                                .putExtra("id", list.get(position).getId()));
                        break;
                }
            }
        });
    }

    @Override
    public void initData() {
        initList();
    }

    /**
     * 获取申诉列表
     */
    private void initList() {
        // The page number is sent as a string to match the presenter's String parameter.
        mPresenter.setting_get_punish_list(pageNo+"");
    }

    /**
     * state 1 shows the network-error image and text, and any other value shows the no-records
     * message; both clear the adapter, hide the list and end the refresh animation.
     */
    private void showNoDataView(int state) {
        refreshLayout.finishRefresh();
        mAdapter.setList(null);
        mRecyclerView.setVisibility(View.GONE);
        ll_no_data.setVisibility(View.VISIBLE);
        if (state == 1) {
            iv_no_data_pic.setImageResource(R.drawable.icon_no_network);
            tv_no_data_text.setText(getString(R.string.empty_network_error));
        } else {
            iv_no_data_pic.setImageResource(R.drawable.icon_list_no_data);
            tv_no_data_text.setText("无违规记录");
        }
    }

    private void showDataView() {
        ll_no_data.setVisibility(View.GONE);
        mRecyclerView.setVisibility(View.VISIBLE);
    }


    @Override
    public void getError(int i) {
        // A failed later page keeps the rows already shown and only marks the load-more as failed;
        // a failed first page falls through to the empty-state panel with the given code.
        if (pageNo > 1) {
            pageNo--;
            refreshLayout.finishLoadMore(false);
            return;
        }
        showNoDataView(i);
    }

    @Override
    public void setting_get_punish_list(BaseListEntity entity) {
        List<AppealEntity> datalist = entity.getData().getDatalist();
        // tp from the response's page info becomes the new pageTotal each time a non-empty page
        // arrives.
        if(datalist != null && datalist.size() > 0){
            showDataView();
            pageTotal = entity.getData().getPage().getTp();

            // Page 1 (the first load or a refresh) replaces the data; later pages are appended.
            if(pageNo == 1){
                mAdapter.setList(datalist);
                refreshLayout.finishRefresh();
            }else{
                mAdapter.addData(datalist);
                refreshLayout.finishLoadMore();
            }
        }else{
            // A null or empty list at any page number switches to the no-records panel (state 2).
            showNoDataView(2);
        }
    }

    @Override
    public <T> ObservableTransformer<T, T> bindLifecycle() {
        // Supplies the transformer that the model hands to subscribe, taken from the base
        // activity's bindToLifecycle.
        return this.bindToLifecycle();
    }
}
