/*
 * Pairs the order-query screen with its presenter. The presenter takes an order number, and the
 * view gets back a parsed entity or null.
 */
package com.calvonex.petsns.main.tab5.setting.myService.memberOrderQuery;

import com.calvonex.petsns.base.BasePresenter;
import com.calvonex.petsns.base.BaseView;
import com.calvonex.petsns.entity.MemberOrderQueryEntity;

import io.reactivex.ObservableTransformer;

public interface MemberOrderQueryContract {

	interface View extends BaseView {
		<T> ObservableTransformer<T, T> bindLifecycle();

		void getError(int errorCode);

		/**
		 * Gets null when the response code is not "0".
		 */
		void setting_get_vip_order_data(MemberOrderQueryEntity data);
	}

	abstract class Presenter extends BasePresenter<MemberOrderQueryContract.View> {
		public abstract void setting_get_vip_order_data(String orderNo);
	}
}
