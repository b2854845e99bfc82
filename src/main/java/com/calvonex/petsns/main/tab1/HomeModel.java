/*
 * Issues the home screen's four server requests: the banner list, the category list, the ranking
 * list and the ranking summary. Each method builds a parameter list holding only app_user_id,
 * turns it into a URL with Api.getUrl and the matching WsMethod, and calls the service method of
 * the same name. It then hands the resulting observable to BaseModel.subscribe with the caller's
 * transformer and callback. All four pass the same trailing false, false, "" arguments and return
 * nothing; results come back only through the callback.
 */
package com.calvonex.petsns.main.tab1;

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
 * T only ties the transformer's input type to its output type; HomePresenter creates this class
 * without a type argument.
 */
public class HomeModel<T> extends BaseModel {


    /**
     * 首页轮播图列表
     */
    public void banner_get_list(Context context,ObservableTransformer<T, T> transformer, ObserverResponseListener callback) {

        List<NameValuePair> params = new ArrayList<>();
        // The user id goes into the URL parameters here and is passed again as the service
        // method's second argument below.
        params.add(new BasicNameValuePair("app_user_id", App.getAppUserId()));

        // The request runs asynchronously inside subscribe, and the transformer supplied by the
        // caller is applied to the stream there.
        subscribe(context, Api.getApiService()
                .banner_get_list(Api.getUrl(Api.WsMethod.banner_get_list, params), App.getAppUserId()), callback,transformer , false, false,"");
    }


    /**
     * 分类列表
     */
    public void pals_get_category_list(Context context,ObservableTransformer<T, T> transformer, ObserverResponseListener callback) {

        List<NameValuePair> params = new ArrayList<>();
        params.add(new BasicNameValuePair("app_user_id", App.getAppUserId()));

        subscribe(context, Api.getApiService()
                .pals_get_category_list(Api.getUrl(Api.WsMethod.pals_get_category_list, params), App.getAppUserId()), callback,transformer , false, false,"");
    }


    /**
     * 排行榜首页列表
     */
    public void ranking_get_home_list(Context context,ObservableTransformer<T, T> transformer, ObserverResponseListener callback) {

        List<NameValuePair> params = new ArrayList<>();
        params.add(new BasicNameValuePair("app_user_id", App.getAppUserId()));

        subscribe(context, Api.getApiService()
                .ranking_get_home_list(Api.getUrl(Api.WsMethod.ranking_get_home_list, params), App.getAppUserId()), callback,transformer , false, false,"");

    }

    /**
     * 排行版首页信息
     */
    public void ranking_get_home_info(Context context,ObservableTransformer<T, T> transformer, ObserverResponseListener callback) {

        List<NameValuePair> params = new ArrayList<>();
        params.add(new BasicNameValuePair("app_user_id", App.getAppUserId()));

        subscribe(context, Api.getApiService()
                .ranking_get_home_info(Api.getUrl(Api.WsMethod.ranking_get_home_info, params), App.getAppUserId()), callback,transformer , false, false,"");
    }

}
