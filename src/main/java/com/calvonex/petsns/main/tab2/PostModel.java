/*
 * Builds the two post-tab requests and hands them to BaseModel.subscribe. Each method fills a list
 * of name/value pairs and has Api.getUrl combine it with the method id into a URL. It passes that
 * URL, plus the same values as separate arguments, to the matching ApiService call. subscribe also
 * receives the caller's context, transformer and listener, which get the reply.
 */
package com.calvonex.petsns.main.tab2;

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

public class PostModel<T> extends BaseModel {
    /**
     * The only parameter is the current app user id, read from App at the moment of the call.
     */
    public void pals_get_category_list(Context context, ObservableTransformer<T, T> transformer, ObserverResponseListener listener) {
        List<NameValuePair> mPairs;
        {
            mPairs = new ArrayList<>();
            mPairs.add(new BasicNameValuePair("app_user_id", App.getAppUserId()));
        }
        subscribe(context, Api.getApiService().pals_get_category_list(Api.getUrl(Api.WsMethod.pals_get_category_list, mPairs)
                , App.getAppUserId()), listener, transformer, false, false, "");
    }

    /**
     * Only type, lat, lng and page come from the caller, and they are passed on unchecked. Every
     * other filter is sent as an empty string.
     */
    public void pals_get_list(Context context,
                              String type, String lat, String lng
            , String page, ObservableTransformer<T, T> transformer, ObserverResponseListener listener) {
        List<NameValuePair> mPairs = new ArrayList<>();
        mPairs.add(new BasicNameValuePair("type", type));
        {
            mPairs.add(new BasicNameValuePair("lat", lat));
            mPairs.add(new BasicNameValuePair("lng", lng));
            // The keys from my_data through sort are always sent empty, so callers cannot narrow
            // the list beyond type and location.
            mPairs.add(new BasicNameValuePair("my_data", ""));
            mPairs.add(new BasicNameValuePair("date", ""));
            mPairs.add(new BasicNameValuePair("is_my", ""));
            mPairs.add(new BasicNameValuePair("to_user_id", ""));
            mPairs.add(new BasicNameValuePair("keyword", ""));
            mPairs.add(new BasicNameValuePair("age_min", ""));
            mPairs.add(new BasicNameValuePair("age_max", ""));
            mPairs.add(new BasicNameValuePair("height_min", ""));
            mPairs.add(new BasicNameValuePair("height_max", ""));
            mPairs.add(new BasicNameValuePair("weight_min", ""));
            mPairs.add(new BasicNameValuePair("weight_max", ""));
            mPairs.add(new BasicNameValuePair("career", ""));
            mPairs.add(new BasicNameValuePair("is_online", ""));
            mPairs.add(new BasicNameValuePair("is_most_popular", ""));
            mPairs.add(new BasicNameValuePair("is_real_head", ""));
            mPairs.add(new BasicNameValuePair("is_new_user", ""));
            mPairs.add(new BasicNameValuePair("position", ""));
            mPairs.add(new BasicNameValuePair("city", ""));
            mPairs.add(new BasicNameValuePair("sort", ""));
            mPairs.add(new BasicNameValuePair("page_no", page));
            // The page size is fixed at 20 here and again in the service call below; changing one
            // without the other would make the URL and the arguments disagree.
            mPairs.add(new BasicNameValuePair("page_size", "20"));
            mPairs.add(new BasicNameValuePair("app_user_id",App.getAppUserId()));
        }
        // The positional arguments repeat the pair values in the same order: type, lat, lng, a run
        // of empty filters, page, the fixed "20" and the user id. Adding or removing a filter
        // means editing both the pair list and this call.
        subscribe(context, Api.getApiService().pals_get_list(Api.getUrl(Api.WsMethod.pals_get_list, mPairs)
                , type, lat, lng
                , "", "","","","","","","","","","","","","","","","","","","", page,"20",App.getAppUserId()), listener,transformer, false, false, "");
    }

}
