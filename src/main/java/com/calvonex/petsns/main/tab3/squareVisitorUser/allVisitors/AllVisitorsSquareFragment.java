/*
 * Shows a paged list of visit records in a pull-to-refresh RecyclerView, fed by
 * AllVisitorsPresenter, and opens a details screen when a row is tapped. The host calls setStatus
 * before initData; refresh restarts at page 1, and load-more raises pageNo up to the total the
 * server last reported. Every non-null response reports four counts to a host that implements
 * FragmentAllVisitorsCallBack; non-empty pages then replace or extend the adapter's rows. Every
 * failure or empty result passes through finishFailedLoadMore, which undoes a later page, while on
 * page 1 the no-data view is shown.
 */
package com.calvonex.petsns.main.tab3.squareVisitorUser.allVisitors;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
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
import com.calvonex.petsns.main.tab2.details.PostDetailsActivity;
import com.calvonex.petsns.main.tab3.adapter.AllVisitorsSquareListAdapter;
import com.calvonex.petsns.main.tab3.details.video.SquareDetailsVideoActivity;
import com.calvonex.petsns.module.note.detail.image.ImageNoteDetailsActivity;
import com.calvonex.petsns.utils.DoubleUtils;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import io.reactivex.ObservableTransformer;

import java.util.List;

public class AllVisitorsSquareFragment extends BaseFragment<AllVisitorsContract.View, AllVisitorsContract.Presenter> implements AllVisitorsContract.View {

    /**
     * Package-private so that AllVisitorsSquareFragment_ViewBinding can assign these fields from
     * the same package.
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
     * Null unless the host context implements the callback; in that case setNum is skipped.
     */
    FragmentAllVisitorsCallBack mFragmentCallBack;
    private AllVisitorsSquareListAdapter mAdapter;
    /**
     * pageNo starts at 1 and moves up by one per load-more; pageTotal holds the last total from a
     * non-empty page.
     */
    private int pageNo = 1;
    private int pageTotal = 1;
    /**
     * Makes initData a one-time call; it is set as soon as the first request is sent.
     */
    private boolean is_load = false;
    /**
     * Drives three things: the request's type, the detail screen opened on tap, and the empty-view
     * text.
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

        // Stops a detached fragment from reporting counts to its former host.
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

        mAdapter = new AllVisitorsSquareListAdapter(null);
        mRecyclerView.setAdapter(mAdapter);
    }

    @Override
    public void initListeners() {
        //刷新回调
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {

                // Back at page 1, the reply goes through setList and replaces all rows.
                pageNo = 1;
                initList();
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Example: if page 1 reports a total of 2, the first pull requests page 2 and the
                // next one ends with no more data.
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
                // position indexes into the adapter's own row list, which is the same list that
                // setList and addData fill.
                List<AllVisitorsEntity.DatalistBean> data = adapter.getData();
                switch (view.getId()) {
                    case R.id.ll_to_sq:
                        // Each branch sends the row's visit_id as the "id" extra; a tap is ignored
                        // whenever DoubleUtils.isFastDoubleClick returns true.
                        if (!DoubleUtils.isFastDoubleClick()) {
                            // status "2" lists visited trends (image or video), otherwise posts
                            if (TextUtils.equals(status, "2")) {
                                // trends_type 0 opens ImageNoteDetailsActivity; any other value
                                // opens SquareDetailsVideoActivity.
                                if (data.get(position).getTrends_type() == 0)
                                    startActivity(new Intent(mContext, ImageNoteDetailsActivity.class).putExtra("id", data.get(position).getVisit_id()));
                                else
                                    startActivity(new Intent(mContext, SquareDetailsVideoActivity.class).putExtra("id", data.get(position).getVisit_id()));
                            } else
                                startActivity(new Intent(mContext, PostDetailsActivity.class).putExtra("id", data.get(position).getVisit_id()));
                        }
                        break;
                }
            }
        });
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void initData() {
        if (is_load) return;
        // Later reloads come only from refresh or load-more, because is_load stays true.
        initList();
        is_load = true;
    }

    private void initList() {
        mPresenter.message_get_visit_list(status, pageNo + "");
    }

    public void cleanData() {
        // Shows the status-specific empty view without sending a request; the paging fields are
        // not reset.
        showNoDataView(2);
    }


    // type 1 means a network error, anything else an empty list
    private void showNoDataView(int type) {
        // Clears every row shown so far.
        refreshLayout.finishRefresh();
        mAdapter.setList(null);
        mRecyclerView.setVisibility(View.GONE);
        ll_no_data.setVisibility(View.VISIBLE);
        if (type == 1) {
            iv_no_data_pic.setImageResource(R.drawable.icon_no_network);
            tv_no_data_text.setText(getString(R.string.empty_network_error));
        } else {
            iv_no_data_pic.setImageResource(R.drawable.icon_list_no_data);
            // The text depends on the same status check as the click routing above.
            tv_no_data_text.setText(TextUtils.equals(status, "2") ? "暂无动态访问记录" : "暂无搭贴访问记录");
        }
    }

    // A later page that fails or comes back empty keeps the rows already shown.
    private boolean finishFailedLoadMore() {
        // Example: page 2 comes back empty, pageNo drops to 1, load-more is marked failed, and
        // true tells the caller to keep the list. On page 1 the method returns false, and the
        // caller shows the no-data view.
        if (pageNo <= 1) return false;
        pageNo--;
        // Passing false ends the load-more as unsuccessful, so the footer can be pulled again.
        refreshLayout.finishLoadMore(false);
        return true;
    }

    private void showDataView() {
        ll_no_data.setVisibility(View.GONE);
        mRecyclerView.setVisibility(View.VISIBLE);
    }



    @Override
    public void getError(int what) {
        // The presenter passes what 1 for errors that are not JSON errors, which gives the
        // network-error view on page 1.
        if (!finishFailedLoadMore())
            showNoDataView(what);
    }

    @Override
    public void message_get_visit_list(AllVisitorsEntity data) {
        if (null != data) {
            // Passes status to the adapter before any rows are set or added.
            mAdapter.setStatus(status);
            if (mFragmentCallBack != null)
                mFragmentCallBack.setNum(data.getNum1(), data.getNum2(), data.getNum3(), data.getNum4());
            List<AllVisitorsEntity.DatalistBean> land = data.getDatalist();
            // Null and empty replies take the same route as errors, but with the empty view (2)
            // instead of the network view.
            if (null != land && land.size() > 0) {
                showDataView();
                // A later refresh keeps this total until a new non-empty page replaces it.
                pageTotal = data.getPage().getTp();
                if (pageNo == 1) {
                    mAdapter.setList(land);
                    refreshLayout.finishRefresh();
                } else {
                    mAdapter.addData(land);
                    refreshLayout.finishLoadMore();
                }

            } else if (!finishFailedLoadMore())
                showNoDataView(2);
        } else if (!finishFailedLoadMore())
            showNoDataView(2);
    }

    @Override
    public <T> ObservableTransformer<T, T> bindLifecycle() {
        // The presenter passes this transformer to the model's subscribe call with every request.
        return bindToLifecycle();
    }

    @Override
    public void message_delete_visite(String data) {

    }


}
