/*
 * Issues the two list requests through the app's API service and hands them to
 * BaseModel.subscribe, which reports the responses to the given listener under the given lifecycle
 * transformer.
 */
package com.calvonex.petsns.main.tab1.selectCity;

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

public class SelectCityModel<T> extends BaseModel {
    /**
     * 获取城市列表
     */
    public void city_get_list(Context context, String city_name, ObservableTransformer<T, T> lifecycle, ObserverResponseListener listener) {
        // The name-value list is used only to build the request URL through Api.getUrl; the same
        // values are also passed to the service call as separate arguments.
        List<NameValuePair> lists = new ArrayList<>();
        lists.add(new BasicNameValuePair("city_name", city_name));
        // The current user's id from App is sent with every city request.
        lists.add(new BasicNameValuePair("app_user_id", App.getAppUserId()));
        subscribe(context, Api.getApiService().city_get_list(Api.getUrl(Api.WsMethod.city_get_list, lists), city_name, App.getAppUserId()), listener, lifecycle, false, false, "");
    }

    /**
     * 品种列表
     */
    public void pet_get_list(Context context, String type, String keyword, ObservableTransformer<T, T> lifecycle, ObserverResponseListener listener) {
        List<NameValuePair> lists = new ArrayList<>();
        lists.add(new BasicNameValuePair("type", type));
        lists.add(new BasicNameValuePair("keyword", keyword));
        // Follows the same pattern as city_get_list, keyed by type and keyword instead of city
        // name and user id.
        subscribe(context, Api.getApiService().pet_get_list(Api.getUrl(Api.WsMethod.pet_get_list, lists), type, keyword), listener, lifecycle, false, false, "");
    }
}
