/*
 * Runs the greeting settings requests for the view and reads the string replies. Code "0" means
 * success and triggers the matching view callback. Other replies either reach getError, for the
 * list, or show the server message as a toast, for delete and set-default.
 */
package com.calvonex.petsns.main.tab1.daFriend.callSetting;

import android.content.Context;
import android.text.TextUtils;

import com.google.gson.JsonSyntaxException;
import com.google.gson.reflect.TypeToken;
import com.calvonex.petsns.base.BaseListEntity;
import com.calvonex.petsns.base.ObserverResponseListener;
import com.calvonex.petsns.entity.CallSettingEntity;
import com.ldld.commonlib.utils.ToastUtil;

public class CallSettingPresenter extends CallSettingContract.Presenter {

    private Context context;
    /**
     * The model is raw-typed, so the lifecycle transformer is passed without type checks.
     */
    private CallSettingModel model = new CallSettingModel();

    public CallSettingPresenter(Context context) {
        this.context = context;
    }


    @Override
    public void user_get_call_list() {
        // mView.bindLifecycle() is read before the callbacks check mView, so the view must be
        // attached when a request starts.
        model.user_get_call_list(context, mView.bindLifecycle(), new ObserverResponseListener<String>() {
            @Override
            public void onNext(String model) {
                // A reply with any code other than "0" becomes getError(2), which clears the
                // activity's list.
                if (mView != null && TextUtils.equals(getCode(model), "0")) {

                    BaseListEntity<CallSettingEntity> pageEntity = getObject(model, new TypeToken<BaseListEntity<CallSettingEntity>>() {
                    }.getType());
                    mView.user_get_call_list(pageEntity);
                } else if (mView != null) {
                    mView.getError(2);
                }
            }

            @Override
            public void onError(Throwable e) {
                if (mView != null) {
                    // A parse failure reports 2 and any other failure reports 1. The activity
                    // clears its list for both.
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
    public void user_delete_call_data(String id) {
        model.user_delete_call_data(context, id, mView.bindLifecycle(), new ObserverResponseListener<String>() {
            @Override
            public void onNext(String model) {
                // The toast branch covers both a code other than "0" and a detached view.
                if (mView != null && TextUtils.equals(getCode(model), "0")) {
                    mView.user_delete_call_data();
                } else {
                    ToastUtil.showShortToast(getMessage(model));
                }

            }

            // Failures are dropped without notice, so the row stays in the list and no toast
            // appears.
            @Override
            public void onError(Throwable e) {

            }
        });
    }

    @Override
    public void user_set_call_default(String id, String is_default) {
        model.user_set_call_default(context, id, is_default, mView.bindLifecycle(), new ObserverResponseListener<String>() {
            @Override
            public void onNext(String model) {
                // On success the view rewrites the default flags locally instead of reloading the
                // list.
                if (mView != null && TextUtils.equals(getCode(model), "0")) {
                    mView.user_set_call_default();
                } else {
                    ToastUtil.showShortToast(getMessage(model));
                }

            }

            // As with delete, failures leave the view and its flags unchanged.
            @Override
            public void onError(Throwable e) {

            }
        });
    }


}
