/*
 * Sends the create and update requests for one greeting, tagged with the logged-in user's id from
 * App. Each method builds a list of name-value pairs that Api.getUrl receives together with the
 * method name. The same values are also passed as separate arguments to the matching ApiService
 * call. The resulting observable goes to BaseModel.subscribe along with the presenter's lifecycle
 * transformer, its listener, two true flags and a loading message.
 */
package com.calvonex.petsns.main.tab1.daFriend.callSetting.details;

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

/**
 * T only types the lifecycle transformer. The presenter holds a raw instance.
 */
public class CallSettingDetailsModel<T> extends BaseModel {

    /**
     * 添加招呼
     *
     * @param contents            内容
     * @param is_default          是不是默认，1默认 2非默认
     * @param transformer         绑定生命周期
     * @param observerResponseListener 监听器
     */
    public void user_create_call_data(Context context, String contents, String is_default,
                                      ObservableTransformer<T, T> transformer,
                                      ObserverResponseListener observerResponseListener) {

        // A new pair list is built on each call, so no request state is kept between calls.
        List<NameValuePair> wsParams = new ArrayList<>();
        wsParams.add(new BasicNameValuePair("contents", contents));
        wsParams.add(new BasicNameValuePair("is_default", is_default));
        // App.getAppUserId is read twice per request: once for the URL pairs and once for the call
        // argument.
        wsParams.add(new BasicNameValuePair("app_user_id", App.getAppUserId()));
        subscribe(context, Api.getApiService().user_create_call_data(Api.getUrl(Api.WsMethod.user_create_call_data, wsParams), contents, is_default, App.getAppUserId()),
                observerResponseListener, transformer, true, true, "正在加载...");
    }

    /**
     * 修改招呼
     *
     * @param id                  id
     * @param contents            内容
     * @param is_default          是不是默认，1默认 2非默认
     * @param transformer         绑定生命周期
     * @param observerResponseListener 监听器
     */
    public void user_update_call_data(Context context, String id, String contents, String is_default,
                                      ObservableTransformer<T, T> transformer,
                                      ObserverResponseListener observerResponseListener) {

        List<NameValuePair> wsParams = new ArrayList<>();
        // Update differs from create only by the leading id pair and the id argument. The pairs
        // are added in the order Api.getUrl receives them.
        wsParams.add(new BasicNameValuePair("id", id));
        wsParams.add(new BasicNameValuePair("contents", contents));
        wsParams.add(new BasicNameValuePair("is_default", is_default));
        wsParams.add(new BasicNameValuePair("app_user_id", App.getAppUserId()));
        subscribe(context, Api.getApiService().user_update_call_data(Api.getUrl(Api.WsMethod.user_update_call_data, wsParams), id, contents, is_default, App.getAppUserId()),
                observerResponseListener, transformer, true, true, "正在加载...");
    }
}
