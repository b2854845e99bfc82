/*
 * Issues the network requests behind the image note details screen. Each method builds a list of
 * name-value pairs and turns it into a URL with Api.getUrl for its WsMethod. It passes the same
 * values again as separate arguments to the matching ApiService call. It then hands the observable
 * to BaseModel.subscribe with the caller's context, listener and transformer and the same three
 * trailing arguments every time. No method returns anything, so results reach the caller only
 * through the listener. Most methods read the current user id from App at call time rather than
 * taking it as a parameter.
 */
package com.calvonex.petsns.module.note.detail.image;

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
 * T is the element type of the transformer each method passes through to subscribe. The class
 * holds no fields of its own.
 */
public class ImageNoteDetailsModel<T> extends BaseModel {

    /**
     * The id and the current user id appear twice: in the pair list that Api.getUrl turns into the
     * URL, and as direct arguments to the service method. App.getAppUserId is read separately for
     * each.
     */
    public void trends_get_data(Context context, String id, ObservableTransformer<T, T> transformer, ObserverResponseListener listener) {
        List<NameValuePair> params = new ArrayList<>();
        params.add(new BasicNameValuePair("id", id));
        params.add(new BasicNameValuePair("app_user_id", App.getAppUserId()));
        subscribe(context, Api.getApiService().trends_get_data(
                Api.getUrl(Api.WsMethod.trends_get_data, params),
                id, App.getAppUserId()
        ), listener, transformer, false, false, "");
    }

    /**
     * This method and user_create_fans_data build identical requests, to_user_id then app_user_id.
     * They differ only in the WsMethod and the service method called.
     */
    public void user_create_black_data(Context context, String toUserId, ObservableTransformer<T, T> transformer, ObserverResponseListener listener) {
        List<NameValuePair> params = new ArrayList<>();
        params.add(new BasicNameValuePair("to_user_id", toUserId));
        params.add(new BasicNameValuePair("app_user_id", App.getAppUserId()));
        subscribe(context, Api.getApiService().user_create_black_data(Api.getUrl(Api.WsMethod.user_create_black_data, params),
                toUserId, App.getAppUserId()), listener, transformer, false, false, "");
    }

    /**
     * Unlike most methods here, takes the user id from the caller instead of App.getAppUserId, and
     * lists app_user_id before trends_id.
     */
    public void create_uninterested_data(Context context, String appUserId, String trendsId,
                                         ObservableTransformer<T, T> transformer, ObserverResponseListener listener) {
        List<NameValuePair> params = new ArrayList<>();
        params.add(new BasicNameValuePair("app_user_id", appUserId));
        params.add(new BasicNameValuePair("trends_id", trendsId));
        subscribe(context, Api.getApiService().create_uninterested_data(Api.getUrl(Api.WsMethod.create_uninterested_data, params), appUserId, trendsId),
                listener, transformer, false, false, "");
    }

    /**
     * Requests one page of comments for a note. page_no is passed through as given, so the caller
     * controls paging.
     */
    public void trends_get_comment_list(Context context, String trendsId, String pageNo, ObservableTransformer<T, T> transformer, ObserverResponseListener listener) {
        List<NameValuePair> params = new ArrayList<>();
        params.add(new BasicNameValuePair("trends_id", trendsId));
        params.add(new BasicNameValuePair("page_no", pageNo));

        // The page size is a literal here and again as the third service argument below. Changing
        // one without the other makes the URL parameters and the call arguments disagree.
        params.add(new BasicNameValuePair("page_size", "20"));

        params.add(new BasicNameValuePair("app_user_id", App.getAppUserId()));
        subscribe(context, Api.getApiService().trends_get_comment_list(Api.getUrl(Api.WsMethod.trends_get_comment_list, params),
                trendsId, pageNo, "20", App.getAppUserId()), listener, transformer, false, false, "");
    }

    public void trends_create_comment_data(Context context, String trendsId, String contents, String picUrl, String toCommentId, String toCommentUserId, String jsonStr, ObservableTransformer<T, T> transformer, ObserverResponseListener listener) {
        List<NameValuePair> params = new ArrayList<>();
        params.add(new BasicNameValuePair("trends_id", trendsId));
        params.add(new BasicNameValuePair("contents", contents));
        params.add(new BasicNameValuePair("pic_url", picUrl));
        params.add(new BasicNameValuePair("to_comment_id", toCommentId));
        params.add(new BasicNameValuePair("to_comment_user_id", toCommentUserId));
        params.add(new BasicNameValuePair("json_str", jsonStr));
        params.add(new BasicNameValuePair("app_user_id", App.getAppUserId()));
        subscribe(context, Api.getApiService().trends_create_comment_data(Api.getUrl(Api.WsMethod.trends_create_comment_data, params),
                trendsId, contents, picUrl, toCommentId, toCommentUserId, jsonStr, App.getAppUserId()), listener, transformer, false, false, "");
    }

    /**
     * Sends only file_contents in the pair list, with no user id, and passes an empty string as
     * the last service argument instead of App.getAppUserId.
     */
    public void files_upload(Context context, String fileContents, ObservableTransformer<T, T> transformer, ObserverResponseListener listener) {
        List<NameValuePair> params = new ArrayList<>();
        params.add(new BasicNameValuePair("file_contents", fileContents));

        subscribe(context, Api.getApiService().files_upload(Api.getUrl(Api.WsMethod.files_upload, params),
                fileContents, ""), listener, transformer, false, false, "");
    }

    /*点赞*/
    public void trends_create_comment_like_data(Context context, String commentId,
                                                ObservableTransformer<T, T> transformer, ObserverResponseListener listener) {
        // The request carries just the comment id and the current user id.
        List<NameValuePair> params = new ArrayList<>();
        params.add(new BasicNameValuePair("comment_id", commentId));
        params.add(new BasicNameValuePair("app_user_id", App.getAppUserId()));
        subscribe(context, Api.getApiService().trends_create_comment_like_data(Api.getUrl(Api.WsMethod.trends_create_comment_like_data, params),
                commentId, App.getAppUserId()), listener, transformer, false, false, "");
    }

    public void user_create_fans_data(Context context, String toUserId, ObservableTransformer<T, T> transformer, ObserverResponseListener listener) {
        List<NameValuePair> params = new ArrayList<>();
        params.add(new BasicNameValuePair("to_user_id", toUserId));
        params.add(new BasicNameValuePair("app_user_id", App.getAppUserId()));
        subscribe(context, Api.getApiService().user_create_fans_data(Api.getUrl(Api.WsMethod.user_create_fans_data, params),
                toUserId, App.getAppUserId()), listener, transformer, false, false, "");
    }

    /**
     * type is forwarded unchanged in both the pair list and the service call; its values are not
     * checked here.
     */
    public void trends_create_like_data(Context context, String trendsId, String type,
                                        ObservableTransformer<T, T> transformer, ObserverResponseListener listener) {
        List<NameValuePair> params = new ArrayList<>();
        params.add(new BasicNameValuePair("trends_id", trendsId));
        params.add(new BasicNameValuePair("type", type));
        params.add(new BasicNameValuePair("app_user_id", App.getAppUserId()));
        subscribe(context, Api.getApiService().trends_create_like_data(Api.getUrl(Api.WsMethod.trends_create_like_data, params),
                trendsId, type, App.getAppUserId()), listener, transformer, false, false, "");
    }

    public void trends_delete_data(Context context, String id, ObservableTransformer<T, T> transformer, ObserverResponseListener listener) {
        List<NameValuePair> params = new ArrayList<>();
        params.add(new BasicNameValuePair("id", id));
        params.add(new BasicNameValuePair("app_user_id", App.getAppUserId()));
        subscribe(context, Api.getApiService().trends_delete_data(Api.getUrl(Api.WsMethod.trends_delete_data, params),
                id, App.getAppUserId()), listener, transformer, false, false, "");
    }

    /**
     * Set-top and delete take the same two values, the note id and the current user id. They
     * differ only in the WsMethod and the service method.
     */
    public void trends_set_is_top(Context context, String id, ObservableTransformer<T, T> transformer, ObserverResponseListener listener) {
        List<NameValuePair> params = new ArrayList<>();
        params.add(new BasicNameValuePair("id", id));
        params.add(new BasicNameValuePair("app_user_id", App.getAppUserId()));
        subscribe(context, Api.getApiService().trends_set_is_top(Api.getUrl(Api.WsMethod.trends_set_is_top, params),
                id, App.getAppUserId()), listener, transformer, false, false, "");
    }

    /**
     * Requests replies under one comment. Both max_id and page_no are sent, and the page size is
     * fixed at 10, half the size used for top-level comments.
     */
    public void trends_get_sub_comment_list(Context context, String commentId, String maxId, String pageNo, ObservableTransformer<T, T> transformer, ObserverResponseListener listener) {
        List<NameValuePair> params = new ArrayList<>();
        params.add(new BasicNameValuePair("comment_id", commentId));
        params.add(new BasicNameValuePair("max_id", maxId));
        params.add(new BasicNameValuePair("page_no", pageNo));
        params.add(new BasicNameValuePair("page_size", "10"));
        params.add(new BasicNameValuePair("app_user_id", App.getAppUserId()));
        subscribe(context, Api.getApiService().trends_get_sub_comment_list(Api.getUrl(Api.WsMethod.trends_get_sub_comment_list, params),
                commentId, maxId, pageNo, "10", App.getAppUserId()), listener, transformer, false, false, "");
    }

}
