/*
 * Sends login, SMS and id-lookup requests through a LoginModel and turns each reply into a call on
 * the attached view. Each request method passes the model the stored context, its own arguments,
 * the view's lifecycle binding and a listener. On code "0" the listener parses the reply's data
 * with Gson into an entity for the matching view callback. On any other code it toasts the reply's
 * message, and errors are dropped. mView must be set before any request, since bindLifecycle() is
 * called on it without a null check.
 */
package com.calvonex.petsns.module.user;

import android.content.Context;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.calvonex.petsns.base.ObserverResponseListener;
import com.calvonex.petsns.entity.NumEntity;
import com.calvonex.petsns.entity.UserEntity;
import com.ldld.commonlib.utils.ToastUtil;

public class LoginPresenter extends LoginContract.Presenter {

    private LoginModel model;
    /**
     * Passed to every model call and kept for the presenter's whole lifetime.
     */
    private Context context;

    /**
     * Only the model and context are set here; the inherited mView is read later by every request
     * and callback.
     */
    public LoginPresenter(Context context){
        model = new LoginModel();
        this.context = context;
    }

    @Override
    public void login_login(String phone, String sms_code,final String type,final String invite_code) {
        model.login_login(context,phone, sms_code,type,invite_code,mView.bindLifecycle(), new ObserverResponseListener<String>() {
            @Override
            public void onNext(String response) {
                // Success needs an attached view and a code of exactly "0"; a null code or "1"
                // falls through to the toast.
                if (mView != null && TextUtils.equals(getCode(response), "0")) {
                    // A new Gson is built for each reply to turn getData's JSON into the
                    // UserEntity handed to the view.
                    UserEntity entity = new Gson().fromJson(getData(response), UserEntity.class);
                    mView.login_login(entity);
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
    public void login_login_password(String phone, String password, final String type,final String invite_code) {
        // Same flow as login_login, with a password in place of the SMS code.
        model.login_login_password(context,phone, password,type,invite_code,mView.bindLifecycle(), new ObserverResponseListener<String>() {
            @Override
            public void onNext(String response) {
                if (mView != null && TextUtils.equals(getCode(response), "0")) {
                    UserEntity entity = new Gson().fromJson(getData(response), UserEntity.class);
                    mView.login_login_password(entity);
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
    public void login_login_quick(String auth_code) {
        model.login_login_quick(context,auth_code,mView.bindLifecycle(), new ObserverResponseListener<String>() {
            @Override
            public void onNext(String response) {
                if (mView != null && TextUtils.equals(getCode(response), "0")) {
                    UserEntity entity = new Gson().fromJson(getData(response), UserEntity.class);
                    mView.login_login_quick(entity);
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
    public void sms_send_sms(String phone_number) {
        model.sms_send_sms(context,phone_number,mView.bindLifecycle(), new ObserverResponseListener<String>() {
            @Override
            public void onNext(String response) {
                if (mView != null && TextUtils.equals(getCode(response), "0")) {
                    // The SMS reply holds a NumEntity rather than a user, so that is what the view
                    // receives.
                    NumEntity entity = new Gson().fromJson(getData(response), NumEntity.class);
                    mView.sms_send_sms(entity);
                } else {
                    ToastUtil.showShortToast(getMessage(response));
                }
            }

            @Override
            public void onError(Throwable e) {

            }
        });
    }

    /*
        微信登录
    */
    @Override
    public void login_login_wx(String username, String ali_user_id, String code,final String type) {
        model.login_login_wx(context,username,ali_user_id,code,type,mView.bindLifecycle(), new ObserverResponseListener<String>() {
            @Override
            public void onNext(String response) {
                if (mView != null && TextUtils.equals(getCode(response), "0")) {
                    UserEntity entity = new Gson().fromJson(getData(response), UserEntity.class);
                    // The second argument marks the path: "1" when ali_user_id is null or empty,
                    // "2" otherwise; ali_user_id = "" gives "1", "abc" gives "2".
                    mView.login_login_wx(entity, TextUtils.isEmpty(ali_user_id) ?"1":"2");
                } else {
                    ToastUtil.showShortToast(getMessage(response));
                    // Only this method also reports failure to the view, after the toast, with a
                    // null entity and the same flag.
                    if (mView != null) {
                        mView.login_login_wx(null, TextUtils.isEmpty(ali_user_id) ?"1":"2");
                    }
                }
            }

            @Override
            public void onError(Throwable e) {

            }
        });
    }

    @Override
    public void login_get_alipay_id(String authInfo) {
        model.login_get_alipay_id(context,authInfo,mView.bindLifecycle(), new ObserverResponseListener<String>() {
            @Override
            public void onNext(String response) {
                if (mView != null && TextUtils.equals(getCode(response), "0")) {
                    // The reply to authInfo is parsed as a NumEntity, the same type the SMS reply
                    // uses.
                    NumEntity entity = new Gson().fromJson(getData(response), NumEntity.class);
                    mView.login_get_alipay_id(entity);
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
