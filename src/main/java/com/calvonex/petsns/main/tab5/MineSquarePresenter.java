/*
 * Presenter for the current user's square posts. Each request method sends its call through
 * MineSquareModel, or straight through Api for help_get_mylist, and turns the returned JSON string
 * into calls on mView. Every success path compares the code from getCode with "0" before it parses
 * anything. A parsed BaseListEntity of SquareListEntity or a NumEntity goes to the view on
 * success; failures come out as getError codes, toasts or a null like result. Each request method
 * dereferences mView for bindLifecycle before it sends, so a view must be attached first, although
 * the callbacks check mView for null again.
 */
package com.calvonex.petsns.main.tab5;

import android.content.Context;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.google.gson.reflect.TypeToken;
import com.calvonex.petsns.App;
import com.calvonex.petsns.api.Api;
import com.calvonex.petsns.base.BaseListEntity;
import com.calvonex.petsns.base.ObserverResponseListener;
import com.calvonex.petsns.base.ProgressObserver;
import com.calvonex.petsns.entity.NumEntity;
import com.calvonex.petsns.entity.SquareListEntity;
import com.ldld.commonlib.utils.ToastUtil;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.message.BasicNameValuePair;

public class MineSquarePresenter extends MineSquareContract.Presenter {
    /**
     * Passed to every model call and to the ProgressObserver in help_get_mylist.
     */
    private Context context;
    /**
     * Created once in the constructor and shared by the requests that go through the model.
     */
    private MineSquareModel model;

    public MineSquarePresenter(Context context) {
        this.model = new MineSquareModel();
        this.context = context;
    }


    /**
     * Passes every filter argument to the model unchanged. On code "0" the view gets the list and
     * then get_list_status(true). On any other code or error it gets get_list_status(false) and an
     * error code.
     */
    @Override
    public void trends_get_list(String app_user_id, String page_no, String page_size, String keyword, String help_type, String is_my) {
        model.trends_get_list(context, app_user_id, page_no, page_size, keyword, help_type, is_my, mView.bindLifecycle(), new ObserverResponseListener<String>() {
            @Override
            public void onNext(String json) {
                String code = getCode(json);
                if (TextUtils.equals(code, "0")) {
                    // The anonymous TypeToken subclass keeps the generic argument, so Gson builds
                    // SquareListEntity elements rather than generic maps.
                    BaseListEntity mEntity = getObject(json, new TypeToken<BaseListEntity<SquareListEntity>>() {
                    }.getType());
                    if (mView!= null){
                        mView.trends_get_list(mEntity);
                        // Runs after trends_get_list, so the view already has the new data when it
                        // learns the load succeeded.
                        mView.get_list_status(true);
                    }
                }else {
                    if (mView!= null){
                        mView.get_list_status(false);
                        // Code 2 means the server answered with a code other than "0".
                        mView.getError(2);
                    }
                }
            }

            @Override
            public void onError(Throwable e) {
                if (mView != null) {
                    // A JsonSyntaxException is reported as code 2, the same as a bad server code.
                    // Every other failure is reported as code 1.
                    if (e instanceof JsonSyntaxException) {
                        mView.getError(2);
                    }else {
                        mView.getError(1);
                    }
                    // Sent after the error code in both branches, so the view always closes the
                    // load as failed.
                    mView.get_list_status(false);
                }
            }
        });
    }

    /**
     * The view's trends_delete_data runs only when a view is attached and the code is "0". Every
     * other response takes the else branch and toasts getMessage(json).
     */
    @Override
    public void trends_delete_data(String id) {
        model.trends_delete_data(context, id, mView.bindLifecycle(), new ObserverResponseListener<String>() {
            @Override
            public void onNext(String json) {
                if (mView != null && TextUtils.equals(getCode(json), "0")){
                    mView.trends_delete_data();
                }else {
                    ToastUtil.showShortToast(getMessage(json));
                }
            }

            // Transport errors end here with no view callback and no toast.
            @Override
            public void onError(Throwable e) {

            }
        });
    }

    /**
     * Same flow as trends_delete_data: a view callback on code "0", otherwise a toast of the
     * server message, and errors are dropped.
     */
    @Override
    public void trends_set_is_top(String id) {
        model.trends_set_is_top(context, id, mView.bindLifecycle(), new ObserverResponseListener<String>() {
            @Override
            public void onNext(String json) {
                if (mView != null && TextUtils.equals(getCode(json), "0")){
                    mView.trends_set_is_top();
                }else {
                    ToastUtil.showShortToast(getMessage(json));
                }
            }

            @Override
            public void onError(Throwable e) {

            }
        });
    }

    /**
     * While a view is attached, each outcome makes exactly one trends_create_like_data call. It
     * carries a NumEntity on code "0" and null on any other code or on a transport error, so null
     * marks failure.
     */
    @Override
    public void trends_create_like_data(String app_user_id, String id) {
        model.trends_create_like_data(context, app_user_id, id, mView.bindLifecycle(), new ObserverResponseListener<String>() {
            @Override
            public void onNext(String json) {
                if (mView != null) {
                    if (TextUtils.equals(getCode(json), "0")) {
                        // Only the data part of the response, taken by getData, is parsed into
                        // NumEntity.
                        NumEntity mNumEntity = new Gson().fromJson(getData(json), NumEntity.class);
                        mView.trends_create_like_data(mNumEntity);
                    }else {
                        ToastUtil.showShortToast(getMessage(json));
                        mView.trends_create_like_data(null);
                    }
                }
            }

            @Override
            public void onError(Throwable e) {
                if (mView != null) {
                    mView.trends_create_like_data(null);
                }
            }
        });
    }

    /**
     * Builds the query for Api.getUrl and passes the same values by position to help_get_list, in
     * the same order: keyword, app_user_id, page_no, page_size, is_my, help_type, help_pet_type,
     * is_my_like, is_my_collect. Page size is fixed at 20, is_my at "1", and the keyword and the
     * like and collect filters are empty.
     */
    @Override
    public void help_get_mylist(String page_no) {
        List<org.apache.http.NameValuePair> params = new ArrayList<>();
        params.add(new BasicNameValuePair("keyword", ""));
        params.add(new BasicNameValuePair("app_user_id", App.getAppUserId()));
        params.add(new BasicNameValuePair("page_no", page_no));
        params.add(new BasicNameValuePair("page_size", "20"));
        params.add(new BasicNameValuePair("is_my", "1"));
        params.add(new BasicNameValuePair("help_type", "0"));
        //宠物品种
        params.add(new BasicNameValuePair("help_pet_type", "0"));
        //是否是我点赞的帖子
        params.add(new BasicNameValuePair("is_my_like", ""));
        //是否是我收藏的帖子
        params.add(new BasicNameValuePair("is_my_collect", ""));
        // The request runs on the io scheduler and its results are observed on the Android main
        // thread, so the mView calls run on the UI thread.
        Api.getApiService().help_get_list(Api.getUrl(Api.WsMethod.help_list, params), "", App.getAppUserId(), page_no + "", "20"
                , "1", "0", "0","","" )
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ProgressObserver(context, new ObserverResponseListener<String>() {
                    @Override
                    public void onNext(String json) {
                        // Unlike trends_get_list, a response here never calls get_list_status.
                        if (mView != null && TextUtils.equals(getCode(json), "0")) {
                            // Same TypeToken as in trends_get_list, so both paths give the view
                            // the same list type.
                            BaseListEntity object = getObject(json, new TypeToken<BaseListEntity<SquareListEntity>>() {
                            }.getType());
                            mView.trends_get_list(object);
                        }else if (mView != null) {
                            mView.getError(2);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (mView != null) {
                            // Every exception is reported here as code 1, including the
                            // JsonSyntaxException that trends_get_list maps to 2.
                            mView.getError(1);
                            mView.get_list_status(false);
                        }
                    }
                }, false, true, "正在加载..."));
    }
}
