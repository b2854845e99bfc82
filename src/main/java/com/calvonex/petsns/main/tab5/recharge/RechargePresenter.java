/*
 * Drives the recharge screen: each public method asks RechargeModel for one request bound to the
 * view's lifecycle, and its listener checks the response code before handing the parsed entity to
 * the view. A code of "0" counts as success. The list request ignores other codes and errors
 * silently. The payment and user-data requests toast the server message on any other code, and the
 * payment request also toasts transport errors.
 */
package com.calvonex.petsns.main.tab5.recharge;

import android.content.Context;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.calvonex.petsns.base.BaseListEntity;
import com.calvonex.petsns.base.ObserverResponseListener;
import com.calvonex.petsns.entity.PayEntity;
import com.calvonex.petsns.entity.RechargeEntity;
import com.calvonex.petsns.entity.UserEntity;
import com.ldld.commonlib.utils.ToastUtil;

import java.lang.reflect.Type;

public class RechargePresenter extends RechargeContract.Presenter {
    private RechargeModel model;
    private Context context;

    public RechargePresenter(Context context) {
        this.model = new RechargeModel();
        this.context = context;
    }

    @Override
    public void recharge_get_list() {
        // mView.bindLifecycle() runs when the request is made, so the view must already be
        // attached here; the null check inside the callback only covers a view that goes away
        // before the response arrives.
        model.recharge_get_list(context, mView.bindLifecycle(), new ObserverResponseListener<String>() {
            @Override
            public void onNext(String response) {
                if (mView == null) {
                    return;
                }

                if (TextUtils.equals(getCode(response), "0")) {
                    // An anonymous TypeToken subclass keeps the generic element type
                    // RechargeEntity so getObject can parse the list items, which a plain class
                    // literal would erase.
                    Type type = new TypeToken<BaseListEntity<RechargeEntity>>() {
                    }.getType();
                    BaseListEntity list_bean = (BaseListEntity) getObject(response, type);
                    mView.recharge_get_list(list_bean);
                }
            }

            @Override
            public void onError(Throwable e) {
            }
        });
    }

    @Override
    public void recharge_recharge_money(String pay_type, String money, String to_user_id) {
        model.recharge_recharge_money(context, pay_type, money, to_user_id, mView.bindLifecycle(), new ObserverResponseListener<String>() {
            @Override
            public void onNext(String response) {
                // Because the null check shares this condition, a detached view sends a successful
                // response to the else branch, which toasts the message.
                if (mView != null && TextUtils.equals(getCode(response), "0")) {
                    Gson gson = new Gson();
                    PayEntity pay_bean = gson.fromJson(getData(response), PayEntity.class);
                    mView.recharge_recharge_money(pay_bean);
                } else {
                    ToastUtil.showShortToast(getMessage(response));
                }
            }

            @Override
            public void onError(Throwable e) {
                ToastUtil.showShortToast(e.getMessage());
            }
        });
    }

    @Override
    public void user_get_user_data() {
        model.user_get_user_data(context, mView.bindLifecycle(), new ObserverResponseListener<String>() {
            @Override
            public void onNext(String response) {
                if (mView != null && TextUtils.equals(getCode(response), "0")) {
                    Gson gson = new Gson();
                    UserEntity user_bean = gson.fromJson(getData(response), UserEntity.class);
                    mView.user_get_user_data(user_bean);
                } else {
                    ToastUtil.showShortToast(getMessage(response));
                }
            }

            @Override
            public void onError(Throwable e) {
            }
        });
    }
}
