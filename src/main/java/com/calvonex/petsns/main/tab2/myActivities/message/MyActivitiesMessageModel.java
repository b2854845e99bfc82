/*
 * Builds the two message requests, fetching a page of messages and marking messages read. Each one
 * passes the same values both to Api.getUrl as name-value pairs and as separate service arguments,
 * then hands the call to subscribe.
 */
package com.calvonex.petsns.main.tab2.myActivities.message;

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

public class MyActivitiesMessageModel<T> extends BaseModel {

    /**
     * 获取通知消息列表
     */
    public void pals_get_message_list(Context context, String page_no, ObservableTransformer<T, T> transformer, ObserverResponseListener listener) {
        List<NameValuePair> params = new ArrayList<>();
        params.add(new BasicNameValuePair("page_no", page_no));
        // The page size is fixed at 20 and must match the value passed to the service call below.
        params.add(new BasicNameValuePair("page_size", 20 + ""));
        params.add(new BasicNameValuePair("app_user_id", App.getAppUserId()));

        // The params list is used only to build the URL; page_no, page size and user id are also
        // sent again as separate service arguments.
        subscribe(context, Api.getApiService().pals_get_message_list(Api.getUrl(Api.WsMethod.pals_get_message_list, params), page_no, 20 + "", App.getAppUserId()), listener, transformer, false, false, "");
    }

    /**
     * 删除通知消息（一键已读）
     */
    public void pals_delete_message_data(Context context, String message_id, ObservableTransformer<T, T> transformer, ObserverResponseListener listener) {
        List<NameValuePair> params = new ArrayList<>();
        params.add(new BasicNameValuePair("id", message_id));
        params.add(new BasicNameValuePair("app_user_id", App.getAppUserId()));

        // message_id is sent as given, including "0" for the mark-all request from the activity.
        subscribe(context, Api.getApiService().pals_delete_message_data(Api.getUrl(Api.WsMethod.pals_delete_message_data, params), message_id, App.getAppUserId()), listener, transformer, false, false, "");
    }

}
