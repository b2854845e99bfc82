/*
 * Shows one paged list of visitor records in a pull-to-refresh RecyclerView, fed by
 * AllVisitorsPresenter. The host calls setStatus and then initData; refresh goes back to page 1,
 * and load-more raises pageNo until it reaches the page total the server last reported. Each
 * non-null response reports four counts to a host that implements FragmentAllVisitorsCallBack,
 * then replaces or appends rows, or shows the no-data view when page 1 is empty. A failure on a
 * later page only rolls pageNo back.
 */
package com.calvonex.petsns.main.tab3.squareVisitorUser.allVisitors;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.calvonex.petsns.R;
import com.calvonex.petsns.base.BaseFragment;
import com.calvonex.petsns.entity.AllVisitorsEntity;
import com.calvonex.petsns.main.tab3.adapter.AllVisitorsDataListAdapter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import io.reactivex.ObservableTransformer;

import java.util.List;

public class AllVisitorsDataFragment extends BaseFragment<AllVisitorsContract.View, AllVisitorsContract.Presenter> implements AllVisitorsContract.View {

    /**
     * These view fields are package-private because AllVisitorsDataFragment_ViewBinding, in the
     * same package, assigns them directly.
     */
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
     * Set only when the host context implements the callback; otherwise it stays null and the
     * counts are dropped.
     */
    FragmentAllVisitorsCallBack mFragmentCallBack;
    private AllVisitorsDataListAdapter mAdapter;
    /**
     * pageNo is the page being loaded or last loaded, starting at 1; pageTotal is taken from each
     * non-empty response and caps load-more.
     */
    private int pageNo = 1;
    private int pageTotal = 1;
    /**
     * Guards initData so the first load runs once per instance; refresh and load-more don't check
     * it.
     */
    private boolean is_load = false;
    /**
     * Sent as the request's type parameter and passed to the adapter; it stays empty until
     * setStatus is called.
     */
    private String status = "";

    public void onAttach(Context context) {
        super.onAttach(context);

        if (context instanceof FragmentAllVisitorsCallBack) {
            mFragmentCallBack = (FragmentAllVisitorsCallBack) context;
        }

    }

    public void onDetach() {
        super.onDetach();

        mFragmentCallBack = null;
    }


    @Override
    public AllVisitorsContract.Presenter createPresenter() {
        return new AllVisitorsPresenter(mContext);
    }

    @Override
    public AllVisitorsContract.View createView() {
        return this;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_list_cfa;
    }

    @Override
    public void initViews() {

        mRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));

        mAdapter = new AllVisitorsDataListAdapter(null);
        mRecyclerView.setAdapter(mAdapter);
    }

    @Override
    public void initListeners() {
        //刷新回调
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {

                // Refresh always restarts at page 1, so the response replaces the adapter's rows
                // instead of appending to them.
                pageNo = 1;
                initList();
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Example: after page 1 reports a total of 3, two pulls request pages 2 and 3; a
                // third pull ends with no more data and sends no request.
                if (pageNo >= pageTotal) {
                    refreshLayout.finishLoadMoreWithNoMoreData();
                    return;
                } else {
                    pageNo++;
                    initList();
                }
            }
        });

        mAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                switch (view.getId()) {

                }
            }
        });
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void initData() {
        // is_load is set right after the request is sent, not when its result arrives, so a failed
        // first load is not repeated by a later initData; only a refresh reloads.
        if (is_load) return;
        initList();
        is_load = true;
    }

    private void initList() {
        mPresenter.message_get_visit_list(status, pageNo + "");
    }

    public void cleanData() {
        // Shows the empty view without a request and leaves pageNo, pageTotal and is_load
        // unchanged.
        showNoDataView(2);
    }

    @Override
    public void getError(int what) {
        // Stepping pageNo back makes the next load-more ask for the same page again; for example,
        // a failure at page 3 leaves pageNo at 2.
        if (pageNo > 1) {
            pageNo--;
            refreshLayout.finishLoadMore(false);
            return;
        }
        showNoDataView(what);
    }

    @Override
    public void message_get_visit_list(AllVisitorsEntity data) {
        if (null != data) {
            mAdapter.setStatus(status);
            if (mFragmentCallBack != null)
                mFragmentCallBack.setNum(data.getNum1(), data.getNum2(), data.getNum3(), data.getNum4());
            List<AllVisitorsEntity.DatalistBean> land = data.getDatalist();
            // A null or empty list goes to getError(2), which on page 1 shows the empty view and
            // on a later page only rolls pageNo back.
            if (null != land && land.size() > 0) {
                showDataView();
                // Only a non-empty page updates pageTotal; an empty or null response keeps the
                // last total.
                pageTotal = data.getPage().getTp();
                if (pageNo == 1) {
                    mAdapter.setList(land);
                    refreshLayout.finishRefresh();
                } else {
                    mAdapter.addData(land);
                    refreshLayout.finishLoadMore();
                }

            } else
                getError(2);
        } else
            getError(2);
    }

    @Override
    public void message_delete_visite(String data) {

    }

    // type 1 means a network error, anything else an empty list
    private void showNoDataView(int type) {
        // Clears every row shown so far; a failed or empty later page is handled in getError.
        refreshLayout.finishRefresh();
        mAdapter.setList(null);
        mRecyclerView.setVisibility(View.GONE);
        ll_no_data.setVisibility(View.VISIBLE);
        if (type == 1) {
            iv_no_data_pic.setImageResource(R.drawable.icon_no_network);
            tv_no_data_text.setText(getString(R.string.empty_network_error));
        } else {
            iv_no_data_pic.setImageResource(R.drawable.icon_list_no_data);
            tv_no_data_text.setText("暂无记录");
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

}
