/*
 * Shows one category of the user's orders as a paged, pull-to-refresh list and handles the action
 * buttons on each order. The category and search keywords arrive as fragment arguments.
 * getDataByType posts them with the current page to the order list endpoint, and processData
 * merges each successful page into the adapter and advances curPage. Tapping an order button goes
 * through processClickBtn to a confirm popup, a network call (return, receive, remind) or another
 * screen. The fragment is registered with the shared OrderUpdateObservable between onViewCreated
 * and onDestroy, and tracks resume and pause in bUserVisible.
 */
package com.calvonex.petsns.main.gift.ui.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.gson.Gson;
import com.google.gson.JsonParser;
import com.calvonex.petsns.App;
import com.calvonex.petsns.api.Api;
import com.calvonex.petsns.utils.StringUtils;
import com.calvonex.petsns.base.ObserverResponseListener;
import com.calvonex.petsns.base.ProgressObserver;
import com.calvonex.petsns.databinding.FragmentOrderTypeListBinding;
import com.calvonex.petsns.main.gift.adapter.OrderItemClickListener;
import com.calvonex.petsns.main.gift.adapter.OrderTypeAdapter;
import com.calvonex.petsns.main.gift.bean.OrderListItemBean;
import com.calvonex.petsns.main.gift.bean.OrderReceiveInfo;
import com.calvonex.petsns.main.gift.bean.OrderTypeBean;
import com.calvonex.petsns.main.gift.ui.activity.OrderDetailActivity;
import com.calvonex.petsns.main.gift.ui.activity.OrderExchangeActivity;
import com.calvonex.petsns.main.gift.util.ActivityUtil;
import com.calvonex.petsns.main.gift.util.JsonUtil;
import com.calvonex.petsns.main.gift.util.observable.OrderUpdateObservable;
import com.calvonex.petsns.main.gift.util.pop.GeneralOkListener;
import com.calvonex.petsns.utils.PopupUtil;
import com.ldld.commonlib.utils.ToastUtil;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.List;
import java.util.Observable;
import java.util.Observer;

/**
 * Implements java.util.Observer so the shared OrderUpdateObservable can notify it; the update
 * callback takes no action on any notification.
 */
public class OrderTypeListFragment extends Fragment implements Observer {
    /**
     * Order category as a string. It is sent as order_type and also parsed with Integer.parseInt
     * for the adapter, so it must hold a decimal integer.
     */
    private String type;
    /**
     * Search text sent with every list request; updateSearch replaces it, and it is null when the
     * argument was never put into the bundle.
     */
    private String keywords;
    /**
     * Next page to request, 1-based. It only advances after a page with data arrives, so a refresh
     * resets it to 1 and a load-more reuses it as is.
     */
    int curPage = 1;
    /**
     * Sent as page_num; a returned page shorter than this marks the end of the list.
     */
    int pageSize = 10;
    private FragmentOrderTypeListBinding binding;
    private OrderTypeAdapter mTypeAdapter;
    /**
     * True between onResume and onPause; read through isCurFragmentVisible.
     */
    boolean bUserVisible;

    /**
     * Packs type and keywords into the arguments bundle, which onCreate reads back; arguments
     * survive the system recreating the fragment, unlike constructor fields.
     */
    public static OrderTypeListFragment newInstance(String type,String keywords) {
        Bundle bundle = new Bundle();
        OrderTypeListFragment fragment = new OrderTypeListFragment();
        bundle.putString("type",type);
        bundle.putString("keywords",keywords);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Uses the activity's inflater rather than the one passed in; the binding is kept for
        // every later view access.
        binding = FragmentOrderTypeListBinding.inflate(LayoutInflater.from(getActivity()), container, false);
        return binding.getRoot();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // getArguments() is assumed non-null, so the fragment must be created through newInstance.
        type = getArguments().getString("type");
        keywords = getArguments().getString("keywords");
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Paired with deleteObserver in onDestroy, not in onDestroyView.
        OrderUpdateObservable.newInstance().addObserver(this);
        initView();
        // Initial load, which requests page 1 because curPage starts at 1.
        getDataByType(curPage, type);
    }

    private void initView() {
        // The list starts at 30% opacity; both request callbacks in getDataByType set it back to
        // full opacity once a response or error arrives.
        binding.getRoot().setAlpha(0.3F);

        binding.rvContent.setLayoutManager(new LinearLayoutManager(getActivity()));
        // Throws NumberFormatException if type is not an integer string.
        mTypeAdapter = new OrderTypeAdapter(getActivity(), Integer.parseInt(type));
        binding.rvContent.setAdapter(mTypeAdapter);
        binding.slContent.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // curPage already points past the last loaded page because processData advanced
                // it; for example, after page 1 loaded it is 2.
                getDataByType(curPage, type);
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Back to the first page; the adapter is only cleared when that page comes back
                // with data.
                curPage = 1;
                getDataByType(curPage, type);
            }
        });

        mTypeAdapter.setOrderItemClickListener(new OrderItemClickListener() {
            @Override
            public void itemViewClick(int viewType, String orderId, Object data) {
                // 1：订单按钮点击
                if (viewType == 1) {
                    // For viewType 1 the payload is assumed to be an OrderBtnDTO; any other
                    // viewType is ignored.
                    OrderListItemBean.OrderBtnDTO btnDTO = (OrderListItemBean.OrderBtnDTO) data;
                    processClickBtn(orderId, btnDTO);
                }
            }
        });
    }

    /**
     * 根据关键字查询
     *
     * @param keyword 关键字
     */
    public void updateSearch(String keyword) {
        // A new keyword starts over from page 1, and the old rows are replaced once data arrives.
        this.keywords = keyword;
        curPage = 1;
        getDataByType(curPage, type);
    }

    /**
     * curPage 当前页
     * 根据类型 获取列表
     */
    public void getDataByType(int curPage, String type) {
        // Every value is sent as a string. The parameter curPage shadows the field, and the
        // callbacks capture this parameter, so the response is handled as the page that was asked
        // for.
        HashMap<String, String> param = new HashMap<>();
        param.put("app_user_id", App.getAppUserId());
        param.put("page", "" + curPage);
        param.put("page_num", "" + pageSize);
        param.put("order_type", "" + type);
        param.put("keywords", keywords);
        // The request runs on the io scheduler and results arrive on the main thread, so the
        // callbacks can touch views directly.
        Api.getApiService()
                .order_list(Api.getUrl(Api.WsMethod.order_list, StringUtils.getPairs(param)), param)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ProgressObserver(getActivity(), new ObserverResponseListener<String>() {
                    @Override
                    public void onNext(String response) {
                        // Success means the top-level code field is the JSON number 0; Gson's
                        // toString of a string value keeps its quotes and would not equal "0".
                        if (TextUtils.equals(new JsonParser().parse(response).getAsJsonObject().get("code").toString(), "0")) {
                            try {
                                // Only the data part of the response is mapped to OrderTypeBean;
                                // any exception while mapping or merging shows a toast and stops
                                // the refresh and load-more animations.
                                String data = JsonUtil.getData(response);
                                OrderTypeBean orderTypeBean = new Gson().fromJson(data, OrderTypeBean.class);
                                processData(orderTypeBean, curPage);
                            } catch (Exception e) {
                                ToastUtil.showShortToast("获取订单数据失败，请稍后再试");
                                finishContent();
                            }
                        } else {
                            // The server's message is shown when present, otherwise a fixed
                            // fallback text.
                            if (!TextUtils.isEmpty(JsonUtil.getValueByKey("message", response))) {
                                ToastUtil.showShortToast(JsonUtil.getValueByKey("message", response));
                            } else {
                                ToastUtil.showShortToast("创建订单失败，请稍后再试");
                            }
                            finishContent();
                        }
                        // Runs after both the success and the error-code branches.
                        binding.getRoot().setAlpha(1F);
                    }

                    @Override
                    public void onError(Throwable e) {
                        ToastUtil.showShortToast("获取商品数据失败，请稍后再试");
                        finishContent();
                        binding.getRoot().setAlpha(1F);
                    }
                }, false, true, "正在加载..."));
    }

    /**
     * The curPage parameter is the page that was requested, while this.curPage is the next page to
     * ask for. Example with pageSize 10: page 1 returns 10 items, so the adapter is cleared,
     * this.curPage becomes 2 and loading finishes normally; page 2 then returns 4 items,
     * this.curPage becomes 3 and load-more ends with no more data.
     */
    private void processData(OrderTypeBean orderTypeBean, int curPage) {
        // Skips all view updates when the host activity is gone, since the response can arrive
        // after it is destroyed.
        if(ActivityUtil.isDestroy(getActivity())){
            return;
        }
        if (curPage == 1) {
            // An empty first page shows the empty view and leaves curPage at 1, so the next
            // refresh asks for page 1 again.
            if (orderTypeBean.getData() == null || orderTypeBean.getData().size() == 0) {
                showEmpty(true);
            } else {
                // Old rows are cleared only here, on a non-empty first page, so a refresh keeps
                // the previous rows on screen until new data replaces them.
                mTypeAdapter.clear();
                this.curPage += 1;
                showEmpty(false);
            }
        } else {
            // Later pages are appended and advance the page counter; showEmpty(false) is called
            // even when the page holds no items.
            this.curPage += 1;
            showEmpty(false);
        }
        mTypeAdapter.addItems(orderTypeBean.getData());
        // A short page means the server has nothing more: finishLoadMore(200, true, true) ends
        // loading after 200 ms as successful with no more data, which stops further load-more
        // requests.
        if (orderTypeBean.getData().size() < pageSize) {
            binding.slContent.finishRefresh();
            binding.slContent.finishLoadMore(200, true, true);
        } else {
            finishContent();
        }
    }

    /**
     * Swaps between the empty placeholder and the refresh layout, so exactly one of them is
     * visible.
     */
    public void showEmpty(boolean isShow) {
        if (isShow) {
            binding.empty.getRoot().setVisibility(View.VISIBLE);
            binding.slContent.setVisibility(View.GONE);
        } else {
            binding.empty.getRoot().setVisibility(View.GONE);
            binding.slContent.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Stops both the refresh and load-more animations, but only while the activity is alive.
     */
    public void finishContent() {
        if (!ActivityUtil.isDestroy(getActivity())){
            if (binding.slContent != null) {
                binding.slContent.finishRefresh();
                binding.slContent.finishLoadMore();
            }
        }
    }
    /**
     * 确认收货
     */
    private void order_receive(String app_user_id, String order_no) {
        // Confirms receipt of one order. On success the response's order number and receive status
        // are written into the matching list row, and the server's thank-you text is shown.
        HashMap<String, String> param = new HashMap<>();
        param.put("app_user_id", app_user_id);
        param.put("order_no", order_no);
        Api.getApiService()
                .order_recevice(Api.getUrl(Api.WsMethod.order_recevice, StringUtils.getPairs(param)), param)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ProgressObserver(getActivity(), new ObserverResponseListener<String>() {
                    @Override
                    public void onNext(String response) {
                        if (TextUtils.equals(new JsonParser().parse(response).getAsJsonObject().get("code").toString(), "0")) {
                            try {
                                String data = JsonUtil.getData(response);
                                OrderReceiveInfo orderReceiveInfo = new Gson().fromJson(data, OrderReceiveInfo.class);
                                // Updates the row in place instead of reloading the list, so the
                                // scroll position and loaded pages are kept.
                                updateOrderStatus(orderReceiveInfo.getOrder_no(), orderReceiveInfo.getReceive_status());
                                ToastUtil.showShortToast(orderReceiveInfo.getThank_text());
                            } catch (Exception e) {
                                ToastUtil.showShortToast("获取订单数据失败，请稍后再试");
                            }
                        } else {
                            if (!TextUtils.isEmpty(JsonUtil.getValueByKey("message", response))) {
                                ToastUtil.showShortToast(JsonUtil.getValueByKey("message", response));
                            } else {
                                ToastUtil.showShortToast("创建订单失败，请稍后再试");
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        ToastUtil.showShortToast("获取商品数据失败，请稍后再试");
                    }
                }, false, true, "正在加载..."));
    }

    /**
     * 更新列表中指定订单的状态
     *
     * @param orderID 订单号
     */
    private void updateOrderStatus(String orderID, Integer status) {
        // Linear scan of the adapter's items; only the first row whose order number matches is
        // changed, then the whole list is redrawn. No row changes if none matches.
        List<OrderListItemBean> orderListBeans = mTypeAdapter.getItems();
        for (OrderListItemBean orderListBean : orderListBeans) {
            if (orderListBean.getOrder_no().equals(orderID)) {
                orderListBean.setOrder_status_code(status);
                mTypeAdapter.notifyDataSetChanged();
                break;
            }
        }
    }

    @Override
    public void update(Observable o, Object arg) {
        // Notifications are accepted only from OrderUpdateObservable and are not acted on.
        if (o instanceof OrderUpdateObservable) {
            //暂不处理订单更新通知
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregisters from the shared observable so it no longer holds a reference to this
        // fragment.
        OrderUpdateObservable.newInstance().deleteObserver(this);
    }

    private void processClickBtn(String orderID, OrderListItemBean.OrderBtnDTO btnDTO) {
        // A missing button payload is ignored.
        if (btnDTO == null) {
            return;
        }
        // The button type selects the action: 0 asks for confirmation and then returns the goods,
        // 1 confirms receipt, 2 and 5 both open order details, 3 opens the exchange screen, 4
        // sends a reminder; other types do nothing.
        switch (btnDTO.getType()) {
            case 0:
                PopupUtil.newInstance().showGeneralPopupView(getActivity(), "确定还给他吗", "", "确定", new GeneralOkListener() {
                    @Override
                    public void sure() {
                        // Runs only when the user confirms; cancel does nothing.
                        returnGoods(App.getAppUserId(), orderID);
                    }

                    @Override
                    public void cencel() {

                    }
                });
                break;
            case 1:
                order_receive(App.getAppUserId(), orderID);
                break;
            case 2:
                OrderDetailActivity.startActivity(getActivity(), orderID);
                break;
            case 5:
                OrderDetailActivity.startActivity(getActivity(), orderID);
                break;
            case 3:
                OrderExchangeActivity.startActivity(getActivity(), orderID, App.getAppUserId());
                break;
            case 4:
                remind(App.getAppUserId(), orderID);
                break;
        }

    }



    @Override
    public void onPause() {
        super.onPause();
        // Cleared on pause so isCurFragmentVisible reports false while another screen covers this
        // one.
        bUserVisible = false;
    }

    @Override
    public void onResume() {
        super.onResume();
        bUserVisible = true;
    }

    public boolean isCurFragmentVisible(){
        return bUserVisible;
    }

    /**
     * 退货
     */
    private void returnGoods(String app_user_id, String order_no) {
        // Requests return of one order and only shows the server's message; the list itself is not
        // changed or reloaded.
        HashMap<String, String> param = new HashMap<>();
        param.put("app_user_id", app_user_id);
        param.put("order_no", order_no);
        Api.getApiService()
                .return_order(Api.getUrl(Api.WsMethod.return_order, StringUtils.getPairs(param)), param)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ProgressObserver(getActivity(), new ObserverResponseListener<String>() {
                    @Override
                    public void onNext(String response) {
                        if (TextUtils.equals(new JsonParser().parse(response).getAsJsonObject().get("code").toString(), "0")) {
                            try {
                                ToastUtil.showShortToast(JsonUtil.getValueByKey("message", response));
                            } catch (Exception e) {
                                ToastUtil.showShortToast("获取订单数据失败，请稍后再试");
                            }
                        } else {
                            if (!TextUtils.isEmpty(JsonUtil.getValueByKey("message", response))) {
                                ToastUtil.showShortToast(JsonUtil.getValueByKey("message", response));
                            } else {
                                ToastUtil.showShortToast("获取订单数据失败，请稍后再试");
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        ToastUtil.showShortToast("获取订单数据失败，请稍后再试");
                    }
                }, false, true, "正在加载..."));
    }

    /**
     * 提醒
     */
    private void remind(String app_user_id, String order_no) {
        // Sends a reminder for one order; like returnGoods it only shows the server's message and
        // leaves the list untouched.
        HashMap<String, String> param = new HashMap<>();
        param.put("app_user_id", app_user_id);
        param.put("order_no", order_no);
        Api.getApiService()
                .remind(Api.getUrl(Api.WsMethod.remind, StringUtils.getPairs(param)), param)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ProgressObserver(getActivity(), new ObserverResponseListener<String>() {
                    @Override
                    public void onNext(String response) {
                        if (TextUtils.equals(new JsonParser().parse(response).getAsJsonObject().get("code").toString(), "0")) {
                            try {
                                ToastUtil.showShortToast(JsonUtil.getValueByKey("message", response));
                            } catch (Exception e) {
                                ToastUtil.showShortToast("更新订单数据失败，请稍后再试");
                            }
                        } else {
                            if (!TextUtils.isEmpty(JsonUtil.getValueByKey("message", response))) {
                                ToastUtil.showShortToast(JsonUtil.getValueByKey("message", response));
                            } else {
                                ToastUtil.showShortToast("更新订单数据失败，请稍后再试");
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        ToastUtil.showShortToast("更新订单数据失败，请稍后再试");
                    }
                }, false, true, "正在加载..."));
    }
}
