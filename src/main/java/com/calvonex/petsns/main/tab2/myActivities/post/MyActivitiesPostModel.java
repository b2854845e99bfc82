/*
 * Builds the requests for three endpoints and passes each to BaseModel.subscribe with the caller's
 * lifecycle transformer and response listener. Each method fills a NameValuePair list that
 * Api.getUrl combines with the endpoint name. It also passes the same values one by one to the
 * matching ApiService call, so a new parameter has to be added in both places, in the same order.
 * Page size is fixed at "20", and the current user id from App is added to every request.
 */
package com.calvonex.petsns.main.tab2.myActivities.post;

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

public class MyActivitiesPostModel<T> extends BaseModel {
    /**
     * The parameter names cross over: screen_type goes out as "type", and the tab id given as type
     * goes out as "my_data". For example, tab 2 sends my_data "2".
     */
    public void pals_get_list(Context context, String screen_type,String lat,String lng,String type,String date,String page_no,ObservableTransformer<T, T> transformer, ObserverResponseListener observerResponseListener) {
        List<NameValuePair> pairs = new ArrayList<>();
        pairs.add(new BasicNameValuePair("type", screen_type));
        pairs.add(new BasicNameValuePair("lat", lat));
        pairs.add(new BasicNameValuePair("lng", lng));
        pairs.add(new BasicNameValuePair("my_data", type));
        pairs.add(new BasicNameValuePair("date", date));
        // The remaining search filters are sent blank, both in the pair list and as positional
        // arguments in the call below.
        pairs.add(new BasicNameValuePair("is_my","" ));
        pairs.add(new BasicNameValuePair("to_user_id","" ));
        pairs.add(new BasicNameValuePair("keyword","" ));
        pairs.add(new BasicNameValuePair("age_min","" ));
        pairs.add(new BasicNameValuePair("age_max","" ));
        pairs.add(new BasicNameValuePair("height_min","" ));
        pairs.add(new BasicNameValuePair("height_max","" ));
        pairs.add(new BasicNameValuePair("weight_min","" ));
        pairs.add(new BasicNameValuePair("weight_max","" ));
        pairs.add(new BasicNameValuePair("career","" ));
        pairs.add(new BasicNameValuePair("is_online","" ));
        pairs.add(new BasicNameValuePair("is_most_popular","" ));
        pairs.add(new BasicNameValuePair("is_real_head","" ));
        pairs.add(new BasicNameValuePair("is_new_user","" ));
        pairs.add(new BasicNameValuePair("position","" ));
        pairs.add(new BasicNameValuePair("city","" ));
        pairs.add(new BasicNameValuePair("sex","" ));
        pairs.add(new BasicNameValuePair("sort","" ));
        pairs.add(new BasicNameValuePair("page_no",page_no));
        pairs.add(new BasicNameValuePair("page_size", "20"));
        pairs.add(new BasicNameValuePair("app_user_id", App.getAppUserId()));

        // The positional arguments must follow the same order as the pairs: filters, then page_no,
        // page size and user id.
        subscribe(context, Api.getApiService().pals_get_list(Api.getUrl(Api.WsMethod.pals_get_list, pairs),screen_type,lat,lng,type, date,"","","","","","","","","","","","","","","","","","",page_no,"20", App.getAppUserId()), observerResponseListener, transformer, false, false, "");
    }

    /**
     * The fragment passes an empty id and type "1" or "2", depending on the evaluation tab.
     */
    public void pals_get_evaluate_list(Context context, String id, String type,String date,String page_no, ObservableTransformer<T, T> transformer, ObserverResponseListener observerResponseListener) {
        List<NameValuePair> pairs = new ArrayList<>();
        pairs.add(new BasicNameValuePair("id", id));
        pairs.add(new BasicNameValuePair("type", type));
        pairs.add(new BasicNameValuePair("date", date));
        pairs.add(new BasicNameValuePair("page_no",page_no));
        pairs.add(new BasicNameValuePair("page_size", "20"));
        pairs.add(new BasicNameValuePair("app_user_id", App.getAppUserId()));

        subscribe(context, Api.getApiService().pals_get_evaluate_list(Api.getUrl(Api.WsMethod.pals_get_evaluate_list, pairs),id,type,date,page_no,"20", App.getAppUserId()), observerResponseListener, transformer, false, false, "");
    }
    /**
     * Deletes one evaluation by its id for the current user; the fragment removes the row only
     * after this succeeds.
     */
    public void pals_delete_evaluate_data(Context context, String id, ObservableTransformer<T, T> transformer, ObserverResponseListener observerResponseListener) {
        List<NameValuePair> pairs = new ArrayList<>();
        pairs.add(new BasicNameValuePair("id", id));
        pairs.add(new BasicNameValuePair("app_user_id", App.getAppUserId()));
        subscribe(context, Api.getApiService().pals_delete_evaluate_data(Api.getUrl(Api.WsMethod.pals_delete_evaluate_data, pairs),id, App.getAppUserId()), observerResponseListener, transformer, false, false, "");
    }
}
