/*
 * Sends the request that binds a phone number to a third-party account. The fourteen values are
 * collected as name-value pairs for Api.getUrl under the login_login_bind_wx method key. They are
 * also passed one by one to the matching API service method. BaseModel.subscribe then runs the
 * call with the caller's transformer and listener.
 */
package com.calvonex.petsns.module.user.bindAccount;

import android.content.Context;

import com.calvonex.petsns.api.Api;
import com.calvonex.petsns.base.BaseModel;
import com.calvonex.petsns.base.ObserverResponseListener;

import io.reactivex.ObservableTransformer;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.NameValuePair;
import org.apache.http.message.BasicNameValuePair;

public class BindAccountModel<T> extends BaseModel {

    /**
     * 第三方登录绑定手机号
     *
     * @param context                  context
     * @param phone                    手机号码
     * @param code                     验证码
     * @param union_id                 union_id
     * @param ali_user_id              支付宝id
     * @param nickname                 微信昵称
     * @param ordinary_avatar          微信图像
     * @param device_name              设备名称
     * @param device_code              设备码
     * @param channel_one_level        一级渠道
     * @param channel_two_level        渠道
     * @param channel_three_level      渠道参数
     * @param android_model            设备厂商
     * @param oaid                     oaid
     * @param imei                     imei
     * @param transformer              transformer
     * @param ObserverResponseListener ObserverResponseListener
     */
    public void login_login_bind_wx(Context context, String phone, String code, String union_id, String ali_user_id, String nickname, String ordinary_avatar, String device_name, String device_code,
                                    String channel_one_level, String channel_two_level, String channel_three_level, String android_model, String oaid, String imei,
                                    ObservableTransformer<T, T> transformer, ObserverResponseListener ObserverResponseListener) {

        // Pair order matches the argument order of the service call below, so the two lists must
        // be changed together; unlike UserAppealModel, no app_user_id pair is added.
        List<NameValuePair> list = new ArrayList<>();
        list.add(new BasicNameValuePair("phone", phone));
        list.add(new BasicNameValuePair("code", code));
        // Values come straight from the activity, so a missing intent extra arrives here as null
        // and goes into the pair unchanged.
        list.add(new BasicNameValuePair("union_id", union_id));
        list.add(new BasicNameValuePair("ali_user_id", ali_user_id));
        list.add(new BasicNameValuePair("nickname", nickname));
        list.add(new BasicNameValuePair("ordinary_avatar", ordinary_avatar));
        list.add(new BasicNameValuePair("device_name", device_name));
        list.add(new BasicNameValuePair("device_code", device_code));
        list.add(new BasicNameValuePair("channel_one_level", channel_one_level));
        list.add(new BasicNameValuePair("channel_two_level", channel_two_level));
        list.add(new BasicNameValuePair("channel_three_level", channel_three_level));
        list.add(new BasicNameValuePair("android_model", android_model));
        list.add(new BasicNameValuePair("oaid", oaid));
        list.add(new BasicNameValuePair("imei", imei));

        // Passes true, true and a loading message to subscribe, where the appeal request passes
        // false, false and an empty string in the same slots.
        subscribe(context, Api.getApiService().login_login_bind_wx(Api.getUrl(Api.WsMethod.login_login_bind_wx, list),
                phone, code, union_id, ali_user_id, nickname, ordinary_avatar, device_name, device_code, channel_one_level, channel_two_level, channel_three_level, android_model, oaid, imei)
                , ObserverResponseListener, transformer, true, true, "正在加载...");
    }
}
