/*
 * Builds the network requests for sending a verification code and for phone registration. Each
 * method collects its arguments as name-value pairs for Api.getUrl, also passes them to the
 * matching Api service call, then hands the resulting observable to BaseModel.subscribe with the
 * caller's lifecycle transformer and listener, two true flags and a loading message.
 */
package com.calvonex.petsns.module.user.register;

import android.content.Context;

import com.calvonex.petsns.api.Api;
import com.calvonex.petsns.base.BaseModel;
import com.calvonex.petsns.base.ObserverResponseListener;

import io.reactivex.ObservableTransformer;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.NameValuePair;
import org.apache.http.message.BasicNameValuePair;

public class RegisterModel<T> extends BaseModel {

    /**
     * 验证码接口
     */
    public void sms_send_sms(Context mContext, String phone, ObservableTransformer<T, T> transformer, ObserverResponseListener observerOnNextListener) {
        // The pair list feeds Api.getUrl, while the phone also goes to the service method
        // directly.
        List<NameValuePair> params = new ArrayList<>();
        params.add(new BasicNameValuePair("phone", phone));
        subscribe(mContext, Api.getApiService().sms_send_sms(Api.getUrl(Api.WsMethod.sms_send_sms, params), phone), observerOnNextListener, transformer, true,true,  "正在加载...");
    }

    /**
     * 手机号注册
     * @param mContext
     * @param transformer
     * @param observerOnNextListener
     */
    public void login_register(Context mContext, String phone, String code, String password, String invite_code, String user_id,String Channel, String installParams,String device_code,String imei,String oaid,String android_model, ObservableTransformer<T, T> transformer, ObserverResponseListener observerOnNextListener) {
        List<NameValuePair> params = new ArrayList<>();
        params.add(new BasicNameValuePair("phone", phone));
        params.add(new BasicNameValuePair("code", code));
        params.add(new BasicNameValuePair("password", password));
        params.add(new BasicNameValuePair("invite_code", invite_code));
        // Three parameters are renamed in the request: user_id becomes channel_one_level, Channel
        // becomes channel_two_level and installParams becomes channel_three_level, so the
        // activity's "0", channel name and install params land in those three levels.
        params.add(new BasicNameValuePair("channel_one_level", user_id));
        params.add(new BasicNameValuePair("channel_two_level", Channel));
        params.add(new BasicNameValuePair("channel_three_level", installParams));
        params.add(new BasicNameValuePair("device_code", device_code));
        params.add(new BasicNameValuePair("imei", imei));
        params.add(new BasicNameValuePair("oaid", oaid));
        params.add(new BasicNameValuePair("android_model", android_model));
        // The same eleven values go both into the URL pairs and, in this order, into the service
        // call, so a new field has to be added in both places.
        subscribe(mContext, Api.getApiService().login_register(Api.getUrl(Api.WsMethod.login_register, params), phone, code, password, invite_code, user_id,Channel,installParams,device_code,imei,oaid,android_model), observerOnNextListener, transformer, true, true, "正在加载...");
    }

}
