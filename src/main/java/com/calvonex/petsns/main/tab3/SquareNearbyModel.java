/*
 * Builds the query parameters for two server calls, the nearby-user search and following a user,
 * and hands the resulting observable to the inherited subscribe method. Each call sends its values
 * twice. They go once as a name-value list that Api.getUrl turns into the request URL, and again
 * as separate arguments to the API service method. The caller supplies the transformer and the
 * listener, so it controls the stream's lifecycle and handles the response.
 */
package com.calvonex.petsns.main.tab3;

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
 * T is the stream element type that the transformer given to each call must match.
 */
public class SquareNearbyModel<T> extends BaseModel {

    /**
     * 获取附近用户列表
     */
    public void user_get_vicinity_user_list(Context context, String keyword, String age_min, String age_max,
                                            String height_min, String height_max, String weight_min, String weight_max,
                                            String career, String is_online, String is_most_popular, String is_real_head,
                                            String is_new_user, String page_no, String sex, ObservableTransformer<T, T> transformer, ObserverResponseListener listener) {
        // Each filter is added exactly as given, with no check for null or empty. The same values
        // are passed again to the service call below, so a change here needs a matching change
        // there.
        List<NameValuePair> nameValuePairs = new ArrayList<>();
        nameValuePairs.add(new BasicNameValuePair("keyword", keyword));
        nameValuePairs.add(new BasicNameValuePair("age_min", age_min));
        nameValuePairs.add(new BasicNameValuePair("age_max", age_max));
        nameValuePairs.add(new BasicNameValuePair("height_min", height_min));
        nameValuePairs.add(new BasicNameValuePair("height_max", height_max));
        nameValuePairs.add(new BasicNameValuePair("weight_min", weight_min));
        nameValuePairs.add(new BasicNameValuePair("weight_max", weight_max));
        nameValuePairs.add(new BasicNameValuePair("career", career));
        nameValuePairs.add(new BasicNameValuePair("is_online", is_online));
        nameValuePairs.add(new BasicNameValuePair("is_most_popular", is_most_popular));
        nameValuePairs.add(new BasicNameValuePair("is_real_head", is_real_head));
        nameValuePairs.add(new BasicNameValuePair("is_new_user", is_new_user));
        nameValuePairs.add(new BasicNameValuePair("page_no", page_no));
        // The page size is fixed at 20, and the literal "20" is repeated in the service call
        // below.
        nameValuePairs.add(new BasicNameValuePair("page_size", "20"));
        // The current user's id is read from App rather than taken as a parameter, and is read
        // again for the service call.
        nameValuePairs.add(new BasicNameValuePair("app_user_id", App.getAppUserId()));
        nameValuePairs.add(new BasicNameValuePair("sex", sex));
        // The trailing false, false, "" are options of BaseModel.subscribe and are the same for
        // both calls in this model.
        subscribe(context, Api.getApiService().user_get_vicinity_user_list(Api.getUrl(Api.WsMethod.user_get_vicinity_user_list, nameValuePairs), keyword, age_min,
                age_max, height_min, height_max, weight_min, weight_max, career, is_online, is_most_popular,
                is_real_head, is_new_user, page_no, "20", App.getAppUserId(), sex), listener, transformer, false, false, "");
    }

    /**
     * 设置用户关注
     */
    public void user_create_fans_data(Context context, String to_user_id, ObservableTransformer<T, T> transformer, ObserverResponseListener listener) {
        // Follows the same two-path pattern as the search: the pair list builds the URL, and
        // to_user_id and the current user id are also passed directly.
        List<NameValuePair> nameValuePairs = new ArrayList<>();
        nameValuePairs.add(new BasicNameValuePair("to_user_id", to_user_id));
        nameValuePairs.add(new BasicNameValuePair("app_user_id", App.getAppUserId()));
        subscribe(context, Api.getApiService().user_create_fans_data(Api.getUrl(Api.WsMethod.user_create_fans_data, nameValuePairs), to_user_id, App.getAppUserId())
                , listener, transformer, false, false, "");
    }

}
