/*
 * Connects the address view to the model. Each request is sent with the view's lifecycle
 * transformer, and the string reply is checked for code "0". A list reply is parsed into
 * BaseListEntity of ShopAddressEntity unless its data is a JSON array, which is passed on as null.
 * List failures go to getError. Set-default and delete failures show the server's message as a
 * toast, and their request errors are dropped.
 */
package com.calvonex.petsns.main.tab1.shop.shopMine.address;

import android.content.Context;
import android.text.TextUtils;

import com.google.gson.JsonSyntaxException;
import com.google.gson.reflect.TypeToken;
import com.calvonex.petsns.base.BaseListEntity;
import com.calvonex.petsns.base.ObserverResponseListener;
import com.calvonex.petsns.entity.ShopAddressEntity;
import com.calvonex.petsns.main.gift.util.JsonUtil;
import com.ldld.commonlib.utils.ToastUtil;

public class ShopAddressPresenter extends ShopAddressContract.Presenter {
    /**
     * One model instance serves all three requests.
     */
    private ShopAddressModel model = new ShopAddressModel<>();
    private Context context;

    public ShopAddressPresenter(Context context) {
        this.context = context;
    }

    //地址管理（获取列表）
    @Override
    public void address_get_list(String s) {
        // bindLifecycle is called when the request starts, so a view must be attached then; the
        // null check inside guards replies that arrive after detach.
        model.address_get_list(context, s, mView.bindLifecycle(), new ObserverResponseListener<String>() {
            @Override
            public void onNext(String s) {
                if (mView == null) return;
                boolean isSuccess = TextUtils.equals(getCode(s), "0");
                if (isSuccess) {
                    // An array in data means no paged object, so the view receives null and shows
                    // its empty state.
                    if (!JsonUtil.isArray(JsonUtil.getData(s))) {
                        BaseListEntity entity = (BaseListEntity) getObject(s, new TypeToken<BaseListEntity<ShopAddressEntity>>() {
                        }.getType());

                        mView.address_get_list(entity);
                    } else {
                        mView.address_get_list(null);
                    }
                } else {
                    // A non-zero code is reported as type 2.
                    mView.getError(2);
                }

            }

            @Override
            public void onError(Throwable e) {
                if (mView != null) {
                    // Parse errors share type 2 with server error codes; every other throwable is
                    // type 1.
                    if (e instanceof JsonSyntaxException) {
                        mView.getError(2);
                    } else {
                        mView.getError(1);
                    }
                }
            }
        });
    }

    //地址管理（设置默认地址）
    @Override
    public void address_set_default(String s, String s1) {
        model.address_set_default(context, s, s1, mView.bindLifecycle(), new ObserverResponseListener<String>() {
            @Override
            public void onNext(String s) {
                // A detached view falls into the else branch, so the server message toast can
                // still appear.
                boolean isSuccess = mView != null && TextUtils.equals(getCode(s), "0");
                if (isSuccess) {
                    mView.address_set_default();
                } else {
                    ToastUtil.showShortToast(getMessage(s));
                }
            }

            @Override
            public void onError(Throwable e) {

            }
        });
    }

    //地址管理（删除）
    @Override
    public void address_delete_data(String s) {
        model.address_delete_data(context, s, mView.bindLifecycle(), new ObserverResponseListener<String>() {
            @Override
            public void onNext(String s) {
                boolean isSuccess = mView != null && TextUtils.equals(getCode(s), "0");
                if (isSuccess) {
                    mView.address_delete_data();
                } else {
                    ToastUtil.showShortToast(getMessage(s));
                }
            }

            @Override
            public void onError(Throwable e) {

            }
        });
    }
}
