/*
 * Builds the two network requests behind the homepage and hands them to BaseModel's subscribe,
 * together with the caller's lifecycle transformer and response listener. Each method fills a
 * NameValuePair list and gives it to Api.getUrl. It then passes that result, plus the same values
 * as separate arguments, to the matching Api service method. No state is kept between calls, and
 * the app's own user id is read from App.getAppUserId on every request.
 */
package com.calvonex.petsns.main.tab5.otherHomepage;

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

public class OtherHomepageModel<T> extends BaseModel {

    /**
     * to_user_id is the profile being viewed and is sent under the key user_id. app_user_id
     * carries the app's own user, so one request reads another user's profile on behalf of the
     * current one.
     */
    public void user_get_user_data(Context context, String to_user_id, ObservableTransformer<T, T> bindLifecycle, ObserverResponseListener observerResponseListener) {
        List<NameValuePair> params = new ArrayList<NameValuePair>();
        params.add(new BasicNameValuePair("user_id", to_user_id));
        params.add(new BasicNameValuePair("app_user_id", App.getAppUserId()));

        subscribe(context, Api.getApiService().user_get_user_data(
                Api.getUrl(Api.WsMethod.user_get_user_data, params),
                to_user_id,
                App.getAppUserId()), observerResponseListener, bindLifecycle, false, false, "");
    }

    /**
     * Apart from type, lat, lng, date, is_my, to_user_id, page_no, page_size and app_user_id,
     * every key is sent as an empty string. So this call never applies the keyword, age, height,
     * weight, career, city or sort filters.
     */
    public void pals_get_list(Context context,String type, String lat/*纬度*/, String lon/*经度*/, String modify_second, String is_my/*是否是自己*/, String user_id, String pagenumber, ObservableTransformer<T, T> bindLifecycle, ObserverResponseListener observerResponseListener) {
        List<NameValuePair> params = new ArrayList<NameValuePair>();
        params.add(new BasicNameValuePair("type", type));
        params.add(new BasicNameValuePair("lat", lat));
        // The longitude argument goes out under the key lng, not lon.
        params.add(new BasicNameValuePair("lng", lon));
        params.add(new BasicNameValuePair("my_data", ""));
        params.add(new BasicNameValuePair("date", modify_second));
        params.add(new BasicNameValuePair("is_my", is_my));
        params.add(new BasicNameValuePair("to_user_id", user_id));
        params.add(new BasicNameValuePair("keyword", ""));
        params.add(new BasicNameValuePair("age_min", ""));
        params.add(new BasicNameValuePair("age_max", ""));
        params.add(new BasicNameValuePair("height_min", ""));
        params.add(new BasicNameValuePair("height_max", ""));
        params.add(new BasicNameValuePair("weight_min", ""));
        params.add(new BasicNameValuePair("weight_max", ""));
        params.add(new BasicNameValuePair("career", ""));
        params.add(new BasicNameValuePair("is_online", ""));
        params.add(new BasicNameValuePair("is_most_popular", ""));
        params.add(new BasicNameValuePair("is_real_head", ""));
        params.add(new BasicNameValuePair("is_new_user", ""));
        params.add(new BasicNameValuePair("position", ""));
        params.add(new BasicNameValuePair("city", ""));
        params.add(new BasicNameValuePair("sort", ""));
        // Pages are fixed at 20 items, and pagenumber goes out unchanged as page_no.
        params.add(new BasicNameValuePair("page_no", pagenumber));
        params.add(new BasicNameValuePair("page_size", "20"));
        params.add(new BasicNameValuePair("app_user_id", App.getAppUserId()));

        subscribe(context,Api.getApiService().pals_get_list(
                Api.getUrl(Api.WsMethod.pals_get_list, params),
                type, lat, lon, "", modify_second, is_my, user_id, "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", pagenumber, "20", App.getAppUserId()),
                observerResponseListener, bindLifecycle, false, false, "");
    }
}
