/*
 * Fetches the stealth list through the model and translates the result for the view. A reply whose
 * code is "0" is parsed into a BaseListEntity of SquareNearbyEntity items and passed on, and any
 * other outcome becomes getError with type 1 or 2. Both callbacks check mView first, so a detached
 * view receives nothing.
 */
package com.calvonex.petsns.main.tab5.setting.privacy;

import android.content.Context;
import android.text.TextUtils;

import com.google.gson.JsonSyntaxException;
import com.google.gson.reflect.TypeToken;
import com.calvonex.petsns.base.BaseListEntity;
import com.calvonex.petsns.base.ObserverResponseListener;
import com.calvonex.petsns.entity.SquareNearbyEntity;

public class PrivacyStealthUsersPresenter extends PrivacyStealthUsersContract.Presenter {

    private Context context;
    private PrivacyStealthUsersModel model = new PrivacyStealthUsersModel();
    public PrivacyStealthUsersPresenter(Context context) {
        this.context = context;
    }

    @Override
    public void user_get_stealth_list(String today) {
        // bindLifecycle is read from mView when the request starts, so this must be called while a
        // view is attached.
        model.user_get_stealth_list(context, today, mView.bindLifecycle(), new ObserverResponseListener<String>() {
            @Override
            public void onError(Throwable e) {
                if (mView != null) {
                    // Type 2 marks a response that could not be parsed as JSON; every other
                    // failure, such as a network error, is type 1.
                    if (e instanceof JsonSyntaxException) {
                        mView.getError(2);
                    } else {
                        mView.getError(1);
                    }
                }
            }

            @Override
            public void onNext(String result) {
                if (mView != null) {
                    if (TextUtils.equals(getCode(result), "0")) {
                        BaseListEntity resultData = (BaseListEntity) getObject(result, new TypeToken<BaseListEntity<SquareNearbyEntity>>() {
                        }.getType());
                        mView.user_get_stealth_list(resultData);
                    } else {
                        // A non-zero server code is reported with the same type 2 as a parse
                        // failure.
                        mView.getError(2);
                    }
                }
            }
        });
    }
}
