/*
 * Carries out the actions on another user's page by forwarding each id to the model with the
 * view's lifecycle transformer and a listener that reads the string response. A response whose
 * code equals "0" triggers the matching view callback. Any other code shows the server's message
 * as a short toast. Only the user lookup decodes the payload, into a UserEntity, and only it
 * reports request errors to the user.
 */
package com.calvonex.petsns.main.tab5.otherHomepage.more;

import android.content.Context;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.calvonex.petsns.base.ObserverResponseListener;
import com.calvonex.petsns.entity.UserEntity;
import com.ldld.commonlib.utils.ToastUtil;

public class OtherHomepageMorePresenter extends OtherHomepageMoreContract.Presenter {
    private Context context;
    /**
     * Raw type, so the model's generic transformer parameter accepts whatever bindLifecycle
     * returns.
     */
    private OtherHomepageMoreModel model;

    public OtherHomepageMorePresenter(Context context) {
        this.model = new OtherHomepageMoreModel<>();
        this.context = context;
    }

    @Override
    public void user_get_user_data(String user_id) {
        // mView.bindLifecycle() is read before the request starts, so the view must be attached
        // when any of these methods is called.
        model.user_get_user_data(context, user_id, mView.bindLifecycle(), new ObserverResponseListener<String>() {
            @Override
            public void onNext(String s) {
                // If the view has been detached by the time the response arrives, control falls to
                // the else branch and the server message is toasted instead.
                if (mView != null && TextUtils.equals(getCode(s), "0")) {
                    // The data part of the response is parsed with Gson straight into a
                    // UserEntity; a payload that does not match that shape makes Gson throw here.
                    UserEntity userEntity = new Gson()
                            .fromJson(getData(s), UserEntity.class);
                    mView.user_get_user_data(userEntity);
                } else {
                    ToastUtil.showShortToast(getMessage(s));
                }
            }

            @Override
            public void onError(Throwable e) {
                // Request failures for the user lookup surface only as a toast of the exception
                // message; the view's getError is not called.
                ToastUtil.showShortToast(e.getMessage());
            }
        });
    }

    @Override
    public void user_delete_follow_data(String to_user_id) {
        // Success for unfollow carries no data, so the view callback takes no arguments.
        model.user_delete_follow_data(context, to_user_id, mView.bindLifecycle(), new ObserverResponseListener<String>() {
            @Override
            public void onNext(String s) {
                if (mView != null && TextUtils.equals(getCode(s), "0")) {
                    mView.user_delete_follow_data();
                } else {
                    ToastUtil.showShortToast(getMessage(s));
                }
            }

            @Override
            public void onError(Throwable e) {

            }
        });
    }

    @Override
    public void user_create_black_data(String to_user_id) {
        // Blocking follows the same code "0" rule; the view decides what to show once the block
        // succeeds.
        model.user_create_black_data(context, to_user_id, mView.bindLifecycle(), new ObserverResponseListener<String>() {
            @Override
            public void onNext(String s) {
                if (mView != null && TextUtils.equals(getCode(s), "0")) {
                    mView.user_create_black_data();
                } else {
                    ToastUtil.showShortToast(getMessage(s));
                }
            }

            @Override
            public void onError(Throwable e) {

            }
        });
    }

    @Override
    public void user_delete_fans_data(String to_user_id) {
        // Removing a fan follows the same code "0" rule as the other actions.
        model.user_delete_fans_data(context, to_user_id, mView.bindLifecycle(), new ObserverResponseListener<String>() {
            @Override
            public void onNext(String s) {
                if (mView != null && TextUtils.equals(getCode(s), "0")) {
                    mView.user_delete_fans_data();
                } else {
                    ToastUtil.showShortToast(getMessage(s));
                }
            }

            @Override
            public void onError(Throwable e) {

            }
        });
    }
}
