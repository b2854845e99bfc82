/*
 * Builds the paged user query by ID number and hands the resulting observable to
 * BaseModel.subscribe together with the caller's transformer and listener.
 */
package com.calvonex.petsns.main.tab5.setting.myService.realNameQuery;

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

public class RealNameQueryModel<T> extends BaseModel {
    //按证件号查询用户列表，每页20条
    public void user_get_list(Context context, String keyword, String page_no, ObservableTransformer<T, T> transformer, ObserverResponseListener listener){
        List<NameValuePair> paramList = new ArrayList<>();
        paramList.add(new BasicNameValuePair("idcode", keyword));
        paramList.add(new BasicNameValuePair("page_no", page_no));
        // The page size appears here and again in the call below, so both values change together.
        paramList.add(new BasicNameValuePair("page_size", "20"));
        paramList.add(new BasicNameValuePair("app_user_id", App.getAppUserId()));
        // The same four values go into Api.getUrl's parameter list and in as separate call
        // arguments.
        Observable<String> observable = Api.getApiService().user_get_list(Api.getUrl(Api.WsMethod.user_get_list,paramList), keyword, page_no, "20", App.getAppUserId());
        // No loading message is passed for this request.
        subscribe(context,observable,listener,transformer,false, false,"");
    }

}
