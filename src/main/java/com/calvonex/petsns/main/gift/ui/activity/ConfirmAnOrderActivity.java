/*
 * Confirms the purchase of one gift item. It loads the item from the server, then lists it with
 * its detail and notice sections and the total. When the payment popup is confirmed, it creates an
 * order. onCreate reads the launch extras, builds the views and then starts the load; the loaded
 * item is kept in a field that both the buy button and order creation read. After an order is
 * created, it either sends the gift as a chat message to the recipient or opens the exchange
 * screen for the buyer, then closes itself and signals the gift dismissal observable so observing
 * screens close too.
 */
package com.calvonex.petsns.main.gift.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.gson.Gson;
import com.google.gson.JsonParser;
import com.calvonex.petsns.App;
import com.calvonex.petsns.api.Api;
import com.calvonex.petsns.utils.StringUtils;
import com.calvonex.petsns.base.ObserverResponseListener;
import com.calvonex.petsns.base.ProgressObserver;
import com.calvonex.petsns.databinding.ActivityConfirmAnOrderBinding;
import com.calvonex.petsns.main.gift.adapter.OrderDetailAdapter;
import com.calvonex.petsns.main.gift.bean.CreateOrderInfo;
import com.calvonex.petsns.main.gift.bean.GoodsInfo;
import com.calvonex.petsns.main.gift.bean.OrderDetailBean;
import com.calvonex.petsns.main.gift.util.ActivityUtil;
import com.calvonex.petsns.main.gift.util.DelayedHandlerThread;
import com.calvonex.petsns.main.gift.util.JsonUtil;
import com.calvonex.petsns.main.gift.util.observable.GiftPopDismissObservable;
import com.calvonex.petsns.main.gift.util.observable.GoodsImObservableGift;
import com.calvonex.petsns.utils.ActivityStartUtils;
import com.calvonex.petsns.widget.popupWindow.DaBiBuyPopupWindow;
import com.ldld.commonlib.utils.ToastUtil;
import com.tencent.qcloud.tuikit.tuichat.classicui.widget.message.viewholder.CustomExtendInfo;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;

/**
 *
 * 确认订单页面
 *
 */

public class ConfirmAnOrderActivity extends GoodsBaseActivity {

    /**
     * Recipient id, goods id and whether the buyer is ordering for themself, all read from the
     * launch extras in onCreate; isSelf picks the branch taken after the order is created.
     */
    private String toUserId;
    private String goodsId;
    private boolean isSelf;

    private OrderDetailAdapter mAdapter;

    /**
     * The extra keys here must match those read in onCreate; isSelf true means the order is for
     * the caller rather than a gift to toUserId.
     */
    public static void startActivity(Context context,String goodsId,boolean isSelf,String toUserId){
        Intent intent = new Intent(context,ConfirmAnOrderActivity.class);
        intent.putExtra("goodsId",goodsId);
        intent.putExtra("isSelf",isSelf);
        intent.putExtra("toUserId",toUserId);
        context.startActivity(intent);
    }

    private ActivityConfirmAnOrderBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityConfirmAnOrderBinding.inflate(LayoutInflater.from(this));
        toUserId = getIntent().getStringExtra("toUserId");
        goodsId = getIntent().getStringExtra("goodsId");
        // A missing isSelf extra defaults to false, so the order is then treated as a gift to
        // toUserId.
        isSelf = getIntent().getBooleanExtra("isSelf",false);

        setContentView(binding.getRoot());

        // initView must run before the load, since it creates mAdapter, which processData fills
        // when the response arrives.
        initView();

        getGoodsInfo();
    }

    /**
     * Set only when the load's success path parses the response; until then it is null, so the buy
     * button does nothing before the item has loaded.
     */
    private GoodsInfo goodsInfo;
    private void getGoodsInfo(){
        HashMap<String, String> query = new HashMap<>();
        // Falls back to user id "1" when no user id is stored, so the request always carries a
        // value.
        query.put("app_user_id", TextUtils.isEmpty(App.getAppUserId())?"1":App.getAppUserId());
        query.put("id", goodsId);
        // confirm is "1" here, while the goods details screen calls the same endpoint with "0".
        query.put("confirm", "1");
        Api.getApiService().view(Api.getUrl(Api.WsMethod.view,StringUtils.getPairs(query)),query.get("app_user_id"),goodsId,"1")
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ProgressObserver(this, new ObserverResponseListener<String>() {
                    @Override
                    public void onNext(String s) {
                        // The code element's toString keeps the quotes of a JSON string, so only a
                        // numeric 0 counts as success; any other code shows the server message, or
                        // a generic failure toast if there is none.
                        if (TextUtils.equals(new JsonParser().parse(s).getAsJsonObject().get("code").toString(), "0")) {
                            try {
                                goodsInfo = new Gson().fromJson(JsonUtil.getData(s),GoodsInfo.class);
                                // The response may arrive after the screen has closed; the field
                                // is still set, but no views are touched then.
                                if(ActivityUtil.isDestroy(ConfirmAnOrderActivity.this))return;
                                processData(goodsInfo);
                            } catch (Exception e) {
                                ToastUtil.showShortToast("获取商品数据失败，请稍后再试");
                            }
                        } else {
                            if(!TextUtils.isEmpty(JsonUtil.getValueByKey("message",s))) ToastUtil.showShortToast(JsonUtil.getValueByKey("message",s));
                            else ToastUtil.showShortToast("获取商品数据失败，请稍后再试");
                        }

                        // The root is made fully opaque on every path through the response,
                        // success or failure alike.
                        binding.getRoot().setAlpha(1.0f);
                    }
                    @Override
                    public void onError(Throwable e) {
                        ToastUtil.showShortToast("获取商品数据失败，请稍后再试");

                        binding.getRoot().setAlpha(1.0f);
                    }
                }, false, true, "正在加载..."));
    }

    /**
     * Turns the item into one goods row with quantity 1, whose total equals the unit price, plus
     * two rows for the detail and notice content; for example, a price of "99" fills the unit
     * price, the row total and the bottom total all with "99".
     */
    private void processData(GoodsInfo goodsInfo) {
        OrderDetailBean.OrderGoodsInfo goodsInfo1 = new OrderDetailBean.OrderGoodsInfo();
        goodsInfo1.setGoodsId(goodsInfo.getId());
        goodsInfo1.setGoodsName(goodsInfo.getTitle());
        goodsInfo1.setNum("1");
        goodsInfo1.setDbf(goodsInfo.getPack_price());
        goodsInfo1.setPsf(goodsInfo.getDelivery_price());
        goodsInfo1.setGoodsPrice(goodsInfo.getPrice());
        goodsInfo1.setImg(goodsInfo.getImg());
        goodsInfo1.setZj(goodsInfo.getPrice());
        goodsInfo1.setGoodsId(goodsInfo.getId());
        goodsInfo1.setAttr(goodsInfo.getAttr());

        OrderDetailBean.WebContent webContent = new OrderDetailBean.WebContent("商品详情",goodsInfo.getDetails());
        OrderDetailBean.WebContent webContent1 = new OrderDetailBean.WebContent("购买须知",goodsInfo.getNotice());
        // Rows are appended in call order, so the goods row comes first, then details, then the
        // notice.
        mAdapter.addItem(new OrderDetailBean(OrderDetailBean.TYPE_GOODS,goodsInfo1,null,null));
        mAdapter.addItem(new OrderDetailBean(OrderDetailBean.TYPE_WEB,null,null,webContent));
        mAdapter.addItem(new OrderDetailBean(OrderDetailBean.TYPE_WEB,null,null,webContent1));

        binding.tvHjPrice.setText(goodsInfo.getPrice());
    }

    private void initView(){
        mImmersionBar.titleBar(binding.mToolbar).statusBarDarkFont(true,0.2f).init();

        // The back area and the toolbar navigation both simply close the screen.
        binding.rlBack.setOnClickListener(view -> finish());
        binding.rlRight.setOnClickListener(view -> {
            ActivityStartUtils.startServiceChatDetails(this);
        });
        binding.btBuy.setOnClickListener(view -> {
            // Pays the unit price, which matches the fixed quantity of 1.
            if(goodsInfo!=null)pay(goodsInfo.getPrice());
        });
        binding.mToolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        binding.mTvTitle.setText("确认订单");

        binding.rvContent.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new OrderDetailAdapter(this);
        binding.rvContent.setAdapter(mAdapter);

    }

    /**
     * Builds the payment popup for the given total; the order is created only when the popup
     * reports a click, and it uses the goodsInfo field rather than the price passed in.
     */
    public void pay(String totalPrice){
        DaBiBuyPopupWindow popupWindow = new DaBiBuyPopupWindow(this,this,totalPrice);
        popupWindow.setClickListener(new DaBiBuyPopupWindow.ClickListener() {
            @Override
            public void onClick() {
                createOrder(goodsInfo);
            }
        });
    }


    //创建订单
    private void createOrder(GoodsInfo goodsInfo){
        // The chat payload is built before the request and captured as final, so the success
        // callback adds the order fields to this same object.
        final CustomExtendInfo extend = new CustomExtendInfo();
        extend.setFromName(App.getUserData().getNickname());
        extend.setFromId(App.getAppUserId());
        extend.setTitle(goodsInfo.getTitle());
        extend.setGoodsId(goodsInfo.getId()+"");
        extend.setNumber("1");
        extend.setPrice(goodsInfo.getPrice());
        extend.setType("2");  //送礼物类型

        HashMap<String,String> params = new HashMap<>();
        params.put("app_user_id",App.getAppUserId());
        // The goods id is read back from the payload, where it was stored as a string.
        params.put("id",extend.getGoodsId());
        // When buying for oneself, toUserId is the caller's own id, as passed by the goods details
        // screen.
        params.put("give_user_id",toUserId);

        Api.getApiService().create_order(Api.getUrl(Api.WsMethod.create_order,StringUtils.getPairs(params)),params)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ProgressObserver(this, new ObserverResponseListener<String>() {
                    @Override
                    public void onNext(String s) {
                        if (TextUtils.equals(new JsonParser().parse(s).getAsJsonObject().get("code").toString(), "0")) {
                            try {
                                // If the screen was destroyed meanwhile, nothing is sent or opened
                                // and the dismissal observable is not signalled.
                                if(ActivityUtil.isDestroy(ConfirmAnOrderActivity.this)){
                                    return;
                                }
                                CreateOrderInfo json = new Gson().fromJson(JsonUtil.getData(s),CreateOrderInfo.class);
                                extend.setOrderId(json.getOrder_no());
                                extend.setTag(json.getType_name());
                                extend.setTitle(json.getTitle());
                                // String concatenation turns the status into text whatever its
                                // type.
                                extend.setReceive_status(""+json.getReceive_status());
                                extend.setCover(json.getCover());

                                // A gift to someone else goes out as a chat message with the
                                // recipient set; the same payload is sent once right away and once
                                // more 500 ms later on the delayed handler thread. Buying for
                                // oneself instead opens the exchange screen for the new order
                                // number.
                                if(!isSelf){
                                    extend.setToId(toUserId);
                                    //发送im消息
                                    GoodsImObservableGift.newInstance().sendGoods(extend);
                                    DelayedHandlerThread.getInstance().postDelayed(new Runnable() {
                                        @Override
                                        public void run() {
                                            GoodsImObservableGift.newInstance().sendGoods(extend);
                                        }
                                    },500);
                                }else {
                                    OrderExchangeActivity.startActivity(ConfirmAnOrderActivity.this,json.getOrder_no(),App.getAppUserId());
                                }
                                // Finishing here and then signalling dismissal makes observers
                                // such as the goods details screen finish as well, so the user
                                // returns past both screens.
                                finish();
                                GiftPopDismissObservable.newInstance().dismiss();
                            } catch (Exception e) {
                                ToastUtil.showShortToast("创建订单失败，请稍后再试");
                            }
                        } else {
                            if(!TextUtils.isEmpty(JsonUtil.getValueByKey("message",s))) ToastUtil.showShortToast(JsonUtil.getValueByKey("message",s));
                            else ToastUtil.showShortToast("创建订单失败，请稍后再试");
                        }

                    }
                    @Override
                    public void onError(Throwable e) {
                        ToastUtil.showShortToast("创建订单失败，请稍后再试");

                    }
                }, false, true, "正在加载..."));
    }

}
