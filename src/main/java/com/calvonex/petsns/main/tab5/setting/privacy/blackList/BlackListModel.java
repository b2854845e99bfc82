/*
 * Builds and sends two blacklist requests for the current user: one reads a page of twenty entries
 * and the other deletes one entry by id. Each method lists its parameters as NameValuePair items
 * to build the URL with Api.getUrl, and passes the same values to the matching ApiService call. It
 * then hands the result to BaseModel.subscribe with the caller's lifecycle transformer and
 * listener.
 */
package com.calvonex.petsns.main.tab5.setting.privacy.blackList;

import android.content.Context;

import com.calvonex.petsns.App;
import com.calvonex.petsns.api.Api;
import com.calvonex.petsns.base.BaseModel;
import com.calvonex.petsns.base.ObserverResponseListener;
import com.calvonex.petsns.utils.SPManager;

import io.reactivex.ObservableTransformer;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.NameValuePair;
import org.apache.http.message.BasicNameValuePair;

public class BlackListModel<T> extends BaseModel {

    public void user_get_black_list(Context context, String page_no, ObservableTransformer<T, T> lifecycle, ObserverResponseListener ResponseListener) {
        List<NameValuePair> list = new ArrayList<>();
        list.add(new BasicNameValuePair("page_no", page_no));
        // The page size is fixed at 20 here and in the request arguments below.
        list.add(new BasicNameValuePair("page_size", "20"));
        list.add(new BasicNameValuePair("app_user_id", App.getAppUserId()));
        String url = Api.getUrl(Api.WsMethod.user_get_black_list, list);
        subscribe(context, Api.getApiService().user_get_black_list(url, page_no, "20", SPManager.getAppUserId()), ResponseListener, lifecycle
                , false, false, "");
    }

    public void user_delete_black_data(Context context, String id, ObservableTransformer<T, T> lifecycle, ObserverResponseListener ResponseListener) {
        List<NameValuePair> list = new ArrayList<>();
        // The entry id and the current user id are the only parameters of a deletion.
        list.add(new BasicNameValuePair("id", id));
        list.add(new BasicNameValuePair("app_user_id", App.getAppUserId()));
        String url = Api.getUrl(Api.WsMethod.user_delete_black_data, list);
        subscribe(context, Api.getApiService().user_delete_black_data(url, id, App.getAppUserId()), ResponseListener, lifecycle
                , false, false, "");
    }
}
