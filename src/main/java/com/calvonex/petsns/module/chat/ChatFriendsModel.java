/*
 * Issues the four chat-friend requests for the current app user. Each method builds a name-value
 * list that Api.getUrl combines with a WsMethod. It then passes the same values again as separate
 * arguments to the matching ApiService call. The resulting observable goes to BaseModel.subscribe
 * with the caller's listener and lifecycle transformer. The type parameter only types that
 * transformer.
 */
package com.calvonex.petsns.module.chat;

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

public class ChatFriendsModel<T> extends BaseModel {
    /**
     * keyword and pageNo arrive from the fragment as text; page_size is fixed at "20" and appears
     * in both the parameter list and the service call, so the two must change together.
     */
    public void user_get_friend_list(Context context, String keyword, String pageNo, ObservableTransformer<T, T> bindLifecycle, ObserverResponseListener listener) {

        List<NameValuePair> params = new ArrayList<NameValuePair>();
        params.add(new BasicNameValuePair("keyword", keyword));
        params.add(new BasicNameValuePair("page_no", pageNo));
        params.add(new BasicNameValuePair("page_size", "20"));
        // Every method adds App.getAppUserId() next to its query or target values.
        params.add(new BasicNameValuePair("app_user_id", App.getAppUserId()));

        subscribe(context, Api.getApiService().user_get_friend_list(Api.getUrl(Api.WsMethod.user_get_friend_list, params), keyword, pageNo, "20", App.getAppUserId()), listener, bindLifecycle, false, false, "");
    }

    /**
     * The three relation methods differ only in WsMethod and service call; each sends to_user_id
     * together with the app user id.
     */
    public void user_delete_fans_data(Context context, String toUserId, ObservableTransformer<T, T> bindLifecycle, ObserverResponseListener listener) {

        List<NameValuePair> params = new ArrayList<NameValuePair>();
        params.add(new BasicNameValuePair("to_user_id", toUserId));
        params.add(new BasicNameValuePair("app_user_id", App.getAppUserId()));

        subscribe(context, Api.getApiService().user_delete_fans_data(Api.getUrl(Api.WsMethod.user_delete_fans_data, params), toUserId, App.getAppUserId()), listener, bindLifecycle, false, false, "");
    }

    public void user_create_black_data(Context context, String toUserId, ObservableTransformer<T, T> bindLifecycle, ObserverResponseListener listener) {

        List<NameValuePair> params = new ArrayList<NameValuePair>();
        params.add(new BasicNameValuePair("to_user_id", toUserId));
        params.add(new BasicNameValuePair("app_user_id", App.getAppUserId()));

        subscribe(context, Api.getApiService().user_create_black_data(Api.getUrl(Api.WsMethod.user_create_black_data, params), toUserId, App.getAppUserId()), listener, bindLifecycle, false, false, "");
    }

    public void user_delete_follow_data(Context context, String toUserId, ObservableTransformer<T, T> bindLifecycle, ObserverResponseListener listener) {

        List<NameValuePair> params = new ArrayList<NameValuePair>();
        params.add(new BasicNameValuePair("to_user_id", toUserId));
        params.add(new BasicNameValuePair("app_user_id", App.getAppUserId()));

        subscribe(context, Api.getApiService().user_delete_follow_data(Api.getUrl(Api.WsMethod.user_delete_follow_data, params), toUserId, App.getAppUserId()), listener, bindLifecycle, false, false, "");
    }
}
