/*
 * Searches the user's shop orders by keyword and acts on the orders found. Typing in the search
 * box asks the presenter for title hints once typing pauses for half a second. The keyboard search
 * action or a tapped hint reloads the order list from page one, and pull-to-refresh and load-more
 * page through it with pageNo and pageTotal. Presenter callbacks fill the list or swap in the
 * empty view. Each order's buttons choose cancel, pay, remind, confirm or delete from its status
 * string, with a confirmation dialog before cancel, delete and confirm.
 */
package com.calvonex.petsns.main.tab1.shop.shopMine.order.orderSearch;

import android.content.Context;
import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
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
import com.calvonex.petsns.entity.CategoryEntity;
import com.calvonex.petsns.entity.ShopOrderEntity;
import com.calvonex.petsns.main.tab1.adapter.SearchHintAdapter;
import com.calvonex.petsns.main.tab1.adapter.ShopOrderAdapter;
import com.calvonex.petsns.main.tab1.shop.shopHome.settlement.ShopSettlementActivity;
import com.calvonex.petsns.main.tab1.shop.shopMine.order.ShopOrderContract;
import com.calvonex.petsns.main.tab1.shop.shopMine.order.ShopOrderPresenter;
import com.calvonex.petsns.main.tab3.addSquare.AddSquareActivity;
import com.calvonex.petsns.main.tab5.dialog.HintNoContentDialog;
import com.calvonex.petsns.utils.ActivityStartUtils;
import com.calvonex.petsns.widget.popupWindow.PointBuyPopupWindow;
import com.ldld.commonlib.utils.ToastUtil;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import io.reactivex.ObservableTransformer;

import java.util.List;

/**
 * Serves as its own contract view, so the presenter's results come back through the overridden
 * callbacks below.
 */
public class OrderSearchActivity extends BaseActivity<ShopOrderContract.View, ShopOrderContract.Presenter> implements ShopOrderContract.View, View.OnClickListener {
    /**
     * Tag for the focus-change log line.
     */
    private static String TAG = "ShopSearchActivity";
    /**
     * Set from the trimmed box text on the search action and reset by showKeyboard; initList reads
     * the box itself rather than this field.
     */
    private String keywords = "";
    /**
     * Asks for hints for the text in the box. Each edit puts it off again, so it runs once typing
     * pauses.
     */
    private final Runnable typedSearch = new Runnable() {
        @Override
        public void run() {
            // Sends the untrimmed box text; the result returns through goods_get_title_list.
            mPresenter.goods_get_title_list(et_search.getText().toString());
        }
    };
    private String lastSearch = "";//最后一次搜索
    private String isSearch = "0";
    /**
     * One-based page of the order list last requested; load-more raises it and an error on a later
     * page lowers it again.
     */
    private int pageNo = 1;
    /**
     * Total page count, taken from the paging info of the last non-empty order response.
     */
    private int pageTotal = 1;
    /**
     * Row of the last tapped order button; the delete dialog removes this row once confirmed.
     */
    private int selectPosition = 0;
    private SearchHintAdapter hintAdapter;
    private ShopOrderAdapter mAdapter;
    @BindView(R.id.mToolbar)
    Toolbar mToolbar;
    @BindView(R.id.et_search)
    EditText et_search;
    @BindView(R.id.iv_clean)
    ImageView iv_clean;
    @BindView(R.id.tv_cancel)
    TextView tv_cancel;
    @BindView(R.id.ll_search)
    LinearLayout ll_search;
    @BindView(R.id.rv_hint)
    RecyclerView rv_hint;
    @BindView(R.id.ll_data)
    LinearLayout ll_data;
    @BindView(R.id.mRecyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.ll_no_data)
    LinearLayout ll_no_data;
    @BindView(R.id.tv_no_data_text)
    TextView tv_no_data_text;

    @Override
    public ShopOrderContract.Presenter createPresenter() {
        return new ShopOrderPresenter(mContext);
    }

    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
        mImmersionBar
                .titleBar(mToolbar)
                .statusBarDarkFont(true, 0.2f)
                .init();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_tab1_shop_order_search;
    }

    @Override
    public ShopOrderContract.View createView() {
        return this;
    }

    @Override
    public void initViews() {
        // Both adapters start with no data until a presenter callback fills them.
        rv_hint.setLayoutManager(new LinearLayoutManager(mContext));
        hintAdapter = new SearchHintAdapter(null);
        rv_hint.setAdapter(hintAdapter);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        mAdapter = new ShopOrderAdapter(null);
        mRecyclerView.setAdapter(mAdapter);
    }

    @Override
    public void initListeners() {
        et_search.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Other editor actions are ignored, and returning false leaves the event to the
                // default handling.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    keywords = et_search.getText().toString().trim();
                    if (!TextUtils.isEmpty(keywords)) {
                        lastSearch = keywords;
                        setRefresh();
                    } else {
                        ToastUtil.showShortToast("请输入关键词进行搜索");
                    }
                }
                return false;
            }
        });
        et_search.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Non-empty text asks for title hints once half a second passes without edits, so
                // they follow the last text typed.
                if (s.length() > 0) {
                    iv_clean.setVisibility(View.VISIBLE);
                    et_search.removeCallbacks(typedSearch);
                    et_search.postDelayed(typedSearch, 500);
                } else {
                    // Clearing the box also drops any hint request still waiting and empties the
                    // hint list.
                    et_search.removeCallbacks(typedSearch);
                    iv_clean.setVisibility(View.GONE);
                    hintAdapter.setList(null);
                }
            }
        });
        /**
         * 焦点改变的监听
         */
        et_search.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                Log.e(TAG, "onFocusChange--" + hasFocus);
            }
        });
        hintAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                List<CategoryEntity> data = adapter.getData();
                switch (view.getId()) {
                    case R.id.ll_layout:
                        // Setting the text fires the watcher, which schedules a hint request for
                        // the title; setRefresh then reads this same title from the box for the
                        // order query.
                        String title = data.get(position).getTitle();
                        et_search.setText(title);
                        setRefresh();
                        break;
                }
            }
        });
        //刷新
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // A pull always restarts at page one with the current box text.
                pageNo = 1;
                initList();
            }
        });
        //上啦加载
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // With pageTotal 3, pageNo 3 stops with no more data, while pageNo 2 becomes 3 and
                // that page is fetched.
                if (pageNo >= pageTotal) {
                    refreshLayout.finishRefreshWithNoMoreData();
                } else {
                    pageNo = pageNo + 1;
                    initList();
                }
            }
        });
        mAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                List<ShopOrderEntity> data = adapter.getData();
                String orderId = data.get(position).getId();
                String status = data.get(position).getStatus();
                // Stored before any dialog opens, so a confirmed delete knows which row to drop.
                selectPosition = position;
                switch (view.getId()) {
                    case R.id.tv_cancel:
                        // Only statuses 10, 30 and 40 act on this button; any other status does
                        // nothing.
                        if (TextUtils.equals(status, "10")) {
                            //取消订单
                            showDialog(orderId, "1", "是否取消订单？");
                        } else if (TextUtils.equals(status, "30")) {
                            //查看物流（物流单号）
                            ToastUtil.showShortToast("查看物流");
                        } else if (TextUtils.equals(status, "40")) {
                            //删除订单（已完成）
                            showDialog(orderId, "2", "是否删除订单？");
                        }

                        break;
                    case R.id.tv_service:
                        //联系客服
                        ActivityStartUtils.startServiceChatDetails(mContext);
                        break;
                    case R.id.ll_share:
                        //去发布
                        startActivity(AddSquareActivity.class);
                        break;
                    case R.id.tv_submit:
                        // Only statuses 10, 20 and 30 act on this button; any other status does
                        // nothing.
                        if (TextUtils.equals(status, "10")) {
                            //去支付
                            showPay(orderId, data.get(position).getTotal_points());
                        } else if (TextUtils.equals(status, "20")) {
                            //提醒发货
                            mPresenter.order_reminder_for_shipment(orderId);
                        } else if (TextUtils.equals(status, "30")) {
                            //确认收货
                            showDialog(orderId, "3", "是否确认收货？");
                        }
                        break;
                }
            }
        });
    }

    /**
     * type picks the action run on confirm: "1" cancels through the presenter, "2" removes the row
     * locally and "3" confirms receipt through the presenter; the presenter results reload the
     * list.
     */
    private void showDialog(String orderId, String type, String text) {
        HintNoContentDialog hintDialog = new HintNoContentDialog(mContext, text, "确定", "取消");
        hintDialog.setClickListener(new HintNoContentDialog.ClickListener() {
            @Override
            public void onClick() {
                if (type.equals("1")) {//取消订单
                    mPresenter.order_cancel_order(orderId);
                } else if (type.equals("2")) {//删除订单
                    // Removes the row at selectPosition, then shows the empty view if that was the
                    // last order.
                    mAdapter.removeAt(selectPosition);
                    ToastUtil.showShortToast("删除成功");
                    if (mAdapter.getData().size() <= 0) {
                        showErrorView();
                    }
                } else if (type.equals("3")) {//确认收货
                    mPresenter.order_confrim_order(orderId);
                }
            }
        });
        hintDialog.show();
    }

    @Override
    public void initData() {
        // On entry the box gets focus and the soft keyboard, ready for typing.
        showKeyboard();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_clean:
                // The empty text fires the watcher's empty branch, which hides the clear icon and
                // empties the hints.
                et_search.setText("");
                showKeyboard();
                break;
            case R.id.tv_cancel:
                finish();
                break;
        }
    }

    /**
     * 强制显示键盘
     */
    private void showKeyboard() {
        // Clears the stored keyword each time the keyboard is brought back, including after the
        // clear icon.
        keywords = "";
        et_search.setFocusable(true);
        et_search.setFocusableInTouchMode(true);
        et_search.requestFocus();//获取焦点 光标出现
        et_search.setSelection(et_search.getText().length());//设置光标在末尾
        InputMethodManager imm = (InputMethodManager) et_search.getContext().getSystemService(
                Context.INPUT_METHOD_SERVICE);
        imm.showSoftInput(et_search, 0);
    }

    /**
     * true shows the hint panel and hides the results; false does the reverse, drops focus from
     * the box and hides the keyboard.
     */
    private void changeUI(boolean isSearch) {
        if (isSearch) {
            ll_search.setVisibility(View.VISIBLE);
            ll_data.setVisibility(View.GONE);
        } else {
            et_search.setSelection(et_search.getText().length());//设置光标在末尾
            et_search.clearFocus();//失去焦点
            ll_search.setVisibility(View.GONE);
            ll_data.setVisibility(View.VISIBLE);
            InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(et_search.getWindowToken(), 0);
        }
    }

    /**
     * 从第一页重新加载订单列表
     */
    private void setRefresh() {
        pageNo = 1;
        // Resets the no-more-data state that an earlier last page left behind, so load-more works
        // again on the new results.
        refreshLayout.setNoMoreData(false);
        initList();
    }

    private void initList() {
        isSearch = "1";
        // This local shadows the field, so every request uses the box text at call time, trimmed.
        String keywords = et_search.getText().toString().trim();
        // The page number travels as a string, e.g. page 2 becomes "2".
        mPresenter.order_get_list("0",keywords, pageNo + "");
    }

    private void showErrorView() {
        refreshLayout.finishRefresh();
        // Clears rows so a stale list cannot reappear when the list view is shown again.
        mAdapter.setList(null);
        ll_no_data.setVisibility(View.VISIBLE);
        tv_no_data_text.setText("无订单");
        mRecyclerView.setVisibility(View.GONE);
    }

    private void showDataView() {
        ll_no_data.setVisibility(View.GONE);
        mRecyclerView.setVisibility(View.VISIBLE);
    }

    @Override
    public void getError(int flag) {
        // An error on a later page keeps the loaded orders; on the first page every error flag shows the empty view.
        if (pageNo > 1) {
            // Undoes the load-more step: a failed page 3 sets pageNo back to 2, so the next
            // load-more asks for page 3 again.
            pageNo--;
            refreshLayout.finishLoadMore(false);
            return;
        }
        showErrorView();
    }

    @Override
    public void order_get_list(BaseListEntity result) {
        List<ShopOrderEntity> dataList = result.getData().getDatalist();
        if (dataList != null && dataList.size() > 0) {
            showDataView();
            // pageTotal is only updated when the page has rows.
            pageTotal = result.getData().getPage().getTp();
            // Page one replaces the rows and ends the pull; later pages append and end the
            // load-more.
            if (pageNo == 1) {
                mAdapter.setList(dataList);
                refreshLayout.finishRefresh();
            } else {
                mAdapter.addData(dataList);
                refreshLayout.finishLoadMore();
            }
        } else {
            // An empty result on any page clears the list and shows the empty view.
            refreshLayout.finishRefresh();
            mAdapter.setList(null);
            showErrorView();
        }
    }


    @Override
    public void order_cancel_order() {
        // Reloads page one so the cancelled order shows its new status.
        setRefresh();
        ToastUtil.showShortToast("取消订单成功");
    }

    @Override
    public void order_confrim_order() {
        ToastUtil.showShortToast("确认收货成功");
        setRefresh();
    }

    @Override
    public void order_reminder_for_shipment() {
        // A reminder changes nothing in the list, so there is no reload.
        ToastUtil.showShortToast("已发送提醒");
    }

    @Override
    public void goods_get_title_list(BaseListEntity result) {
        // A null result or an empty list both clear the hints.
        if (result != null) {
            List<CategoryEntity> dataList = result.getData().getDatalist();
            if (dataList != null && dataList.size() > 0) {
                // Passes the current trimmed box text to the hint adapter along with the titles.
                hintAdapter.setKeyword(et_search.getText().toString().trim());
                hintAdapter.setList(dataList);
            } else {
                hintAdapter.setList(null);
            }
        } else {
            hintAdapter.setList(null);
        }
    }

    //显示积分兑换福利
    private void showBuyDialog(String id, String points) {
        PointBuyPopupWindow pointBuy = new PointBuyPopupWindow(mContext, this, "1");
        pointBuy.setClickListener(new PointBuyPopupWindow.ClickListener() {
            @Override
            public void onClick() {
                startActivity(new Intent(mContext, ShopSettlementActivity.class).putExtra("", ""));

            }
        });
    }

    public void showPay(String productId, String points) {
        // Forwards the order id and its total points to showBuyDialog.
        showBuyDialog(productId, points);
    }

    @Override
    public <T> ObservableTransformer<T, T> bindLifecycle() {
        // Ties presenter observables to this screen's lifecycle through the base class.
        return this.bindToLifecycle();
    }

    @Override
    protected void onDestroy() {
        // A hint request still waiting for typing to pause goes with the screen.
        et_search.removeCallbacks(typedSearch);
        super.onDestroy();
    }
}
