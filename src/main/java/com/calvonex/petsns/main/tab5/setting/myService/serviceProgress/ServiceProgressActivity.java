/*
 * Shows a paged list of the user's service-progress records (AppealEntity) and opens a details
 * screen for the row the user picks. initData requests page 1. Each load-more gesture raises
 * pageNo and requests the next page through the appeal presenter, which answers in
 * setting_get_punish_list or getError. The load-more listener and both reply handlers share pageNo
 * and pageTotal, and together they decide whether rows are replaced, appended or swapped for the
 * empty view. Pull-to-refresh is switched off, so load-more is the only way to fetch further
 * pages.
 */
package com.calvonex.petsns.main.tab5.setting.myService.serviceProgress;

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
import com.calvonex.petsns.main.tab5.adapter.ServiceProgressAdapter;
import com.calvonex.petsns.main.tab5.setting.myService.appeal.AppealContract;
import com.calvonex.petsns.main.tab5.setting.myService.appeal.AppealPresenter;
import com.calvonex.petsns.main.tab5.setting.myService.serviceProgress.details.ServiceProgressDetailsActivity;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;

import io.reactivex.ObservableTransformer;

import java.util.List;

public class ServiceProgressActivity extends BaseActivity<AppealContract.View, AppealContract.Presenter> implements AppealContract.View {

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

    private ServiceProgressAdapter mAdapter;

    /**
     * pageNo is the 1-based page last requested. pageTotal comes from the server's page info and
     * starts at 1, so a load-more pull before any non-empty reply stops at once.
     */
    private int pageNo = 1, pageTotal = 1;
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
        mImmersionBar
                .titleBar(mToolbar)
                .statusBarDarkFont(true, 0.2f)
                .init();

        mToolbar.setNavigationIcon(R.drawable.icon_back_black);
        mToolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        mTvTitle.setText("服务进度");
    }

    @Override
    public void initViews() {
        mRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        // The adapter starts with no rows; they arrive in setting_get_punish_list.
        mAdapter = new ServiceProgressAdapter(null);
        mRecyclerView.setAdapter(mAdapter);
    }

    @Override
    public void initListeners() {
        refreshLayout.setEnableRefresh(false);
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {

            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                // Example: with pageTotal 3, pulls move pageNo from 1 to 2 to 3. A pull at pageNo
                // 3 only marks the footer as having no more data and sends no request.
                if (pageNo >= pageTotal) {
                    refreshlayout.finishLoadMoreWithNoMoreData();
                    return;
                }
                pageNo += 1;
                initList();
            }

        });

        mAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // position indexes the adapter's current list, so the id read here belongs to the
                // tapped row. The details screen reads it back as the "id" extra.
                List<AppealEntity> data = adapter.getData();
                switch (view.getId()) {
                    case R.id.tv_details:
                        startActivity(new Intent(mContext, ServiceProgressDetailsActivity.class)
                                .putExtra("id", data.get(position).getId()));
                        break;
                }
            }
        });
    }

    @Override
    public void initData() {
        initList();
    }

    private void initList() {
        // The page number is sent as a string, and the reply arrives asynchronously in
        // setting_get_punish_list or getError.
        mPresenter.setting_get_punish_list(String.valueOf(pageNo));
    }

    // errorType 1 means a network error; anything else shows the empty list
    private void showNoDataView(int errorType) {
        // Both finish calls run because this can follow either the first load or a load-more, and
        // either indicator may be spinning.
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
        // Rolling pageNo back makes the next load-more ask for the same page again rather than
        // skip it; page 1 never drops below 1.
        if (pageNo > 1) {
            pageNo -= 1;
        }
        // The rows are cleared and the list hidden no matter which page produced the failure.
        mAdapter.setList(null);
        mRecyclerView.setVisibility(View.GONE);
        ll_no_data.setVisibility(View.VISIBLE);
        if (errorType == 1) {
            iv_no_data_pic.setImageResource(R.drawable.icon_no_network);
            tv_no_data_text.setText(getString(R.string.empty_network_error));
        } else {
            iv_no_data_pic.setImageResource(R.drawable.icon_list_no_data);
            tv_no_data_text.setText("暂无反馈");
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
    public void getError(int errorType) {
        showNoDataView(errorType);
    }

    @Override
    public void setting_get_punish_list(BaseListEntity response) {
        List<AppealEntity> datalist = response.getData().getDatalist();
        if (datalist != null && datalist.size() > 0) {
            showDataView();
            // pageTotal is taken from every non-empty page, so the load-more check always uses the
            // latest count.
            pageTotal = response.getData().getPage().getTp();
            // Page 1 replaces the adapter contents, while later pages are appended after the
            // existing rows.
            if (pageNo == 1) {
                mAdapter.setList(datalist);
                refreshLayout.finishRefresh();
            } else {
                mAdapter.addData(datalist);
                refreshLayout.finishLoadMore();
            }
        } else {
            // A null or empty list goes to the empty state with type 2, which shows the no-data
            // picture instead of the network one.
            showNoDataView(2);
        }
    }
}
