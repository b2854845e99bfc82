/*
 * Connects the search screen to its model and turns raw string responses into view callbacks. A
 * response with code "0" is parsed into a BaseListEntity, typed as ShopEntity for goods or
 * CategoryEntity for hints. Goods failures go to getError. Hint failures are sent as a null
 * entity, so the view only clears its hints.
 */
package com.calvonex.petsns.main.tab1.shop.shopHome.shopSearch;

import android.content.Context;
import android.text.TextUtils;

import com.google.gson.JsonSyntaxException;
import com.google.gson.reflect.TypeToken;
import com.calvonex.petsns.base.BaseListEntity;
import com.calvonex.petsns.base.ObserverResponseListener;
import com.calvonex.petsns.entity.CategoryEntity;
import com.calvonex.petsns.entity.ShopEntity;

public class ShopSearchPresenter extends ShopSearchContract.Presenter {

    private Context context;
    private ShopSearchModel model;

    public ShopSearchPresenter(Context context) {
        this.context = context;
        // The raw ShopSearchModel is made once and used for every request from this screen.
        model = new ShopSearchModel();
    }

    @Override
    public void goods_get_list(String keywords, String pageIndex) {
        // mView.bindLifecycle() is called when the request starts, so the view must be attached by
        // then.
        model.goods_get_list(context, keywords, pageIndex, mView.bindLifecycle(), new ObserverResponseListener<String>() {
            @Override
            public void onNext(String response) {
                // The view may detach before the response arrives; the check drops late answers.
                if (null != mView) {
                    if (TextUtils.equals(getCode(response), "0")) {
                        // The TypeToken keeps the ShopEntity element type through parsing, so the
                        // view can read datalist as List<ShopEntity>.
                        BaseListEntity baseListEntity = (BaseListEntity) getObject(response, new TypeToken<BaseListEntity<ShopEntity>>() {
                        }.getType());
                        mView.goods_get_list(baseListEntity);
                    } else {
                        // A non-zero code is reported with the same type, 2, as a JSON parse error
                        // below.
                        mView.getError(2);
                    }
                }
            }

            @Override
            public void onError(Throwable throwable) {
                if (null != mView) {
                    if (throwable instanceof JsonSyntaxException) {
                        mView.getError(2);
                    } else {
                        // Every other throwable is reported as type 1.
                        mView.getError(1);
                    }
                }
            }
        });
    }

    @Override
    public void goods_get_title_list(String keywords) {
        model.goods_get_title_list(context, keywords, mView.bindLifecycle(), new ObserverResponseListener<String>() {
            @Override
            public void onNext(String response) {
                if (null != mView) {
                    if (TextUtils.equals(getCode(response), "0")) {
                        BaseListEntity baseListEntity = (BaseListEntity) getObject(response, new TypeToken<BaseListEntity<CategoryEntity>>() {
                        }.getType());
                        mView.goods_get_title_list(baseListEntity);
                    } else {
                        // A non-zero hint code sends null instead of an error, so the view clears
                        // its hints without showing an error state.
                        mView.goods_get_title_list(null);
                    }
                }
            }

            @Override
            public void onError(Throwable throwable) {
                if (null != mView) {
                    // A failed hint request ends the same way as a non-zero code: the hint list is
                    // cleared.
                    mView.goods_get_title_list(null);
                }
            }
        });
    }
}
