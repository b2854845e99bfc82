/*
 * Builds the two visit requests for the current app user and hands each one to
 * BaseModel.subscribe, together with the caller's lifecycle transformer and response listener.
 * Each method lists its parameters once as name/value pairs for Api.getUrl, then passes the same
 * values again as separate arguments to the service call.
 */
package com.calvonex.petsns.main.tab3.squareVisitorUser.allVisitors;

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
 * T is the transformer's stream type; the model passes it through and never reads the values.
 */
public class AllVisitorsModel<T> extends BaseModel {

    public void message_get_visit_list(Context mContext, String status, String pageNo, ObservableTransformer<T, T> transformer, ObserverResponseListener responseListener) {
        List<NameValuePair> params = new ArrayList<>();
        params.add(new BasicNameValuePair("type", status));
        params.add(new BasicNameValuePair("page_no", pageNo));
        // The page size is written as 20 in both the URL parameters and the service arguments, so
        // a change to one must be made to the other.
        params.add(new BasicNameValuePair("page_size", "20"));
        params.add(new BasicNameValuePair("app_user_id", App.getAppUserId()));

        // The service arguments follow the params list in the same order, so a new parameter
        // belongs in both places.
        subscribe(mContext, Api.getApiService().message_get_visit_list(
                Api.getUrl(Api.WsMethod.message_get_visit_list, params),
                status,
                pageNo,
                "20",
                App.getAppUserId()
        ), responseListener, transformer, false, false, "");
    }


    public void message_delete_visite(Context mContext, String type, ObservableTransformer<T, T> transformer, ObserverResponseListener responseListener) {
        List<NameValuePair> params = new ArrayList<>();
        params.add(new BasicNameValuePair("type", type));
        params.add(new BasicNameValuePair("app_user_id", App.getAppUserId()));

        // Only type and the user id go out here; there is no paging.
        subscribe(mContext, Api.getApiService().message_delete_visite(
                Api.getUrl(Api.WsMethod.message_delete_visite, params),
                type,
                App.getAppUserId()
        ), responseListener, transformer, false, false, "");
    }

}
