/*
 * Turns the two settlement requests into view callbacks. Each method gives the model the view's
 * lifecycle transformer and a listener. The listener treats a response code of "0" as success and
 * parses the data part with Gson into the matching entity, and for any other code it toasts the
 * server message. Both a non-zero code and a request error send null to the view, which makes the
 * settlement screen close after a load and stay open after an order attempt.
 */
package com.calvonex.petsns.main.tab1.shop.shopHome.settlement;

import android.content.Context;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.calvonex.petsns.base.ObserverResponseListener;
import com.calvonex.petsns.entity.ShopSettlementEntity;
import com.calvonex.petsns.entity.ShopSettlementOrderEntity;
import com.ldld.commonlib.utils.ToastUtil;

public class ShopSettlementPresenter extends ShopSettlementContract.Presenter {
    private Context context;
    /**
     * A raw ShopSettlementModel, created once per presenter and used for both requests.
     */
    private ShopSettlementModel model;

    public ShopSettlementPresenter(Context context) {
        this.model = new ShopSettlementModel();
        this.context = context;
    }

    @Override
    public void cart_get_cart_settle(String buy_now) {
        // mView is used here without a null check, so the view must be attached before a request
        // starts.
        model.cart_get_cart_settle(context, buy_now, mView.bindLifecycle(),
                new ObserverResponseListener<String>() {
                    @Override
                    public void onNext(String result) {
                        // The view may be detached by the time the response arrives, so each
                        // callback checks it and ignores the response when the view is gone.
                        if (mView != null) {
                            if (TextUtils.equals(getCode(result), "0")) {
                                // Gson returns null for empty JSON input, and the view handles
                                // that the same way as a failure.
                                ShopSettlementEntity entity = new Gson().fromJson(getData(result), ShopSettlementEntity.class);
                                mView.cart_get_cart_settle(entity);
                            } else {
                                ToastUtil.showShortToast(getMessage(result));
                                mView.cart_get_cart_settle(null);
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (mView != null) {
                            ToastUtil.showShortToast(e.getMessage());
                            // Errors are reported the same way as a non-zero code, so the screen
                            // finishes in both cases.
                            mView.cart_get_cart_settle(null);
                        }
                    }
                });
    }
    @Override
    public void order_create_goods_order(String buy_now,String address_id) {
        model.order_create_goods_order(context, buy_now, address_id,mView.bindLifecycle(),
                new ObserverResponseListener<String>() {
                    @Override
                    public void onNext(String result) {
                        if (mView != null) {
                            if (TextUtils.equals(getCode(result), "0")) {
                                ShopSettlementOrderEntity entity = new Gson().fromJson(getData(result), ShopSettlementOrderEntity.class);
                                mView.order_create_goods_order(entity);
                            } else {
                                ToastUtil.showShortToast(getMessage(result));
                                mView.order_create_goods_order(null);
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (mView != null) {
                            ToastUtil.showShortToast(e.getMessage());
                            // After a failed order the settlement screen stays open, unlike after
                            // a failed settle load.
                            mView.order_create_goods_order(null);
                        }
                    }
                });
    }
}
