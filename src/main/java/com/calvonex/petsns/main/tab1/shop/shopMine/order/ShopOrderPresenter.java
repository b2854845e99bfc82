/*
 * Runs the order-list screen's requests through ShopOrderModel and turns each raw String response
 * into view callbacks. A response whose getCode is "0" counts as success, and list payloads are
 * parsed with getObject and a TypeToken. Each request calls mView.bindLifecycle() at call time, so
 * the view must already be attached when a request starts. Callbacks check mView again because the
 * view can be detached before a response arrives.
 */
package com.calvonex.petsns.main.tab1.shop.shopMine.order;

import android.content.Context;
import android.text.TextUtils;

import com.google.gson.JsonSyntaxException;
import com.google.gson.reflect.TypeToken;
import com.calvonex.petsns.base.BaseListEntity;
import com.calvonex.petsns.base.ObserverResponseListener;
import com.calvonex.petsns.entity.CategoryEntity;
import com.calvonex.petsns.entity.ShopOrderEntity;
import com.ldld.commonlib.utils.ToastUtil;

public class ShopOrderPresenter extends ShopOrderContract.Presenter {

    /**
     * A single model instance is used for all requests, and its raw type lets the String
     * transformer from bindLifecycle be passed without casts.
     */
    private ShopOrderModel model = new ShopOrderModel<>();
    private Context context;

    public ShopOrderPresenter(Context context) {
        this.context = context;
    }

    @Override
    public void order_get_list(String type, String keyword, String pageNo) {

        model.order_get_list(context, type, keyword, pageNo, mView.<String>bindLifecycle(), new ObserverResponseListener<String>() {
            @Override
            public void onNext(String response) {
                // The response can arrive after the view has been detached, in which case it is
                // dropped.
                if (mView == null) {
                    return;
                }
                if (TextUtils.equals(getCode(response), "0")) {
                    // The TypeToken keeps the generic element type so that getObject can build a
                    // BaseListEntity of ShopOrderEntity items.
                    BaseListEntity<ShopOrderEntity> mData = (BaseListEntity<ShopOrderEntity>) getObject(response, new TypeToken<BaseListEntity<ShopOrderEntity>>() {
                    }.getType());
                    mView.order_get_list(mData);
                } else {
                    // Error code 2 is used both for a non-zero server code and, in onError, for a
                    // JsonSyntaxException, so the view gets one signal for an unusable response.
                    mView.getError(2);
                }
            }

            @Override
            public void onError(Throwable e) {
                if (mView == null) {
                    return;
                }
                if (e instanceof JsonSyntaxException) {
                    mView.getError(2);
                } else {
                    // Any other failure, such as a network error, is reported as code 1.
                    mView.getError(1);
                }
            }
        });
    }

    @Override
    public void order_cancel_order(String order_id) {

        model.order_cancel_order(context, order_id, mView.<String>bindLifecycle(), new ObserverResponseListener<String>() {
            @Override
            public void onNext(String response) {
                // The success branch needs both an attached view and code "0". In every other
                // case, including a detached view, the server message from getMessage is shown as
                // a toast.
                if (mView != null && TextUtils.equals(getCode(response), "0")) {
                    mView.order_cancel_order();
                } else {
                    ToastUtil.showShortToast(getMessage(response));
                }
            }

            @Override
            public void onError(Throwable e) {
            }
        });
    }

    @Override
    public void order_confrim_order(String order_id) {

        model.order_confrim_order(context, order_id, mView.<String>bindLifecycle(), new ObserverResponseListener<String>() {
            @Override
            public void onNext(String response) {
                if (mView != null && TextUtils.equals(getCode(response), "0")) {
                    mView.order_confrim_order();
                } else {
                    ToastUtil.showShortToast(getMessage(response));
                }
            }

            @Override
            public void onError(Throwable e) {
            }
        });
    }

    @Override
    public void order_reminder_for_shipment(String order_id) {

        model.order_reminder_for_shipment(context, order_id, mView.<String>bindLifecycle(), new ObserverResponseListener<String>() {
            @Override
            public void onNext(String response) {
                if (mView != null && TextUtils.equals(getCode(response), "0")) {
                    mView.order_reminder_for_shipment();
                } else {
                    ToastUtil.showShortToast(getMessage(response));
                }
            }

            @Override
            public void onError(Throwable e) {
            }
        });
    }

    @Override
    public void goods_get_title_list(String type) {

        model.goods_get_title_list(context, type, mView.<String>bindLifecycle(), new ObserverResponseListener<String>() {
            @Override
            public void onNext(String response) {
                if (mView == null) {
                    return;
                }
                if (TextUtils.equals(getCode(response), "0")) {
                    BaseListEntity<CategoryEntity> mData = (BaseListEntity<CategoryEntity>) getObject(response, new TypeToken<BaseListEntity<CategoryEntity>>() {
                    }.getType());
                    mView.goods_get_title_list(mData);
                } else {
                    // A non-zero code and an error both reach the view as a null list, so the view
                    // must handle null as the failure case.
                    mView.goods_get_title_list(null);
                }
            }

            @Override
            public void onError(Throwable e) {
                if (mView == null) {
                    return;
                }
                mView.goods_get_title_list(null);
            }
        });
    }
}
