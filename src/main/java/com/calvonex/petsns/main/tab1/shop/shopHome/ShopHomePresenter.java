/*
 * Relays the shop home goods query to ShopHomeModel and reports the outcome to the view. A
 * response with code "0" is parsed into a BaseListEntity of ShopEntity and passed to
 * goods_get_list. A different code, or a JsonSyntaxException, gives getError(2), and any other
 * throwable gives getError(1). The view is read without a null check when the request starts, but
 * it is checked in both callbacks.
 */
package com.calvonex.petsns.main.tab1.shop.shopHome;

import android.content.Context;
import android.text.TextUtils;

import com.google.gson.JsonSyntaxException;
import com.google.gson.reflect.TypeToken;
import com.calvonex.petsns.base.BaseListEntity;
import com.calvonex.petsns.base.ObserverResponseListener;
import com.calvonex.petsns.entity.ShopEntity;

public class ShopHomePresenter extends ShopHomeContract.Presenter {
    private Context context;
    private ShopHomeModel model;

    public ShopHomePresenter(Context context) {
        model = new ShopHomeModel();
        this.context = context;
    }

    @Override
    public void goods_get_list(String keyword, String pageNo) {
        model.goods_get_list(context, keyword, pageNo, mView.bindLifecycle(), new ObserverResponseListener<String>() {
            @Override
            public void onNext(String response) {
                if (mView != null) {
                    if (TextUtils.equals(getCode(response), "0")) {
                        // The TypeToken keeps ShopEntity as the element type while getObject
                        // parses the response.
                        BaseListEntity list = (BaseListEntity) getObject(response, new TypeToken<BaseListEntity<ShopEntity>>() {
                        }.getType());
                        mView.goods_get_list(list);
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
                    } else {
                        mView.getError(1);
                    }
                }
            }
        });
    }
}
