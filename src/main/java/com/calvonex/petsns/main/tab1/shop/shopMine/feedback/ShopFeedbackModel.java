/*
 * Builds the two server requests for this screen, an image upload and a feedback record. Each
 * method puts its fields into a name-value list that Api.getUrl combines with the method constant,
 * and passes the same values again as arguments to the API service call. The resulting observable
 * goes to BaseModel.subscribe with the caller's transformer and response listener.
 */
package com.calvonex.petsns.main.tab1.shop.shopMine.feedback;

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
 * 意见反馈
 */
public class ShopFeedbackModel<T> extends BaseModel {
    public void files_upload(Context context, String file_contents, ObservableTransformer<T, T> transformer, ObserverResponseListener observableResponseListener) {
        List<NameValuePair> params = new ArrayList<>();
        params.add(new BasicNameValuePair("file_contents", file_contents));
        String signature = "";
        params.add(new BasicNameValuePair("pet_check", signature));
        subscribe(context, Api.getApiService().files_upload(Api.getUrl(Api.WsMethod.files_upload, params), file_contents, signature), observableResponseListener, transformer, false, false, "");
    }

    public void user_create_feedback_data(Context context, String type, String contents, String pic_url, String phone, ObservableTransformer<T, T> transformer, ObserverResponseListener observableResponseListener) {
        List<NameValuePair> params = new ArrayList<>();
        params.add(new BasicNameValuePair("type", type));
        params.add(new BasicNameValuePair("contents", contents));
        params.add(new BasicNameValuePair("pic_url", pic_url));
        params.add(new BasicNameValuePair("phone", phone));
        // The app user id is read from App at call time, both for the URL parameters and for the
        // service call, so it reflects whoever is logged in when the request starts.
        params.add(new BasicNameValuePair("app_user_id", App.getAppUserId()));
        subscribe(context, Api.getApiService().user_create_feedback_data(Api.getUrl(Api.WsMethod.user_create_feedback_data, params), type, contents, pic_url, phone, App.getAppUserId()), observableResponseListener, transformer, false, false, "");
    }
}
