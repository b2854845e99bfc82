/*
 * Builds the two requests used when creating a group: one sends the new group's details and member
 * ids, and the other uploads file contents. Both add their values to name/value pairs for
 * Api.getUrl and also pass the same values as call arguments. Each then hands the resulting stream
 * to BaseModel.subscribe with the caller's transformer and listener.
 */
package com.calvonex.petsns.module.chat.group;

import android.content.Context;

import com.calvonex.petsns.App;
import com.calvonex.petsns.api.Api;
import com.calvonex.petsns.base.BaseModel;
import com.calvonex.petsns.base.ObserverResponseListener;

import io.reactivex.Observable;
import io.reactivex.ObservableTransformer;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.NameValuePair;
import org.apache.http.message.BasicNameValuePair;

public class GroupAddModel<T> extends BaseModel {

    public void group_create_data(Context context, String type, String title, String group_type,
                                  String pic_url, String contents, String province, String city,
                                  String area, String address, String lat, String lng, String user_ids,
                                  ObservableTransformer<T, T> transformer, ObserverResponseListener listener) {
        // The pairs hold the same thirteen values, in the same order, as the arguments passed
        // below. Keep both in step when adding, removing or renaming a field.
        List<NameValuePair> pairs = new ArrayList<>();
        pairs.add(new BasicNameValuePair("type", type));
        pairs.add(new BasicNameValuePair("title", title));
        pairs.add(new BasicNameValuePair("group_type", group_type));
        pairs.add(new BasicNameValuePair("pic_url", pic_url));
        pairs.add(new BasicNameValuePair("contents", contents));
        pairs.add(new BasicNameValuePair("province", province));
        pairs.add(new BasicNameValuePair("city", city));
        pairs.add(new BasicNameValuePair("area", area));
        pairs.add(new BasicNameValuePair("address", address));
        pairs.add(new BasicNameValuePair("lat", lat));
        pairs.add(new BasicNameValuePair("lng", lng));
        pairs.add(new BasicNameValuePair("user_ids", user_ids));
        // The current user's id is read from App rather than taken from the caller.
        pairs.add(new BasicNameValuePair("app_user_id", App.getAppUserId()));
        Observable<String> str = Api.getApiService().group_create_data(
                Api.getUrl(Api.WsMethod.group_create_data, pairs),
                type, title, group_type, pic_url, contents, province, city, area, address, lat, lng ,user_ids, App.getAppUserId());

        subscribe(context, str, listener, transformer, false, false, "");
    }

    /**
     * Uploads file_contents exactly as given. pet_check is sent with the same fixed value in the
     * pairs and in the call arguments.
     */
    public void files_upload(Context context, String file_contents, ObservableTransformer<T, T> transformer, ObserverResponseListener listener) {
        List<NameValuePair> pairs = new ArrayList<>();
        pairs.add(new BasicNameValuePair("file_contents", file_contents));
        pairs.add(new BasicNameValuePair("pet_check", ""));
        Observable<String> str = Api.getApiService().files_upload(
                Api.getUrl(Api.WsMethod.files_upload, pairs),file_contents,"");
        // The upload reply reaches the listener unparsed, so the caller handles whatever the
        // server returns.
        subscribe(context, str, listener, transformer, false, false, "");
    }
}
