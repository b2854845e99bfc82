/*
 * Sends the partner search request. The filter values and the current app user's id are packed
 * into name/value pairs that build the request URL through Api.getUrl. The same values are passed
 * again as separate arguments to the service call. Its reply goes to the caller's listener through
 * the inherited subscribe, with the caller's lifecycle transformer applied.
 */
package com.calvonex.petsns.main.tab1.daFriend;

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
 * T only ties the transformer's type to the stream that subscribe receives. The class keeps no
 * state, so one instance can serve repeated searches.
 */
public class DaFriendModel<T> extends BaseModel {

    /**
     * 找他人（搭子）
     *
     * @param context
     * @param age_min
     * @param age_max
     * @param height_min
     * @param height_max
     * @param weight_min
     * @param weight_max
     * @param career
     * @param is_online
     * @param is_most_popular
     * @param is_real_head
     * @param is_new_user
     * @param city
     * @param sex
     * @param transformer
     * @param observerResponseListener
     */
    public void pals_get_best_list(Context context, String age_min, String age_max, String height_min, String height_max, String weight_min, String weight_max, String career, String is_online, String is_most_popular, String is_real_head, String is_new_user, String city, String sex, ObservableTransformer<T, T> transformer, ObserverResponseListener observerResponseListener) {

        // Every filter is sent as a string with no checks. A null or empty value goes into the
        // pairs as it is, so the range and flag rules belong to the server.
        List<NameValuePair> valuePairs = new ArrayList<>();
        valuePairs.add(new BasicNameValuePair("age_min", age_min));
        valuePairs.add(new BasicNameValuePair("age_max", age_max));
        valuePairs.add(new BasicNameValuePair("height_min", height_min));
        valuePairs.add(new BasicNameValuePair("height_max", height_max));
        valuePairs.add(new BasicNameValuePair("weight_min", weight_min));
        valuePairs.add(new BasicNameValuePair("weight_max", weight_max));
        valuePairs.add(new BasicNameValuePair("career", career));
        valuePairs.add(new BasicNameValuePair("is_online", is_online));
        valuePairs.add(new BasicNameValuePair("is_most_popular", is_most_popular));
        valuePairs.add(new BasicNameValuePair("is_real_head", is_real_head));
        valuePairs.add(new BasicNameValuePair("is_new_user", is_new_user));
        valuePairs.add(new BasicNameValuePair("city", city));
        valuePairs.add(new BasicNameValuePair("sex", sex));
        // The user id is added last and comes from App, not from the caller. A search therefore
        // always runs for whoever is logged in at call time.
        valuePairs.add(new BasicNameValuePair("app_user_id", App.getAppUserId()));

        // The service arguments repeat the pairs in the same order and must be kept in step with
        // them when a filter is added or removed. The two false flags and the empty string are
        // passed to subscribe as in the other requests here.
        subscribe(context, Api.getApiService().pals_get_best_list(Api.getUrl(Api.WsMethod.pals_get_best_list, valuePairs),  age_min,   age_max,   height_min,   height_max,   weight_min,   weight_max,   career,   is_online,   is_most_popular,   is_real_head,   is_new_user,   city,   sex,   App.getAppUserId()), observerResponseListener, transformer, false, false, "");
    }
}
