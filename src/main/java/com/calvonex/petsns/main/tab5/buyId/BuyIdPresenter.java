/*
 * Runs the ID-purchase requests through BuyIdModel and turns the replies into view calls. A
 * response counts as success only when its code is "0": the list is parsed into
 * BaseListEntity<BuyIdEntity> for id_get_list, and a purchase calls id_create_data on the view.
 * mView must be attached when a request starts, because bindLifecycle is read from it then.
 */
package com.calvonex.petsns.main.tab5.buyId;

import android.content.Context;
import android.text.TextUtils;

import com.google.gson.JsonSyntaxException;
import com.google.gson.reflect.TypeToken;
import com.calvonex.petsns.base.BaseListEntity;
import com.calvonex.petsns.base.ObserverResponseListener;
import com.calvonex.petsns.entity.BuyIdEntity;
import com.ldld.commonlib.utils.ToastUtil;

public class BuyIdPresenter extends BuyIdContract.Presenter {
    private BuyIdModel model;
    private Context context;

    public BuyIdPresenter(Context context) {
        model = new BuyIdModel();
        this.context = context;
    }

    @Override
    public void id_get_list() {
        model.id_get_list(context, mView.bindLifecycle(), new ObserverResponseListener<String>() {
            @Override
            public void onNext(String response) {
                // A non-zero code is reported as error type 2, the same type used for a JSON parse
                // failure.
                if (mView != null && TextUtils.equals(getCode(response), "0")) {
                    BaseListEntity baseListEntity = (BaseListEntity) getObject(response, new TypeToken<BaseListEntity<BuyIdEntity>>() {
                    }.getType());
                    mView.id_get_list(baseListEntity);
                } else if (mView != null) {
                    mView.getError(2);
                }
            }

            @Override
            public void onError(Throwable e) {
                if (mView != null) {
                    // Parse failures map to error type 2 and all other failures, such as network
                    // errors, to type 1.
                    if (e instanceof JsonSyntaxException) {
                        mView.getError(2);
                    } else {
                        mView.getError(1);
                    }
                }
            }
        });
    }

    @Override
    public void id_create_data(String id_no) {
        model.id_create_data(context, id_no, mView.bindLifecycle(), new ObserverResponseListener<String>() {
            @Override
            public void onNext(String response) {
                if (mView != null && TextUtils.equals(getCode(response), "0")) {
                    mView.id_create_data();
                } else {
                    // When the purchase does not succeed, the server's message from the response
                    // is shown as a toast.
                    ToastUtil.showShortToast(getMessage(response));
                }
            }

            @Override
            public void onError(Throwable e) {
            }
        });
    }
}
