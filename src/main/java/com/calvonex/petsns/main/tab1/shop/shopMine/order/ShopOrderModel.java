/*
 * Sends the shop order-management requests (order list, cancel order, confirm receipt, shipment
 * reminder and title lookup) through the inherited subscribe method. Each method builds a
 * NameValuePair list from its arguments plus App.getAppUserId() and passes it with a WsMethod
 * constant to Api.getUrl. The same values are passed again as separate arguments to the matching
 * ApiService method. Every call forwards the caller's lifecycle transformer and listener, and
 * passes false, false and "" as subscribe's trailing arguments.
 */
package com.calvonex.petsns.main.tab1.shop.shopMine.order;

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

public class ShopOrderModel<T> extends BaseModel {

    /**
     * 订单管理  订单列表
     */
    public void order_get_list(Context context, String status, String keyword, String pageNo, ObservableTransformer<T, T> observableTransformer, ObserverResponseListener listener) {
        // The keys and values in this list must stay in step with the separate arguments given to
        // the ApiService call below, because the two are built independently and nothing checks
        // that they agree.
        List<NameValuePair> params = new ArrayList<>();
        params.add(new BasicNameValuePair("status", status));
        params.add(new BasicNameValuePair("keyword", keyword));
        params.add(new BasicNameValuePair("page_no", pageNo));
        // The page size is fixed at 20, and the literal "20" is repeated in the ApiService call;
        // changing only one of them makes the parameter list and the request arguments disagree.
        params.add(new BasicNameValuePair("page_size", "20"));
        params.add(new BasicNameValuePair("app_user_id", App.getAppUserId()));

        subscribe(context, Api.getApiService().order_get_list(Api.getUrl(Api.WsMethod.order_get_list, params), status, keyword, pageNo,"20", App.getAppUserId()), listener, observableTransformer, false, false, "");
    }

    /**
     * 订单管理 取消订单
     *
     * @param order_id 订单id
     */
    public void order_cancel_order(Context context, String order_id, ObservableTransformer<T, T> observableTransformer, ObserverResponseListener listener) {
        // The order id goes under the key "id", not "order_id", and the same key is used by the
        // confirm and reminder calls.
        List<NameValuePair> params = new ArrayList<>();
        params.add(new BasicNameValuePair("id", order_id));
        params.add(new BasicNameValuePair("app_user_id", App.getAppUserId()));

        subscribe(context, Api.getApiService().order_cancel_order(Api.getUrl(Api.WsMethod.order_cancel_order, params), order_id, App.getAppUserId()), listener, observableTransformer, false, false, "");
    }

    /**
     * 订单管理 确认收货
     *
     * @param order_id 订单id
     */
    public void order_confrim_order(Context context, String order_id, ObservableTransformer<T, T> observableTransformer, ObserverResponseListener listener) {
        List<NameValuePair> params = new ArrayList<>();
        params.add(new BasicNameValuePair("id", order_id));
        params.add(new BasicNameValuePair("app_user_id", App.getAppUserId()));

        subscribe(context, Api.getApiService().order_confrim_order(Api.getUrl(Api.WsMethod.order_confrim_order, params), order_id, App.getAppUserId()), listener, observableTransformer, false, false, "");
    }

    /**
     * 订单管理 提醒发货
     *
     * @param order_id 订单id
     */
    public void order_reminder_for_shipment(Context context, String order_id, ObservableTransformer<T, T> observableTransformer, ObserverResponseListener listener) {
        List<NameValuePair> params = new ArrayList<>();
        params.add(new BasicNameValuePair("id", order_id));
        params.add(new BasicNameValuePair("app_user_id", App.getAppUserId()));

        subscribe(context, Api.getApiService().order_reminder_for_shipment(Api.getUrl(Api.WsMethod.order_reminder_for_shipment, params), order_id, App.getAppUserId()), listener, observableTransformer, false, false, "");
    }

    /**
     * 订单管理  根据关键字获取名称列表
     */
    public void goods_get_title_list(Context context, String type, ObservableTransformer<T, T> observableTransformer, ObserverResponseListener listener) {
        List<NameValuePair> params = new ArrayList<>();
        // The type argument is sent under the "keyword" key, so callers pass the search text here.
        params.add(new BasicNameValuePair("keyword", type));
        params.add(new BasicNameValuePair("app_user_id", App.getAppUserId()));

        subscribe(context, Api.getApiService().goods_get_title_list(Api.getUrl(Api.WsMethod.goods_get_title_list, params), type, App.getAppUserId()), listener, observableTransformer, false, false, "");
    }

}
