/*
 * Builds the request for one page of groups and hands it to the shared subscribe routine. The same
 * filter values go out twice: once as name-value pairs that Api.getUrl turns into the request URL,
 * and once as separate arguments to the service method. Results and errors reach the listener, and
 * the lifecycle transformer ties the request to the caller.
 */
package com.calvonex.petsns.module.chat.chatGroup;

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

public class ChatGroupModel<T> extends BaseModel {

    public void group_get_list(Context context, String type, String group_type, String my_type, String is_pals, String keyword, String is_type,
                               String is_join, String page, ObservableTransformer<T, T> bindLifecycle, ObserverResponseListener listener) {

        List<NameValuePair> param = new ArrayList<>();
        param.add(new BasicNameValuePair("type", type));
        param.add(new BasicNameValuePair("group_type", group_type));
        // The query key is_my carries my_type and the key my_type carries is_type; the service
        // call below passes the values in the same order as this list.
        param.add(new BasicNameValuePair("is_my", my_type));
        param.add(new BasicNameValuePair("is_pals", is_pals));
        param.add(new BasicNameValuePair("keyword", keyword));
        // Sends position, city, sort, peopel_num, lat and lng empty every time, both here and in
        // the service arguments.
        param.add(new BasicNameValuePair("position", ""));
        param.add(new BasicNameValuePair("city", ""));
        param.add(new BasicNameValuePair("sort", ""));
        param.add(new BasicNameValuePair("peopel_num", ""));
        param.add(new BasicNameValuePair("my_type", is_type));
        param.add(new BasicNameValuePair("date", is_join));
        param.add(new BasicNameValuePair("lat", ""));
        param.add(new BasicNameValuePair("lng", ""));
        param.add(new BasicNameValuePair("page_no", page));
        // Fixes the page size at 20 in both places; callers count page from 1.
        param.add(new BasicNameValuePair("page_size", "20"));
        param.add(new BasicNameValuePair("app_user_id", App.getAppUserId()));

        subscribe(context, Api.getApiService().group_get_list(Api.getUrl(Api.WsMethod.group_get_list, param),
                type, group_type, my_type, is_pals, keyword, "", "", "", "", is_type, is_join, "",
                "", page, "20", App.getAppUserId()), listener, bindLifecycle, false,false ,"");

    }
}
