/*
 * Builds the two requests for the ID-purchase screen and hands them to BaseModel.subscribe with
 * the caller's lifecycle transformer and listener. Each request gets its URL from Api.getUrl,
 * built from the method name and the parameter list.
 */
package com.calvonex.petsns.main.tab5.buyId;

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

public class BuyIdModel<T> extends BaseModel {
    public void id_get_list(Context context, ObservableTransformer<T, T> transformer, ObserverResponseListener listener) {
        List<NameValuePair> list = new ArrayList<>();
        // The user id goes both into the URL parameters and as a separate service argument.
        list.add(new BasicNameValuePair("app_user_id", App.getAppUserId()));
        subscribe(context, Api.getApiService().id_get_list(Api.getUrl(Api.WsMethod.id_get_list, list), App.getAppUserId()), listener, transformer, false, false, "");
    }

    public void id_create_data(Context context, String id_no, ObservableTransformer<T, T> transformer, ObserverResponseListener listener) {
        List<NameValuePair> list = new ArrayList<>();
        // id_no and the user id are sent in the URL parameters and also as separate service
        // arguments to id_create_data.
        list.add(new BasicNameValuePair("id_no", id_no));
        list.add(new BasicNameValuePair("app_user_id", App.getAppUserId()));
        subscribe(context, Api.getApiService().id_create_data(Api.getUrl(Api.WsMethod.id_create_data, list), id_no, App.getAppUserId()), listener, transformer, false, false, "");
    }
}
