/*
 * Builds and sends the four network requests behind the actions on another user's page. Each
 * method puts its id argument and the current app user id into a name/value list. It turns that
 * list into a request URL with Api.getUrl and the method's constant, then hands the resulting call
 * to the inherited subscribe along with the caller's lifecycle transformer and response listener.
 * Results reach the caller only through that listener: no method returns a value or keeps state
 * between calls.
 */
package com.calvonex.petsns.main.tab5.otherHomepage.more;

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
 * T is only the element type of the lifecycle transformer passed through to subscribe; with no
 * fields, one instance can serve any number of calls.
 */
public class OtherHomepageMoreModel<T> extends BaseModel {


    /**
     * 根据用户Id，获取用户信息
     *
     * @param context
     * @param user_id
     * @param transformer
     * @param responseListener
     */
    public void user_get_user_data(Context context, String user_id,
                                       ObservableTransformer<T, T> transformer, ObserverResponseListener responseListener) {
        // The URL is built from this list, and the same two values also go to the service method
        // as separate arguments, so keep both places in step when changing a parameter.
        List<NameValuePair> params = new ArrayList<>();
        params.add(new BasicNameValuePair("user_id", user_id));
        params.add(new BasicNameValuePair("app_user_id", App.getAppUserId()));
        // Every request here uses the same trailing subscribe arguments; only the service method,
        // its WsMethod constant and the id key differ.
        subscribe(context, Api.getApiService().user_get_user_data(Api.getUrl(Api.WsMethod.user_get_user_data,
                params), user_id,App.getAppUserId()), responseListener, transformer, false, false, "");
    }

    /**
     * 删除我的关注
     *
     * @param context
     * @param to_user_id
     * @param transformer
     * @param responseListener
     */
    public void user_delete_follow_data(Context context, String to_user_id,
                                   ObservableTransformer<T, T> transformer, ObserverResponseListener responseListener) {
        // Same pattern as the user lookup, but the id travels under the key to_user_id, naming the
        // user to unfollow.
        List<NameValuePair> params = new ArrayList<>();
        params.add(new BasicNameValuePair("to_user_id", to_user_id));
        params.add(new BasicNameValuePair("app_user_id", App.getAppUserId()));
        subscribe(context, Api.getApiService().user_delete_follow_data(Api.getUrl(Api.WsMethod.user_delete_follow_data,
                params), to_user_id,App.getAppUserId()), responseListener, transformer, false, false, "");
    }

    /**
     * 拉黑
     *
     * @param context
     * @param to_user_id
     * @param transformer
     * @param responseListener
     */
    public void user_create_black_data(Context context, String to_user_id,
                                        ObservableTransformer<T, T> transformer, ObserverResponseListener responseListener) {
        // Same pattern again; to_user_id names the user to block, and the current app user id
        // identifies who is blocking.
        List<NameValuePair> params = new ArrayList<>();
        params.add(new BasicNameValuePair("to_user_id", to_user_id));
        params.add(new BasicNameValuePair("app_user_id", App.getAppUserId()));
        subscribe(context, Api.getApiService().user_create_black_data(Api.getUrl(Api.WsMethod.user_create_black_data,
                params), to_user_id,App.getAppUserId()), responseListener, transformer, false, false, "");
    }

    /**
     *  删除粉丝
     *
     * @param context
     * @param to_user_id
     * @param transformer
     * @param responseListener
     */
    public void user_delete_fans_data(Context context, String to_user_id,
                                       ObservableTransformer<T, T> transformer, ObserverResponseListener responseListener) {
        // Same pattern; to_user_id names the follower to remove from the current user's fans.
        List<NameValuePair> params = new ArrayList<>();
        params.add(new BasicNameValuePair("to_user_id", to_user_id));
        params.add(new BasicNameValuePair("app_user_id", App.getAppUserId()));
        subscribe(context, Api.getApiService().user_delete_fans_data(Api.getUrl(Api.WsMethod.user_delete_fans_data,
                params), to_user_id,App.getAppUserId()), responseListener, transformer, false, false, "");
    }
}
