/*
 * Loads one gift order by its order number and turns it into a list of display items in an
 * OrderDetailAdapter: the goods, an optional address, the editable notes attributes and the notice
 * text. It then submits the exchange, or a refund, to the server. onCreate registers the activity
 * with OrderAttributeObservable, so edits made in OrderNotesActivity come back through update()
 * into the notes item, and onDestroy unregisters it. The address item is filled first from the
 * order, then from the default-address request, and later from the address picker's result.
 * submitData finds items with getItemByType and collects the address, delivery mode and every
 * notes attribute into the request.
 */
package com.calvonex.petsns.main.gift.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.calvonex.petsns.App;
import com.calvonex.petsns.R;
import com.calvonex.petsns.api.Api;
import com.calvonex.petsns.utils.StringUtils;
import com.calvonex.petsns.base.ObserverResponseListener;
import com.calvonex.petsns.base.ProgressObserver;
import com.calvonex.petsns.databinding.ActivityOrderExchangeBinding;
import com.calvonex.petsns.main.gift.adapter.BaseRecycleTypeAdapter;
import com.calvonex.petsns.main.gift.adapter.OrderDetailAdapter;
import com.calvonex.petsns.main.gift.bean.AttributeInfo;
import com.calvonex.petsns.main.gift.bean.GoodsBannerInfo;
import com.calvonex.petsns.main.gift.bean.OrderAddressDefaultInfo;
import com.calvonex.petsns.main.gift.bean.OrderDetailBean;
import com.calvonex.petsns.main.gift.bean.OrderDetailInfo;
import com.calvonex.petsns.main.gift.util.JsonUtil;
import com.calvonex.petsns.main.gift.util.observable.ImMessageUpdateObservable;
import com.calvonex.petsns.main.gift.util.observable.OrderAttributeObservable;
import com.calvonex.petsns.main.gift.util.pop.GeneralOkListener;
import com.calvonex.petsns.main.tab1.shop.shopMine.address.ShopAddressActivity;
import com.calvonex.petsns.utils.ActivityStartUtils;
import com.calvonex.petsns.utils.PopupUtil;
import com.ldld.commonlib.utils.ToastUtil;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Collections;

import org.apache.http.message.BasicNameValuePair;
import java.util.HashMap;
import java.util.Observable;
import java.util.Observer;

/**
 * @des 订单提交
 */
public class OrderExchangeActivity extends GoodsBaseActivity implements Observer {
    private ActivityOrderExchangeBinding binding;
    private String orderId;
    private OrderDetailAdapter mAdapter;
    /**
     * Set only after a successful order_view response. submitData and refundGoods return early
     * while it is null, so their buttons do nothing until loading finishes.
     */
    private OrderDetailInfo orderDetailInfo;
    /**
     * Looked up with findViewById rather than through the binding, and shows the order's tips
     * text.
     */
    private TextView tvContent;
    /**
     * User id passed in by the caller. Only submitData sends it; loading the order, fetching the
     * default address and refunding all use App.getAppUserId() instead.
     */
    private String app_user_id;

    /**
     * onCreate reads both extras back under these same keys, and orderId is sent as order_no in
     * the detail request.
     */
    public static void startActivity(Context context, String orderId, String app_user_id) {
        Intent intent = new Intent(context, OrderExchangeActivity.class);
        intent.putExtra("orderId", orderId);
        intent.putExtra("app_user_id", app_user_id);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityOrderExchangeBinding.inflate(LayoutInflater.from(this));
        setContentView(binding.getRoot());
        orderId = getIntent().getStringExtra("orderId");
        app_user_id = getIntent().getStringExtra("app_user_id");
        // Registered before any request starts so that notes edits are received. The matching
        // deleteObserver in onDestroy stops the shared observable from calling this activity after
        // it closes.
        OrderAttributeObservable.newInstance().addObserver(this);
        initView();
        // The content stays dimmed until the order request finishes; both onNext and onError in
        // getOrderDetail set the opacity back to 1.
        binding.getRoot().setAlpha(0.3f);
        getOrderDetail(App.getAppUserId(), orderId);
    }

    private void initView() {
        tvContent = findViewById(R.id.tv_content);
        mImmersionBar.titleBar(binding.mToolbar).statusBarDarkFont(true, 0.2f).init();
        binding.rlBack.setOnClickListener(v -> finish());
        binding.rlRight.setOnClickListener(v -> {
            ActivityStartUtils.startServiceChatDetails(this);
        });

        binding.mTvTitle.setText("提交兑换订单");
        binding.rvContent.setLayoutManager(new LinearLayoutManager(this));

        mAdapter = new OrderDetailAdapter(this);
        binding.rvContent.setAdapter(mAdapter);

        // Click positions are turned into items through mAdapter.getBean. The address row opens
        // the address picker, and the refund view asks for confirmation before calling
        // refundGoods.
        mAdapter.setOnClickListener(new BaseRecycleTypeAdapter.OnClickListener() {
            @Override
            public void onCLick(View view, int position) {
                if (view.getId() == R.id.rl_address) {
                    goAddressActivity();
                } else if (view.getId() == R.id.tv_tk) {
                    OrderDetailBean bean = mAdapter.getBean(position);
                    // The refund needs the order number from the item's order info, so a click on
                    // an item without one is ignored.
                    if (bean == null || bean.getOrderInfo() == null) {
                        return;
                    }
                    PopupUtil.newInstance().showGeneralPopupView(OrderExchangeActivity.this, "确认退款?", "退款后,搭币将原路返回", "确定", new GeneralOkListener() {
                        @Override
                        public void sure() {
                            refundGoods(bean.getOrderInfo().getOrder_no());
                        }

                        @Override
                        public void cencel() {

                        }
                    });
                }
            }
        });

        binding.btBuy.setOnClickListener(v -> {
            submitData();
        });
    }

    /**
     * Builds a form map and posts the exchange. Each address field is put only when it is
     * non-empty, so a blank address sends no user_name, user_mobile or user_address key at all.
     */
    private void submitData() {
        if (orderDetailInfo == null) {
            return;
        }
        HashMap<String, String> params = new HashMap<>();
        params.put("app_user_id", app_user_id);
        params.put("order_no", orderDetailInfo.getOrder_no());
        OrderDetailBean addressBean = getItemByType(OrderDetailBean.TYPE_ADDRESS);
        if (addressBean != null && addressBean.getAddressInfo() != null) {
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


        OrderDetailBean goodsBean = getItemByType(OrderDetailBean.TYPE_GOODS);
        if (goodsBean != null && goodsBean.getOrderInfo() != null) {
            // The delivery mode comes from the order info stored on the goods item and is turned
            // into a string by concatenation.
            params.put("delivery_mode", goodsBean.getOrderInfo().getDelivery_mode() + "");
        }
        OrderDetailBean notesBean = getItemByType(OrderDetailBean.TYPE_NOTES);
        if (notesBean != null && notesBean.getAttributeInfoList() != null) {
            // Each attribute adds one key named by its field. Two attributes with the same field
            // share one HashMap key, and the later value wins.
            for (AttributeInfo info : notesBean.getAttributeInfoList()) {
                params.put(info.getField(), info.getValue());
            }
        }
        // The URL is built from the same params map that is sent as the body. The request runs on
        // the io scheduler, the callback runs on the main thread, and ProgressObserver shows the
        // loading text meanwhile.
        Api.getApiService()
                .exchange(Api.getUrl(Api.WsMethod.exchange, StringUtils.getPairs(params)), params)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ProgressObserver(OrderExchangeActivity.this, new ObserverResponseListener<String>() {
                    @Override
                    public void onNext(String data) {
                        JsonElement jsonElement = new JsonParser().parse(data);
                        // Compares the JSON text of the code field, so a numeric 0 matches "0". A
                        // JSON string "0" prints with its quotes and goes to the else branch.
                        if (TextUtils.equals(jsonElement.getAsJsonObject().get("code").toString(), "0")) {
                            try {
                                String mes = JsonUtil.getValueByKey("message", data);
                                // On success the order's IM message gets status "1" through
                                // ImMessageUpdateObservable before the screen closes. refundGoods
                                // does the same with "2".
                                ImMessageUpdateObservable.newInstance().updateOrderMessageStatus(
                                        new ImMessageUpdateObservable.ImOrderMessageInfo(orderDetailInfo.getOrder_no(), "1")
                                );
                                ToastUtil.showShortToast(mes);
                                finish();
                            } catch (Exception e) {
                                ToastUtil.showShortToast("获取订单数据失败，请稍后再试");
                            }
                        } else {
                            if (!TextUtils.isEmpty(JsonUtil.getValueByKey("message", data))) {
                                ToastUtil.showShortToast(JsonUtil.getValueByKey("message", data));
                            } else {
                                ToastUtil.showShortToast("获取订单数据失败，请稍后再试");
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        ToastUtil.showShortToast("获取订单数据失败，请稍后再试");
                    }
                }, false, true, "正在加载..."));
    }

    /**
     * Fetches the order. On success it parses the data part into orderDetailInfo and builds the
     * list from it; any exception while parsing or building is shown as a toast.
     */
    private void getOrderDetail(String appUserId, String orderId) {
        HashMap<String, String> params = new HashMap<>();
        params.put("app_user_id", appUserId);
        params.put("order_no", orderId);
        Api.getApiService()
                .order_view(Api.getUrl(Api.WsMethod.order_view, StringUtils.getPairs(params)), params)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ProgressObserver(OrderExchangeActivity.this, new ObserverResponseListener<String>() {
                    @Override
                    public void onNext(String data) {
                        JsonElement jsonElement = new JsonParser().parse(data);
                        if (TextUtils.equals(jsonElement.getAsJsonObject().get("code").toString(), "0")) {
                            try {
                                Gson gson = new Gson();
                                orderDetailInfo = gson.fromJson(JsonUtil.getData(data), OrderDetailInfo.class);
                                processOrderData(orderDetailInfo);
                            } catch (Exception e) {
                                ToastUtil.showShortToast("获取订单数据失败，请稍后再试");
                            }
                        } else {
                            if (!TextUtils.isEmpty(JsonUtil.getValueByKey("message", data))) {
                                ToastUtil.showShortToast(JsonUtil.getValueByKey("message", data));
                            } else {
                                ToastUtil.showShortToast("创建订单失败，请稍后再试");
                            }
                        }
                        // Opacity is restored whether the server reported success or failure.
                        binding.getRoot().setAlpha(1f);
                    }

                    @Override
                    public void onError(Throwable t) {
                        ToastUtil.showShortToast("获取商品数据失败，请稍后再试");
                        binding.getRoot().setAlpha(1f);
                    }
                }, false, true, "正在加载..."));
    }


    /**
     * Requests the default address, using a single app_user_id pair to build the URL. When the
     * data part is a JSON array, the address item's name, phone and address are all set to empty
     * strings. Otherwise they are filled from the returned object.
     */
    private void getAddress(String app_user_id) {
        Api.getApiService()
                .get_default_address(Api.getUrl(Api.WsMethod.get_default_address, Collections.singletonList(new BasicNameValuePair("app_user_id", app_user_id))), app_user_id)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ProgressObserver(OrderExchangeActivity.this, new ObserverResponseListener<String>() {
                    @Override
                    public void onNext(String data) {
                        JsonElement jsonElement = new JsonParser().parse(data);
                        if (TextUtils.equals(jsonElement.getAsJsonObject().get("code").toString(), "0")) {
                            try {
                                if (JsonUtil.isArray(JsonUtil.getData(data))) {
                                    updateAddress("", "", "");
                                } else {
                                    Gson gson = new Gson();
                                    OrderAddressDefaultInfo dataInfo = gson.fromJson(JsonUtil.getData(data), OrderAddressDefaultInfo.class);
                                    updateAddress(dataInfo.getAddress_detail(), dataInfo.getName(), dataInfo.getPhone());
                                }
                            } catch (Exception e) {
                                ToastUtil.showShortToast("获取地址数据失败，请稍后再试");
                            }
                        } else {
                            if (!TextUtils.isEmpty(JsonUtil.getValueByKey("message", data))) {
                                ToastUtil.showShortToast(JsonUtil.getValueByKey("message", data));
                            } else {
                                ToastUtil.showShortToast("获取订单数据失败，请稍后再试");
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        ToastUtil.showShortToast("获取地址数据失败，请稍后再试");
                    }
                }, false, true, "正在加载..."));
    }

    /**
     * Adds items in a fixed order: goods first, then address, notes and notice when each applies.
     * getItemByType returns the first match, so this order decides which item submitData and
     * update() read. The goods item always has quantity "1", and its total is set to the unit
     * price.
     */
    private void processOrderData(OrderDetailInfo orderDetailInfo) {
        if (!TextUtils.isEmpty(orderDetailInfo.getTips())) {
            tvContent.setText(orderDetailInfo.getTips());
        }

        OrderDetailBean.OrderGoodsInfo orderGoodsInfo = new OrderDetailBean.OrderGoodsInfo();
        orderGoodsInfo.setGoodsName(orderDetailInfo.getTitle());
        orderGoodsInfo.setNum("1");
        orderGoodsInfo.setDbf(orderDetailInfo.getPack_price());
        orderGoodsInfo.setPsf(orderDetailInfo.getDelivery_price());
        orderGoodsInfo.setPsfs(orderDetailInfo.getDelivery_mode() + "");
        orderGoodsInfo.setGoodsPrice(orderDetailInfo.getPrice());
        orderGoodsInfo.setAttr(orderDetailInfo.getAttr());

        ArrayList<GoodsBannerInfo> infoList = new ArrayList<>();
        // The cover becomes the only image, with 0 as the first constructor argument.
        infoList.add(new GoodsBannerInfo(0, orderDetailInfo.getCover()));
        orderGoodsInfo.setImg(infoList);

        orderGoodsInfo.setZj(orderDetailInfo.getPrice());
        orderGoodsInfo.setGoodsId("");
        OrderDetailBean goodsBean = new OrderDetailBean(OrderDetailBean.TYPE_GOODS, orderGoodsInfo, null, null);
        goodsBean.setOrderInfo(orderDetailInfo);
        mAdapter.addItem(goodsBean);

        // An address row is added when gift_type_id is 2 or 3, or when type is 0. It first shows
        // the name, phone and address stored on the order, and updateAddress replaces them when
        // getAddress succeeds.
        if (orderDetailInfo.getGift_type_id() == 2 || orderDetailInfo.getGift_type_id() == 3 || orderDetailInfo.getType() == 0) {
            OrderDetailBean.AddressInfo addressInfo = new OrderDetailBean.AddressInfo();
            addressInfo.setId("");
            addressInfo.setAddress(orderDetailInfo.getUser_address());
            addressInfo.setName(orderDetailInfo.getUser_name());
            addressInfo.setPhoneNum(orderDetailInfo.getUser_mobile());
            addressInfo.setPhoneNum(orderDetailInfo.getUser_mobile());
            mAdapter.addItem(new OrderDetailBean(OrderDetailBean.TYPE_ADDRESS, orderGoodsInfo, addressInfo, null));
            getAddress(App.getAppUserId());
        }

        // The notes item is added only for a non-empty attribute list. update() and submitData
        // both work on the list this item holds.
        if (orderDetailInfo.getAttr_order() != null && orderDetailInfo.getAttr_order().size() > 0) {
            OrderDetailBean notesBean = new OrderDetailBean(OrderDetailBean.TYPE_NOTES, orderGoodsInfo, null, null);
            notesBean.setAttributeInfoList(orderDetailInfo.getAttr_order());
            notesBean.setOrderInfo(orderDetailInfo);
            mAdapter.addItem(notesBean);
        }

        if (!TextUtils.isEmpty(orderDetailInfo.getNotice())) {
            OrderDetailBean.WebContent webContent = new OrderDetailBean.WebContent("兑换须知", orderDetailInfo.getNotice());
            mAdapter.addItem(new OrderDetailBean(OrderDetailBean.TYPE_WEB, orderGoodsInfo, null, webContent));
        }

        // A self value of 1 hides the submit button; any other value shows it.
        if (orderDetailInfo.getSelf() == 1) {
            binding.btBuy.setVisibility(View.GONE);
        } else {
            binding.btBuy.setVisibility(View.VISIBLE);
        }
    }

    private void addTopTips(OrderDetailInfo orderDetailInfo) {
        OrderDetailBean orderDetailBean = new OrderDetailBean();
        orderDetailBean.setType(OrderDetailBean.TYPE_TOP_TIPS);
        orderDetailBean.setTopTips(orderDetailInfo.getTips());
        mAdapter.addItem(orderDetailBean);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        OrderAttributeObservable.newInstance().deleteObserver(this);
    }

    /**
     * Opens the address list in select mode, and the chosen address comes back through
     * intentActivityResultLauncher.
     */
    public void goAddressActivity() {
        Intent intent = new Intent(this, ShopAddressActivity.class);
        intent.putExtra("isSelect", true);
        intentActivityResultLauncher.launch(intent);
    }

    /**
     * Changes only the first address item, then refreshes the whole list; with no address item
     * nothing happens. It reads getAddressInfo() without a null check, and processOrderData always
     * gives the address item an AddressInfo.
     */
    private void updateAddress(String address, String name, String phoneNum) {
        for (OrderDetailBean data : mAdapter.getItems()) {
            if (data.getType() != OrderDetailBean.TYPE_ADDRESS) {
                continue;
            }
            data.getAddressInfo().setAddress(address);
            data.getAddressInfo().setName(name);
            data.getAddressInfo().setPhoneNum(phoneNum);
            mAdapter.notifyDataSetChanged();
            break;
        }
    }

    /**
     * Linear scan that returns the first item of the given type, or null when there is none.
     * submitData treats null as leaving those keys out.
     */
    public OrderDetailBean getItemByType(int type) {
        for (OrderDetailBean data : mAdapter.getItems()) {
            if (data.getType() == type) {
                return data;
            }
        }
        return null;
    }

    /**
     * Called by OrderAttributeObservable with the edited AttributeInfo. The attribute is matched
     * by title, not by field, and only its value is copied; if no title matches, nothing changes.
     */
    @Override
    public void update(Observable o, Object arg) {
        if (o instanceof OrderAttributeObservable) {
            AttributeInfo attributeInfo = (AttributeInfo) arg;
            for (OrderDetailBean data : mAdapter.getItems()) {
                if (data.getType() != OrderDetailBean.TYPE_NOTES) {
                    continue;
                }
                // only the first notes item is searched
                for (AttributeInfo info : data.getAttributeInfoList()) {
                    if (info.getTitle().equals(attributeInfo.getTitle())) {
                        info.setValue(attributeInfo.getValue());
                        mAdapter.notifyDataSetChanged();
                        return;
                    }
                }
                return;
            }
        }
    }

    /**
     * Created as a field initializer so it is registered before the activity starts, as the
     * Activity Result API requires. Only result code 1026 with data updates the address; any other
     * result, such as a cancel, is ignored.
     */
    ActivityResultLauncher<Intent> intentActivityResultLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> {
        if (result.getData() != null) {
            if (result.getResultCode() == 1026) {
                result.getData().getStringExtra("address_id");
                String address = result.getData().getStringExtra("address");
                String name = result.getData().getStringExtra("name");
                String phone = result.getData().getStringExtra("phone");
                updateAddress(address, name, phone);
            }
        }
    });


    /**
     * Posts a refund for the given order number. It still returns early until orderDetailInfo is
     * loaded, because the success path reads its order number for the IM status update.
     */
    private void refundGoods(String orderId) {
        if (orderDetailInfo == null) {
            return;
        }
        HashMap<String, String> params = new HashMap<>();
        params.put("app_user_id", App.getAppUserId());
        params.put("order_no", orderId);
        Api.getApiService()
                .refund(Api.getUrl(Api.WsMethod.refund, StringUtils.getPairs(params)), params)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ProgressObserver(OrderExchangeActivity.this, new ObserverResponseListener<String>() {
                    @Override
                    public void onNext(String data) {
                        JsonElement jsonElement = new JsonParser().parse(data);
                        if (TextUtils.equals(jsonElement.getAsJsonObject().get("code").toString(), "0")) {
                            try {
                                ImMessageUpdateObservable.newInstance().updateOrderMessageStatus(
                                        new ImMessageUpdateObservable.ImOrderMessageInfo(orderDetailInfo.getOrder_no(), "2")
                                );
                                ToastUtil.showShortToast(JsonUtil.getValueByKey("message", data));
                                finish();
                            } catch (Exception e) {
                                ToastUtil.showShortToast("获取订单数据失败，请稍后再试");
                            }
                        } else {
                            if (!TextUtils.isEmpty(JsonUtil.getValueByKey("message", data))) {
                                ToastUtil.showShortToast(JsonUtil.getValueByKey("message", data));
                            } else {
                                ToastUtil.showShortToast("获取订单数据失败，请稍后再试");
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        ToastUtil.showShortToast("获取订单数据失败，请稍后再试");
                    }
                }, false, true, "正在加载..."));
    }
}
