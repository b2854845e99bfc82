/*
 * Turns the activity's submit into a model call with type "2" and only title filled in. It then
 * maps the server's reply onto the view's success or fail callback.
 */
package com.calvonex.petsns.module.user.appeal;

import android.content.Context;
import android.text.TextUtils;

import com.calvonex.petsns.base.ObserverResponseListener;

public class UserAppealPresenter extends UserAppealContract.Presenter {

    private UserAppealModel model;
    private Context context;

    public UserAppealPresenter(Context context) {
        model = new UserAppealModel();
        this.context = context;
    }

    @Override
    public void setting_create_report_data(String title) {
        // Every field except type and title is sent as null; mView.bindLifecycle() ties the
        // request to the activity's lifecycle.
        model.setting_create_report_data(context,
                "2", null, title, null,
                null, null, null,
                null, null, mView.bindLifecycle(), new ObserverResponseListener<String>() {
                    @Override
                    public void onNext(String s) {
                        // Guards against mView being null when the reply arrives, in which case
                        // nothing is shown.
                        if (mView != null) {
                            // Only response code "0" counts as success; any other code, like an
                            // error in onError, reports failure.
                            if (TextUtils.equals(getCode(s), "0")) {
                                mView.setting_create_report_data_success();
                            } else {
                                mView.setting_create_report_data_fail();
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (mView != null) {
                            mView.setting_create_report_data_fail();
                        }
                    }
                });
    }

}
