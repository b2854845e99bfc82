/*
 * Builds the three greeting settings requests. Each method packs its parameters and the current
 * app user's id into name/value pairs for Api.getUrl. It passes the same values again to the
 * matching service method, then hands the result to the inherited subscribe with the caller's
 * transformer and listener.
 */
package com.calvonex.petsns.main.tab1.daFriend.callSetting;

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

public class CallSettingModel<T> extends BaseModel {

    /**
     * 招呼设置列表
     *
     * @param context
     * @param transformer
     * @param observerResponseListener
     */
    public void user_get_call_list(Context context, ObservableTransformer<T, T> transformer, ObserverResponseListener observerResponseListener) {

        List<NameValuePair> valuePairs = new ArrayList<>();
        // The list is always fetched as page 1 with size 1000, so it comes in one request. Entries
        // past the first 1000 would not be loaded.
        valuePairs.add(new BasicNameValuePair("page_no", "1"));
        valuePairs.add(new BasicNameValuePair("page_size", "1000"));
        valuePairs.add(new BasicNameValuePair("app_user_id", App.getAppUserId()));

        // The literals "1" and "1000" repeat the pair values above and must change together with
        // them.
        subscribe(context, Api.getApiService().user_get_call_list(Api.getUrl(Api.WsMethod.user_get_call_list, valuePairs), "1", "1000", App.getAppUserId()), observerResponseListener, transformer, false, false, "");
    }

    /**
     * 删除招呼设置
     *
     * @param context
     * @param id
     * @param transformer
     * @param observerResponseListener
     */
    public void user_delete_call_data(Context context, String id, ObservableTransformer<T, T> transformer, ObserverResponseListener observerResponseListener) {

        List<NameValuePair> valuePairs = new ArrayList<>();
        // The id comes straight from the tapped row's entity and is not checked here.
        valuePairs.add(new BasicNameValuePair("id", id));
        valuePairs.add(new BasicNameValuePair("app_user_id", App.getAppUserId()));

        subscribe(context, Api.getApiService().user_delete_call_data(Api.getUrl(Api.WsMethod.user_delete_call_data, valuePairs), id, App.getAppUserId()), observerResponseListener, transformer, false, false, "");
    }

    /**
     * 设置默认招呼
     *
     * @param context
     * @param id
     * @param is_default
     * @param transformer
     * @param observerResponseListener
     */
    public void user_set_call_default(Context context, String id, String is_default, ObservableTransformer<T, T> transformer, ObserverResponseListener observerResponseListener) {

        List<NameValuePair> valuePairs = new ArrayList<>();
        valuePairs.add(new BasicNameValuePair("id", id));
        // is_default is sent as given. The activity only ever passes "1".
        valuePairs.add(new BasicNameValuePair("is_default", is_default));
        valuePairs.add(new BasicNameValuePair("app_user_id", App.getAppUserId()));

        // As in the other methods, the user id is read from App at call time, not taken from the
        // caller.
        subscribe(context, Api.getApiService().user_set_call_default(Api.getUrl(Api.WsMethod.user_set_call_default, valuePairs), id, is_default, App.getAppUserId()), observerResponseListener, transformer, false, false, "");
    }
}
