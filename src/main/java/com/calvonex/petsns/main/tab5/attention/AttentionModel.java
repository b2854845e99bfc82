/*
 * Builds and sends the three follow-related API calls. Each method collects its parameters, always
 * including app_user_id, and passes them to Api.getUrl with the method id to get a sign string. It
 * then calls the matching ApiService endpoint and hands the resulting Observable, the lifecycle
 * transformer and the listener to BaseModel.subscribe. The follow list uses a fixed page size of
 * 20.
 */
package com.calvonex.petsns.main.tab5.attention;

import android.content.Context;

import com.calvonex.petsns.App;
import com.calvonex.petsns.api.Api;
import com.calvonex.petsns.base.BaseModel;
import com.calvonex.petsns.base.ObserverResponseListener;
import com.calvonex.petsns.utils.SPManager;

import io.reactivex.ObservableTransformer;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.NameValuePair;
import org.apache.http.message.BasicNameValuePair;

/**
 * 请求
 */

public class AttentionModel<T> extends BaseModel {


    /**
     * 关注列表
     *
     * @param page_no          页码
     * @param observable       生命周期
     * @param listener         监听回调
     */
    public void user_get_follow_list(Context context, String page_no, ObservableTransformer<T, T> observable, ObserverResponseListener listener) {
        List<NameValuePair> param = new ArrayList<>();
        param.add(new BasicNameValuePair("page_no", page_no));
        // The page size "20" appears both in the list given to Api.getUrl and in the endpoint call
        // below.
        param.add(new BasicNameValuePair("page_size", "20"));
        param.add(new BasicNameValuePair("app_user_id", App.getAppUserId()));
        String sign = Api.getUrl(Api.WsMethod.user_get_follow_list, param);
        // The endpoint takes the sign and then the plain values, in the same order as in the
        // parameter list.
        subscribe(context, Api.getApiService().user_get_follow_list(sign, page_no, "20", SPManager.getAppUserId()), listener, observable, false, false, "");
    }

    /**
     * 取消关注
     *
     * @param to_user_id       对方id
     */
    public void user_delete_follow_data(Context context, String to_user_id, ObservableTransformer<T, T> observable, ObserverResponseListener listener) {
        List<NameValuePair> param = new ArrayList<>();
        param.add(new BasicNameValuePair("to_user_id", to_user_id));
        param.add(new BasicNameValuePair("app_user_id", App.getAppUserId()));
        String sign = Api.getUrl(Api.WsMethod.user_delete_follow_data, param);
        // The same pattern as the list request: a sign over to_user_id and app_user_id, then the
        // unfollow endpoint.
        subscribe(context, Api.getApiService().user_delete_follow_data(sign, to_user_id, App.getAppUserId()), listener, observable, false, false, "");
    }

    /**
     * 拉黑
     *
     * @param to_user_id       对方id
     */
    public void user_create_black_data(Context context, String to_user_id, ObservableTransformer<T, T> observable, ObserverResponseListener listener) {
        List<NameValuePair> param = new ArrayList<>();
        param.add(new BasicNameValuePair("to_user_id", to_user_id));
        param.add(new BasicNameValuePair("app_user_id", App.getAppUserId()));
        String sign = Api.getUrl(Api.WsMethod.user_create_black_data, param);
        // The same two parameters, signed and sent to the blacklist endpoint.
        subscribe(context, Api.getApiService().user_create_black_data(sign, to_user_id, App.getAppUserId()), listener, observable, false, false, "");
    }

}
