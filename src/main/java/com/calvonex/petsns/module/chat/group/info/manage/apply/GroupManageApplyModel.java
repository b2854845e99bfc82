/*
 * Sends the three join-application requests (list users, approve, refuse) to the API service. Each
 * method puts its values into name/value pairs for Api.getUrl and also passes the same values as
 * call arguments. It always adds the current app user id, then hands the observable to
 * BaseModel.subscribe with the caller's lifecycle transformer and listener.
 */
package com.calvonex.petsns.module.chat.group.info.manage.apply;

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
 * T only types the transformer; the presenter creates this class without a type argument.
 */
public class GroupManageApplyModel<T> extends BaseModel {

    public void group_get_user_list(Context context, String group_id, String is_apply, String keyword, ObservableTransformer<T, T> observableTransformer, ObserverResponseListener listener) {
        List<NameValuePair> pairs = new ArrayList<>();
        pairs.add(new BasicNameValuePair("group_id", group_id));
        pairs.add(new BasicNameValuePair("is_apply", is_apply));
        pairs.add(new BasicNameValuePair("keyword", keyword));
        // Read from App at call time, not supplied by the caller, so each request carries
        // whichever user id App holds then.
        pairs.add(new BasicNameValuePair("app_user_id", App.getAppUserId()));
        // The same two false flags and empty string are passed to subscribe by all three methods
        // here.
        subscribe(context, Api.getApiService().group_get_user_list(Api.getUrl(Api.WsMethod.group_get_user_list, pairs), group_id, is_apply, keyword, App.getAppUserId()), listener, observableTransformer, false, false, "");
    }


    public void group_update_join_data(Context context, String group_id, String user_ids, ObservableTransformer<T, T> observableTransformer, ObserverResponseListener listener) {
        List<NameValuePair> pairs = new ArrayList<>();
        pairs.add(new BasicNameValuePair("group_id", group_id));
        // user_ids is a single string, so any joining of several ids into it is left to the
        // caller.
        pairs.add(new BasicNameValuePair("user_ids", user_ids));
        pairs.add(new BasicNameValuePair("app_user_id", App.getAppUserId()));
        subscribe(context, Api.getApiService().group_update_join_data(Api.getUrl(Api.WsMethod.group_update_join_data, pairs), group_id, user_ids, App.getAppUserId()), listener, observableTransformer, false, false, "");
    }

    public void group_refuse_join_data(Context context, String group_id, String user_ids, ObservableTransformer<T, T> observableTransformer, ObserverResponseListener listener) {
        List<NameValuePair> pairs = new ArrayList<>();
        pairs.add(new BasicNameValuePair("group_id", group_id));
        pairs.add(new BasicNameValuePair("user_ids", user_ids));
        pairs.add(new BasicNameValuePair("app_user_id", App.getAppUserId()));
        subscribe(context, Api.getApiService().group_refuse_join_data(Api.getUrl(Api.WsMethod.group_refuse_join_data, pairs), group_id, user_ids, App.getAppUserId()), listener, observableTransformer, false, false, "");
    }

}
