/*
 * Builds and sends the two product detail requests: fetching a product and adding it to the cart.
 * Each method puts its parameters and the current app user id into name-value pairs. It hands them
 * to Api.getUrl with the request's method identifier and passes the result as the first argument
 * of the service call. BaseModel.subscribe then runs that call with the caller's lifecycle
 * transformer and listener.
 */
package com.calvonex.petsns.main.tab1.shop.shopHome.details;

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

public class ShopDetailsModel<T> extends BaseModel {

	public void goods_get_data(Context context, String id, ObservableTransformer<T, T> observable, ObserverResponseListener listener) {
		List<NameValuePair> list = new ArrayList<>();
		list.add(new BasicNameValuePair("id", id));
		list.add(new BasicNameValuePair("app_user_id", App.getAppUserId()));
		// The list holds exactly the values given to the service call below, so keep the two in
		// step when adding or changing a parameter.
		String sign = Api.getUrl(Api.WsMethod.goods_get_data, list);
		subscribe(context, Api.getApiService().goods_get_data(sign, id, App.getAppUserId()), listener, observable, true, false, "");
	}

	public void cart_add_cart(Context context, String goods_id, String item_id, String item_name, String num, String buy_now, ObservableTransformer<T, T> observable, ObserverResponseListener listener) {
		List<NameValuePair> list = new ArrayList<>();
		list.add(new BasicNameValuePair("goods_id", goods_id));
		list.add(new BasicNameValuePair("item_id", item_id));
		list.add(new BasicNameValuePair("item_name", item_name));
		list.add(new BasicNameValuePair("num", num));
		list.add(new BasicNameValuePair("buy_now", buy_now));
		list.add(new BasicNameValuePair("app_user_id", App.getAppUserId()));
		// As above, the pairs mirror the arguments of the cart_add_cart service call one for one,
		// app user id included.
		String sign = Api.getUrl(Api.WsMethod.cart_add_cart, list);
		subscribe(context, Api.getApiService().cart_add_cart(sign, goods_id, item_id, item_name, num, buy_now, App.getAppUserId()), listener, observable, false, false, "");
	}
}
