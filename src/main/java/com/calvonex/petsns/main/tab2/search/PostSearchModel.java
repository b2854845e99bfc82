/*
 * Builds the popular-search request for a post type and the current app user, and starts it
 * through BaseModel.subscribe.
 */
package com.calvonex.petsns.main.tab2.search;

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

public class PostSearchModel<T> extends BaseModel {

    public void pals_get_search_list(Context context, String type, ObservableTransformer<T, T> tObservableTransformer, ObserverResponseListener listener) {
        // The same two values go into the pairs passed to Api.getUrl and directly into the service
        // call; the listener receives the response under the given lifecycle transformer.
        List<NameValuePair> pairs = new ArrayList<>();
        pairs.add(new BasicNameValuePair("type", type));
        pairs.add(new BasicNameValuePair("app_user_id", App.getAppUserId()));
        subscribe(context, Api.getApiService().pals_get_search_list(Api.getUrl(Api.WsMethod.pals_get_search_list, pairs),
                type, App.getAppUserId()), listener, tObservableTransformer, false, false, "");
    }
}
