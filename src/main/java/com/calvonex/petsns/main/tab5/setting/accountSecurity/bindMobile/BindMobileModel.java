/*
 * Builds the two phone-number requests. Each one puts its form values into a name/value list to
 * build the request URL, passes the same values to the API call, and subscribes through the base
 * model with the caller's lifecycle transformer and listener.
 */
package com.calvonex.petsns.main.tab5.setting.accountSecurity.bindMobile;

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

public class BindMobileModel<T> extends BaseModel {
	public void user_update_phone(Context context, String phone, String code, ObservableTransformer<T, T> transformer, ObserverResponseListener listener) {
		List<NameValuePair> params = new ArrayList<>();
		params.add(new BasicNameValuePair("phone", phone));
		params.add(new BasicNameValuePair("code", code));
		// The user id is read from App rather than passed by the caller, and it is read twice,
		// once for the URL list and once for the call itself.
		params.add(new BasicNameValuePair("app_user_id", App.getAppUserId()));
		subscribe(context, Api.getApiService().user_update_phone(Api.getUrl(Api.WsMethod.user_update_phone, params), phone, code, App.getAppUserId()), listener,
				transformer, false, true, "正在加载...");
	}

	public void sms_send_sms(Context context, String phone, ObservableTransformer<T, T> transformer, ObserverResponseListener listener) {
		List<NameValuePair> params = new ArrayList<>();
		params.add(new BasicNameValuePair("phone", phone));
		subscribe(context, Api.getApiService().sms_send_sms(Api.getUrl(Api.WsMethod.sms_send_sms, params), phone),
				listener, transformer, false, true, "正在加载...");
	}
}
