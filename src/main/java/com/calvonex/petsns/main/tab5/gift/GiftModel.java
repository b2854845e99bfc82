/*
 * Builds the two gift requests and hands them to BaseModel.subscribe with the caller's lifecycle
 * transformer and response listener. Each request's parameters go into the name-value list from
 * which Api.getUrl builds the URL, and also into the service call as separate arguments, so both
 * must carry the same values.
 */
package com.calvonex.petsns.main.tab5.gift;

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

public class GiftModel<T> extends BaseModel {
    /**
     * 个人礼物墙
     *
     * @param context  上下文
     * @param trans    变换
     * @param listener 网络结果监听者
     */
    public void gift_get_gift_wall(final Context context, final ObservableTransformer<T, T> trans, final ObserverResponseListener listener) {
        List<NameValuePair> nameValuePairs = new ArrayList<>();
        nameValuePairs.add(new BasicNameValuePair("app_user_id", App.getAppUserId()));
        // The current user id is read from App at call time, not passed in by the caller.
        subscribe(context, Api.getApiService().gift_get_gift_wall(Api.getUrl(Api.WsMethod.gift_get_gift_wall, nameValuePairs), App.getAppUserId()), listener, trans, false, false, "");
    }

    /**
     * 送出的礼物
     *
     * @param context   上下文
     * @param date      日期
     * @param page_no   页码
     * @param trans     变换
     * @param listener  网络结果监听者
     */
    public void gift_get_give_list(final Context context, final String date,final String page_no, final ObservableTransformer<T, T> trans, final ObserverResponseListener listener) {
        List<NameValuePair> nameValuePairs = new ArrayList<>();
        nameValuePairs.add(new BasicNameValuePair("date", date));
        nameValuePairs.add(new BasicNameValuePair("page_no", page_no));
        // Page size is fixed at 20 here and again in the service call below; change both together.
        nameValuePairs.add(new BasicNameValuePair("page_size", "20"));
        nameValuePairs.add(new BasicNameValuePair("app_user_id", App.getAppUserId()));
        subscribe(context, Api.getApiService().gift_get_give_list(Api.getUrl(Api.WsMethod.gift_get_give_list, nameValuePairs), date, page_no, "20", App.getAppUserId()), listener, trans, false, false, "");
    }

}
