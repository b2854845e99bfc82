/*
 * Builds the three network requests behind the user-info presenter and hands each to
 * BaseModel.subscribe with the caller's listener and lifecycle transformer. Each method puts its
 * arguments into a name/value list that is used here only to build the request URL through
 * Api.getUrl, then passes the same values again as separate arguments to the Api service method.
 * The current user ID is read from App when the request starts rather than passed in, so it
 * reflects whoever is signed in at that moment.
 */
package com.calvonex.petsns.module.user.info;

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

public class InfoThreeModel<T> extends BaseModel {

    public void files_upload(Context context, String file_contents, ObservableTransformer<T, T> transformer, ObserverResponseListener listener) {
        List<NameValuePair> params = new ArrayList<>();
        // The plain upload sends only the file contents; its service call gets an empty string
        // where the face upload passes the user ID.
        params.add(new BasicNameValuePair("file_contents", file_contents));
        super.subscribe(
                context
                , Api.getApiService().files_upload(Api.getUrl(Api.WsMethod.files_upload, params), file_contents, "")
                , listener
                , transformer
                , false
                , false
                , "");
    }

    public void setting_get_numen_list(Context context, ObservableTransformer<T, T> transformer, ObserverResponseListener listener) {
        List<NameValuePair> params = new ArrayList<>();
        params.add(new BasicNameValuePair("app_user_id", App.getAppUserId()));
        super.subscribe(
                context
                , Api.getApiService().setting_get_numen_list(Api.getUrl(Api.WsMethod.setting_get_numen_list, params), App.getAppUserId())
                , listener
                , transformer
                , false
                , false
                , "");
    }

    public void files_upload_face(Context context, String file_contents, ObservableTransformer<T, T> transformer, ObserverResponseListener listener) {
        List<NameValuePair> params = new ArrayList<>();
        params.add(new BasicNameValuePair("file_contents", file_contents));
        params.add(new BasicNameValuePair("app_user_id", App.getAppUserId()));
        super.subscribe(
                context
                , Api.getApiService().files_upload_face(Api.getUrl(Api.WsMethod.files_upload_face, params), file_contents, App.getAppUserId())
                , listener
                , transformer
                , false
                , false
                , "");
    }
}
