/*
 * Presenter for registration: each method asks RegisterModel for a request bound to the view's
 * lifecycle and reads the raw JSON string in onNext. A result code of "0" decodes the data part
 * with Gson and hands it to the view; any other code shows the server's message as a toast.
 */
package com.calvonex.petsns.module.user.register;

import android.content.Context;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.calvonex.petsns.base.ObserverResponseListener;
import com.calvonex.petsns.entity.NumEntity;
import com.calvonex.petsns.entity.UserEntity;
import com.ldld.commonlib.utils.ToastUtil;

public class RegisterPresenter extends RegisterContract.Presenter{

    /**
     * Raw RegisterModel created in the constructor and reused for both requests.
     */
    private RegisterModel model;

    /**
     * Context passed to every model call.
     */
    private Context context;

    public RegisterPresenter(Context context) {
        this.context = context;
        model = new RegisterModel();
    }

    @Override
    public void sms_send_sms(String phone) {
        // mView.bindLifecycle() is called before the request starts, so a view must already be
        // attached when this method runs.
        model.sms_send_sms(context, phone, mView.bindLifecycle(), new ObserverResponseListener<String>() {
            @Override
            public void onNext(String response) {
                // Success needs both an attached view and code "0"; with the view detached, the
                // else branch still shows the message toast.
                if (mView != null && TextUtils.equals(getCode(response), "0")) {
                    NumEntity coeEntity = new Gson().fromJson(getData(response), NumEntity.class);
                    mView.sms_send_sms(coeEntity);
                } else {
                    ToastUtil.showShortToast(getMessage(response));
                }
            }

            @Override
            public void onError(Throwable e) {

            }
        });

    }

    @Override
    public void login_register(String phone, String code, String password, String invite_code, String user_id, String Channel,String installParams,String device_code,String imei,String oaid,String android_model) {
        model.login_register(context, phone, code, password, invite_code, user_id,Channel,installParams,device_code,imei,oaid,android_model, mView.bindLifecycle(), new ObserverResponseListener<String>() {
            @Override
            public void onNext(String response) {
                // Same check as in sms_send_sms; a UserEntity that decodes to null is passed on,
                // and the activity ignores it.
                if (mView != null && TextUtils.equals(getCode(response), "0")) {
                    UserEntity userEntity = new Gson().fromJson(getData(response), UserEntity.class);
                    mView.login_register(userEntity);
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
