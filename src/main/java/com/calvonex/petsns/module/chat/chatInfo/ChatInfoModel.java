/*
 * Sends four server requests for the chat info screen: block a user, load a user's profile, set a
 * relation type toward a user, and load voice room backgrounds. Each method builds the same values
 * twice. One copy is a name-value list that Api.getUrl turns, together with the method key, into
 * the request URL. The other copy is plain arguments to the matching Api service call. The
 * resulting observable goes to BaseModel.subscribe with the caller's lifecycle transformer and
 * listener, so replies reach the presenter only through the listener's callbacks.
 */
package com.calvonex.petsns.module.chat.chatInfo;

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

public class ChatInfoModel<T> extends BaseModel {

    /**
     * 拉黑用户
     */
    public void user_create_black_data(Context context, String to_user_id, ObservableTransformer<T, T> transformer, ObserverResponseListener listener) {
        // The names and order in this list match the arguments passed to the service call below,
        // so a parameter added to one side should be added to the other to keep the URL and the
        // call arguments matching.
        List<NameValuePair> params = new ArrayList<>();
        params.add(new BasicNameValuePair("to_user_id", to_user_id));
        params.add(new BasicNameValuePair("app_user_id", App.getAppUserId()));

        // The current user id is read from App again here rather than from the list, and all four
        // methods pass the same two false flags and empty string to subscribe.
        subscribe(context, Api.getApiService().user_create_black_data( Api.getUrl(Api.WsMethod.user_create_black_data, params), to_user_id, App.getAppUserId()), listener, transformer, false, false, "");
    }

    /**
     * 用户信息
     */
    public void user_get_user_data(Context context, String user_id, ObservableTransformer<T, T> transformer, ObserverResponseListener listener) {
        List<NameValuePair> params = new ArrayList<>();
        params.add(new BasicNameValuePair("user_id", user_id));
        params.add(new BasicNameValuePair("app_user_id", App.getAppUserId()));

        subscribe(context, Api.getApiService().user_get_user_data( Api.getUrl(Api.WsMethod.user_get_user_data, params), user_id, App.getAppUserId()), listener, transformer, false, false, "");
    }

    /**
     * 设置用户关系
     */
    public void user_create_user_privacy(Context context, String to_user_id, String type, ObservableTransformer<T, T> transformer, ObserverResponseListener listener) {
        // type is forwarded unchanged, and the presenter hands the same value back to the view
        // with the result.
        List<NameValuePair> params = new ArrayList<>();
        params.add(new BasicNameValuePair("to_user_id", to_user_id));
        params.add(new BasicNameValuePair("type", type));
        params.add(new BasicNameValuePair("app_user_id", App.getAppUserId()));

        subscribe(context, Api.getApiService().user_create_user_privacy( Api.getUrl(Api.WsMethod.user_create_user_privacy, params), to_user_id, type, App.getAppUserId()), listener, transformer, false, false, "");
    }

    /**
     * 语音房背景
     */
    public void room_get_background_gift(Context context, ObservableTransformer<T, T> transformer, ObserverResponseListener listener) {
        List<NameValuePair> params = new ArrayList<>();
        params.add(new BasicNameValuePair("app_user_id", App.getAppUserId()));

        subscribe(context, Api.getApiService().room_get_background_gift( Api.getUrl(Api.WsMethod.room_get_background_gift, params), App.getAppUserId()), listener, transformer, false, false, "");
    }
}
