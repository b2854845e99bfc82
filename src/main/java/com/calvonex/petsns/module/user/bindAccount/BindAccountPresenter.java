/*
 * Forwards the activity's binding call to BindAccountModel. A reply with code "0" has its data
 * parsed into a UserEntity and handed to the view. Any other reply shows the server's message as a
 * toast.
 */
package com.calvonex.petsns.module.user.bindAccount;

import android.content.Context;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.calvonex.petsns.base.ObserverResponseListener;
import com.calvonex.petsns.entity.UserEntity;
import com.ldld.commonlib.utils.ToastUtil;

public class BindAccountPresenter extends BindAccountContract.Presenter {

    private BindAccountModel model;
    private Context context;

    public BindAccountPresenter(Context context) {
        model = new BindAccountModel();
        this.context = context;
    }

    @Override
    public void login_login_bind_wx(String phone, String code, String union_id, String ali_user_id, String nickname, String ordinary_avatar, String device_name, String device_code, String channel_one_level,
                                    String channel_two_level, String channel_three_level, String android_model, String oaid, String imei) {
        // The view's bindLifecycle transformer is applied, so the request ends together with the
        // activity's lifecycle.
        model.login_login_bind_wx(context, phone, code, union_id, ali_user_id, nickname, ordinary_avatar, device_name, device_code, channel_one_level, channel_two_level, channel_three_level, android_model, oaid, imei, mView.bindLifecycle(), new ObserverResponseListener<String>() {
            @Override
            public void onNext(String s) {
                // The success branch needs both a non-null view and code "0"; if either fails the
                // else branch runs, so a reply that arrives while mView is null still shows a
                // toast.
                if (mView != null && TextUtils.equals(getCode(s), "0")) {
                    // getData(s) is parsed with a new Gson into UserEntity, and the view does
                    // nothing if the result is null.
                    UserEntity entity = new Gson().fromJson(getData(s), UserEntity.class);
                    mView.login_login_bind_wx(entity);
                } else {
                    ToastUtil.showShortToast(getMessage(s));
                }
            }

            // Errors produce neither a toast nor a view callback, so the screen stays as it was
            // and the user can submit again.
            @Override
            public void onError(Throwable e) {

            }
        });
    }

}
