/*
 * Builds and sends the network requests behind the post-details screen. They load a post, its
 * comments, sub-comments, evaluations and gifts; create comments, joins and likes; cancel, delete
 * or raise a post's hot status; and upload files. Each method puts the request fields in a
 * NameValuePair list and derives sign from it with Api.getUrl. It then calls the matching service
 * method with sign and the same values and hands the resulting string Observable, the caller's
 * transformer and the listener to the inherited subscribe. Every call except files_upload sends
 * the current user id from App.getAppUserId.
 */
package com.calvonex.petsns.main.tab2.details;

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

public class PostDetailsModel<T> extends BaseModel {
    /**
     * Passes true as the first subscribe flag; only this method and pals_get_sub_comment_list do
     * so.
     */
    public void pals_get_data(Context mContext,String id,ObservableTransformer<T, T> transformer,
                              ObserverResponseListener listener){
        // sign is derived from this list, while the service call takes the values as separate
        // arguments. A field added or changed here must therefore change in the call too, in every
        // method of this class.
        List<NameValuePair> params = new ArrayList<>();
        params.add(new BasicNameValuePair("id", id));
        params.add(new BasicNameValuePair("app_user_id",  App.getAppUserId()));
        String sign = Api.getUrl(Api.WsMethod.pals_get_data, params);
        Observable<String> observable = Api.getApiService().pals_get_data(sign, id, App.getAppUserId());
        subscribe(mContext,observable,listener,transformer,true,false,"");
    }

    /**
     * Page size is fixed at 20; page_no is passed through as given.
     */
    public void pals_get_comment_list(Context mContext, String id, String page_no,
                                      ObservableTransformer<T, T> transformer,
                                      ObserverResponseListener listener){
        List<NameValuePair> params = new ArrayList<>();
        params.add(new BasicNameValuePair("pals_id", id));
        params.add(new BasicNameValuePair("page_no", page_no));
        params.add(new BasicNameValuePair("page_size", "20"));
        params.add(new BasicNameValuePair("app_user_id", App.getAppUserId()));
        String sign = Api.getUrl(Api.WsMethod.pals_get_comment_list, params);
        Observable<String> observable = Api.getApiService().pals_get_comment_list(sign, id, page_no, "20", App.getAppUserId());
        subscribe(mContext,observable,listener,transformer,false,false,"");
    }

    /**
     * All reply fields are added as given, including pic_url, to_comment_id and
     * to_comment_user_id, whether or not they are empty.
     */
    public void pals_create_comment_data(Context mContext, String id, String contents,
                                         String pic_url, String to_comment_id, String to_comment_user_id,
                                         ObservableTransformer<T, T> transformer,
                                         ObserverResponseListener listener){
        List<NameValuePair> params = new ArrayList<>();
        params.add(new BasicNameValuePair("pals_id", id));
        params.add(new BasicNameValuePair("contents", contents));
        params.add(new BasicNameValuePair("pic_url", pic_url));
        params.add(new BasicNameValuePair("to_comment_id", to_comment_id));
        params.add(new BasicNameValuePair("to_comment_user_id", to_comment_user_id));
        params.add(new BasicNameValuePair("app_user_id", App.getAppUserId()));
        String sign = Api.getUrl(Api.WsMethod.pals_create_comment_data, params);
        Observable<String> observable = Api.getApiService().pals_create_comment_data(sign, id, contents, pic_url, to_comment_id, to_comment_user_id, App.getAppUserId());
        subscribe(mContext,observable,listener,transformer,false,false,"");
    }

    /**
     * Sends only the file contents and an empty pet_check field; this request carries no user id.
     */
    public void files_upload(Context mContext, String file_contents,
                                         ObservableTransformer<T, T> transformer,
                                         ObserverResponseListener listener){
        List<NameValuePair> params = new ArrayList<>();
        params.add(new BasicNameValuePair("file_contents", file_contents));
        params.add(new BasicNameValuePair("pet_check", ""));
        String sign = Api.getUrl(Api.WsMethod.files_upload, params);
        Observable<String> observable = Api.getApiService().files_upload(sign, file_contents, "");
        subscribe(mContext,observable,listener,transformer,false,false,"");
    }

    /**
     * Joining sends the post id under pals_id together with the current user id.
     */
    public void pals_create_join_data(Context mContext, String id,
                                 ObservableTransformer<T, T> transformer,
                                 ObserverResponseListener listener){
        List<NameValuePair> params = new ArrayList<>();
        params.add(new BasicNameValuePair("pals_id", id));
        params.add(new BasicNameValuePair("app_user_id", App.getAppUserId()));
        String sign = Api.getUrl(Api.WsMethod.pals_create_join_data, params);
        Observable<String> observable = Api.getApiService().pals_create_join_data(sign, id, App.getAppUserId());
        subscribe(mContext,observable,listener,transformer,false,false,"");
    }

    /**
     * The id here is a comment id and goes out under comment_id, not pals_id.
     */
    public void pals_create_like_data(Context mContext, String id,
                                 ObservableTransformer<T, T> transformer,
                                 ObserverResponseListener listener){
        List<NameValuePair> params = new ArrayList<>();
        params.add(new BasicNameValuePair("comment_id", id));
        params.add(new BasicNameValuePair("app_user_id", App.getAppUserId()));
        String sign = Api.getUrl(Api.WsMethod.pals_create_like_data, params);
        Observable<String> observable = Api.getApiService().pals_create_like_data(sign, id, App.getAppUserId());
        subscribe(mContext,observable,listener,transformer,false,false,"");
    }

    /**
     * type and date are always sent empty, and the page size is fixed at 20.
     */
    public void pals_get_evaluate_list(Context mContext, String id, String page_no,
                                      ObservableTransformer<T, T> transformer,
                                      ObserverResponseListener listener){
        List<NameValuePair> params = new ArrayList<>();
        params.add(new BasicNameValuePair("id", id));
        params.add(new BasicNameValuePair("type", ""));
        params.add(new BasicNameValuePair("date", ""));
        params.add(new BasicNameValuePair("page_no", page_no));
        params.add(new BasicNameValuePair("page_size", "20"));
        params.add(new BasicNameValuePair("app_user_id", App.getAppUserId()));
        String sign = Api.getUrl(Api.WsMethod.pals_get_evaluate_list, params);
        Observable<String> observable = Api.getApiService().pals_get_evaluate_list(sign, id, "", "", page_no, "20", App.getAppUserId());
        subscribe(mContext,observable,listener,transformer,false,false,"");
    }

    /**
     * Always requests page 1 with size 1000, so one call covers up to 1000 gifts whatever page_no
     * holds.
     */
    public void pals_get_gift_list(Context mContext, String id, String page_no,
                                       ObservableTransformer<T, T> transformer,
                                       ObserverResponseListener listener){
        List<NameValuePair> params = new ArrayList<>();
        params.add(new BasicNameValuePair("pals_id", id));
        params.add(new BasicNameValuePair("page_no", "1"));
        params.add(new BasicNameValuePair("page_size", "1000"));
        params.add(new BasicNameValuePair("app_user_id", App.getAppUserId()));
        String sign = Api.getUrl(Api.WsMethod.pals_get_gift_list, params);
        Observable<String> observable = Api.getApiService().pals_get_gift_list(sign, id, "1", "1000", App.getAppUserId());
        subscribe(mContext,observable,listener,transformer,false,false,"");
    }

    /**
     * The cancel reason is sent as cancel_remarks next to the post id and user id.
     */
    public void pals_cancel_data(Context mContext, String id,String cancel_remarks,
                                       ObservableTransformer<T, T> transformer,
                                       ObserverResponseListener listener){
        List<NameValuePair> params = new ArrayList<>();
        params.add(new BasicNameValuePair("id", id));
        params.add(new BasicNameValuePair("cancel_remarks", cancel_remarks));
        params.add(new BasicNameValuePair("app_user_id", App.getAppUserId()));
        String sign = Api.getUrl(Api.WsMethod.pals_cancel_data, params);
        Observable<String> observable = Api.getApiService().pals_cancel_data(sign, id, cancel_remarks, App.getAppUserId());
        subscribe(mContext,observable,listener,transformer,false,false,"");
    }

    /**
     * Deleting, like raising hot status below, sends only the post id and the user id.
     */
    public void pals_delete_data(Context mContext, String id,
                                 ObservableTransformer<T, T> transformer,
                                 ObserverResponseListener listener){
        List<NameValuePair> params = new ArrayList<>();
        params.add(new BasicNameValuePair("id", id));
        params.add(new BasicNameValuePair("app_user_id", App.getAppUserId()));
        String sign = Api.getUrl(Api.WsMethod.pals_delete_data, params);
        Observable<String> observable = Api.getApiService().pals_delete_data(sign, id, App.getAppUserId());
        subscribe(mContext,observable,listener,transformer,false,false,"");
    }

    public void pals_update_hot(Context mContext, String id,
                                 ObservableTransformer<T, T> transformer,
                                 ObserverResponseListener listener){
        List<NameValuePair> params = new ArrayList<>();
        params.add(new BasicNameValuePair("id", id));
        params.add(new BasicNameValuePair("app_user_id", App.getAppUserId()));
        String sign = Api.getUrl(Api.WsMethod.pals_update_hot, params);
        Observable<String> observable = Api.getApiService().pals_update_hot(sign, id, App.getAppUserId());
        subscribe(mContext,observable,listener,transformer,false,false,"");
    }

    /**
     * max_id and page_no are passed through as given. The page size is 10, half that of top-level
     * comments, and like pals_get_data this call passes true as the first subscribe flag.
     */
    public void pals_get_sub_comment_list(Context mContext, String id, String max_id,String page_no,
                                 ObservableTransformer<T, T> transformer,
                                 ObserverResponseListener listener){
        List<NameValuePair> params = new ArrayList<>();
        params.add(new BasicNameValuePair("comment_id", id));
        params.add(new BasicNameValuePair("max_id", max_id));
        params.add(new BasicNameValuePair("page_no", page_no));
        params.add(new BasicNameValuePair("page_size", "10"));
        params.add(new BasicNameValuePair("app_user_id", App.getAppUserId()));
        String sign = Api.getUrl(Api.WsMethod.pals_get_sub_comment_list, params);
        Observable<String> observable = Api.getApiService().pals_get_sub_comment_list(sign, id, max_id, page_no, "10", App.getAppUserId());
        subscribe(mContext,observable,listener,transformer,true,false,"");
    }

}
