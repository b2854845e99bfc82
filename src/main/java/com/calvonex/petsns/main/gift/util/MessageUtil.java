/*
 * Turns a goods order into a chat message. createOrderData posts the sender, goods and recipient
 * ids to the order API on an io thread. On the main thread it copies the returned order number,
 * tag, receive status and cover into the same CustomExtendInfo. createGoodsBean then wraps that
 * info as a custom message and hands it to the callback. An error, a non-zero code or a parse
 * failure only shows a toast.
 */
package com.calvonex.petsns.main.gift.util;

import android.content.Context;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.JsonParser;
import com.calvonex.petsns.api.Api;
import com.calvonex.petsns.utils.StringUtils;
import com.calvonex.petsns.base.ObserverResponseListener;
import com.calvonex.petsns.base.ProgressObserver;
import com.calvonex.petsns.main.gift.bean.CreateOrderInfo;
import com.ldld.commonlib.utils.ToastUtil;
import com.tencent.qcloud.tuikit.timcommon.bean.TUIMessageBean;
import com.tencent.qcloud.tuikit.tuichat.bean.CustomMessage;
import com.tencent.qcloud.tuikit.tuichat.classicui.widget.message.viewholder.CustomExtendInfo;
import com.tencent.qcloud.tuikit.tuichat.util.ChatMessageBuilder;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;

public class MessageUtil {

    private static volatile MessageUtil mInstance;

    public static MessageUtil newInstance() {
        if (mInstance == null) {
            synchronized (MessageUtil.class) {
                if (mInstance == null) {
                    mInstance = new MessageUtil();
                }
            }
        }
        mInstance = new MessageUtil();
        return mInstance;
    }

    /**
     * Serializes extendInfo into the extend field of a CustomMessage with custom type "12". That
     * whole message is then serialized again as the payload of the built chat message.
     */
    public TUIMessageBean createGoodsBean(CustomExtendInfo extendInfo) {
        CustomMessage extInfo = new CustomMessage();
        Gson gson = new Gson();

        extInfo.customMessageType = "12";
        extInfo.MessageType = "0";
        extInfo.extend = gson.toJson(extendInfo);
        return ChatMessageBuilder.buildCustomMessage(gson.toJson(extInfo), extInfo.title, extInfo.title.getBytes());
    }


    public void createOrderData(Context context,CustomExtendInfo goodsExtendInfo, CustomMessageCallback callback){
         // The same map feeds both the pairs used to build the URL and the request body.
         HashMap<String,String> map = new HashMap<>();
         map.put("app_user_id",goodsExtendInfo.getFromId());
         map.put("id",goodsExtendInfo.getGoodsId());
         map.put("give_user_id",goodsExtendInfo.getToId());
        // Network work runs on the io scheduler, and results are delivered on the main thread,
        // where the toasts and the context check run.
        Api.getApiService().create_order(Api.getUrl(Api.WsMethod.create_order,StringUtils.getPairs(map)),map).subscribeOn(Schedulers.io()).unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new ProgressObserver(context, new ObserverResponseListener<String>() {
            @Override
            public void onNext(String result) {
                // The code member is compared as JSON text, so only an unquoted 0 passes. A string
                // "0" becomes the quoted text and counts as a failure.
                if(TextUtils.equals(new JsonParser().parse(result).getAsJsonObject().get("code").toString(),"0")){
                    try {
                        // Returns without calling back when ActivityUtil.isDestroy reports the
                        // context as destroyed.
                        if(ActivityUtil.isDestroy(context))return;
                        CreateOrderInfo orderInfo = new Gson().fromJson(JsonUtil.getData(result), CreateOrderInfo.class);
                        // These setters change the caller's goodsExtendInfo in place, so the
                        // object passed in carries the order data afterwards. The receive status
                        // is turned into a string by concatenation.
                        goodsExtendInfo.setOrderId(orderInfo.getOrder_no());
                        goodsExtendInfo.setTag(orderInfo.getType_name());
                        goodsExtendInfo.setReceive_status(""+orderInfo.getReceive_status());
                        goodsExtendInfo.setCover(orderInfo.getCover());
                        callback.success(createGoodsBean(goodsExtendInfo));
                    }catch (Exception e){
                        ToastUtil.showShortToast("创建订单失败，请稍后再试");
                    }
                }else{
                    ToastUtil.showShortToast("创建订单失败，请稍后再试");
                }
            }
            @Override
            public void onError(Throwable e) {
                ToastUtil.showShortToast("创建订单失败，请稍后再试");
            }},false,true,"正在加载..."));
    }
}
