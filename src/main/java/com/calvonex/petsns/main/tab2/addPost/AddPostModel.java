/*
 * Builds and sends the post requests of the add-post screen: create a post, load one post, update
 * it, upload one file, and upload a video together with its image. Each method first puts its
 * arguments into a NameValuePair list, which Api.getUrl turns into the request address. It then
 * passes the same values again as separate arguments to the matching ApiService call. The
 * resulting observable goes to BaseModel.subscribe with the caller's lifecycle transformer and
 * listener, and that listener receives the response string. App.getAppUserId is added to the
 * create, get and update requests, but not to the two uploads.
 */
package com.calvonex.petsns.main.tab2.addPost;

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
 * The type parameter T only links the transformer type across the methods; no field holds a value
 * of it.
 */
public class AddPostModel<T> extends BaseModel {
    /**
     * Takes 34 text fields in a fixed order and sends them in that same order. Every one is a
     * String, so the compiler cannot catch a shifted argument; callers must keep this order
     * exactly.
     */
    public void pals_create_data(Context context
            , String type, String title, String describe, String num
            , String address, String start_time, String end_time, String price_type, String pic_url, String video_url
            , String pic_ask, String age_min, String age_max, String height_min, String height_max
            , String weight_min, String weight_max, String sex_ask, String career_type_ask, String wages_ask
            , String marriage_ask, String children_ask, String housing_ask, String deal_location, String education_ask
            , String constellation_ask, String animals_ask, String province, String city, String area, String lat
            , String lng, String career_type_ask2, String deal_location2
            , ObservableTransformer<T, T> transformer, ObserverResponseListener listener) {
        // The list order matches the order of the separate service arguments below, and both are
        // built from the same values. A field added here has to be added to the ApiService call as
        // well, in the same position.
        List<NameValuePair> mList = new ArrayList<>();
        mList.add(new BasicNameValuePair("type", type));
        mList.add(new BasicNameValuePair("title", title));
        mList.add(new BasicNameValuePair("describe", describe));
        mList.add(new BasicNameValuePair("num", num));
        mList.add(new BasicNameValuePair("address", address));
        mList.add(new BasicNameValuePair("start_time", start_time));
        mList.add(new BasicNameValuePair("end_time", end_time));
        mList.add(new BasicNameValuePair("price_type", price_type));
        mList.add(new BasicNameValuePair("pic_url", pic_url));
        mList.add(new BasicNameValuePair("video_url", video_url));
        mList.add(new BasicNameValuePair("pic_ask", pic_ask));
        mList.add(new BasicNameValuePair("age_min", age_min));
        mList.add(new BasicNameValuePair("age_max", age_max));
        mList.add(new BasicNameValuePair("height_min", height_min));
        mList.add(new BasicNameValuePair("height_max", height_max));
        mList.add(new BasicNameValuePair("weight_min", weight_min));
        mList.add(new BasicNameValuePair("weight_max", weight_max));
        mList.add(new BasicNameValuePair("sex_ask", sex_ask));
        mList.add(new BasicNameValuePair("career_type_ask", career_type_ask));
        mList.add(new BasicNameValuePair("wages_ask", wages_ask));
        mList.add(new BasicNameValuePair("marriage_ask", marriage_ask));
        mList.add(new BasicNameValuePair("children_ask", children_ask));
        mList.add(new BasicNameValuePair("housing_ask", housing_ask));
        mList.add(new BasicNameValuePair("deal_location", deal_location));
        mList.add(new BasicNameValuePair("education_ask", education_ask));
        mList.add(new BasicNameValuePair("constellation_ask", constellation_ask));
        mList.add(new BasicNameValuePair("animals_ask", animals_ask));
        mList.add(new BasicNameValuePair("province", province));
        mList.add(new BasicNameValuePair("city", city));
        mList.add(new BasicNameValuePair("area", area));
        mList.add(new BasicNameValuePair("lat", lat));
        mList.add(new BasicNameValuePair("lng", lng));
        mList.add(new BasicNameValuePair("career_type_ask2", career_type_ask2));
        mList.add(new BasicNameValuePair("deal_location2", deal_location2));
        // The user id is read from App when the call is made, not passed in by the caller, so the
        // request carries whichever user App reports at that moment.
        mList.add(new BasicNameValuePair("app_user_id", App.getAppUserId()));

        // The flags passed after the transformer are true and false here. files_upload is the only
        // request in this class that passes false for the first flag; the second is false
        // everywhere.
        subscribe(context, Api.getApiService().pals_create_data(Api.getUrl(Api.WsMethod.pals_create_data, mList)
                , type, title, describe, num, address, start_time, end_time, price_type, pic_url, video_url
                , pic_ask, age_min, age_max, height_min, height_max, weight_min, weight_max, sex_ask, career_type_ask
                , wages_ask, marriage_ask, children_ask, housing_ask, deal_location, education_ask, constellation_ask
                , animals_ask, province, city, area, lat, lng, career_type_ask2, deal_location2, App.getAppUserId())
                , listener, transformer, true, false, "");
    }

    /**
     * Sends one file's contents under file_contents, together with a pet_check value, both in the
     * URL list and as service arguments.
     */
    public void files_upload(Context context
            , String file_contents
            , ObservableTransformer<T, T> transformer, ObserverResponseListener listener) {
        List<NameValuePair> mList = new ArrayList<>();
        mList.add(new BasicNameValuePair("file_contents", file_contents));
        // pet_check is always sent as an empty value from here, both in the list and as the last
        // service argument.
        mList.add(new BasicNameValuePair("pet_check", ""));

        // The first flag passed to subscribe is false here, while every other request in this
        // class passes true.
        subscribe(context, Api.getApiService().files_upload(Api.getUrl(Api.WsMethod.files_upload, mList), file_contents, "")
                , listener, transformer, false, false, "");
    }

    /**
     * Loads one post by id; only id and app_user_id are sent, in that order.
     */
    public void pals_get_data(Context context
            , String id
            , ObservableTransformer<T, T> transformer, ObserverResponseListener listener) {
        List<NameValuePair> mList = new ArrayList<>();
        mList.add(new BasicNameValuePair("id", id));
        mList.add(new BasicNameValuePair("app_user_id", App.getAppUserId()));

        subscribe(context, Api.getApiService().pals_get_data(Api.getUrl(Api.WsMethod.pals_get_data, mList), id, App.getAppUserId())
                , listener, transformer, true, false, "");
    }

    /**
     * Takes the same 34 fields in the same order as pals_create_data, with id placed first to name
     * the post being changed.
     */
    public void pals_update_data(Context context
            , String id, String type, String title, String describe, String num
            , String address, String start_time, String end_time, String price_type, String pic_url, String video_url
            , String pic_ask, String age_min, String age_max, String height_min, String height_max
            , String weight_min, String weight_max, String sex_ask, String career_type_ask, String wages_ask
            , String marriage_ask, String children_ask, String housing_ask, String deal_location, String education_ask
            , String constellation_ask, String animals_ask, String province, String city, String area, String lat
            , String lng, String career_type_ask2, String deal_location2
            , ObservableTransformer<T, T> transformer, ObserverResponseListener listener) {
        List<NameValuePair> mList = new ArrayList<>();
        // id leads the list, just as it leads the service arguments below.
        mList.add(new BasicNameValuePair("id", id));
        mList.add(new BasicNameValuePair("type", type));
        mList.add(new BasicNameValuePair("title", title));
        mList.add(new BasicNameValuePair("describe", describe));
        mList.add(new BasicNameValuePair("num", num));
        mList.add(new BasicNameValuePair("address", address));
        mList.add(new BasicNameValuePair("start_time", start_time));
        mList.add(new BasicNameValuePair("end_time", end_time));
        mList.add(new BasicNameValuePair("price_type", price_type));
        mList.add(new BasicNameValuePair("pic_url", pic_url));
        mList.add(new BasicNameValuePair("video_url", video_url));
        mList.add(new BasicNameValuePair("pic_ask", pic_ask));
        mList.add(new BasicNameValuePair("age_min", age_min));
        mList.add(new BasicNameValuePair("age_max", age_max));
        mList.add(new BasicNameValuePair("height_min", height_min));
        mList.add(new BasicNameValuePair("height_max", height_max));
        mList.add(new BasicNameValuePair("weight_min", weight_min));
        mList.add(new BasicNameValuePair("weight_max", weight_max));
        mList.add(new BasicNameValuePair("sex_ask", sex_ask));
        mList.add(new BasicNameValuePair("career_type_ask", career_type_ask));
        mList.add(new BasicNameValuePair("wages_ask", wages_ask));
        mList.add(new BasicNameValuePair("marriage_ask", marriage_ask));
        mList.add(new BasicNameValuePair("children_ask", children_ask));
        mList.add(new BasicNameValuePair("housing_ask", housing_ask));
        mList.add(new BasicNameValuePair("deal_location", deal_location));
        mList.add(new BasicNameValuePair("education_ask", education_ask));
        mList.add(new BasicNameValuePair("constellation_ask", constellation_ask));
        mList.add(new BasicNameValuePair("animals_ask", animals_ask));
        mList.add(new BasicNameValuePair("province", province));
        mList.add(new BasicNameValuePair("city", city));
        mList.add(new BasicNameValuePair("area", area));
        mList.add(new BasicNameValuePair("lat", lat));
        mList.add(new BasicNameValuePair("lng", lng));
        mList.add(new BasicNameValuePair("career_type_ask2", career_type_ask2));
        mList.add(new BasicNameValuePair("deal_location2", deal_location2));
        mList.add(new BasicNameValuePair("app_user_id", App.getAppUserId()));

        // Uses the same subscribe flags as the create request, and the user id again goes last.
        subscribe(context, Api.getApiService().pals_update_data(Api.getUrl(Api.WsMethod.pals_update_data, mList)
                , id, type, title, describe, num, address, start_time, end_time, price_type, pic_url, video_url
                , pic_ask, age_min, age_max, height_min, height_max, weight_min, weight_max, sex_ask, career_type_ask
                , wages_ask, marriage_ask, children_ask, housing_ask, deal_location, education_ask, constellation_ask
                , animals_ask, province, city, area, lat, lng, career_type_ask2, deal_location2, App.getAppUserId())
                , listener, transformer, true, false, "");
    }

    /**
     * Sends the image contents and the video contents as two separate values, image first, both in
     * the list and in the service call; no user id is added.
     */
    public void files_upload_video(Context context
            , String file_contents_image
            , String file_contents
            , ObservableTransformer<T, T> transformer, ObserverResponseListener listener) {
        List<NameValuePair> mList = new ArrayList<>();
        mList.add(new BasicNameValuePair("file_contents_image", file_contents_image));
        mList.add(new BasicNameValuePair("file_contents", file_contents));

        // Unlike files_upload, this upload passes true as the first subscribe flag.
        subscribe(context, Api.getApiService().files_upload_video(Api.getUrl(Api.WsMethod.files_upload_video, mList), file_contents_image, file_contents)
                , listener, transformer, true, false, "");
    }
}
