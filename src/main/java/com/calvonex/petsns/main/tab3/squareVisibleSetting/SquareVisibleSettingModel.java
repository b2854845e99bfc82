/*
 * Starts the two network requests behind the visibility screen: loading a post's details and
 * updating them. Each method collects its values plus the current app user id into a name-value
 * list that goes to Api.getUrl with the method name, and that result is the first argument of the
 * service call, which also takes the same values one by one. BaseModel.subscribe then runs the
 * request with the given transformer and delivers the reply to the listener.
 */
package com.calvonex.petsns.main.tab3.squareVisibleSetting;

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
 * 日记可见范围 SquareVisibleSettingModel
 */
public class SquareVisibleSettingModel<T> extends BaseModel {

    /**
     * 获取动态 瞬间详情
     *
     * @param context
     * @param id
     * @param observableTransformer
     * @param listener
     */
    public void trends_get_data(Context context, String id, ObservableTransformer<T, T> observableTransformer, ObserverResponseListener listener) {
        // The list order, id then app_user_id, follows the argument order of the service call.
        List<NameValuePair> params = new ArrayList<NameValuePair>();
        params.add(new BasicNameValuePair("id", id));
        params.add(new BasicNameValuePair("app_user_id", App.getAppUserId()));
        subscribe(context, Api.getApiService().trends_get_data(Api.getUrl(Api.WsMethod.trends_get_data, params), id, App.getAppUserId()), listener, observableTransformer, false, false, "");
    }

    /**
     * 日记可见范围设置
     *
     * @param context
     * @param id
     * @param title
     * @param pic_url
     * @param type
     * @param address
     * @param comment_type
     * @param user_ids
     * @param province
     * @param city
     * @param area
     * @param observableTransformer
     * @param listener
     */
    public void trends_update_data(Context context, String id, String title, String pic_url, String type, String address, String comment_type, String user_ids, String province, String city, String area, ObservableTransformer<T, T> observableTransformer, ObserverResponseListener listener) {
        // Every field of the post goes in, not just type and user_ids, so each value must be the
        // one to keep, as the activity does by resending the loaded details.
        List<NameValuePair> params = new ArrayList<NameValuePair>();
        params.add(new BasicNameValuePair("id", id));
        params.add(new BasicNameValuePair("title", title));
        params.add(new BasicNameValuePair("pic_url", pic_url));
        params.add(new BasicNameValuePair("type", type));
        params.add(new BasicNameValuePair("address", address));
        params.add(new BasicNameValuePair("comment_type", comment_type));
        params.add(new BasicNameValuePair("user_ids", user_ids));
        params.add(new BasicNameValuePair("province", province));
        params.add(new BasicNameValuePair("city", city));
        params.add(new BasicNameValuePair("area", area));
        params.add(new BasicNameValuePair("app_user_id", App.getAppUserId()));
        // The same eleven values go to the service method in the same order, so adding a field
        // means adding it both to the list and to this call.
        subscribe(context, Api.getApiService().trends_update_data(Api.getUrl(Api.WsMethod.trends_update_data, params), id, title, pic_url, type, address, comment_type, user_ids, province, city, area, App.getAppUserId()), listener, observableTransformer, false, false, "");
    }
}
