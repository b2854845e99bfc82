/*
 * Sends the paged goods search for the shop home page. The keyword, page number, page size and
 * current user id go both into the URL parameter list and into the service arguments. The response
 * reaches the caller's listener through the inherited subscribe.
 */
package com.calvonex.petsns.main.tab1.shop.shopHome;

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

public class ShopHomeModel<T> extends BaseModel {
    /**
     * Fixed page size, sent as "20". It matches the value used by ShopCartModel.
     */
    private final static int count = 20;

    //搜索商品列表
    public void goods_get_list(final Context context, String keyword, String pageNo, ObservableTransformer<T, T> lifecycle, ObserverResponseListener listener) {
        List<NameValuePair> params = new ArrayList<>();
        params.add(new BasicNameValuePair("keyword", keyword));
        params.add(new BasicNameValuePair("page_no", pageNo));
        params.add(new BasicNameValuePair("page_size", count + ""));
        params.add(new BasicNameValuePair("app_user_id", App.getAppUserId()));
        subscribe(context, Api.getApiService().goods_get_list(Api.getUrl(Api.WsMethod.goods_get_list, params), keyword,
                pageNo, count + "", App.getAppUserId()), listener, lifecycle, false, false, "");
    }
}
