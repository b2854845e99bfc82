/*
 * Sends the change-password request for the current user through BaseModel's subscribe helper.
 */
package com.calvonex.petsns.main.tab5.setting.accountSecurity.changePass;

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
 * description：密碼修改
 */
public class ChangePassModel<T> extends BaseModel {

    /**
     * The pairs list is used only for Api.getUrl together with the method name. The same three
     * values are passed again as separate arguments to the service call. The user id comes from
     * App.getAppUserId and is read once for each use.
     */
    public void login_update_password(Context context, String new_password, String once_password, ObservableTransformer<T, T> observableTransformer, ObserverResponseListener listener) {
        List<NameValuePair> pairs = new ArrayList<>();
        pairs.add(new BasicNameValuePair("new_password", new_password));
        pairs.add(new BasicNameValuePair("once_password", once_password));
        pairs.add(new BasicNameValuePair("app_user_id", App.getAppUserId()));
        // The response is delivered to listener, and the request runs through
        // observableTransformer.
        subscribe(context, Api.getApiService().login_update_password(Api.getUrl(Api.WsMethod.login_update_password, pairs), new_password, once_password, App.getAppUserId()), listener, observableTransformer, false, false, "");
    }

}
