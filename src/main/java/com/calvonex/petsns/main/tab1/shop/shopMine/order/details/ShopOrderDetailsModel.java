/*
 * Builds the order-details request from the order id and the current App.getAppUserId(), then
 * passes it to the inherited subscribe method with the caller's transformer and listener.
 */
package com.calvonex.petsns.main.tab1.shop.shopMine.order.details;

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

public class ShopOrderDetailsModel<T> extends BaseModel {

    /**
     * 订单管理 订单详情
     *
     * @param id id
     */
    public void order_get_data(Context context, String id, ObservableTransformer<T, T> observableTransformer, ObserverResponseListener listener) {
        List<NameValuePair> params = new ArrayList<>();
        params.add(new BasicNameValuePair("id", id));
        params.add(new BasicNameValuePair("app_user_id", App.getAppUserId()));
        // This call passes true as subscribe's first flag, where the order-list model calls pass
        // false. The id and user id are given both in the parameter list and as separate
        // arguments.
        subscribe(context, Api.getApiService().order_get_data(Api.getUrl(Api.WsMethod.order_get_data, params), id, App.getAppUserId()), listener, observableTransformer, true, false, "");
    }

}
