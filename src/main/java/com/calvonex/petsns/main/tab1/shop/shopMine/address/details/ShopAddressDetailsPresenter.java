/*
 * Sends requests to fetch, create and update one shipping address through the model, and passes
 * each outcome back to the view. Each request hands the model the context, its arguments, a
 * lifecycle binding taken from mView and a listener. In that listener, a response code of "0"
 * leads to the view's matching success callback, and any other code shows the response message as
 * a toast. Only the fetch reports failures to the view, as a null entity; create and update
 * failures show only the toast.
 */
package com.calvonex.petsns.main.tab1.shop.shopMine.address.details;

import android.content.Context;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.calvonex.petsns.base.ObserverResponseListener;
import com.calvonex.petsns.entity.ShopAddressEntity;
import com.ldld.commonlib.utils.ToastUtil;

public class ShopAddressDetailsPresenter extends ShopAddressDetailsContract.Presenter{
    private Context context;
    /**
     * One model instance per presenter is shared by all three requests.
     */
    private ShopAddressDetailsModel model = new ShopAddressDetailsModel();
    public ShopAddressDetailsPresenter(Context context) {
        this.context = context;
    }

    /**
     * 获取收货地址
     * @param address_id
     */
    @Override
    public void address_get_data(String address_id) {
        // mView must be attached when this is called, because bindLifecycle is invoked on it
        // before any null check.
        model.address_get_data(context,address_id, mView.<String>bindLifecycle(), new ObserverResponseListener<String>() {
            @Override
            public void onNext(String o) {
                // The callback runs after the request completes, so mView is checked again here
                // and each other callback skips its work if the view is gone.
                if (mView != null) {
                    // Any code other than "0" goes to the failure branch, including a null code,
                    // since TextUtils.equals(null, "0") is false.
                    if (TextUtils.equals(getCode(o), "0"))
                    {
                        String data = getData(o);
                        // Only the data part of the response is parsed into the entity; a null
                        // data string gives a null entity from Gson.
                        ShopAddressEntity ShopAddressEntity = new Gson().fromJson(data, ShopAddressEntity.class);
                        mView.address_get_data(ShopAddressEntity);
                    }
                    else
                    {
                        ToastUtil.showShortToast(getMessage(o));
                        // The view gets null both here and in onError, so it handles every failed
                        // fetch through one null case.
                        mView.address_get_data(null);
                    }

                }
            }

            @Override
            public void onError(Throwable e) {
                if (mView != null) {
                    ToastUtil.showShortToast(e.getMessage());
                    mView.address_get_data(null);
                }
            }
        });

    }

    /**
     * 新增收货地址
     */
    @Override
    public void address_create_data(String name, String province, String city, String district, String address, String longitude, String latitude) {
        // Success calls the view's no-argument create callback; any other code only shows the
        // message.
        model.address_create_data(context,name,province,city,district,address,longitude,latitude,mView.<String>bindLifecycle(), new ObserverResponseListener<String>() {
            @Override
            public void onNext(String o) {
                if (mView != null) {
                    if (TextUtils.equals(getCode(o), "0")) {
                        mView.address_create_data();
                    }
                    else
                    {
                        ToastUtil.showShortToast(getMessage(o));
                    }

                }
            }

            @Override
            public void onError(Throwable e) {

            }
        });
    }

    /**
     * 修改收货地址
     */
    @Override
    public void address_update_data(String address_id, String name, String province, String city, String district, String address, String longitude, String latitude) {
        // Sends the same fields as create plus address_id; success calls the view's update
        // callback.
        model.address_update_data(context,address_id,name,province,city,district,address,longitude,latitude,mView.<String>bindLifecycle(), new ObserverResponseListener<String>() {
            @Override
            public void onNext(String o) {
                if (mView != null) {
                    if (TextUtils.equals(getCode(o), "0")) {
                        mView.address_update_data();
                    }
                    else
                    {
                        ToastUtil.showShortToast(getMessage(o));
                    }

                }
            }

            @Override
            public void onError(Throwable e) {

            }
        });
    }
}
