/*
 * Builds the membership-order lookup from the order number and the current app user id, and
 * subscribes to it through BaseModel.
 */
package com.calvonex.petsns.main.tab5.setting.myService.memberOrderQuery;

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

public class MemberOrderQueryModel<T> extends BaseModel {

	/**
	 * 会员充值订单查询
	 */
	public void setting_get_vip_order_data(Context context, String orderNo, ObservableTransformer<T, T>
		transformer, final ObserverResponseListener listener) {
		List<NameValuePair> params = new ArrayList<>();
		params.add(new BasicNameValuePair("trade_no", orderNo));
		params.add(new BasicNameValuePair("app_user_id", App.getAppUserId()));
		// The same two values go into the query list used to build the URL and also, as separate
		// arguments, into the API service call. If a parameter is added, both places must change
		// together.
		String url = Api.getUrl(Api.WsMethod.setting_get_vip_order_data, params);
		// The caller's transformer is applied to the stream, and the raw response reaches
		// listener.
		subscribe(context, Api.getApiService().setting_get_vip_order_data(url, orderNo, App.getAppUserId()),
			listener, transformer, false, false, "");
	}
}
