/*
 * Runs the membership-order lookup through MemberOrderQueryModel and turns the String response
 * into a MemberOrderQueryEntity for the view. A view must be attached before
 * setting_get_vip_order_data is called, because mView.bindLifecycle() is read at call time.
 */
package com.calvonex.petsns.main.tab5.setting.myService.memberOrderQuery;

import android.content.Context;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.calvonex.petsns.base.ObserverResponseListener;
import com.calvonex.petsns.entity.MemberOrderQueryEntity;

public class MemberOrderQueryPresenter extends MemberOrderQueryContract.Presenter {

	private MemberOrderQueryModel model;
	private Context context;

	public MemberOrderQueryPresenter(Context context) {
		this.model = new MemberOrderQueryModel();
		this.context = context;
	}

	@Override
	public void setting_get_vip_order_data(String orderNo) {
		model.setting_get_vip_order_data(context, orderNo, mView.bindLifecycle(), new
			ObserverResponseListener<String>() {
			@Override
			public void onNext(String s) {
				// Guards against mView being null by the time the asynchronous response arrives.
				if (mView != null) {
					// A code of "0" leads to parsing the data part with Gson. Any other code sends
					// null, so the view shows its error toast.
					if (TextUtils.equals(getCode(s), "0")) {
						MemberOrderQueryEntity data = new Gson().fromJson(getData(s), MemberOrderQueryEntity.class);
						mView.setting_get_vip_order_data(data);
					} else {
						mView.setting_get_vip_order_data(null);
					}
				}
			}

			@Override
			public void onError(Throwable e) {

			}
		});
	}
}
