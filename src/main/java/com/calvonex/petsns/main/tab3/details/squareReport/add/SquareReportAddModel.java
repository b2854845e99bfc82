/*
 * Builds the two network requests, one to upload an image and one to create the report. Each
 * method lists its values as name-value pairs for Api.getUrl, passes the same values as service
 * arguments, and subscribes through BaseModel with the caller's lifecycle transformer and
 * listener.
 */
package com.calvonex.petsns.main.tab3.details.squareReport.add;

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

public class SquareReportAddModel<T> extends BaseModel {


    /**
     * Adds app_user_id from App to both the URL parameters and the service call; the order of the
     * service arguments must match the Api service signature.
     */
    public void setting_create_report_data(Context mContext,String type,String event_id,String title,String sub_title, String link_url, String contents, String pic_url, String is_black,
                                        String phone,ObservableTransformer<T, T> lifecycle,
                                      ObserverResponseListener listener) {
        List<NameValuePair> params = new ArrayList<>();
        params.add(new BasicNameValuePair("type",type));
        params.add(new BasicNameValuePair("event_id",event_id));
        params.add(new BasicNameValuePair("title",title));
        params.add(new BasicNameValuePair("sub_title",sub_title));
        params.add(new BasicNameValuePair("link_url",link_url));
        params.add(new BasicNameValuePair("contents",contents));
        params.add(new BasicNameValuePair("pic_url",pic_url));
        params.add(new BasicNameValuePair("is_black",is_black));
        params.add(new BasicNameValuePair("phone",phone));
        params.add(new BasicNameValuePair("app_user_id", App.getAppUserId()));
        subscribe(mContext, Api.getApiService().setting_create_report_data(Api.getUrl(Api.WsMethod.setting_create_report_data, params),type,event_id,title,sub_title, link_url, contents, pic_url, is_black,phone,App.getAppUserId()),
                listener, lifecycle, false, false, "");
    }
    public void files_upload(Context mContext,String file_contents,ObservableTransformer<T, T> lifecycle,
                                   ObserverResponseListener listener) {
        // The whole Base64 image is included both in the URL parameters and as a service argument.
        List<NameValuePair> params = new ArrayList<>();
        params.add(new BasicNameValuePair("file_contents",file_contents));
        params.add(new BasicNameValuePair("pet_check",""));
        // The last service argument, pet_check, is always an empty string.
        subscribe(mContext, Api.getApiService().files_upload(Api.getUrl(Api.WsMethod.files_upload, params),file_contents,""),
                listener, lifecycle, false, false, "");
    }
}
