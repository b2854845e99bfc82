/*
 * Connects the friends view to ChatFriendsModel. Each request is started with the view's lifecycle
 * transformer, so mView must be attached when a method is called; the listener then checks mView
 * again before calling back. A response counts as success only when getCode returns "0". For the
 * list, success is parsed into BaseListEntity<ChatFriendsEntity>. Other codes and JSON errors
 * report error type 2 and other failures type 1, which the fragment shows as the empty and
 * network-error panels.
 */
package com.calvonex.petsns.module.chat;

import android.content.Context;
import android.text.TextUtils;

import com.google.gson.JsonSyntaxException;
import com.google.gson.reflect.TypeToken;
import com.calvonex.petsns.base.BaseListEntity;
import com.calvonex.petsns.base.ObserverResponseListener;
import com.calvonex.petsns.entity.ChatFriendsEntity;
import com.ldld.commonlib.utils.ToastUtil;

public class ChatFriendsPresenter extends ChatFriendsContract.Presenter {
    private Context context;
    private ChatFriendsModel model;

    public ChatFriendsPresenter(Context context) {
        model = new ChatFriendsModel();
        this.context = context;
    }

    @Override
    public void user_get_friend_list(String keyword, String page_no) {
        model.user_get_friend_list(context, keyword, page_no, mView.bindLifecycle(), new ObserverResponseListener<String>() {
            @Override
            public void onNext(String response) {
                if (mView != null) {
                    if (TextUtils.equals(getCode(response), "0")) {
                        // The TypeToken keeps the generic element type so getObject can build
                        // ChatFriendsEntity rows.
                        BaseListEntity<ChatFriendsEntity> baseListEntity = (BaseListEntity<ChatFriendsEntity>) getObject(response, new TypeToken<BaseListEntity<ChatFriendsEntity>>() {
                        }.getType());
                        mView.user_get_friend_list(baseListEntity);
                    } else {
                        mView.getError(2);
                    }
                }
            }

            @Override
            public void onError(Throwable e) {
                if (mView != null) {
                    // A JsonSyntaxException means a response arrived but could not be parsed, so
                    // it is reported like an empty result rather than a network error.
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
    public void user_delete_fans_data(String to_user_id) {
        model.user_delete_fans_data(context, to_user_id, mView.bindLifecycle(), new ObserverResponseListener<String>() {
            @Override
            public void onNext(String response) {
                // Success needs both an attached view and code "0"; anything else shows the
                // message from getMessage as a toast, and transport errors in onError produce no
                // feedback.
                if (mView != null && TextUtils.equals(getCode(response), "0")) {
                    mView.user_delete_fans_data();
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
    public void user_create_black_data(String to_user_id) {
        model.user_create_black_data(context, to_user_id, mView.bindLifecycle(), new ObserverResponseListener<String>() {
            @Override
            public void onNext(String response) {
                // Same success rule and toast as user_delete_fans_data.
                if (mView != null && TextUtils.equals(getCode(response), "0")) {
                    mView.user_create_black_data();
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
    public void user_delete_follow_data(String to_user_id) {
        model.user_delete_follow_data(context, to_user_id, mView.bindLifecycle(), new ObserverResponseListener<String>() {
            @Override
            public void onNext(String response) {
                // Same success rule and toast as user_delete_fans_data.
                if (mView != null && TextUtils.equals(getCode(response), "0")) {
                    mView.user_delete_follow_data();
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
