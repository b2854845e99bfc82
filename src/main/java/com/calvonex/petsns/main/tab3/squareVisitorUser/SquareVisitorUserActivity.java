/*
 * Shows a visitor list taken from App.getList() inside a pull-to-refresh layout, with a link to
 * the full visitor page that only members can open. initList fills mAdapter, so mAdapter must
 * already exist, and initViews is where it is created. A refresh resets pageNo and reloads the
 * list, and load-more only advances pageNo while it is below pageTotal. No presenter or view
 * contract is used, since both factory methods return null.
 */
package com.calvonex.petsns.main.tab3.squareVisitorUser;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.calvonex.petsns.App;
import com.calvonex.petsns.R;
import com.calvonex.petsns.base.BaseActivity;
import com.calvonex.petsns.base.BasePresenter;
import com.calvonex.petsns.base.BaseView;
import com.calvonex.petsns.main.tab3.adapter.SquareVisitorUserAdapter;
import com.calvonex.petsns.main.tab3.squareVisitorUser.allVisitors.AllVisitorsActivity;
import com.ldld.commonlib.utils.ToastUtil;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

public class SquareVisitorUserActivity extends BaseActivity implements View.OnClickListener {

    @BindView(R.id.mToolbar)
    Toolbar mToolbar;

    @BindView(R.id.mTvTitle)
    TextView mTvTitle;

    @BindView(R.id.mRecyclerView)
    RecyclerView mRecyclerView;

    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;

    private SquareVisitorUserAdapter mAdapter;

    /**
     * pageNo is the 1-based page last requested and pageTotal is the page count. pageTotal stays 1
     * in this class, so the first load-more finds pageNo >= pageTotal and ends with no more data.
     */
    private int pageNo = 1;
    private int pageTotal = 1;

    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
        // Pads the toolbar below the status bar and switches to dark status-bar icons; the back
        // arrow then closes the activity.
        mImmersionBar.titleBar(mToolbar).statusBarDarkFont(true, 0.2f).init();

        mToolbar.setNavigationIcon(R.drawable.icon_back_black);
        mToolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    public BasePresenter createPresenter() {
        return null;
    }

    @Override
    public BaseView createView() {
        return null;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_tab3_square_visitor_user;
    }

    @Override
    public void initViews() {
        mTvTitle.setText("本条访客（200）");

        mRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        // The adapter starts with null data; initList fills it on the first load.
        mAdapter = new SquareVisitorUserAdapter(null);
        mRecyclerView.setAdapter(mAdapter);

    }

    @Override
    public void initListeners() {
        //下拉刷新
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Resetting to page 1 makes a refresh start over from whatever page load-more had
                // reached.
                pageNo=1;
                initList();
            }
        });
        //上拉加载更多
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                if (pageNo >=pageTotal) {
                    //结束加载并标记没有更多数据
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

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_more:
                // A VIP type above 0 opens the all-visitors page; 0 or below shows a members-only
                // toast instead.
                if(App.getVipType()>0){
                    //这条访客>我是会员>已解锁查看更多，跳转到“全部访客”页面
                    startActivity(AllVisitorsActivity.class);
                }else {
                    ToastUtil.showShortToast("会员才可查看 谁看过我");
                }
                break;
        }
    }

    private void initList() {
        // Replaces the whole adapter list with App.getList() whatever pageNo is, then ends the
        // refresh animation; load-more is not finished here.
        mAdapter.setList(App.getList());
        refreshLayout.finishRefresh();
    }
}
