/*
 * Builds the request for the current app user's data and hands the resulting Observable to the
 * base model's subscribe, along with the caller's lifecycle transformer and listener. The same two
 * values go into the parameter list given to Api.getUrl and in as separate arguments to the
 * service call.
 */
package com.calvonex.petsns.main.tab1.shop.shopMine;

import android.content.Context;

import com.calvonex.petsns.App;
import com.calvonex.petsns.api.Api;
import com.calvonex.petsns.base.BaseModel;
import com.calvonex.petsns.base.ObserverResponseListener;

import io.reactivex.Observable;
import io.reactivex.ObservableTransformer;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.NameValuePair;
import org.apache.http.message.BasicNameValuePair;

public class ShopMineModel<T> extends BaseModel {




    public void user_get_user_data(Context context, ObservableTransformer<T, T> transformer,
                                   ObserverResponseListener listener) {

        // The pair list feeds Api.getUrl together with the method name. "user_id" is fixed to "0"
        // and "app_user_id" comes from App, matching the two plain arguments below.
        List<NameValuePair> pair = new ArrayList<>();
        pair.add(new BasicNameValuePair("user_id", "0"));
        pair.add(new BasicNameValuePair("app_user_id", App.getAppUserId()));


        Observable observable = Api.getApiService().user_get_user_data(
                Api.getUrl(Api.WsMethod.user_get_user_data, pair),
                "0", App.getAppUserId());

        subscribe(context, observable, listener, transformer, false, false, "");
    }


}
