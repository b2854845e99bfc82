/*
 * Builds the points-list request. The same five values go into name/value pairs for Api.getUrl and
 * are also passed as separate arguments to the API service call. The result is handed to subscribe
 * with the caller's listener and lifecycle transformer.
 */
package com.calvonex.petsns.main.tab1.shop.shopMine.point;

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

public class ShopPointModel<T> extends BaseModel {

    public void user_get_points_list(Context context, String type, String date, String pageNo, ObservableTransformer<T, T> bindLifecycle, ObserverResponseListener listener){

        List<NameValuePair> params = new ArrayList<NameValuePair>();
        params.add(new BasicNameValuePair("type",type));
        params.add(new BasicNameValuePair("date",date));
        params.add(new BasicNameValuePair("page_no", pageNo));
        // The page size is fixed at 20 here and again in the call below, so changing one means
        // changing both.
        params.add(new BasicNameValuePair("page_size", "20"));
        params.add(new BasicNameValuePair("app_user_id", App.getAppUserId()));

        subscribe(context, Api.getApiService().user_get_points_list(Api.getUrl(Api.WsMethod.user_get_points_list,params),type, date,pageNo,"20",App.getAppUserId()),listener,bindLifecycle,false,false,"");
    }
}
