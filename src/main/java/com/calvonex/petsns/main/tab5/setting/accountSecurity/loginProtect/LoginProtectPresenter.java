/*
 * Connects the activity to LoginProtectModel: each public method starts the matching model request
 * and turns the raw JSON string into a view callback. A response whose code is "0" is parsed and
 * passed on; other codes either report an error type to the view or show the server message as a
 * toast. mView.bindLifecycle is called when each request starts, so the view must be attached
 * before any request.
 */
package com.calvonex.petsns.main.tab5.setting.accountSecurity.loginProtect;

import android.content.Context;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.google.gson.reflect.TypeToken;
import com.calvonex.petsns.base.BaseListEntity;
import com.calvonex.petsns.base.ObserverResponseListener;
import com.calvonex.petsns.entity.LoginProtectEntity;
import com.calvonex.petsns.entity.NumEntity;
import com.ldld.commonlib.utils.ToastUtil;

import java.lang.reflect.Type;

/**
 * description: 登录保护
 */

public class LoginProtectPresenter extends LoginProtectContract.Presenter {

    private Context context;
    private LoginProtectModel model;

    public LoginProtectPresenter(Context context) {
        this.model = new LoginProtectModel();
        this.context = context;
    }

    @Override
    public void setting_get_device_list() {
        model.setting_get_device_list(context, mView.bindLifecycle(), new ObserverResponseListener<String>() {
            @Override
            public void onNext(String s) {
                if(mView != null){
                    // Code "0" is the only success case; the body is then parsed as a
                    // BaseListEntity of LoginProtectEntity rows through a TypeToken.
                    if (TextUtils.equals(getCode(s),"0")){
                        Type type = new TypeToken<BaseListEntity<LoginProtectEntity>>(){}.getType();
                        BaseListEntity member = (BaseListEntity) getObject(s, type);
                        mView.setting_get_device_list(member);
                    }else {
                        // Type 2 covers both a non-zero code and unparsable JSON in onError; any
                        // other throwable is reported as type 1.
                        mView.getError(2);
                    }
                }
            }
            @Override
            public void onError(Throwable e) {
                if(mView != null){
                    if(e instanceof JsonSyntaxException){
                        mView.getError(2);
                    }else {
                        mView.getError(1);
                    }
                }
            }
        });
    }

    @Override
    public void setting_delete_device_data(String id) {
        model.setting_delete_device_data(context, id,mView.bindLifecycle(), new ObserverResponseListener<String>() {
            @Override
            public void onNext(String s) {
                // A non-zero code, or a detached view, shows the server message as a toast instead
                // of removing the row.
                if(mView != null && TextUtils.equals(getCode(s),"0")){
                    mView.setting_delete_device_data();
                }else {
                    ToastUtil.showShortToast(getMessage(s));
                }
            }
            @Override
            public void onError(Throwable e) {

            }
        });
    }

    @Override
    public void sms_send_sms(String phone) {
        model.sms_send_sms(context, phone,mView.bindLifecycle(), new ObserverResponseListener<String>() {
            @Override
            public void onNext(String s) {
                if(mView != null && TextUtils.equals(getCode(s),"0")){
                    Gson gson = new Gson();
                    // The data part of the response is parsed into a NumEntity before the view is
                    // told the code was sent.
                    NumEntity entity = gson.fromJson(getData(s),NumEntity.class);
                    mView.sms_send_sms(entity);
                }else {
                    ToastUtil.showShortToast(getMessage(s));
                }
            }
            @Override
            public void onError(Throwable e) {

            }
        });
    }
}
