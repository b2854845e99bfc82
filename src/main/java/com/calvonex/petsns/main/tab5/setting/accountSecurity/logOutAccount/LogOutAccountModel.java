/*
 * Sends the account-deletion request for the current user through BaseModel's subscribe helper.
 */
package com.calvonex.petsns.main.tab5.setting.accountSecurity.logOutAccount;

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
 * description：账号注销
 */
public class LogOutAccountModel<T> extends BaseModel {

    /**
     * The user id from App.getAppUserId goes both into the pairs given to Api.getUrl and,
     * separately, into the service call itself.
     */
    public void user_log_off(Context context, ObservableTransformer<T, T> observableTransformer, ObserverResponseListener listener) {
        List<NameValuePair> pairs = new ArrayList<>();
        pairs.add(new BasicNameValuePair("app_user_id", App.getAppUserId()));
        // The response is delivered to listener, and the request runs through
        // observableTransformer.
        subscribe(context, Api.getApiService().user_log_off(Api.getUrl(Api.WsMethod.user_log_off, pairs), App.getAppUserId()), listener, observableTransformer, false, false, "");
    }

}
