/*
 * Requests one page of the current user's stealth list, twenty entries at a time, and hands the
 * response stream to BaseModel.subscribe with the caller's lifecycle transformer and listener.
 */
package com.calvonex.petsns.main.tab5.setting.privacy;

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

public class PrivacyStealthUsersModel<T> extends BaseModel {

    public void user_get_stealth_list(Context context, String page_no, ObservableTransformer<T, T> lifecycle, ObserverResponseListener ResponseListener) {
        List<NameValuePair> list = new ArrayList<>();
        list.add(new BasicNameValuePair("page_no", page_no));
        // The page size is fixed at 20 both in the URL parameters and in the request arguments.
        list.add(new BasicNameValuePair("page_size", "20"));
        list.add(new BasicNameValuePair("app_user_id", App.getAppUserId()));
        String url = Api.getUrl(Api.WsMethod.user_get_stealth_list, list);
        // The same page number, size and user id go into the URL built above and into the request
        // arguments.
        subscribe(context, Api.getApiService().user_get_stealth_list(url, page_no, "20", App.getAppUserId()), ResponseListener, lifecycle
                , false, false, "");
    }
}
