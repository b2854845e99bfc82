/*
 * Requests the post category list for the current app user and hands the raw response to the
 * caller's listener through BaseModel.subscribe.
 */
package com.calvonex.petsns.main.tab2.postRoam;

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

public class PostRoamModel <T> extends BaseModel {
    //获取动态分类
    public void pals_get_category_list(Context context,
                                       ObservableTransformer<T, T> applyIoSchedulers,
                                       ObserverResponseListener stringObserverResponseListener){
        List<NameValuePair> nvps = new ArrayList<>();
        // The user id is sent both as a parameter in the URL built by Api.getUrl and as a separate
        // argument to the service call.
        nvps.add(new BasicNameValuePair("app_user_id", App.getAppUserId()));
        String url = Api.getUrl(Api.WsMethod.pals_get_category_list, nvps);
        Observable<String> observable = Api.getApiService().pals_get_category_list(url, App.getAppUserId());
        // The caller's transformer is applied to the request, which is how the presenter ties it
        // to the view's lifecycle.
        subscribe(context,  observable,stringObserverResponseListener
                ,applyIoSchedulers
                ,false,false,"");
    }
}
