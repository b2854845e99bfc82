/*
 * Turns the screen's create and update actions into model requests and reports success back to the
 * view. Both methods pass the view's lifecycle transformer and a listener that treats response
 * code "0" as success. Any other code shows the response message as a toast. mView must be
 * attached when either method is called, because bindLifecycle is read from it before the request
 * starts.
 */
package com.calvonex.petsns.main.tab1.daFriend.callSetting.details;

import android.content.Context;
import android.text.TextUtils;

import com.calvonex.petsns.base.ObserverResponseListener;
import com.ldld.commonlib.utils.ToastUtil;

public class CallSettingDetailsPresenter extends CallSettingDetailsContract.Presenter {
    private CallSettingDetailsModel model;
    private Context context;

    public CallSettingDetailsPresenter(Context context) {
        this.model = new CallSettingDetailsModel();
        this.context = context;
    }

    @Override
    public void user_create_call_data(String contents, String is_default) {
        model.user_create_call_data(context, contents, is_default, mView.bindLifecycle(), new ObserverResponseListener<String>() {
            @Override
            public void onNext(String response) {
                // If the view is gone by the time the response arrives, even a "0" response takes
                // the toast branch.
                if (mView != null && TextUtils.equals(getCode(response), "0")) {
                    mView.user_create_call_data();
                } else {
                    ToastUtil.showShortToast(getMessage(response));
                }
            }

            // Failures end here with nothing shown, and the screen stays open.
            @Override
            public void onError(Throwable t) {

            }
        });
    }

    @Override
    public void user_update_call_data(String id, String contents, String is_default) {
        model.user_update_call_data(context, id, contents, is_default, mView.bindLifecycle(), new ObserverResponseListener<String>() {
            @Override
            public void onNext(String response) {
                if (mView != null && TextUtils.equals(getCode(response), "0")) {
                    mView.user_update_call_data();
                } else {
                    ToastUtil.showShortToast(getMessage(response));
                }
            }

            @Override
            public void onError(Throwable t) {

            }
        });
    }
}
