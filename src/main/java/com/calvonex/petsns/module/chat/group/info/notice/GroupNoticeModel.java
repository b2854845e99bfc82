/*
 * Sends the group-notice update request through the shared API service, with the subscription
 * handled by BaseModel.subscribe.
 */
package com.calvonex.petsns.module.chat.group.info.notice;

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

public class GroupNoticeModel<T> extends BaseModel {
    public void group_update_notice(Context mContext, String group_id, String contents, ObservableTransformer<T, T> lifecycle, ObserverResponseListener listener) {
        // The group id, contents and app user id are collected only to build the request URL
        // through Api.getUrl. The same three values are also passed to the service method as
        // separate arguments.
        List<NameValuePair> params = new ArrayList<>();
        params.add(new BasicNameValuePair("group_id", group_id));
        params.add(new BasicNameValuePair("contents", contents));
        params.add(new BasicNameValuePair("app_user_id", App.getAppUserId()));

        // The lifecycle transformer and listener are handed to subscribe, which reports the raw
        // response string to listener.onNext.
        subscribe(mContext, Api.getApiService().group_update_notice(Api.getUrl(Api.WsMethod.group_update_notice, params), group_id, contents, App.getAppUserId())
                , listener, lifecycle, false, false, "");
    }
}
