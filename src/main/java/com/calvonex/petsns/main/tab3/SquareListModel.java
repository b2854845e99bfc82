/*
 * Builds and sends the square tab's requests: the banner list, a page of trends, a like, a fans
 * entry and a group join. Each method puts its arguments and App's current user id into a
 * name-value list and turns that list into a URL with Api.getUrl. It also passes the same values
 * as separate arguments to the matching Api service call. The resulting observable goes to
 * BaseModel.subscribe together with the caller's lifecycle transformer and listener, and results
 * come back through that listener.
 */
package com.calvonex.petsns.main.tab3;

import android.content.Context;
import android.util.Log;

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
 * T only types the lifecycle transformer that is passed on to subscribe.
 */
public class SquareListModel<T> extends BaseModel {


    public void banner_get_list(Context context, ObservableTransformer<T, T> lifecycle,  ObserverResponseListener listener) {
        List<NameValuePair> params = new ArrayList<>();
        params.add(new BasicNameValuePair("app_user_id", App.getAppUserId()));
        params.add(new BasicNameValuePair("position", "0"));
        String url = Api.getUrl(Api.WsMethod.banner_get_list, params);
        subscribe(context, Api.getApiService().banner_get_list(url, App.getAppUserId()), listener, lifecycle, false, false,"");
    }

    /**
     * Parameters this screen never sets, such as is_my and to_user_id, are sent as empty strings.
     * The service call takes its positional arguments in its own order, not the order of the URL
     * list, so any change must be made in both places. The literals "20" and "1" also appear in
     * both places.
     */
    public void trends_get_list(Context context, String recommend, String isFollow, String extra, String city, String video, String keyword, String searchType, String filterType, String pageNo, ObservableTransformer<T, T> lifecycle, ObserverResponseListener listener) {

        List<NameValuePair> params = new ArrayList<>();
        params.add(new BasicNameValuePair("is_my", ""));
        params.add(new BasicNameValuePair("to_user_id", ""));
        params.add(new BasicNameValuePair("recommend", recommend));
        params.add(new BasicNameValuePair("is_follow", isFollow));
        params.add(new BasicNameValuePair("city", city));
        params.add(new BasicNameValuePair("video", video));
        params.add(new BasicNameValuePair("search_type", searchType));
        params.add(new BasicNameValuePair("keyword", keyword));
        params.add(new BasicNameValuePair("filter_type", filterType));
        params.add(new BasicNameValuePair("page_no", pageNo));
        params.add(new BasicNameValuePair("page_size", "20"));
        params.add(new BasicNameValuePair("app_user_id", App.getAppUserId()));
        params.add(new BasicNameValuePair("class", ""));
        params.add(new BasicNameValuePair("first_video_id", ""));
        params.add(new BasicNameValuePair("is_my_like", ""));
        params.add(new BasicNameValuePair("is_my_collect", ""));
        params.add(new BasicNameValuePair("function_type", "1"));
        // Writes the whole parameter list, including the app user id, to the debug log on every
        // page request.
        Log.d("trends_get_list", "trends_get_list: " + params.toString());
        String url = Api.getUrl(Api.WsMethod.trends_get_list, params);
        subscribe(context, Api.getApiService().trends_get_list(url, App.getAppUserId(), "", keyword, "", filterType, searchType, "", video, "", "", "", isFollow, city, recommend, pageNo, "20", "1"), listener, lifecycle, false, false,"");
    }

    /**
     * The value of trendsIdAlt is sent under the name type, both in the URL and as the service
     * argument that follows trendsId.
     */
    public void trends_create_like_data(Context context, String trendsId, String trendsIdAlt, ObservableTransformer<T, T> lifecycle, ObserverResponseListener listener) {
        List<NameValuePair> params = new ArrayList<>();
        params.add(new BasicNameValuePair("trends_id", trendsId));
        params.add(new BasicNameValuePair("type", trendsIdAlt));
        params.add(new BasicNameValuePair("app_user_id", App.getAppUserId()));
        String url = Api.getUrl(Api.WsMethod.trends_create_like_data, params);
        subscribe(context, Api.getApiService().trends_create_like_data(url, trendsId, trendsIdAlt, App.getAppUserId()), listener, lifecycle, false, false,"");
    }

    public void user_create_fans_data(Context context, String toUserId, ObservableTransformer<T, T> lifecycle, ObserverResponseListener listener) {
        List<NameValuePair> params = new ArrayList<>();
        params.add(new BasicNameValuePair("to_user_id", toUserId));
        params.add(new BasicNameValuePair("app_user_id", App.getAppUserId()));
        String url = Api.getUrl(Api.WsMethod.user_create_fans_data, params);
        subscribe(context, Api.getApiService().user_create_fans_data(url, toUserId, App.getAppUserId()), listener, lifecycle, false, false,"");
    }

    /**
     * Only the group id and the user id are sent; the presenter's is_automatic flag is not part of
     * this request.
     */
    public void group_create_join_data(Context context, String groupId, ObservableTransformer<T, T> lifecycle, ObserverResponseListener listener) {
        List<NameValuePair> params = new ArrayList<>();
        params.add(new BasicNameValuePair("group_id", groupId));
        params.add(new BasicNameValuePair("app_user_id", App.getAppUserId()));
        String url = Api.getUrl(Api.WsMethod.group_create_join_data, params);
        subscribe(context, Api.getApiService().group_create_join_data(url, groupId, App.getAppUserId()), listener, lifecycle, false, false,"");
    }
}
