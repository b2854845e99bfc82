/*
 * Issues the four chat-room requests of the create screen. Each method builds a parameter list
 * with app_user_id, plus the room fields for creation, and turns it into a URL with Api.getUrl and
 * a method constant. It passes the same values again as arguments to the API service call. The
 * resulting observable goes to the base subscribe together with the caller's listener and
 * lifecycle transformer.
 */
package com.calvonex.petsns.main.tab1.chatRoom.add;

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
 * T is the element type of the transformer, so a caller can pass the typed transformer from its
 * view's bindLifecycle.
 */
public class ChatRoomAddModel<T> extends BaseModel {

    public void room_create_data(Context context, String type, String title, String room_background_id, ObservableTransformer<T, T> tObservableTransformer, ObserverResponseListener observerResponseListener) {
        // The parameter list and the separate service arguments carry the same values, so a new
        // field has to be added in both places.
        List<NameValuePair> params = new ArrayList<>();
        params.add(new BasicNameValuePair("type", type));
        params.add(new BasicNameValuePair("title", title));
        params.add(new BasicNameValuePair("room_background_id", room_background_id));
        params.add(new BasicNameValuePair("app_user_id", App.getAppUserId()));
        // Results and errors go to observerResponseListener; the last three arguments are the same
        // fixed values in all four methods.
        subscribe(context, Api.getApiService().room_create_data(
                Api.getUrl(Api.WsMethod.room_create_data, params), type, title, room_background_id, App.getAppUserId()), observerResponseListener,
                tObservableTransformer, false, false, "");
    }

    public void room_get_theme_gift(Context context, ObservableTransformer<T, T> tObservableTransformer, ObserverResponseListener observerResponseListener) {
        // The read requests send only the current user id.
        List<NameValuePair> params = new ArrayList<>();
        params.add(new BasicNameValuePair("app_user_id", App.getAppUserId()));
        subscribe(context, Api.getApiService().room_get_theme_gift(
                Api.getUrl(Api.WsMethod.room_get_theme_gift, params), App.getAppUserId()), observerResponseListener,
                tObservableTransformer, false, false, "");
    }

    public void room_get_category_list(Context context, ObservableTransformer<T, T> tObservableTransformer, ObserverResponseListener observerResponseListener) {
        List<NameValuePair> params = new ArrayList<>();
        params.add(new BasicNameValuePair("app_user_id", App.getAppUserId()));
        subscribe(context, Api.getApiService().room_get_category_list(
                Api.getUrl(Api.WsMethod.room_get_category_list, params), App.getAppUserId()), observerResponseListener,
                tObservableTransformer, false, false, "");
    }

    public void room_get_background_gift(Context context, ObservableTransformer<T, T> tObservableTransformer, ObserverResponseListener observerResponseListener) {
        List<NameValuePair> params = new ArrayList<>();
        params.add(new BasicNameValuePair("app_user_id", App.getAppUserId()));
        subscribe(context, Api.getApiService().room_get_background_gift(
                Api.getUrl(Api.WsMethod.room_get_background_gift, params), App.getAppUserId()), observerResponseListener,
                tObservableTransformer, false, false, "");
    }

}
