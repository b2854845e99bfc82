/*
 * Runs the user-data request through ShopMineModel and turns the reply into a UserEntity for the
 * view. A reply with code "0" is parsed from its data part; any other reply, and any error, is
 * shown as a short toast.
 */
package com.calvonex.petsns.main.tab1.shop.shopMine;

import android.content.Context;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.calvonex.petsns.base.ObserverResponseListener;
import com.calvonex.petsns.entity.UserEntity;
import com.ldld.commonlib.utils.ToastUtil;

public class ShopMinePresenter extends ShopMineContract.Presenter {
    /**
     * One model per presenter; context is kept only to pass on to the model.
     */
    private ShopMineModel model;
    private Context context;

    public ShopMinePresenter(Context context){
        model = new ShopMineModel();
        this.context = context;
    }

    @Override
    public void user_get_user_data() {
        // bindLifecycle is read from mView when the call is made, so the view must already be
        // attached; the fragment calls this from onResume.
        model.user_get_user_data(context, mView.bindLifecycle(), new ObserverResponseListener<String>() {


            @Override
            public void onNext(String response) {
                // Uses ObserverResponseListener's getCode, getData and getMessage on the raw
                // string. Code "0" sends the parsed data to the view; any other code toasts the
                // message.
                if (mView != null && TextUtils.equals(getCode(response), "0")) {
                    UserEntity entity = new Gson().fromJson(getData(response),UserEntity.class);
                    mView.user_get_user_data(entity);

                } else {
                    ToastUtil.showShortToast(getMessage(response));
                }
            }

            @Override
            public void onError(Throwable t) {
                // Request errors show their message as a toast; the view's getError is not called.
                ToastUtil.showShortToast(t.getMessage());
            }
        });

    }



}
