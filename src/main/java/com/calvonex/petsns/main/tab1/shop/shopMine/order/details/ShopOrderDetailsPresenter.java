/*
 * Requests one order's details through ShopOrderDetailsModel and reports the result to the view.
 * On code "0" it parses the getData part of the response into ShopOrderDetailsEntity with Gson. On
 * any other code or error it shows a toast and passes null, and the activity then closes itself.
 */
package com.calvonex.petsns.main.tab1.shop.shopMine.order.details;

import android.content.Context;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.calvonex.petsns.base.ObserverResponseListener;
import com.calvonex.petsns.entity.ShopOrderDetailsEntity;
import com.ldld.commonlib.utils.ToastUtil;

public class ShopOrderDetailsPresenter extends ShopOrderDetailsContract.Presenter {

    private ShopOrderDetailsModel model = new ShopOrderDetailsModel<>();
    private Context context;

    public ShopOrderDetailsPresenter(Context context) {
        this.context = context;
    }

    @Override
    public void order_get_data(String id) {
        // mView is dereferenced here before the listener exists, so the view must be attached when
        // this method is called.
        model.order_get_data(context, id, mView.<String>bindLifecycle(), new ObserverResponseListener<String>() {
            @Override
            public void onNext(String response) {
                if (mView == null) {
                    return;
                }
                if (TextUtils.equals(getCode(response), "0")) {
                    // Only the data section of the response is parsed, not the whole body. A JSON
                    // error thrown here is not caught in this method.
                    ShopOrderDetailsEntity data = new Gson().fromJson(getData(response), ShopOrderDetailsEntity.class);
                    mView.order_get_data(data);
                } else {
                    ToastUtil.showShortToast(getMessage(response));
                    mView.order_get_data(null);
                }
            }

            @Override
            public void onError(Throwable e) {
                if (mView == null) {
                    return;
                }
                ToastUtil.showShortToast(e.getMessage());
                // A null result after an error tells the activity to finish, just as for a
                // non-zero server code.
                mView.order_get_data(null);
            }
        });
    }
}
