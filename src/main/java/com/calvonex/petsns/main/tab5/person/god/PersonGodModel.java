/*
 * Issues the two guardian-screen requests, the guardian list and the guardian gifts, for the
 * current app user. Each method puts the user id into a parameter list and builds the full URL
 * from it with the matching Api.WsMethod. It then makes the service call with that URL and the id,
 * and hands the resulting observable to the inherited subscribe along with the caller's lifecycle
 * transformer and listener.
 */
package com.calvonex.petsns.main.tab5.person.god;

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

public class PersonGodModel<T> extends BaseModel {
    public PersonGodModel() {
    }

    public void setting_get_numen_list(Context context, ObservableTransformer<T, T> transformer, ObserverResponseListener listener) {
        List<NameValuePair> paramList = new ArrayList<>();
        paramList.add(new BasicNameValuePair("app_user_id", App.getAppUserId()));
        String sFullUrl = Api.getUrl(Api.WsMethod.setting_get_numen_list, paramList);
        Observable<String> observable = Api.getApiService().setting_get_numen_list(sFullUrl, App.getAppUserId());
        // Replies arrive as raw strings, and the listener does all the parsing.
        subscribe(context, observable, listener, transformer, false, false, "");
    }

    public void gift_get_numen_gift(Context context, ObservableTransformer<T, T> transformer, ObserverResponseListener listener) {
        List<NameValuePair> paramList = new ArrayList<>();
        paramList.add(new BasicNameValuePair("app_user_id", App.getAppUserId()));
        String sFullUrl = Api.getUrl(Api.WsMethod.gift_get_numen_gift, paramList);
        Observable<String> observable = Api.getApiService().gift_get_numen_gift(sFullUrl, App.getAppUserId());
        subscribe(context, observable, listener, transformer, false, false, "");
    }
}
