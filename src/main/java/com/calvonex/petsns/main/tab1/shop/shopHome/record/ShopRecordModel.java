/*
 * Sends the order list request for one page. The parameters and the app user id go to Api.getUrl
 * as name-value pairs, and its result is passed first to the service call, which
 * BaseModel.subscribe runs.
 */
package com.calvonex.petsns.main.tab1.shop.shopHome.record;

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

public class ShopRecordModel<T> extends BaseModel {

	public void order_get_list(Context context, String status, String keyword, String page_no, ObservableTransformer<T, T> observable, ObserverResponseListener listener) {
		List<NameValuePair> list = new ArrayList<>();
		list.add(new BasicNameValuePair("status", status));
		list.add(new BasicNameValuePair("keyword", keyword));
		list.add(new BasicNameValuePair("page_no", page_no));
		// Page size is fixed at 20 and written twice, here and in the call below; both must change
		// together.
		list.add(new BasicNameValuePair("page_size", 20+""));
		list.add(new BasicNameValuePair("app_user_id", App.getAppUserId()));
		String sign = Api.getUrl(Api.WsMethod.order_get_list, list);
		subscribe(context, Api.getApiService().order_get_list(sign, status, keyword, page_no, 20+"", App.getAppUserId()), listener, observable, false, false, "");
	}
}
