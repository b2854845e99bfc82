/*
 * Connects the record list view to ShopRecordModel. A response with code "0" is parsed into a list
 * entity and handed to the view. Anything else ends in getError: 2 for a non-zero code or a JSON
 * parse failure, and 1 for any other error.
 */
package com.calvonex.petsns.main.tab1.shop.shopHome.record;

import android.content.Context;
import android.text.TextUtils;

import com.google.gson.JsonSyntaxException;
import com.google.gson.reflect.TypeToken;
import com.calvonex.petsns.base.BaseListEntity;
import com.calvonex.petsns.base.ObserverResponseListener;
import com.calvonex.petsns.entity.ShopOrderEntity;

import java.lang.reflect.Type;

public class ShopRecordPresenter extends ShopRecordContract.Presenter {

	private ShopRecordModel model;
	private Context context;

	public ShopRecordPresenter(Context context) {
		model = new ShopRecordModel();
		this.context = context;
	}

	@Override
	public void order_get_list(String status, String keyword, String page_no) {
		model.order_get_list(context, status, keyword, page_no, mView.bindLifecycle(), new ObserverResponseListener<String>() {
			@Override
			public void onNext(String s) {
				if (mView != null) {
					String code = getCode(s);
					if (TextUtils.equals(code, "0")) {
						// The anonymous TypeToken subclass keeps the generic argument
						// ShopOrderEntity, which a plain class literal would lose.
						Type clazz = new TypeToken<BaseListEntity<ShopOrderEntity>>() {
						}.getType();
						BaseListEntity<ShopOrderEntity> data = (BaseListEntity<ShopOrderEntity>) getObject(s, clazz);
						mView.order_get_list(data);
					} else {
						mView.getError(2);
					}
				}
			}

			@Override
			public void onError(Throwable e) {
				if (mView != null) {
					if (e instanceof JsonSyntaxException) {
						mView.getError(2);
					} else
						mView.getError(1);
				}
			}
		});
	}
}
