/*
 * Builds the network requests behind the personal center. Each method collects its parameters as
 * name-value pairs and turns them into a URL with Api.getUrl for its method name. It then calls
 * the matching ApiService endpoint, passing the same values again as separate arguments. The
 * resulting observable goes to the inherited subscribe together with the caller's listener and
 * lifecycle transformer, so results and errors reach the caller through that listener.
 */
package com.calvonex.petsns.main.tab5;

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
 *Describe:我的个人中心Model
 */
public class MineModel<T> extends BaseModel {

    //获取用户资料
    public void user_get_user_data(Context context, ObservableTransformer<T, T> lifecycle, ObserverResponseListener listener) {
        // The same user_id "0" and current app user id go into both the URL list and the direct
        // endpoint arguments, so a change to one should be made in both.
        List<NameValuePair> list= new ArrayList<>();
        list.add(new BasicNameValuePair("user_id", "0"));
        list.add(new BasicNameValuePair("app_user_id", App.getAppUserId()));
        // The two false flags and the empty string are handed to subscribe unchanged.
        subscribe(context,Api.getApiService().user_get_user_data(Api.getUrl(Api.WsMethod.user_get_user_data,list),"0",App.getAppUserId()),listener,lifecycle,false,false,"");
    }

    //获得约宠列表
    public void pals_get_list(Context context,String type,String lat,String lon,String date,String is_my,String page_no, ObservableTransformer<T, T> lifecycle, ObserverResponseListener listener) {
        // Only type, lat, lon, date, is_my and page_no come from the caller. Every other filter is
        // an empty string, and the page size is fixed at 20.
        List<NameValuePair> list= new ArrayList<>();
        list.add(new BasicNameValuePair("type", type));
        list.add(new BasicNameValuePair("lat", lat));
        // The caller's lon value is sent under the key lng.
        list.add(new BasicNameValuePair("lng", lon));
        list.add(new BasicNameValuePair("my_data", ""));
        list.add(new BasicNameValuePair("date", date));
        list.add(new BasicNameValuePair("is_my", is_my));
        list.add(new BasicNameValuePair("to_user_id", ""));
        list.add(new BasicNameValuePair("keyword", ""));
        list.add(new BasicNameValuePair("age_min", ""));
        list.add(new BasicNameValuePair("age_max", ""));
        list.add(new BasicNameValuePair("height_min", ""));
        list.add(new BasicNameValuePair("height_max", ""));
        list.add(new BasicNameValuePair("weight_min", ""));
        list.add(new BasicNameValuePair("weight_max", ""));
        list.add(new BasicNameValuePair("career", ""));
        list.add(new BasicNameValuePair("is_online", ""));
        list.add(new BasicNameValuePair("is_most_popular", ""));
        list.add(new BasicNameValuePair("is_real_head", ""));
        list.add(new BasicNameValuePair("is_new_user", ""));
        list.add(new BasicNameValuePair("position", ""));
        list.add(new BasicNameValuePair("city", ""));
        list.add(new BasicNameValuePair("sex", ""));
        list.add(new BasicNameValuePair("sort", ""));
        list.add(new BasicNameValuePair("page_no", page_no));
        list.add(new BasicNameValuePair("page_size", "20"));
        list.add(new BasicNameValuePair("app_user_id", App.getAppUserId()));
        // The positional arguments follow the list above in order: type, lat, lon, the empty
        // my_data, date, is_my, the empty filters from to_user_id through sort, then page_no, "20"
        // and the app user id.
        subscribe(context,Api.getApiService().pals_get_list(Api.getUrl(Api.WsMethod.pals_get_list,list),type,lat,lon,"",date,is_my,"","","","","","","","","","","","","","","","","",page_no,"20",App.getAppUserId()),listener,lifecycle,false,false,"");
    }

    //上传视频或者图片
    public void files_upload(Context context, String path, ObservableTransformer<T, T> lifecycle, ObserverResponseListener listener){
        List<NameValuePair> list = new ArrayList<>();
        // The path string itself is sent as file_contents, with an empty pet_check and no user id.
        list.add(new BasicNameValuePair("file_contents", path));
        list.add(new BasicNameValuePair("pet_check", ""));
        subscribe(context,Api.getApiService().files_upload(Api.getUrl(Api.WsMethod.files_upload,list), path,""),listener,lifecycle,false,false,"");

    }

    //上传人脸识别图片
    public void files_upload_face(Context context, String path, ObservableTransformer<T, T> lifecycle, ObserverResponseListener listener){
        List<NameValuePair> list = new ArrayList<>();
        list.add(new BasicNameValuePair("file_contents", path));
        // Unlike files_upload, the face upload adds the current app user id to both the URL list
        // and the endpoint arguments.
        list.add(new BasicNameValuePair("app_user_id", App.getAppUserId()));
        subscribe(context,Api.getApiService().files_upload_face(Api.getUrl(Api.WsMethod.files_upload_face,list), path, App.getAppUserId()),listener,lifecycle,false,false,"");
    }
}
