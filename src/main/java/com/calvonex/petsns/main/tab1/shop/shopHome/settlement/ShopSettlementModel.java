/*
 * Sends the two settlement requests. Each method puts the request values into a name-value list
 * and has Api.getUrl build a signature from them. It then calls the matching API service method
 * with that signature and the same values, subscribing through BaseModel with the caller's
 * lifecycle transformer and response listener.
 */
package com.calvonex.petsns.main.tab1.shop.shopHome.settlement;

import android.content.Context;

import com.calvonex.petsns.App;
import com.calvonex.petsns.api.Api;
import com.calvonex.petsns.base.BaseModel;
import com.calvonex.petsns.base.ObserverResponseListener;

import io.reactivex.ObservableTransformer;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.NameValuePair;
import org.apache.http.message.BasicNameValuePair;

public class ShopSettlementModel<T> extends BaseModel {

    /**
     * 结算详情
     * @param context               上下文
     * @param buy_now              buy_now
     * @param transformer           绑定生命周期
     * @param observerResponseListener  网络请求监听
     */
    public void cart_get_cart_settle(Context context, String buy_now, ObservableTransformer<T, T> transformer, ObserverResponseListener observerResponseListener) {
        // A new list is built on every call, so separate requests never share parameters.
        List<NameValuePair> params = new ArrayList();
        params.add(new BasicNameValuePair("buy_now", buy_now));
        params.add(new BasicNameValuePair("app_user_id", App.getAppUserId()));
        // The list holds the same values that the service call below sends, next to the signature
        // built from them.
        String sign = Api.getUrl(Api.WsMethod.cart_get_cart_settle, params);
        subscribe(context
                , Api.getApiService().cart_get_cart_settle(sign,buy_now,App.getAppUserId())
                , observerResponseListener, transformer, true, false, "");
    }

    /**
     * 创建订单
     * @param context               上下文
     * @param buy_now              buy_now
     * @param address_id              收货地址id
     * @param transformer           绑定生命周期
     * @param observerResponseListener  网络请求监听
     */
    public void order_create_goods_order(Context context, String buy_now,String address_id, ObservableTransformer<T, T> transformer, ObserverResponseListener observerResponseListener) {
        List<NameValuePair> params = new ArrayList();
        params.add(new BasicNameValuePair("buy_now", buy_now));
        // address_id comes between buy_now and app_user_id, the same order as in the service
        // call's arguments.
        params.add(new BasicNameValuePair("address_id", address_id));
        params.add(new BasicNameValuePair("app_user_id", App.getAppUserId()));
        String sign = Api.getUrl(Api.WsMethod.order_create_goods_order, params);
        subscribe(context
                , Api.getApiService().order_create_goods_order(sign,buy_now,address_id,App.getAppUserId())
                , observerResponseListener, transformer, true, false, "");
    }

}
