/*
 * Connects the product details view to ShopDetailsModel. Each action starts its request with the
 * view's lifecycle transformer and a listener that reads the code from the response string. A code
 * of "0" means success, so the data part is parsed with Gson into an entity for the view. Any
 * other code, or a thrown error, shows a toast and gives the view null instead.
 */
package com.calvonex.petsns.main.tab1.shop.shopHome.details;

import android.content.Context;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.calvonex.petsns.base.ObserverResponseListener;
import com.calvonex.petsns.entity.NumEntity;
import com.calvonex.petsns.entity.ShopDetailsEntity;
import com.ldld.commonlib.utils.ToastUtil;

public class ShopDetailsPresenter extends ShopDetailsContract.Presenter {

	private ShopDetailsModel model;
	private Context context;

	public ShopDetailsPresenter(Context context) {
		model = new ShopDetailsModel();
		this.context = context;
	}

	@Override
	public void goods_get_data(String id) {
		// mView is read here before any null check, so this must be called while the view is
		// attached.
		model.goods_get_data(context, id, mView.bindLifecycle(), new ObserverResponseListener<String>() {
			@Override
			public void onNext(String s) {
				if (mView != null) {
					String code = getCode(s);
					// TextUtils.equals accepts a null code, which then falls to the failure
					// branch.
					if (TextUtils.equals(code, "0")) {
						String data = getData(s);
						Gson gson = new Gson();
						ShopDetailsEntity entity = gson.fromJson(data, ShopDetailsEntity.class);
						mView.goods_get_data(entity);
					} else {
						String message = getMessage(s);
						ToastUtil.showShortToast(message);
						mView.goods_get_data(null);
					}
				}
			}

			@Override
			public void onError(Throwable e) {
				if (mView != null) {
					ToastUtil.showShortToast(e.getMessage());
					mView.goods_get_data(null);
				}
			}
		});
	}

	@Override
	public void cart_add_cart(String goods_id, String item_id, String item_name, String num, String buy_now) {
		model.cart_add_cart(context, goods_id, item_id, item_name, num, buy_now, mView.bindLifecycle(), new ObserverResponseListener<String>() {
			@Override
			public void onNext(String s) {
				if (mView != null) {
					String code = getCode(s);
					if (TextUtils.equals(code, "0")) {
						String data = getData(s);
						Gson gson = new Gson();
						NumEntity entity = gson.fromJson(data, NumEntity.class);
						// buy_now is the argument this call was made with, returned so the view
						// knows which kind of add finished.
						mView.cart_add_cart(entity, buy_now);
					} else {
						String message = getMessage(s);
						ToastUtil.showShortToast(message);
						mView.cart_add_cart(null, "");
					}
				}
			}

			@Override
			public void onError(Throwable e) {
				if (mView != null) {
					ToastUtil.showShortToast(e.getMessage());
					mView.cart_add_cart(null, "");
				}
			}
		});
	}
}
