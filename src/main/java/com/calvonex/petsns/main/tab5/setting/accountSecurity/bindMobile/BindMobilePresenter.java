/*
 * Turns view requests into model calls and reads each raw reply string. Code "0" counts as
 * success, and any other code shows the reply's message as a toast. For the SMS request, the data
 * part is parsed into NumEntity before the view is told.
 */
package com.calvonex.petsns.main.tab5.setting.accountSecurity.bindMobile;

import android.content.Context;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.calvonex.petsns.base.ObserverResponseListener;
import com.calvonex.petsns.entity.NumEntity;
import com.ldld.commonlib.utils.ToastUtil;

public class BindMobilePresenter extends BindMobileContract.Presenter {
	private Context context;
	private BindMobileModel model = new BindMobileModel();


	public BindMobilePresenter(Context context) {
		this.context = context;
	}

	@Override
	public void user_update_phone(String phone, String code) {
		// mView.bindLifecycle() runs before the request is sent, so this must only be called while
		// a view is attached.
		model.user_update_phone(context, phone, code, mView.bindLifecycle(), new ObserverResponseListener<String>() {
			@Override
			public void onNext(String s) {
				// If the view is gone when the reply arrives, the else branch runs and the reply's
				// message is toasted even on code "0".
				if (mView != null && TextUtils.equals(getCode(s), "0")) {
					mView.user_update_phone();
				} else {
					ToastUtil.showShortToast(getMessage(s));
				}
			}

			@Override
			public void onError(Throwable e) {

			}
		});
	}

	@Override
	public void sms_send_sms(String phone) {
		model.sms_send_sms(context, phone, mView.bindLifecycle(), new ObserverResponseListener<String>() {
			@Override
			public void onNext(String s) {
				if (mView != null && TextUtils.equals(getCode(s), "0")) {
					NumEntity numEntity = new Gson().fromJson(getData(s), NumEntity.class);
					mView.sms_send_sms(numEntity);
				} else {
					ToastUtil.showShortToast(getMessage(s));
				}
			}

			@Override
			public void onError(Throwable e) {

			}
		});
	}
}
