/*
 * Sends the video list screen's requests for listing, liking, commenting, following, blocking,
 * deleting and uploading. Each method puts its arguments into a name/value list, turns it into a
 * URL with Api.getUrl and the matching WsMethod, calls the service method with that URL plus the
 * same values as separate arguments, and passes the resulting observable to the inherited
 * subscribe. The listener receives the outcome, and the transformer supplied by the caller is
 * applied to the stream. Most methods take the current user id from App.getAppUserId();
 * trends_get_list and create_uninterested_data take it from their caller instead.
 */
package com.calvonex.petsns.module.note.detail.video;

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
 * T only types the transformer parameters, so one model instance works with the lifecycle
 * transformer of any view.
 */
public class VideoListModel<T> extends BaseModel {
    /**
     * The caller supplies every value, including pageSize, functionType and the user id, so this
     * variant adds no defaults of its own.
     */
    public void trends_get_list(Context context, String appUserId, String toUserId, String keyword, String type, String filterType, String searchType, String firstTrendId, String isVideo, String isMy, String isMyLike, String isMyCollect, String isFollow, String city, String isRecommend, String pageNo, String pageSize, String functionType, ObservableTransformer<T, T> observableTransformer, ObserverResponseListener listener) {
        // The name/value list only feeds the URL built by Api.getUrl; the service call below
        // receives the same values again as positional arguments.
        List<NameValuePair> params = new ArrayList<>();
        params.add(new BasicNameValuePair("app_user_id", appUserId));
        params.add(new BasicNameValuePair("to_user_id", toUserId));
        params.add(new BasicNameValuePair("keyword", keyword));
        params.add(new BasicNameValuePair("class", type));
        params.add(new BasicNameValuePair("search_type", searchType));
        params.add(new BasicNameValuePair("filter_type", filterType));
        params.add(new BasicNameValuePair("first_video_id", firstTrendId));
        params.add(new BasicNameValuePair("video", isVideo));
        params.add(new BasicNameValuePair("is_my", isMy));
        params.add(new BasicNameValuePair("is_my_like", isMyLike));
        params.add(new BasicNameValuePair("is_my_collect", isMyCollect));
        params.add(new BasicNameValuePair("is_follow", isFollow));
        params.add(new BasicNameValuePair("city", city));
        params.add(new BasicNameValuePair("recommend", isRecommend));
        params.add(new BasicNameValuePair("page_no", pageNo));
        params.add(new BasicNameValuePair("page_size", pageSize));
        params.add(new BasicNameValuePair("function_type", functionType));
        // The URL and the service arguments come from the same variables, so they hold the same
        // values as long as both are edited together.
        String url = Api.getUrl(Api.WsMethod.trends_get_list, params);
        // The service call passes filterType before searchType, while the list adds search_type
        // first; positional order in this call is what matches the service signature, not the
        // order of the list.
        subscribe(context,
                Api.getApiService().trends_get_list(url, appUserId, toUserId, keyword, type, filterType, searchType, firstTrendId, isVideo, isMy, isMyLike, isMyCollect, isFollow, city, isRecommend, pageNo, pageSize, functionType),
                listener, observableTransformer, false, false, "");
    }

    /**
     * A fixed-page-size variant of the list request that fills the user id itself and sends an
     * empty class and search type to the service call.
     */
    public void my_trends_get_list(Context context, String toUserId, String isMy, String isMyLike, String isMyCollect, String fristTrendId, String isRecommend, String isFollow, String sex, String city, String isVideo, String keyword, String filterType, String pageNo, String functionType, ObservableTransformer<T, T> observableTransformer, ObserverResponseListener listener) {
        List<NameValuePair> params = new ArrayList<>();
        params.add(new BasicNameValuePair("is_my", isMy));
        params.add(new BasicNameValuePair("is_my_like", isMyLike));
        params.add(new BasicNameValuePair("is_my_collect", isMyCollect));
        params.add(new BasicNameValuePair("to_user_id", toUserId));
        params.add(new BasicNameValuePair("recommend", isRecommend));
        params.add(new BasicNameValuePair("first_video_id", fristTrendId));
        params.add(new BasicNameValuePair("is_follow", isFollow));
        params.add(new BasicNameValuePair("sex", sex));
        params.add(new BasicNameValuePair("city", city));
        params.add(new BasicNameValuePair("video", isVideo));
        params.add(new BasicNameValuePair("keyword", keyword));
        params.add(new BasicNameValuePair("filter_type", filterType));
        params.add(new BasicNameValuePair("page_no", pageNo));
        // The page size is fixed at 20 here, both in the URL list and in the service call below.
        params.add(new BasicNameValuePair("page_size", "20"));
        // The user id comes from App.getAppUserId() and not from the caller, unlike
        // trends_get_list.
        params.add(new BasicNameValuePair("app_user_id", App.getAppUserId()));
        params.add(new BasicNameValuePair("function_type", functionType));

        // Logs the full parameter list under the tag trends_get_list before the request goes out.
        Log.d("trends_get_list", "trends_get_list: " + params.toString());
        String url = Api.getUrl(Api.WsMethod.trends_get_list, params);
        // sex is in the URL list but not among the service arguments, and the empty strings fill
        // the class and search-type positions, which this variant does not take.
        subscribe(context, Api.getApiService().trends_get_list(url, App.getAppUserId(), toUserId, keyword, "", filterType, "", fristTrendId, isVideo, isMy, isMyLike, isMyCollect, isFollow, city, isRecommend, pageNo, "20", functionType), listener, observableTransformer, false, false, "");
    }

    /**
     * objectContent is the trends id; it goes out both as trends_id in the URL and as the first
     * service argument.
     */
    public void trends_create_like_data(Context context, String objectContent, String type, ObservableTransformer<T, T> observableTransformer, ObserverResponseListener listener) {
        List<NameValuePair> params = new ArrayList<>();
        params.add(new BasicNameValuePair("trends_id", objectContent));
        params.add(new BasicNameValuePair("type", type));
        params.add(new BasicNameValuePair("app_user_id", App.getAppUserId()));
        subscribe(context,
                Api.getApiService().trends_create_like_data(Api.getUrl(Api.WsMethod.trends_create_like_data, params), objectContent, type, App.getAppUserId()),
                listener, observableTransformer, false, false, "");
    }


    /**
     * Fetches one page of top-level comments for a trends item, 20 per page.
     */
    public void trends_get_comment_list(Context context, String objectContent, String pageNo, ObservableTransformer<T, T> observableTransformer, ObserverResponseListener listener) {
        List<NameValuePair> params = new ArrayList<>();
        params.add(new BasicNameValuePair("trends_id", objectContent));
        params.add(new BasicNameValuePair("page_no", pageNo));
        // The page size 20 appears again as a literal in the service call below, so the two must
        // be changed together.
        params.add(new BasicNameValuePair("page_size", "20"));
        params.add(new BasicNameValuePair("app_user_id", App.getAppUserId()));
        subscribe(context,
                Api.getApiService().trends_get_comment_list(Api.getUrl(Api.WsMethod.trends_get_comment_list, params), objectContent, pageNo, "20", App.getAppUserId()),
                listener, observableTransformer, false, false, "");
    }

    /**
     * Follows the user given in objectContent on behalf of the current app user.
     */
    public void user_create_fans_data(Context context, String objectContent, ObservableTransformer<T, T> observableTransformer, ObserverResponseListener listener) {
        List<NameValuePair> params = new ArrayList<>();
        params.add(new BasicNameValuePair("to_user_id", objectContent));
        params.add(new BasicNameValuePair("app_user_id", App.getAppUserId()));
        subscribe(context,
                Api.getApiService().user_create_fans_data(Api.getUrl(Api.WsMethod.user_create_fans_data, params), objectContent, App.getAppUserId()),
                listener, observableTransformer, false, false, "");
    }

    /**
     * Joins the group whose id is given in objectContent.
     */
    public void group_create_join_data(Context context, String objectContent, ObservableTransformer<T, T> observableTransformer, ObserverResponseListener listener) {
        List<NameValuePair> params = new ArrayList<>();
        params.add(new BasicNameValuePair("group_id", objectContent));
        params.add(new BasicNameValuePair("app_user_id", App.getAppUserId()));
        subscribe(context,
                Api.getApiService().group_create_join_data(Api.getUrl(Api.WsMethod.group_create_join_data, params), objectContent, App.getAppUserId()),
                listener, observableTransformer, false, false, "");
    }

    /**
     * Deletes the item whose id is given in objectContent, sent under the name id.
     */
    public void trends_delete_data(Context context, String objectContent, ObservableTransformer<T, T> observableTransformer, ObserverResponseListener listener) {
        List<NameValuePair> params = new ArrayList<>();
        params.add(new BasicNameValuePair("id", objectContent));
        params.add(new BasicNameValuePair("app_user_id", App.getAppUserId()));
        subscribe(context,
                Api.getApiService().trends_delete_data(Api.getUrl(Api.WsMethod.trends_delete_data, params), objectContent, App.getAppUserId()),
                listener, observableTransformer, false, false, "");
    }

    /**
     * Sends the same id and user parameters as the delete request, but to the trends_set_is_top
     * method.
     */
    public void trends_set_is_top(Context context, String objectContent, ObservableTransformer<T, T> observableTransformer, ObserverResponseListener listener) {
        List<NameValuePair> params = new ArrayList<>();
        params.add(new BasicNameValuePair("id", objectContent));
        params.add(new BasicNameValuePair("app_user_id", App.getAppUserId()));
        subscribe(context,
                Api.getApiService().trends_set_is_top(Api.getUrl(Api.WsMethod.trends_set_is_top, params), objectContent, App.getAppUserId()),
                listener, observableTransformer, false, false, "");
    }

    /**
     * Blocks toUserId on behalf of the current app user.
     */
    public void user_create_black_data(Context context, String toUserId, ObservableTransformer<T, T> observableTransformer, ObserverResponseListener listener) {
        List<NameValuePair> params = new ArrayList<>();
        params.add(new BasicNameValuePair("to_user_id", toUserId));
        params.add(new BasicNameValuePair("app_user_id", App.getAppUserId()));
        subscribe(context,
                Api.getApiService().user_create_black_data(Api.getUrl(Api.WsMethod.user_create_black_data, params), toUserId, App.getAppUserId()),
                listener, observableTransformer, false, false, "");
    }

    /**
     * Marks a trends item as uninteresting for the given user.
     */
    public void create_uninterested_data(Context context, String userId, String trendsId, ObservableTransformer<T, T> observableTransformer, ObserverResponseListener listener) {
        List<NameValuePair> params = new ArrayList<>();
        // The user id comes from the caller, not from App.getAppUserId(), so whichever id the
        // caller passes is the one sent.
        params.add(new BasicNameValuePair("app_user_id", userId));
        params.add(new BasicNameValuePair("trends_id", trendsId));
        subscribe(context,
                Api.getApiService().create_uninterested_data(Api.getUrl(Api.WsMethod.create_uninterested_data, params), userId, trendsId),
                listener, observableTransformer, false, false, "");
    }


    /**
     * Pages the replies under one comment; maxId goes out next to pageNo, and 10 replies are asked
     * for per page.
     */
    public void trends_get_sub_comment_list(Context context, String objectContent, String maxId, String pageNo, ObservableTransformer<T, T> observableTransformer, ObserverResponseListener listener) {
        List<NameValuePair> params = new ArrayList<>();
        params.add(new BasicNameValuePair("comment_id", objectContent));
        params.add(new BasicNameValuePair("max_id", maxId));
        params.add(new BasicNameValuePair("page_no", pageNo));
        // Reply pages use 10 items while comment pages use 20; the literal is repeated in the
        // service call.
        params.add(new BasicNameValuePair("page_size", "10"));
        params.add(new BasicNameValuePair("app_user_id", App.getAppUserId()));
        subscribe(context,
                Api.getApiService().trends_get_sub_comment_list(Api.getUrl(Api.WsMethod.trends_get_sub_comment_list, params), objectContent, maxId, pageNo, "10", App.getAppUserId()),
                listener, observableTransformer, false, false, "");
    }

    /**
     * objectContent is sent as pic_url, and comment_id and to_user_id go out as to_comment_id and
     * to_comment_user_id for a reply.
     */
    public void trends_create_comment_data(Context context, String trendsId, String contents, String objectContent, String comment_id, String to_user_id, String at_users, ObservableTransformer<T, T> observableTransformer, ObserverResponseListener listener) {
        List<NameValuePair> params = new ArrayList<>();
        params.add(new BasicNameValuePair("trends_id", trendsId));
        params.add(new BasicNameValuePair("contents", contents));
        params.add(new BasicNameValuePair("pic_url", objectContent));
        params.add(new BasicNameValuePair("to_comment_id", comment_id));
        params.add(new BasicNameValuePair("to_comment_user_id", to_user_id));
        // The mentioned users in at_users are sent under the name json_str.
        params.add(new BasicNameValuePair("json_str", at_users));
        params.add(new BasicNameValuePair("app_user_id", App.getAppUserId()));
        subscribe(context,
                Api.getApiService().trends_create_comment_data(Api.getUrl(Api.WsMethod.trends_create_comment_data, params), trendsId, contents, objectContent, comment_id, to_user_id, at_users, App.getAppUserId()),
                listener, observableTransformer, false, false, "");
    }

    /**
     * Sends only the comment id and user id; nothing in the request says whether the like is being
     * added or removed.
     */
    public void trends_create_comment_like_data(Context context, String commentId, ObservableTransformer<T, T> observableTransformer, ObserverResponseListener listener) {
        List<NameValuePair> params = new ArrayList<>();
        params.add(new BasicNameValuePair("comment_id", commentId));
        params.add(new BasicNameValuePair("app_user_id", App.getAppUserId()));
        subscribe(context,
                Api.getApiService().trends_create_comment_like_data(Api.getUrl(Api.WsMethod.trends_create_comment_like_data, params), commentId, App.getAppUserId()),
                listener, observableTransformer, false, false, "");
    }

    /**
     * objectContent is sent as file_contents; no user id is added to the list.
     */
    public void files_upload(Context context, String objectContent, ObservableTransformer<T, T> observableTransformer, ObserverResponseListener listener) {
        List<NameValuePair> params = new ArrayList<>();
        params.add(new BasicNameValuePair("file_contents", objectContent));
        // The empty string fills the service call's third position, and the user id is not passed.
        subscribe(context,
                Api.getApiService().files_upload(Api.getUrl(Api.WsMethod.files_upload, params), objectContent, ""),
                listener, observableTransformer, false, false, "");
    }


}
