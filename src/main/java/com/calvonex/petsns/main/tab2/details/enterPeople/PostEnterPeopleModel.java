/*
 * Builds three server requests and hands each to BaseModel.subscribe: one loads a post's
 * participant list, one sets participants' state, and one follows a user. Each method lists its
 * parameters as name/value pairs and always appends the current app user id. It passes that list
 * to Api.getUrl to form the request URL, and passes the same values again as arguments to the
 * matching ApiService method. The caller supplies the transformer, which the presenter ties to the
 * view's lifecycle, and the listener that receives the response.
 */
package com.calvonex.petsns.main.tab2.details.enterPeople;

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
 * T only types the transformer, while the listener is passed as a raw type.
 */
public class PostEnterPeopleModel<T> extends BaseModel {

    /**
     * 帖子参加人员列表
     */
    public void pals_get_join_list(Context context, String pals_id, String status, ObservableTransformer<T,T> transformer, ObserverResponseListener listener){
        // The pair list and the direct call arguments must carry the same values, since one feeds
        // the URL and the other the call itself.
        List<NameValuePair> parameters = new ArrayList<>();
        parameters.add(new BasicNameValuePair("pals_id", pals_id));
        parameters.add(new BasicNameValuePair("status", status));
        parameters.add(new BasicNameValuePair("app_user_id", App.getAppUserId()));
        // The two false flags and the empty string go to subscribe unchanged; their meaning lives
        // in BaseModel.
        subscribe(context,
                Api.getApiService().pals_get_join_list(Api.getUrl(Api.WsMethod.pals_get_join_list, parameters), pals_id, status, App.getAppUserId()),
                listener, transformer, false, false, "");
    }

    /**
     * 设置帖子参加人员状态
     */
    public void pals_update_join_data(Context context, String pals_id, String user_ids, ObservableTransformer<T,T> transformer, ObserverResponseListener listener){
        List<NameValuePair> parameters = new ArrayList<>();
        parameters.add(new BasicNameValuePair("pals_id", pals_id));
        // All chosen user ids travel as this single string, in whatever form the caller joined
        // them.
        parameters.add(new BasicNameValuePair("user_ids", user_ids));
        parameters.add(new BasicNameValuePair("app_user_id", App.getAppUserId()));
        subscribe(context,
                Api.getApiService().pals_update_join_data(Api.getUrl(Api.WsMethod.pals_update_join_data, parameters), pals_id, user_ids, App.getAppUserId()),
                listener, transformer, false, false, "");
    }

    /**
     * 关注用户
     */
    public void user_create_fans_data(Context context, String to_user_id, ObservableTransformer<T,T> transformer, ObserverResponseListener listener){
        List<NameValuePair> parameters = new ArrayList<>();
        parameters.add(new BasicNameValuePair("to_user_id", to_user_id));
        parameters.add(new BasicNameValuePair("app_user_id", App.getAppUserId()));
        // The app user id is read again at call time, separately from the copy already placed in
        // the pair list.
        subscribe(context,
                Api.getApiService().user_create_fans_data(Api.getUrl(Api.WsMethod.user_create_fans_data, parameters), to_user_id, App.getAppUserId()),
                listener, transformer, false, false, "");
    }

}
