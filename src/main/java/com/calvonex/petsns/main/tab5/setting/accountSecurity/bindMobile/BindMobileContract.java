/*
 * Pairs the screen's callbacks with the presenter's two requests, sending an SMS code and saving a
 * new number, so each side depends only on this interface.
 */
package com.calvonex.petsns.main.tab5.setting.accountSecurity.bindMobile;

import com.calvonex.petsns.base.BasePresenter;
import com.calvonex.petsns.base.BaseView;
import com.calvonex.petsns.entity.NumEntity;

import io.reactivex.ObservableTransformer;

public interface BindMobileContract {
	interface View extends BaseView {
		void getError(int code);

		void user_update_phone();

		void sms_send_sms(NumEntity numEntity);

		<T> ObservableTransformer<T, T> bindLifecycle();
	}

	public abstract class Presenter extends BasePresenter<View> {
		public abstract void user_update_phone(String phone, String code);

		public abstract void sms_send_sms(String phone);
	}
}
