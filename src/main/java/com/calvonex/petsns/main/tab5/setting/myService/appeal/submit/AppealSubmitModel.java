/*
 * Builds the two network calls for the appeal screen. Each call lists its parameters as name/value
 * pairs for Api.getUrl and passes the same values to the matching Api service method. The
 * resulting observable goes to BaseModel.subscribe with the caller's lifecycle transformer and
 * listener, so replies reach the presenter's listener.
 */
package com.calvonex.petsns.main.tab5.setting.myService.appeal.submit;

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

public class AppealSubmitModel<T> extends BaseModel {



    public void setting_update_punish_data(
            Context context,
            String id,
            String contents,
            String pic_url,
            ObservableTransformer<T, T> trans,
            ObserverResponseListener listener) {

        // The appeal also carries the current user id from App, both in the URL pairs and in the
        // service call.
        List<NameValuePair> nameValuePairs = new ArrayList<>();
        nameValuePairs.add(new BasicNameValuePair("id",id));
        nameValuePairs.add(new BasicNameValuePair("appeal_contents",contents));
        nameValuePairs.add(new BasicNameValuePair("appeal_pic_url",pic_url));
        nameValuePairs.add(new BasicNameValuePair("app_user_id", App.getAppUserId()));

        subscribe(
                context,
                Api.getApiService().setting_update_punish_data(
                        Api.getUrl(Api.WsMethod.setting_update_punish_data, nameValuePairs),
                        id,contents,pic_url,App.getAppUserId()),
                listener,
                trans,
                false,
                false,
                "");
    }


    public void files_upload(
            Context context,
            String data,
            ObservableTransformer<T, T> trans,
            ObserverResponseListener listener) {

        List<NameValuePair> nameValuePairs = new ArrayList<>();
        // Only file_contents goes into the URL pairs, and the service call gets an empty string as
        // its third argument.
        nameValuePairs.add(new BasicNameValuePair("file_contents",data));

        subscribe(
                context,
                Api.getApiService().files_upload(
                        Api.getUrl(Api.WsMethod.files_upload, nameValuePairs),data,""),
                listener,
                trans,
                false,
                false,
                "");
    }


}
