/*
 * Fetches a page of groups through ChatGroupModel and turns the raw string reply into a view
 * callback. A reply with code "0" is parsed into a BaseListEntity of GroupPostEntity and passed
 * on. Any other code, or a JSON parse failure, becomes error 2, and every other failure becomes
 * error 1.
 */
package com.calvonex.petsns.module.chat.chatGroup;

import android.content.Context;
import android.text.TextUtils;

import com.google.gson.JsonSyntaxException;
import com.google.gson.reflect.TypeToken;
import com.calvonex.petsns.base.BaseListEntity;
import com.calvonex.petsns.base.ObserverResponseListener;
import com.calvonex.petsns.entity.GroupPostEntity;

public class ChatGroupPresenter extends ChatGroupContract.Presenter {
    private ChatGroupModel model;
    private Context context;

    public ChatGroupPresenter(Context context) {
        this.context = context;
        model = new ChatGroupModel();
    }

    @Override
    public void group_get_list(String type, String group_type, String my_type, String is_pals, String keyword, String is_type,
                               String is_join, String page) {
        model.group_get_list(context, type, group_type, my_type, is_pals, keyword, is_type, is_join, page, mView.bindLifecycle(), new ObserverResponseListener<String>() {

            @Override
            public void onNext(String s) {
                // Checks mView before each callback, so a reply that arrives when no view is
                // attached is dropped.
                if (mView != null) {
                    if (TextUtils.equals(getCode(s), "0")) {
                        BaseListEntity data = (BaseListEntity) getObject(s, new TypeToken<BaseListEntity<GroupPostEntity>>() {
                        }.getType());
                        mView.group_get_list(data);
                    } else {
                        mView.getError(2);
                    }
                }
            }

            @Override
            public void onError(Throwable e) {
                if (mView != null) {
                    // Error codes drive the sub-fragment's empty view: 1 shows the network image,
                    // and any other code shows the no-groups text.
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
