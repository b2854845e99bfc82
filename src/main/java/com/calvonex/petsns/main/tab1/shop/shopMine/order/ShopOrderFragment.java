/*
 * Shows one status tab of the user's orders as a paged list with pull-to-refresh and load-more,
 * fetching pages through ShopOrderPresenter and drawing them with ShopOrderAdapter. The host sets
 * the status before the first load and calls initData when the page is shown. pageNo holds the
 * last requested page and is rolled back when a later page fails or comes back empty. Item buttons
 * act on the order's status code ("10", "20", "30", "40") by calling the presenter, opening a
 * confirm dialog, or handing payment and refresh to the host. Sharing opens AddSquareActivity and
 * marks the row shared when that screen reports success.
 */
package com.calvonex.petsns.main.tab1.shop.shopMine.order;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.calvonex.petsns.R;
import com.calvonex.petsns.base.BaseFragment;
import com.calvonex.petsns.base.BaseListEntity;
import com.calvonex.petsns.entity.ShopOrderEntity;
import com.calvonex.petsns.main.tab1.adapter.ShopOrderAdapter;
import com.calvonex.petsns.main.tab3.addSquare.AddSquareActivity;
import com.calvonex.petsns.main.tab5.dialog.HintNoContentDialog;
import com.calvonex.petsns.utils.ActivityStartUtils;
import com.ldld.commonlib.utils.ToastUtil;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import io.reactivex.ObservableTransformer;

import java.util.List;

public class ShopOrderFragment extends BaseFragment<ShopOrderContract.View, ShopOrderContract.Presenter> implements ShopOrderContract.View {

    @BindView(R.id.mRecyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.ll_no_data)
    LinearLayout ll_no_data;
    @BindView(R.id.tv_no_data_text)
    TextView tv_no_data_text;
    /**
     * 1-based page of the most recent request; pageTotal is the total page count from the last
     * non-empty response.
     */
    private int pageNo = 1;
    private int pageTotal = 1;
    private ShopOrderAdapter mAdapter;
    /**
     * Set in onAttach only when the host implements the interface, and null otherwise or after
     * detach, so every use is null-checked.
     */
    FragmentOrderCallBack mFragmentCallBack;
    /**
     * Row of the last clicked item, read later by the share result and the delete dialog; those
     * act on whatever row this index points to when they run.
     */
    private int selectPosition = 0;
    /**
     * Becomes true after the first initData, so each instance auto-loads only once.
     */
    private boolean is_load = false;
    /**
     * Tab status sent with every list request; stays "" until setStatus is called.
     */
    private String status = "";

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        if (context instanceof FragmentOrderCallBack) {
            mFragmentCallBack = (FragmentOrderCallBack) context;
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        mFragmentCallBack = null;
    }

    @Override
    public ShopOrderContract.Presenter createPresenter() {
        return new ShopOrderPresenter(mContext);
    }

    @Override
    public ShopOrderContract.View createView() {
        return this;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_list_trans;
    }

    @Override
    public void initViews() {
        mRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        mAdapter = new ShopOrderAdapter(null);
        mRecyclerView.setAdapter(mAdapter);
    }

    @Override
    public void initListeners() {
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshlayout) {
                pageNo = 1;
                initList();
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Example: with pageTotal 3 and pageNo 3 nothing is requested and the footer shows
                // no more data; with pageNo 1 it moves to 2 and requests page 2.
                if (pageNo >= pageTotal) {
                    refreshLayout.finishLoadMoreWithNoMoreData();
                } else {
                    pageNo = pageNo + 1;
                    initList();
                }
            }
        });
        mAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                List<ShopOrderEntity> mDataList = adapter.getData();
                String id = mDataList.get(position).getId();
                // This local shadows the field: it is the clicked order's status code, not the
                // tab's status.
                String status = mDataList.get(position).getStatus();
                selectPosition = position;
                switch (view.getId()) {
                    case R.id.ll_share://分享
                        // The share text uses the first goods entry's title, so an order with an
                        // empty goods_list throws here.
                        goAddSquareActivity(id, "我在兑换商城兑换了 " + mDataList.get(position).getGoods_list().get(0).getGoods_title() + "，已经收到货了，活动真实有效大家快来看一看呀～");
                        break;
                    case R.id.tv_cancel://取消订单/查看物流/删除订单
                        // "10" asks to cancel, "30" only shows a toast, "40" asks to delete; any
                        // other code does nothing.
                        if (TextUtils.equals(status, "10")) {
                            showDialog(id, "1", "是否取消订单？");
                        } else if (TextUtils.equals(status, "30")) {
                            ToastUtil.showShortToast("查看物流");
                        } else if (TextUtils.equals(status, "40")) {
                            showDialog(id, "2", "是否删除订单？");
                        }
                        break;
                    case R.id.tv_submit://去付款/提醒发货/确认收货
                        // "10" hands payment to the host with the order's total points, "20" sends
                        // a shipment reminder, "30" asks to confirm receipt.
                        if (TextUtils.equals(status, "10")) {
                            if (mFragmentCallBack != null) {
                                mFragmentCallBack.showPay(id, mDataList.get(position).getTotal_points());
                            }
                        } else if (TextUtils.equals(status, "20")) {
                            mPresenter.order_reminder_for_shipment(id);
                        } else if (TextUtils.equals(status, "30")) {
                            showDialog(id, "3", "是否确认收货？");
                        }
                        break;
                    case R.id.tv_service://联系客服
                        ActivityStartUtils.startServiceChatDetails(mContext);
                        break;
                }
            }
        });
    }

    /**
     * Registered in a field initializer so registration happens while the fragment is being
     * constructed, which the Activity Result API requires before the fragment is created.
     */
    ActivityResultLauncher<Intent> intentActivityResultLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new ActivityResultCallback<ActivityResult>() {
        @Override
        public void onActivityResult(ActivityResult result) {
            if (result.getData() != null) {
                // Only result code 1026 with "is_add" equal to "1" marks the row at selectPosition
                // as shared and redraws just that row; any other result leaves it unchanged.
                if (result.getResultCode() == 1026) {
                    if (TextUtils.equals(result.getData().getStringExtra("is_add"), "1")) {
                        mAdapter.getData().get(selectPosition).setIs_share("1");
                        mAdapter.notifyItemChanged(selectPosition);
                    }
                }
            }
        }
    });

    public void goAddSquareActivity(String order_id, String title) {
        Intent intent = new Intent(mContext, AddSquareActivity.class);
        intent.putExtra("order_id", order_id);
        intent.putExtra("title", title);
        intentActivityResultLauncher.launch(intent);
    }

    /**
     * type "1" cancels through the presenter, "2" removes the row from the adapter locally without
     * a request, "3" confirms receipt through the presenter; the action runs only when the
     * dialog's confirm is clicked.
     */
    private void showDialog(String id, String type, String text) {
        HintNoContentDialog dialog = new HintNoContentDialog(mContext, text, "确定", "取消");
        dialog.setClickListener(new HintNoContentDialog.ClickListener() {
            @Override
            public void onClick() {
                if (type.equals("1")) {
                    mPresenter.order_cancel_order(id);
                } else if (type.equals("2")) {
                    mAdapter.removeAt(selectPosition);
                    ToastUtil.showShortToast("删除成功");
                    // Removing the last row switches to the empty view.
                    if (mAdapter.getData().size() <= 0) {
                        showNoDataView();
                    }
                } else if (type.equals("3")) {
                    mPresenter.order_confrim_order(id);
                }
            }
        });
        dialog.show();
    }

    public void setStatus(String status) {
        this.status = status;
    }

    /**
     * Reloads page 1 whether or not is_load is set; the host calls this on every fragment after a
     * cancel or a confirmed receipt.
     */
    public void setRefresh() {
        pageNo = 1;
        initList();
    }

    /**
     * Later calls return at once, so reloading after the first load happens only through
     * pull-to-refresh or setRefresh.
     */
    public void initData() {
        if (is_load) {
            return;
        }
        initList();
        is_load = true;
    }

    private void initList() {
        mPresenter.order_get_list(status, "", pageNo + "");
    }

    private void showNoDataView() {
        refreshLayout.finishRefresh();
        // Clears the rows and stops the refresh animation before swapping in the "无订单" empty view.
        mAdapter.setList(null);
        mRecyclerView.setVisibility(View.GONE);
        ll_no_data.setVisibility(View.VISIBLE);
        tv_no_data_text.setText("无订单");
    }

    private void showDataView() {
        ll_no_data.setVisibility(View.GONE);
        mRecyclerView.setVisibility(View.VISIBLE);
    }

    @Override
    public void goods_get_title_list(BaseListEntity mBaseListEntity) {
    }

    @Override
    public void getError(int errorType) {
        // Example: if page 3 fails, pageNo goes back to 2 and load-more is marked failed while the
        // rows stay; a failure on page 1 shows the empty view.
        if (pageNo > 1) {
            pageNo = pageNo - 1;
            refreshLayout.finishLoadMore(false);
            return;
        }
        showNoDataView();
    }

    @Override
    public void order_get_list(BaseListEntity mBaseListEntity) {
        // An empty first page clears the list and shows "无订单"; an empty later page ends
        // load-more and keeps the rows. pageTotal changes only on non-empty results.
        List mList = mBaseListEntity.getData().getDatalist();
        if (mList != null && mList.size() > 0) {
            showDataView();
            pageTotal = mBaseListEntity.getData().getPage().getTp();
            // Page 1 replaces the rows for a first load or a refresh; later pages are appended.
            if (pageNo == 1) {
                mAdapter.setList(mList);
                refreshLayout.finishRefresh();
            } else {
                mAdapter.addData(mList);
                refreshLayout.finishLoadMore();
            }
        } else if (pageNo > 1) {
            pageNo = pageNo - 1;
            refreshLayout.finishLoadMoreWithNoMoreData();
        } else {
            showNoDataView();
        }
    }

    @Override
    public void order_cancel_order() {
        ToastUtil.showShortToast("取消订单成功");
        // The host reloads page 1 of every tab, not only this one.
        if (mFragmentCallBack != null) {
            mFragmentCallBack.setRefresh();
        }
    }

    @Override
    public void order_confrim_order() {
        ToastUtil.showShortToast("确认收货成功");
        if (mFragmentCallBack != null) {
            mFragmentCallBack.setRefresh();
        }
    }

    @Override
    public void order_reminder_for_shipment() {
        // A reminder only shows a toast; the list is not reloaded.
        ToastUtil.showShortToast("已发送提醒");
    }

    @Override
    public <T> ObservableTransformer<T, T> bindLifecycle() {
        return bindToLifecycle();
    }
}
