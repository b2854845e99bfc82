/*
 * Asks ChatRoomModel for the category list or for a page of rooms, and turns each raw string
 * response into a typed BaseListEntity for the view. A response counts as success only when its
 * code is "0". Every callback checks mView first, so a response that arrives after the view is
 * detached is dropped. Failed category requests reach the view as a null list, while failed room
 * requests are reported through getError with a number.
 */
package com.calvonex.petsns.main.tab1.chatRoom;

import android.content.Context;
import android.text.TextUtils;

import com.google.gson.JsonSyntaxException;
import com.google.gson.reflect.TypeToken;
import com.calvonex.petsns.base.BaseListEntity;
import com.calvonex.petsns.base.ObserverResponseListener;
import com.calvonex.petsns.entity.CategoryEntity;
import com.calvonex.petsns.entity.ChatRoomEntity;

public class ChatRoomPresenter extends ChatRoomContract.Presenter {

    private ChatRoomModel model;
    private Context context;

    public ChatRoomPresenter(Context context) {
        model = new ChatRoomModel();
        this.context = context;
    }

    @Override
    public void room_get_category_list() {
        // bindLifecycle supplies the transformer that ties the request to the view's lifecycle. It
        // is read before the request starts, so mView must be attached at call time.
        model.room_get_category_list(context, mView.bindLifecycle(), new ObserverResponseListener<String>() {

            @Override
            public void onNext(String response) {
                if (mView != null) {
                    if (TextUtils.equals(getCode(response), "0")) {
                        BaseListEntity<CategoryEntity> userEntity = getObject(response, new TypeToken<BaseListEntity<CategoryEntity>>() {}.getType());
                        mView.room_get_category_list(userEntity);
                    } else {
                        mView.room_get_category_list(null);
                    }
                }
            }

            @Override
            public void onError(Throwable e) {
                if (mView != null) {
                    mView.room_get_category_list(null);
                }
            }


        });
    }

    @Override
    public void room_get_list(String type, String categoryId, String isHot, String pageIndex) {
        model.room_get_list(context, type, categoryId, isHot, pageIndex, mView.bindLifecycle(), new ObserverResponseListener<String>() {

            @Override
            public void onNext(String response) {
                if (mView != null) {
                    if (TextUtils.equals(getCode(response), "0")) {
                        BaseListEntity<ChatRoomEntity> userEntity = getObject(response, new TypeToken<BaseListEntity<ChatRoomEntity>>() {}.getType());
                        mView.room_get_list(userEntity);
                    } else {
                        // A reply whose code is not "0" is reported as 2, the same number used
                        // below for a body that Gson cannot parse.
                        mView.getError(2);
                    }
                }
            }

            @Override
            public void onError(Throwable e) {
                if (mView != null) {
                    // Gson parse failures share code 2 with rejected replies, while network and
                    // other errors get 1, so the two kinds of failure reach the view as different
                    // numbers.
                    if (e instanceof JsonSyntaxException) {
                        mView.getError(2);
                    } else {
                        mView.getError(1);
                    }

                }
            }


        });
    }


}
