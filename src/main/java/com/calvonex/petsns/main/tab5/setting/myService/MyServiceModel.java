/*
 * Builds and sends the request for the service question list. It always asks for page 1 with up to
 * 100 entries for the current app user, so only the first 100 questions can ever arrive. The same
 * three values go both into the URL built by Api.getUrl and as separate arguments to the service
 * call. BaseModel.subscribe runs the call with the caller's lifecycle transformer and hands each
 * response to the listener.
 */
package com.calvonex.petsns.main.tab5.setting.myService;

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

public class MyServiceModel<T> extends BaseModel {

    public void setting_get_question_list(Context mContext, ObservableTransformer<T, T> observableTransformer, ObserverResponseListener listener) {
        // These pairs feed only the URL builder; the service method below gets the same values as
        // plain strings, so a change to paging must be made in both places.
        List<NameValuePair> nvpList = new ArrayList<>();
        nvpList.add(new BasicNameValuePair("page_no", "1"));
        nvpList.add(new BasicNameValuePair("page_size", "100"));
        nvpList.add(new BasicNameValuePair("app_user_id", App.getAppUserId()));
        subscribe(
                mContext,
                Api.getApiService().setting_get_question_list(
                        Api.getUrl(Api.WsMethod.setting_get_question_list, nvpList),
                        "1",
                        "100",
                        App.getAppUserId()
                ),
                listener,
                observableTransformer,
                false,
                false,
                ""
        );
    }

}
