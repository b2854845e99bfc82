/*
 * Sends the chat-room creation form and three lookups (theme gifts, categories, backgrounds)
 * through ChatRoomAddModel and routes each reply back to the attached view. Every request passes
 * the context and the view's bindLifecycle() value, and every reply arrives as a raw string whose
 * code, data and message are read by inherited helpers. A code of "0" is the only success case,
 * and mView is rechecked in each callback because the view may have gone away while the request
 * was running. The two list lookups report failure to the view as null, while the create and
 * background replies show the server message as a toast instead.
 */
package com.calvonex.petsns.main.tab1.chatRoom.add;

import android.content.Context;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.calvonex.petsns.base.BaseListEntity;
import com.calvonex.petsns.base.ObserverResponseListener;
import com.calvonex.petsns.entity.CategoryEntity;
import com.calvonex.petsns.entity.ChatRoomBgEntity;
import com.ldld.commonlib.utils.ToastUtil;

public class ChatRoomAddPresenter extends ChatRoomAddContract.Presenter {

    /**
     * Only passed on to the model calls; the toasts below do not use it.
     */
    private Context context;
    private ChatRoomAddModel model = new ChatRoomAddModel();

    public ChatRoomAddPresenter(Context context) {
        this.context = context;
    }

    @Override
    public void room_create_data(String roomName, String roomDesc, String roomTag) {
        // mView is dereferenced here before any null check, so each request method must only be
        // called while a view is attached.
        model.room_create_data(context, roomName, roomDesc, roomTag, mView.bindLifecycle(), new ObserverResponseListener<String>() {
            @Override
            public void onNext(String t) {
                if (mView != null) {
                    if (TextUtils.equals(getCode(t), "0")) {
                        // On success the data part of the reply is parsed into a single
                        // CategoryEntity and handed to the view.
                        CategoryEntity mEntity = new Gson().fromJson(getData(t), CategoryEntity.class);
                        mView.room_create_data(mEntity);
                    } else {
                        ToastUtil.showShortToast(getMessage(t));
                    }
                }
            }

            // A failed request shows its message as a toast, and the view gets no callback.
            @Override
            public void onError(Throwable e) {
                if (mView != null)
                    ToastUtil.showShortToast(e.getMessage());
            }
        });
    }

    @Override
    public void room_get_theme_gift() {
        model.room_get_theme_gift(context, mView.bindLifecycle(), new ObserverResponseListener<String>() {
            @Override
            public void onNext(String t) {
                if (mView != null) {
                    if (TextUtils.equals(getCode(t), "0")) {
                        // The whole reply, not just its data part, is parsed as a BaseListEntity;
                        // the anonymous TypeToken subclass keeps the CategoryEntity type argument
                        // that erasure would otherwise lose.
                        BaseListEntity<CategoryEntity> baseListEntity = getObject(t, new TypeToken<BaseListEntity<CategoryEntity>>() {
                        }.getType());
                        mView.room_get_theme_gift(baseListEntity);
                    } else {
                        // Both a non-"0" code and onError below pass null, so the view's handler
                        // must treat null as a failed lookup.
                        mView.room_get_theme_gift(null);
                    }
                }
            }

            @Override
            public void onError(Throwable e) {
                if (mView != null)
                    mView.room_get_theme_gift(null);
            }
        });
    }


    @Override
    public void room_get_category_list() {
        model.room_get_category_list(context, mView.bindLifecycle(), new ObserverResponseListener<String>() {
            @Override
            public void onNext(String t) {
                if (mView != null) {
                    if (TextUtils.equals(getCode(t), "0")) {
                        BaseListEntity<CategoryEntity> baseListEntity = getObject(t, new TypeToken<BaseListEntity<CategoryEntity>>() {
                        }.getType());
                        mView.room_get_category_list(baseListEntity);
                    } else {
                        mView.room_get_category_list(null);
                    }
                }
            }

            @Override
            public void onError(Throwable e) {
                if (mView != null)
                    mView.room_get_category_list(null);
            }
        });
    }


    @Override
    public void room_get_background_gift() {
        model.room_get_background_gift(context, mView.bindLifecycle(), new ObserverResponseListener<String>() {
            @Override
            public void onNext(String t) {
                if (mView != null) {
                    if (TextUtils.equals(getCode(t), "0")) {
                        // Unlike the two list lookups, the data part here maps to one
                        // ChatRoomBgEntity rather than a list.
                        ChatRoomBgEntity bgEntity = new Gson().fromJson(getData(t), ChatRoomBgEntity.class);
                        mView.room_get_background_gift(bgEntity);
                    } else {
                        ToastUtil.showShortToast(getMessage(t));
                    }
                }
            }

            @Override
            public void onError(Throwable e) {
            }
        });
    }
}
