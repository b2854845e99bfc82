/*
 * Builds and starts the three recharge-screen requests through the base subscribe helper. Each
 * method collects its parameters into a name–value list for Api.getUrl, then passes the same
 * values again as separate arguments to the matching api service call. Each also adds the current
 * app user id. The response goes to the caller's listener, wrapped by the caller's transformer.
 */
package com.calvonex.petsns.main.tab5.recharge;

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

public class RechargeModel<T> extends BaseModel {
    public RechargeModel() {
    }

    public void recharge_get_list(Context context, ObservableTransformer<T, T> transformer, ObserverResponseListener listener) {
        List<NameValuePair> valuePairs = new ArrayList<>();
        valuePairs.add(new BasicNameValuePair("app_user_id", App.getAppUserId()));
        subscribe(context, Api.getApiService().recharge_get_list(Api.getUrl(Api.WsMethod.recharge_get_list, valuePairs), App.getAppUserId()), listener, transformer, false, false, "");
    }

    public void recharge_recharge_money(Context context, String pay_type, String money, String to_user_id, ObservableTransformer<T, T> transformer, ObserverResponseListener listener) {
        List<NameValuePair> valuePairs = new ArrayList<>();
        valuePairs.add(new BasicNameValuePair("pay_type", pay_type));
        valuePairs.add(new BasicNameValuePair("money", money));
        valuePairs.add(new BasicNameValuePair("to_user_id", to_user_id));
        valuePairs.add(new BasicNameValuePair("app_user_id", App.getAppUserId()));
        // Unlike the two read requests, this one passes true as the first flag to subscribe.
        subscribe(context, Api.getApiService().recharge_recharge_money(Api.getUrl(Api.WsMethod.recharge_recharge_money, valuePairs), pay_type, money, to_user_id, App.getAppUserId()), listener, transformer, true, false, "");
    }

    public void user_get_user_data(Context context, ObservableTransformer<T, T> transformer, ObserverResponseListener listener) {
        List<NameValuePair> valuePairs = new ArrayList<>();
        // The user id "0" appears in both the URL list and the call argument, so change both
        // together to keep them in step.
        valuePairs.add(new BasicNameValuePair("user_id", "0"));
        valuePairs.add(new BasicNameValuePair("app_user_id", App.getAppUserId()));
        subscribe(context, Api.getApiService().user_get_user_data(Api.getUrl(Api.WsMethod.user_get_user_data, valuePairs), "0", App.getAppUserId()), listener, transformer, false, false, "");
    }
}
