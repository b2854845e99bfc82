/*
 * Builds and sends the network requests for the post list and for deleting, pinning and liking a
 * post. Each method puts its values, plus the current app user id, into a name-value list, and
 * Api.getUrl turns that list into the url for the matching WsMethod. It then calls the API service
 * with that url and the same values as separate arguments. The resulting Observable goes to the
 * base class subscribe with the caller's listener and lifecycle transformer, so responses arrive
 * through the listener.
 */
package com.calvonex.petsns.main.tab5;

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

public class MineSquareModel<T> extends BaseModel {

    /**
     * @param is_my    是否自己的动态
     * @param label    动态标签
     * @param pageNo   页码
     */
    public void trends_get_list(Context context, String is_my, String to_user_id, String label, String is_my_laud, String is_my_collect, String pageNo, ObservableTransformer<T, T> transformer, ObserverResponseListener listener) {
        // Request names differ from the parameter names: label is sent as class and is_my_laud as
        // is_my_like. is_follow is fixed to "0", function_type to "1", and city, keyword and the
        // other search fields are sent empty.
        List<NameValuePair> params = new ArrayList<>();
        params.add(new BasicNameValuePair("is_my", is_my));
        params.add(new BasicNameValuePair("to_user_id", to_user_id));
        params.add(new BasicNameValuePair("class", label));
        params.add(new BasicNameValuePair("is_my_like", is_my_laud));
        params.add(new BasicNameValuePair("is_my_collect", is_my_collect));
        params.add(new BasicNameValuePair("is_follow", "0"));
        params.add(new BasicNameValuePair("city", ""));
        params.add(new BasicNameValuePair("keyword", ""));
        params.add(new BasicNameValuePair("filter_type", ""));
        params.add(new BasicNameValuePair("search_type", ""));
        params.add(new BasicNameValuePair("first_video_id", ""));
        params.add(new BasicNameValuePair("video", ""));
        params.add(new BasicNameValuePair("recommend", ""));
        params.add(new BasicNameValuePair("function_type", "1"));
        params.add(new BasicNameValuePair("page_no", pageNo));
        // Page size is fixed at 20, matching the "20" passed to the service below.
        params.add(new BasicNameValuePair("page_size", "20"));
        params.add(new BasicNameValuePair("app_user_id", App.getAppUserId()));
        String url = Api.getUrl(Api.WsMethod.trends_get_list, params);
        // The arguments are positional, so their order must follow the service method's declared
        // parameters; they carry the same values as params, with the fixed fields written as
        // literals.
        Observable observable = Api.getApiService().trends_get_list(url, App.getAppUserId(), to_user_id, "", label, "", "", "", "", is_my, is_my_laud, is_my_collect, "0", "", "", pageNo, "20", "1");
        subscribe(context, observable, listener, transformer, false, false, "");
    }


    /**
     * 删除动态
     *
     * @param id
     */
    public void trends_delete_data(Context context, String id, ObservableTransformer<T, T> transformer, ObserverResponseListener listener) {
        List<NameValuePair> params = new ArrayList<>();
        params.add(new BasicNameValuePair("id", id));
        params.add(new BasicNameValuePair("app_user_id", App.getAppUserId()));
        String url = Api.getUrl(Api.WsMethod.trends_delete_data, params);
        // The id and user id go both into the url and into the service call.
        Observable observable = Api.getApiService().trends_delete_data(url, id, App.getAppUserId());
        subscribe(context, observable, listener, transformer, false, false, "");
    }


    /**
     * 动态置顶设置
     *
     * @param id
     */
    public void trends_set_is_top(Context context, String id, ObservableTransformer<T, T> transformer, ObserverResponseListener listener) {
        List<NameValuePair> params = new ArrayList<>();
        params.add(new BasicNameValuePair("id", id));
        params.add(new BasicNameValuePair("app_user_id", App.getAppUserId()));
        String url = Api.getUrl(Api.WsMethod.trends_set_is_top, params);
        Observable observable = Api.getApiService().trends_set_is_top(url, id, App.getAppUserId());
        subscribe(context, observable, listener, transformer, false, false, "");
    }

    /**
     * 评论点赞/动态点赞
     *
     * @param trends_id
     * @param type
     */
    public void trends_create_like_data(Context context, String trends_id, String type, ObservableTransformer<T, T> transformer, ObserverResponseListener listener) {
        List<NameValuePair> params = new ArrayList<>();
        params.add(new BasicNameValuePair("trends_id", trends_id));
        // type is forwarded unchanged; this model does not check its value.
        params.add(new BasicNameValuePair("type", type));
        params.add(new BasicNameValuePair("app_user_id", App.getAppUserId()));
        String url = Api.getUrl(Api.WsMethod.trends_create_like_data, params);
        Observable observable = Api.getApiService().trends_create_like_data(url, trends_id, type, App.getAppUserId());
        subscribe(context, observable, listener, transformer, false, false, "");
    }

}
