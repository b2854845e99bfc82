/*
 * Shows one gift order's details as a list of typed rows in a RecyclerView and drives the order's
 * follow-up actions. onCreate reads the order number from the launching Intent and fetches the
 * order. processOrderData then turns the parsed OrderDetailInfo into rows and configures the
 * bottom button. Address rows change after the address picker returns a result, and attribute rows
 * change when OrderAttributeObservable pushes an update. submitData reads those edited rows back
 * out of the adapter, so the adapter's items are the shared state between display, editing and
 * submission.
 */
package com.calvonex.petsns.main.gift.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.gson.Gson;
import com.google.gson.JsonParser;
import com.calvonex.petsns.App;
import com.calvonex.petsns.R;
import com.calvonex.petsns.api.Api;
import com.calvonex.petsns.utils.StringUtils;
import com.calvonex.petsns.base.ObserverResponseListener;
import com.calvonex.petsns.base.ProgressObserver;
import com.calvonex.petsns.databinding.ActivityOrderDetailBinding;
import com.calvonex.petsns.main.gift.adapter.OrderDetailAdapter;
import com.calvonex.petsns.main.gift.adapter.OrderDetailClickListener;
import com.calvonex.petsns.main.gift.bean.AttributeInfo;
import com.calvonex.petsns.main.gift.bean.GoodsBannerInfo;
import com.calvonex.petsns.main.gift.bean.OrderDetailBean;
import com.calvonex.petsns.main.gift.bean.OrderDetailInfo;
import com.calvonex.petsns.main.gift.util.ActivityUtil;
import com.calvonex.petsns.main.gift.util.JsonUtil;
import com.calvonex.petsns.main.gift.util.observable.OrderAttributeObservable;
import com.calvonex.petsns.main.gift.util.observable.OrderUpdateObservable;
import com.calvonex.petsns.main.gift.util.pop.GeneralOkListener;
import com.calvonex.petsns.main.tab1.shop.shopMine.address.ShopAddressActivity;
import com.calvonex.petsns.utils.ActivityStartUtils;
import com.calvonex.petsns.utils.PopupUtil;
import com.ldld.commonlib.utils.ToastUtil;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Observable;
import java.util.Observer;

/**
 * 订单详情
 */
public class OrderDetailActivity extends GoodsBaseActivity implements Observer {
    /**
     * View binding inflated in onCreate. The fetch callbacks use it to restore the root alpha and
     * to configure the bottom button.
     */
    private ActivityOrderDetailBinding binding;

    /**
     * Holds every row shown on screen. getItemByType, updateAddress and update() read and mutate
     * its items in place, and submitData reads them back.
     */
    private OrderDetailAdapter mAdapter;
    /**
     * Order number taken from the "orderId" extra and sent as order_no in the detail request.
     */
    private String orderId;
    /**
     * Stays null until a detail response parses successfully. The click handlers and the button
     * lambdas read this field at click time rather than at setup time.
     */
    private OrderDetailInfo orderDetailInfo;
    /**
     * Text view found with findViewById instead of through the binding. It receives the order's
     * tips text when that text is non-empty.
     */
    private TextView tvContent;

    /**
     * The extra key "orderId" must match the key onCreate reads. A null orderId is passed on
     * unchanged as the order_no parameter.
     */
    public static void startActivity(Context context, String orderId) {
        Intent intent = new Intent(context, OrderDetailActivity.class);
        intent.putExtra("orderId", orderId);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        OrderAttributeObservable.newInstance().addObserver(this);
        // The layout is inflated before setContentView, and both happen before initView, because
        // initView looks up tv_content with findViewById on the content view.
        binding = ActivityOrderDetailBinding.inflate(LayoutInflater.from(this));
        orderId = getIntent().getStringExtra("orderId");
        setContentView(binding.getRoot());
        // Dims the whole screen while loading. Both fetch callbacks set alpha back to 1 once a
        // response or error arrives.
        binding.getRoot().setAlpha(0.3f);
        initView();
        // The request is sent only after initView has created mAdapter, because the success path
        // adds rows to it.
        getOrderDetail(App.getAppUserId(), orderId);
    }

    private void initView() {
        tvContent = findViewById(R.id.tv_content);
        mImmersionBar.titleBar(binding.mToolbar).statusBarDarkFont(true, 0.2f).init();
        binding.rlBack.setOnClickListener(v -> finish());
        binding.mTvTitle.setText("订单详情");
        binding.rlRight.setOnClickListener(v -> {
            // 客服
            ActivityStartUtils.startServiceChatDetails(this);
        });
        binding.rvContent.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new OrderDetailAdapter(this);
        binding.rvContent.setAdapter(mAdapter);
        // Row clicks are dispatched by the position number the adapter reports; positions other
        // than 0 and 1 do nothing.
        mAdapter.setOrderItemClickListener(new OrderDetailClickListener() {
            @Override
            public void orderDetailClick(int position) {
                if (position == 0) {
                    // 订单地址
                    goAddressActivity();
                } else if (position == 1) {
                    // 订单异常截图
                    if (orderDetailInfo != null && !TextUtils.isEmpty(orderDetailInfo.getScreenshot())) {
                        // Only opens the picture once the order is loaded and has a non-empty
                        // screenshot value; otherwise the click is ignored.
                        PopupUtil.newInstance().showPicture(OrderDetailActivity.this, orderDetailInfo.getScreenshot());
                    }
                }
            }
        });
    }

    /**
     * 购买订单详情
     */
    private void getOrderDetail(String appUserId, String orderId) {
        HashMap<String, String> params = new HashMap<>();
        params.put("app_user_id", appUserId);
        params.put("order_no", orderId);
        // The request runs on the IO scheduler and its result is delivered on the main thread, so
        // the callbacks below may touch views directly.
        Api.getApiService().order_view(
                        Api.getUrl(Api.WsMethod.order_view, StringUtils.getPairs(params)), params)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ProgressObserver(this,
                        new ObserverResponseListener<String>() {
                            @Override
                            public void onNext(String result) {
                                // The raw text of the "code" element is compared, so a JSON number
                                // 0 matches while a quoted string "0" renders with quotes and does
                                // not.
                                if (TextUtils.equals(new JsonParser().parse(result).getAsJsonObject()
                                        .get("code").toString(), "0")) {
                                    try {
                                        String dataStr = JsonUtil.getData(result);
                                        Gson gson = new Gson();
                                        // The field is assigned before the destroy check, so the
                                        // parsed order is stored even when no rows get built.
                                        orderDetailInfo = gson.fromJson(dataStr, OrderDetailInfo.class);
                                        // Stops before any rows are added if the activity was
                                        // destroyed while the request was in flight.
                                        if (ActivityUtil.isDestroy(OrderDetailActivity.this)) {
                                            return;
                                        }
                                        processOrderData(orderDetailInfo);
                                    } catch (Exception e) {
                                        // Any exception thrown while extracting data, parsing it
                                        // or building rows ends up in this single toast.
                                        ToastUtil.showShortToast("获取订单数据失败，请稍后再试");
                                    }
                                } else {
                                    // Shows the server's message when it has one and falls back to
                                    // a generic failure text otherwise.
                                    if (!TextUtils.isEmpty(JsonUtil.getValueByKey("message", result))) {
                                        ToastUtil.showShortToast(JsonUtil.getValueByKey("message", result));
                                    } else {
                                        ToastUtil.showShortToast("获取订单数据失败，请稍后再试");
                                    }
                                }
                                // The alpha is restored on every onNext path, including parse
                                // failures, so the screen never stays dimmed.
                                binding.getRoot().setAlpha(1);
                            }

                            @Override
                            public void onError(Throwable e) {
                                ToastUtil.showShortToast("获取商品数据失败，请稍后再试");
                                binding.getRoot().setAlpha(1);
                            }
                        }, false, true, "正在加载..."));
    }

    /**
     * 处理订单各条目
     *
     * @param orderInfo
     */
    private void processOrderData(OrderDetailInfo orderInfo) {
        // Row order depends on gift type. For gift_type_id 4 the order is error tips, goods, then
        // attributes, with attributes skipped when self is 1. Every other type gets error tips,
        // progress, goods, address (skipped when self is 1), then attributes always. For example,
        // type 2 with self 1 gives error tips, progress, goods, attributes.
        if (!TextUtils.isEmpty(orderInfo.getTips())) {
            tvContent.setText(orderDetailInfo.getTips());
        }
        if (orderInfo.getGift_type_id() == 4) {
            addErrTips(orderInfo);
            addGoodsInfo(orderInfo);
            if (orderInfo.getSelf() != 1) {
                addOrderAttribute(orderInfo);
            }
        } else {
            addErrTips(orderInfo);
            addProgress(orderInfo);
            addGoodsInfo(orderInfo);
            if (orderInfo.getSelf() != 1) {
                addAddress(orderInfo);
            }
            addOrderAttribute(orderInfo);
        }

        // The notice row is always appended last, after the type-specific rows.
        addWeb(orderInfo);


        // 底部按钮点击事件
        if (orderInfo.getError() == 1 || orderInfo.getError() == 2) {
            binding.btSure.setText("立即提交");
            binding.btSure.setVisibility(View.VISIBLE);
            // The lambda reads the orderDetailInfo field when the button is clicked, which by then
            // holds the loaded order.
            binding.btSure.setOnClickListener(v -> submitData(orderDetailInfo));
        } else if (orderInfo.getOrder_status() == 2 && orderInfo.getSelf() != 1) {
            binding.btSure.setText("确认收货");
            binding.btSure.setVisibility(View.VISIBLE);
            binding.btSure.setOnClickListener(v -> {
                // The receipt confirmation is sent only after the user accepts the popup;
                // cancelling does nothing.
                PopupUtil.newInstance().showGeneralPopupView(OrderDetailActivity.this, "是否确认收货", "", "确定", new GeneralOkListener() {
                    @Override
                    public void sure() {
                        confirm(orderDetailInfo);
                    }

                    @Override
                    public void cencel() {
                    }
                });
            });
        } else {
            binding.btSure.setVisibility(View.GONE);
        }
    }

    /**
     * 顶部订单条状态条目
     *
     * @param orderDetailInfo
     */
    private void addTopTips(OrderDetailInfo orderDetailInfo) {
        // Builds a row from the order's tips text and appends it to the adapter.
        OrderDetailBean orderDetailBean = new OrderDetailBean();
        orderDetailBean.setType(OrderDetailBean.TYPE_TOP_TIPS);
        orderDetailBean.setTopTips(orderDetailInfo.getTips());
        mAdapter.addItem(orderDetailBean);
    }

    /**
     * 收货地址条目
     *
     * @param orderDetailInfo
     */
    private void addAddress(OrderDetailInfo orderDetailInfo) {
        // Skips the row when the adapter is missing, the activity is destroyed, or there is no
        // order.
        if (mAdapter != null && !ActivityUtil.isDestroy(this) && orderDetailInfo != null) {
            OrderDetailBean orderDetailBean = new OrderDetailBean();
            orderDetailBean.setType(OrderDetailBean.TYPE_ADDRESS);
            OrderDetailBean.AddressInfo addressInfo = new OrderDetailBean.AddressInfo();
            addressInfo.setAddress(orderDetailInfo.getUser_address());
            addressInfo.setPhoneNum(orderDetailInfo.getUser_mobile());
            addressInfo.setName(orderDetailInfo.getUser_name());
            // The address can be edited only when order_status is 1 or error is 1. For example,
            // order_status 2 with error 0 gives canClick false.
            addressInfo.setCanClick(orderDetailInfo.getOrder_status() == 1 || orderDetailInfo.getError() == 1);
            orderDetailBean.setAddressInfo(addressInfo);
            mAdapter.addItem(orderDetailBean);
        }
    }

    /**
     * 进度条目
     *
     * @param orderDetailInfo
     */
    private void addProgress(OrderDetailInfo orderDetailInfo) {
        if (mAdapter != null && !ActivityUtil.isDestroy(this) && orderDetailInfo != null) {
            OrderDetailBean orderDetailBean = new OrderDetailBean();
            orderDetailBean.setType(OrderDetailBean.TYPE_PROGRESS);
            // The progress row is built from the whole order object rather than from selected
            // fields.
            OrderDetailBean.OrderProgress orderProgress = new OrderDetailBean.OrderProgress(orderDetailInfo);
            orderDetailBean.setOrderProgress(orderProgress);
            mAdapter.addItem(orderDetailBean);
        }
    }

    /**
     * 异常状态条目
     *
     * @param orderDetailInfo
     */

    private void addErrTips(OrderDetailInfo orderDetailInfo) {
        // Unlike the other rows, this one is also skipped when status_tips is empty.
        if (mAdapter != null && !ActivityUtil.isDestroy(this) && orderDetailInfo != null
                && !TextUtils.isEmpty(orderDetailInfo.getStatus_tips())) {
            OrderDetailBean orderDetailBean = new OrderDetailBean();
            orderDetailBean.setType(OrderDetailBean.TYPE_ERR_TIPS);
            OrderDetailBean.OrderErrInfo orderErrInfo = new OrderDetailBean.OrderErrInfo(orderDetailInfo);
            orderDetailBean.setErrInfo(orderErrInfo);
            mAdapter.addItem(orderDetailBean);
        }
    }

    /**
     * 订单信息attribute条目
     *
     * @param orderDetailInfo
     */
    private void addOrderAttribute(OrderDetailInfo orderDetailInfo) {
        // A null or empty attr_order list produces no notes row, which leaves update() and
        // submitData with nothing to match or send.
        if (mAdapter != null && !ActivityUtil.isDestroy(this)
                && orderDetailInfo != null && orderDetailInfo.getAttr_order() != null
                && orderDetailInfo.getAttr_order().size() > 0) {
            OrderDetailBean orderDetailBean = new OrderDetailBean();
            orderDetailBean.setType(OrderDetailBean.TYPE_NOTES);
            orderDetailBean.setAttributeInfoList(orderDetailInfo.getAttr_order());
            // The whole order is attached alongside the attribute list.
            orderDetailBean.setOrderInfo(orderDetailInfo);
            mAdapter.addItem(orderDetailBean);
        }
    }

    /**
     * 底部订单说明
     *
     * @param orderDetailInfo
     */
    private void addWeb(OrderDetailInfo orderDetailInfo) {
        // The row is added only when the notice text is non-empty.
        if (mAdapter != null && !ActivityUtil.isDestroy(this) && orderDetailInfo != null && !TextUtils.isEmpty(orderDetailInfo.getNotice())) {
            OrderDetailBean orderDetailBean = new OrderDetailBean();
            orderDetailBean.setType(OrderDetailBean.TYPE_WEB);
            OrderDetailBean.WebContent webContent = new OrderDetailBean.WebContent("购买须知", orderDetailInfo.getNotice());
            orderDetailBean.setWebContent(webContent);
            mAdapter.addItem(orderDetailBean);
        }
    }

    /**
     * 商品信息
     *
     * @param orderDetailInfo
     */
    private void addGoodsInfo(OrderDetailInfo orderDetailInfo) {
        // There is no null check on the order here, so callers must pass a loaded order.
        if (mAdapter != null && !ActivityUtil.isDestroy(this)) {
            OrderDetailBean orderDetailBean = new OrderDetailBean();
            orderDetailBean.setType(OrderDetailBean.TYPE_GOODS);
            OrderDetailBean.OrderGoodsInfo goodsInfo = new OrderDetailBean.OrderGoodsInfo();
            goodsInfo.setGoodsId("");
            ArrayList<GoodsBannerInfo> imgList = new ArrayList<>();
            // Builds a single-image banner list from the cover, with 0 as the first constructor
            // argument.
            imgList.add(new GoodsBannerInfo(0, orderDetailInfo.getCover()));
            goodsInfo.setImg(imgList);
            goodsInfo.setAttr(orderDetailInfo.getAttr());
            goodsInfo.setGoodsName(orderDetailInfo.getTitle());
            goodsInfo.setGoodsPrice(orderDetailInfo.getPrice());
            goodsInfo.setDbf(orderDetailInfo.getPack_price());//打包费
            goodsInfo.setPsf(orderDetailInfo.getDelivery_price());//配送费
            goodsInfo.setAttr(orderDetailInfo.getAttr());
            // The number and the total are both turned into text by string concatenation. The
            // total is set to the unit price, not multiplied by the number.
            goodsInfo.setNum("" + orderDetailInfo.getNum());
            goodsInfo.setZj("" + orderDetailInfo.getPrice());
            orderDetailBean.setGoodsInfo(goodsInfo);
            mAdapter.addItem(orderDetailBean);
        }
    }

    /**
     * Registered as a field initializer so registration happens when the activity is constructed,
     * which satisfies the AndroidX rule that launchers be registered before the activity reaches
     * STARTED.
     */
    ActivityResultLauncher<Intent> intentActivityResultLauncher = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(), new ActivityResultCallback<ActivityResult>() {
                @Override
                public void onActivityResult(ActivityResult result) {
                    if (result.getData() != null) {
                        // Only result code 1026 with non-null data is handled; every other result
                        // leaves the address row unchanged.
                        if (result.getResultCode() == 1026) {
                            String address = result.getData().getStringExtra("address");
                            String name = result.getData().getStringExtra("name");
                            String phone = result.getData().getStringExtra("phone");
                            //更改地址信息
                            updateAddress(address, name, phone);
                        }
                    }
                }
            });

    /**
     * 跳转地址
     */
    public void goAddressActivity() {
        Intent intent = new Intent(this, ShopAddressActivity.class);
        // The isSelect extra is passed to the address screen, whose result comes back through the
        // launcher above.
        intent.putExtra("isSelect", true);
        intentActivityResultLauncher.launch(intent);
    }

    /**
     * 传递信息
     *
     * @param o
     * @param arg
     */
    @Override
    public void update(Observable o, Object arg) {
        // Ignores notifications from any other observable. The cast assumes the argument is an
        // AttributeInfo.
        if (o instanceof OrderAttributeObservable) {
            AttributeInfo attributeInfo = (AttributeInfo) arg;
            // Only the first notes row is searched, and within it only the first attribute with an
            // equal title is updated. For example, two attributes both titled "A" means only the
            // first one gets the new value.
            for (OrderDetailBean bean : mAdapter.getItems()) {
                if (OrderDetailBean.TYPE_NOTES == bean.getType()) {
                    for (AttributeInfo attribute : bean.getAttributeInfoList()) {
                        // Calls equals on the stored attribute's title, so a null stored title
                        // throws here.
                        if (attribute.getTitle().equals(attributeInfo.getTitle())) {
                            attribute.setValue(attributeInfo.getValue());
                            mAdapter.notifyDataSetChanged();
                            break;
                        }
                    }
                    break;
                }
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Undoes the addObserver call made in onCreate, so later attribute updates are not
        // delivered to this destroyed activity.
        OrderAttributeObservable.newInstance().deleteObserver(this);
        if (intentActivityResultLauncher != null) {
            intentActivityResultLauncher.unregister();
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
    }

    /**
     * 确认收货
     *
     * @param orderInfo
     */
    private void confirm(OrderDetailInfo orderInfo) {
        // Returns silently when there is no loaded order, so clicking before data arrives sends
        // nothing.
        if (orderInfo == null) {
            return;
        }
        HashMap<String, String> params = new HashMap<>();
        params.put("app_user_id", App.getAppUserId());
        params.put("order_no", orderInfo.getOrder_no());
        Api.getApiService().confirm(
                        Api.getUrl(Api.WsMethod.confirm, StringUtils.getPairs(params)), params)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ProgressObserver(this,
                        new ObserverResponseListener<String>() {
                            @Override
                            public void onNext(String result) {
                                // Uses the same "code" check as the detail fetch. On success it
                                // shows the server message and closes the screen.
                                if (TextUtils.equals(new JsonParser().parse(result).getAsJsonObject()
                                        .get("code").toString(), "0")) {
                                    try {
                                        ToastUtil.showShortToast(JsonUtil.getValueByKey("message", result));
                                        finish();
                                    } catch (Exception e) {
                                        ToastUtil.showShortToast("获取订单数据失败，请稍后再试");
                                    }
                                } else {
                                    if (!TextUtils.isEmpty(JsonUtil.getValueByKey("message", result))) {
                                        ToastUtil.showShortToast(JsonUtil.getValueByKey("message", result));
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
     * 点击提交按钮 兑换
     *
     * @param orderDetailInfo
     */
    private void submitData(OrderDetailInfo orderDetailInfo) {
        if (orderDetailInfo == null) {
            return;
        }
        // Starts from the user and order number; address, delivery mode and attribute fields are
        // added below.
        HashMap params = new HashMap<>();
        params.put("app_user_id", App.getAppUserId());
        params.put("order_no", orderDetailInfo.getOrder_no());

        //地址
        OrderDetailBean addressBean = getItemByType(OrderDetailBean.TYPE_ADDRESS);
        if (addressBean != null && addressBean.getAddressInfo() != null) {
            // Empty name, phone or address values are left out of the request instead of being
            // sent blank.
            if (!TextUtils.isEmpty(addressBean.getAddressInfo().getName())) {
                params.put("user_name", addressBean.getAddressInfo().getName());
            }
            if (!TextUtils.isEmpty(addressBean.getAddressInfo().getPhoneNum())) {
                params.put("user_mobile", addressBean.getAddressInfo().getPhoneNum());
            }
            if (!TextUtils.isEmpty(addressBean.getAddressInfo().getAddress())) {
                params.put("user_address", addressBean.getAddressInfo().getAddress());
            }
        }
        // delivery_mode is always sent, converted to text by concatenation.
        params.put("delivery_mode", orderDetailInfo.getDelivery_mode() + "");
        // 订单信息条目中填写的字段
        OrderDetailBean notesBean = getItemByType(OrderDetailBean.TYPE_NOTES);
        if (notesBean != null && notesBean.getAttributeInfoList() != null) {
            for (AttributeInfo attributeInfo1 : notesBean.getAttributeInfoList()) {
                // Each attribute's field name becomes a parameter key. A field name that repeats
                // overwrites the earlier value, and a field named like a key set above replaces
                // it.
                params.put(attributeInfo1.getField(), attributeInfo1.getValue());
            }
        }
        Api.getApiService().exchange(
                        Api.getUrl(Api.WsMethod.exchange, StringUtils.getPairs(params)), params)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ProgressObserver(this,
                        new ObserverResponseListener<String>() {
                            @Override
                            public void onNext(String result) {
                                if (TextUtils.equals(new JsonParser().parse(result).getAsJsonObject()
                                        .get("code").toString(), "0")) {
                                    try {
                                        ToastUtil.showShortToast(
                                                JsonUtil.getValueByKey("message", result));
                                        // The screen is finished first, and then other observers
                                        // are told which order number changed.
                                        OrderDetailActivity.this.finish();
                                        OrderUpdateObservable.newInstance().updateOrder(orderDetailInfo.getOrder_no());
                                    } catch (Exception e) {
                                        ToastUtil.showShortToast("获取订单数据失败，请稍后再试");
                                    }
                                } else {
                                    if (!TextUtils.isEmpty(JsonUtil.getValueByKey("message", result))) {
                                        ToastUtil.showShortToast(JsonUtil.getValueByKey("message", result));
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
     * 获取条目
     *
     * @return
     */
    public OrderDetailBean getItemByType(int type) {
        // Returns the first row whose type matches, or null when no row matches or the list is
        // empty.
        for (OrderDetailBean itemBean : mAdapter.getItems()) {
            if (itemBean.getType() == type) {
                return itemBean;
            }
        }
        return null;
    }

    /**
     * 更改收货地址
     *
     * @param address
     * @param name
     * @param phone
     */
    private void updateAddress(String address, String name, String phone) {
        // Only the first address row is updated. When the order has no address row, nothing
        // changes and no refresh happens.
        for (OrderDetailBean itemBean : mAdapter.getItems()) {
            if (itemBean.getType() == OrderDetailBean.TYPE_ADDRESS) {
                itemBean.getAddressInfo().setAddress(address);
                itemBean.getAddressInfo().setName(name);
                itemBean.getAddressInfo().setPhoneNum(phone);
                mAdapter.notifyDataSetChanged();
                break;
            }
        }
    }

}
