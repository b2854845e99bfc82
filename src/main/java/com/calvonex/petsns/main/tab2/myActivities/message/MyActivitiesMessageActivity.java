/*
 * Shows a paged list of notification messages with pull-to-refresh and load-more, and lets the
 * user open a message's post or mark every message as read. The activity asks the presenter for a
 * page, and the presenter's callbacks come back through pals_get_message_list, getError and
 * pals_delete_message_data, which swap between the list and the empty-state views. pageNo and
 * pageTotal are shared by the refresh, load-more and error paths. A failed load-more rolls pageNo
 * back, so the next attempt asks for the same page again.
 */
package com.calvonex.petsns.main.tab2.myActivities.message;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.calvonex.petsns.R;
import com.calvonex.petsns.base.BaseActivity;
import com.calvonex.petsns.base.BaseListEntity;
import com.calvonex.petsns.entity.MyActivitiesMessageEntity;
import com.calvonex.petsns.main.tab2.adapter.MyActivitiesMessageAdapter;
import com.calvonex.petsns.main.tab2.details.PostDetailsActivity;
import com.ldld.commonlib.utils.ToastUtil;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import io.reactivex.ObservableTransformer;

import java.util.List;

public class MyActivitiesMessageActivity extends BaseActivity<MyActivitiesMessageContract.View, MyActivitiesMessageContract.Presenter> implements MyActivitiesMessageContract.View, View.OnClickListener {

    @BindView(R.id.mToolbar)
    Toolbar mToolbar;
    @BindView(R.id.mTvTitle)
    TextView mTvTitle;
    @BindView(R.id.mIvRight)
    ImageView mIvRight;
    @BindView(R.id.mRecyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.ll_no_data)
    LinearLayout ll_no_data;
    @BindView(R.id.tv_no_data_text)
    TextView tv_no_data_text;
    @BindView(R.id.iv_no_data_pic)
    ImageView iv_no_data_pic;

    /**
     * One-based number of the page most recently requested; reset to 1 on refresh and stepped back
     * by getError when a later page fails.
     */
    private int pageNo = 1;                                 //当前页
    /**
     * Overwritten from the tp value of each non-empty response; starting at 1 means a load-more
     * before any data arrives ends with no more data.
     */
    private int pageTotal = 1;                              //总页数
    private int selectPosition = 0;

    private MyActivitiesMessageAdapter mAdapter;

    @Override
    public MyActivitiesMessageContract.Presenter createPresenter() {
        return new MyActivitiesMessagePresenter(mContext);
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

        // The right toolbar icon is the mark-all-read button, handled in onClick.
        mIvRight.setImageResource(R.drawable.icon_post_message_clean);
        mIvRight.setVisibility(View.VISIBLE);
        mIvRight.setOnClickListener(this);
    }

    @Override
    public void initViews() {
        ((SimpleItemAnimator) mRecyclerView.getItemAnimator()).setSupportsChangeAnimations(false);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        // The adapter starts empty and is filled later by setList or addData when a page arrives.
        mAdapter = new MyActivitiesMessageAdapter(null);
        mRecyclerView.setAdapter(mAdapter);
    }

    @Override
    public void initListeners() {
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Going back to page 1 makes the response replace the list instead of appending to
                // it.
                pageNo = 1;
                initList();
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Example: with pageNo 2 and pageTotal 3, pageNo becomes 3 and page "3" is
                // requested; the next load-more finds 3 < 3 false and stops.
                if (pageNo < pageTotal) {
                    pageNo++;
                    initList();
                } else {
                    refreshLayout.finishLoadMoreWithNoMoreData();
                }
            }
        });

        //点击消息
        mAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                List<MyActivitiesMessageEntity> dataList = adapter.getData();

                switch (view.getId()) {
                    case R.id.ll_layout:
                        // Only a message whose is_read is not "1" is marked locally and sent to
                        // the server; an already-read message just opens its post.
                        if (!TextUtils.equals(dataList.get(position).getIs_read(), "1")) {
                            dataList.get(position).setIs_read("1");
                            mAdapter.notifyItemChanged(position);

                            // The view callback reacts only to the id "0", so a single mark-read
                            // has no visible follow-up beyond the local change above.
                            mPresenter.pals_delete_message_data(dataList.get(position).getId());
                        }

                        // Opens the details screen with the id of the message's pals_data, not the
                        // message's own id.
                        startActivity(new Intent(mContext, PostDetailsActivity.class).putExtra("id", dataList.get(position).getPals_data().getId()));
                        break;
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
            case R.id.mIvRight:
                //一键已读
                mPresenter.pals_delete_message_data("0");
                break;
        }
    }

    private void initList() {
        mPresenter.pals_get_message_list(pageNo + "");
    }

    @Override
    public void getError(int type) {
        // A failed later page undoes the page step and fails the load-more, leaving the list
        // already shown untouched.
        if (pageNo > 1) {
            pageNo--;
            refreshLayout.finishLoadMore(false);
            return;
        }
        showNoDataView(type);
    }

    @Override
    public void pals_get_message_list(BaseListEntity entity) {
        List<MyActivitiesMessageEntity> dataList = entity.getData().getDatalist();

        // A null or empty first page clears the list and shows the no-data view. An empty later
        // page ends the load-more with no more data.
        if (dataList != null && dataList.size() > 0) {
            // The title shows the page's tr value in parentheses, refreshed on every non-empty
            // page.
            mTvTitle.setText("通知消息 (" + entity.getData().getPage().getTr() + ")");

            showDataView();

            pageTotal = entity.getData().getPage().getTp();

            if (pageNo == 1) {
                // On page 1 the list scrolls to the top before being replaced with the new data.
                mRecyclerView.smoothScrollToPosition(0);

                mAdapter.setList(dataList);

                refreshLayout.finishRefresh();
            } else {
                mAdapter.addData(dataList);

                refreshLayout.finishLoadMore();
            }
        } else if (pageNo > 1) {
            refreshLayout.finishLoadMoreWithNoMoreData();
        } else {
            // An empty or null first page shows the no-data state (type 2) instead of the
            // network-error state.
            showNoDataView(2);
        }
    }

    @Override
    public void pals_delete_message_data(String id) {
        if (TextUtils.equals(id, "0")) {
            ToastUtil.showShortToast("已将所有消息一键已读");
            // autoRefresh fires onRefresh, which resets to page 1 and reloads so that the read
            // states shown match the server.
            refreshLayout.autoRefresh();
        }
    }

    // type 1: network error, otherwise: no data
    private void showNoDataView(int type) {
        // The title drops the count, because no list is shown.
        mTvTitle.setText("通知消息");

        refreshLayout.finishRefresh();

        // Clearing the adapter means a later successful page 1 starts from an empty list.
        mAdapter.setList(null);
        mRecyclerView.setVisibility(View.GONE);
        ll_no_data.setVisibility(View.VISIBLE);

        if (type == 1) {
            iv_no_data_pic.setImageResource(R.drawable.icon_no_network);
            tv_no_data_text.setText(getString(R.string.empty_network_error));
        } else {
            iv_no_data_pic.setImageResource(R.drawable.icon_list_no_data);
            tv_no_data_text.setText("暂无消息");
        }
    }

    private void showDataView() {
        ll_no_data.setVisibility(View.GONE);
        mRecyclerView.setVisibility(View.VISIBLE);
    }

    /**
     * Hands the base class's bindToLifecycle transformer to the presenter, which passes it into
     * every request.
     */
    @Override public <T> ObservableTransformer<T, T> bindLifecycle() { return this.bindToLifecycle(); }

    @Override public MyActivitiesMessageContract.View createView() { return this; }

    @Override public int getLayoutId() { return R.layout.activity_tab2_my_activities_message; }
}
