/*
 * Builds the two network requests behind the add-evaluation screen and hands them to the inherited
 * subscribe method together with the caller's transformer and listener. Each method lists its
 * values as name-value pairs only to form the request URL through Api.getUrl, and also passes the
 * same values as separate arguments to the API service call.
 */
package com.calvonex.petsns.main.tab2.details.addEvaluate;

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

public class PostAddEvaluateModel<T> extends BaseModel {
    /**
     * 约宠评论
     */
    public void pals_create_evaluate_data(Context context, String pals_id,
                                          String contents, String pic_url,
                                          String star,
                                          ObservableTransformer<T, T> transformer, ObserverResponseListener listener) {

        List<NameValuePair> params = new ArrayList<>();
        params.add(new BasicNameValuePair("pals_id", pals_id));
        params.add(new BasicNameValuePair("contents", contents));
        params.add(new BasicNameValuePair("pic_url", pic_url));
        params.add(new BasicNameValuePair("star", star));
        // The current app user id is read from App at call time and sent both in the URL
        // parameters and as the last service argument.
        params.add(new BasicNameValuePair("app_user_id", App.getAppUserId()));
        subscribe(context,
                Api.getApiService().pals_create_evaluate_data(Api.getUrl(Api.WsMethod.pals_create_evaluate_data, params),
                        pals_id, contents, pic_url, star, App.getAppUserId()),
                listener, transformer, false,false,"");
    }
    /**
     * 文件上传
     */
    public void files_upload(Context context, String json,ObservableTransformer<T, T> transformer, ObserverResponseListener listener) {

        List<NameValuePair> params = new ArrayList<>();
        // The caller's json string is sent unchanged as file_contents; the presenter later parses
        // the reply's data part into an upload result.
        params.add(new BasicNameValuePair("file_contents", json));
        params.add(new BasicNameValuePair("pet_check", ""));
        subscribe(context,
                Api.getApiService().files_upload(Api.getUrl(Api.WsMethod.files_upload, params),
                        json,""), listener, transformer, false,false,"");
    }
}
