/*
 * Presenter for the chat info screen that forwards view requests to ChatInfoModel and turns the
 * string replies into view callbacks. Each handler treats a reply code of "0", read with getCode,
 * as success. For the profile and background calls, the data part is parsed with Gson into an
 * entity before it reaches the view. Other codes show the server message as a toast, except in the
 * privacy call, which reports failure to the view instead. Every request is bound to the view's
 * lifecycle through bindLifecycle, so the view must be attached when a request starts.
 */
package com.calvonex.petsns.module.chat.chatInfo;

import android.content.Context;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.calvonex.petsns.base.ObserverResponseListener;
import com.calvonex.petsns.entity.ChatRoomBgEntity;
import com.calvonex.petsns.entity.UserEntity;
import com.ldld.commonlib.utils.ToastUtil;

public class ChatInfoPresenter extends ChatInfoContract.Presenter {
    /**
     * Created with the presenter and reused by all four requests.
     */
    private ChatInfoModel model = new ChatInfoModel<>();
    private Context context;

    public ChatInfoPresenter(Context context) {
        this.context = context;
    }

    @Override
    public void user_create_black_data(String to_user_id) {
        // mView.bindLifecycle() is read as the request starts, while the mView null checks in the
        // callbacks cover a view that goes away before the reply arrives.
        model.user_create_black_data(context, to_user_id, mView.bindLifecycle(), new ObserverResponseListener<String>() {
            @Override
            public void onNext(String model) {
                if (mView != null && TextUtils.equals(getCode(model), "0")) {
                    mView.user_create_black_data();
                } else {
                    ToastUtil.showShortToast(getMessage(model));
                }
            }

            // Transport errors are dropped here with no toast and no view callback, so the view
            // keeps its current state.
            @Override
            public void onError(Throwable throwable) {

            }
        });
    }

    @Override
    public void user_get_user_data(String user_id) {
        model.user_get_user_data(context, user_id, mView.bindLifecycle(), new ObserverResponseListener<String>() {
            @Override
            public void onNext(String model) {
                if (mView != null && TextUtils.equals(getCode(model), "0")) {
                    // A new Gson instance parses only the data part of the reply, not the whole
                    // body, into a UserEntity.
                    UserEntity data = new Gson().fromJson(getData(model), UserEntity.class);
                    mView.user_get_user_data(data);
                } else {
                    ToastUtil.showShortToast(getMessage(model));
                }
            }

            @Override
            public void onError(Throwable throwable) {

            }
        });
    }

    @Override
    public void user_create_user_privacy(String to_user_id, String type) {
        model.user_create_user_privacy(context, to_user_id, type, mView.bindLifecycle(), new ObserverResponseListener<String>() {
            @Override
            public void onNext(String model) {
                // Unlike the other handlers, failure here goes to the view as (type, 1) instead of
                // a toast, and the view undoes its flip. Nothing happens once the view is gone.
                if (mView != null) {
                    if (TextUtils.equals(getCode(model), "0")) {
                        mView.user_create_user_privacy(type, 0);
                    } else {
                        mView.user_create_user_privacy(type, 1);
                    }
                }
            }

            @Override
            public void onError(Throwable throwable) {
                // A failed request is reported exactly like a non-zero code, so the view has a
                // single failure path to handle.
                if (mView != null) {
                    mView.user_create_user_privacy(type, 1);
                }
            }
        });
    }

    @Override
    public void room_get_background_gift() {
        model.room_get_background_gift(context, mView.bindLifecycle(), new ObserverResponseListener<String>() {
            @Override
            public void onNext(String model) {
                if (mView != null) {
                    if (TextUtils.equals(getCode(model), "0")) {
                        ChatRoomBgEntity data = new Gson().fromJson(getData(model), ChatRoomBgEntity.class);
                        mView.room_get_background_gift(data);
                    } else {
                        ToastUtil.showShortToast(getMessage(model));
                    }
                }
            }

            @Override
            public void onError(Throwable throwable) {

            }
        });
    }
}
