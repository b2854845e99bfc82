/*
 * Builds the server calls behind adding a post: creating and sharing posts, fetching one post,
 * uploading files and video, and creating a help record. Every method but help_create_data puts
 * its parameters into a NameValuePair list. It hands that list and a WsMethod constant to
 * Api.getUrl, then passes the result with the same values as separate arguments to the matching
 * ApiService method. The call returned is given to the inherited subscribe with the caller's
 * Context, listener and transformer. No state is kept between calls besides the static log tag.
 */
package com.calvonex.petsns.main.tab3.addSquare;

import android.content.Context;
import android.util.Log;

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
 * T is the element type of the transformer the caller passes in; the class stores nothing of that
 * type.
 */
public class AddSquareModel<T> extends BaseModel {
    private static final String TAG = "AddSquareModel";

    /**
     * The user id is not a parameter here: both the pair list and the service call read
     * App.getAppUserId.
     */
    public void trends_create_data(Context mContext, String title, String content, String pic_url, String type,
                                   String address, String comment_type, String user_ids, String province, String city, String area,
                                   String video_url, String lng, String lat, String is_roam, String new_topic_names, String exist_topic_ids,
                                   ObservableTransformer<T, T> transformer, ObserverResponseListener
                                           listener) {

        // The pair list serves only for Api.getUrl and the debug log below; the service method
        // gets each value again as its own argument.
        List<NameValuePair> pairs = new ArrayList<>();
        pairs.add(new BasicNameValuePair("title", title));
        pairs.add(new BasicNameValuePair("content", content));
        pairs.add(new BasicNameValuePair("pic_url", pic_url));
        pairs.add(new BasicNameValuePair("type", type));
        pairs.add(new BasicNameValuePair("address", address));
        pairs.add(new BasicNameValuePair("comment_type", comment_type));
        pairs.add(new BasicNameValuePair("user_ids", user_ids));
        pairs.add(new BasicNameValuePair("province", province));
        pairs.add(new BasicNameValuePair("city", city));
        pairs.add(new BasicNameValuePair("area", area));
        pairs.add(new BasicNameValuePair("video_url", video_url));
        pairs.add(new BasicNameValuePair("lng", lng));
        pairs.add(new BasicNameValuePair("lat", lat));
        // The user id sits between lat and is_roam here, and the service call passes it in the
        // same place.
        pairs.add(new BasicNameValuePair("app_user_id", App.getAppUserId()));
        pairs.add(new BasicNameValuePair("is_roam", is_roam));
        pairs.add(new BasicNameValuePair("new_topic_names", new_topic_names));
        pairs.add(new BasicNameValuePair("exist_topic_ids", exist_topic_ids));
        // width and height always go as empty strings, in the pair list and in the service call
        // alike.
        pairs.add(new BasicNameValuePair("width", ""));
        pairs.add(new BasicNameValuePair("height", ""));
        // Writes every pair, including content and location, to the debug log on each create.
        Log.d(TAG, "new_trends_create_data: " + pairs.toString());

        // The two trailing empty strings are width and height.
        subscribe(mContext, Api.getApiService().new_trends_create_data(Api.getUrl(Api.WsMethod.new_trends_create_data, pairs),
                title, content, pic_url, type, address, comment_type, user_ids, province, city, area, video_url, lng, lat, App.getAppUserId(),
                is_roam, new_topic_names, exist_topic_ids, "", ""), listener, transformer,
                false, false, "");
    }


    /**
     * Sends file_contents and pet_check unchanged, in that order, in both the pair list and the
     * call.
     */
    public void files_upload(Context mContext, String file_contents, String pet_check, ObservableTransformer<T, T>
            transformer, ObserverResponseListener listener) {
        List<NameValuePair> pairs = new ArrayList<>();
        pairs.add(new BasicNameValuePair("file_contents", file_contents));
        pairs.add(new BasicNameValuePair("pet_check", pet_check));
        subscribe(mContext, Api.getApiService().files_upload(
                Api.getUrl(Api.WsMethod.files_upload, pairs),
                file_contents, pet_check
        ), listener, transformer, false, false, "");
    }


    /**
     * The pair list puts app_user_id before id, but the service method receives id first; keep
     * that order if either side changes.
     */
    public void trends_get_data(Context mContext, String app_user_id, String id, ObservableTransformer<T,
            T> transformer,
                                ObserverResponseListener listener) {
        List<NameValuePair> pairs = new ArrayList<>();
        pairs.add(new BasicNameValuePair("app_user_id", app_user_id));
        pairs.add(new BasicNameValuePair("id", id));
        subscribe(mContext, Api.getApiService().trends_get_data(
                Api.getUrl(Api.WsMethod.trends_get_data, pairs),
                id, app_user_id
        ), listener, transformer, false, false, "");
    }

    /**
     * Like trends_create_data without content, coordinates or is_roam, and with share_type and
     * share_id added. The user id again comes from App.getAppUserId.
     */
    public void trends_create_share_data(Context mContext, String title, String pic_url, String type, String address,
                                         String comment_type, String user_ids, String province, String city, String area,
                                         String share_type, String share_id, String video_url, String new_topic_names,
                                         String exist_topic_ids, ObservableTransformer<T, T> transformer, ObserverResponseListener
                                                 listener) {

        List<NameValuePair> pairs = new ArrayList<>();
        pairs.add(new BasicNameValuePair("title", title));
        pairs.add(new BasicNameValuePair("pic_url", pic_url));
        pairs.add(new BasicNameValuePair("type", type));
        pairs.add(new BasicNameValuePair("address", address));
        pairs.add(new BasicNameValuePair("comment_type", comment_type));
        pairs.add(new BasicNameValuePair("user_ids", user_ids));
        pairs.add(new BasicNameValuePair("province", province));
        pairs.add(new BasicNameValuePair("city", city));
        pairs.add(new BasicNameValuePair("area", area));
        pairs.add(new BasicNameValuePair("share_type", share_type));
        pairs.add(new BasicNameValuePair("share_id", share_id));
        pairs.add(new BasicNameValuePair("video_url", video_url));
        pairs.add(new BasicNameValuePair("app_user_id", App.getAppUserId()));
        pairs.add(new BasicNameValuePair("new_topic_names", new_topic_names));
        pairs.add(new BasicNameValuePair("exist_topic_ids", exist_topic_ids));

        // The service arguments follow the same order as the pairs, with the user id between
        // video_url and new_topic_names.
        subscribe(mContext, Api.getApiService().trends_create_share_data(Api.getUrl(Api.WsMethod.trends_create_share_data, pairs),
                title, pic_url, type, address, comment_type, user_ids, province, city,
                area, share_type, share_id, video_url, App.getAppUserId(), new_topic_names, exist_topic_ids), listener, transformer,
                false, false, "");

    }

    /**
     * Takes the cover image contents first and the video contents second, matching the pair and
     * argument order.
     */
    public void files_upload_video(Context mContext, String file_contents_image, String file_contents, ObservableTransformer<T,
            T> transformer, ObserverResponseListener listener) {
        List<NameValuePair> pairs = new ArrayList<>();
        pairs.add(new BasicNameValuePair("file_contents_image", file_contents_image));
        pairs.add(new BasicNameValuePair("file_contents", file_contents));
        // Only this call passes true as the first flag to subscribe; every other method here
        // passes false, false, "".
        subscribe(mContext, Api.getApiService().files_upload_video(
                Api.getUrl(Api.WsMethod.files_upload_video, pairs),
                file_contents_image, file_contents
        ), listener, transformer, true, false, "");
    }

    /**
     * Builds no pair list and calls no Api.getUrl: the thirteen values go straight to
     * help_create_data in parameter order.
     */
    public void help_create_data(Context mContext, String eMail, String name, String province
            , String city, String area, String lng, String lat, String voiceUrl, String animalName,
                                 String detailedAddress, String imgUrl, String land, String contentHelp, ObservableTransformer<T,
            T> transformer, ObserverResponseListener listener) {
        subscribe(mContext, Api.getApiService().help_create_data(
                eMail, name, province, city, area, lng, lat, voiceUrl, animalName,
                detailedAddress, imgUrl, land, contentHelp
        ), listener, transformer, false, false, "");
    }

}
