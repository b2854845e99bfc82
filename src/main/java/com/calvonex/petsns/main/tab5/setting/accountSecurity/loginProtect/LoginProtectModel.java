/*
 * Builds the login protection network requests and hands them to BaseModel.subscribe with the
 * caller's lifecycle transformer and response listener. Each request passes its values twice: once
 * in the name-value list given to Api.getUrl and again as separate arguments to the service
 * method.
 */
package com.calvonex.petsns.main.tab5.setting.accountSecurity.loginProtect;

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
 * description: 登录保护
 */

public class LoginProtectModel<T> extends BaseModel {
    /**
     * 已验证设备列表
     * @param mContext
     * @param lifecycle
     * @param listener
     */
    public void setting_get_device_list(Context mContext, ObservableTransformer<T, T> lifecycle, ObserverResponseListener listener){
        List<NameValuePair> params = new ArrayList<>();
        params.add(new BasicNameValuePair("app_user_id", App.getAppUserId()));
        // The user id comes from App.getAppUserId at call time rather than from a parameter.
        subscribe(mContext, Api.getApiService().setting_get_device_list(Api.getUrl(Api.WsMethod.setting_get_device_list,params), App.getAppUserId()), listener, lifecycle,false,false,"");
    }


    /**
     * 删除已验证设备
     * @param mContext
     * @param devices_id
     * @param lifecycle
     * @param listener
     */
    public void setting_delete_device_data(Context mContext, String devices_id, ObservableTransformer<T, T> lifecycle, ObserverResponseListener listener){
        List<NameValuePair> params = new ArrayList<>();
        params.add(new BasicNameValuePair("id", devices_id));
        params.add(new BasicNameValuePair("app_user_id", App.getAppUserId()));
        // The device id and the current user id both go with the delete request.
        subscribe(mContext, Api.getApiService().setting_delete_device_data(Api.getUrl(Api.WsMethod.setting_delete_device_data,params),devices_id,App.getAppUserId()), listener, lifecycle,false,false,"");
    }

    public void sms_send_sms(Context mContext,  String phone, ObservableTransformer<T, T> lifecycle, ObserverResponseListener listener){
        List<NameValuePair> params = new ArrayList<>();
        params.add(new BasicNameValuePair("phone", phone));
        // Unlike the other two requests, this one passes true and a non-empty text to subscribe.
        subscribe(mContext, Api.getApiService().sms_send_sms(Api.getUrl(Api.WsMethod.sms_send_sms,params), phone), listener, lifecycle,false,true,"正在加载...");
    }
}
