/*
 * Builds the two search requests. For each request, the parameter list is turned into a URL by
 * Api.getUrl, and the same values are also passed one by one to the service call.
 * BaseModel.subscribe then runs the call with the caller's transformer and listener.
 */
package com.calvonex.petsns.main.tab1.shop.shopHome.shopSearch;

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

public class ShopSearchModel<T> extends BaseModel {
    public void goods_get_list(Context context, String keywords, String pageIndex, ObservableTransformer<T, T> transformer, ObserverResponseListener observerOnNextListener) {
        List<NameValuePair> params = new ArrayList<>();
        params.add(new BasicNameValuePair("keyword", keywords));
        params.add(new BasicNameValuePair("page_no", pageIndex));
        // The page size of "20" here must match the "20" passed to the service call below.
        params.add(new BasicNameValuePair("page_size", "20"));
        // The user id is read from App on each call, so it follows the current login.
        params.add(new BasicNameValuePair("app_user_id", App.getAppUserId()));
        subscribe(context, Api.getApiService().goods_get_list(Api.getUrl(Api.WsMethod.goods_get_list, params), keywords, pageIndex, "20", App.getAppUserId()), observerOnNextListener, transformer, false, false, "");
    }

    public void goods_get_title_list(Context context, String keywords, ObservableTransformer<T, T> transformer, ObserverResponseListener observerOnNextListener) {
        List<NameValuePair> params = new ArrayList<>();
        params.add(new BasicNameValuePair("keyword", keywords));
        params.add(new BasicNameValuePair("app_user_id", App.getAppUserId()));
        // The hint request sends only the keyword and the user id; it has no paging.
        subscribe(context, Api.getApiService().goods_get_title_list(Api.getUrl(Api.WsMethod.goods_get_title_list, params), keywords, App.getAppUserId()), observerOnNextListener, transformer, false, false, "");
    }
}
