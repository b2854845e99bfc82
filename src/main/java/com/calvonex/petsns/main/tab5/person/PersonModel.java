/*
 * Sends the three upload requests for the profile screen. Each method puts its arguments into a
 * name/value list, builds the request URL from that list with Api.getUrl, and hands the service
 * call to the inherited subscribe along with the caller's transformer and listener. Only the face
 * upload adds the current app user id. Only the video upload passes true as subscribe's first
 * flag.
 */
package com.calvonex.petsns.main.tab5.person;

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
 * T is only the element type of the lifecycle transformer; the class holds no state, so one
 * instance can serve every upload.
 */
public class PersonModel<T> extends BaseModel {
    /**
     * 上传文件
     *
     * @param context
     * @param file_contents
     * @param pet_check
     * @param transformer
     * @param responseListener
     */
    public void files_upload(Context context, String file_contents, String pet_check,
                                  ObservableTransformer<T, T> transformer, ObserverResponseListener responseListener) {
        // The URL and the service call both receive file_contents and pet_check, so a change to
        // either parameter must be made in both places.
        List<NameValuePair> params = new ArrayList<>();
        params.add(new BasicNameValuePair("file_contents", file_contents));
        params.add(new BasicNameValuePair("pet_check", pet_check));
        subscribe(context, Api.getApiService().files_upload(Api.getUrl(Api.WsMethod.files_upload, params),
                file_contents,pet_check), responseListener, transformer, false, false, "");
    }


    public void files_upload_face(Context context, String file_contents,
                             ObservableTransformer<T, T> transformer, ObserverResponseListener responseListener) {
        List<NameValuePair> params = new ArrayList<>();
        params.add(new BasicNameValuePair("file_contents", file_contents));
        // Unlike the other two uploads, this one ties the file to the current app user id, read
        // once for the URL and again for the service argument.
        params.add(new BasicNameValuePair("app_user_id", App.getAppUserId()));
        subscribe(context, Api.getApiService().files_upload_face(Api.getUrl(Api.WsMethod.files_upload_face, params),
                file_contents,App.getAppUserId()), responseListener, transformer, false, false, "");
    }


    public void files_upload_video(Context context, String file_contents_image, String file_contents,
                             ObservableTransformer<T, T> transformer, ObserverResponseListener responseListener) {
        List<NameValuePair> params = new ArrayList<>();
        params.add(new BasicNameValuePair("file_contents_image", file_contents_image));
        params.add(new BasicNameValuePair("file_contents", file_contents));
        // The first boolean passed to subscribe is true here, while the other uploads pass false;
        // keep that difference when editing.
        subscribe(context, Api.getApiService().files_upload_video(Api.getUrl(Api.WsMethod.files_upload_video, params),
                file_contents_image,file_contents), responseListener, transformer, true, false, "");
    }


}
