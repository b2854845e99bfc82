/*
 * Builds and sends the shopping-cart and goods-search requests for the cart screen. Each method
 * puts its arguments plus the current app user id into a name/value list and passes that list with
 * its method key to Api.getUrl to form the request URL. It then hands the matching ApiService call
 * to the inherited subscribe, together with the caller's lifecycle transformer and response
 * listener. The same values travel twice, once in the URL list and once as separate service
 * arguments. Results reach the caller only through the listener, and the class keeps no state
 * beyond the page-size constant.
 */
package com.calvonex.petsns.main.tab1.shop.shopCart;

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

public class ShopCartModel<T> extends BaseModel {
    /**
     * Page size for goods_get_list. It is sent as the string "20", both in the URL parameters and
     * as a service argument.
     */
    private final static int count = 20;
    //获取购物车列表
    public void cart_get_list(final Context context, ObservableTransformer<T, T> lifecycle, ObserverResponseListener listener) {
        List<NameValuePair> params = new ArrayList<>();
        // The user id is read from App once for the URL list and again for the service argument,
        // so both values are taken at call time.
        params.add(new BasicNameValuePair("app_user_id", App.getAppUserId()));
        // Every method in this class passes the same trailing arguments to subscribe (false, false
        // and an empty string), so all these requests behave alike in BaseModel.
        subscribe(context, Api.getApiService().cart_get_list(Api.getUrl(Api.WsMethod.cart_get_list, params), App.getAppUserId()), listener, lifecycle, false, false, "");

    }

    //选择商品
    public void cart_do_select(final Context context, String ids, ObservableTransformer<T, T> lifecycle, ObserverResponseListener listener) {
        List<NameValuePair> params = new ArrayList<>();
        // ids is forwarded as a single string, without parsing or checking.
        params.add(new BasicNameValuePair("ids", ids));
        params.add(new BasicNameValuePair("app_user_id", App.getAppUserId()));
        subscribe(context, Api.getApiService().cart_do_select(Api.getUrl(Api.WsMethod.cart_do_select, params), ids, App.getAppUserId()), listener, lifecycle, false, false, "");
    }

    //删除购物车商品
    public void cart_delete_cart(final Context context, String ids, ObservableTransformer<T, T> lifecycle, ObserverResponseListener listener) {
        List<NameValuePair> params = new ArrayList<>();
        params.add(new BasicNameValuePair("ids", ids));
        params.add(new BasicNameValuePair("app_user_id", App.getAppUserId()));
        subscribe(context, Api.getApiService().cart_delete_cart(Api.getUrl(Api.WsMethod.cart_delete_cart, params), ids, App.getAppUserId()), listener, lifecycle, false, false, "");
    }

    //增加该商品数量
    public void cart_add_num(final Context context, String id, String num, ObservableTransformer<T, T> lifecycle, ObserverResponseListener listener) {
        List<NameValuePair> params = new ArrayList<>();
        params.add(new BasicNameValuePair("id", id));
        // num is passed through as given. This method does not compute the new quantity; the
        // caller supplies it.
        params.add(new BasicNameValuePair("num", num));
        params.add(new BasicNameValuePair("app_user_id", App.getAppUserId()));
        subscribe(context, Api.getApiService().cart_add_num(Api.getUrl(Api.WsMethod.cart_add_num, params), id, num, App.getAppUserId()), listener, lifecycle, false, false, "");
    }

    //降低该商品数量
    public void cart_minus_num(final Context context, String id, String num, ObservableTransformer<T, T> lifecycle, ObserverResponseListener listener) {
        List<NameValuePair> params = new ArrayList<>();
        params.add(new BasicNameValuePair("id", id));
        // As with cart_add_num, num is forwarded unchanged, and the caller decides the value.
        params.add(new BasicNameValuePair("num", num));
        params.add(new BasicNameValuePair("app_user_id", App.getAppUserId()));
        subscribe(context, Api.getApiService().cart_minus_num(Api.getUrl(Api.WsMethod.cart_minus_num, params), id, num, App.getAppUserId()), listener, lifecycle, false, false, "");
    }

    //编辑该商品规格
    public void cart_edit_item(final Context context, String id, String goodsId, String itemId, String itemName,
                               ObservableTransformer<T, T> lifecycle, ObserverResponseListener listener) {
        List<NameValuePair> params = new ArrayList<>();
        // The four identifiers go into the URL list in this order. They are also passed as service
        // arguments in the same order, which must match the cart_edit_item signature in
        // ApiService.
        params.add(new BasicNameValuePair("id", id));
        params.add(new BasicNameValuePair("goods_id", goodsId));
        params.add(new BasicNameValuePair("item_id", itemId));
        params.add(new BasicNameValuePair("item_name", itemName));
        params.add(new BasicNameValuePair("app_user_id", App.getAppUserId()));
        subscribe(context, Api.getApiService().cart_edit_item(Api.getUrl(Api.WsMethod.cart_edit_item, params),
                id, goodsId, itemId, itemName, App.getAppUserId()), listener, lifecycle, false, false, "");
    }

    //搜索商品列表
    public void goods_get_list(final Context context, String keyword, String pageNo,
                               ObservableTransformer<T, T> lifecycle, ObserverResponseListener listener) {
        List<NameValuePair> params = new ArrayList<>();
        params.add(new BasicNameValuePair("keyword", keyword));
        params.add(new BasicNameValuePair("page_no", pageNo));
        // Only the page number comes from the caller; page_size is always count.
        params.add(new BasicNameValuePair("page_size", count + ""));
        params.add(new BasicNameValuePair("app_user_id", App.getAppUserId()));
        subscribe(context, Api.getApiService().goods_get_list(Api.getUrl(Api.WsMethod.goods_get_list, params), keyword,
                pageNo, count + "", App.getAppUserId()), listener, lifecycle, false, false, "");

    }
}
