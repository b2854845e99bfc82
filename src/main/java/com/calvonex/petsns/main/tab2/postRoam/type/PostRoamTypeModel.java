/*
 * Sends the category details request, with the category id and the current app user id, through
 * the shared API service. It hands the response to the caller's listener through
 * BaseModel.subscribe, using the given lifecycle transformer.
 */
package com.calvonex.petsns.main.tab2.postRoam.type;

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

public class PostRoamTypeModel<T> extends BaseModel {
    public void pals_get_category_data(Context context, String id, ObservableTransformer<T, T> transformer, ObserverResponseListener listener) {
        List<NameValuePair> params = new ArrayList<>();
        params.add(new BasicNameValuePair("id", id));
        params.add(new BasicNameValuePair("app_user_id", App.getAppUserId()));
        // The id and the user id are sent twice: once encoded into the URL that Api.getUrl builds
        // from params, and once as separate arguments to the service call.
        subscribe(context, Api.getApiService().pals_get_category_data(Api.getUrl(Api.WsMethod.pals_get_category_data, params), id, App.getAppUserId()), listener, transformer, false, false, "");
    }
}
