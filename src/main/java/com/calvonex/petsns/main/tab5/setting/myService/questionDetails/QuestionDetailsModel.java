/*
 * Builds and starts the two network requests. Each method collects its arguments plus the current
 * app user id as name/value pairs for Api.getUrl. It passes the same values again as separate
 * arguments to the matching ApiService method. It then hands the observable to BaseModel.subscribe
 * with the caller's transformer and listener, using the same two false flags and empty string both
 * times.
 */
package com.calvonex.petsns.main.tab5.setting.myService.questionDetails;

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

public class QuestionDetailsModel<T> extends BaseModel {


    public void setting_get_question_data(Context context, String id, ObservableTransformer<T, T> transformer, ObserverResponseListener subscriber) {
        List<NameValuePair> params = new ArrayList<NameValuePair>();
        params.add(new BasicNameValuePair("id", id));
        // The user id is read again for the service call below, so the URL and the arguments each
        // make their own read of App.getAppUserId().
        params.add(new BasicNameValuePair("app_user_id", App.getAppUserId()));

        subscribe(context, Api.getApiService().setting_get_question_data(Api.getUrl(Api.WsMethod.setting_get_question_data, params), id, App.getAppUserId()),
                subscriber, transformer, false, false, "");
    }

    public void setting_create_solve_data(Context context, String status, String question_id, ObservableTransformer<T, T> transformer, ObserverResponseListener subscriber) {
        List<NameValuePair> params = new ArrayList<NameValuePair>();
        params.add(new BasicNameValuePair("status", status));
        // The parameter is named question_id here, while the fetch above names it id.
        params.add(new BasicNameValuePair("question_id", question_id));
        params.add(new BasicNameValuePair("app_user_id", App.getAppUserId()));

        subscribe(context, Api.getApiService().setting_create_solve_data(Api.getUrl(Api.WsMethod.setting_create_solve_data, params), status, question_id, App.getAppUserId()),
                subscriber, transformer, false, false, "");
    }

}
