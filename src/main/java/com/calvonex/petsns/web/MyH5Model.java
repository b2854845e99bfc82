/*
 * Sends a file upload from a web page to the server. files_upload puts the given string, the user
 * id held by SPManager and a fixed watermark of "0" into name/value pairs, and builds the request
 * URL from them with Api.getUrl. It passes the same string again as the body argument and hands
 * the resulting Observable to BaseModel.subscribe with the caller's transformer and listener.
 */
package com.calvonex.petsns.web;

import android.content.Context;

import com.calvonex.petsns.api.Api;
import com.calvonex.petsns.base.BaseModel;
import com.calvonex.petsns.base.ObserverResponseListener;
import com.calvonex.petsns.utils.SPManager;

import io.reactivex.Observable;
import io.reactivex.ObservableTransformer;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.NameValuePair;
import org.apache.http.message.BasicNameValuePair;

public class MyH5Model<T> extends BaseModel {

    //网页上传图片
    public void files_upload(Context ctx, String url, ObservableTransformer<T, T> transformer,
                        ObserverResponseListener listener) {
        List<NameValuePair> params = new ArrayList<>();
        params.add(new BasicNameValuePair("file_contents", url));
        params.add(new BasicNameValuePair("app_user_id", SPManager.getAppUserId()));
        params.add(new BasicNameValuePair("watermark", "0"));

        Observable<String> observer = Api.getApiService().files_upload(Api.getUrl(Api.WsMethod.files_upload, params),url,"");
        subscribe(ctx, observer, listener, transformer, false, false, "");
    }

}
