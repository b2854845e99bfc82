/*
 * Shows the user's order records from order_get_list as a paged list with load-more and an empty
 * state. initData asks the presenter for page 1, and the presenter calls back order_get_list with
 * the parsed page or calls getError. pageNo holds the page last requested and pageTotal the page
 * count last reported, so load-more asks for the next page until the two meet.
 */
package com.calvonex.petsns.main.tab1.shop.shopHome.record;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.calvonex.petsns.R;
import com.calvonex.petsns.base.BaseActivity;
import com.calvonex.petsns.base.BaseListEntity;
import com.calvonex.petsns.main.tab1.adapter.ShopRecordAdapter;
import com.calvonex.petsns.utils.ActivityStartUtils;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;

import io.reactivex.ObservableTransformer;

import java.util.List;

public class ShopRecordActivity extends BaseActivity<ShopRecordContract.View, ShopRecordContract.Presenter> implements ShopRecordContract.View {

    @BindView(R.id.mToolbar)
    Toolbar mToolbar;
    @BindView(R.id.mTvTitle)
    TextView mTvTitle;
    @BindView(R.id.mIvRight)
    ImageView mIvRight;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.mRecyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.ll_no_data)
    LinearLayout ll_no_data;
    @BindView(R.id.tv_no_data_text)
    TextView tv_no_data_text;

    private ShopRecordAdapter mAdapter;
    /**
     * Page last requested, starting at 1; raised before a load-more request and lowered again if
     * that request fails.
     */
    private int pageNo = 1;
    /**
     * Total page count from the last response with rows; it stays 1 until then, so an early
     * load-more reports no more data.
     */
    private int pageTotal = 1;
    private int selectPosition = 0;

    @Override
    public ShopRecordContract.View createView() {
        return this;
    }

    @Override
    public ShopRecordContract.Presenter createPresenter() {
        return new ShopRecordPresenter(mContext);
    }

    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
        mImmersionBar.titleBar(mToolbar).statusBarDarkFont(true, 0.2f).init();
        mToolbar.setNavigationIcon(R.drawable.icon_back_black);
        mToolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        mTvTitle.setText("兑换记录");
        mIvRight.setImageResource(R.drawable.icon_title_service);
        mIvRight.setVisibility(View.VISIBLE);
        mIvRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ActivityStartUtils.startServiceChatDetails(mContext);
            }
        });
    }


    @Override
    public int getLayoutId() {
        return R.layout.activity_list_cfa;
    }

    @Override
    public void initViews() {
        mRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        // Starts with no items; rows arrive through order_get_list.
        mAdapter = new ShopRecordAdapter(null);
        mRecyclerView.setAdapter(mAdapter);
    }


    @Override
    public void initListeners() {
        // Only load-more is enabled; pulling down never reloads the list.
        refreshLayout.setEnableRefresh(false);
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Example: after page 1 reports tp 3, two load-mores fetch pages 2 and 3, and a
                // third reports no more data without sending a request.
                if (pageNo >= pageTotal) {
                    refreshLayout.finishLoadMoreWithNoMoreData();
                } else {
                    pageNo++;
                    initList();
                }
            }
        });
    }

    @Override
    public void initData() {
        initList();
    }

    private void initList() {
        // Status "0" and an empty keyword are sent with every request; only the page number
        // changes.
        mPresenter.order_get_list("0", "", pageNo + "");
    }

    private void showNoDataView() {
        ll_no_data.setVisibility(View.VISIBLE);
        tv_no_data_text.setText("无兑换记录");
        refreshLayout.setVisibility(View.GONE);
    }

    private void showDataView() {
        ll_no_data.setVisibility(View.GONE);
        mRecyclerView.setVisibility(View.VISIBLE);
    }

    @Override
    public void getError(int code) {
        // An error on a later page keeps the loaded records; on the first page it shows the empty view, whatever the code.
        if (pageNo > 1) {
            pageNo--;
            // Ending the load as failed, with pageNo already lowered, lets the next load-more ask
            // for the same page again.
            refreshLayout.finishLoadMore(false);
            return;
        }
        showNoDataView();
    }

    @Override
    public void order_get_list(BaseListEntity entity) {
        // getData() is read without a null check, so the presenter must pass an entity whose data
        // part is set.
        List list = entity.getData().getDatalist();
        if (list == null || list.size() <= 0) {
            refreshLayout.finishRefresh();
            mAdapter.setList(null);
            showNoDataView();
        } else {
            showDataView();
            // pageTotal is only updated by responses that contain rows.
            pageTotal = entity.getData().getPage().getTp();
            // Page 1 replaces the adapter's rows; later pages append to them.
            if (pageNo == 1) {
                mAdapter.setList(list);
                refreshLayout.finishRefresh();
            } else {
                mAdapter.addData(list);
                refreshLayout.finishLoadMore();
            }
        }
    }

    @Override
    public <T> ObservableTransformer<T, T> bindLifecycle() {
        // Returns the base activity's lifecycle binding, so requests are tied to this screen's
        // lifecycle.
        return bindToLifecycle();
    }

}
