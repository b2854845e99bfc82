/*
 * Builds and sends the login-related HTTP requests. Each method puts its arguments into a
 * NameValuePair list for Api.getUrl, passes the same values again to the matching Api service
 * call, and hands the resulting stream to BaseModel.subscribe with the caller's listener and
 * lifecycle transformer. No method returns a value; results reach the listener.
 */
package com.calvonex.petsns.module.user;

import android.content.Context;

import com.calvonex.petsns.api.Api;
import com.calvonex.petsns.base.BaseModel;
import com.calvonex.petsns.base.ObserverResponseListener;

import io.reactivex.ObservableTransformer;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.NameValuePair;
import org.apache.http.message.BasicNameValuePair;

/**
 * T is only the item type of the lifecycle transformer that callers pass in.
 */
public class LoginModel<T> extends BaseModel {


    public void login_login(Context context, final String phone, final String code, final String device_name, final String device_code, ObservableTransformer<T, T> bindLifecycle, final ObserverResponseListener mListener) {

        // The list is built in the same order as the service arguments, and both carry the same
        // four values.
        List<NameValuePair> params = new ArrayList<>();
        params.add(new BasicNameValuePair("phone", phone));
        params.add(new BasicNameValuePair("code", code));
        params.add(new BasicNameValuePair("device_name", device_name));
        params.add(new BasicNameValuePair("device_code", device_code));

        // subscribe gets true, true and the 正在加载... text for every login call in this class;
        // sms_send_sms and login_get_alipay_id pass false as the first flag.
        subscribe(context, Api.getApiService().login_login(Api.getUrl(Api.WsMethod.login_login, params), phone, code, device_name, device_code), mListener, bindLifecycle, true, true, "正在加载...");
    }

    public void login_login_password(Context context, final String phone, final String password, final String device_name, final String device_code, ObservableTransformer<T, T> bindLifecycle, final ObserverResponseListener mListener) {

        List<NameValuePair> params = new ArrayList<>();
        params.add(new BasicNameValuePair("phone", phone));
        params.add(new BasicNameValuePair("password", password));
        params.add(new BasicNameValuePair("device_name", device_name));
        params.add(new BasicNameValuePair("device_code", device_code));


        subscribe(context, Api.getApiService().login_login_password(Api.getUrl(Api.WsMethod.login_login_password, params), phone, password, device_name, device_code), mListener, bindLifecycle, true, true, "正在加载...");
    }

    /**
     * Needs only app_user_id, so no device fields are sent.
     */
    public void login_login_quick(Context context, final String app_user_id, ObservableTransformer<T, T> bindLifecycle, final ObserverResponseListener mListener) {

        List<NameValuePair> params = new ArrayList<>();
        params.add(new BasicNameValuePair("app_user_id", app_user_id));


        subscribe(context, Api.getApiService().login_login_quick(Api.getUrl(Api.WsMethod.login_login_quick, params), app_user_id), mListener, bindLifecycle, true, true, "正在加载...");
    }

    /**
     * Takes only the phone number; the result reaches mListener through subscribe like the other
     * requests.
     */
    public void sms_send_sms(Context context, final String phone, ObservableTransformer<T, T> bindLifecycle, final ObserverResponseListener mListener) {
        List<NameValuePair> params = new ArrayList<>();
        params.add(new BasicNameValuePair("phone", phone));

        subscribe(context, Api.getApiService().sms_send_sms(Api.getUrl(Api.WsMethod.sms_send_sms, params), phone), mListener, bindLifecycle, false, true, "正在加载...");
    }

    public void login_login_wx(Context context, final String union_id, final String app_user_id,final String device_name, final String device_code , ObservableTransformer<T, T> bindLifecycle, final ObserverResponseListener mListener) {
        List<NameValuePair> params = new ArrayList<>();
        params.add(new BasicNameValuePair("union_id", union_id));
        params.add(new BasicNameValuePair("ali_user_id", app_user_id));
        params.add(new BasicNameValuePair("device_name", device_name));
        params.add(new BasicNameValuePair("device_code", device_code));

        subscribe(context, Api.getApiService().login_login_wx(Api.getUrl(Api.WsMethod.login_login_wx, params), union_id, app_user_id, device_name, device_code), mListener, bindLifecycle, true, true, "正在加载...");
    }

    /**
     * Sends an authorization code under the key "code" and, like sms_send_sms, passes false as the
     * first subscribe flag.
     */
    public void login_get_alipay_id(Context context, final String code, ObservableTransformer<T, T> bindLifecycle, final ObserverResponseListener mListener) {
        List<NameValuePair> params = new ArrayList<>();
        params.add(new BasicNameValuePair("code", code));


        subscribe(context, Api.getApiService().login_get_alipay_id(Api.getUrl(Api.WsMethod.login_get_alipay_id, params), code), mListener, bindLifecycle, false, true, "正在加载...");
    }


}
