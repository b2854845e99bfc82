/*
 * Sends one report to the setting/create_report_data endpoint. The same values are supplied twice.
 * They go as name-value pairs handed to Api.getUrl with the module and action names, and again as
 * separate arguments to the API service method. The resulting observable goes to
 * BaseModel.subscribe with the caller's transformer and listener.
 */
package com.calvonex.petsns.module.user.appeal;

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

public class UserAppealModel<T> extends BaseModel<T> {

    /**
     * 提交申述 /setting/create_report_data
     *
     * @param context                 context
     * @param type                    类型
     * @param event_id                事件id
     * @param title                   标题
     * @param sub_title               副标题
     * @param link_url                跳转链接地址
     * @param contents                内容
     * @param pic_url                 图片
     * @param is_black                是否申请拉黑
     * @param phone                   手机号
     * @param transformer             transformer
     * @param ObserverResponseListener ObserverResponseListener
     */
    public void setting_create_report_data(Context context, String type, String event_id, String title, String sub_title,
                                           String link_url, String contents, String pic_url,
                                           String is_black, String phone,
                                           ObservableTransformer<T, T> transformer, ObserverResponseListener ObserverResponseListener) {

        // The pair list and the service-call arguments below name the same fields in the same
        // order, ending with app_user_id taken from App rather than from the caller; adding a
        // field means adding it in both places.
        List<NameValuePair> list = new ArrayList<>();
        list.add(new BasicNameValuePair("type", type));
        list.add(new BasicNameValuePair("event_id", event_id));
        list.add(new BasicNameValuePair("title", title));
        list.add(new BasicNameValuePair("sub_title", sub_title));
        list.add(new BasicNameValuePair("link_url", link_url));
        list.add(new BasicNameValuePair("contents", contents));
        list.add(new BasicNameValuePair("pic_url", pic_url));
        list.add(new BasicNameValuePair("is_black", is_black));
        list.add(new BasicNameValuePair("phone", phone));
        list.add(new BasicNameValuePair("app_user_id", App.getAppUserId()));

        // Passes false, false and an empty string to subscribe, where BindAccountModel passes
        // true, true and a loading message in the same slots.
        subscribe(context, Api.getApiService().setting_create_report_data(Api.getUrl("setting", "create_report_data", list),
                type, event_id, title, sub_title,
                link_url, contents, pic_url,
                is_black, phone, App.getAppUserId()), ObserverResponseListener, transformer, false, false, "");
    }
}
