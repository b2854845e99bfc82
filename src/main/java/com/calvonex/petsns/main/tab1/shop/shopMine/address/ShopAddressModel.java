/*
 * Builds the three address API requests. Each method puts its parameters and the current app user
 * id into a name-value list that Api.getUrl combines with the method name. It passes the same
 * values again as separate arguments to the API service call. The resulting observable then goes
 * to BaseModel.subscribe together with the caller's lifecycle transformer and response listener.
 */
package com.calvonex.petsns.main.tab1.shop.shopMine.address;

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

public class ShopAddressModel<T>  extends BaseModel {

    //地址管理（获取列表）
    public void address_get_list(Context c, String p, ObservableTransformer<T, T> o, ObserverResponseListener onObserverResponseListener) {

        List<NameValuePair> paramsSign = new ArrayList();
        paramsSign.add(new BasicNameValuePair("page_no", p));
        // Page size is fixed at 20 and appears twice in this call; both places must stay equal.
        paramsSign.add(new BasicNameValuePair("page_size", "20"));
        // The user id is read from App on each call, not stored in the model.
        paramsSign.add(new BasicNameValuePair("app_user_id", App.getAppUserId()));
        subscribe(c, Api.getApiService()
                .address_get_list(Api.getUrl(Api.WsMethod.address_get_list, paramsSign), p, "20", App.getAppUserId()), onObserverResponseListener, o, false, false, "");
    }

    //地址管理（设置默认地址）
    public void address_set_default(Context c, String s, String s1, ObservableTransformer<T, T> o, ObserverResponseListener onObserverResponseListener) {

        List<NameValuePair> paramsSign = new ArrayList();
        // s is the address id and s1 the default flag; the activity sends only "1".
        paramsSign.add(new BasicNameValuePair("id", s));
        paramsSign.add(new BasicNameValuePair("is_default", s1));
        paramsSign.add(new BasicNameValuePair("app_user_id", App.getAppUserId()));
        subscribe(c, Api.getApiService()
                .address_set_default(Api.getUrl(Api.WsMethod.address_set_default, paramsSign), s, s1, App.getAppUserId()), onObserverResponseListener, o, false, false, "");
    }

    //地址管理（删除）
    public void address_delete_data(Context c, String s, ObservableTransformer<T, T> o, ObserverResponseListener onObserverResponseListener) {

        List<NameValuePair> paramsSign = new ArrayList();
        // Deletion needs only the address id and the user id.
        paramsSign.add(new BasicNameValuePair("id", s));
        paramsSign.add(new BasicNameValuePair("app_user_id", App.getAppUserId()));
        subscribe(c, Api.getApiService()
                .address_delete_data(Api.getUrl(Api.WsMethod.address_delete_data, paramsSign), s, App.getAppUserId()), onObserverResponseListener, o, false, false, "");
    }
}
