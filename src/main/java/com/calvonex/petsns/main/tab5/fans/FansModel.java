/*
 * Builds and subscribes the fans-related requests: listing a page, following, unfollowing,
 * blocking and removing a follow relation. Each method collects its values into a name/value list
 * that Api.getUrl uses to build the request URL. It passes the same values as separate arguments
 * to the matching API service call. It then hands the observable to BaseModel.subscribe with the
 * caller's lifecycle transformer and listener. The current user's id is read from App on each call
 * rather than stored.
 */
package com.calvonex.petsns.main.tab5.fans;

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
 * The type parameter only links the transformer's type to the one subscribe receives; the class
 * holds no state.
 */
public class FansModel<T> extends BaseModel{

    public FansModel() {

    }

    /** 用户获取关注、粉丝，列表数据 */
    public void user_get_fans_list(Context context, String pageNo, ObservableTransformer<T,T> transformer, ObserverResponseListener observerResponseListener) {
        List<NameValuePair> params = new ArrayList<>();
        params.add(new BasicNameValuePair("page_no", pageNo));
        // The page size is fixed at "20" both here and in the service arguments below, so the two
        // must change together.
        params.add(new BasicNameValuePair("page_size", "20"));
        params.add(new BasicNameValuePair("app_user_id", App.getAppUserId()));
        // Every method here passes the same false, false, "" options to subscribe after the
        // listener and transformer.
        subscribe(context, Api.getApiService().user_get_fans_list(Api.getUrl(Api.WsMethod.user_get_fans_list, params),
                pageNo, "20", App.getAppUserId()), observerResponseListener, transformer, false, false, "");
    }

    /** 用户关注用户，创建关注数据 */
    public void user_create_fans_data(Context context, String userId, ObservableTransformer<T,T> transformer, ObserverResponseListener observerResponseListener) {
        List<NameValuePair> params = new ArrayList<>();
        // to_user_id is the other user and app_user_id the current one. The service call takes
        // them in the same order, target first.
        params.add(new BasicNameValuePair("to_user_id", userId));
        params.add(new BasicNameValuePair("app_user_id", App.getAppUserId()));
        subscribe(context, Api.getApiService().user_create_fans_data(Api.getUrl(Api.WsMethod.user_create_fans_data, params),
                userId, App.getAppUserId()), observerResponseListener, transformer, false, false, "");
    }

    /** 用户取消关注用户，删除关注数据 */
    public void user_delete_fans_data(Context context, String userId, ObservableTransformer<T,T> transformer, ObserverResponseListener observerResponseListener) {
        // Same parameter shape as following; only the WsMethod and the service method differ.
        List<NameValuePair> params = new ArrayList<>();
        params.add(new BasicNameValuePair("to_user_id", userId));
        params.add(new BasicNameValuePair("app_user_id", App.getAppUserId()));
        subscribe(context, Api.getApiService().user_delete_fans_data(Api.getUrl(Api.WsMethod.user_delete_fans_data, params),
                userId, App.getAppUserId()), observerResponseListener, transformer, false, false, "");
    }

    /** 用户添加用户到黑名单 */
    public void user_create_black_data(Context context, String userId, ObservableTransformer<T,T> transformer, ObserverResponseListener observerResponseListener) {
        // Same parameter shape as following, sent to the blacklist endpoint.
        List<NameValuePair> params = new ArrayList<>();
        params.add(new BasicNameValuePair("to_user_id", userId));
        params.add(new BasicNameValuePair("app_user_id", App.getAppUserId()));
        subscribe(context, Api.getApiService().user_create_black_data(Api.getUrl(Api.WsMethod.user_create_black_data, params),
                userId, App.getAppUserId()), observerResponseListener, transformer, false, false, "");
    }

    /** 删除与用户之间的 follow 数据 */
    public void user_delete_follow_data(Context context, String userId, ObservableTransformer<T,T> transformer, ObserverResponseListener observerResponseListener) {
        // Same parameter shape as following, sent to the follow-removal endpoint.
        List<NameValuePair> params = new ArrayList<>();
        params.add(new BasicNameValuePair("to_user_id", userId));
        params.add(new BasicNameValuePair("app_user_id", App.getAppUserId()));
        subscribe(context, Api.getApiService().user_delete_follow_data(Api.getUrl(Api.WsMethod.user_delete_follow_data, params),
                userId, App.getAppUserId()), observerResponseListener, transformer, false, false, "");
    }
}
