/*
 * Sends the five ranking requests. Each method builds the same two parameters, type and the
 * current user's id from App.getAppUserId(), and turns them into a URL through Api.getUrl with its
 * own Api.WsMethod constant. It passes the same values again as separate arguments to the matching
 * ApiService call. BaseModel.subscribe then runs the resulting observable with the caller's
 * listener and lifecycle transformer, so results and errors reach the caller only through
 * ObserverResponseListener.
 */
package com.calvonex.petsns.main.tab1.chatRoom.rankingList;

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
 * T only types the lifecycle transformer. The class keeps no state, so one instance can serve all
 * five requests.
 */
public class RankingListModel<T> extends BaseModel {

    public void ranking_get_charm_list(Context context, String type, ObservableTransformer<T, T> lifecycleTransformer, ObserverResponseListener myListener) {
        // The pair list feeds only Api.getUrl. Its order is type first, then app_user_id.
        List<NameValuePair> nameValuePairs = new ArrayList<>();
        nameValuePairs.add(new BasicNameValuePair("type", type));
        nameValuePairs.add(new BasicNameValuePair("app_user_id", App.getAppUserId()));
        // The user id is read at call time, so a request always carries whichever user is current
        // when it is sent. The last three subscribe arguments are identical in all five methods,
        // so the requests differ only in endpoint.
        subscribe(context, Api.getApiService().ranking_get_charm_list(Api.getUrl(Api.WsMethod.ranking_get_charm_list, nameValuePairs), type, App.getAppUserId()), myListener, lifecycleTransformer, false, false, "");
    }

    /**
     * Same steps as ranking_get_charm_list, aimed at the wealth endpoint.
     */
    public void ranking_get_wealth_list(Context context, String type, ObservableTransformer<T, T> lifecycleTransformer, ObserverResponseListener myListener) {
        List<NameValuePair> nameValuePairs = new ArrayList<>();
        nameValuePairs.add(new BasicNameValuePair("type", type));
        nameValuePairs.add(new BasicNameValuePair("app_user_id", App.getAppUserId()));
        subscribe(context, Api.getApiService().ranking_get_wealth_list(Api.getUrl(Api.WsMethod.ranking_get_wealth_list, nameValuePairs), type, App.getAppUserId()), myListener, lifecycleTransformer, false, false, "");
    }

    /**
     * Same steps as ranking_get_charm_list, aimed at the popularity endpoint.
     */
    public void ranking_get_popularity_list(Context context, String type, ObservableTransformer<T, T> lifecycleTransformer, ObserverResponseListener myListener) {
        List<NameValuePair> nameValuePairs = new ArrayList<>();
        nameValuePairs.add(new BasicNameValuePair("type", type));
        nameValuePairs.add(new BasicNameValuePair("app_user_id", App.getAppUserId()));
        subscribe(context, Api.getApiService().ranking_get_popularity_list(Api.getUrl(Api.WsMethod.ranking_get_popularity_list, nameValuePairs), type, App.getAppUserId()), myListener, lifecycleTransformer, false, false, "");
    }

    /**
     * Same steps as ranking_get_charm_list, aimed at the trends endpoint.
     */
    public void ranking_get_trends_list(Context context, String type, ObservableTransformer<T, T> lifecycleTransformer, ObserverResponseListener myListener) {
        List<NameValuePair> nameValuePairs = new ArrayList<>();
        nameValuePairs.add(new BasicNameValuePair("type", type));
        nameValuePairs.add(new BasicNameValuePair("app_user_id", App.getAppUserId()));
        subscribe(context, Api.getApiService().ranking_get_trends_list(Api.getUrl(Api.WsMethod.ranking_get_trends_list, nameValuePairs), type, App.getAppUserId()), myListener, lifecycleTransformer, false, false, "");
    }

    /**
     * Same steps as ranking_get_charm_list, aimed at the pals endpoint.
     */
    public void ranking_get_pals_list(Context context, String type, ObservableTransformer<T, T> lifecycleTransformer, ObserverResponseListener myListener) {
        List<NameValuePair> nameValuePairs = new ArrayList<>();
        nameValuePairs.add(new BasicNameValuePair("type", type));
        nameValuePairs.add(new BasicNameValuePair("app_user_id", App.getAppUserId()));
        subscribe(context, Api.getApiService().ranking_get_pals_list(Api.getUrl(Api.WsMethod.ranking_get_pals_list, nameValuePairs), type, App.getAppUserId()), myListener, lifecycleTransformer, false, false, "");
    }
}
