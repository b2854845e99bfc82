/*
 * Sends the forgot-password request by building a parameter list, turning it into a URL with
 * Api.getUrl and subscribing to the service call through BaseModel.subscribe.
 */
package com.calvonex.petsns.module.user.forgetPass;

import android.content.Context;

import com.calvonex.petsns.api.Api;
import com.calvonex.petsns.base.BaseModel;
import com.calvonex.petsns.base.ObserverResponseListener;

import io.reactivex.ObservableTransformer;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.NameValuePair;
import org.apache.http.message.BasicNameValuePair;

public class ForgetPassModel<T> extends BaseModel {

    /**
     * 忘记密码
     */
    public void login_forgot_password(Context context, String phone, String code, String passowrd, ObservableTransformer<T, T> transformer, ObserverResponseListener listener) {
        List<NameValuePair> nvps = new ArrayList<>();
        nvps.add(new BasicNameValuePair("phone", phone));
        nvps.add(new BasicNameValuePair("code", code));
        nvps.add(new BasicNameValuePair("password", passowrd));
        // The same three values go into both the URL parameters and the service call arguments
        // below.
        final String url = Api.getUrl(Api.WsMethod.login_forgot_password, nvps);
        // The view's lifecycle transformer and the presenter's listener are passed through
        // unchanged to subscribe.
        subscribe(context, Api.getApiService().login_forgot_password(url, phone, code, passowrd), listener, transformer, true, true, "正在加载...");
    }
}
