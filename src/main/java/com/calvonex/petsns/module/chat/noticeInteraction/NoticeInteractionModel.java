/*
 * Builds and starts the server requests for the notice interaction screen: loading a page of
 * notice dynamics, following and unfollowing, blocking, posting comments on trends or pals items,
 * and uploading a file. Each method lists its parameters as name-value pairs so Api.getUrl can
 * build the url. It then passes the same values again, as separate arguments, to the matching Api
 * service call. The resulting Observable goes to BaseModel.subscribe together with the caller's
 * lifecycle transformer and callback. Results therefore come back through
 * ObserverResponseListener, not as return values.
 */
package com.calvonex.petsns.module.chat.noticeInteraction;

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

/**
 * T is only the element type of the lifecycle transformer; the requests themselves are raw
 * Observables.
 */
public class NoticeInteractionModel<T> extends BaseModel {
    /**
     * 查询消息通知动态列表
     */
    public void message_get_dynamics_list(Context mContext, String dynamics_type, String page_no, ObservableTransformer<T, T> lifecycleTransformer, ObserverResponseListener mRequestCallBack) {
        // The pair list only feeds Api.getUrl, and the service call below repeats the values. A
        // parameter added in one place must also be added in the other.
        List<NameValuePair> paramsList = new ArrayList<>();
        paramsList.add(new BasicNameValuePair("type", dynamics_type));
        paramsList.add(new BasicNameValuePair("page_no", page_no));
        // Page size is fixed at 20 and is sent again as the literal "20" in the service call, so
        // both must change together.
        paramsList.add(new BasicNameValuePair("page_size", "20"));
        // The current user's id comes from App, not from the caller.
        paramsList.add(new BasicNameValuePair("app_user_id", App.getAppUserId()));
        String url = Api.getUrl(Api.WsMethod.message_get_dynamics_list, paramsList);
        Observable observable = Api.getApiService().message_get_dynamics_list(url, dynamics_type, page_no, "20", App.getAppUserId());
        // The two false flags and the empty string are the same in every request of this class.
        subscribe(mContext, observable, mRequestCallBack, lifecycleTransformer, false, false, "");
    }

    /**
     * 新增粉丝数据
     */
    public void user_create_fans_data(Context mContext, String to_user_id, ObservableTransformer<T, T> lifecycleTransformer, ObserverResponseListener mRequestCallBack) {
        // The target of the follow is to_user_id, and the acting user is the app_user_id taken
        // from App.
        List<NameValuePair> paramsList = new ArrayList<>();
        paramsList.add(new BasicNameValuePair("to_user_id", to_user_id));
        paramsList.add(new BasicNameValuePair("app_user_id", App.getAppUserId()));
        String url = Api.getUrl(Api.WsMethod.user_create_fans_data, paramsList);
        Observable observable = Api.getApiService().user_create_fans_data(url, to_user_id, App.getAppUserId());
        subscribe(mContext, observable, mRequestCallBack, lifecycleTransformer, false, false, "");
    }

    /**
     * 新增动态评论数据
     * @param trends_id 内容ID
     * @param contents 评论内容
     * @param pic_url 图片地址
     * @param to_comment_id 回复的评论ID
     */
    public void trends_create_comment_data(Context mContext, String trends_id, String contents, String pic_url, String to_comment_id, String to_comment_user_id, ObservableTransformer<T, T> lifecycleTransformer, ObserverResponseListener mRequestCallBack) {
        List<NameValuePair> paramsList = new ArrayList<>();
        paramsList.add(new BasicNameValuePair("trends_id", trends_id));
        paramsList.add(new BasicNameValuePair("contents", contents));
        paramsList.add(new BasicNameValuePair("pic_url", pic_url));
        paramsList.add(new BasicNameValuePair("to_comment_id", to_comment_id));
        paramsList.add(new BasicNameValuePair("to_comment_user_id", to_comment_user_id));
        // Trends comments send an empty json_str. Pals comments do not send this field at all.
        paramsList.add(new BasicNameValuePair("json_str", ""));
        paramsList.add(new BasicNameValuePair("app_user_id", App.getAppUserId()));
        String url = Api.getUrl(Api.WsMethod.trends_create_comment_data, paramsList);
        // The empty string here matches json_str and sits between to_comment_user_id and the user
        // id.
        Observable observable = Api.getApiService().trends_create_comment_data(url, trends_id, contents, pic_url, to_comment_id, to_comment_user_id, "", App.getAppUserId());
        subscribe(mContext, observable, mRequestCallBack, lifecycleTransformer, false, false, "");
    }

    /**
     * 新增帖子评论数据
     * @param pals_id 内容ID
     * @param contents 评论内容
     * @param pic_url 图片地址
     * @param to_comment_id 回复的评论ID
     */
    public void pals_create_comment_data(Context mContext, String pals_id, String contents, String pic_url, String to_comment_id, String to_comment_user_id, ObservableTransformer<T, T> lifecycleTransformer, ObserverResponseListener mRequestCallBack) {
        List<NameValuePair> paramsList = new ArrayList<>();
        // Carries the same fields as the trends comment, but keyed by pals_id and without
        // json_str.
        paramsList.add(new BasicNameValuePair("pals_id", pals_id));
        paramsList.add(new BasicNameValuePair("contents", contents));
        paramsList.add(new BasicNameValuePair("pic_url", pic_url));
        paramsList.add(new BasicNameValuePair("to_comment_id", to_comment_id));
        paramsList.add(new BasicNameValuePair("to_comment_user_id", to_comment_user_id));
        paramsList.add(new BasicNameValuePair("app_user_id", App.getAppUserId()));
        String url = Api.getUrl(Api.WsMethod.pals_create_comment_data, paramsList);
        Observable observable = Api.getApiService().pals_create_comment_data(url, pals_id, contents, pic_url, to_comment_id, to_comment_user_id, App.getAppUserId());
        subscribe(mContext, observable, mRequestCallBack, lifecycleTransformer, false, false, "");
    }

    /**
     * 上传文件
     * @param file_contents 文件内容
     */
    public void files_upload(Context mContext, String file_contents, ObservableTransformer<T, T> lifecycleTransformer, ObserverResponseListener mRequestCallBack) {
        List<NameValuePair> paramsList = new ArrayList<>();
        paramsList.add(new BasicNameValuePair("file_contents", file_contents));
        // pet_check is sent empty, both in the url pairs and as the last service argument.
        paramsList.add(new BasicNameValuePair("pet_check", ""));
        String url = Api.getUrl(Api.WsMethod.files_upload, paramsList);
        // An upload sends no app_user_id.
        Observable observable = Api.getApiService().files_upload(url, file_contents, "");
        subscribe(mContext, observable, mRequestCallBack, lifecycleTransformer, false, false, "");
    }

    /**
     * 拉黑
     */
    public void user_create_black_data(Context mContext, String to_user_id, ObservableTransformer<T, T> lifecycleTransformer, ObserverResponseListener mRequestCallBack) {
        // Blocking sends the same two parameters as following.
        List<NameValuePair> paramsList = new ArrayList<>();
        paramsList.add(new BasicNameValuePair("to_user_id", to_user_id));
        paramsList.add(new BasicNameValuePair("app_user_id", App.getAppUserId()));
        String url = Api.getUrl(Api.WsMethod.user_create_black_data, paramsList);
        Observable observable = Api.getApiService().user_create_black_data(url, to_user_id, App.getAppUserId());
        subscribe(mContext, observable, mRequestCallBack, lifecycleTransformer, false, false, "");
    }

    /**
     * 去除关注
     */
    public void user_delete_fans_data(Context mContext, String to_user_id, ObservableTransformer<T, T> lifecycleTransformer, ObserverResponseListener mRequestCallBack) {
        // Has the same shape as user_create_fans_data; only the WsMethod and the service call
        // differ.
        List<NameValuePair> paramsList = new ArrayList<>();
        paramsList.add(new BasicNameValuePair("to_user_id", to_user_id));
        paramsList.add(new BasicNameValuePair("app_user_id", App.getAppUserId()));
        String url = Api.getUrl(Api.WsMethod.user_delete_fans_data, paramsList);
        Observable observable = Api.getApiService().user_delete_fans_data(url, to_user_id, App.getAppUserId());
        subscribe(mContext, observable, mRequestCallBack, lifecycleTransformer, false, false, "");
    }

}
